/*
 * Moves media content between a BLOB and a file, a stream or a byte array, for the load and read
 * methods of OrdImage. Writing starts at the first byte of the BLOB, so the load methods expect
 * it emptied first.
 */
package oracle.ord.im;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

import oracle.sql.BLOB;

class OrdMediaUtil
{
  static boolean loadData(String filename, BLOB lob) throws SQLException, IOException
  {
    try (InputStream file = new FileInputStream(filename))
    {
      return loadDataFromInputStream(file, lob);
    }
  }

  static boolean loadDataFromInputStream(InputStream stream, BLOB lob)
    throws SQLException, IOException
  {
    try (OutputStream out = lob.setBinaryStream(1L))
    {
      stream.transferTo(out);
    }
    return true;
  }

  static boolean loadDataFromByteArray(byte[] contents, BLOB lob)
    throws SQLException, IOException
  {
    return loadDataFromInputStream(new ByteArrayInputStream(contents), lob);
  }

  static boolean getDataInFile(String filename, BLOB lob) throws SQLException, IOException
  {
    try (InputStream in = lob.getBinaryStream(); OutputStream file = new FileOutputStream(filename))
    {
      in.transferTo(file);
    }
    return true;
  }

  static byte[] getDataInByteArray(BLOB lob) throws SQLException, IOException
  {
    try (InputStream in = lob.getBinaryStream())
    {
      return in.readAllBytes();
    }
  }
}
