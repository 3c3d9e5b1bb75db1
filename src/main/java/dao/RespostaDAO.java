/*
 * Fetches the single answer stored for a question in the resposta table, using a connection
 * obtained from ConnectionFactory when the DAO is built.
 */
package dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.Pergunta;
import model.Resposta;

public class RespostaDAO {
    private Connection connection;
    
    public RespostaDAO() throws SQLException{        
        connection = ConnectionFactory.getConnection();
    }
    
    /**
     * Fills and returns the object it was given; idResposta is parsed from a string, so a null id
     * throws NumberFormatException.
     */
    public Resposta carregaResposta(ResultSet rs, Resposta resposta) throws SQLException{
        
        resposta.setResposta(rs.getString("resposta"));
        resposta.setIdResposta(Long.parseLong(rs.getString("idResposta")));
        return resposta;
    }

    
    /**
     * Keyed on the question's idPergunta, which must already be set; zero matching rows, or two or
     * more, give null.
     */
    public Resposta getResposta(Pergunta pergunta) throws SQLException{
        PreparedStatement stmt = connection
                .prepareStatement("select * from resposta where idpergunta=?");
        stmt.setLong(1, pergunta.getIdPergunta());
        ResultSet rs = stmt.executeQuery();
        boolean existeUm = rs.next();
        if (existeUm && rs.next())
            existeUm = false;
        Resposta resposta = null;
        if (existeUm) {
            rs.first();
            resposta = new Resposta();
            carregaResposta(rs, resposta);
        }
        rs.close();
        stmt.close();
        return resposta;
    }
}
