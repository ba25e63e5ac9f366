/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.ExecutionContext. Its OracleContext runs one call at
 * a time: it prepares the call on the context's connection (afresh each time, so isNew is always
 * true and the key names no cached statement), executes it and closes it.
 */
package sqlj.runtime;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;

public class ExecutionContext
{
  private final OracleContext oracleContext = new OracleContext();

  public OracleContext getOracleContext()
  { return oracleContext; }

  public static OracleContext raiseNullExecCtx() throws SQLException
  { throw new SQLException("the execution context is null"); }

  public static class OracleContext
  {
    private OracleCallableStatement statement;

    public OracleCallableStatement prepareOracleCall(ConnectionContext ctx, String key, String sql)
      throws SQLException
    {
      Connection connection = ctx.getConnection();
      if (connection == null)
        throw new SQLException("the connection context has no connection");
      statement = (OracleCallableStatement) connection.prepareCall(sql);
      return statement;
    }

    public boolean isNew()
    { return true; }

    public int oracleExecuteUpdate() throws SQLException
    { return statement.executeUpdate(); }

    public void oracleClose() throws SQLException
    {
      if (statement != null)
        statement.close();
      statement = null;
    }
  }
}
