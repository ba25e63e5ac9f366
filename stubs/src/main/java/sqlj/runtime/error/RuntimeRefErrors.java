/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.error.RuntimeRefErrors: raises the runtime's errors.
 */
package sqlj.runtime.error;

import java.sql.SQLException;

public class RuntimeRefErrors
{
  public static void raise_NULL_CONN_CTX() throws SQLException
  { throw new SQLException("the connection context is null"); }
}
