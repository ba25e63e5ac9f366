/*
 * Stand-in for the database vendor's oracle.sql.OPAQUE: a value of an opaque SQL type (here the XML
 * type), held as its type name and its bytes.
 */
package oracle.sql;

public class OPAQUE extends Datum
{
  private final String sqlTypeName;
  private final byte[] bytes;

  public OPAQUE(String sqlTypeName, byte[] bytes)
  {
    this.sqlTypeName = sqlTypeName;
    this.bytes = bytes.clone();
  }

  public String getSQLTypeName()
  { return sqlTypeName; }

  public byte[] getBytesValue()
  { return bytes.clone(); }
}
