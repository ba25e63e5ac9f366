/*
 * Stand-in for the database vendor's oracle.jdbc.driver.OracleConnection, the older name of the
 * connection type, which the CustomDatum mappings take.
 */
package oracle.jdbc.driver;

public interface OracleConnection extends oracle.jdbc.OracleConnection
{
}
