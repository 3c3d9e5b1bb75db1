/*
 * Registers a new member. Form fields are bound through the setters and passed to the Associado
 * constructor, and the result is stored through the injected AssociadoDAO. The action returns
 * SUCCESS, or ERROR with an action message that depends on the exception caught.
 */
package action;

import dao.AssociadoDAO;

import model.Associado;

public class AddAssociadoLogic extends BusinessLogic {

	private String nome;
	private String login;
	private String email;
	private String senha;
	private String cpf;
	private String telefone;
	private String endereco;
	/**
	 * Must be injected through setDao before execute runs; if it is null, the call throws
	 * NullPointerException, which the RuntimeException branch reports as "Erro ao cadastrar o
	 * associado.".
	 */
	private AssociadoDAO dao;

	public String execute() throws Exception {

		try {
			Associado associado = new Associado(nome, login, email, senha, cpf,
					telefone, endereco);

			dao.adiciona(associado);

			return SUCCESS;
		} catch (IllegalArgumentException e) {
			addActionError("Dados invalidos.");
			return ERROR;
		} catch (RuntimeException e) {
			addActionError("Erro ao cadastrar o associado.");
			return ERROR;
		}
	}

	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getLogin() {
		return this.login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getSenha() {
		return this.senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getCpf() {
		return this.cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public String getTelefone() {
		return this.telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getEndereco() {
		return this.endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public AssociadoDAO getDao() {
		return this.dao;
	}

	public void setDao(AssociadoDAO dao) {
		this.dao = dao;
	}

}
