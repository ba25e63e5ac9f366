/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.ref.DefaultContext: the context on the runtime's
 * default connection, or null where the runtime has none.
 */
package sqlj.runtime.ref;

import java.sql.Connection;

public class DefaultContext extends ConnectionContextImpl
{
  private static DefaultContext defaultContext;

  public DefaultContext(Connection connection)
  { super(null, connection); }

  public static synchronized DefaultContext getDefaultContext()
  {
    Connection connection = sqlj.runtime.RuntimeContext.getRuntime().getDefaultConnection();
    if (defaultContext == null && connection != null)
      defaultContext = new DefaultContext(connection);
    return defaultContext;
  }
}
