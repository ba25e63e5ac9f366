/*
 * The library's start: what a program that uses it does. It connects through DriverManager, gets
 * a new image from the database, loads the image file named first on the command line, reads its
 * properties, scales it to fit in 64 by 64 and exports the result to the folder named second.
 *
 * From the project's root, after the build (see README.md):
 *   java -cp target/classes:stubs/target/classes example/ImageExample.java example/sample.png /tmp
 */
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.ord.im.OrdImage;

public class ImageExample
{
  public static void main(String[] args) throws Exception
  {
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@//localhost:1521/media"))
    {
      OracleCallableStatement init = (OracleCallableStatement)
        conn.prepareCall("BEGIN ? := ORDSYS.ORDIMAGE.INIT(); END;");
      init.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE");
      init.execute();
      OrdImage image = (OrdImage) init.getORAData(1, OrdImage.getORADataFactory());
      init.close();

      image.loadDataFromFile(args[0]);
      image.setProperties();
      print("loaded", image);
      image.process("maxScale=64 64");
      print("processed", image);
      System.out.println("checkProperties: " + image.checkProperties());
      String name = "processed." + image.getFormat().toLowerCase();
      image.export(new byte[1][], "FILE", args[1], name);
      System.out.println("exported to " + Paths.get(args[1], name));
    }
  }

  static void print(String step, OrdImage image) throws SQLException
  {
    System.out.println(step + ": " + image.getWidth() + "x" + image.getHeight() + " "
      + image.getFormat() + " " + image.getContentFormat() + " " + image.getCompressionFormat()
      + " " + image.getMimeType() + ", " + image.getContentLength() + " bytes");
  }
}
