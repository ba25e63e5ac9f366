/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.ConnectionContext: a database connection together
 * with the execution context that its statements run in.
 */
package sqlj.runtime;

import java.sql.Connection;

public interface ConnectionContext
{
  Connection getConnection();

  ExecutionContext getExecutionContext();
}
