/*
 * Records a question from the logged-in member about an ad. When funcao equals INPUT, the action
 * only shows the form. Any other value loads the ad by idAnuncio and wraps the member, the ad and
 * the question in an AssociadoAnuncio, then passes their ids and text to
 * AnuncioDAO.cadastraPergunta.
 */
package action;

import com.opensymphony.xwork2.ActionContext;

import dao.AnuncioDAO;

import java.util.Map;

import model.Anuncio;
import model.Associado;
import model.AssociadoAnuncio;

public class CadastroPerguntaLogic extends BusinessLogic {
	
	private String funcao;
	private String idAnuncio;
	private String idAssociado;
	private String pergunta;
	private Anuncio anuncio;
	
	private AnuncioDAO anuncioDao; 

	public CadastroPerguntaLogic() {
	}
	
	public String execute() throws Exception {
		ActionContext context = ActionContext.getContext();
		Map<String, Object> session = context.getSession();
		// The member is taken from the session key "associado", which LogarLogic puts there on a
		// successful login.
		Associado associado = (Associado)session.get("associado");
		
		// With no member in the session, the action returns SUCCESS without storing anything, so
		// the result name alone does not show whether a question was saved.
		if (associado == null) {
			return SUCCESS;
		}
		
		if (INPUT.equals(funcao)) {
			return INPUT;
		} else {
			// idAnuncio must parse as an int; null or non-numeric text throws
			// NumberFormatException out of execute. The loaded ad is also kept in the field so the
			// result page can read it.
			anuncio = anuncioDao.getAnuncio(Integer.parseInt(idAnuncio));
			
			AssociadoAnuncio associadoAnuncio = new AssociadoAnuncio(associado , 
																	 anuncio, 
																	 pergunta);			
			// The member id comes from the session's Associado through the wrapper, not from a
			// request field.
			anuncioDao.cadastraPergunta(associadoAnuncio.getAnuncio().getIdAnuncio(),
										associadoAnuncio.getAssociado().getIdAssociado(),
										associadoAnuncio.getPergunta());
		} 
		return SUCCESS;
	}

	public String getFuncao() {
		return funcao;
	}

	public void setFuncao(String funcao) {
		this.funcao = funcao;
	}

	public String getIdAnuncio() {
		return idAnuncio;
	}

	public void setIdAnuncio(String idAnuncio) {
		this.idAnuncio = idAnuncio;
	}

	public String getIdAssociado() {
		return idAssociado;
	}

	public void setIdAssociado(String idAssociado) {
		this.idAssociado = idAssociado;
	}

	public String getPergunta() {
		return pergunta;
	}

	public void setPergunta(String pergunta) {
		this.pergunta = pergunta;
	}

	public Anuncio getAnuncio() {
		return anuncio;
	}

	public void setAnuncio(Anuncio anuncio) {
		this.anuncio = anuncio;
	}

	public AnuncioDAO getAnuncioDao() {
		return anuncioDao;
	}

	public void setAnuncioDao(AnuncioDAO anuncioDao) {
		this.anuncioDao = anuncioDao;
	}

}
