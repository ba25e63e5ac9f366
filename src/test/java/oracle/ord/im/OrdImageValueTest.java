/*
 * Checks OrdImage, OrdVideoBase and OrdImageSignatureBase with no database. Values are built
 * through each type's factory from STRUCTs with a null connection, read and changed through
 * getters and setters, and turned back into STRUCTs by toDatum. The helpers nest an
 * ORDSYS.ORDSOURCE STRUCT inside the image and video attributes. That source holds a BLOB with
 * CONTENT, the FILE source fields, TIME and a local flag. The tests check that this nested source
 * survives the round trip and that the content LOB is passed on as the same object.
 */
package oracle.ord.im;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import oracle.jdbc.OracleTypes;
import oracle.sql.BLOB;
import oracle.sql.STRUCT;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The value mappings in memory, on STRUCTs that carry no connection. */
class OrdImageValueTest
{
  /**
   * These values go into every source STRUCT and are compared again after each round trip.
   */
  private static final Timestamp TIME = Timestamp.valueOf("2026-01-02 03:04:05");
  private static final byte[] CONTENT = { 5, 6, 7, 8 };

  /**
   * Source attributes in position: the content BLOB holding CONTENT, then type, location, name,
   * update time and the local flag, which callers may pass as null.
   */
  private static STRUCT source(BigDecimal local)
  {
    BLOB lob = new BLOB();
    lob.setBytes(1, CONTENT);
    return new STRUCT("ORDSYS.ORDSOURCE", null,
                      new Object[] { lob, "FILE", "/media", "a.png", TIME, local });
  }

  /** An image as its factory creates it from a STRUCT. */
  private static OrdImage image(BigDecimal local) throws Exception
  {
    // After the source come height 100, width 160 and content length 3051, then file format,
    // content format, compression and MIME type; the factory is expected to read them in this
    // order.
    STRUCT struct = new STRUCT("ORDSYS.ORDIMAGE", null, new Object[]
      { source(local), 100, 160, 3051, "PNG", "24BITRGB", "DEFLATE", "image/png" });
    return (OrdImage) OrdImage.getORADataFactory().create(struct, OracleTypes.STRUCT);
  }

  @Test
  void attributesInMemory() throws Exception
  {
    OrdImage image = image(BigDecimal.ONE);
    assertEquals(List.of(100, 160, 3051, "PNG", "24BITRGB", "DEFLATE", "image/png"),
                 List.of(image.getHeight(), image.getWidth(), image.getContentLength(),
                         image.getFormat(), image.getContentFormat(),
                         image.getCompressionFormat(), image.getMimeType()));
    image.setHeight(7);
    image.setWidth(8);
    image.setContentLength(9);
    image.setFormat("GIF");
    image.setContentFormat("8BITLUT");
    image.setCompressionFormat("LZW");
    image.setMimeType("image/gif");
    assertEquals(List.of(7, 8, 9, "GIF", "8BITLUT", "LZW", "image/gif"),
                 List.of(image.getHeight(), image.getWidth(), image.getContentLength(),
                         image.getFormat(), image.getContentFormat(),
                         image.getCompressionFormat(), image.getMimeType()));
    // An OrdImage created without a STRUCT is expected to report a height of 0 rather than fail.
    assertEquals(0, new OrdImage().getHeight());
  }

  @Test
  void sourceRecordInMemory() throws Exception
  {
    OrdImage image = image(null);
    // A null local flag in the STRUCT still counts as local.
    assertTrue(image.isLocal());
    image.clearLocal();
    assertFalse(image.isLocal());
    image.setLocal();
    assertTrue(image.isLocal());

    assertEquals(List.of("FILE", "/media", "a.png"),
                 List.of(image.getSourceType(), image.getSourceLocation(), image.getSourceName()));
    image.setSource("HTTP", "example.com/media", "b.png");
    assertEquals(List.of("HTTP", "example.com/media", "b.png"),
                 List.of(image.getSourceType(), image.getSourceLocation(), image.getSourceName()));
    assertEquals(TIME, image.getUpdateTime());
    // BLOB offsets start at 1, so this reads all four content bytes.
    assertArrayEquals(CONTENT, image.getContent().getBytes(1, CONTENT.length));
  }

  @Test
  void readingContent(@TempDir Path dir) throws Exception
  {
    OrdImage image = image(BigDecimal.ONE);
    assertArrayEquals(CONTENT, image.getDataInByteArray());
    try (InputStream in = image.getDataInStream())
    {
      assertArrayEquals(CONTENT, in.readAllBytes());
    }
    Path file = dir.resolve("content.bin");
    assertTrue(image.getDataInFile(file.toString()));
    assertArrayEquals(CONTENT, Files.readAllBytes(file));
  }

  @Test
  void imageToDatumKeepsNestedSource() throws Exception
  {
    OrdImage image = image(BigDecimal.ONE);
    image.setWidth(42);
    image.setSource("FILE", "/other", "c.png");
    // The cast picks the toDatum overload that takes a Connection, and null is passed because no
    // connection is open in these tests.
    STRUCT struct = (STRUCT) image.toDatum((Connection) null);
    assertEquals("ORDSYS.ORDIMAGE", struct.getSQLTypeName());
    Object[] attributes = struct.getAttributes();
    // Attributes 2 to 7 hold width 42 and the unchanged properties; attribute 0 is the rebuilt
    // source, and the height at 1 is not compared.
    assertEquals(Arrays.asList(42, 3051, "PNG", "24BITRGB", "DEFLATE", "image/png"),
                 Arrays.asList(attributes).subList(2, 8));
    STRUCT source = (STRUCT) attributes[0];
    assertEquals("ORDSYS.ORDSOURCE", source.getSQLTypeName());
    assertSame(image.getContent(), source.getAttributes()[0]);
    // setSource replaced type, location and name, while the update time and local flag keep their
    // original values.
    assertEquals(List.of("FILE", "/other", "c.png", TIME, BigDecimal.ONE),
                 Arrays.asList(source.getAttributes()).subList(1, 6));
  }

  @Test
  void videoToDatumKeepsNestedSource() throws Exception
  {
    // ORDVIDEO carries a description first and its source second; index 5 is the width that
    // set_Width changes, and the remaining values are expected back unchanged.
    Object[] values = { "a clip", source(BigDecimal.ONE), "MP4", "video/mp4", null, 640, 480, 24,
                        30, 90, 2700, "H264", 256, 5000 };
    OrdVideoBase video = (OrdVideoBase) OrdVideoBase.getFactory()
      .create(new STRUCT("ORDSYS.ORDVIDEO", null, values), OracleTypes.STRUCT);
    assertEquals("a.png", video.get_Source().getSrcname());
    // Setting the source back to itself must leave the nested values intact for the comparison
    // below.
    video.set_Source(video.get_Source());
    video.set_Width(320);
    // The expected array follows the change, so attributes 2 to 13 can be compared in one
    // assertion.
    values[5] = 320;

    STRUCT struct = (STRUCT) video.toDatum((Connection) null);
    assertEquals("ORDSYS.ORDVIDEO", struct.getSQLTypeName());
    Object[] attributes = struct.getAttributes();
    assertEquals(Arrays.asList(values).subList(2, 14), Arrays.asList(attributes).subList(2, 14));
    STRUCT source = (STRUCT) attributes[1];
    assertEquals("ORDSYS.ORDSOURCE", source.getSQLTypeName());
    assertEquals(List.of("FILE", "/media", "a.png", TIME, BigDecimal.ONE),
                 Arrays.asList(source.getAttributes()).subList(1, 6));
  }

  @Test
  void signatureToDatum() throws Exception
  {
    BLOB signature = new BLOB();
    OrdImageSignatureBase value = (OrdImageSignatureBase) OrdImageSignatureBase.getORADataFactory()
      .create(new STRUCT("ORDSYS.ORDIMAGESIGNATURE", null, new Object[] { signature }),
              OracleTypes.STRUCT);
    // The signature BLOB must come through both the factory and toDatum as the same object, not a
    // copy.
    assertSame(signature, value.get_Signature());
    STRUCT struct = (STRUCT) value.toDatum((Connection) null);
    assertEquals("ORDSYS.ORDIMAGESIGNATURE", struct.getSQLTypeName());
    assertSame(signature, struct.getAttributes()[0]);
  }
}
