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
		
		if (busca.equals("")) {
			listAnuncios = anuncioDao.getLista();
			return SUCCESS;
		}
		
		// Aspas simples sao duplicadas para nao quebrar a clausula SQL
		Vector<String> strings = XString.getVectorStrings(busca.replace("'", "''"));
		
		/*
		 * Constroi a busca a partir dos operandos da busca.
		 * "termo1,termo2" -> (titulo termo1 e tags termo2) ou (titulo termo2 e tags termo1)
		 *                    ou (descricao termo1 e descricao termo2)
		 * "termo1" -> titulo, tags ou descricao contendo termo1
		 */
		
		String whereClause;
		
		if (strings.size() > 1)
			whereClause = "titulo like '%" + strings.firstElement()
							  + "%' and tags like '%" + strings.lastElement() + "%'" +
						" or titulo like '%" + strings.lastElement() 
							  + "%' and tags like '%" + strings.firstElement() + "%'" +
						" or descricao like '%" + strings.firstElement() 
							  + "%' and descricao like '%" + strings.lastElement() + "%'";
		else
			whereClause = "titulo like '%" + strings.firstElement() + "%'" +
						" or tags like '%" + strings.firstElement() + "%'" +
						" or descricao like '%" + strings.firstElement() + "%'";
			
		listAnuncios = anuncioDao.buscar(whereClause);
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
