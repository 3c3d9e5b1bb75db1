package action;

import com.opensymphony.xwork2.ActionContext;

import dao.AnuncioDAO;
import dao.CategoriaDAO;

import java.util.List;
import java.util.Map;

import model.Anuncio;
import model.Associado;
import model.Categoria;

public class AddAnuncioLogic extends BusinessLogic {
	
	/*
	 * Todos os inputs recebidos na jsp de Add Anuncio
	 */
	private String titulo; 
	private String descricao; 
	private String tags; 
	private String idCategoria; 
	private String cmd;  
	
	/* Usada para as opcoes de categorias */
	private List<Categoria> listaCategorias;
	
	
	/*
	 * DAO (Data Access Object)
	 * Utilizado pelas Action classes. 
	 */
	private CategoriaDAO categoriaDao; 
	private AnuncioDAO anuncioDao;
	
	/**
	 * Three outcomes: no "associado" in the session returns ERROR; cmd equal to INPUT loads the
	 * categories and shows the form; any other cmd, null included, saves the anuncio.
	 */
	public String execute() throws Exception
	{ 		
		ActionContext context = ActionContext.getContext();
		Map<String, Object> session = context.getSession(); 
		
		// Valida se o usuario esta logado
		if (session.containsKey("associado") == false) {
			// Se nao estiver logado, retorna erro
			return ERROR;
		} 
		
		// Valida se a operacao a ser executada eh a de inicio de pagina
		else if (INPUT.equals(cmd)) {
			// Se for inicio de pagina, encaminha para a jsp. 
			listaCategorias = categoriaDao.getLista();
			return INPUT;
		}
		
		// Se chegou aqui, entao o usuario esta logado e a operacao eh para gravar o anuncio
		else { 
			// idCategoria must parse as an int; a null or non-numeric value throws
			// NumberFormatException out of execute before anything is saved.
			Categoria categoriaSel = categoriaDao.getCategoria(Integer.parseInt(idCategoria));
			
			// Cria o anuncio
			Anuncio anuncio = new Anuncio(titulo, descricao, tags, categoriaSel);
			
			// Preenche o anunciante
			anuncio.setAssociado((Associado) session.get("associado"));
		  
			// Salva o anuncio no banco
			anuncioDao.adiciona(anuncio);
			
			// Limpa os campos
			titulo = ""; 
			descricao = ""; 
			tags = ""; 
			// Reloaded so listaCategorias is filled on the save path as well as on the INPUT path.
			listaCategorias = categoriaDao.getLista();
			
			return SUCCESS; 
		}
		
	}

	/* Getters e Setters */
	
	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public String getIdCategoria() {
		return idCategoria;
	}

	public void setIdCategoria(String idCategoria) {
		this.idCategoria = idCategoria;
	}

	public List<Categoria> getListaCategorias() {
		return listaCategorias;
	}

	public void setListaCategorias(List<Categoria> listaCategorias) {
		this.listaCategorias = listaCategorias;
	}

	public CategoriaDAO getCategoriaDao() {
		return categoriaDao;
	}

	public void setCategoriaDao(CategoriaDAO categoriaDao) {
		this.categoriaDao = categoriaDao;
	}

	public AnuncioDAO getAnuncioDao() {
		return anuncioDao;
	}

	public void setAnuncioDao(AnuncioDAO anuncioDao) {
		this.anuncioDao = anuncioDao;
	}
	
	public String getCmd() {
		return cmd;
	}
	
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

}
