/*
 * Loads the questions asked on an ad, each with its answer, using a connection taken from
 * ConnectionFactory in the constructor rather than one passed in. getLista and getPergunta both
 * fill rows through carregaPergunta, which asks RespostaDAO for the matching answer.
 */
package dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import model.Anuncio;
import model.Pergunta;

public class PerguntaDAO {
    private Connection connection;
    
    public PerguntaDAO() throws SQLException{        
        connection = ConnectionFactory.getConnection();
    }
    
    /**
     * Builds a new RespostaDAO for every question, which calls ConnectionFactory again; the answer
     * is null when none or several exist.
     */
    public Pergunta carregaPergunta(ResultSet rs, Pergunta pergunta) throws SQLException{
        RespostaDAO resposta = new RespostaDAO();
        
        pergunta.setIdPergunta(Long.parseLong(rs.getString("idPergunta")));
        pergunta.setPergunta(rs.getString("pergunta"));
        pergunta.setResposta(resposta.getResposta(pergunta));
        return pergunta;
    }
    
    /**
     * Questions come in idpergunta order. anuncio and associado are copied from the ad passed in,
     * not read from the row, so each question's associado is the ad's owner.
     */
    public List<Pergunta> getLista(Anuncio anuncio) throws SQLException{
        PreparedStatement stmt = connection
                .prepareStatement("select * from pergunta where idanuncio=? order by idpergunta;");
        stmt.setLong(1, anuncio.getIdAnuncio());
        ResultSet rs = stmt.executeQuery();
        List<Pergunta> perguntas
                = new ArrayList<Pergunta>();
        while (rs.next()) {
            Pergunta pergunta = new Pergunta();
            carregaPergunta(rs, pergunta);
            pergunta.setAnuncio(anuncio);
            pergunta.setAssociado(anuncio.getAssociado());
            perguntas.add(pergunta);
        }
        rs.close();
        stmt.close();
        return perguntas;
    }    

    /**
     * Unlike getLista, leaves anuncio and associado unset; returns null when no row or more than
     * one row matches.
     */
    public Pergunta getPergunta(long idPergunta) throws SQLException{
        PreparedStatement stmt = connection
                .prepareStatement("select * from pergunta where idpergunta=?");
        stmt.setLong(1, idPergunta);
        ResultSet rs = stmt.executeQuery();
        boolean existeUm = rs.next();
        if (existeUm && rs.next())
            existeUm = false;
        Pergunta pergunta = null;
        if (existeUm) {
            rs.first();
            pergunta = new Pergunta();
            carregaPergunta(rs, pergunta);
        }
        rs.close();
        stmt.close();
        return pergunta;
    }
}
