/*
 * Mutable bean for one question on an ad, linking its text to the member who asked, the ad and an
 * optional answer.
 */
package model;

public class Pergunta {

	private long idPergunta;
	private String pergunta;
	/**
	 * Null while unanswered; BackendTest inserts an answer row directly and then expects it here
	 * after loading the ad.
	 */
	private Resposta resposta;
	private Anuncio anuncio;
	private Associado associado;

	public long getIdPergunta() {
		return idPergunta;
	}

	public void setIdPergunta(long idPergunta) {
		this.idPergunta = idPergunta;
	}

	public String getPergunta() {
		return pergunta;
	}

	public void setPergunta(String pergunta) {
		this.pergunta = pergunta;
	}

	public Resposta getResposta() {
		return resposta;
	}

	public void setResposta(Resposta resposta) {
		this.resposta = resposta;
	}

	public Anuncio getAnuncio() {
		return anuncio;
	}

	public void setAnuncio(Anuncio anuncio) {
		this.anuncio = anuncio;
	}

	public Associado getAssociado() {
		return associado;
	}

	public void setAssociado(Associado associado) {
		this.associado = associado;
	}
}
