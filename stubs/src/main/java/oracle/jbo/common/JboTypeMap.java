// Working replacement for the business components runtime's type map: the entries that map database column types to attribute types, Java types and JDBC SQL types, for the Oracle and Java type maps.
package oracle.jbo.common;

import java.sql.Types;
import java.util.ArrayList;

public class JboTypeMap
{
  /** type groups, for the comparison operators of an attribute */
  public static final int OBJECT = 0;
  public static final int CHAR = 1;
  public static final int NUMERIC = 2;
  public static final int DATE = 3;
  public static final int DELIDS = 4;

  private static ArrayList mMapList;
  private static String mMapName;

  private final String mColumnType;
  private final String mAttrType;
  private final String mJavaType;
  private final String mSQLType;
  private final int mSQLTypeId;
  private final String mDefaultLength;

  public JboTypeMap(String columnType, String attrType, String javaType, String sqlType, int sqlTypeId,
                    String defaultLength)
  {
    mColumnType = columnType;
    mAttrType = attrType;
    mJavaType = javaType;
    mSQLType = sqlType;
    mSQLTypeId = sqlTypeId;
    mDefaultLength = defaultLength;
  }

  public String getColumnType()
  {
    return mColumnType;
  }

  public String getAttrType()
  {
    return mAttrType;
  }

  public String getJavaType()
  {
    return mJavaType;
  }

  public String getSQLType()
  {
    return mSQLType;
  }

  public int getSQLTypeId()
  {
    return mSQLTypeId;
  }

  public String getDefaultLength()
  {
    return mDefaultLength;
  }

  public String toString()
  {
    return mColumnType + "->" + mAttrType;
  }

  private static ArrayList oracleEntries()
  {
    ArrayList l = new ArrayList();
    l.add(new JboTypeMap("VARCHAR2", "String", "java.lang.String", "VARCHAR", Types.VARCHAR, "(255)"));
    l.add(new JboTypeMap("VARCHAR", "String", "java.lang.String", "VARCHAR", Types.VARCHAR, "(255)"));
    l.add(new JboTypeMap("NVARCHAR2", "String", "java.lang.String", "NVARCHAR", Types.NVARCHAR, "(255)"));
    l.add(new JboTypeMap("CHAR", "String", "java.lang.String", "CHAR", Types.CHAR, "(1)"));
    l.add(new JboTypeMap("NCHAR", "String", "java.lang.String", "NCHAR", Types.NCHAR, "(1)"));
    l.add(new JboTypeMap("LONG", "String", "java.lang.String", "LONGVARCHAR", Types.LONGVARCHAR, null));
    l.add(new JboTypeMap("NUMBER", "Number", "oracle.jbo.domain.Number", "NUMERIC", Types.NUMERIC, null));
    l.add(new JboTypeMap("INTEGER", "Number", "oracle.jbo.domain.Number", "NUMERIC", Types.NUMERIC, null));
    l.add(new JboTypeMap("FLOAT", "Number", "oracle.jbo.domain.Number", "NUMERIC", Types.NUMERIC, null));
    l.add(new JboTypeMap("BINARY_DOUBLE", "Number", "oracle.jbo.domain.Number", "DOUBLE", Types.DOUBLE, null));
    l.add(new JboTypeMap("DBSEQUENCE", "DBSequence", "oracle.jbo.domain.DBSequence", "NUMERIC", Types.NUMERIC, null));
    l.add(new JboTypeMap("DATE", "Date", "oracle.jbo.domain.Date", "DATE", Types.DATE, null));
    l.add(new JboTypeMap("TIMESTAMP", "Timestamp", "oracle.jbo.domain.Timestamp", "TIMESTAMP", Types.TIMESTAMP, null));
    l.add(new JboTypeMap("CLOB", "ClobDomain", "oracle.jbo.domain.ClobDomain", "CLOB", Types.CLOB, null));
    l.add(new JboTypeMap("NCLOB", "NClobDomain", "oracle.jbo.domain.NClobDomain", "NCLOB", Types.NCLOB, null));
    l.add(new JboTypeMap("BLOB", "BlobDomain", "oracle.jbo.domain.BlobDomain", "BLOB", Types.BLOB, null));
    l.add(new JboTypeMap("RAW", "Raw", "oracle.jbo.domain.Raw", "VARBINARY", Types.VARBINARY, "(2000)"));
    l.add(new JboTypeMap("LONG RAW", "Raw", "oracle.jbo.domain.Raw", "LONGVARBINARY", Types.LONGVARBINARY, null));
    l.add(new JboTypeMap("ROWID", "RowID", "oracle.jbo.domain.RowID", "ROWID", Types.ROWID, null));
    l.add(new JboTypeMap("BOOLEAN", "Boolean", "java.lang.Boolean", "BIT", Types.BIT, null));
    l.add(new JboTypeMap("REF", "Ref", "oracle.jbo.domain.Ref", "REF", Types.REF, null));
    l.add(new JboTypeMap("STRUCT", "Struct", "oracle.jbo.domain.Struct", "STRUCT", Types.STRUCT, null));
    l.add(new JboTypeMap("ARRAY", "Array", "oracle.jbo.domain.Array", "ARRAY", Types.ARRAY, null));
    return l;
  }

  private static ArrayList javaEntries()
  {
    ArrayList l = new ArrayList();
    l.add(new JboTypeMap("VARCHAR2", "String", "java.lang.String", "VARCHAR", Types.VARCHAR, "(255)"));
    l.add(new JboTypeMap("VARCHAR", "String", "java.lang.String", "VARCHAR", Types.VARCHAR, "(255)"));
    l.add(new JboTypeMap("NVARCHAR2", "String", "java.lang.String", "NVARCHAR", Types.NVARCHAR, "(255)"));
    l.add(new JboTypeMap("CHAR", "String", "java.lang.String", "CHAR", Types.CHAR, "(1)"));
    l.add(new JboTypeMap("NCHAR", "String", "java.lang.String", "NCHAR", Types.NCHAR, "(1)"));
    l.add(new JboTypeMap("LONG", "String", "java.lang.String", "LONGVARCHAR", Types.LONGVARCHAR, null));
    l.add(new JboTypeMap("NUMBER", "BigDecimal", "java.math.BigDecimal", "NUMERIC", Types.NUMERIC, null));
    l.add(new JboTypeMap("DECIMAL", "BigDecimal", "java.math.BigDecimal", "DECIMAL", Types.DECIMAL, null));
    l.add(new JboTypeMap("INTEGER", "Integer", "java.lang.Integer", "INTEGER", Types.INTEGER, null));
    l.add(new JboTypeMap("BIGINT", "Long", "java.lang.Long", "BIGINT", Types.BIGINT, null));
    l.add(new JboTypeMap("SMALLINT", "Short", "java.lang.Short", "SMALLINT", Types.SMALLINT, null));
    l.add(new JboTypeMap("FLOAT", "Double", "java.lang.Double", "DOUBLE", Types.DOUBLE, null));
    l.add(new JboTypeMap("DOUBLE", "Double", "java.lang.Double", "DOUBLE", Types.DOUBLE, null));
    l.add(new JboTypeMap("REAL", "Float", "java.lang.Float", "REAL", Types.REAL, null));
    l.add(new JboTypeMap("DBSEQUENCE", "DBSequence", "oracle.jbo.domain.DBSequence", "NUMERIC", Types.NUMERIC, null));
    l.add(new JboTypeMap("DATE", "Date", "java.sql.Date", "DATE", Types.DATE, null));
    l.add(new JboTypeMap("TIME", "Time", "java.sql.Time", "TIME", Types.TIME, null));
    l.add(new JboTypeMap("TIMESTAMP", "Timestamp", "java.sql.Timestamp", "TIMESTAMP", Types.TIMESTAMP, null));
    l.add(new JboTypeMap("CLOB", "Clob", "java.sql.Clob", "CLOB", Types.CLOB, null));
    l.add(new JboTypeMap("BLOB", "Blob", "java.sql.Blob", "BLOB", Types.BLOB, null));
    l.add(new JboTypeMap("RAW", "byte[]", "byte[]", "VARBINARY", Types.VARBINARY, "(2000)"));
    l.add(new JboTypeMap("BINARY", "byte[]", "byte[]", "BINARY", Types.BINARY, null));
    l.add(new JboTypeMap("BOOLEAN", "Boolean", "java.lang.Boolean", "BIT", Types.BIT, null));
    l.add(new JboTypeMap("ROWID", "String", "java.lang.String", "ROWID", Types.ROWID, null));
    return l;
  }

  /**
   * Loads the entries of a type map: "Oracle", "Java" (or any other name, which gets the Java
   * entries), or the class name of a custom entries class with a static ArrayList getEntries().
   */
  public static void repopulateEntries(String mapName)
  {
    ArrayList list = null;
    if (mapName != null && mapName.indexOf('.') > 0)
    {
      try
      {
        list = (ArrayList) Class.forName(mapName).getMethod("getEntries").invoke(null);
      }
      catch (Exception ex)
      {
        Diagnostic.println("Type map entries " + mapName + " not loaded: " + ex);
      }
    }
    if (list == null)
      list = "Oracle".equalsIgnoreCase(mapName) ? oracleEntries() : javaEntries();
    mMapName = mapName;
    mMapList = list;
  }

  public static ArrayList getMapList()
  {
    if (mMapList == null)
      repopulateEntries("Oracle");
    return mMapList;
  }

  public static void setMapList(ArrayList list)
  {
    mMapList = list;
  }

  /**
   * The column type without its size: "VARCHAR2(20)" gives "VARCHAR2", "timestamp(6)" gives
   * "TIMESTAMP".
   */
  private static String baseType(String coltype)
  {
    if (coltype == null)
      return null;
    String t = coltype.trim().toUpperCase();
    int index = t.indexOf('(');
    if (index >= 0)
    {
      String rest = t.substring(t.indexOf(')', index) + 1).trim();
      t = t.substring(0, index).trim();
      if (rest.length() > 0 && !t.startsWith("TIMESTAMP"))
        t = t + " " + rest;
    }
    if (t.startsWith("TIMESTAMP"))
      return "TIMESTAMP";
    // The stand-in database reports the standard names of Oracle's types: map them back.
    String[] std = {"NUMERIC", "CHARACTER VARYING", "CHARACTER", "CHARACTER LARGE OBJECT",
                    "BINARY LARGE OBJECT", "BINARY VARYING"};
    String[] ora = {"NUMBER", "VARCHAR2", "CHAR", "CLOB", "BLOB", "RAW"};
    int k = java.util.Arrays.asList(std).indexOf(t);
    return k >= 0 ? ora[k] : t;
  }

  public static JboTypeMap findByColumnType(String coltype)
  {
    String t = baseType(coltype);
    if (t == null)
      return null;
    ArrayList list = getMapList();
    for (int i = 0; i < list.size(); i++)
    {
      JboTypeMap e = (JboTypeMap) list.get(i);
      if (e.mColumnType.equals(t))
        return e;
    }
    return null;
  }

  private static JboTypeMap findByAttrType(String attrType)
  {
    if (attrType == null)
      return null;
    ArrayList list = getMapList();
    for (int i = 0; i < list.size(); i++)
    {
      JboTypeMap e = (JboTypeMap) list.get(i);
      if (e.mAttrType.equals(attrType) || e.mJavaType.equals(attrType))
        return e;
    }
    return null;
  }

  private static JboTypeMap findByJavaType(String javaType)
  {
    if (javaType == null)
      return null;
    ArrayList list = getMapList();
    for (int i = 0; i < list.size(); i++)
    {
      JboTypeMap e = (JboTypeMap) list.get(i);
      if (e.mJavaType.equals(javaType))
        return e;
    }
    return findByAttrType(javaType);
  }

  public static String columnTypeToAttrType(String coltype)
  {
    JboTypeMap e = findByColumnType(coltype);
    return e != null ? e.mAttrType : null;
  }

  public static String columnTypeToJavaType(String coltype)
  {
    JboTypeMap e = findByColumnType(coltype);
    return e != null ? e.mJavaType : null;
  }

  /**
   * In the Java type map a NUMBER with scale 0 maps to the smallest integral type its precision
   * fits: up to 9 digits Integer, up to 18 Long.
   */
  private static JboTypeMap numberEntry(String coltype, int len, int scale)
  {
    JboTypeMap e = findByColumnType(coltype);
    if (e != null && "NUMBER".equals(baseType(coltype)) && !"Oracle".equalsIgnoreCase(mMapName) &&
        scale == 0 && len > 0)
    {
      if (len <= 9)
        return new JboTypeMap("NUMBER", "Integer", "java.lang.Integer", "INTEGER", Types.INTEGER, null);
      if (len <= 18)
        return new JboTypeMap("NUMBER", "Long", "java.lang.Long", "BIGINT", Types.BIGINT, null);
    }
    return e;
  }

  public static String columnTypeToAttrType(String coltype, int len, int scale)
  {
    JboTypeMap e = numberEntry(coltype, len, scale);
    return e != null ? e.mAttrType : null;
  }

  public static String columnTypeToJavaType(String coltype, int len, int scale)
  {
    JboTypeMap e = numberEntry(coltype, len, scale);
    return e != null ? e.mJavaType : null;
  }

  public static String columnTypeToSQLType(String coltype)
  {
    JboTypeMap e = findByColumnType(coltype);
    return e != null ? e.mSQLType : null;
  }

  /**
   * The JDBC type of a column type; a CHAR column of length 1 is still CHAR, and an unknown type
   * is OTHER.
   */
  public static int columnTypeToSQLTypeId(String coltype, int len)
  {
    JboTypeMap e = findByColumnType(coltype);
    return e != null ? e.mSQLTypeId : Types.OTHER;
  }

  public static String getDefaultColumnLength(String coltype)
  {
    JboTypeMap e = findByColumnType(coltype);
    return e != null ? e.mDefaultLength : null;
  }

  public static int sqlTypeToSQLTypeId(String sqltype)
  {
    if (sqltype == null)
      return Types.OTHER;
    try
    {
      return Types.class.getField(sqltype.trim().toUpperCase()).getInt(null);
    }
    catch (Exception ex)
    {
      return Types.OTHER;
    }
  }

  public static String sqlTypeIdToSQLType(int id)
  {
    java.lang.reflect.Field[] fields = Types.class.getFields();
    for (int i = 0; i < fields.length; i++)
    {
      try
      {
        if (fields[i].getType() == int.class && fields[i].getInt(null) == id)
          return fields[i].getName();
      }
      catch (IllegalAccessException ex)
      {
      }
    }
    return "OTHER";
  }

  public static String attrTypeToColumnType(String attrtype)
  {
    JboTypeMap e = findByAttrType(attrtype);
    return e != null ? e.mColumnType : null;
  }

  public static String attrTypeToJavaType(String attrtype)
  {
    JboTypeMap e = findByAttrType(attrtype);
    return e != null ? e.mJavaType : attrtype;
  }

  public static String attrTypeToSQLType(String attrtype)
  {
    JboTypeMap e = findByAttrType(attrtype);
    return e != null ? e.mSQLType : null;
  }

  public static String javaTypeToColumnType(String jType)
  {
    JboTypeMap e = findByJavaType(jType);
    return e != null ? e.mColumnType : null;
  }

  /**
   * A Java type that no entry maps is its own attribute type, as attrTypeToJavaType hands it back.
   */
  public static String javaTypeToAttrType(String jType)
  {
    JboTypeMap e = findByJavaType(jType);
    return e != null ? e.mAttrType : jType;
  }

  public static String javaTypeToSQLType(String jType)
  {
    JboTypeMap e = findByJavaType(jType);
    return e != null ? e.mSQLType : null;
  }

  /**
   * The attribute types of the map, each once, in map order.
   */
  public static String[] getAttrTypesForDisplay()
  {
    ArrayList types = new ArrayList();
    ArrayList list = getMapList();
    for (int i = 0; i < list.size(); i++)
    {
      String t = ((JboTypeMap) list.get(i)).mAttrType;
      if (!types.contains(t))
        types.add(t);
    }
    return (String[]) types.toArray(new String[types.size()]);
  }

  public static boolean isCharType(int sqlTypeId)
  {
    switch (sqlTypeId)
    {
      case Types.CHAR: case Types.VARCHAR: case Types.LONGVARCHAR: case Types.NCHAR:
      case Types.NVARCHAR: case Types.LONGNVARCHAR: case Types.CLOB: case Types.NCLOB:
        return true;
      default:
        return false;
    }
  }

  public static boolean isNumericType(int sqlTypeId)
  {
    switch (sqlTypeId)
    {
      case Types.NUMERIC: case Types.DECIMAL: case Types.INTEGER: case Types.BIGINT: case Types.SMALLINT:
      case Types.TINYINT: case Types.FLOAT: case Types.REAL: case Types.DOUBLE:
        return true;
      default:
        return false;
    }
  }

  public static boolean isDateType(int sqlTypeId)
  {
    return sqlTypeId == Types.DATE || sqlTypeId == Types.TIME || sqlTypeId == Types.TIMESTAMP ||
           sqlTypeId == Types.TIME_WITH_TIMEZONE || sqlTypeId == Types.TIMESTAMP_WITH_TIMEZONE;
  }

  /**
   * The type group of a JDBC type, which decides its comparison operators.
   */
  public static int getTypeGroup(int sqlTypeId)
  {
    if (isCharType(sqlTypeId))
      return CHAR;
    if (isNumericType(sqlTypeId))
      return NUMERIC;
    if (isDateType(sqlTypeId))
      return DATE;
    return OBJECT;
  }
}
