/*
 * Stand-in for the database vendor's oracle.xdb.XMLType: an XML document as a value of the SQL
 * type SYS.XMLTYPE, held as its UTF-8 text.
 */
package oracle.xdb;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;

import oracle.sql.OPAQUE;

public class XMLType extends OPAQUE
{
  private XMLType(String xml)
  { super("SYS.XMLTYPE", xml.getBytes(StandardCharsets.UTF_8)); }

  public static XMLType createXML(OPAQUE opaque)
  { return new XMLType(new String(opaque.getBytesValue(), StandardCharsets.UTF_8)); }

  public static XMLType createXML(Connection conn, String xml)
  { return new XMLType(xml); }

  public String getStringVal()
  { return new String(getBytesValue(), StandardCharsets.UTF_8); }
}
