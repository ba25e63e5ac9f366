/*
 * Checks OrdImage calls that go through the connection conn held by ConnectedImageTest, using its
 * image and temporary directory dir. It covers content loaded from bytes, streams and files and
 * then deleted, the update time, and the source locator with its BFILE. It also checks that
 * failing calls raise SQLException and leave the connection open.
 */
package oracle.ord.im;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sql.BFILE;

import org.junit.jupiter.api.Test;

/** New images, loading content and the source record through the database. */
class OrdImageDatabaseTest extends ConnectedImageTest
{
  @Test
  void newImageIsBoundToItsConnection() throws Exception
  {
    assertSame(conn, image.conn);
    assertTrue(image.isLocal());
    assertEquals(0, image.getDataInByteArray().length);
  }

  @Test
  void loadsContent() throws Exception
  {
    assertTrue(image.loadDataFromByteArray(new byte[] { 1, 2, 3 }));
    assertArrayEquals(new byte[] { 1, 2, 3 }, image.getDataInByteArray());

    image.loadDataFromInputStream(new ByteArrayInputStream(new byte[] { 4, 5 }));
    assertArrayEquals(new byte[] { 4, 5 }, image.getDataInByteArray());

    Path file = Files.write(dir.resolve("content.bin"), new byte[] { 6, 7, 8, 9 });
    // The local flag is cleared before the file load so that the isLocal check at the end proves
    // loadDataFromFile sets it again.
    image.clearLocal();
    image.loadDataFromFile(file.toString());
    assertArrayEquals(new byte[] { 6, 7, 8, 9 }, image.getDataInByteArray());
    assertTrue(image.isLocal());
  }

  @Test
  void deleteContent() throws Exception
  {
    image.loadDataFromByteArray(new byte[] { 1, 2, 3 });
    image.deleteContent();
    assertEquals(0, image.getDataInByteArray().length);
  }

  @Test
  void setUpdateTime() throws Exception
  {
    Timestamp time = Timestamp.valueOf("2020-05-06 07:08:09");
    image.setUpdateTime(time);
    assertEquals(time, image.getUpdateTime());

    // A null time is expected to stand for the current time, so the stored value must lie between
    // the clock read before the call and the clock read after it.
    long before = System.currentTimeMillis();
    image.setUpdateTime(null);
    long at = image.getUpdateTime().getTime();
    assertTrue(before <= at && at <= System.currentTimeMillis());
  }

  @Test
  void sourceAndBFILE() throws Exception
  {
    image.setSource("FILE", "/media", "a.png");
    assertEquals("FILE:///media/a.png", image.getSource());
    BFILE file = image.getBFILE();
    assertEquals("/media", file.getDirAlias());
    assertEquals("a.png", file.getName());
  }

  @Test
  void failures() throws Exception
  {
    // An OrdImage from the no-argument constructor is expected to fail deleteContent, an HTTP
    // source is expected to have no BFILE, and the shared connection must still be open after both
    // failures.
    assertThrows(SQLException.class, () -> new OrdImage().deleteContent());
    image.setSource("HTTP", "example.com", "a.png");
    assertThrows(SQLException.class, image::getBFILE);
    assertFalse(conn.isClosed());
  }
}
