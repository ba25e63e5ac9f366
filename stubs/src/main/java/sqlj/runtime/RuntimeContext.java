/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.RuntimeContext. This is a client runtime, which has
 * no default connection (one running inside the database server would).
 */
package sqlj.runtime;

import java.sql.Connection;

public class RuntimeContext
{
  private static final RuntimeContext RUNTIME = new RuntimeContext();

  public static RuntimeContext getRuntime()
  { return RUNTIME; }

  public Connection getDefaultConnection()
  { return null; }
}
