/*
 * Stand-in for the database vendor's oracle.sql.Datum: the common type of the SQL values that
 * travel between the driver and the Java mappings.
 */
package oracle.sql;

public abstract class Datum
{
}
