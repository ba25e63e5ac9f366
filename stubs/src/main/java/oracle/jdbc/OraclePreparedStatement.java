/*
 * Stand-in for the database vendor's oracle.jdbc.OraclePreparedStatement: a prepared statement that
 * also binds the vendor's SQL values.
 */
package oracle.jdbc;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.ORAData;

public interface OraclePreparedStatement extends PreparedStatement
{
  void setORAData(int parameterIndex, ORAData x) throws SQLException;

  void setBLOB(int parameterIndex, BLOB x) throws SQLException;

  void setCLOB(int parameterIndex, CLOB x) throws SQLException;
}
