/*
 * Stand-in for the database vendor's JPublisher runtime class oracle.jpub.runtime.MutableStruct:
 * the attributes of a SQL object value as a generated Java mapping holds them. It converts between
 * a STRUCT's attributes and Java values by the SQL type and factory given for each attribute, keeps
 * what is set on it, and builds the STRUCT again in toDatum.
 */
package oracle.jpub.runtime;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.jdbc.driver.OracleConnection;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.ORAData;
import oracle.sql.STRUCT;

public class MutableStruct
{
  private final Object[] values;
  private final int[] sqlTypes;
  private final CustomDatumFactory[] factories;

  public MutableStruct(Object[] values, int[] sqlTypes, CustomDatumFactory[] factories)
  {
    this.values = values;
    this.sqlTypes = sqlTypes;
    this.factories = factories;
  }

  public MutableStruct(STRUCT struct, int[] sqlTypes, CustomDatumFactory[] factories)
  { this(struct.getAttributes(), sqlTypes, factories); }

  /** The attribute as a Java value: a nested object through its factory, numbers and dates typed. */
  public Object getAttribute(int index) throws SQLException
  {
    Object value = values[index];
    if (value instanceof STRUCT && factories[index] != null)
      return factories[index].create((STRUCT) value, sqlTypes[index]);
    if (value == null)
      return null;
    switch (sqlTypes[index])
    {
      case Types.INTEGER:
        return ((Number) value).intValue();
      case Types.NUMERIC:
        return new BigDecimal(value.toString());
      case Types.DATE:
      case Types.TIMESTAMP:
        return value instanceof Timestamp ? value
          : new Timestamp(((java.util.Date) value).getTime());
      default:
        return value;
    }
  }

  public void setAttribute(int index, Object value)
  { values[index] = value; }

  /** The attribute as the datum it is held as, for LOBs. */
  public Object getOracleAttribute(int index)
  { return values[index]; }

  public void setOracleAttribute(int index, Object value)
  { values[index] = value; }

  public STRUCT toDatum(Connection c, String sqlName) throws SQLException
  {
    Object[] attributes = new Object[values.length];
    for (int i = 0; i < values.length; i++)
      attributes[i] = values[i] instanceof ORAData ? ((ORAData) values[i]).toDatum(c)
        : values[i] instanceof CustomDatum ? ((CustomDatum) values[i]).toDatum((OracleConnection) c)
        : values[i];
    return new STRUCT(sqlName, c, attributes);
  }
}
