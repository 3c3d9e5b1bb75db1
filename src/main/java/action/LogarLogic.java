/*
 * Logs a member in by looking up the login and password through AssociadoDAO. On a match, it
 * stores the Associado in the session under "associado", the key that the other actions check to
 * decide whether a user is logged in.
 */
package action;

import com.opensymphony.xwork2.ActionContext;

import dao.AssociadoDAO;

import java.util.Map;

import model.Associado;

public class LogarLogic extends BusinessLogic {
	
	private Associado associado;
	private String login;
	private String senha;
	
	private AssociadoDAO associadoDao;
	
	public LogarLogic() {
		
	}
	
	public String execute() throws Exception {
		
		// A null result means no member matched both values, and the ERROR branch below handles
		// it.
		associado = associadoDao.getAssociado(login, senha);
		
		if (associado != null) {
			ActionContext context = ActionContext.getContext();
			Map<String, Object> session = context.getSession();
			// A put under the same key replaces any member already logged in during this session.
			session.put("associado", associado);
			
			return SUCCESS;
		}
		else {
			// The message is kept on the action so the page shown for the ERROR result can display
			// it.
			this.addActionError("Login ou senha invalidos.");
			return ERROR;
		}

	}
	
	/* Getters e Setters */
	
	public Associado getAssociado() {
		return associado;
	}

	public void setAssociado(Associado associado) {
		this.associado = associado;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public AssociadoDAO getAssociadoDao() {
		return associadoDao;
	}

	public void setAssociadoDao(AssociadoDAO associadoDAO) {
		this.associadoDao = associadoDAO;
	}

}
