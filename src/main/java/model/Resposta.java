/*
 * Mutable bean for an answer to a question: its id and text, filled through setters.
 */
package model;

public class Resposta {

	private long idResposta;
	private String resposta;

	public long getIdResposta() {
		return idResposta;
	}

	public void setIdResposta(long idResposta) {
		this.idResposta = idResposta;
	}

	public String getResposta() {
		return resposta;
	}

	public void setResposta(String resposta) {
		this.resposta = resposta;
	}
}
