/*
 * Loads one ad by the idAnuncio request parameter for display. It returns SUCCESS when the ad is
 * found, and ERROR when the id is absent or the DAO returns null.
 */
package action;

import dao.AnuncioDAO;

import model.Anuncio;

public class DetalhesAnuncioLogic extends BusinessLogic   {
	
	Anuncio anuncio;
	String idAnuncio;
	
	AnuncioDAO anuncioDao;
	

	public DetalhesAnuncioLogic() {
		
	}
	
	public String execute() throws Exception{
		
		if (idAnuncio != null){
			
			// A non-numeric id throws NumberFormatException out of execute instead of returning
			// ERROR.
			anuncio = anuncioDao.getAnuncio(Integer.parseInt(idAnuncio));
			
			if (anuncio != null) {
				return SUCCESS;
			}
			
			return ERROR;
			
		}
 		
		return ERROR;
		
	}

	public Anuncio getAnuncio() {
		return anuncio;
	}

	public void setAnuncio(Anuncio anuncio) {
		this.anuncio = anuncio;
	}

	public String getIdAnuncio() {
		return idAnuncio;
	}

	public void setIdAnuncio(String idAnuncio) {
		this.idAnuncio = idAnuncio;
	}

	public AnuncioDAO getAnuncioDao() {
		return anuncioDao;
	}

	public void setAnuncioDao(AnuncioDAO anuncioDao) {
		this.anuncioDao = anuncioDao;
	}
	
	
}
