package oracle.ord.im;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

/**
 * Java form of the SQL object type ORDSYS.ORDSOURCE, the source record nested in the image and
 * video types: the content LOB and where the content comes from. The six attributes live in
 * _struct; this type's database methods are not mapped.
 */
public class OrdSource implements ORAData, CustomDatum, CustomDatumFactory
{
    public static final String _SQL_NAME = "ORDSYS.ORDSOURCE";

    protected MutableStruct _struct;
    /**
     * JDBC type code of each ORDSYS.ORDSOURCE attribute by position. Index i must match the index
     * used by the accessors for that attribute.
     */
    static int[] _sqlType = { Types.BLOB, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                              Types.DATE, Types.NUMERIC };
    /**
     * No attribute is an object type, so every slot stays null.
     */
    static CustomDatumFactory[] _factory = new CustomDatumFactory[6];

    /**
     * Must stay below _sqlType and _factory, which the constructor passes to MutableStruct.
     */
    static final OrdSource _OrdSourceFactory = new OrdSource();

    public static CustomDatumFactory getFactory()
    {
        return _OrdSourceFactory;
    }

    public static ORADataFactory getORADataFactory()
    {
        return _OrdSourceORADataFactory;
    }

    protected static final ORADataFactory _OrdSourceORADataFactory =
            new ORADataFactory()
    {
        public ORAData create(Datum d, int sqlType) throws SQLException
        {
            return (ORAData) OrdSource.getFactory().create(d, sqlType);
        }
    };

    /* constructor */
    OrdSource()
    {
        this._struct = new MutableStruct(new Object[6], _sqlType, _factory);
    }

    public Datum toDatum(OracleConnection c) throws SQLException
    {
        return _struct.toDatum(c, _SQL_NAME);
    }

    public Datum toDatum(Connection c) throws SQLException
    {
        return _struct.toDatum(c, _SQL_NAME);
    }

    /**
     * Always allocates a new object; a null datum gives null.
     */
    public CustomDatum create(Datum d, int sqlType) throws SQLException
    {
        if (d == null)
            return null;

        OrdSource o = new OrdSource();
        o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
        return o;
    }

    /**
     * The accessors only read or write the local struct; no database call is made.
     */
    public BLOB getLocaldata() throws SQLException
    {
        return (BLOB) _struct.getOracleAttribute(0);
    }

    public void setLocaldata(BLOB localData) throws SQLException
    {
        _struct.setOracleAttribute(0, localData);
    }

    public String getSrctype() throws SQLException
    {
        return (String) _struct.getAttribute(1);
    }

    public void setSrctype(String srcType) throws SQLException
    {
        _struct.setAttribute(1, srcType);
    }

    public String getSrclocation() throws SQLException
    {
        return (String) _struct.getAttribute(2);
    }

    public void setSrclocation(String srcLocation) throws SQLException
    {
        _struct.setAttribute(2, srcLocation);
    }

    public String getSrcname() throws SQLException
    {
        return (String) _struct.getAttribute(3);
    }

    public void setSrcname(String srcName) throws SQLException
    {
        _struct.setAttribute(3, srcName);
    }

    public Timestamp getUpdatetime() throws SQLException
    {
        return (Timestamp) _struct.getAttribute(4);
    }

    public BigDecimal getLocal() throws SQLException
    {
        return (BigDecimal) _struct.getAttribute(5);
    }

    public void setLocal(BigDecimal local) throws SQLException
    {
        _struct.setAttribute(5, local);
    }
}
