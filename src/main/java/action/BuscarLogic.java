package action;

import dao.AnuncioDAO;

import java.util.List;
import java.util.Vector;

import model.Anuncio;

public class BuscarLogic extends BusinessLogic {
	
	private String busca;
	private List<Anuncio> listAnuncios;
	private AnuncioDAO anuncioDao;

	public BuscarLogic() {
	}
	
	public String execute() throws Exception {
		
		// An empty search lists every anuncio without filtering.
		if (busca.equals("")) {
			listAnuncios = anuncioDao.getLista();
			return SUCCESS;
		}
		
		// Os termos vao como parametros da clausula SQL
		Vector<String> strings = XString.getVectorStrings(busca);
		
		/*
		 * Constroi a busca a partir dos operandos da busca.
		 * "termo1,termo2" -> (titulo termo1 e tags termo2) ou (titulo termo2 e tags termo1)
		 *                    ou (descricao termo1 e descricao termo2)
		 * "termo1" -> titulo, tags ou descricao contendo termo1
		 */
		
		String whereClause;
		String[] termos;
		
		// With more than two terms, only the first and last are used.
		if (strings.size() > 1) {
			// No parentheses are needed because "and" binds tighter than "or", so this is three
			// alternatives.
			whereClause = "titulo like ? and tags like ?" +
						" or titulo like ? and tags like ?" +
						" or descricao like ? and descricao like ?";
			// The array order must match the placeholders one to one. For example, "a,b" binds a,
			// b, b, a, a, b.
			termos = new String[] { strings.firstElement(), strings.lastElement(), strings.lastElement(),
					strings.firstElement(), strings.firstElement(), strings.lastElement() };
		} else {
			whereClause = "titulo like ? or tags like ? or descricao like ?";
			termos = new String[] { strings.firstElement(), strings.firstElement(), strings.firstElement() };
		}
			
		listAnuncios = anuncioDao.buscar(whereClause, termos);
		return SUCCESS;
	}

	public String getBusca() {
		return busca;
	}
	
	public void setBusca(String busca) {
		this.busca = busca;
	}
	
	public List<Anuncio> getListAnuncios() {
		return listAnuncios;
	}
	
	public void setListAnuncios(List<Anuncio> listAnuncios) {
		this.listAnuncios = listAnuncios;
	}

	public AnuncioDAO getAnuncioDao() {
		return anuncioDao;
	}

	public void setAnuncioDao(AnuncioDAO anuncioDao) {
		this.anuncioDao = anuncioDao;
	}

}
