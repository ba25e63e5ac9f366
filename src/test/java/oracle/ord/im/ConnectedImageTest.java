/*
 * Gives each test its own database connection and a new ORDSYS.ORDIMAGE made by the server's INIT
 * call, then closes the connection after the test. It also has a helper that draws a small PNG in
 * memory. connect must open conn before it calls newImage, because newImage prepares its call on
 * conn.
 */
package oracle.ord.im;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.imageio.ImageIO;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Base of the tests that run on a DriverManager connection, each with a new image from INIT. */
abstract class ConnectedImageTest
{
  Connection conn;
  OrdImage image;
  @TempDir
  Path dir;

  @BeforeEach
  void connect() throws SQLException
  {
    conn = DriverManager.getConnection("jdbc:oracle:thin:@//localhost:1521/media");
    image = newImage();
  }

  @AfterEach
  void close() throws SQLException
  {
    conn.close();
  }

  OrdImage newImage() throws SQLException
  {
    OracleCallableStatement init = (OracleCallableStatement)
      conn.prepareCall("BEGIN ? := ORDSYS.ORDIMAGE.INIT(); END;");
    // Registering the out parameter under the type name ORDSYS.ORDIMAGE lets getORAData turn the
    // returned STRUCT into an OrdImage through the factory.
    init.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
    init.execute();
    OrdImage result = (OrdImage) init.getORAData(1, OrdImage.getORADataFactory());
    init.close();
    return result;
  }

  /** A PNG of the given size, a red square on blue. */
  static byte[] png(int width, int height) throws IOException
  {
    BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D graphics = picture.createGraphics();
    graphics.setColor(Color.BLUE);
    graphics.fillRect(0, 0, width, height);
    graphics.setColor(Color.RED);
    // Integer division places the red square: png(64, 48) fills x 16 to 47 and y 12 to 35. At a
    // width or height below 2 the square has no size, and the image is all blue.
    graphics.fillRect(width / 4, height / 4, width / 2, height / 2);
    graphics.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(picture, "png", out);
    return out.toByteArray();
  }
}
