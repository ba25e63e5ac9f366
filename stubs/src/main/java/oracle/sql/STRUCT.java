/*
 * Stand-in for the database vendor's oracle.sql.STRUCT: a value of a SQL object type, held in memory
 * as its type name, the connection it belongs to and its attribute values (Java values for scalars,
 * datums for LOBs and nested objects).
 */
package oracle.sql;

import java.sql.Connection;

import oracle.jdbc.OracleConnection;

public class STRUCT extends Datum
{
  private final String sqlTypeName;
  private final OracleConnection connection;
  private final Object[] attributes;

  public STRUCT(String sqlTypeName, Connection connection, Object[] attributes)
  {
    this.sqlTypeName = sqlTypeName;
    this.connection = (OracleConnection) connection;
    this.attributes = attributes.clone();
  }

  public String getSQLTypeName()
  { return sqlTypeName; }

  public OracleConnection getConnection()
  { return connection; }

  /** A copy, so a caller can work on it without changing this value. */
  public Object[] getAttributes()
  { return attributes.clone(); }
}
