/*
 * Stand-in for the database vendor's oracle.jdbc.OracleTypes: the vendor's SQL type codes.
 */
package oracle.jdbc;

public class OracleTypes
{
  public static final int STRUCT = java.sql.Types.STRUCT;
  public static final int OPAQUE = 2007;
  public static final int BLOB = java.sql.Types.BLOB;
  public static final int BFILE = -13;
}
