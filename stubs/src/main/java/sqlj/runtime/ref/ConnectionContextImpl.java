/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.ref.ConnectionContextImpl: a connection context on
 * a given connection, on one opened through DriverManager, or on another context's connection.
 */
package sqlj.runtime.ref;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;

/**
 * Holds one connection and one execution context; the profile group each constructor takes is
 * ignored here, unlike the SQLJ runtime, which keeps it.
 */
public abstract class ConnectionContextImpl implements ConnectionContext
{
  private final Connection connection;
  private final ExecutionContext executionContext = new ExecutionContext();

  protected ConnectionContextImpl(ProfileGroup profiles, Connection connection)
  { this.connection = connection; }

  protected ConnectionContextImpl(ProfileGroup profiles, String url, String user, String password,
                                  boolean autoCommit) throws SQLException
  {
    this(profiles, DriverManager.getConnection(url, user, password));
    connection.setAutoCommit(autoCommit);
  }

  protected ConnectionContextImpl(ProfileGroup profiles, String url, Properties info,
                                  boolean autoCommit) throws SQLException
  {
    this(profiles, DriverManager.getConnection(url, info));
    connection.setAutoCommit(autoCommit);
  }

  protected ConnectionContextImpl(ProfileGroup profiles, String url, boolean autoCommit)
    throws SQLException
  {
    this(profiles, DriverManager.getConnection(url));
    connection.setAutoCommit(autoCommit);
  }

  protected ConnectionContextImpl(ProfileGroup profiles, ConnectionContext other)
  { this(profiles, other.getConnection()); }

  public Connection getConnection()
  { return connection; }

  public ExecutionContext getExecutionContext()
  { return executionContext; }
}
