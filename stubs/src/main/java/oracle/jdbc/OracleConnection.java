/*
 * Stand-in for the database vendor's oracle.jdbc.OracleConnection: a JDBC connection to the
 * database.
 */
package oracle.jdbc;

import java.sql.Connection;

public interface OracleConnection extends Connection
{
}
