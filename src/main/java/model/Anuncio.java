/*
 * Holds one ad as a mutable bean: its title, description, tags, category, the member who posted it
 * and the questions asked about it.
 */
package model;

import java.util.List;

public class Anuncio {

	private long idAnuncio;
	private String titulo;
	private String descricao;
	/**
	 * Kept as a single string; the tests post one term per ad, such as "esporte", and search it as
	 * text.
	 */
	private String tags;
	private Categoria categoria;
	private Associado associado; // o anunciante
	/**
	 * Null until set; BackendTest reads it after a DAO load, where each question may carry an
	 * answer.
	 */
	private List<Pergunta> perguntas;

	public Anuncio() {
	}

	/**
	 * Sets only the text fields and category, so idAnuncio stays 0 and associado and perguntas
	 * stay null until their setters are called.
	 */
	public Anuncio(String titulo, String descricao, String tags, Categoria categoria) {
		this.titulo = titulo;
		this.descricao = descricao;
		this.tags = tags;
		this.categoria = categoria;
	}

	public long getIdAnuncio() {
		return idAnuncio;
	}

	public void setIdAnuncio(long idAnuncio) {
		this.idAnuncio = idAnuncio;
	}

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

	public Categoria getCategoria() {
		return categoria;
	}

	public void setCategoria(Categoria categoria) {
		this.categoria = categoria;
	}

	public Associado getAssociado() {
		return associado;
	}

	public void setAssociado(Associado associado) {
		this.associado = associado;
	}

	public List<Pergunta> getPerguntas() {
		return perguntas;
	}

	public void setPerguntas(List<Pergunta> perguntas) {
		this.perguntas = perguntas;
	}
}
