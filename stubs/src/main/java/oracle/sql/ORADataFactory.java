/*
 * Stand-in for the database vendor's oracle.sql.ORADataFactory: builds the Java value of a SQL
 * datum.
 */
package oracle.sql;

import java.sql.SQLException;

public interface ORADataFactory
{
  ORAData create(Datum d, int sqlType) throws SQLException;
}
