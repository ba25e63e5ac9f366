/*
 * Wraps an ORDSYS.ORDIMAGE database object as a Java value, exposing its attributes and nested
 * source record through getters and setters and running its database methods. Simple attributes
 * and source fields are read and written on the in-memory struct held by the base class.
 * Operations such as deleteContent, setProperties, process and export call a base-class routine
 * that returns a new object, whose struct then replaces this one through copyStruct. importData,
 * checkProperties, copy, processCopy and getMetadata instead run anonymous PL/SQL blocks over the
 * conn field, passing this object in and reading the results back, so conn must be set first,
 * normally by create.
 */
package oracle.ord.im;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.jdbc.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class OrdImage extends OrdImageBase
{
  /**
   * Connection used to prepare the PL/SQL calls below; it stays null until create, copyObject or
   * copy fills it in.
   */
  OracleConnection conn = null;
  
  /**
   * Writes the source attribute back with its current value before returning it; the mutators
   * (setLocal, setSource, getContent, setContent) go through here, while the read-only paths use
   * getSourceObject.
   */
  private OrdSource getSetSourceObject() throws SQLException
  {
    super.set_Source(super.get_Source());
    return super.get_Source();
  }

  private OrdSource getSourceObject() throws SQLException
  {
    return super.get_Source();
  }

  void setSourceObject(OrdSource srcObject) throws SQLException
  {
    super.set_Source(srcObject);
  }
  
  /**
   * Adopts the struct of a returned object by reference, so this object and dt share one struct
   * afterwards.
   */
  private void copyStruct(OrdImageBase dt) throws SQLException
  { super._struct = dt._struct; } 
  
  /**
   * Takes dt's struct unconditionally, but its context and connection only when this object has
   * none of its own.
   */
  void copyObject(OrdImage dt) throws SQLException
  {
    super._struct = dt._struct;
    if(super._ctx == null)
      super._ctx = dt._ctx;
    if(conn == null) conn = dt.conn;
  }
  /**
   * A null local flag counts as local; otherwise only an integer part of zero counts as non-local,
   * so 2 gives true and 0.5 truncates to 0 and gives false.
   */
  public boolean isLocal() throws SQLException
  {
    BigDecimal flag = getSourceObject().getLocal();
    if(flag == null)
      return true;

    if(flag.intValue() == 0)
      return false;

    return true;
  }
  public void setLocal() throws SQLException
  {
    getSetSourceObject().setLocal(BigDecimal.ONE);
  }

  public void clearLocal() throws SQLException
  {
    getSetSourceObject().setLocal(BigDecimal.ZERO);
  }

  public String getSourceType() throws SQLException
  { return getSourceObject().getSrctype(); }

  public String getSourceLocation() throws SQLException
  { return getSourceObject().getSrclocation(); }

  public String getSourceName() throws SQLException
  { 
    return getSourceObject().getSrcname(); 
  }

  /**
   * Unlike the three source getters above, this combined form comes from the base class rather
   * than from the source record.
   */
  public String getSource() throws SQLException
  { 
    return super._getSource(); 
  }


  /**
   * All three fields go onto the same source object obtained once, so they land together in the
   * struct's source attribute.
   */
  public void setSource(String type, String location, String name) 
    throws SQLException
  {
    OrdSource srcObject = getSetSourceObject();

    srcObject.setSrctype(type);
    srcObject.setSrclocation(location);
    srcObject.setSrcname(name);
  }

  public Timestamp getUpdateTime() throws SQLException
  { return getSourceObject().getUpdatetime(); }

  /**
   * Any update time, including null, goes through the base class and replaces the whole struct
   * with the result.
   */
  public void setUpdateTime(Timestamp time) throws SQLException
  {  copyStruct(super._setUpdateTime(time)); }

  public BLOB getContent() throws SQLException
  { return getSetSourceObject().getLocaldata(); }

  // Unlike getContent, this does not reassign the source attribute.
  BLOB getContentReadOnly() throws SQLException
  { 
    return getSourceObject().getLocaldata(); 
  }

  void setContent(BLOB content) throws SQLException
  { getSetSourceObject().setLocaldata(content); }

  public BFILE getBFILE() throws SQLException
  { return super._getBFILE(); }

  /**
   * A null attribute is reported as 0, so an unset height cannot be told apart from a stored zero;
   * getWidth and getContentLength follow the same rule.
   */
  public int getHeight() throws SQLException
  {
    Integer attrvalue = super.get_Height();
    if (attrvalue != null)
      return attrvalue.intValue();
    else
      return 0;       
  }

  public void setHeight(int height) throws SQLException
  { super.set_Height(new Integer(height)); }

  public int getWidth() throws SQLException
  { 
    Integer attrvalue = super.get_Width();
    if (attrvalue != null)
      return attrvalue.intValue();
    else
      return 0;       
  }

  public void setWidth(int width) throws SQLException
  { super.set_Width(new Integer(width)); }

  public int getContentLength() throws SQLException
  { 
    Integer attrvalue = super.get_ContentLength();
    if (attrvalue != null)
      return attrvalue.intValue();
    else
      return 0;       
  }

  public void setContentLength(int length) throws SQLException
  { super.set_ContentLength(new Integer(length)); }

  public String getFormat() throws SQLException
  { return super.get_Format(); }

  public void setFormat(String format) throws SQLException
  { super.set_Format(format); }

  public String getContentFormat() throws SQLException
  { return super.get_ContentFormat(); }

  public void setContentFormat(String format) throws SQLException
  { super.set_ContentFormat(format); }

  public String getCompressionFormat() throws SQLException
  { return super.get_CompressionFormat(); }

  public void setCompressionFormat(String format) throws SQLException
  { super.set_CompressionFormat(format); }

  public String getMimeType() throws SQLException
  { return super.get_MimeType(); }

  public void setMimeType(String type) throws SQLException
  { super.set_MimeType(type); }


  /**
   * The three load methods share one sequence: clear content, mark local, reset the update time,
   * then write into the content BLOB.
   */
  public boolean loadDataFromFile(String filename) 
    throws SQLException, java.io.IOException
  {
    // deleteContent replaces the struct, so the local flag and update time are set only after it,
    // on the new struct.
    deleteContent();
    setLocal();
    setUpdateTime(null);
    // The BLOB is fetched last, from the struct left by the preceding replacements.
    BLOB lob = getContent();

    return oracle.ord.im.OrdMediaUtil.loadData(filename, lob);
  }

  public boolean loadDataFromInputStream(java.io.InputStream stream)
    throws SQLException, java.io.IOException
  {
    deleteContent();
    setLocal();
    setUpdateTime(null);
    BLOB lob = getContent();

    return oracle.ord.im.OrdMediaUtil.loadDataFromInputStream(
      stream, lob);
  }
  
  public boolean loadDataFromByteArray(byte[] contents) 
    throws SQLException, java.io.IOException
  {
    deleteContent();
    setLocal();
    setUpdateTime(null);
    BLOB lob = getContent();

    return oracle.ord.im.OrdMediaUtil.loadDataFromByteArray(
      contents, lob);
  }
 
  /**
   * Reads through getContentReadOnly, so exporting data leaves the source attribute untouched.
   */
  public boolean getDataInFile(String filename) 
    throws SQLException, java.io.IOException
  {
    BLOB lob = getContentReadOnly();
    return oracle.ord.im.OrdMediaUtil.getDataInFile(filename, lob);
  }
  
  /**
   * The returned stream comes straight from the BLOB; the caller owns it and closes it.
   */
  public java.io.InputStream getDataInStream() 
    throws SQLException
  {
    BLOB lob = getContentReadOnly();
    return lob.getBinaryStream();
  }

  public byte[] getDataInByteArray() 
    throws SQLException, java.io.IOException, OutOfMemoryError
  {
    BLOB lob = getContentReadOnly();
    return oracle.ord.im.OrdMediaUtil.getDataInByteArray(lob);
  }
  
  public void deleteContent() throws SQLException
  {
    copyStruct(super._deleteContent());
  }
      

  /**
   * data is an in/out holder: data[0] is sent to the database and then overwritten with the
   * returned bytes, so the array needs at least one element.
   */
  public void importData(byte [][] data) throws SQLException
  {
    // The object is passed in as parameter 1 and read back as parameter 3, because the PL/SQL
    // import changes obj and the changed copy must be returned.
    final String sql ="declare "
                 + " obj ordsys.OrdImage;"
                 + "  begin "
                 + "   obj := ?; "
                 + " obj.import(?);"
                 + "  ? := obj;"
                 + "  end;";

    oracle.jdbc.OracleCallableStatement cstmt = null;
    try
    {
      cstmt = 
        (oracle.jdbc.OracleCallableStatement)
          conn.prepareCall(sql);

      cstmt.setORAData(1, this);

      cstmt.setBytes(2 , data[0]);
      // Parameter 2 is both bound and registered as output, which makes it IN OUT.
      cstmt.registerOutParameter(2,java.sql.Types.VARBINARY);

      cstmt.registerOutParameter(3,java.sql.Types.STRUCT,"ORDSYS.ORDIMAGE");
      cstmt.execute();
      data[0] = cstmt.getBytes(2);
      // The returned object's struct replaces this one; the statement is closed in finally even if
      // execution fails.
      copyStruct((OrdImage) cstmt.getORAData(3, OrdImage.getORADataFactory()));
    } finally {
      if (cstmt != null)
        cstmt.close();
    }

  }

  /**
   * Like export below, the returned object replaces this struct; data travels as a byte[][]
   * holder.
   */
  public void importFrom(byte [][] data, 
                         String srcType, 
                         String srcLoc, 
                         String srcName) 
    throws SQLException
  { 
    copyStruct(super._importFrom(data, srcType, srcLoc, srcName)); 
  }

  public void export(byte [][] data, 
                     String dstType, 
                     String dstLoc, 
                     String dstName) 
    throws SQLException
  {
    copyStruct(super._export(data, dstType, dstLoc, dstName));
  }

  public void setProperties() throws SQLException 
  { copyStruct(super._setProperties()); }

  public void setProperties(String description) throws SQLException
  { copyStruct(super._setProperties(description)); }

  public boolean checkProperties() throws SQLException
  {
    // The PL/SQL boolean cannot be returned directly, so it is mapped to 1 for TRUE and 0
    // otherwise, including NULL.
    final String sql ="declare "
                      + " obj ordsys.OrdImage;"
                      + "  res INTEGER;"
                      + "  begin "
                      + "   obj := ?; "
                      + " res := 0;"
                      + "  if( obj.checkProperties() = TRUE) then "
                      + "  res := 1 ;"
                      + "  end if;"
                      + "  ? := res;"
                      + "  end;";
  
    oracle.jdbc.OracleCallableStatement cstmt = null;

      try
      {
      cstmt =
        (oracle.jdbc.OracleCallableStatement) conn.prepareCall(sql);

      cstmt.setORAData(1, this);
      cstmt.registerOutParameter(2, java.sql.Types.INTEGER);
      cstmt.execute();
      // getBoolean reads the integer result, so 1 gives true and 0 gives false.
      return cstmt.getBoolean(2);
      } finally {
      if (cstmt != null)
        cstmt.close();
      }
  }

  public void process(String command) throws SQLException
  {
    copyStruct(super._process(command));
  }

  public oracle.xdb.XMLType getDicomMetadata(String options) throws SQLException
  {
    return super._getDicomMetadata(options); 
  }

  /**
   * dest is sent as the target and overwritten with the object the PL/SQL copy returns; this
   * object is not modified.
   */
  public void copy(OrdImage dest) throws SQLException
  {
    final String sql =
      " DECLARE "
      + " obj     ORDSYS.ORDImage; "
      + " destObj ORDSYS.ORDImage; "
      + " BEGIN "
      + " obj := ?; "
      + "destObj := ?; "
      + "obj.copy(destObj); "
      + " ? := destObj; "
      + " END ; ";

    oracle.jdbc.OracleCallableStatement cstmt = null;
    try
    {
      cstmt =
        (oracle.jdbc.OracleCallableStatement)
          conn.prepareCall(sql);

      cstmt.setORAData(1, this);
      cstmt.setORAData(2, dest);

      cstmt.registerOutParameter(3,java.sql.Types.STRUCT,"ORDSYS.ORDIMAGE");
      cstmt.execute();
      dest.copyStruct((OrdImage) cstmt.getORAData(3, OrdImage.getORADataFactory()));
    } finally {
      // dest inherits this connection in finally, even when the call fails.
      dest.conn = conn;
      if (cstmt != null)
        cstmt.close();
    }
  }

  /**
   * A null command or dest is bound as SQL NULL; the result is copied into dest if there is one,
   * and unlike copy, dest.conn is left as it was.
   */
  public void processCopy(String command, 
                          OrdImage dest) throws SQLException
  {
    final String sql = 
       " DECLARE "
      + " obj     ORDSYS.ORDImage; "
      + " destObj ORDSYS.ORDImage; "
      + " BEGIN "
      + " obj := ?; "
      + "destObj := ?; "
      + "obj.processCopy(?, destObj); "
      + " ? := destObj; "
      + " END ; ";

    oracle.jdbc.OracleCallableStatement cstmt = null;
    try {
    cstmt =
      (oracle.jdbc.OracleCallableStatement)
        conn.prepareCall(sql);

    cstmt.setORAData(1, this);

    if (dest == null)
      cstmt.setNull(2, java.sql.Types.STRUCT);
    else
      cstmt.setORAData(2, dest);

    if (command == null)
      cstmt.setNull(3, java.sql.Types.VARCHAR);
    else
      cstmt.setString(3, command);

    cstmt.registerOutParameter(4,java.sql.Types.STRUCT,"ORDSYS.ORDIMAGE");
    cstmt.execute();

    if (dest != null)
      dest.copyStruct((OrdImage) cstmt.getORAData(4, OrdImage.getORADataFactory()));
    } finally {
      if (cstmt != null) 
        cstmt.close();
    }
  }  

  public oracle.xdb.XMLType[] getMetadata(String schemaname) throws SQLException
  {
    // At most four metadata items can be returned through placeholders 3 to 6; the count goes to
    // placeholder 7.
    final String sql =
      " DECLARE "
      + " metav SYS.XMLSEQUENCETYPE; "
      + " obj   ORDSYS.ORDImage; "
      + " cnt   INTEGER; "
      + " BEGIN "
      + " obj := ?; "
      + "metav := obj.getmetadata(?); "
      + " cnt := metav.count; "
      + " if cnt > 0 then ? := metav(1); end if; "
      + " if cnt > 1 then ? := metav(2); end if; "
      + " if cnt > 2 then ? := metav(3); end if; "
      + " if cnt > 3 then ? := metav(4); end if; "
      + " ? := cnt; "
      + " END ; ";
    
    oracle.jdbc.OracleCallableStatement cstmt = null;
    oracle.xdb.XMLType[] ret = null;
    try 
    {
      cstmt = 
        (oracle.jdbc.OracleCallableStatement)
           conn.prepareCall(sql);
      cstmt.setORAData(1, this);

      if(schemaname == null) 
        cstmt.setNull(2, java.sql.Types.VARCHAR);
      else
        cstmt.setString(2, schemaname);

      // The four output slots are registered even if fewer items come back; only those assigned by
      // the block are read.
      cstmt.registerOutParameter(3, oracle.jdbc.OracleTypes.OPAQUE,"SYS.XMLTYPE");
      cstmt.registerOutParameter(4, oracle.jdbc.OracleTypes.OPAQUE,"SYS.XMLTYPE");
      cstmt.registerOutParameter(5, oracle.jdbc.OracleTypes.OPAQUE,"SYS.XMLTYPE");
      cstmt.registerOutParameter(6, oracle.jdbc.OracleTypes.OPAQUE,"SYS.XMLTYPE");
      cstmt.registerOutParameter(7, java.sql.Types.INTEGER);
      
      cstmt.execute();

      int cnt = cstmt.getInt(7);
      // The array is sized by the full count but only the first four slots are filled; for example
      // a count of 2 reads placeholders 3 and 4 into ret[0] and ret[1].
      ret = new oracle.xdb.XMLType[cnt];

      for(int i = 0; i < cnt && i < 4; ++i)
        ret[i] =
        oracle.xdb.XMLType.createXML((oracle.sql.OPAQUE)cstmt.getObject(i+3));
    } finally {
      if ( cstmt != null )
        cstmt.close();
    }

    return ret;
  }

  public void putMetadata(oracle.xdb.XMLType Metadata,
                          String schemaUrl, String rootElement) throws SQLException
  {
    copyStruct(super._putMetadata(Metadata, schemaUrl, rootElement)); 
  }


  /**
   * Shared instance used only as a factory; getFactory returns it and the ORADataFactory below
   * delegates to it.
   */
  static final OrdImage _OrdImageFactory = new OrdImage();

  public static ORADataFactory getORADataFactory()
  { return _OrdImageORADataFactory; }

  public static CustomDatumFactory getFactory()
  { return _OrdImageFactory; }


  /* ---------------------- ORADataFactory implementation ----------------------- */

  protected static final ORADataFactory _OrdImageORADataFactory =
    new ORADataFactory()
    {
      // Routes ORAData creation through the CustomDatum create method, so both factory interfaces
      // build objects the same way.
      public ORAData create(Datum d, int sqlType) throws SQLException
      { return (ORAData) getFactory().create(d, sqlType); }
    };


  /* ---------------------- CustomDatumFactory implementation ---------------------- */

  public CustomDatum create(Datum d, int sqlType)
               throws SQLException
  {
    // A null datum yields null rather than an empty image.
    if (d == null)
      return null;
    OrdImage o = new OrdImage();

    // Wraps the fetched STRUCT with this type's attribute table so attributes are read lazily
    // through the accessors.
    o._struct = new MutableStruct((STRUCT) d, OrdImage._sqlType, _factory);

    o._ctx = new _Ctx(((STRUCT) d).getConnection());
    // The context and the connection used for PL/SQL calls both come from the STRUCT's own
    // connection.
    o.conn = (oracle.jdbc.OracleConnection) o._ctx.getConnection();

    return o;
  }

}
