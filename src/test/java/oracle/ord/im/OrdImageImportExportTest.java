/*
 * Runs import and export with FILE sources whose location is the temporary directory dir. It
 * compares the bytes held in the image and on disk, and the source fields set by importFrom. It
 * also expects a SQLException for a missing file and for an HTTP destination.
 */
package oracle.ord.im;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Import and export with FILE sources, folders on this machine. */
class OrdImageImportExportTest extends ConnectedImageTest
{
  @Test
  void importData() throws Exception
  {
    byte[] png = png(8, 6);
    Files.write(dir.resolve("a.png"), png);
    image.setSource("FILE", dir.toString(), "a.png");
    // Clearing the local flag first lets the later isLocal check show that importData set it.
    image.clearLocal();
    byte[][] ctx = { { 9 } };
    image.importData(ctx);
    assertArrayEquals(png, image.getDataInByteArray());
    assertTrue(image.isLocal());
    // The one-entry context array is expected back with its entry unchanged.
    assertArrayEquals(new byte[] { 9 }, ctx[0]);
  }

  @Test
  void importFrom() throws Exception
  {
    byte[] png = png(8, 6);
    Files.write(dir.resolve("b.png"), png);
    // A one-slot context array with a null entry is enough for importFrom, which is expected to
    // record the three source fields it was given.
    image.importFrom(new byte[1][], "FILE", dir.toString(), "b.png");
    assertArrayEquals(png, image.getDataInByteArray());
    assertEquals(List.of("FILE", dir.toString(), "b.png"),
                 List.of(image.getSourceType(), image.getSourceLocation(), image.getSourceName()));
  }

  @Test
  void export() throws Exception
  {
    byte[] png = png(8, 6);
    image.loadDataFromByteArray(png);
    image.export(new byte[1][], "FILE", dir.toString(), "out.png");
    assertArrayEquals(png, Files.readAllBytes(dir.resolve("out.png")));
  }

  @Test
  void failures() throws Exception
  {
    assertThrows(SQLException.class,
                 () -> image.importFrom(new byte[1][], "FILE", dir.toString(), "missing.png"));
    assertThrows(SQLException.class,
                 () -> image.export(new byte[1][], "HTTP", "example.com", "out.png"));
  }
}
