/*
 * Stand-in for the database vendor's JDBC driver: it takes jdbc:oracle: URLs and hands out
 * connections to the in-process stand-in of the database (ImageDatabase). The rest of the URL, the
 * user and the password are not used. DriverManager finds it through META-INF/services.
 */
package oracle.jdbc;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleDriver implements Driver
{
  private static final ImageDatabase DATABASE = new ImageDatabase();

  static
  {
    try
    { DriverManager.registerDriver(new OracleDriver()); }
    catch (SQLException e)
    { throw new ExceptionInInitializerError(e); }
  }

  public Connection connect(String url, Properties info)
  {
    if (!acceptsURL(url))
      return null;
    return (Connection) Proxy.newProxyInstance(OracleDriver.class.getClassLoader(),
      new Class<?>[] { oracle.jdbc.driver.OracleConnection.class }, new StandInConnection(DATABASE));
  }

  public boolean acceptsURL(String url)
  { return url != null && url.startsWith("jdbc:oracle:"); }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  { return new DriverPropertyInfo[0]; }

  public int getMajorVersion()
  { return 1; }

  public int getMinorVersion()
  { return 0; }

  public boolean jdbcCompliant()
  { return false; }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  { throw new SQLFeatureNotSupportedException("getParentLogger"); }
}
