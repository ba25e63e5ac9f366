/*
 * Stand-in for the database vendor's oracle.jdbc.OracleCallableStatement: a callable statement that
 * also reads the vendor's SQL values back.
 */
package oracle.jdbc;

import java.sql.CallableStatement;
import java.sql.SQLException;

import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public interface OracleCallableStatement extends OraclePreparedStatement, CallableStatement
{
  ORAData getORAData(int parameterIndex, ORADataFactory factory) throws SQLException;

  BLOB getBLOB(int parameterIndex) throws SQLException;

  CLOB getCLOB(int parameterIndex) throws SQLException;

  BFILE getBFILE(int parameterIndex) throws SQLException;
}
