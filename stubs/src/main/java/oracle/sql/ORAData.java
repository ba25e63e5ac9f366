/*
 * Stand-in for the database vendor's oracle.sql.ORAData: a Java value that turns itself into a SQL
 * datum for a connection.
 */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public interface ORAData
{
  Datum toDatum(Connection c) throws SQLException;
}
