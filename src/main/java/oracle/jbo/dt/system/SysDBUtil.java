/*
 * Declares the database queries that design-time code uses to inspect a schema: row-id support,
 * table existence and type, constraints, table and user lists, and building attribute lists from
 * JDBC result-set metadata or database object types. Most methods take the design-time
 * JboConnection. One tableExists overload, populateAttrsFromO8Type and the two attribute builders
 * take a raw java.sql.Connection instead.
 */
package oracle.jbo.dt.system;

import java.sql.Connection;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboPackage;

public interface SysDBUtil
{

  public boolean supportsRowID(JboConnection conn, String target);

  /**
   * The three-argument overload omits the flag argument; both overloads declare SQLException, so
   * callers must catch or propagate it.
   */
  ArrayList getConstraints(JboConnection conn, String tableOwner, String tableName, String flag) throws SQLException;

  ArrayList getConstraints(JboConnection conn, String tableOwner, String tableName) throws SQLException;

  public boolean tableExists(JboConnection conn, String tableName);

  public boolean tableExists(Connection conn, String tableName);


  ArrayList populateAttrsFromO8Type(JboApplication app, JboPackage pack, ArrayList existingAttributes, Connection postEvent, String typeName);

  /**
   * This list-level builder and addAttributeToList both take an int[] typesetPrecision, a
   * JboAttributeList and a trailing String key.
   */
  ArrayList fillAttributeListInternal2(JboApplication app, JboPackage xmlPck, JboAttributeList attrlist, Connection conn, String tableOwner, String tableName, boolean isTable, boolean fillTypeMap, boolean postEvent, int typesetPrecision[], String intKey) throws SQLException;

  JboAttribute addAttributeToList(JboApplication app, JboPackage selPackage, Connection conn, String tableOwner, String objectName, String rsMetaName, int rsMetaSqlType, String objectTypeName, int rsMetaPrecision, int rsMetaScale, int i, int scale, boolean isPkField, boolean typeMap, int[] typesetPrecision, ResultSetMetaData rs_meta, ArrayList arguments, JboAttributeList attrList, String key) throws SQLException;

  /**
   * Unlike the attribute builders, this declares no checked exception even though it is handed a
   * ResultSetMetaData.
   */
  int[] getAttributePrecisionInfo(int type, int precision, ResultSetMetaData rs, boolean throwException);

  public String getTableType(JboConnection conn, String tableName);

  public String getObjectTableType(JboConnection conn, String objectName);

  /**
   * Declares throws Exception, the broadest failure contract in this interface.
   */
  ArrayList getTableList(JboConnection connection, String schemaName, String jbofilter, String jboname, boolean includeSystem, boolean leavevalues, boolean canAdd, boolean isskipLabels) throws Exception;

  ArrayList getUserList(JboConnection cons);

}
