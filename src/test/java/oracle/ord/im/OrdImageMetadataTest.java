/*
 * Checks metadata read back as XMLType: the attribute document made by setProperties, and
 * documents added with putMetadata and picked by type. It also checks a DICOM listing built from
 * hand-written bytes, and expects a SQLException for content that is not DICOM.
 */
package oracle.ord.im;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.Arrays;

import oracle.xdb.XMLType;

import org.junit.jupiter.api.Test;

/** Metadata as SYS.XMLTYPE values. */
class OrdImageMetadataTest extends ConnectedImageTest
{
  @Test
  void getMetadata() throws Exception
  {
    image.loadDataFromByteArray(png(40, 30));
    image.setProperties();
    XMLType[] metadata = image.getMetadata(null);
    assertEquals(1, metadata.length);
    String xml = metadata[0].getStringVal();
    // Only the two ends are pinned: height precedes width at the start and the MIME type closes
    // the document, so the elements between them may vary.
    assertTrue(xml.startsWith("<ordImageAttributes><height>30</height><width>40</width>"), xml);
    assertTrue(xml.endsWith("<mimeType>image/png</mimeType></ordImageAttributes>"), xml);
  }

  @Test
  void putMetadata() throws Exception
  {
    image.loadDataFromByteArray(png(4, 4));
    image.putMetadata(XMLType.createXML(conn, "<caption>sunset</caption>"), "CAPTION", "caption");
    XMLType[] all = image.getMetadata("ALL");
    // ALL puts the attribute document first, so the caption sits at index 1, while asking for
    // CAPTION returns the caption alone.
    assertEquals(2, all.length);
    assertEquals("<caption>sunset</caption>", all[1].getStringVal());
    XMLType[] captions = image.getMetadata("CAPTION");
    assertEquals(1, captions.length);
    assertEquals("<caption>sunset</caption>", captions[0].getStringVal());
  }

  /** DICOM content: preamble, DICM, a patient name and a pixel data element with a long length. */
  private static byte[] dicom()
  {
    ByteBuffer data = ByteBuffer.allocate(200).order(ByteOrder.LITTLE_ENDIAN);
    data.put(new byte[128]).put("DICM".getBytes(StandardCharsets.US_ASCII));
    data.putShort((short) 0x0010).putShort((short) 0x0010).put("PN".getBytes(StandardCharsets.US_ASCII))
        .putShort((short) 8).put("Doe^Jane".getBytes(StandardCharsets.US_ASCII));
    data.putShort((short) 0x7FE0).putShort((short) 0x0010).put("OB".getBytes(StandardCharsets.US_ASCII))
        .putShort((short) 0).putInt(4).put(new byte[4]);
    // The buffer is sized generously, and position trims it to 164 bytes: 132 for the preamble and
    // DICM, 16 for the PN element, and 16 for the OB element with its two reserved bytes and
    // four-byte length.
    return Arrays.copyOf(data.array(), data.position());
  }

  @Test
  void getDicomMetadata() throws Exception
  {
    image.loadDataFromByteArray(dicom());
    String xml = image.getDicomMetadata("imageGeneral").getStringVal();
    assertTrue(xml.contains("<element tag=\"00100010\" vr=\"PN\">Doe^Jane</element>"), xml);
    // OB is not a text representation, so the pixel data element is expected to be empty although
    // it carries four bytes.
    assertTrue(xml.contains("<element tag=\"7FE00010\" vr=\"OB\"></element>"), xml);
  }

  @Test
  void getDicomMetadataOnOtherContentFails() throws Exception
  {
    image.loadDataFromByteArray(png(4, 4));
    assertThrows(SQLException.class, () -> image.getDicomMetadata(null));
  }
}
