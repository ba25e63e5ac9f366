/*
 * Maps the database object type ORDSYS.ORDVIDEO to a Java class and calls its PL/SQL methods over
 * JDBC through the SQLJ runtime. The 14 attribute values live in a MutableStruct that the
 * get_/set_ accessors read and write locally, with no round trip to the database. Most
 * underscore-prefixed methods instead bind the object into an anonymous PL/SQL block and run it on
 * the connection held in _ctx; a few call the type's static routines and use the receiver only for
 * its connection. A method that changes the object on the server hands back a fresh OrdVideoBase
 * built from the returned STRUCT and leaves the receiver as it was, so callers must continue with
 * the returned instance. One-element arrays act as holders for IN OUT and OUT values, and the
 * nested _Ctx class supplies the connection context and the shared statement profiles that every
 * call needs.
 */
package oracle.ord.im;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Map;
import java.util.Properties;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleTypes;
import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.RuntimeContext;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;
import sqlj.runtime.ref.ConnectionContextImpl;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.ProfileGroup;

/**
 * Implements both the ORAData and the CustomDatum conversion interfaces, so the JDBC driver can
 * turn instances into STRUCTs and back either way. It is also its own CustomDatumFactory, through
 * one shared instance.
 */
public class OrdVideoBase implements ORAData, CustomDatum, CustomDatumFactory
{
    /**
     * Holds the 14 attribute values in the positional order of _sqlType. Server calls never update
     * it in place; only the constructors and create assign a new struct.
     */
    protected MutableStruct _struct;
    /**
     * Connection context that every server call runs on. It is null when the no-argument or
     * attribute constructor could not obtain a default context, and then each server call fails
     * its first check. toDatum and create rebind it to the connection they are given.
     */
    protected _Ctx _ctx;
    /**
     * JDBC type code of each ORDSYS.ORDVIDEO attribute by position, 14 entries. Index i must match
     * the index used by the get_/set_ pair for that attribute and the 14-slot arrays in the
     * constructors. Reordering one without the others misreads every later attribute.
     */
    static int[] _sqlType =
                 { Types.VARCHAR, Types.STRUCT, Types.VARCHAR, Types.VARCHAR, Types.CLOB,
                   Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER,
                   Types.INTEGER, Types.VARCHAR, Types.INTEGER, Types.INTEGER };
    /**
     * Holds one factory per attribute for nested object types, parallel to _sqlType. Slots left
     * null hold scalars or LOBs, which MutableStruct converts without a factory.
     */
    static CustomDatumFactory[] _factory = new CustomDatumFactory[14];

    static
    {
        // Slot 1 is the STRUCT-typed source attribute. It needs OrdSource's factory so
        // MutableStruct can turn the nested STRUCT into an OrdSource when get_Source reads it. A
        // new nested-object attribute would need its own slot filled here as well.
        _factory[1] =
                OrdSource.getFactory();
    }

    /**
     * Shared factory instance returned by getFactory. Static initializers run in textual order, so
     * this line must stay after _sqlType, _factory and the static block, because the constructor
     * reads all three. It goes through the no-argument constructor at class load, so its _ctx is
     * null if no default context exists at that moment.
     */
    static final OrdVideoBase _OrdVideoBaseFactory = new OrdVideoBase();

    public static CustomDatumFactory getFactory()
    {
        return _OrdVideoBaseFactory;
    }

    /* constructor */
    OrdVideoBase()
    {
        // A new object starts with all 14 attribute slots empty, to be filled by the setters or
        // replaced by create.
        this._struct =
                new MutableStruct( new Object[ 14], _sqlType,
                                   _factory);
        // Any failure to obtain the SQLJ default context is swallowed and leaves _ctx null.
        // Construction therefore never fails here; the problem only shows on the first server
        // call, as the null-context error.
        try
        {
            this._ctx =
                    new _Ctx( DefaultContext.getDefaultContext());
        }
        catch (Exception e)
        {
            this._ctx = null;
        }
    }

    /* constructor */
    OrdVideoBase(ConnectionContext c) throws SQLException
    {
        // A null argument falls back to the SQLJ default context. Unlike the no-argument
        // constructor, a failure while building _Ctx is thrown to the caller instead of being
        // hidden.
        ConnectionContext cctx =
                c != null ? c : DefaultContext.getDefaultContext();
        this._struct =
                new MutableStruct( new Object[ 14], _sqlType,
                                   _factory);
        this._ctx = new _Ctx(cctx);
    }

    /* constructor */
    OrdVideoBase(Connection c) throws SQLException
    {
        this._struct =
                new MutableStruct( new Object[ 14], _sqlType,
                                   _factory);
        // Wraps a plain JDBC connection directly; any SQLException from _Ctx propagates to the
        // caller.
        this._ctx = new _Ctx(c);
    }

    /**
     * Used by the driver when it binds this object: it serializes the 14 slots as a STRUCT named
     * by _SQL_NAME. As a side effect it replaces _ctx with a context on c, so later server calls
     * on this object run on c rather than on the connection the object was read from.
     */
    public Datum toDatum( OracleConnection c) throws SQLException
    {
        _ctx = new _Ctx(c);

        return _struct.toDatum(c, _SQL_NAME);
    }

    /**
     * Factory entry point that passes null as the target, so every non-null Datum gets a newly
     * constructed OrdVideoBase instead of filling an existing one.
     */
    public CustomDatum create(Datum d, int sqlType) throws SQLException
    {
        return create(null, d, sqlType);
    }

    /**
     * Fills o when it is given and otherwise creates an instance. The create call on the shared
     * factory goes through here, and so do all the getORAData reads in the server methods.
     */
    public CustomDatum create( OrdVideoBase o, Datum d,
                               int sqlType) throws SQLException
    {
        // A SQL NULL arrives as a null Datum and maps to a null reference, not to an empty object;
        // server methods can therefore return null when the PL/SQL side yields a NULL object.
        if (d == null)
            return null;

        if (o == null)
            o = new OrdVideoBase();

        // The cast assumes the driver delivers a STRUCT for this type; any other Datum subclass
        // throws ClassCastException here before o is touched.
        o._struct =
                new MutableStruct( (STRUCT) d, _sqlType, _factory);
        // The rebuilt object's server calls go to the same connection the STRUCT was read from.
        // This is how objects returned by server methods inherit the caller's connection.
        o._ctx =
                new _Ctx(
                ((STRUCT) d).getConnection());

        return o;
    }

    /**
     * ORAData counterpart of the toDatum above, with the same rebinding of _ctx to the target
     * connection before the struct is serialized.
     */
    public Datum toDatum(Connection c) throws SQLException
    {
        _ctx = new _Ctx(c);

        return _struct.toDatum(c, _SQL_NAME);
    }

    /* constructor */
    OrdVideoBase( String description, OrdSource source,
                  String format, String mimeType,
                  CLOB comments, Integer width,
                  Integer height, Integer frameResolution,
                  Integer frameRate, Integer videoDuration,
                  Integer numberOfFrames, String compressionType,
                  Integer numberOfColors, Integer bitRate) throws SQLException
    {
        // Builds an object from all 14 attribute values; as in the no-argument constructor, a
        // missing default context is swallowed and leaves _ctx null.
        this._struct =
                new MutableStruct( new Object[ 14], _sqlType,
                                   _factory);

        try
        {
            this._ctx =
                    new _Ctx(
                    DefaultContext.getDefaultContext());
        }
        catch (Exception e)
        {
            this._ctx = null;
        }

        // The setters fill the local struct in slot order 0 to 13 and make no database call. The
        // values reach the server only when the object is bound, for example through toDatum.
        this.set_Description(description);
        this.set_Source(source);
        this.set_Format(format);
        this.set_MimeType(mimeType);
        this.set_Comments(comments);
        this.set_Width(width);
        this.set_Height(height);
        this.set_FrameResolution(frameResolution);
        this.set_FrameRate(frameRate);
        this.set_VideoDuration(videoDuration);
        this.set_NumberOfFrames(numberOfFrames);
        this.set_CompressionType(
          compressionType);
        this.set_NumberOfColors(numberOfColors);
        this.set_BitRate(bitRate);
    }

    /**
     * The get_/set_ pairs read and write one MutableStruct slot by index. They show the state as
     * of construction or the last create, not changes made by server-side methods such as
     * _setDescription, which come back in a separate object.
     */
    String get_Description() throws SQLException
    {
        return (String) _struct.getAttribute(0);
    }

    void set_Description(String description) throws SQLException
    {
        _struct.setAttribute(0, description);
    }

    /**
     * Slot 1 is converted through the OrdSource factory registered in the static block. Without
     * that registration the cast below would fail.
     */
    OrdSource get_Source() throws SQLException
    {
        return
        (OrdSource)
        _struct.getAttribute(
          1);
    }

    void set_Source(OrdSource source) throws SQLException
    {
        _struct.setAttribute(1, source);
    }

    String get_Format() throws SQLException
    {
        return (String) _struct.getAttribute(2);
    }

    void set_Format(String format) throws SQLException
    {
        _struct.setAttribute(2, format);
    }

    String get_MimeType() throws SQLException
    {
        return (String) _struct.getAttribute(3);
    }

    void set_MimeType(String mimeType) throws SQLException
    {
        _struct.setAttribute(3, mimeType);
    }

    /**
     * Uses the Oracle-typed accessor, so the CLOB locator is returned as an oracle.sql.CLOB
     * instead of a converted standard Java value. set_Comments writes slot 4 through the matching
     * Oracle-typed setter.
     */
    CLOB get_Comments() throws SQLException
    {
        return
        (CLOB)
        _struct.getOracleAttribute(
          4);
    }

    void set_Comments(CLOB comments) throws SQLException
    {
        _struct.setOracleAttribute(4, comments);
    }

    /**
     * The Integer casts in these getters depend on the Java type MutableStruct yields for the
     * INTEGER code in _sqlType. Changing a code there without changing the cast here gives a
     * ClassCastException at read time.
     */
    Integer get_Width() throws SQLException
    {
        return
        (Integer)
        _struct.getAttribute(
          5);
    }

    void set_Width(Integer width) throws SQLException
    {
        _struct.setAttribute(5, width);
    }

    Integer get_Height() throws SQLException
    {
        return
        (Integer)
        _struct.getAttribute(
          6);
    }

    void set_Height(Integer height) throws SQLException
    {
        _struct.setAttribute(6, height);
    }

    Integer get_FrameResolution() throws SQLException
    {
        return
        (Integer)
        _struct.getAttribute(
          7);
    }

    void set_FrameResolution(Integer frameResolution) throws SQLException
    {
        _struct.setAttribute(7, frameResolution);
    }

    Integer get_FrameRate() throws SQLException
    {
        return
        (Integer)
        _struct.getAttribute(
          8);
    }

    void set_FrameRate(Integer frameRate) throws SQLException
    {
        _struct.setAttribute(8, frameRate);
    }

    Integer get_VideoDuration() throws SQLException
    {
        return
        (Integer)
        _struct.getAttribute(
          9);
    }

    void set_VideoDuration(Integer videoDuration) throws SQLException
    {
        _struct.setAttribute(9, videoDuration);
    }

    Integer get_NumberOfFrames() throws SQLException
    {
        return
        (Integer)
        _struct.getAttribute(
          10);
    }

    void set_NumberOfFrames(Integer numberOfFrames) throws SQLException
    {
        _struct.setAttribute(10, numberOfFrames);
    }

    String get_CompressionType() throws SQLException
    {
        return (String) _struct.getAttribute(11);
    }

    void set_CompressionType(String compressionType) throws SQLException
    {
        _struct.setAttribute(11, compressionType);
    }

    Integer get_NumberOfColors() throws SQLException
    {
        return
        (Integer)
        _struct.getAttribute(
          12);
    }

    void set_NumberOfColors(Integer numberOfColors) throws SQLException
    {
        _struct.setAttribute(12, numberOfColors);
    }

    Integer get_BitRate() throws SQLException
    {
        return
        (Integer)
        _struct.getAttribute(
          13);
    }

    void set_BitRate(Integer bitRate) throws SQLException
    {
        _struct.setAttribute(13, bitRate);
    }

    /**
     * Calls the member function CLOSESOURCE, with the object as IN OUT and the source context as
     * an IN OUT RAW. It returns the function's status integer and puts the object read back into
     * videoOut[0]. sourceCtx and videoOut must each have at least one element; sourceCtx[0] is
     * sent and then replaced with the value the server leaves.
     */
    Integer _closeSource( byte[][] sourceCtx,
                          OrdVideoBase[] videoOut) throws SQLException
    { 
        Integer result =
        null;

        // video starts as the receiver and is reassigned to the server's copy. The receiver
        // itself, and its _struct, are never changed by this call.
        OrdVideoBase video = this; 

        // Every server method begins with these two checks, so a missing connection or execution
        // context is reported through the SQLJ error helpers before any statement is prepared.
        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        // The Oracle context owns the callable statement from prepareOracleCall until oracleClose.
        // The finally block below always reaches that close.
        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            // Binds are positional: :1 receives the function result, :2 is the object passed IN
            // OUT, and :3 is the source-context RAW, also IN OUT.
            String sqlString =
        "BEGIN\n       :1  :=  :2 .CLOSESOURCE(\n       :3 );\n      END;";

            // The key string ties the cached statement to this call site. Every call site in the
            // class passes its own key, with prefixes 0 to 59, so two SQL texts never share one
            // cached statement.
            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "0oracle.ord.im.OrdVideoBase", sqlString);

            // Out parameters are registered only on a freshly prepared statement, and a statement
            // reused under the same key relies on the registrations from its first use. The SQL
            // text, this registration block and the key must therefore change together.
            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.INTEGER);
                stmt.registerOutParameter(2, Types.STRUCT,
        "ORDSYS.ORDVIDEO");
                // Parameter 3 is both sent and read back, so it is registered as a VARBINARY out
                // parameter here and also bound with setBytes below.
                stmt.registerOutParameter(3, Types.VARBINARY);//RAW
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2,
                                        video);
            // Only element 0 of the holder is sent; any further elements of sourceCtx are ignored.
            stmt.setBytes(3, sourceCtx[0]);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result = new Integer(stmt.getInt(1));
            // getInt returns 0 for SQL NULL, so wasNull must be checked straight after it and
            // before any other getter. A NULL status then becomes null instead of 0, and a real 0
            // stays 0.
            if (stmt.wasNull())
                result = null;
            // Reading through the ORAData factory goes to create(null, d, ...), which builds a new
            // OrdVideoBase from the returned STRUCT and binds its _ctx to that STRUCT's
            // connection.
            video =
                    (OrdVideoBase)
                    stmt.getORAData(2, OrdVideoBase.getORADataFactory());
            // Overwrites the holder with the context the server returned, which later source calls
            // such as _readFromSource or _trimSource expect to receive.
            sourceCtx[0] = stmt.getBytes(3);
        }
        finally
        {
            // Closing in finally releases the statement even when execution throws. In that case
            // sourceCtx[0] and videoOut[0] are left as they were, because their assignments come
            // after execution.
            oracleCtx.oracleClose();
        }

        /* PULL OUT */
        videoOut[0] =
                video;

        // videoOut[0] is written after the finally block, so only on success. The return value is
        // the function's status, which may be null.
        return
                result;

    }

    /**
     * Runs the member procedure COPYCOMMENTSOUT, which copies part of the object's comments into
     * the caller's CLOB held in dest[0], and returns the object as the server left it. dest is IN
     * OUT, so dest[0] is replaced by the locator that comes back.
     */
    OrdVideoBase _copyCommentsOut( CLOB[] dest,
                            Integer amount, Integer fromLoc,
                            Integer toLoc) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;


        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            // Named notation makes the PL/SQL argument order irrelevant. The JDBC indexes still
            // follow the placeholder order, with :1 the object, :2 DEST, :3 AMOUNT, :4 FROM_LOC
            // and :5 TO_LOC.
            String sqlString =
                    "BEGIN\n       :1 .COPYCOMMENTSOUT(\n      DEST =>  :2 ,\n      AMOUNT =>  :3 ,\n      FROM_LOC =>  :4 ,\n      TO_LOC =>  :5 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "1oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");
                // Only the object and the CLOB are read back; amount and both locations are input
                // only and need no registration.
                stmt.registerOutParameter(2, Types.CLOB);
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            ((OraclePreparedStatement)
                    stmt).setCLOB(2, dest[0]);
            // A null Integer is sent as SQL NULL instead of being unboxed, which would throw
            // NullPointerException. For example, amount = null binds NULL at position 3, while
            // amount = 100 binds 100.
            if (amount == null)
                stmt.setNull(3, Types.INTEGER);
            else
                stmt.setInt(3,
                           amount.intValue());
            if (fromLoc == null)
                stmt.setNull(4, Types.INTEGER);
            else
                stmt.setInt(4,
                           fromLoc.intValue());
            if (toLoc == null)
                stmt.setNull(5, Types.INTEGER);
            else
                stmt.setInt(5,
                           toLoc.intValue());

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            video =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
            // The CLOB is read after the object; both reads happen before the finally close, so
            // the statement is still open.
            dest[0] = stmt.getCLOB(2);
            /* PULL OUT */
            result =
                    video;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls the member procedure DELETECOMMENTS on the object passed IN OUT and returns the object
     * handed back. The receiver still holds its old comments locator, so callers should continue
     * with the returned instance.
     */
    OrdVideoBase _deleteComments() throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            // One placeholder both sends and returns the object, so the registration and the bind
            // below use the same index 1.
            String sqlString =
                    "BEGIN\n       :1 .DELETECOMMENTS();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "2oracle.ord.im.OrdVideoBase", sqlString);

            // Only the object needs registering because the procedure takes no other arguments.
            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            video =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
            /* PULL OUT */
            result =
                    video;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Same binding layout as _deleteComments but calls DELETECONTENT. The returned instance is new
     * and bound to the returned STRUCT's connection.
     */
    OrdVideoBase _deleteContent() throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            // As with every procedure-style call here, the object sits at :1 as IN OUT rather than
            // at :2 as in the function-style calls.
            String sqlString =
                    "BEGIN\n       :1 .DELETECONTENT();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "3oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            video =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
            /* PULL OUT */
            result =
                    video;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls the type's static procedure ORDVIDEO.EXPORT, so no object is bound and the receiver
     * only supplies its connection context. The BLOB content is passed IN only. The source context
     * in sourceCtx[0] is sent and then replaced with the server's value.
     */
    void _export( byte[][] sourceCtx, BLOB content,
                  String sourceType, String sourceLocation,
                  String sourceName) throws SQLException
    { 

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            // There are five positional placeholders: :1 the source-context RAW, :2 the content
            // BLOB, and :3 to :5 the source type, location and name strings.
            String sqlString =
        "BEGIN ORDVIDEO.EXPORT(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ) \n; END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "4oracle.ord.im.OrdVideoBase", sqlString);

            // Only the RAW is an out parameter here; positions 2 to 5 are input only, so nothing
            // but sourceCtx[0] changes after the call.
            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.VARBINARY);//RAW

            /* PUSH IN */
            stmt.setBytes(1, sourceCtx[0]);
            ((OraclePreparedStatement)
                    stmt).setBLOB(2, content);
            stmt.setString(3,
                           sourceType);
            stmt.setString(4,
                           sourceLocation);
            stmt.setString(5,
                           sourceName);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            sourceCtx[0] = stmt.getBytes(1);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

    }

    /**
     * Member form of EXPORT: the object is IN OUT at :1 and the source-context RAW at :2, followed
     * by the three destination strings. It returns the object as read back and updates
     * sourceCtx[0].
     */
    OrdVideoBase _export( byte[][] sourceCtx, String sourceType,
                          String sourceLocation, String sourceName) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            // Unlike the static overload, this text calls EXPORT on the bound object, so the
            // content comes from that object rather than from a separate BLOB argument.
            String sqlString =
  "BEGIN\n       :1 .EXPORT(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "5oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");
                stmt.registerOutParameter(2, Types.VARBINARY);//RAW
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            stmt.setBytes(2, sourceCtx[0]);
            stmt.setString(3,
                           sourceType);
            stmt.setString(4,
                           sourceLocation);
            stmt.setString(5,
                           sourceName);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            video =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
            // The RAW comes back at position 2 here, not at position 1 as in the static overload
            // above; the index shifts because the object occupies :1.
            sourceCtx[0] = stmt.getBytes(2);
            /* PULL OUT */
            result =
                    video;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls GETALLATTRIBUTES, which writes into the CLOB given in attributes[0]. The object, the
     * source context and the CLOB are all IN OUT, so after a successful call sourceCtx[0] and
     * attributes[0] are replaced and the returned object reflects the server's copy.
     */
    OrdVideoBase _getAllAttributes( byte[][] sourceCtx,
                                    CLOB[] attributes) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;


        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1 .GETALLATTRIBUTES(\n       :2 ,\n       :3 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "6oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");
                stmt.registerOutParameter(2, Types.VARBINARY);//RAW
                // The CLOB is registered as an out parameter as well as bound below, so the
                // locator the server ends with replaces the caller's.
                stmt.registerOutParameter(3, Types.CLOB);
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            stmt.setBytes(2, sourceCtx[0]);
            ((OraclePreparedStatement)
                    stmt).setCLOB(3, attributes[0]);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            video =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
            sourceCtx[0] = stmt.getBytes(2);
            // attributes must have at least one element; only element 0 is sent and written.
            attributes[0] = stmt.getCLOB(3);
            /* PULL OUT */
            result =
                    video;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * The member function GETATTRIBUTE is called with the object passed IN only at :2, so no
     * updated object is read back. The name at :4 selects the attribute, and the VARCHAR result
     * comes from :1.
     */
    String _getAttribute( byte[][] sourceCtx,
                          String name) throws SQLException
    { 
        String result =
        null;


        OrdVideoBase video = this;


        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .GETATTRIBUTE(\n       :3 ,\n       :4 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "7oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.VARCHAR);
                // Position 3 is registered so the source context can return in sourceCtx[0].
                // Position 2 is not registered, which is why the object is not read back.
                stmt.registerOutParameter(3, Types.VARBINARY);//RAW
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);
            stmt.setBytes(3, sourceCtx[0]);
            stmt.setString(4,
                           name);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    stmt.getString(1);
            // The result string is read first and the RAW second; both are read while the
            // statement is still open.
            sourceCtx[0] = stmt.getBytes(3);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls the member function GETBFILE on the object passed IN at :2 and returns the BFILE
     * locator from :1. The locator refers to a file on the server side and is read through the
     * same connection.
     */
    BFILE _getBFILE() throws SQLException
    { 
        BFILE result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .GETBFILE();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "8oracle.ord.im.OrdVideoBase", sqlString);

            // java.sql.Types has no BFILE code, so the Oracle-specific OracleTypes.BFILE is used
            // for registration and getBFILE for reading.
            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, OracleTypes.BFILE);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    stmt.getBFILE(1);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Server-side read of the bit rate through GETBITRATE. get_BitRate, by contrast, only returns
     * local slot 13, which can differ after server-side changes.
     */
    Integer _getBitRate() throws SQLException
    { 
        Integer result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .GETBITRATE();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "9oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.INTEGER);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    new Integer(stmt.getInt(1));
            // Without this check a NULL bit rate would be reported as 0; with it, NULL gives null
            // and 0 gives 0.
            if (stmt.wasNull())
                result = null;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * GETCOMMENTLENGTH returns the comments length as an INTEGER. It follows the same null
     * handling as the other integer getters, so null means the server returned NULL, not an empty
     * comment.
     */
    Integer _getCommentLength() throws SQLException
    { 
        Integer result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .GETCOMMENTLENGTH();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "10oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.INTEGER);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    new Integer(stmt.getInt(1));
            if (stmt.wasNull())
                result = null;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Reads the compression type through the server function. getString already returns null for
     * SQL NULL, which is why the string getters need no wasNull check.
     */
    String _getCompressionType() throws SQLException
    { 
        String result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
     "BEGIN\n       :1  :=  :2 .GETCOMPRESSIONTYPE();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "11oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.VARCHAR);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    stmt.getString(1);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Returns the BLOB locator from GETCONTENT. Reading the bytes behind the locator goes back
     * through the database connection.
     */
    BLOB _getContent() throws SQLException
    { 
        BLOB result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .GETCONTENT();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "12oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.BLOB);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    stmt.getBLOB(1);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls GETCONTENTINLOB, which places the media content into the BLOB in dest[0] and reports
     * its MIME type and format. The object, the source context and the BLOB are IN OUT; mimeType
     * and format are OUT only, so their incoming values are ignored.
     */
    OrdVideoBase _getContentInLob( byte[][] sourceCtx,
                                   BLOB[] dest, String[] mimeType,
                                   String[] format) throws SQLException
    { 
        OrdVideoBase result =
        null;

        OrdVideoBase video = this; 

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
        "BEGIN\n       :1 .GETCONTENTINLOB(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "13oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.STRUCT,
        "ORDSYS.ORDVIDEO");
                stmt.registerOutParameter(2, Types.VARBINARY);//RAW
                stmt.registerOutParameter(3, Types.BLOB);
                // Positions 4 and 5 are registered but never bound below, because they are OUT
                // only and carry nothing in.
                stmt.registerOutParameter(4, Types.VARCHAR);
                stmt.registerOutParameter(5, Types.VARCHAR);
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            // The RAW is bound before the BLOB to follow the placeholder order; the order of JDBC
            // set calls itself does not matter, only the indexes.
            stmt.setBytes(2, sourceCtx[0]);
            ((OraclePreparedStatement)
                    stmt).setBLOB(3, dest[0]);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            video =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
            sourceCtx[0] = stmt.getBytes(2);
            dest[0] = stmt.getBLOB(3);
            // All four holder arrays must have at least one element; each is written only after
            // execution succeeds.
            mimeType[0] =
                    stmt.getString(4);
            format[0] =
                    stmt.getString(5);
            /* PULL OUT */
            result =
                    video;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Overload that passes the source context to GETCONTENTLENGTH(:3) and writes the returned
     * context back into sourceCtx[0]. The overload below calls the function with no arguments and
     * touches no holder.
     */
    Integer _getContentLength( byte[][] sourceCtx) throws SQLException
    { 
        Integer result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .GETCONTENTLENGTH(\n       :3 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "14oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.INTEGER);
                stmt.registerOutParameter(3, Types.VARBINARY);//RAW
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);
            stmt.setBytes(3, sourceCtx[0]);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    new Integer(stmt.getInt(1));
            // A NULL length becomes null, so callers must not unbox the result without a check.
            if (stmt.wasNull())
                result = null;
            sourceCtx[0] = stmt.getBytes(3);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * No-argument form: it sends only the object at :2 and reads the INTEGER result from :1.
     */
    Integer _getContentLength() throws SQLException
    { 
        Integer result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
       "BEGIN\n       :1  :=  :2 .GETCONTENTLENGTH();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "15oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.INTEGER);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    new Integer(stmt.getInt(1));
            if (stmt.wasNull())
                result = null;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Fetches the description through the server function GETDESCRIPTION. get_Description instead
     * returns local slot 0, which shows only what this object was built with.
     */
    String _getDescription() throws SQLException
    { 
        String result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .GETDESCRIPTION();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "16oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.VARCHAR);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    stmt.getString(1);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Reads the format string through GETFORMAT. The object goes IN only, so nothing on the
     * receiver changes.
     */
    String _getFormat() throws SQLException
    { 
        String result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .GETFORMAT();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "17oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.VARCHAR);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    stmt.getString(1);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Reads the frame rate through GETFRAMERATE; a NULL result gives null.
     */
    Integer _getFrameRate() throws SQLException
    { 
        Integer result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .GETFRAMERATE();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "18oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.INTEGER);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    new Integer(stmt.getInt(1));
            if (stmt.wasNull())
                result = null;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Reads the frame resolution through GETFRAMERESOLUTION; null handling matches the other
     * integer getters.
     */
    Integer _getFrameResolution() throws SQLException
    { 
        Integer result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .GETFRAMERESOLUTION();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "19oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.INTEGER);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    new Integer(stmt.getInt(1));
            if (stmt.wasNull())
                result = null;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls GETFRAMESIZE with the named OUT arguments RETWIDTH and RETHEIGHT and returns the
     * object as read back. width[0] and height[0] receive the two sizes.
     */
    OrdVideoBase _getFrameSize( Integer[] width,
                          Integer[] height) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;


        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1 .GETFRAMESIZE(\n      RETWIDTH =>  :2 ,\n      RETHEIGHT =>  :3 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "20oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");
                // Width and height are OUT only, so they are registered here and never bound.
                stmt.registerOutParameter(2, Types.INTEGER);
                stmt.registerOutParameter(3, Types.INTEGER);
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            video =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
            width[0] =
                    new Integer(stmt.getInt(2));
            // wasNull reports only on the most recent getter, so each check must follow its own
            // getInt. For example, width 640 with a NULL height gives width[0] = 640 and height[0]
            // = null.
            if (stmt.wasNull())
                width[0] = null;
            height[0] =
                    new Integer(stmt.getInt(3));
            if (stmt.wasNull())
                height[0] = null;
            /* PULL OUT */
            result =
                    video;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Reads the MIME type string through GETMIMETYPE, with the object passed IN only.
     */
    String _getMimeType() throws SQLException
    { 
        String result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .GETMIMETYPE();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "21oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.VARCHAR);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    stmt.getString(1);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Reads the number of colors through GETNUMBEROFCOLORS; NULL maps to null.
     */
    Integer _getNumberOfColors() throws SQLException
    { 
        Integer result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
  "BEGIN\n       :1  :=  :2 .GETNUMBEROFCOLORS();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "22oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.INTEGER);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    new Integer(stmt.getInt(1));
            if (stmt.wasNull())
                result = null;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Reads the number of frames through GETNUMBEROFFRAMES; NULL maps to null.
     */
    Integer _getNumberOfFrames() throws SQLException
    { 
        Integer result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .GETNUMBEROFFRAMES();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "23oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.INTEGER);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    new Integer(stmt.getInt(1));
            if (stmt.wasNull())
                result = null;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Returns the source as a VARCHAR from GETSOURCE. _getSourceObject returns the nested source
     * as an OrdSource object instead.
     */
    String _getSource() throws SQLException
    { 
        String result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .GETSOURCE();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "24oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.VARCHAR);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    stmt.getString(1);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Reads the source location string through GETSOURCELOCATION.
     */
    String _getSourceLocation() throws SQLException
    { 
        String result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
          "BEGIN\n       :1  :=  :2 .GETSOURCELOCATION();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "25oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.VARCHAR);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    stmt.getString(1);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Reads the source name string through GETSOURCENAME.
     */
    String _getSourceName() throws SQLException
    { 
        String result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .GETSOURCENAME();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "26oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.VARCHAR);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    stmt.getString(1);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Reads the ORDSYS.ORDSOURCE result through OrdSource's ORAData factory, so the value comes
     * from the server rather than from local slot 1 as with get_Source.
     */
    OrdSource _getSourceObject() throws SQLException
    { 
        OrdSource result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                  "BEGIN\n       :1  :=  :2 .GETSOURCEOBJECT();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "27oracle.ord.im.OrdVideoBase", sqlString);

            // The registration names ORDSYS.ORDSOURCE, not ORDVIDEO, because this function returns
            // the nested source type.
            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDSOURCE");

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    (OrdSource)
                    stmt.getORAData(1, OrdSource.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Reads the source type string through GETSOURCETYPE.
     */
    String _getSourceType() throws SQLException
    { 
        String result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .GETSOURCETYPE();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "28oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.VARCHAR);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    stmt.getString(1);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * The result is registered as TIMESTAMP and read with getTimestamp, which returns null for SQL
     * NULL, so no wasNull check is needed.
     */
    Timestamp _getUpdateTime() throws SQLException
    { 
        Timestamp result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .GETUPDATETIME();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "29oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.TIMESTAMP);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    stmt.getTimestamp(1);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Reads the video duration through GETVIDEODURATION; NULL maps to null.
     */
    Integer _getVideoDuration() throws SQLException
    { 
        Integer result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .GETVIDEODURATION();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "30oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.INTEGER);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    new Integer(stmt.getInt(1));
            if (stmt.wasNull())
                result = null;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Runs the member procedure IMPORT with the object and the source context both IN OUT. It
     * returns the object read back and updates sourceCtx[0].
     */
    OrdVideoBase _importData( byte[][] sourceCtx) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            // The PL/SQL method invoked here is IMPORT, even though the Java method is named
            // _importData.
            String sqlString =
                    "BEGIN\n       :1 .IMPORT(\n       :2 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "31oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");
                stmt.registerOutParameter(2, Types.VARBINARY);//RAW
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            stmt.setBytes(2, sourceCtx[0]);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            video =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
            sourceCtx[0] = stmt.getBytes(2);
            /* PULL OUT */
            result =
                    video;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls the static procedure ORDVIDEO.IMPORTFROM, so no object is bound. content[0] is IN OUT,
     * unlike the BLOB the static _export sends IN only. After a successful call both sourceCtx[0]
     * and content[0] are replaced.
     */
    void _importFrom( byte[][] sourceCtx, BLOB[] content,
                      String sourceType, String sourceLocation,
                      String sourceName) throws SQLException
    { 

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
        "BEGIN ORDVIDEO.IMPORTFROM(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ) \n; END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "32oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.VARBINARY);//RAW
                // The BLOB is registered as an out parameter so the server's locator can replace
                // the caller's in content[0].
                stmt.registerOutParameter(2, Types.BLOB);
            }

            /* PUSH IN */
            stmt.setBytes(1, sourceCtx[0]);
            ((OraclePreparedStatement)
                    stmt).setBLOB(2, content[0]);
            stmt.setString(3,
                           sourceType);
            stmt.setString(4,
                           sourceLocation);
            stmt.setString(5,
                           sourceName);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            sourceCtx[0] = stmt.getBytes(1);
            content[0] = stmt.getBLOB(2);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

    }

    /**
     * Same static call with two extra OUT arguments at :6 and :7, whose values land in mimeType[0]
     * and format[0].
     */
    void _importFrom( byte[][] sourceCtx, BLOB[] content,
                      String sourceType, String sourceLocation,
                      String sourceName, String[] mimeType,
                      String[] format) throws SQLException
    { 

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
    "BEGIN ORDVIDEO.IMPORTFROM(\n       :1 ,\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 ,\n       :7 ) \n; END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "33oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.VARBINARY);//RAW
                stmt.registerOutParameter(2, Types.BLOB);
                // Positions 6 and 7 are registered but not bound, because nothing is sent in them.
                stmt.registerOutParameter(6, Types.VARCHAR);
                stmt.registerOutParameter(7, Types.VARCHAR);
            }

            /* PUSH IN */
            stmt.setBytes(1, sourceCtx[0]);
            ((OraclePreparedStatement)
                    stmt).setBLOB(2, content[0]);
            stmt.setString(3,
                           sourceType);
            stmt.setString(4,
                           sourceLocation);
            stmt.setString(5,
                           sourceName);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            sourceCtx[0] = stmt.getBytes(1);
            content[0] = stmt.getBLOB(2);
            // Four holders are written, in the order RAW, BLOB, MIME type, format, and only after
            // execution succeeds.
            mimeType[0] =
                    stmt.getString(6);
            format[0] =
                    stmt.getString(7);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

    }

    /**
     * Member form of IMPORTFROM: the object is IN OUT at :1 and the source context at :2, with the
     * three source strings IN. It returns the object as read back.
     */
    OrdVideoBase _importFrom( byte[][] sourceCtx,
                              String sourceType, String sourceLocation,
                              String sourceName) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
  "BEGIN\n       :1 .IMPORTFROM(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "34oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");
                stmt.registerOutParameter(2, Types.VARBINARY);//RAW
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            stmt.setBytes(2, sourceCtx[0]);
            stmt.setString(3,
                           sourceType);
            stmt.setString(4,
                           sourceLocation);
            stmt.setString(5,
                           sourceName);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            video =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
            sourceCtx[0] = stmt.getBytes(2);
            /* PULL OUT */
            result =
                    video;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls the static function ORDVIDEO.INIT and returns the object it builds as a new
     * OrdVideoBase. Nothing from the receiver is sent; only its _ctx is used.
     */
    OrdVideoBase _init() throws SQLException
    { 
        OrdVideoBase result =
        null;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN :1 := ORDVIDEO.INIT()  \n; END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "35oracle.ord.im.OrdVideoBase", sqlString);

            // The only out parameter is the object result at :1, and there are no inputs to bind.
            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Asks the server whether the object's content is local by calling ISLOCAL. The Java result is
     * a primitive boolean rather than an object type.
     */
    boolean _isLocal() throws SQLException
    { 
        boolean result =
        false;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            // SYS.SQLJUTL.BOOL2INT converts the PL/SQL BOOLEAN to a number, because a BOOLEAN
            // result cannot be returned through this JDBC call directly.
            String sqlString =
       "BEGIN\n       :1  := SYS.SQLJUTL.BOOL2INT( :2 .ISLOCAL());\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "36oracle.ord.im.OrdVideoBase", sqlString);

            // Registered as BIT so that getBoolean can read the converted number.
            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.BIT);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result = stmt.getBoolean(1);
            // A primitive boolean cannot hold null, so a NULL answer raises SQLNullException
            // instead of silently becoming false.
            if (stmt.wasNull())
                throw
                        new SQLNullException();
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls OPENSOURCE with a caller-supplied RAW argument at :3, which is IN only, and returns
     * the function's status integer. The new source context comes back only through :4, so
     * sourceCtx[0] is written, never read. videoOut[0] gets the object read back.
     */
    Integer _openSource( byte[] userArg,
                         byte[][] sourceCtx,
                         OrdVideoBase[] videoOut) throws SQLException
    { 
        Integer result =
        null;

        OrdVideoBase video = this; 

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .OPENSOURCE(\n       :3 ,\n       :4 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "37oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.INTEGER);
                stmt.registerOutParameter(2, Types.STRUCT,
                                          "ORDSYS.ORDVIDEO");
                // Position 4 is registered but not bound because it is OUT only; whatever
                // sourceCtx[0] held before is not sent.
                stmt.registerOutParameter(4, Types.VARBINARY);//RAW
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);
            // userArg is sent as is; unlike sourceCtx it is a plain array, not a holder, because
            // nothing comes back in it.
            stmt.setBytes(3,
                         userArg);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    new Integer(stmt.getInt(1));
            if (stmt.wasNull())
                result = null;
            video =
                    (OrdVideoBase)
                    stmt.getORAData(2, OrdVideoBase.getORADataFactory());
            // Element 0 of sourceCtx receives the context that later source calls such as
            // _closeSource send back in.
            sourceCtx[0] = stmt.getBytes(4);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        /* PULL OUT */
        videoOut[0] =
                video;

        // As in _closeSource, videoOut[0] is set after the finally block, so it stays untouched
        // when the call fails.
        return
                result;

    }

    /**
     * Calls PROCESSSOURCECOMMAND with a command string and its arguments. The RAW function result
     * is returned, the object at :2 and the source context at :3 are IN OUT, and :6 is OUT only,
     * landing in commandResult[0].
     */
    byte[] _processSourceCommand( byte[][] sourceCtx,
                                  String command,
                                  String arguments,
                                  byte[][] commandResult,
                                  OrdVideoBase[] videoOut) throws SQLException
    { 
        byte[] result =
        null;

        OrdVideoBase video = this; 

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
        "BEGIN\n       :1  :=  :2 .PROCESSSOURCECOMMAND(\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "38oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.VARBINARY);//RAW
                stmt.registerOutParameter(2, Types.STRUCT,
        "ORDSYS.ORDVIDEO");
                stmt.registerOutParameter(3, Types.VARBINARY);//RAW
                // Position 6 is registered but never bound, which makes commandResult a pure
                // output holder.
                stmt.registerOutParameter(6, Types.VARBINARY);//RAW
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);
            stmt.setBytes(3, sourceCtx[0]);
            stmt.setString(4,
                           command);
            stmt.setString(5,
                           arguments);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    stmt.getBytes(1);
            video =
                    (OrdVideoBase)
                    stmt.getORAData(2, OrdVideoBase.getORADataFactory());
            sourceCtx[0] = stmt.getBytes(3);
            // sourceCtx, commandResult and the local video are all updated before the finally
            // close, but videoOut[0] only after it.
            commandResult[0] = stmt.getBytes(6);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        /* PULL OUT */
        videoOut[0] =
                video;

        return
                result;

    }

    /**
     * Same binding layout as _processSourceCommand, but it calls PROCESSVIDEOCOMMAND. The function
     * result at :1 is the returned byte array, and commandResult[0] receives :6.
     */
    byte[] _processVideoCommand( byte[][] sourceCtx,
                                 String command, String arguments,
                                 byte[][] commandResult,
                                 OrdVideoBase[] videoOut) throws SQLException
    { 
        byte[] result =
        null;

        OrdVideoBase video = this; 

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
         "BEGIN\n       :1  :=  :2 .PROCESSVIDEOCOMMAND(\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "39oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.VARBINARY);//RAW
                stmt.registerOutParameter(2, Types.STRUCT,
        "ORDSYS.ORDVIDEO");
                stmt.registerOutParameter(3, Types.VARBINARY);//RAW
                // As in the source-command variant, the OUT-only position 6 is registered and left
                // unbound.
                stmt.registerOutParameter(6, Types.VARBINARY);//RAW
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);
            stmt.setBytes(3, sourceCtx[0]);
            stmt.setString(4,
                           command);
            stmt.setString(5,
                           arguments);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    stmt.getBytes(1);
            video =
                    (OrdVideoBase)
                    stmt.getORAData(2, OrdVideoBase.getORADataFactory());
            sourceCtx[0] = stmt.getBytes(3);
            commandResult[0] = stmt.getBytes(6);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        /* PULL OUT */
        videoOut[0] =
                video;

        return
                result;

    }

    /**
     * Calls the function READFROMCOMMENTS with the named arguments OFFSET and AMOUNT. The object
     * is sent IN only at :2 and the text comes back from :1. A null offset or amount is sent as
     * SQL NULL.
     */
    String _readFromComments( Integer offset,
                    Integer amount) throws SQLException
    { 
        String result =
        null;


        OrdVideoBase video = this;


        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .READFROMCOMMENTS(\n      OFFSET =>  :3 ,\n      AMOUNT =>  :4 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "40oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.VARCHAR);

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);
            if (offset == null)
                stmt.setNull(3, Types.INTEGER);
            else
                stmt.setInt(3,
                           offset.intValue());
            if (amount == null)
                stmt.setNull(4, Types.INTEGER);
            else
                stmt.setInt(4,
                           amount.intValue());

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    stmt.getString(1);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls READFROMSOURCE with the object and the source context IN OUT, startPos IN, numBytes IN
     * OUT and buffer OUT. numBytes[0] is sent as the requested count and replaced by the count the
     * server returns, and buffer[0] receives the bytes.
     */
    OrdVideoBase _readFromSource( byte[][] sourceCtx,
                                  Integer startPos,
                                  Integer[] numBytes,
                                  byte[][] buffer) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;


        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1 .READFROMSOURCE(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "41oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");
                stmt.registerOutParameter(2, Types.VARBINARY);//RAW
                stmt.registerOutParameter(4, Types.INTEGER);
                // The buffer at :5 is registered but not bound, since it only carries data out.
                stmt.registerOutParameter(5, Types.VARBINARY);//RAW
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            stmt.setBytes(2, sourceCtx[0]);
            if (startPos == null)
                stmt.setNull(3, Types.INTEGER);
            else
                stmt.setInt(3,
                           startPos.intValue());
            // The numBytes array itself must not be null; only its element may be, in which case
            // SQL NULL is sent.
            if (numBytes[0] == null)
                stmt.setNull(4, Types.INTEGER);
            else
                stmt.setInt(4,
                           numBytes[0].intValue());

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            video =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
            sourceCtx[0] = stmt.getBytes(2);
            numBytes[0] =
                    new Integer(stmt.getInt(4));
            // A NULL count comes back as numBytes[0] = null rather than 0, so callers must check
            // it before using it as a length.
            if (stmt.wasNull())
                numBytes[0] = null;
            buffer[0] = stmt.getBytes(5);
            /* PULL OUT */
            result =
                    video;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Server-side setter: SETDESCRIPTION runs on the object passed IN OUT, and the changed object
     * is returned as a new instance. set_Description, by contrast, only edits local slot 0. The
     * receiver keeps the old description afterwards.
     */
    OrdVideoBase _setDescription( String description) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            // The description is passed under the named argument USER_DESCRIPTION at :2.
            String sqlString =
            "BEGIN\n       :1 .SETDESCRIPTION(\n      USER_DESCRIPTION =>  :2 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "42oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            stmt.setString(2,
                           description);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls SETFORMAT with the named argument KNOWNFORMAT and returns the changed object; the
     * receiver's local format slot is not updated.
     */
    OrdVideoBase _setFormat( String format) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1 .SETFORMAT(\n      KNOWNFORMAT =>  :2 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "43oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            stmt.setString(2,
                           format);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls SETFRAMERATE with KNOWNFRAMERATE. A null Integer sends SQL NULL rather than failing on
     * unboxing.
     */
    OrdVideoBase _setFrameRate( Integer frameRate) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1 .SETFRAMERATE(\n      KNOWNFRAMERATE =>  :2 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "44oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            if (frameRate == null)
                stmt.setNull(2, Types.INTEGER);
            else
                stmt.setInt(2,
                           frameRate.intValue());

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls SETFRAMERESOLUTION with KNOWNFRAMERESOLUTION and returns the object read back.
     */
    OrdVideoBase _setFrameResolution( Integer frameResolution) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1 .SETFRAMERESOLUTION(\n      KNOWNFRAMERESOLUTION =>  :2 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "45oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            if (frameResolution == null)
                stmt.setNull(2, Types.INTEGER);
            else
                stmt.setInt(2,
                           frameResolution.intValue());

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls SETFRAMESIZE with KNOWNWIDTH and KNOWNHEIGHT. The two are bound independently, so
     * either may be null while the other carries a value.
     */
    OrdVideoBase _setFrameSize( Integer width,
                           Integer height) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;


        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1 .SETFRAMESIZE(\n      KNOWNWIDTH =>  :2 ,\n      KNOWNHEIGHT =>  :3 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "46oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            if (width == null)
                stmt.setNull(2, Types.INTEGER);
            else
                stmt.setInt(2,
                           width.intValue());
            if (height == null)
                stmt.setNull(3, Types.INTEGER);
            else
                stmt.setInt(3,
                           height.intValue());

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Sends ten attribute values in one SETKNOWNATTRIBUTES call, at :2 to :11 in the order of the
     * Java parameter list. format and compressionType go as strings, and each of the eight Integer
     * values becomes SQL NULL when it is null.
     */
    OrdVideoBase _setKnownAttributes( String format,
                                      Integer width,
                                      Integer height,
                                      Integer frameResolution,
                                      Integer frameRate,
                                      Integer videoDuration,
                                      Integer numberOfFrames,
                                      String compressionType,
                                      Integer numberOfColors,
                                      Integer bitRate) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;


        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            // The placeholders are positional, so the Java parameter order must match the PL/SQL
            // signature exactly; swapping width and height here would swap them on the server
            // without any error.
            String sqlString =
        "BEGIN\n       :1 .SETKNOWNATTRIBUTES(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 ,\n       :6 ,\n       :7 ,\n       :8 ,\n       :9 ,\n       :10 ,\n       :11 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "47oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            stmt.setString(2,
                           format);
            if (width == null)
                stmt.setNull(3, Types.INTEGER);
            else
                stmt.setInt(3,
                           width.intValue());
            if (height == null)
                stmt.setNull(4, Types.INTEGER);
            else
                stmt.setInt(4,
                           height.intValue());
            if (frameResolution == null)
                stmt.setNull(5, Types.INTEGER);
            else
                stmt.setInt(5,
                           frameResolution.intValue());
            if (frameRate == null)
                stmt.setNull(6, Types.INTEGER);
            else
                stmt.setInt(6,
                           frameRate.intValue());
            if (videoDuration == null)
                stmt.setNull(7, Types.INTEGER);
            else
                stmt.setInt(7,
                           videoDuration.intValue());
            if (numberOfFrames == null)
                stmt.setNull(8, Types.INTEGER);
            else
                stmt.setInt(8,
                           numberOfFrames.intValue());
            // compressionType sits between the frame count and the color count, at :9, which
            // breaks the run of integer bindings.
            stmt.setString(9,
                           compressionType);
            if (numberOfColors == null)
                stmt.setNull(10, Types.INTEGER);
            else
                stmt.setInt(10,
                           numberOfColors.intValue());
            if (bitRate == null)
                stmt.setNull(11, Types.INTEGER);
            else
                stmt.setInt(11,
                           bitRate.intValue());

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls SETLOCAL on the object passed IN OUT and returns the changed object. _isLocal on the
     * returned instance, not on the receiver, reflects the change.
     */
    OrdVideoBase _setLocal() throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1 .SETLOCAL();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "48oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls SETMIMETYPE with the named argument MIME and returns the object read back.
     */
    OrdVideoBase _setMimeType( String mimeType) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1 .SETMIMETYPE(\n      MIME =>  :2 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "49oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            stmt.setString(2,
                           mimeType);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls SETNUMBEROFCOLORS with KNOWNNUMBEROFCOLORS; a null count sends SQL NULL.
     */
    OrdVideoBase _setNumberOfColors( Integer numberOfColors) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
     "BEGIN\n       :1 .SETNUMBEROFCOLORS(\n      KNOWNNUMBEROFCOLORS =>  :2 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "50oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            if (numberOfColors == null)
                stmt.setNull(2, Types.INTEGER);
            else
                stmt.setInt(2,
                           numberOfColors.intValue());

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls SETNUMBEROFFRAMES with KNOWNNUMBEROFFRAMES; a null count sends SQL NULL.
     */
    OrdVideoBase _setNumberOfFrames( Integer numberOfFrames) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
      "BEGIN\n       :1 .SETNUMBEROFFRAMES(\n      KNOWNNUMBEROFFRAMES =>  :2 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "51oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            if (numberOfFrames == null)
                stmt.setNull(2, Types.INTEGER);
            else
                stmt.setInt(2,
                           numberOfFrames.intValue());

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls SETPROPERTIES with the source context IN OUT. Whatever the procedure changes is
     * visible only in the returned object, and the new context lands in sourceCtx[0].
     */
    OrdVideoBase _setProperties( byte[][] sourceCtx) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1 .SETPROPERTIES(\n       :2 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "52oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");
                stmt.registerOutParameter(2, Types.VARBINARY);//RAW
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            stmt.setBytes(2, sourceCtx[0]);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            video =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
            sourceCtx[0] = stmt.getBytes(2);
            /* PULL OUT */
            result =
                    video;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Overload that adds a boolean argument. The Java flag is bound with setBoolean and converted
     * to a PL/SQL BOOLEAN inside the block by SYS.SQLJUTL.INT2BOOL.
     */
    OrdVideoBase _setProperties( byte[][] sourceCtx,
                                 boolean flag) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
     "BEGIN\n       :1 .SETPROPERTIES(\n       :2 ,\n      SYS.SQLJUTL.INT2BOOL( :3 ));\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "53oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");
                stmt.registerOutParameter(2, Types.VARBINARY);//RAW
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            stmt.setBytes(2, sourceCtx[0]);
            // Position 3 is input only; it needs no registration because only the object and the
            // RAW come back.
            stmt.setBoolean(3,
                           flag);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            video =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
            sourceCtx[0] = stmt.getBytes(2);
            /* PULL OUT */
            result =
                    video;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls SETSOURCE with the named SOURCE_TYPE, SOURCE_LOCATION and SOURCE_NAME arguments. The
     * nested source changes only on the server copy, so get_Source on the receiver still returns
     * the old OrdSource.
     */
    OrdVideoBase _setSource( String sourceType, String sourceLocation,
                           String sourceName) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;


        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
        "BEGIN\n       :1 .SETSOURCE(\n      SOURCE_TYPE =>  :2 ,\n      SOURCE_LOCATION =>  :3 ,\n      SOURCE_NAME =>  :4 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "54oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            stmt.setString(2,
                           sourceType);
            stmt.setString(3,
                           sourceLocation);
            stmt.setString(4,
                           sourceName);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Passes the caller's Timestamp to SETUPDATETIME at :2 and returns the changed object;
     * _getUpdateTime on that object reads it back.
     */
    OrdVideoBase _setUpdateTime( Timestamp currentTime) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1 .SETUPDATETIME(\n       :2 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "55oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            stmt.setTimestamp(2,
                             currentTime);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls SETVIDEODURATION with KNOWNVIDEODURATION; a null duration sends SQL NULL.
     */
    OrdVideoBase _setVideoDuration( Integer videoDuration) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
      "BEGIN\n       :1 .SETVIDEODURATION(\n      KNOWNVIDEODURATION =>  :2 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "56oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            if (videoDuration == null)
                stmt.setNull(2, Types.INTEGER);
            else
                stmt.setInt(2,
                           videoDuration.intValue());

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls TRIMCOMMENTS with the named argument NEWLEN and returns the object read back; a null
     * length sends SQL NULL.
     */
    OrdVideoBase _trimComments( Integer newLength) throws SQLException
    { 
        OrdVideoBase result =
        null;


        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1 .TRIMCOMMENTS(\n      NEWLEN =>  :2 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "57oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT,
                        "ORDSYS.ORDVIDEO");

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            if (newLength == null)
                stmt.setNull(2, Types.INTEGER);
            else
                stmt.setInt(2,
                           newLength.intValue());

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * Calls the function TRIMSOURCE, which returns a status integer. The object and the source
     * context are IN OUT and newLength is IN. videoOut[0] is written only after the finally block,
     * and sourceCtx[0] only after execution succeeds.
     */
    Integer _trimSource( byte[][] sourceCtx, Integer newLength,
                         OrdVideoBase[] videoOut) throws SQLException
    { 
        Integer result =
        null;

        OrdVideoBase video = this; 

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1  :=  :2 .TRIMSOURCE(\n       :3 ,\n       :4 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "58oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.INTEGER);
                stmt.registerOutParameter(2, Types.STRUCT,
                                          "ORDSYS.ORDVIDEO");
                stmt.registerOutParameter(3, Types.VARBINARY);//RAW
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(2, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(2, video);
            stmt.setBytes(3, sourceCtx[0]);
            if (newLength == null)
                stmt.setNull(4, Types.INTEGER);
            else
                stmt.setInt(4,
                           newLength.intValue());

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result =
                    new Integer(stmt.getInt(1));
            // A NULL status becomes null, separating it from a genuine 0.
            if (stmt.wasNull())
                result = null;
            video =
                    (OrdVideoBase)
                    stmt.getORAData(2, OrdVideoBase.getORADataFactory());
            sourceCtx[0] = stmt.getBytes(3);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        /* PULL OUT */
        videoOut[0] =
                video;

        return
                result;

    }

    /**
     * Counterpart of _readFromSource: buffer is sent IN at :5, startPos IN at :3, and numBytes[0]
     * is IN OUT, coming back as the count the server reports. It returns the object read back.
     */
    OrdVideoBase _writeToSource( byte[][] sourceCtx,
                                 Integer startPos, Integer[] numBytes,
                                 byte[] buffer) throws SQLException
    { 
        OrdVideoBase result =
        null;

        OrdVideoBase video = this;

        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
        "BEGIN\n       :1 .WRITETOSOURCE(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "59oracle.ord.im.OrdVideoBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.STRUCT,
        "ORDSYS.ORDVIDEO");
                stmt.registerOutParameter(2, Types.VARBINARY);//RAW
                // Only the object, the RAW and the count are registered; positions 3 and 5 are
                // input only.
                stmt.registerOutParameter(4, Types.INTEGER);
            }

            /* PUSH IN */
            if (video == null)
                stmt.setNull(1, Types.STRUCT, "ORDSYS.ORDVIDEO");
            else
                ((OraclePreparedStatement)
                        stmt).setORAData(1, video);
            stmt.setBytes(2, sourceCtx[0]);
            if (startPos == null)
                stmt.setNull(3, Types.INTEGER);
            else
                stmt.setInt(3,
                           startPos.intValue());
            if (numBytes[0] == null)
                stmt.setNull(4, Types.INTEGER);
            else
                stmt.setInt(4,
                           numBytes[0].intValue());
            // The buffer array is sent whole through setBytes; its length, not numBytes, is what
            // the driver transmits.
            stmt.setBytes(5, buffer);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            video =
                    (OrdVideoBase)
                    stmt.getORAData(1, OrdVideoBase.getORADataFactory());
            sourceCtx[0] = stmt.getBytes(2);
            numBytes[0] =
                    new Integer(stmt.getInt(4));
            // A NULL count returned by the server becomes numBytes[0] = null.
            if (stmt.wasNull())
                numBytes[0] = null;
            /* PULL OUT */
            result =
                    video;
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return
                result;

    }

    /**
     * _SQL_NAME names the type for toDatum. The SQL blocks and out-parameter registrations spell
     * ORDSYS.ORDVIDEO on their own, so renaming the type means changing those strings too.
     */
    public static final String _SQL_NAME= "ORDSYS.ORDVIDEO";
    /**
     * Type code for a structured object, matching the STRUCT that toDatum produces.
     */
    public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

    /**
     * Returns the factory passed to getORAData throughout this class when an ORDSYS.ORDVIDEO value
     * is read back.
     */
    public static ORADataFactory getORADataFactory()
    {
        return
                _OrdVideoBaseORADataFactory;
    }

    protected static final ORADataFactory _OrdVideoBaseORADataFactory =
            new ORADataFactory()
    {
        // Delegates to the CustomDatum factory and casts the result, which holds because
        // OrdVideoBase implements both interfaces. A null Datum still yields null, through the
        // check in create.
        public ORAData create(Datum d, int sqlType) throws SQLException
        {
            return
                    (ORAData)
                    OrdVideoBase.getFactory().create(d, sqlType);
        }
    }
    ;



    /**
     * SQLJ connection context for this class. Every constructor passes the shared static
     * ProfileGroup, so all instances look up statements in one profile set, and the static methods
     * manage a lazily built default context.
     */
    static class _Ctx extends ConnectionContextImpl implements ConnectionContext
    {
        public _Ctx(Connection connection) throws SQLException
        {
            // Wraps an existing JDBC connection; this is the constructor used by OrdVideoBase's
            // toDatum, create and Connection constructor.
            super(profiles, connection);
        }

        public _Ctx( String url, String user,
                     String password, boolean autoCommit) throws SQLException
        {
            super(profiles, url, user, password, autoCommit);
        }

        public _Ctx( String url, Properties info,
                     boolean autoCommit) throws SQLException
        {
            super(profiles, url, info, autoCommit);
        }

        public _Ctx( String url, boolean autoCommit) throws SQLException
        {
            super(profiles, url, autoCommit);
        }

        public _Ctx(ConnectionContext ctx) throws SQLException
        {
            // Wraps another connection context; OrdVideoBase's other constructors use this one
            // with the SQLJ default context.
            super(profiles, ctx);
        }

        /**
         * No custom type map is installed; m_typeMap is never assigned, so this returns null.
         */
        public Map getTypeMap()
        {
            return m_typeMap;
        }

        private static Map m_typeMap = null;
        /**
         * Builds the default context on first use from the runtime's default connection. If there
         * is no such connection, or if creating _Ctx throws, null is returned and the next call
         * tries again. OrdVideoBase's constructors use DefaultContext.getDefaultContext() instead
         * of this method.
         */
        public static _Ctx getDefaultContext()
        {
            if (defaultContext == null)
            {
                Connection connection =
                        RuntimeContext.getRuntime().getDefaultConnection();

                if (connection != null)
                    try
                {
                    defaultContext =
                            new _Ctx(connection);
                }
                catch (SQLException ex)
                {
                     /* ignore */
                }
            }

            return
                    defaultContext;

        }

        /**
         * Replaces the cached default. Passing null makes the next getDefaultContext call rebuild
         * it from the runtime's default connection.
         */
        public static void setDefaultContext(_Ctx ctx)
        {
            defaultContext = ctx;
        }

        /**
         * Static, so one default context is shared by every caller of getDefaultContext.
         */
        private static _Ctx defaultContext = null;
        /**
         * Delegates to the shared ProfileGroup, which maps a loader and a profile name to a key.
         */
        public static Object getProfileKey(Loader loader,
                                           String profileName) throws SQLException
        {
            return
                    profiles.getProfileKey(loader, profileName);

        }

        /**
         * Although declared after the constructors that use it, this field is static and
         * initialized when _Ctx is loaded, before any instance can be created.
         */
        private static final ProfileGroup profiles = new ProfileGroup();
        /**
         * Looks up a profile by the key that getProfileKey produced, in the same shared group.
         */
        public static Profile getProfile(Object profileID)
        {
            return
                    profiles.getProfile(profileID);

        }
    }
}
