/*
 * Maps the ORDSYS.ORDIMAGESIGNATURE object type, whose single attribute is a BLOB signature, to a
 * Java value that can be read from and written to the database. The nested _Ctx class supplies the
 * connection context that all database calls run through, created from a connection, another
 * context or the runtime default. Reading goes through the two factories, which wrap the fetched
 * STRUCT and bind a context to its connection; writing goes through toDatum, which rebinds the
 * context to the target connection. _generateSignature calls the database method on this object
 * with an image and returns the signature it produced as a new object.
 */
package oracle.ord.im;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;
import sqlj.runtime.ref.ConnectionContextImpl;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.ProfileGroup;

public class OrdImageSignatureBase implements ORAData, CustomDatum, CustomDatumFactory
{

  /* ---------------------- Constants ----------------------- */

  public static final String _SQL_NAME = "ORDSYS.ORDIMAGESIGNATURE";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;


  /* ---------------------- Used internally ----------------------- */

  protected _Ctx _ctx;
  /**
   * One slot for the one attribute; it starts null until set_Signature or a fetched STRUCT fills
   * it.
   */
  protected MutableStruct _struct = new MutableStruct(
    new Object[1], _sqlType, _factory);


  /* ---------------------- ConnectionContext implementation ----------------------- */

static class _Ctx
  extends ConnectionContextImpl 
  implements ConnectionContext
{

  /* ---------------------- Constructors ----------------------- */

  public _Ctx(Connection conn) throws SQLException
  { super(profiles,conn); }
  /**
   * Every constructor passes the shared profile group, so all contexts of this class resolve
   * statements through the same profiles.
   */
  public _Ctx(String url, String user, String password, boolean autoCommit) throws SQLException
  { super(profiles,url,user,password,autoCommit); }
  public _Ctx(String url, Properties info, boolean autoCommit) throws SQLException
  { super(profiles,url,info,autoCommit); }
  public _Ctx(String url, boolean autoCommit) throws SQLException
  { super(profiles,url,autoCommit); }
  public _Ctx(ConnectionContext ctx) throws SQLException
  { super(profiles,ctx); }


  /* ---------------------- Internal support ----------------------- */

  public Map getTypeMap()
  { return m_typeMap; }
  /**
   * Never assigned here, so getTypeMap always returns null.
   */
  private static Map m_typeMap = null;

  /**
   * Built lazily from the runtime's default connection; if there is none or construction fails it
   * stays null, and the next call tries again.
   */
  public static _Ctx getDefaultContext()
  { 
    if (defaultContext == null) {
      // Sets default to connection default (if any)
      Connection conn = sqlj.runtime.RuntimeContext.getRuntime().getDefaultConnection();
      if (conn != null) {
        try
        { defaultContext = new _Ctx(conn); }
        catch (SQLException exn)
        { /* defaultContext stays null */ }
      }
    }
    return defaultContext;
  }
  public static void setDefaultContext(_Ctx ctx)
  { defaultContext = ctx; }
  private static _Ctx defaultContext = null;

  public static Object getProfileKey(Loader loader, String rtinfo)
    throws SQLException
  { return profiles.getProfileKey(loader, rtinfo); }
  private static final ProfileGroup profiles = new ProfileGroup();

  public static Profile getProfile(Object key)
  { return profiles.getProfile(key); }

} // End of _Ctx class



  static int[] _sqlType =  { OracleTypes.BLOB };
  /**
   * The single entry is never filled here, so the attribute has no custom factory.
   */
  static CustomDatumFactory[] _factory = new CustomDatumFactory[1];

  /**
   * Shared instance handed out by getFactory; the ORADataFactory below delegates to it.
   */
  static final OrdImageSignatureBase _OrdImageSignatureBaseFactory = new OrdImageSignatureBase();

  public static CustomDatumFactory getFactory()
  { return _OrdImageSignatureBaseFactory; }

  /* ---------------------- ORADataFactory implementation ----------------------- */

  public static ORADataFactory getORADataFactory()
  { return _OrdImageSignatureBaseORADataFactory; }

  protected static final ORADataFactory _OrdImageSignatureBaseORADataFactory =
    new ORADataFactory()
  {
    public ORAData create(Datum d, int sqlType) throws SQLException
    { return (ORAData) getFactory().create(d, sqlType); }
  };

  /* constructor */
  OrdImageSignatureBase()
  {
    // A failure to wrap the default context is swallowed, leaving _ctx null until toDatum or
    // create sets it.
    try {
      _ctx = new _Ctx(DefaultContext.getDefaultContext());
    }
    catch(Exception e) {
      _ctx = null;
    }
  }
  OrdImageSignatureBase(ConnectionContext ctx) throws SQLException
  {
    // A null context falls back to the default one before wrapping.
    if (ctx == null)
    {
      ctx = DefaultContext.getDefaultContext();
    }
    _ctx = new _Ctx(ctx); 
  }
  OrdImageSignatureBase(Connection conn) throws SQLException
  { _ctx = new _Ctx(conn); }
  OrdImageSignatureBase(BLOB sig) throws SQLException
  {
    try {
      _ctx = new _Ctx(DefaultContext.getDefaultContext());
    }
    catch(Exception e) {
      _ctx = null;
    }
    // The signature is stored even when the context could not be created.
    set_Signature(sig);
  }

  public Datum toDatum(OracleConnection c) throws SQLException
  {
    // Rebinds this object's context to the target connection before converting, so later calls run
    // on that connection.
    _ctx = new _Ctx(c);
    return _struct.toDatum(c, _SQL_NAME);
  }

  public CustomDatum create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }

  public CustomDatum create(OrdImageSignatureBase o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    // Reuses the given object when one is supplied, replacing its struct and context in place.
    if (o == null) o = new OrdImageSignatureBase();
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    o._ctx = new _Ctx(((STRUCT) d).getConnection());
    return o;
  }


  public Datum toDatum(Connection c) throws SQLException
  {
    _ctx = new _Ctx(c);
    return _struct.toDatum(c, _SQL_NAME);
  }


  /* ---------------------- Attribute accessors ----------------------- */

  BLOB get_Signature() throws SQLException
  { return (BLOB) _struct.getOracleAttribute(0); }

  void set_Signature(BLOB newValue) throws SQLException
  { _struct.setOracleAttribute(0, newValue); }


  OrdImageSignatureBase _generateSignature(OrdImageBase source) throws SQLException
  {
    OrdImageSignatureBase result;
    result = null; 
    ConnectionContextImpl ctx = _ctx; 
    // A missing context raises an error before any statement is prepared.
    if (ctx == null) 
      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX(); 
    oracle.sql.ORADataFactory  factory;  
    ExecutionContext.OracleContext execContext = (ctx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx() :
     ctx.getExecutionContext().getOracleContext()); 
    OracleCallableStatement stmt = null; 
    try {
      // Statements are looked up through the execution context under a key, so a statement may be
      // reused between calls.
      stmt = (OracleCallableStatement)  execContext.prepareOracleCall((ConnectionContext) ctx, "0oracle.ord.im.OrdImageSignatureBase",
      "BEGIN\n       :1 .GENERATESIGNATURE(\n       :2 );\n      END;"); 
      // The output type is registered only on a newly prepared statement; a reused one keeps its
      // registration.
      if (execContext.isNew()) 
		stmt.registerOutParameter(1, OracleTypes.STRUCT, "ORDSYS.ORDIMAGESIGNATURE"); 
      stmt.setORAData(1, this); 
      // A null source image is bound as a typed SQL NULL.
      if (source == null) 
		  stmt.setNull(2, OracleTypes.STRUCT, "ORDSYS.ORDIMAGE"); 
      else 
		stmt.setORAData(2, source); 
      execContext.oracleExecuteUpdate(); 
      factory = getORADataFactory(); 
      // The generated signature is returned as a new object; this object's own struct is not
      // changed.
      result = (OrdImageSignatureBase) 	 stmt.getORAData(1, factory); 
    }
    finally {
      // The execution context is closed in finally, so the statement is released even when the
      // call fails.
      execContext.oracleClose(); 
    }
    return result; 
  }

}
