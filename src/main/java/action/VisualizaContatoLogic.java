/*
 * Finds the advertiser of an ad given idAnuncio and exposes it through getAnunciante for the
 * contact view.
 */
package action;

import dao.AnuncioDAO;

import model.Anuncio;
import model.Associado;

public class VisualizaContatoLogic extends BusinessLogic {

	String idAnuncio;
	Associado anunciante;
	AnuncioDAO anuncioDao;
	
	public VisualizaContatoLogic() {
		
	}
	
	public String execute() throws Exception {
		
		// Without an id, the action still returns SUCCESS and anunciante stays null; a non-numeric
		// id throws NumberFormatException out of execute.
		if (idAnuncio != null) {
			Anuncio anuncio = anuncioDao.getAnuncio(Integer.parseInt(idAnuncio));
			
			anunciante = anuncio.getAssociado();
		}
		
		return SUCCESS;
	}

	public String getIdAnuncio() {
		return idAnuncio;
	}

	public void setIdAnuncio(String idAnuncio) {
		this.idAnuncio = idAnuncio;
	}

	public Associado getAnunciante() {
		return anunciante;
	}

	public void setAnunciante(Associado anunciante) {
		this.anunciante = anunciante;
	}

	public AnuncioDAO getAnuncioDao() {
		return anuncioDao;
	}

	public void setAnuncioDao(AnuncioDAO anuncioDao) {
		this.anuncioDao = anuncioDao;
	}
}
