/*
 * Holds a member's identity, login credentials and contact data as a mutable bean. The full
 * constructor rejects missing required fields, while the no-arg constructor and the setters accept
 * any value.
 */
package model;

public class Associado {

	private long idAssociado;
	private String nome;
	private String login;
	private String email;
	private String senha;
	private String cpf;
	private String telefone;
	private String endereco;

	public Associado() {
	}

	/**
	 * Throws IllegalArgumentException with no message if nome, login, email or senha is null or
	 * empty, whereas cpf, telefone and endereco may be null or empty. For example, "" as nome is
	 * rejected, but a single space passes, because isEmpty does not trim.
	 */
	public Associado(String nome, String login, String email, String senha,
			String cpf, String telefone, String endereco) {
		// Nome, login, email e senha sao obrigatorios
		for (String campo : new String[] { nome, login, email, senha }) {
			if (campo == null || campo.isEmpty())
				throw new IllegalArgumentException();
		}
		// Fields are assigned only after every required value has passed the check, so a rejected
		// call returns no object at all.
		this.nome = nome;
		this.login = login;
		this.email = email;
		this.senha = senha;
		this.cpf = cpf;
		this.telefone = telefone;
		this.endereco = endereco;
	}

	public long getIdAssociado() {
		return idAssociado;
	}

	public void setIdAssociado(long idAssociado) {
		this.idAssociado = idAssociado;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getEndereco() {
		return endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}
}
