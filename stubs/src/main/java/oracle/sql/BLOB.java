/*
 * Stand-in for the database vendor's oracle.sql.BLOB: a binary large object whose bytes are held in
 * memory. Like a LOB locator, every holder of the object sees the same bytes. Positions are 1-based.
 */
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class BLOB extends Datum
{
  private byte[] bytes = new byte[0];

  public synchronized long length()
  { return bytes.length; }

  public synchronized byte[] getBytes(long pos, int length)
  { return Arrays.copyOfRange(bytes, (int) pos - 1, (int) pos - 1 + length); }

  /** Writes b from pos on, growing the LOB where it runs past the end. */
  public synchronized int setBytes(long pos, byte[] b)
  {
    int start = (int) pos - 1;
    if (start + b.length > bytes.length)
      bytes = Arrays.copyOf(bytes, start + b.length);
    System.arraycopy(b, 0, bytes, start, b.length);
    return b.length;
  }

  public synchronized void truncate(long length)
  { bytes = Arrays.copyOf(bytes, (int) length); }

  public synchronized InputStream getBinaryStream()
  { return new ByteArrayInputStream(bytes.clone()); }

  public OutputStream setBinaryStream(long pos)
  {
    return new OutputStream()
    {
      private long at = pos;

      public void write(int b)
      { write(new byte[] { (byte) b }, 0, 1); }

      public void write(byte[] b, int off, int len)
      { at += setBytes(at, Arrays.copyOfRange(b, off, off + len)); }
    };
  }
}
