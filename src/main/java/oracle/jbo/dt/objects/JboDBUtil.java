/*
 * A static facade for database metadata work. Every method except
 * adjustColumnTypeForPrecisionScale passes its arguments unchanged to the object returned by
 * SysIde.getDBUtil() and returns that object's result. adjustColumnTypeForPrecisionScale is
 * computed here and appends a precision/scale or a length suffix to a column type name.
 */
package oracle.jbo.dt.objects;

import java.sql.Connection;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jbo.dt.system.SysIde;

public class JboDBUtil
{

  public static boolean supportsRowID(JboConnection jConn,
                                      String tableNameWithPossSchemaOwner)
  {
    // Passes the table name (it may include a schema owner) to the IDE's database utility.
    return SysIde.getDBUtil().supportsRowID(jConn, tableNameWithPossSchemaOwner);
  }

  public static ArrayList getConstraints(JboConnection jboConn, String schema,
                                         String table) throws SQLException
  {
    // This overload has no catalog; the one below also passes a catalog. SQLException from the
    // delegate propagates unchanged.
    return SysIde.getDBUtil().getConstraints(jboConn, schema,
                                             table);
  }

  // adds the catalog info
  public static ArrayList getConstraints(JboConnection jboconn, String catalog,
                                         String schema, String table) throws
    SQLException
  {
    return SysIde.getDBUtil().getConstraints(jboconn, catalog, schema,
                                             table);
  }


  public static boolean tableExists(JboConnection jboConn, String tableNameWithPossSchemaOwner)
  {
    // Two overloads: this one takes the design-time connection object, the next a raw JDBC
    // Connection. Both forward unchanged.
    return SysIde.getDBUtil().tableExists(jboConn, tableNameWithPossSchemaOwner);
  }

  public static boolean tableExists(Connection jdbcConnection,
                                    String tableNameWithPossSchemaOwner)
  {
    return SysIde.getDBUtil().tableExists(jdbcConnection, tableNameWithPossSchemaOwner);
  }

  public static ArrayList populateAttrsFromO8Type(JboApplication app,
                                                  JboPackage pkg,
                                                  ArrayList attrs,
                                                  Connection connection,
                                                  String tblName)
  {
    // Forwards to the delegate and returns the list it produces.
    return SysIde.getDBUtil().populateAttrsFromO8Type(app,
                                                      pkg,
                                                      attrs,
                                                      connection,
                                                      tblName);
  }
  
  public static
  ArrayList fillAttributeListInternal2(JboApplication app,
                                       JboPackage pkg,
                                       JboAttributeList attrs,
                                       Connection connection,
                                       String theSql,
                                       String tableName,
                                       boolean useJavaStyleName,
                                       boolean genEntityAttrs,
                                       boolean isExpertMode,
                                       int[] allowedJavaSqlTypes,
                                       String pkgName) throws SQLException
  {
    // Forwards all eleven arguments in the same order; SQLException propagates unchanged.
    return SysIde.getDBUtil().fillAttributeListInternal2(app,
                                                         pkg,
                                                         attrs,
                                                         connection,
                                                         theSql,
                                                         tableName,
                                                         useJavaStyleName,
                                                         genEntityAttrs,
                                                         isExpertMode,
                                                         allowedJavaSqlTypes,
                                                         pkgName);
  }
  
  public static JboAttribute addAttributeToList(JboApplication app,
                                                JboPackage pkg,
                                                Connection connection,
                                                String fldName,
                                                String columnName,
                                                String tableName,
                                                int javaSqlType,
                                                String columnType,
                                                int colNo,
                                                int scale,
                                                int precision,
                                                int displaySize,
                                                boolean useJavaStyleName,
                                                boolean genEntityAttrs,
                                                int[] allowedJavaSqlTypes,
                                                java.sql.ResultSetMetaData rsetMeta,
                                                ArrayList innerDomains,
                                                JboAttributeList attrs,
                                                String pkgName) throws SQLException
  {
    // Forwards every column detail and the result set metadata unchanged and returns the attribute
    // the delegate builds.
    return SysIde.getDBUtil().addAttributeToList(app,
                                                 pkg,
                                                 connection,
                                                 fldName,
                                                 columnName,
                                                 tableName,
                                                 javaSqlType,
                                                 columnType,
                                                 colNo,
                                                 scale,
                                                 precision,
                                                 displaySize,
                                                 useJavaStyleName,
                                                 genEntityAttrs,
                                                 allowedJavaSqlTypes,
                                                 rsetMeta,
                                                 innerDomains,
                                                 attrs,
                                                 pkgName);
  }

  public static int[] getAttributePrecisionInfo(int javaSqlType, int attributeNum,
                                                ResultSetMetaData rsetMeta, boolean oldDisplayLength)
  {
    // Returns the delegate's int array unchanged.
    return SysIde.getDBUtil().getAttributePrecisionInfo(javaSqlType, attributeNum,
                                                        rsetMeta, oldDisplayLength);
  }

  public static String getTableType(JboConnection jboConnection, String tableName)
  {
    // Both table-type lookups forward the design-time connection and table name unchanged.
    return SysIde.getDBUtil().getTableType(jboConnection,
                                           tableName);
  }

  public static String getObjectTableType(JboConnection jboConnection, String tableName)
  {
    return SysIde.getDBUtil().getObjectTableType(jboConnection,
                                                 tableName);
  }
  
  public static String adjustColumnTypeForPrecisionScale(String columnType,
                                                         int precision, int scale, boolean needsLength, int displaySize)
  {
    // A non-zero precision takes priority over the display length. For example, ("NUMBER", 10, 2)
    // gives "NUMBER(10,2)", and scale -127 gives "NUMBER(10)".
    if (precision != 0) 
    {
      columnType = columnType + "("+precision;
      // -127 marks a column without a scale
      if (scale != -127) {
        columnType = columnType + "," + scale;
      }
      columnType = columnType +")";
    }
    else 
    {
      // Reached only when precision is 0. Example: "VARCHAR2" with needsLength and displaySize 30
      // gives "VARCHAR2(30)"; without needsLength the type is returned unchanged.
      if (needsLength  && (displaySize != 0)) 
      { //don't append if 0
        columnType = columnType+"("+displaySize+")";
      }
    }   

    return columnType;
  }

}
