/*
 * Reads and writes ad rows in the anuncio table, and question rows in pergunta, over the JDBC
 * Connection passed to the constructor. Every read goes through carregaAnuncio, which runs more
 * lookups for each row. It fetches the owner through AssociadoDAO and the category through
 * CategoriaDAO on the same connection. It fetches the question list through PerguntaDAO, which
 * gets its own connection from ConnectionFactory. Single-row lookups return null unless exactly
 * one row matches.
 */
package dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import model.Anuncio;
import model.Associado;
import model.Categoria;

public class AnuncioDAO {
    /**
     * Used by every method and handed to the AssociadoDAO and CategoriaDAO built for each row;
     * only the one-argument constructor sets it.
     */
    private Connection connection;
    
    /**
     * Leaves connection null, so any query method called on an instance built this way fails with
     * a NullPointerException.
     */
    public AnuncioDAO() throws SQLException{        
        
    }
    
    public AnuncioDAO(Connection conn) throws SQLException{        
        connection = conn;
    }
    
    /**
     * Stores a question text against an ad id and the asking member's id; nothing here checks that
     * either id exists.
     */
    public void cadastraPergunta(long idAnuncio, long idAssociado, String pergunta) throws SQLException{
        PreparedStatement stmt = connection
                .prepareStatement("insert into pergunta " +
                        "(idAnuncio, idAssociado, pergunta) " +
                        "values (?,?,?)");
        stmt.setLong(1, idAnuncio);
        stmt.setLong(2, idAssociado);
        stmt.setString(3, pergunta);
        stmt.execute();
        stmt.close();
    }

    /**
     * Inserts a new ad; the object's categoria and associado must be non-null because their ids
     * are read, and idAnuncio is not written.
     */
    public void adiciona(Anuncio anuncio) throws SQLException {
        PreparedStatement stmt = connection
                .prepareStatement("insert into anuncio " +
                        "(titulo, idCategoria, descricao, tags, idAssociado) " +
                        "values (?,?,?,?,?)");
        stmt.setString(1, anuncio.getTitulo());
        stmt.setLong(2, anuncio.getCategoria().getIdCategoria());        
        stmt.setString(3, anuncio.getDescricao());        
        stmt.setString(4, anuncio.getTags());
        stmt.setLong(5, anuncio.getAssociado().getIdAssociado());
        stmt.execute();
        stmt.close();
    }

    /**
     * Loads every ad with no ordering, running the per-row lookups of carregaAnuncio for each one.
     */
    public List<Anuncio> getLista() throws SQLException{
        PreparedStatement stmt = connection
                .prepareStatement("select * from anuncio;");
        ResultSet rs = stmt.executeQuery();
        List<Anuncio> anuncios
                = new ArrayList<Anuncio>();
        while (rs.next()) {
            Anuncio anuncio = new Anuncio();
            carregaAnuncio(rs, anuncio);
            anuncios.add(anuncio);
        }
        rs.close();
        stmt.close();
        return anuncios;
    }
    
    /**
     * whereClause goes into the SQL as given and must hold one ? per element of termos; each term
     * is bound in order wrapped in % so it matches as a substring. Example: "titulo like ? or
     * descricao like ?" with termos "bike","azul" binds %bike% and %azul%.
     */
    public List<Anuncio> buscar(String whereClause, String... termos) throws SQLException{
        // cada ? da clausula recebe "%termo%"
        PreparedStatement stmt = connection
                .prepareStatement("select * from anuncio where " + whereClause);
        for (int i = 0; i < termos.length; i++) {
            stmt.setString(i + 1, "%" + termos[i] + "%");
        }
        ResultSet rs = stmt.executeQuery();
        List<Anuncio> anuncios
                = new ArrayList<Anuncio>();
        while (rs.next()) {
            Anuncio anuncio = new Anuncio();
            carregaAnuncio(rs, anuncio);
            anuncios.add(anuncio);
        }
        rs.close();
        stmt.close();
        return anuncios;
    }
    
    /**
     * Matches ads whose tags contain any space-separated word of tag. Example: "java web" splits
     * into two words, the loop builds "tags like ? or tags like ? or ", and cutting three
     * characters leaves "tags like ? or tags like ? ", bound to %java% and %web%. An empty tag or
     * doubled spaces yield an empty word that binds %%, matching every non-null tags value.
     */
    public List<Anuncio> getLista(String tag) throws SQLException{
        // one "tags like ?" condition per word, joined with "or"
        String busca = "";
        String palavras[] = tag.split(" ");
        for(int i = 0; i< palavras.length; i++){
            busca += "tags like ? ";
            busca +="or ";
        }
        // Drops the trailing "or " left after the last condition. A tag made only of spaces splits
        // into no words, so busca is empty and substring throws StringIndexOutOfBoundsException.
        busca = busca.substring(0,busca.length()-3);
        
        PreparedStatement stmt = connection
                .prepareStatement("select * from anuncio where "+busca);
        for(int i = 0; i< palavras.length; i++){
            stmt.setString(i + 1, "%"+palavras[i]+"%");
        }
        ResultSet rs = stmt.executeQuery();
        List<Anuncio> anuncios
                = new ArrayList<Anuncio>();
        while (rs.next()) {
            Anuncio anuncio = new Anuncio();
            carregaAnuncio(rs, anuncio);
            anuncios.add(anuncio);
        }
        rs.close();
        stmt.close();
        return anuncios;
    }

    /**
     * Fills anuncio from the current row. Ids are read as strings and parsed, so a null id column
     * throws NumberFormatException. idAnuncio and associado must be set before the last step,
     * because PerguntaDAO.getLista reads the ad's id for its query and copies its associado onto
     * each question.
     */
    private void carregaAnuncio(ResultSet rs, Anuncio anuncio) throws SQLException {
        Associado associado = new AssociadoDAO(connection).
                getAssociado(Long.parseLong(rs.getString("idAssociado")));
        Categoria categoria = new CategoriaDAO(connection).
                getCategoria(Long.parseLong(rs.getString("idCategoria")));
        
        anuncio.setAssociado(associado);
        anuncio.setCategoria(categoria);
        anuncio.setDescricao(rs.getString("descricao"));
        anuncio.setIdAnuncio(Long.parseLong(rs.getString("idAnuncio")));
        anuncio.setTags(rs.getString("tags"));
        anuncio.setTitulo(rs.getString("titulo"));
        anuncio.setPerguntas(new PerguntaDAO().getLista(anuncio));
    }

    /**
     * Rewrites all five editable columns of the row whose id is bound last; an id with no row
     * updates nothing and raises no error.
     */
    public void altera(Anuncio anuncio) throws SQLException{
        PreparedStatement stmt = connection
                .prepareStatement("update anuncio set "
                        + "titulo=?, idCategoria=?, descricao=?, tags=?, idAssociado=? "
                        + " where idAnuncio=?");
        stmt.setString(1, anuncio.getTitulo());
        stmt.setLong(2, anuncio.getCategoria().getIdCategoria());        
        stmt.setString(3, anuncio.getDescricao());        
        stmt.setString(4, anuncio.getTags());    
        stmt.setLong(5, anuncio.getAssociado().getIdAssociado());
        stmt.setLong(6, anuncio.getIdAnuncio());
        stmt.execute();
        stmt.close();
    }
    
    /**
     * Deletes by id only; the other fields of the object are ignored.
     */
    public void remove(Anuncio anuncio) throws SQLException{
        PreparedStatement stmt = connection
                .prepareStatement("delete from anuncio where idanuncio=?");
        stmt.setLong(1, anuncio.getIdAnuncio());
        stmt.execute();
        stmt.close();
    }
    
    /**
     * Returns null both when no row and when more than one row matches.
     */
    public Anuncio getAnuncio(long idAnuncio) throws SQLException{
        PreparedStatement stmt = connection.
                prepareStatement("select * from anuncio where idanuncio=?");
        stmt.setLong(1, idAnuncio);
        ResultSet rs = stmt.executeQuery();
        // The second next() probes for a duplicate; when there is none the cursor is past the only
        // row, so first() moves back to it before loading.
        boolean existeUm = rs.next();
        if (existeUm && rs.next())
            existeUm = false;
        Anuncio anuncio = null;
        if (existeUm) {
            rs.first();
            anuncio = new Anuncio();
            carregaAnuncio(rs, anuncio);
        }
        rs.close();
        stmt.close();
        return anuncio;
    }
    
    /**
     * Returns only the question texts, in whatever order the database yields, since the query has
     * no order by.
     */
    private List<String> getPerguntas(long idAnuncio) throws SQLException{
        PreparedStatement stmt = connection
                .prepareStatement("select * from pergunta where idanuncio=?");
        stmt.setLong(1, idAnuncio);
        ResultSet rs = stmt.executeQuery();
        List<String>
                perguntas = new ArrayList<String>();
        while (rs.next()) {
            perguntas.add(rs.getString("pergunta"));
        }
        rs.close();
        stmt.close();
        return perguntas;
    }
}
