/*
 * Stand-in for the database vendor's oracle.jdbc.OracleTypes: the vendor's SQL type codes.
 */
package oracle.jdbc;

public class OracleTypes
{
  public static final int STRUCT = java.sql.Types.STRUCT;
  public static final int OPAQUE = 2007;
}
