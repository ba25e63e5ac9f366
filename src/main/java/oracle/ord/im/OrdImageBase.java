/*
 * Maps the SQL object type ORDSYS.ORDIMAGE onto a Java object whose 8 attribute values sit in a
 * MutableStruct, and runs the type's member procedures and functions as PL/SQL blocks through a
 * SQLJ connection context. Every database method takes the same path: check _ctx and its execution
 * context, prepare the call under its own key, register out parameters when the statement is new,
 * bind this object and the arguments, execute, read the results, then close in finally. Procedures
 * bind the object as in-out :1 and return what the server sends back as a new instance, so callers
 * must use the returned object to see any change. Functions bind it as input :2 and return a plain
 * value. The factories build instances from STRUCT values and bind _ctx to that STRUCT's
 * connection, and toDatum rebinds _ctx to the connection it converts for.
 */
package oracle.ord.im;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleTypes;
import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BFILE;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.OPAQUE;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;
import oracle.xdb.XMLType;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.ref.ConnectionContextImpl;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.ProfileGroup;

/**
 * Java form of the SQL object type ORDSYS.ORDIMAGE, which OrdImage extends. The 8 attributes live
 * in _struct. Every database method sends a copy of this object to the server through _ctx and
 * reads results back.
 */
public class OrdImageBase implements ORAData, CustomDatum, CustomDatumFactory
{
    /**
     * The SQL type name used by toDatum. It must equal the "ORDSYS.ORDIMAGE" strings in the
     * register and setNull calls.
     */
    public static final String _SQL_NAME = "ORDSYS.ORDIMAGE";

    /**
     * Holds the 8 attribute values in _sqlType order; the get_/set_ methods read and write it by
     * index, and toDatum turns it into a STRUCT of type _SQL_NAME.
     */
    protected MutableStruct _struct;
    /**
     * Context for every database method; stays null when no default context could be wrapped at
     * construction and no toDatum or create call has bound one since.
     */
    protected _Ctx _ctx;
    /**
     * JDBC type code of each ORDSYS.ORDIMAGE attribute by position, 8 entries. Index i must match
     * the index used by the get_/set_ pair for that attribute.
     */
    static int[] _sqlType = { Types.STRUCT, Types.INTEGER, Types.INTEGER, Types.INTEGER,
                              Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };
    /**
     * One factory slot per attribute. Only slot 0, the nested ORDSYS.ORDSOURCE struct, gets one.
     */
    static CustomDatumFactory[] _factory = new CustomDatumFactory[8];

    /**
     * Fills slot 0 so attribute 0 is built as an OrdSource when read from a STRUCT; get_Source
     * casts to OrdSource and relies on it.
     */
    static
    {
        _factory[0] = OrdSource.getFactory();
    }

    /**
     * Must stay below _sqlType, _factory and the static block, which the constructor uses.
     */
    static final OrdImageBase _OrdImageBaseFactory = new OrdImageBase();

    /**
     * The shared instance is used only as a factory: callers get their objects from its create
     * method, not from the instance itself.
     */
    public static CustomDatumFactory getFactory()
    {
        return _OrdImageBaseFactory;
    }

    /**
     * Used by every PULL IN step to rebuild the out parameter; it forwards to getFactory().create,
     * which always constructs OrdImageBase, so objects read back are never a subclass.
     */
    public static ORADataFactory getORADataFactory()
    {
        return _OrdImageBaseORADataFactory;
    }

    /**
     * Adapts the CustomDatumFactory to the ORADataFactory interface; the cast holds because create
     * returns either null or an OrdImageBase, which implements ORAData.
     */
    protected static final ORADataFactory _OrdImageBaseORADataFactory =
            new ORADataFactory()
    {
        public ORAData create(Datum d, int sqlType) throws SQLException
        {
            return (ORAData) OrdImageBase.getFactory().create(d, sqlType);
        }
    };

    /* constructor */
    OrdImageBase()
    {
        // Each instance gets its own 8-slot struct, all attributes null until set.
        this._struct = new MutableStruct(new Object[8], _sqlType, _factory);
        try
        {
            // With no default context, _ctx is left null and every database method stops at its
            // null-context check.
            this._ctx = new _Ctx(DefaultContext.getDefaultContext());
        }
        catch (Exception e)
        {
            // Any exception from building the context lands here, not only a missing default
            // context, so such a failure surfaces later as a null-context error from the first
            // database call.
            this._ctx = null;
        }
    }

    /**
     * Rebinds _ctx to c before converting, so every later database call on this object uses c's
     * connection.
     */
    public Datum toDatum(OracleConnection c) throws SQLException
    {
        // Objects built by the constructor may have no context at all; after a driver converts
        // this object for a statement, later methods run on that statement's connection.
        _ctx = new _Ctx(c);
        return _struct.toDatum(c, _SQL_NAME);
    }

    public Datum toDatum(Connection c) throws SQLException
    {
        _ctx = new _Ctx(c);
        return _struct.toDatum(c, _SQL_NAME);
    }

    /**
     * Always allocates a new object bound to the connection the STRUCT came from; a null datum
     * gives null.
     */
    public CustomDatum create(Datum d, int sqlType) throws SQLException
    {
        if (d == null)
            return null;

        // The constructor runs first, so the new object briefly gets an empty struct and possibly
        // a default context; the next two lines replace both.
        OrdImageBase o = new OrdImageBase();
        // Reads attributes from the STRUCT through the same type and factory tables as the
        // constructor, so attribute 0 comes back as an OrdSource.
        o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
        o._ctx = new _Ctx(((STRUCT) d).getConnection());
        return o;
    }

    /**
     * Package-private accessors for attributes 0 to 7, paired get_/set_ by index; their casts rely
     * on _sqlType and _factory, so moving an attribute to another index means changing both tables
     * as well. They touch only the local struct and make no database call.
     */
    OrdSource get_Source() throws SQLException
    {
        return (OrdSource) _struct.getAttribute(0);
    }

    void set_Source(OrdSource source) throws SQLException
    {
        _struct.setAttribute(0, source);
    }

    Integer get_Height() throws SQLException
    {
        return (Integer) _struct.getAttribute(1);
    }

    void set_Height(Integer height) throws SQLException
    {
        _struct.setAttribute(1, height);
    }

    Integer get_Width() throws SQLException
    {
        return (Integer) _struct.getAttribute(2);
    }

    void set_Width(Integer width) throws SQLException
    {
        _struct.setAttribute(2, width);
    }

    /**
     * Attributes 1 to 3 are Integer and, like every attribute of a newly constructed object, null
     * until something sets them.
     */
    Integer get_ContentLength() throws SQLException
    {
        return (Integer) _struct.getAttribute(3);
    }

    void set_ContentLength(Integer contentLength) throws SQLException
    {
        _struct.setAttribute(3, contentLength);
    }

    String get_Format() throws SQLException
    {
        return (String) _struct.getAttribute(4);
    }

    void set_Format(String fileFormat) throws SQLException
    {
        _struct.setAttribute(4, fileFormat);
    }

    String get_ContentFormat() throws SQLException
    {
        return (String) _struct.getAttribute(5);
    }

    void set_ContentFormat(String contentFormat) throws SQLException
    {
        _struct.setAttribute(5, contentFormat);
    }

    String get_CompressionFormat() throws SQLException
    {
        return (String) _struct.getAttribute(6);
    }

    void set_CompressionFormat(String compressionFormat) throws SQLException
    {
        _struct.setAttribute(6, compressionFormat);
    }

    String get_MimeType() throws SQLException
    {
        return (String) _struct.getAttribute(7);
    }

    void set_MimeType(String mimeType) throws SQLException
    {
        _struct.setAttribute(7, mimeType);
    }

    /**
     * Runs member DELETECONTENT on a server copy of this object bound as in-out :1, and returns
     * the object as the server sent it back, in a new instance.
     */
    OrdImageBase _deleteContent() throws SQLException
    {
        // Stays null only if a step throws, and then the exception leaves the method after the
        // finally closes the statement, so null is never returned from a completed call.
        OrdImageBase result = null;

        // Read once into a local so the null check and every later use see the same context, even
        // though binding this object may run toDatum and replace _ctx.
        ConnectionContextImpl ctx = _ctx;
        if (ctx == null)
            RuntimeRefErrors.raise_NULL_CONN_CTX();

        ExecutionContext execCtx = ctx.getExecutionContext();
        // These checks run before the try, so a failure here leaves no statement open and the
        // finally is not reached.
        if (execCtx == null)
            ExecutionContext.raiseNullExecCtx();

        // The Oracle-specific context prepares, executes and closes the statement; each method
        // uses it for exactly one call.
        ExecutionContext.OracleContext oracleCtx =
                execCtx.getOracleContext();

        try
        {
            String sqlString =
                    "BEGIN\n       :1 .DELETECONTENT();\n      END;";

            // The key passed with the SQL text differs in every method, from a 0 prefix here up to
            // 10 in _setUpdateTime; a new method needs a key of its own.
            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "0oracle.ord.im.OrdImageBase", sqlString);

            // Out parameters are registered only when isNew() is true, so a statement handed back
            // under the same key keeps the registration from its first use; the key and the
            // registered types must stay paired.
            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT, "ORDSYS.ORDIMAGE");

            /* PUSH IN */
            ((OraclePreparedStatement) stmt).setORAData(1, this);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result = (OrdImageBase) stmt.getORAData(1, OrdImageBase.getORADataFactory());
        }
        finally
        {
            // Runs on every path, including a failed bind or execute, so the statement is always
            // closed.
            oracleCtx.oracleClose();
        }

        return result;
    }

    /**
     * Member EXPORT on a server copy: the content goes to the destination named. The object
     * is returned as a new instance, and the source context comes back in sourceCtx[0].
     */
    OrdImageBase _export(byte[][] sourceCtx,
                         String sourceType,
                         String sourceLocation,
                         String sourceName) throws SQLException
    {
        OrdImageBase result = null;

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
  "BEGIN\n       :1 .EXPORT(\n       :2 ,\n       :3 ,\n       :4 ,\n       :5 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "1oracle.ord.im.OrdImageBase", sqlString);

            // Both :1 and :2 are in-out: :1 carries the object and :2 the source context bytes,
            // registered as VARBINARY for a RAW.
            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.STRUCT, "ORDSYS.ORDIMAGE");
                stmt.registerOutParameter(2, Types.VARBINARY);//RAW
            }

            /* PUSH IN */
            ((OraclePreparedStatement) stmt).setORAData(1, this);
            // sourceCtx needs at least one slot: an empty array throws
            // ArrayIndexOutOfBoundsException here, after prepare but before execution, and the
            // finally still closes. The example passes new byte[1][], so sourceCtx[0] starts null.
            stmt.setBytes(2, sourceCtx[0]);
            stmt.setString(3, sourceType);
            stmt.setString(4, sourceLocation);
            stmt.setString(5, sourceName);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result = (OrdImageBase) stmt.getORAData(1, OrdImageBase.getORADataFactory());
            // Writes the server's context back into the caller's one-slot array, which is how the
            // array works as an out parameter; passing the same array to the next call sends the
            // updated context in.
            sourceCtx[0] = stmt.getBytes(2);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return result;
    }

    /**
     * Runs function GETBFILE with the object bound as input :2 and returns the BFILE read from :1;
     * nothing about the object itself comes back.
     */
    BFILE _getBFILE() throws SQLException
    {
        BFILE result = null;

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
                    ctx, "2oracle.ord.im.OrdImageBase", sqlString);

            // Only :1 is registered, as BFILE; :2 is input only, so this object's attributes are
            // not read back.
            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, OracleTypes.BFILE);

            /* PUSH IN */
            ((OraclePreparedStatement) stmt).setORAData(2, this);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result = stmt.getBFILE(1);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return result;
    }

    /**
     * Returns GETDICOMMETADATA for the content, an XML document. The object is input only.
     */
    XMLType _getDicomMetadata(String options) throws SQLException
    {
        XMLType result = null;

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
                    "BEGIN\n       :1  :=  :2 .GETDICOMMETADATA(\n       :3 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "3oracle.ord.im.OrdImageBase", sqlString);

            // The result is registered as OPAQUE SYS.XMLTYPE, then read with getObject and wrapped
            // by XMLType.createXML.
            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, OracleTypes.OPAQUE, "SYS.XMLTYPE");

            /* PUSH IN */
            ((OraclePreparedStatement) stmt).setORAData(2, this);
            stmt.setString(3, options);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result = XMLType.createXML((OPAQUE) stmt.getObject(1));
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return result;
    }

    /**
     * Returns GETSOURCE, the source as one string. The object is input only.
     */
    String _getSource() throws SQLException
    {
        String result = null;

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
                    ctx, "4oracle.ord.im.OrdImageBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.VARCHAR);

            /* PUSH IN */
            ((OraclePreparedStatement) stmt).setORAData(2, this);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result = stmt.getString(1);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return result;
    }

    /**
     * Runs member IMPORTFROM with the same parameter layout as _export: the object in-out at :1,
     * the source context in-out at :2, then type, location and name as input. sourceCtx[0] is
     * replaced with the context the server returns, and the object comes back as a new instance.
     */
    OrdImageBase _importFrom(byte[][] sourceCtx,
                             String sourceType,
                             String sourceLocation,
                             String sourceName) throws SQLException
    {
        OrdImageBase result = null;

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
                    ctx, "5oracle.ord.im.OrdImageBase", sqlString);

            if (oracleCtx.isNew())
            {
                stmt.registerOutParameter(1, Types.STRUCT, "ORDSYS.ORDIMAGE");
                stmt.registerOutParameter(2, Types.VARBINARY);//RAW
            }

            /* PUSH IN */
            ((OraclePreparedStatement) stmt).setORAData(1, this);
            stmt.setBytes(2, sourceCtx[0]);
            stmt.setString(3, sourceType);
            stmt.setString(4, sourceLocation);
            stmt.setString(5, sourceName);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result = (OrdImageBase) stmt.getORAData(1, OrdImageBase.getORADataFactory());
            sourceCtx[0] = stmt.getBytes(2);
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return result;
    }

    /**
     * PROCESS on a server copy: the command is applied to the content. The result is a new
     * instance.
     */
    OrdImageBase _process(String command) throws SQLException
    {
        OrdImageBase result = null;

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
                    "BEGIN\n       :1 .PROCESS(\n       :2 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "6oracle.ord.im.OrdImageBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT, "ORDSYS.ORDIMAGE");

            /* PUSH IN */
            ((OraclePreparedStatement) stmt).setORAData(1, this);
            stmt.setString(2, command);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result = (OrdImageBase) stmt.getORAData(1, OrdImageBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return result;
    }

    /**
     * PUTMETADATA on a server copy; a null metadata value is bound as SQL NULL. The result
     * is a new instance.
     */
    OrdImageBase _putMetadata(XMLType metadata,
                              String schemaUrl,
                              String rootElement) throws SQLException
    {
        OrdImageBase result = null;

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
  "BEGIN\n       :1 .PUTMETADATA(\n       :2 ,\n       :3 ,\n       :4 );\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "7oracle.ord.im.OrdImageBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT, "ORDSYS.ORDIMAGE");

            /* PUSH IN */
            ((OraclePreparedStatement) stmt).setORAData(1, this);
            // A null carries no type for setObject to go by, so setNull names OPAQUE SYS.XMLTYPE
            // explicitly, the same type _getDicomMetadata registers for its result.
            if (metadata == null)
                stmt.setNull(2, OracleTypes.OPAQUE, "SYS.XMLTYPE");
            else
                stmt.setObject(2, metadata);
            stmt.setString(3, schemaUrl);
            stmt.setString(4, rootElement);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result = (OrdImageBase) stmt.getORAData(1, OrdImageBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return result;
    }

    /**
     * SETPROPERTIES on a server copy: the attributes are read from the content. The result
     * is a new instance.
     */
    OrdImageBase _setProperties() throws SQLException
    {
        OrdImageBase result = null;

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
                    "BEGIN\n       :1 .SETPROPERTIES();\n      END;";

            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "8oracle.ord.im.OrdImageBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT, "ORDSYS.ORDIMAGE");

            /* PUSH IN */
            ((OraclePreparedStatement) stmt).setORAData(1, this);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result = (OrdImageBase) stmt.getORAData(1, OrdImageBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return result;
    }

    /**
     * SETPROPERTIES with a description of the content, for content the server cannot read.
     * The result is a new instance.
     */
    OrdImageBase _setProperties(String description) throws SQLException
    {
        OrdImageBase result = null;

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

            // Key prefix 9 keeps this statement apart from the no-argument SETPROPERTIES, which
            // uses 8, even though both call the same procedure name.
            OracleCallableStatement stmt =
                    oracleCtx.prepareOracleCall(
                    ctx, "9oracle.ord.im.OrdImageBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT, "ORDSYS.ORDIMAGE");

            /* PUSH IN */
            ((OraclePreparedStatement) stmt).setORAData(1, this);
            // The SQL text, not the value, fixes which SETPROPERTIES runs: a null description
            // still calls the one-argument form, with null bound as its argument.
            stmt.setString(2, description);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result = (OrdImageBase) stmt.getORAData(1, OrdImageBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return result;
    }

    /**
     * SETUPDATETIME with currentTime bound as a TIMESTAMP; null means the current time. The
     * result is a new instance.
     */
    OrdImageBase _setUpdateTime(Timestamp currentTime) throws SQLException
    {
        OrdImageBase result = null;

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
                    ctx, "10oracle.ord.im.OrdImageBase", sqlString);

            if (oracleCtx.isNew())
                stmt.registerOutParameter(1, Types.STRUCT, "ORDSYS.ORDIMAGE");

            /* PUSH IN */
            ((OraclePreparedStatement) stmt).setORAData(1, this);
            stmt.setTimestamp(2, currentTime);

            /* EXECUTE */
            oracleCtx.oracleExecuteUpdate();

            /* PULL IN */
            result = (OrdImageBase) stmt.getORAData(1, OrdImageBase.getORADataFactory());
        }
        finally
        {
            oracleCtx.oracleClose();
        }

        return result;
    }

    /**
     * SQLJ connection context used by every database method. It wraps either a JDBC Connection,
     * from toDatum and create, or an existing context, from the constructor's default. All
     * instances share one static ProfileGroup.
     */
    static class _Ctx extends ConnectionContextImpl implements ConnectionContext
    {
        public _Ctx(Connection connection) throws SQLException
        {
            super(profiles, connection);
        }

        public _Ctx(ConnectionContext ctx) throws SQLException
        {
            super(profiles, ctx);
        }

        /**
         * Initialised when _Ctx is loaded, before any constructor can pass it to super, and shared
         * by every _Ctx instance.
         */
        private static final ProfileGroup profiles = new ProfileGroup();
    }
}
