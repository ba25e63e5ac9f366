/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.SQLNullException: SQL NULL read into a Java
 * primitive.
 */
package sqlj.runtime;

import java.sql.SQLException;

public class SQLNullException extends SQLException
{
  public SQLNullException()
  { super("SQL NULL cannot be read into a Java primitive"); }
}
