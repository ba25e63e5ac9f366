/*
 * Stand-in for the database server with the ORDSYS types, which can't be had here. It answers, in
 * process, the calls that the image type's Java mapping and its callers send. A call is known by
 * the ORDSYS method named in its SQL text, and its binds are read and written where that SQL puts
 * them: the SQLJ forms ":1 .METHOD(:2 ...)" (the image at 1, in and out) and
 * ":1 := :2 .METHOD(:3 ...)" (the image at 2, the result at 1), and the anonymous blocks, which
 * bind the image first and give their result through the last placeholder. There are no tables and
 * no other SQL; every result is computed from the values bound, and an unknown call, or content a
 * method can't use, fails with a SQLException.
 */
package oracle.jdbc;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataFormatImpl;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;

import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.OPAQUE;
import oracle.sql.STRUCT;
import oracle.xdb.XMLType;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

final class ImageDatabase
{
  /** ORDSYS.ORDIMAGE attributes: the source at 0, then the properties, named as in its metadata. */
  private static final int SOURCE = 0;
  private static final List<String> PROPERTIES = Arrays.asList(null, "height", "width",
    "contentLength", "fileFormat", "contentFormat", "compressionFormat", "mimeType");
  /** ORDSYS.ORDSOURCE attributes by position. */
  private static final int LOCAL_DATA = 0, SRC_TYPE = 1, SRC_LOCATION = 2, SRC_NAME = 3,
    UPDATE_TIME = 4, LOCAL = 5;

  private static final Pattern METHOD = Pattern.compile("\\.\\s*(\\w+)\\s*\\(");
  private static final Pattern FUNCTION = Pattern.compile(":1\\s*:=\\s*:2\\s*\\.");
  /** DICOM value representations with a 4-byte length, and those that hold text. */
  private static final List<String> LONG_VRS =
    List.of("OB", "OD", "OF", "OL", "OW", "SQ", "UC", "UN", "UR", "UT");
  private static final List<String> TEXT_VRS = List.of("AE", "AS", "CS", "DA", "DS", "DT", "IS",
    "LO", "LT", "PN", "SH", "ST", "TM", "UC", "UI", "UR", "UT");

  /** The XML that PUTMETADATA kept with an image, by its content LOB: {schema, xml} pairs. */
  private final Map<BLOB, List<String[]>> metadata = new WeakHashMap<>();

  synchronized void execute(OracleConnection connection, String sql, Map<Integer, Object> in,
                            Map<Integer, Object> out) throws SQLException
  {
    Matcher method = METHOD.matcher(sql);
    if (!method.find())
      throw new SQLException("not an ORDSYS call: " + sql);
    String name = method.group(1).toUpperCase(Locale.ROOT);
    int self = FUNCTION.matcher(sql).find() ? 2 : 1;
    int result = sql.contains("?") ? sql.length() - sql.replace("?", "").length() : 1;
    // The new image here has a null update time, an empty content BLOB and local flag 1; the
    // database's init sets the update time to the current time.
    if (name.equals("INIT") && sql.toUpperCase(Locale.ROOT).contains("ORDSYS.ORDIMAGE.INIT"))
    {
      Object[] source = { new BLOB(), null, null, null, null, BigDecimal.ONE };
      out.put(result, new Image(new Object[8], source).toStruct(connection));
      return;
    }
    Image image = new Image(in.get(self));
    Object answer = image;
    try
    {
      switch (name)
      {
        case "DELETECONTENT":
          image.setContent(new byte[0]);
          break;
        case "SETUPDATETIME":
          image.source[UPDATE_TIME] = in.get(self + 1) != null ? in.get(self + 1) : now();
          break;
        case "GETSOURCE":
          Object[] s = image.source;
          answer = s[SRC_TYPE] == null ? null : locator(s[SRC_TYPE], s[SRC_LOCATION], s[SRC_NAME]);
          break;
        case "GETBFILE":
          image.file(); // fails unless the source is a FILE with location and name
          answer = new BFILE((String) image.source[SRC_LOCATION], (String) image.source[SRC_NAME]);
          break;
        case "SETPROPERTIES":
          if (in.containsKey(self + 1))
            describe(image.attributes, (String) in.get(self + 1));
          else
            image.setProperties();
          break;
        case "CHECKPROPERTIES":
          answer = Arrays.equals(properties(image.content()), 1, 8, image.attributes, 1, 8) ? 1 : 0;
          break;
        // Only fileFormat, scale, fixedScale and maxScale are understood here, whereas the
        // database's process also accepts commands such as rotate and cut, which fail in this
        // stub.
        case "PROCESS":
          image.setContent(process(image.content(), (String) in.get(self + 1)));
          image.setProperties();
          break;
        case "PROCESSCOPY":
          Image dest = new Image(in.get(self + 1));
          dest.setContent(process(image.content(), (String) in.get(self + 2)));
          dest.setProperties();
          answer = dest;
          break;
        case "COPY":
          dest = new Image(in.get(self + 1));
          System.arraycopy(image.attributes, 1, dest.attributes, 1, 7);
          System.arraycopy(image.source, 1, dest.source, 1, 5);
          dest.setContent(image.content());
          answer = dest;
          break;
        case "IMPORTFROM":
          image.source[SRC_TYPE] = in.get(self + 2);
          image.source[SRC_LOCATION] = in.get(self + 3);
          image.source[SRC_NAME] = in.get(self + 4);
          // then as IMPORT
        case "IMPORT":
          image.setContent(Files.readAllBytes(image.file()));
          image.source[LOCAL] = BigDecimal.ONE;
          image.source[UPDATE_TIME] = now();
          out.put(self + 1, in.get(self + 1));
          break;
        case "EXPORT":
          Files.write(file(in.get(self + 2), in.get(self + 3), in.get(self + 4)), image.content());
          out.put(self + 1, in.get(self + 1));
          break;
        case "PUTMETADATA":
          if (!(in.get(self + 1) instanceof OPAQUE))
            throw new SQLException("PUTMETADATA needs an XML value");
          // The XML is kept in memory beside the image, keyed by its content LOB, and the image
          // bytes stay as they were; the database instead writes the metadata into the image
          // content itself.
          metadata.computeIfAbsent(image.lob(), lob -> new ArrayList<>()).add(new String[]
            { (String) in.get(self + 2), XMLType.createXML((OPAQUE) in.get(self + 1)).getStringVal() });
          break;
        case "GETMETADATA":
          List<String[]> documents = new ArrayList<>();
          documents.add(new String[] { "ORDIMAGE", attributes(image.attributes) });
          documents.addAll(metadata.getOrDefault(image.lob(), List.of()));
          String type = (String) in.get(self + 1);
          if (type != null && !type.equalsIgnoreCase("ALL"))
            documents.removeIf(document -> !type.equalsIgnoreCase(document[0]));
          for (int i = 0; i < documents.size() && i < 4; i++)
            out.put(self + 2 + i, XMLType.createXML(connection, documents.get(i)[1]));
          answer = documents.size();
          break;
        case "GETDICOMMETADATA":
          // The option bound after the image is not read, and only explicit VR little endian
          // content is parsed; in the database the option chooses what is extracted.
          answer = XMLType.createXML(connection, dicom(image.content()));
          break;
        default:
          throw new SQLException("ORDSYS method not known: " + name);
      }
    }
    catch (IOException | IllegalArgumentException | IndexOutOfBoundsException e)
    {
      throw new SQLException(name + " failed: " + e, e);
    }
    out.put(result, answer instanceof Image ? ((Image) answer).toStruct(connection) : answer);
  }

  /** A working copy of a bound ORDSYS.ORDIMAGE; its content LOB is shared, as a locator is. */
  private static final class Image
  {
    final Object[] attributes;
    final Object[] source;

    Image(Object[] attributes, Object[] source)
    {
      this.attributes = attributes;
      this.source = source;
    }

    Image(Object value) throws SQLException
    {
      if (!(value instanceof STRUCT)
          || !((STRUCT) value).getSQLTypeName().equals("ORDSYS.ORDIMAGE")
          || !(((STRUCT) value).getAttributes()[SOURCE] instanceof STRUCT))
        throw new SQLException("an ORDSYS.ORDIMAGE value with a source is needed");
      attributes = ((STRUCT) value).getAttributes();
      source = ((STRUCT) attributes[SOURCE]).getAttributes();
    }

    BLOB lob()
    { return (BLOB) source[LOCAL_DATA]; }

    byte[] content() throws SQLException
    {
      if (lob() == null)
        throw new SQLException("the image has no content LOB");
      return lob().getBytes(1, (int) lob().length());
    }

    void setContent(byte[] bytes)
    {
      if (lob() == null)
        source[LOCAL_DATA] = new BLOB();
      lob().truncate(0);
      lob().setBytes(1, bytes);
    }

    /** Sets the properties (attributes 1 to 7) from those read from the content. */
    void setProperties() throws IOException, SQLException
    { System.arraycopy(properties(content()), 1, attributes, 1, 7); }

    Path file() throws SQLException
    { return ImageDatabase.file(source[SRC_TYPE], source[SRC_LOCATION], source[SRC_NAME]); }

    STRUCT toStruct(OracleConnection connection)
    {
      attributes[SOURCE] = new STRUCT("ORDSYS.ORDSOURCE", connection, source);
      return new STRUCT("ORDSYS.ORDIMAGE", connection, attributes);
    }
  }

  private static String locator(Object type, Object location, Object name)
  { return type + "://" + location + "/" + name; }

  /** Source type FILE: the location is a directory on this machine and the file is in it. */
  private static Path file(Object type, Object location, Object name) throws SQLException
  {
    if (!"FILE".equalsIgnoreCase((String) type) || location == null || name == null)
      throw new SQLException("a FILE source with location and name is needed, not "
                             + locator(type, location, name));
    // The location is used as a file-system directory path, whereas in the database a FILE
    // location names a directory object.
    return Paths.get((String) location, (String) name);
  }

  private static Timestamp now()
  { return new Timestamp(System.currentTimeMillis()); }

  /** Sets the properties named in a description of "name=value" pairs. */
  private static void describe(Object[] attributes, String description) throws SQLException
  {
    for (String pair : String.valueOf(description).trim().split("\\s+"))
    {
      String[] nameValue = pair.split("=", 2);
      int i = PROPERTIES.indexOf(nameValue[0]);
      if (i < 1 || nameValue.length < 2)
        throw new SQLException("not a property description: " + pair);
      attributes[i] = i <= 3 ? (Object) Integer.valueOf(nameValue[1]) : nameValue[1];
    }
  }

  private static ImageReader reader(byte[] content) throws IOException, SQLException
  {
    ImageInputStream input = ImageIO.createImageInputStream(new ByteArrayInputStream(content));
    Iterator<ImageReader> readers = ImageIO.getImageReaders(input);
    if (!readers.hasNext())
      throw new SQLException("the content is not a readable image");
    ImageReader reader = readers.next();
    reader.setInput(input);
    return reader;
  }

  /** The properties read from the content, at their attribute positions (1 to 7). */
  private static Object[] properties(byte[] content) throws IOException, SQLException
  {
    ImageReader reader = reader(content);
    BufferedImage image = reader.read(0);
    ColorModel colors = image.getColorModel();
    String kind = colors instanceof IndexColorModel ? "LUT"
      : colors.getColorSpace().getType() == ColorSpace.TYPE_GRAY ? "GRAYSCALE"
      : colors.hasAlpha() ? "RGBA" : "RGB";
    NodeList compression = ((IIOMetadataNode) reader.getImageMetadata(0)
      .getAsTree(IIOMetadataFormatImpl.standardMetadataFormatName))
      .getElementsByTagName("CompressionTypeName");
    String compressionFormat = compression.getLength() == 0 ? "NONE"
      : ((Element) compression.item(0)).getAttribute("value").toUpperCase(Locale.ROOT);
    Object[] properties = { null, image.getHeight(), image.getWidth(), content.length,
      reader.getFormatName().toUpperCase(Locale.ROOT), colors.getPixelSize() + "BIT" + kind,
      compressionFormat, reader.getOriginatingProvider().getMIMETypes()[0] };
    reader.dispose();
    return properties;
  }

  /**
   * Applies the commands fileFormat=, scale=, fixedScale= and maxScale= in turn and gives the
   * image written in its format.
   */
  private static byte[] process(byte[] content, String command) throws IOException, SQLException
  {
    ImageReader reader = reader(content);
    String format = reader.getFormatName();
    BufferedImage image = reader.read(0);
    reader.dispose();
    for (String step : String.valueOf(command).trim().split("\\s+(?=\\w+=)"))
    {
      String[] nameValue = step.split("=", 2);
      String[] values = nameValue.length < 2 ? new String[0] : nameValue[1].trim().split("\\s+");
      double width = image.getWidth(), height = image.getHeight();
      switch (nameValue[0])
      {
        case "fileFormat":
          format = values[0];
          break;
        case "scale":
          double factor = Double.parseDouble(values[0]);
          image = scale(image, factor * width, factor * height);
          break;
        case "fixedScale":
          image = scale(image, Double.parseDouble(values[0]), Double.parseDouble(values[1]));
          break;
        case "maxScale":
          factor = Math.min(Double.parseDouble(values[0]) / width,
                            Double.parseDouble(values[1]) / height);
          image = scale(image, factor * width, factor * height);
          break;
        default:
          throw new SQLException("unknown process command: " + step);
      }
    }
    ByteArrayOutputStream written = new ByteArrayOutputStream();
    if (!ImageIO.write(image, format, written))
      throw new SQLException("cannot write the image as " + format);
    return written.toByteArray();
  }

  private static BufferedImage scale(BufferedImage image, double width, double height)
  {
    BufferedImage scaled = new BufferedImage(Math.max(1, (int) Math.round(width)),
      Math.max(1, (int) Math.round(height)),
      image.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
    Graphics2D graphics = scaled.createGraphics();
    graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                              RenderingHints.VALUE_INTERPOLATION_BILINEAR);
    graphics.drawImage(image, 0, 0, scaled.getWidth(), scaled.getHeight(), null);
    graphics.dispose();
    return scaled;
  }

  private static String escape(Object value)
  {
    return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;")
      .replace(">", "&gt;").replace("\"", "&quot;");
  }

  /** The image's attributes as an XML document. */
  private static String attributes(Object[] attributes)
  {
    StringBuilder xml = new StringBuilder("<ordImageAttributes>");
    for (int i = 1; i < PROPERTIES.size(); i++)
      if (attributes[i] != null)
        xml.append('<').append(PROPERTIES.get(i)).append('>').append(escape(attributes[i]))
           .append("</").append(PROPERTIES.get(i)).append('>');
    return xml.append("</ordImageAttributes>").toString();
  }

  /**
   * The data elements of DICOM content (explicit VR little endian after the 128-byte preamble and
   * "DICM"): each element's tag and VR, and the value of those that hold text.
   */
  private static String dicom(byte[] content) throws SQLException
  {
    if (content.length < 132
        || !new String(content, 128, 4, StandardCharsets.US_ASCII).equals("DICM"))
      throw new SQLException("the content is not DICOM");
    ByteBuffer data = ByteBuffer.wrap(content, 132, content.length - 132)
      .order(ByteOrder.LITTLE_ENDIAN);
    StringBuilder xml = new StringBuilder("<DICOM_OBJECT>");
    try
    {
      while (data.hasRemaining())
      {
        String tag = String.format("%04X%04X", data.getShort(), data.getShort());
        String vr = new String(new byte[] { data.get(), data.get() }, StandardCharsets.US_ASCII);
        if (!vr.matches("[A-Z]{2}"))
          throw new SQLException("the DICOM content is not explicit VR little endian");
        boolean longLength = LONG_VRS.contains(vr);
        if (longLength)
          data.getShort();
        long length = longLength ? data.getInt() & 0xFFFFFFFFL : data.getShort() & 0xFFFF;
        if (length > data.remaining())
          throw new BufferUnderflowException();
        byte[] value = new byte[(int) length];
        data.get(value);
        xml.append("<element tag=\"").append(tag).append("\" vr=\"").append(vr).append("\">");
        if (TEXT_VRS.contains(vr))
          xml.append(escape(new String(value, StandardCharsets.ISO_8859_1).trim()));
        xml.append("</element>");
      }
    }
    catch (BufferUnderflowException e)
    {
      throw new SQLException("the DICOM content ends inside an element");
    }
    return xml.append("</DICOM_OBJECT>").toString();
  }
}
