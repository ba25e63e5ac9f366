/*
 * Part of the stand-in for the database vendor's JDBC driver: the callable statement, as a
 * java.lang.reflect.Proxy. It keeps the values bound by index (an ORAData as its datum on the
 * connection) and the out parameters registered, hands the executed call to the database stand-in
 * and gives the results back through the get methods, with wasNull as JDBC defines it.
 */
package oracle.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

final class StandInCall implements InvocationHandler
{
  private final OracleConnection connection;
  private final String sql;
  private final ImageDatabase database;
  private final Map<Integer, Object> in = new HashMap<>();
  private final Set<Integer> registered = new HashSet<>();
  private final Map<Integer, Object> out = new HashMap<>();
  private boolean wasNull;
  private boolean closed;

  StandInCall(OracleConnection connection, String sql, ImageDatabase database)
  {
    this.connection = connection;
    this.sql = sql;
    this.database = database;
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
  {
    String name = method.getName();
    if (method.getDeclaringClass() == Object.class)
      return name.equals("equals") ? proxy == args[0] : method.invoke(this, args);
    if (closed && !name.equals("close"))
      throw new SQLException("statement is closed");
    boolean indexed = args != null && args[0] instanceof Integer;
    if (name.equals("setORAData"))
      in.put((Integer) args[0], args[1] == null ? null : ((ORAData) args[1]).toDatum(connection));
    else if (name.equals("setNull"))
      in.put((Integer) args[0], null);
    else if (name.startsWith("set") && indexed && args.length == 2)
      in.put((Integer) args[0], args[1]);
    else if (name.equals("registerOutParameter") && indexed)
      registered.add((Integer) args[0]);
    else if (name.equals("execute") || name.equals("executeUpdate"))
    {
      out.clear();
      database.execute(connection, sql, in, out);
      return name.equals("execute") ? (Object) false : (Object) 0;
    }
    else if (name.equals("wasNull"))
      return wasNull;
    else if (name.equals("close"))
      closed = true;
    else if (name.equals("isClosed"))
      return closed;
    else if (name.startsWith("get") && indexed)
      return get(method, args);
    else
      throw new SQLFeatureNotSupportedException(name);
    return null;
  }

  private Object get(Method method, Object[] args) throws SQLException
  {
    int index = (Integer) args[0];
    if (!registered.contains(index))
      throw new SQLException("parameter " + index + " is not registered as an out parameter");
    Object value = out.get(index);
    wasNull = value == null;
    Class<?> type = method.getReturnType();
    // The factory always gets the STRUCT type code here, whatever type the datum has.
    if (method.getName().equals("getORAData"))
      return ((ORADataFactory) args[1]).create((Datum) value, OracleTypes.STRUCT);
    if (type == int.class)
      return wasNull ? 0 : ((Number) value).intValue();
    if (type == boolean.class)
      return !wasNull && ((Number) value).intValue() != 0;
    return type.cast(value);
  }
}
