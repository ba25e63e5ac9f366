/*
 * Part of the stand-in for the database vendor's JDBC driver: the connection, as a
 * java.lang.reflect.Proxy that answers the members the library calls (prepareCall, close, isClosed)
 * and refuses the rest.
 */
package oracle.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;

final class StandInConnection implements InvocationHandler
{
  private final ImageDatabase database;
  private boolean closed;

  StandInConnection(ImageDatabase database)
  { this.database = database; }

  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
  {
    if (method.getDeclaringClass() == Object.class)
      return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);
    switch (method.getName())
    {
      case "prepareCall":
        if (closed)
          throw new SQLException("connection is closed");
        return Proxy.newProxyInstance(StandInConnection.class.getClassLoader(),
          new Class<?>[] { OracleCallableStatement.class },
          new StandInCall((OracleConnection) proxy, (String) args[0], database));
      case "close":
        closed = true;
        return null;
      case "isClosed":
        return closed;
      default:
        throw new SQLFeatureNotSupportedException(method.getName());
    }
  }
}
