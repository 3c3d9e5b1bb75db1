/*
 * Each call opens a fresh JDBC connection to the local MariaDB backend database; the caller owns
 * it and should close it.
 */
package dao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class ConnectionFactory {

    // Banco e usuario criados por src/main/sql/schema.sql
    public static Connection getConnection() throws SQLException {
        return DriverManager.getConnection(
                "jdbc:mariadb://localhost:3306/backend", "backend", "backend");
    }
}
