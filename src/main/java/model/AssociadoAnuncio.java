/*
 * Immutable triple pairing a member, an ad and the question text; all three are fixed at
 * construction and have no setters.
 */
package model;

/* Pergunta de um associado sobre um anuncio */
public class AssociadoAnuncio {

	private Associado associado;
	private Anuncio anuncio;
	private String pergunta;

	public AssociadoAnuncio(Associado associado, Anuncio anuncio, String pergunta) {
		this.associado = associado;
		this.anuncio = anuncio;
		this.pergunta = pergunta;
	}

	public Associado getAssociado() {
		return associado;
	}

	public Anuncio getAnuncio() {
		return anuncio;
	}

	public String getPergunta() {
		return pergunta;
	}
}
