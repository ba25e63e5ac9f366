/*
 * Checks properties read from PNG content or parsed from a description, checkProperties, and the
 * process, processCopy and copy operations. It also expects a SQLException for unreadable content,
 * an unknown command or a bad number. The properties helper gathers the seven property getters
 * into one list for comparison.
 */
package oracle.ord.im;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

/** Image properties and processing through the database. */
class OrdImagePropertiesTest extends ConnectedImageTest
{
  private static List<Object> properties(OrdImage image) throws SQLException
  {
    return List.of(image.getWidth(), image.getHeight(), image.getContentLength(), image.getFormat(),
                   image.getContentFormat(), image.getCompressionFormat(), image.getMimeType());
  }

  @Test
  void setProperties() throws Exception
  {
    byte[] png = png(40, 30);
    image.loadDataFromByteArray(png);
    image.setProperties();
    assertEquals(List.of(40, 30, png.length, "PNG", "24BITRGB", "DEFLATE", "image/png"),
                 properties(image));
  }

  @Test
  void setPropertiesFromDescription() throws Exception
  {
    // No content is loaded, so the description alone sets the values, with width and height read
    // as integers.
    image.setProperties("width=640 height=480 fileFormat=RAW mimeType=image/x-raw");
    assertEquals(List.of(640, 480, "RAW", "image/x-raw"),
                 List.of(image.getWidth(), image.getHeight(), image.getFormat(),
                         image.getMimeType()));
  }

  @Test
  void checkProperties() throws Exception
  {
    image.loadDataFromByteArray(png(40, 30));
    image.setProperties();
    assertTrue(image.checkProperties());
    // Changing the width after setProperties makes the stored values disagree with the content, so
    // the check turns false.
    image.setWidth(41);
    assertFalse(image.checkProperties());
  }

  @Test
  void process() throws Exception
  {
    image.loadDataFromByteArray(png(40, 30));
    // scale=0.5 halves 40x30 to 20x15 and keeps the PNG format.
    image.process("scale=0.5");
    assertEquals(List.of(20, 15, "PNG"),
                 List.of(image.getWidth(), image.getHeight(), image.getFormat()));

    // maxScale=10 10 fits 20x15 into a 10x10 box with factor min(10/20, 10/15) = 0.5, giving
    // 10x7.5, which is expected as 10x8. fileFormat=BMP also rewrites the bytes, which ImageIO
    // reads back at width 10.
    image.process("fileFormat=BMP maxScale=10 10");
    assertEquals(List.of(10, 8, "BMP", "image/bmp"),
                 List.of(image.getWidth(), image.getHeight(), image.getFormat(),
                         image.getMimeType()));
    assertEquals(10, ImageIO.read(image.getDataInStream()).getWidth());

    // fixedScale sets both sides outright, ignoring the aspect ratio.
    image.process("fixedScale=7 9");
    assertEquals(List.of(7, 9), List.of(image.getWidth(), image.getHeight()));
  }

  @Test
  void processCopy() throws Exception
  {
    byte[] png = png(40, 30);
    image.loadDataFromByteArray(png);
    OrdImage dest = newImage();
    image.processCopy("maxScale=20 20", dest);
    assertEquals(List.of(20, 15), List.of(dest.getWidth(), dest.getHeight()));
    // The source is left untouched: it keeps the same bytes and, since setProperties never ran on
    // it, a width of 0.
    assertArrayEquals(png, image.getDataInByteArray());
    assertEquals(0, image.getWidth());
  }

  @Test
  void copy() throws Exception
  {
    image.loadDataFromByteArray(png(40, 30));
    image.setProperties();
    OrdImage dest = newImage();
    image.copy(dest);
    assertArrayEquals(image.getDataInByteArray(), dest.getDataInByteArray());
    // The copy must hold its own content object rather than the source's, while the bytes and all
    // seven properties match.
    assertNotSame(image.getContent(), dest.getContent());
    assertEquals(properties(image), properties(dest));
  }

  @Test
  void failures() throws Exception
  {
    // Three bytes are no readable image, rotate is not an accepted process command and wide is not
    // an integer, so each call must surface as a SQLException.
    image.loadDataFromByteArray(new byte[] { 1, 2, 3 });
    assertThrows(SQLException.class, image::setProperties);
    image.loadDataFromByteArray(png(4, 4));
    assertThrows(SQLException.class, () -> image.process("rotate=90"));
    assertThrows(SQLException.class, () -> image.setProperties("width=wide"));
  }
}
