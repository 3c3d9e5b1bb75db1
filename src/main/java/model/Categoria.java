/*
 * Mutable bean for an ad category: a numeric id and its display name, both set through setters.
 */
package model;

public class Categoria {

	private long idCategoria;
	private String categoria;

	public long getIdCategoria() {
		return idCategoria;
	}

	public void setIdCategoria(long idCategoria) {
		this.idCategoria = idCategoria;
	}

	public String getCategoria() {
		return categoria;
	}

	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}
}
