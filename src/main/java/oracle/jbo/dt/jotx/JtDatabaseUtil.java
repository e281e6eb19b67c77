package oracle.jbo.dt.jotx;

import java.sql.Connection;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysDBUtil;

/**
 * SysDBUtil implementation that keeps no state. Every method passes its arguments unchanged to the
 * static JtDBUtil method of the same name and returns that method's result. Exceptions from it
 * propagate to the caller.
 */
public class JtDatabaseUtil implements SysDBUtil {

    @Override
    public boolean supportsRowID(JboConnection jConn, String dbObjName) 
    {
        return JtDBUtil.supportsRowID(jConn, dbObjName);
    }

    @Override
    public ArrayList getConstraints(JboConnection jboConn, String schema,
                                    String table) throws SQLException
    {
      return JtDBUtil.getConstraints(jboConn, schema, table);
    }

    /**
     * synchronized locks only this instance. Calls through other instances, or straight to
     * JtDBUtil, are not serialized with it.
     */
    @Override
    public synchronized ArrayList getConstraints(JboConnection jboconn, String catalog,
                                    String schema, String table)
           throws SQLException
    {
      return JtDBUtil.getConstraints(jboconn, catalog, schema, table);
    }

    @Override
    public boolean tableExists(JboConnection jboConn, String tableName) 
    {
        return JtDBUtil.tableExists(jboConn, tableName);
    }

    /**
     * Overload that takes a raw JDBC connection instead of a JboConnection. It also forwards
     * directly.
     */
    @Override
    public boolean tableExists(Connection jdbcConnection,
                               String tableName) 
    {
        return JtDBUtil.tableExists(jdbcConnection, tableName);
    }

    /**
     * tblName may carry an owner prefix. JtDBUtil receives it unchanged.
     */
    @Override
    public ArrayList populateAttrsFromO8Type(JboApplication app, 
                                             JboPackage pkg, 
                                             ArrayList attrs, 
                                             Connection connection, 
                                             String tblName) 
    {
        return JtDBUtil.populateAttrsFromO8Type(app, pkg, attrs, connection, tblName);
    }

    /**
     * Arguments are forwarded in the same order. Swapping the boolean flags would not be caught by
     * the compiler.
     */
    @Override
    public ArrayList fillAttributeListInternal2(JboApplication app, 
                                                JboPackage pkg, 
                                                JboAttributeList attrs, 
                                                Connection connection, 
                                                String theSql, 
                                                String tableName, 
                                                boolean useJavaStyleName, 
                                                boolean genEntityAttrs, 
                                                boolean isExpertMode, 
                                                int allowedJavaSqlTypes[], 
                                                String pkgName)
        throws SQLException 
    {
        return JtDBUtil.fillAttributeListInternal2(app, pkg, attrs, connection, theSql,
                                                   tableName, useJavaStyleName, genEntityAttrs,
                                                   isExpertMode, allowedJavaSqlTypes, pkgName);
    }

    /**
     * This method is used internally to fill in the JboAttributeList
     * and may be used externally but you need to know what you are doing when
     * calling this method.
     * 
     * @param app - JboApplication reference
     * @param attrs - JboAttributeList object to get filled in
     * @param rsetMeta - ResultSetMetaData object
     * @param fldName - Name of field/field alias
     * @param javaSqlType - java.sql type code
     * @param columnType - database type name
     * @param colNo - column number
     * @param scale - scale of field
     * @param precision - precision of field
     * @param displaySize - display length of field
     * @param useJavaStyleName - true if the JboAttribute name is a java style name
     * otherwise it is the same as the DB name.
     * @param genEntityAttrs - true if we generate entity attributes otherwise
     * standard JboAttribute objects.
     * @param allowedJavaSqlTypes - an array of java.sql.Types that denotes
     * which sql types are allowed to have JboAttribute objects created for them.
     * 
     * @return JboAttribute object that has just been created and added to the
     * attribute list passed in.
     * 
     */   
    @Override
    public JboAttribute addAttributeToList(JboApplication app, 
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
                                           ResultSetMetaData rsetMeta,
                                           ArrayList innerDomains, 
                                           JboAttributeList attrs, 
                                           String pkgName)
        throws java.sql.SQLException 
    {
        return JtDBUtil.addAttributeToList(app, pkg, connection, fldName, columnName,
                                           tableName, javaSqlType, columnType, colNo, scale,
                                           precision, displaySize,
                                           useJavaStyleName,
                                           genEntityAttrs, allowedJavaSqlTypes,
                                           rsetMeta,innerDomains,
                                           attrs,pkgName);
    }                                          

    /**
     * The returned array is whatever JtDBUtil builds. This wrapper neither copies it nor checks
     * its length.
     */
    @Override
    public int[] getAttributePrecisionInfo(int javaSqlType, int attributeNum,
                                           ResultSetMetaData rsetMeta, 
                                           boolean oldDisplayLength)
    {
      return JtDBUtil.getAttributePrecisionInfo(javaSqlType, attributeNum, 
                                                rsetMeta, oldDisplayLength);
    }

    @Override
    public String getTableType(JboConnection jboConnection, String tableName) 
    {
        return JtDBUtil.getTableType(jboConnection, tableName);
    }
    
    @Override
    public String getObjectTableType(JboConnection jboConnection, String tableName) 
    {
        return JtDBUtil.getObjectTableType(jboConnection, tableName);
    }
    
    /**
     * nameFilter and the four type flags are passed through as given. Any filtering is left to
     * JtDBUtil.
     */
    @Override
    public ArrayList getTableList(JboConnection jboconn, String defaultUserName, String userName, 
                                    String nameFilter, boolean bTable, boolean bAlias, boolean bView, 
                                    boolean bSnap)throws Exception 
    {
        return JtDBUtil.getTableList(jboconn, defaultUserName, userName, 
                                    nameFilter, bTable, bAlias, bView, 
                                    bSnap);
    }

    @Override
    public ArrayList getUserList(JboConnection jboconn) 
    {
        return JtDBUtil.getUserList(jboconn);
    }
}
