/*
 * Maps member rows of the associado table to Associado objects. It uses a JDBC Connection given at
 * construction or through setConnection. Inserts, updates and deletes bind fields by position, and
 * every read copies all columns through carregaAssociado. The existence checks and the two
 * getAssociado lookups serve sign-up and sign-in. A lookup yields an object only when exactly one
 * row matches, otherwise null.
 */
package dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import model.Associado;

public class AssociadoDAO {
    private Connection connection;

    public Connection getConnection() {
        return connection;
    }

    /**
     * Lets an instance built with the no-argument constructor receive its connection before any
     * query runs; without it connection stays null.
     */
    public void setConnection(Connection connection) {
        this.connection = connection;
    }
    
    public AssociadoDAO() throws SQLException{        
        
    }
    
    public AssociadoDAO(Connection conn) throws SQLException{        
        connection = conn;
    }


    /**
     * Stores senha exactly as the object holds it; the id column is not written.
     */
    public void adiciona(Associado associado) throws SQLException {
        PreparedStatement stmt = connection
                .prepareStatement("insert into associado " +
                        "(login, email, senha, cpf, telefone, endereco, nome) "
                        + "values (?, ?, ?,?,?,?,?)");
        stmt.setString(1, associado.getLogin());
        stmt.setString(2, associado.getEmail());
        stmt.setString(3, associado.getSenha());
        stmt.setString(4, associado.getCpf());
        stmt.setString(5, associado.getTelefone());
        stmt.setString(6, associado.getEndereco());
        stmt.setString(7, associado.getNome());
        stmt.execute();
        stmt.close();
    }

    /**
     * Members come back sorted by nome.
     */
    public List<Associado> getLista() throws SQLException{
        PreparedStatement stmt = connection
                .prepareStatement("select * from associado order by nome;");
        ResultSet rs = stmt.executeQuery();
        List<Associado> associados
                = new ArrayList<Associado>();
        while (rs.next()) {
            Associado associado = new Associado();
            carregaAssociado(rs, associado);
            associados.add(associado);
        }
        rs.close();
        stmt.close();
        return associados;
    }

    /**
     * Copies all eight columns; idAssociado is parsed from its string form, so a null id throws
     * NumberFormatException.
     */
    private void carregaAssociado(ResultSet rs, Associado associado) throws SQLException {
        associado.setCpf(rs.getString("cpf"));
        associado.setEndereco(rs.getString("endereco"));
        associado.setIdAssociado(Long.parseLong(rs.getString("idAssociado")));
        associado.setLogin(rs.getString("login"));
        associado.setSenha(rs.getString("senha"));
        associado.setTelefone(rs.getString("telefone"));
        associado.setNome(rs.getString("nome"));
        associado.setEmail(rs.getString("email"));
    }

    /**
     * Placeholder order here differs from adiciona (nome first, cpf seventh), so a new column
     * needs its own index in both statements; the key idAssociado is bound last.
     */
    public void altera(Associado associado) throws SQLException{
        PreparedStatement stmt = connection
                .prepareStatement("update associado set "
                        + "nome=?, email=?, endereco=?, telefone=?, login=?, senha=?, cpf=? "
                        + "where idAssociado=?");
        stmt.setString(1, associado.getNome());
        stmt.setString(2, associado.getEmail());
        stmt.setString(3, associado.getEndereco());
        stmt.setString(4, associado.getTelefone());
        stmt.setString(5, associado.getLogin());
        stmt.setString(6, associado.getSenha());        
        stmt.setString(7, associado.getCpf());
        stmt.setLong(8, associado.getIdAssociado());
        stmt.execute();
        stmt.close();
    }
    
    public void remove(Associado associado) throws SQLException{
        PreparedStatement stmt = connection
                .prepareStatement("delete from associado where idAssociado=?");
        stmt.setLong(1, associado.getIdAssociado());
        stmt.execute();
        stmt.close();
    }
    
    /**
     * True when at least one member has exactly this email; only the first row is looked at.
     */
    public boolean existeEmail(String email) throws SQLException{
        boolean ret;
        PreparedStatement stmt = connection
                .prepareStatement("select * from associado where email=?");
        stmt.setString(1, email);
        ResultSet rs = stmt.executeQuery();
        ret = rs.next();
        rs.close();
        stmt.close();
        return ret;
    }
    
    /**
     * Same check as existeEmail, applied to the login column.
     */
    public boolean existeLogin(String login) throws SQLException{
        boolean ret;
        PreparedStatement stmt = connection
                .prepareStatement("select * from associado where login=?");
        stmt.setString(1, login);
        ResultSet rs = stmt.executeQuery();
        ret = rs.next();
        rs.close();
        stmt.close();
        return ret;
    }
    
    /**
     * Matches login and senha exactly as given. It returns null for no match and also when two
     * members share the pair, so a duplicate blocks sign-in.
     */
    public Associado getAssociado(String login, String senha) throws SQLException{
        PreparedStatement stmt = connection.
                prepareStatement("select * from associado where login=? and senha=?");
        stmt.setString(1, login);
        stmt.setString(2, senha);
        ResultSet rs = stmt.executeQuery();
        // A second next() detects a duplicate; with none, first() rewinds to the single row.
        boolean existeUm = rs.next();
        if (existeUm && rs.next())
            existeUm = false;
        Associado associado = null;
        if (existeUm) {
            rs.first();
            associado = new Associado();
            carregaAssociado(rs, associado);
        }
        rs.close();
        stmt.close();
        return associado;
    }

    /**
     * Called by AnuncioDAO for each ad row; returns null for a missing or duplicated id.
     */
    public Associado getAssociado(long idAssociado) throws SQLException{
        PreparedStatement stmt = connection.
                prepareStatement("select * from associado where idassociado=?");
        stmt.setLong(1, idAssociado);
        ResultSet rs = stmt.executeQuery();
        boolean existeUm = rs.next();
        if (existeUm && rs.next())
            existeUm = false;
        Associado associado = null;
        if (existeUm) {
            rs.first();
            associado = new Associado();
            carregaAssociado(rs, associado);
        }
        rs.close();
        stmt.close();
        return associado;
    }
}
