/*
 * Stand-in for the database vendor's oracle.sql.CustomDatumFactory, the older form of
 * ORADataFactory.
 */
package oracle.sql;

import java.sql.SQLException;

public interface CustomDatumFactory
{
  CustomDatum create(Datum d, int sqlType) throws SQLException;
}
