/*
 * Looks up tables, views, synonyms and object types through the offline database provider of a
 * design-time connection, and turns them into the attribute lists, constraint rows and name lists
 * the model needs. getOfflineTable is the shared lookup: most methods pass it a name that may
 * carry a schema prefix, then read the matched object's type, columns or owned objects.
 * getColumnTypeOffline turns each column's data type usage into a "schema.type" string. The type
 * map then converts that string into a java.sql type code and an attribute type. Several methods
 * catch Throwable, print the stack trace and return null or an empty list.
 */
package oracle.jbo.dt.jotx;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.javatools.db.BaseObjectID;
import oracle.javatools.db.Column;
import oracle.javatools.db.ColumnConstraint;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.PKConstraint;
import oracle.javatools.db.PlSqlAttribute;
import oracle.javatools.db.Relation;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.datatypes.ComplexType;
import oracle.javatools.db.datatypes.DataTypeHelper;
import oracle.javatools.db.datatypes.DataTypeID;
import oracle.javatools.db.datatypes.DataTypeUsage;
import oracle.javatools.db.datatypes.PredefinedDataTypeUsage;
import oracle.jbo.dt.jdevx.ui.pkg.XPKConnectPanel;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDBUtil;
import oracle.jbo.dt.objects.JboDTTypeMap;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysApplication;

/**
 * Holds only static helpers; the one static field is the list of object types used for the first,
 * narrower lookups.
 */
public class JtDBUtilOffline
{
   // List of Database schema object types obtainable through XPK API
   static String[] DB_OBJECT_TYPES      = { "TABLE", "VIEW", "SYNONYM", "TYPE", "MATERIALIZED VIEW" };

  /**
   * Searches in four steps and returns the first match of the first step that finds anything: the
   * usual types with the name as given, the usual types with surrounding double quotes removed,
   * then every type the provider lists with each of those two names. Returns null when the
   * connection is not offline, when there is no provider, when nothing matches, or when any
   * Throwable is caught.
   */
  protected static SchemaObject getOfflineTable(JboConnection jboConnection, String tableName)
  {
    if (jboConnection.isOfflineConnection())
    {
      try 
      {
        DBObjectProvider dbProvider = XPKConnectPanel.getOfflineProvider(jboConnection.getApplication(), jboConnection.getOfflineConnectionName());
        if(dbProvider == null)
        {
          return null;
        }
        Schema defaultSchema = dbProvider.getDefaultSchema();
        // With no default schema this becomes the empty string, so any schema prefix counts as
        // different and triggers the schema search below.
        String schemaName = (defaultSchema != null) ? defaultSchema.getName() : "";
        String tblName = tableName;
        // Splits at the first dot, so "HR.EMP" gives schema "HR" and name "EMP". A leading dot
        // (idx 0) is not taken as a separator, and the whole string is used as the name.
        int idx = tblName.indexOf('.');
        if(idx > 0)
        {
          tblName = tableName.substring(idx+1, tableName.length());
          String schemaName2 = tableName.substring(0,idx);
          if(!schemaName2.equals(schemaName))
          {
            // If no listed schema has that exact name, defaultSchema is left unchanged and the
            // lookup quietly searches the default schema instead.
            Schema[] schemaList = dbProvider.listSchemas(true);
            for(int i=0; i<schemaList.length; i++)
            {
              if(schemaList[i].getName().equals(schemaName2))
              {
                defaultSchema = schemaList[i];
                break;
              }
            }
          }
        }
        SchemaObject[] dbObjs = dbProvider.listObjects(DB_OBJECT_TYPES, defaultSchema, tblName);
        if(dbObjs != null && dbObjs.length > 0)
        {
          return dbObjs[0];
        }
        // Need to try and remove the delimiters around entries like "SECTOR"
        String tblName2 = null;
        // Example: "\"SECTOR\"" is retried as SECTOR. An empty name makes charAt throw, and the
        // catch below turns that into a null result.
        if((tblName.charAt(0) == '\"') && (tblName.charAt(tblName.length() - 1) == '\"'))
        {
          tblName2 = tblName.substring(1, tblName.length()-1);
          dbObjs = dbProvider.listObjects(DB_OBJECT_TYPES, defaultSchema, tblName2);
          if (dbObjs!=null && dbObjs.length > 0) 
          {
            return dbObjs[0];
          }
        }
        // Still have not found it - now try all object types of the provider
        String[] oTypes = dbProvider.listObjectTypes();
        dbObjs = dbProvider.listObjects(oTypes, defaultSchema, tblName);
        if (dbObjs!=null && dbObjs.length > 0) 
        {
          return dbObjs[0];
        }
        // A null tblName2 means the name was not quoted, so there is no unquoted variant left to
        // try.
        if(tblName2 == null)
        {
          return null;
        }
        dbObjs = dbProvider.listObjects(oTypes, defaultSchema, tblName2);
        if (dbObjs!=null && dbObjs.length > 0) 
        {
          return dbObjs[0];
        }
      }
      catch(Throwable ex)
      {
        ex.printStackTrace();
      }
    }
    return null;
  }
    
  /**
   * Returns "table" when the connection is online or the object is not found. Otherwise it returns
   * the type string the provider reports for the matched object.
   */
  protected static String getTableTypeOffline(JboConnection jboConnection, String tableName)
  {
    String tableType = "table";
    if (jboConnection.isOfflineConnection()) 
    {
      SchemaObject dbObj = getOfflineTable(jboConnection, tableName);
      if (dbObj != null)
      {
        tableType = dbObj.getType();
      }
    }
    return (tableType);
  }
 
  /**
   * True only for an offline connection where getOfflineTable finds an object of any searched
   * type, so a view or synonym counts as existing too.
   */
  protected static boolean tableExistsOffline(JboConnection jboConn, String tableName) 
  {
    if (jboConn.isOfflineConnection())
    {
      SchemaObject dbObj = getOfflineTable(jboConn, tableName);
      return (dbObj != null);
    } 
    else
    {
      return false;
    }
  }

  protected static String getObjectTableTypeOffline(JboConnection jboConnection, String tableName)
  {
    String tableType = null;
    if (jboConnection.isOfflineConnection()) 
    {
    }
    return (tableType);
  }
  
  /**
   * Builds attributes only for a plain table name and only on an offline connection. It looks up
   * the table, and for each Column entry it derives the type name, the java.sql code, and the
   * size, precision and scale, then adds one attribute through JtDBUtil.addAttributeToList. The
   * returned list is the innerDomains list handed to that call for every column, so it holds
   * whatever that call adds to it.
   */
  protected static ArrayList fillAttributeListInternal2Offline(JboApplication app, JboPackage pkg, JboAttributeList attrs, Connection connection, String theSql, 
                                                               String tableName, boolean useJavaStyleName, boolean genEntityAttrs, boolean isExpertMode, 
                                                               int allowedJavaSqlTypes[], String pkgName)
                                                               throws SQLException 
  {
    ArrayList innerDomains = new ArrayList(2);
    if (app.getConnection().isOfflineConnection()) 
    {
      // Only tables for now - no SQL for now
      if(theSql == null || theSql.length() == 0)
      {
        return innerDomains;
      }
      // The match ignores case, so "select * from EMP" also returns the empty list; query text is
      // never parsed here.
      if(isExpertMode || theSql.regionMatches(true, 0, "SELECT", 0, 6))
      {
        return innerDomains;
      }
      int scale = 0;
      int precision = 0;
      int displaySize = 0;
      int javaSqlType = 0;
      try 
      {
        // Example: with tableName null and theSql "EMP", the lookup key is "EMP". A non-empty
        // tableName always wins over theSql.
        String tblName = (tableName != null && tableName.length() > 0) ?
                          tableName : theSql;
        SchemaObject dbObj = getOfflineTable(app.getConnection(), tblName);
        if(dbObj != null)
        {
          JboDTTypeMap tm = app.getDTTypeMap();
          // A Relation's column list is preferred. Otherwise all owned objects are scanned, and
          // anything that is not a Column, such as a constraint, is skipped by the instanceof test
          // below.
          Object[] os = dbObj instanceof Relation ? ((Relation)dbObj).getColumns() : null;
          DBObject[] dbObjs = dbObj.getOwnedObjects();
          if(os == null)
          {
            os = dbObjs;
          }
          int nColumns = os.length;
          for (int i = 0; i < nColumns; i++) 
          {
            // could be Column
            if(os[i] instanceof Column)
            {
              String columnType = ((DBObject)os[i]).getType();
              String columnName = ((DBObject)os[i]).getName();
              DataTypeUsage dtUsage = ((Column)os[i]).getDataTypeUsage();
              columnType = getColumnTypeOffline(dtUsage);
              int testJavaSqlType = tm.columnTypeToSQLTypeId(columnType, java.sql.Types.STRUCT);
              javaSqlType = testJavaSqlType;
              Long dSize = DataTypeHelper.getLongAttributeValue(dtUsage, "size");
              Long pcision = DataTypeHelper.getLongAttributeValue(dtUsage, "precision");
              Long scl = DataTypeHelper.getLongAttributeValue(dtUsage, "scale");
              // A usage without a size, precision or scale attribute contributes 0 for that value.
              displaySize = (dSize != null) ? dSize.intValue() : 0;
              precision = (pcision != null) ? pcision.intValue() : 0;
              scale = (scl != null) ? scl.intValue() : 0;
              // adjust the precision and scale fields based on the javaSqlType
              precision = JtDBUtil.adjustPrecisionForJavaSqlType(javaSqlType,precision,displaySize);
              scale = JtDBUtil.adjustScaleForJavaSqlType(javaSqlType,scale);
              // The column number passed is the position i in the scanned array. Non-Column
              // entries also take a position, so the numbers can skip values. No JDBC connection
              // or field alias is passed.
              JtDBUtil.addAttributeToList(app, pkg, null, null, columnName, tableName, javaSqlType, columnType, i, scale, 
                                          precision, displaySize, useJavaStyleName,
                                          genEntityAttrs, allowedJavaSqlTypes, null, innerDomains, attrs, pkgName);
            }
          }
        }
      }
      catch(Throwable ex)
      {
        ex.printStackTrace();
      }
    }    
    return innerDomains;
  }
  
  /**
   * Both branches clear the not-null flag, so every attribute processed here ends up nullable. The
   * updatable flag is stored as byte 2 when true and 0 when false.
   */
  protected static void adjustAddedAttributePropertiesOffline(JboApplication app, JboAttribute attr,
                                                              String tableName, int colNo, boolean queriable,
                                                              boolean updatable)
  {
    if (app.getSqlTypeMapName().equals("Oracle") && attr instanceof JboEntityAttr ) 
    {
      attr.setNotNull(false);
    }
    else  
    {
      attr.setNotNull(false);
    }
    attr.setQueriable(queriable);
    attr.setUpdateableFlag(updatable ? (byte) 2 : (byte) 0);
  }
  
  /**
   * Strips the schema prefix only when it equals the provider's default schema name, ignoring
   * case. With default SCOTT, "scott.ADDR_T" becomes "ADDR_T" while "HR.ADDR_T" is returned
   * unchanged. Without a provider the name is returned as given.
   */
  protected static String removeDefaultSchemaFromNameOffline(String columnType, JboConnection jboConnection)
  {
    int index = columnType.indexOf('.');
    DBObjectProvider dbProvider = XPKConnectPanel.getOfflineProvider(jboConnection.getApplication(), jboConnection.getOfflineConnectionName());
    if(dbProvider != null)
    {
      try
      {
        Schema defaultSchema = dbProvider.getDefaultSchema();
        String schemaName = (defaultSchema != null) ? defaultSchema.getName() : "";
        // index must be positive, so a name starting with a dot keeps its text.
        if(index > 0 && schemaName.equalsIgnoreCase(columnType.substring(0,index)))
        {
          columnType = columnType.substring(index+1);
        }
      }
      catch(Throwable ex)
      {
        ex.printStackTrace();
      }
    }    
    return columnType;
  }

  //This is used to get all constraints for a table. Each array entry then 
  //represents a constraint. The first entry is the schema name, next entry the 
  //constraint name to insure uniqueness, the third entry the constraint type, e.g.
  //"P" for primary key, and at 10 the column name
  public static synchronized ArrayList getConstraintsOffline(JboConnection jboConn, String schema, String table)
  {
    ArrayList retVal = new ArrayList();
    // A schema prefix inside table overrides the schema argument: "HR.EMP" gives schema "HR" and
    // table "EMP" in the rows.
    int idx = table.indexOf(".");
    if(idx >= 0)
    {
      schema = table.substring(0, idx);
      table = table.substring(idx+1,table.length());    
    }
    SchemaObject dbObj = getOfflineTable(jboConn, schema+"."+table);
    if(dbObj != null)
    {
      DBObject[] dbObjs = dbObj.getOwnedObjects();
      for(int i=0; i<dbObjs.length; i++)
      {
        if(dbObjs[i] instanceof ColumnConstraint)
        {
          ColumnConstraint constraint = (ColumnConstraint)dbObjs[i];
          // Slots 2 and 5 are filled only for primary and foreign keys, so other column
          // constraints leave them null. Slot 10 holds just the first column, so a multi-column
          // key still yields a single row.
          Object [] objs = new Object[14];
          // The row is added before it is filled; the writes below go into the same array object
          // already in the list.
          retVal.add(objs);
          Column[] cols = constraint.getColumns();
          objs[0] = schema;
          objs[1] = constraint.getName();
          objs[3] = table;
          objs[4] = "";
          objs[6] = new Integer(constraint.isEnabled() ? 1 : 0);  
          objs[7] =  new Integer(1);
          objs[8] =  new Integer(1);
          objs[9] = new Integer(1);
          objs[10] = (cols != null && cols.length > 0) ? cols[0].getName() : "";
          objs[11] = new Integer(1);
          objs[12] = "";
          objs[13] = "";
          if(constraint instanceof PKConstraint)
          {
            PKConstraint pkConstraint = (PKConstraint) constraint;
            objs[2] = "P";
            objs[5] = new Integer(0);  
          }
          else if(constraint instanceof FKConstraint)
          {
            FKConstraint fkConstraint = (FKConstraint) constraint;
            objs[2] = "R";
            // For a primary key slot 5 is 0. For a foreign key it is the provider's delete mode,
            // and slot 12 receives the name from the referenced object ID.
            objs[5] = new Integer(fkConstraint.getDeleteMode());
            BaseObjectID refID = (BaseObjectID)fkConstraint.getReferenceID();
            objs[12] = refID.getName();
          }
        }
      }
    }
    return retVal;
  }

  /**
   * Resolves a collection type name to a Java type or domain. It tries the full name in the type
   * map, then the name without its schema prefix, then the offline object. A ComplexType whose
   * only owned object is a predefined type usage yields that element's Java type and sets
   * isArray[0] to true. isArray must have at least one slot and is reset to false on entry.
   */
  static Object findTypeForCollectionTypeOffline(JboApplication app, JboPackage pkg, String typeName, ArrayList innerDomains,
                                                 String scopeTableName, boolean[] isArray, String pkgName)
  {
    String fullTypeName = typeName;
    JboDTTypeMap tm = app.getDTTypeMap();
    Object type = tm.columnTypeToAttrType(typeName);
    isArray[0] = false;
    if (type == null)
    {
      type = "java.lang.Object";
      String userName = null;
      // Example: "SCOTT.NUM_LIST" is retried in the type map as "NUM_LIST", while fullTypeName
      // keeps the prefix for the offline lookup.
      if (typeName.indexOf('.')>0)
      {
        userName  = typeName.substring(0,typeName.indexOf('.'));
        typeName = typeName.substring(typeName.indexOf('.')+1);
      }
      type = tm.columnTypeToAttrType(typeName);
      if (type == null) 
      {
        Object dbObj = getOfflineTable(app.getConnection(), fullTypeName);
        String tName = (dbObj != null) ? dbObj.toString() : "null";
        if(dbObj != null)
        {
          if(dbObj instanceof ComplexType)
          {
            ComplexType dType = (ComplexType)dbObj;
            String attrType = null;
            DBObject[] dbCols = dType.getOwnedObjects();
            int nColumns = dbCols.length;
            // Only a single predefined element is resolved. In any other case type stays null from
            // the short-name lookup when it is handed to checkForDomain.
            if(dbCols.length == 1 && dbCols[0] instanceof PredefinedDataTypeUsage)
            {
              String columnName = dbCols[0].getName();
              String columnType = getColumnTypeOffline((PredefinedDataTypeUsage)dbCols[0]);
              type = tm.columnTypeToJavaType(columnType);
              if(type != null)
              {
                isArray[0] = true;
              }
            }
          }
        }
        // If checkForDomain returns a domain, it replaces whatever type was found, including a
        // Java element type from the branch above.
        JboDomain domain = JtDBUtil.checkForDomain(app, type, typeName, fullTypeName, pkg, pkgName, innerDomains);
        if(domain != null)
        {
          type = domain;
        }
      }
    }
    if(typeName.indexOf("ORDSYS.") == 0)
    {
      ((SysApplication)app.getSysObject()).addIntermediaLibrariesToProject();
    }
    return type;
  }
 
  /**
   * Builds "schema.name" from the usage's type ID, or the bare name when the ID has no schema.
   * Example: schema SCOTT and type ADDR_T give "SCOTT.ADDR_T"; schema null and NUMBER give
   * "NUMBER". A null usage, a null ID or an ID of another class gives "TYPE".
   */
  protected static String getColumnTypeOffline(DataTypeUsage dtUsage)
  {
    if(dtUsage != null)
    {
      DBObjectID dtIdxx = dtUsage.getDataTypeID();
      if(dtIdxx != null && dtIdxx instanceof DataTypeID)
      {
        DataTypeID dtId = (DataTypeID)dtIdxx;
        String schemaName = dtId.getSchemaName();
        String tName = dtId.getTypeName();
        return (schemaName != null ? schemaName+'.' : "")+tName;
      }
      else if(dtIdxx != null && dtIdxx instanceof BaseObjectID)
      {
        BaseObjectID dtId = (BaseObjectID)(dtIdxx);
        String schemaName = dtId.getSchemaName();
        String tName = dtId.getName();
        return (schemaName != null ? schemaName+'.' : "")+tName;
      }
    }
    // If we cannot get the type, we simply return TYPE
    return ("TYPE");
  }


  /**
   * Adds one domain attribute to attrs for each owned object of an object type that is a PL/SQL
   * attribute, a predefined type usage or a Column; all others are skipped. If the name does not
   * resolve to a ComplexType, nothing is added and an empty list is returned. The owner prefix of
   * tblName is used only to qualify ARRAY element types.
   */
  public static ArrayList populateAttrsFromO8TypeOffline(JboApplication app, JboPackage pkg, ArrayList attrs, String tblName)
  {
    ArrayList innerDomains = new ArrayList(2);
    JboDTTypeMap tm = app.getDTTypeMap();
    Object dbObj = getOfflineTable(app.getConnection(), tblName);
    String tName = (dbObj != null) ? dbObj.toString() : "null";
    if(dbObj instanceof ComplexType)
    {
      ComplexType dType = (ComplexType)dbObj;
      int index = tblName.indexOf('.');
      String ownerName = null;
      if(index > 0)
      {
        ownerName = tblName.substring(0, index);
      }
      String attrType = null;
      int scale = 0;
      int precision = 0;
      int displaySize = 0;
      boolean queriable = true;
      String elemType = null;
      Object domainObj = null;
      boolean[] isArray = new boolean[1];
      isArray[0] = false;
      dType.getDataTypeAttributes();
      dType.getAttributes();
      DBObject[] dbCols = dType.getOwnedObjects();
      int nColumns = dbCols.length;
      for (int i = 0; i < nColumns; i++) 
      {
        String columnType = dbCols[i].getType();
        String columnName = dbCols[i].getName();
        DataTypeUsage dtUsage = null;
        // For a bare predefined type usage, dtUsage stays null, so its size, precision and scale
        // below all come out 0.
        if(dbCols[i] instanceof PlSqlAttribute)
        {
          dtUsage = ((PlSqlAttribute)dbCols[i]).getDataTypeUsage();
          columnType = getColumnTypeOffline(dtUsage);
        }
        else if(dbCols[i] instanceof PredefinedDataTypeUsage)
        {
          columnType = getColumnTypeOffline((PredefinedDataTypeUsage)dbCols[i]);
        }
        else if(dbCols[i] instanceof Column)
        {
          dtUsage = ((Column)dbCols[i]).getDataTypeUsage();
          columnType = getColumnTypeOffline(dtUsage);
        }
        else
        {
          // We really should print a warning, and a summary at the end if we
          // had attributes that were not getting imported!
          continue;
        }
        int testJavaSqlType = tm.columnTypeToSQLTypeId(columnType, java.sql.Types.STRUCT);
        int javaSqlType = testJavaSqlType;
        // These three are reset for each column so one column's values cannot leak into the next
        // when an attribute is missing.
        displaySize = 0;
        precision = 0;
        scale = 0;
        Long dSize = (dtUsage != null) ? DataTypeHelper.getLongAttributeValue(dtUsage, "size") : null;
        Long pcision = (dtUsage != null) ? DataTypeHelper.getLongAttributeValue(dtUsage, "precision") : null;
        Long scl = (dtUsage != null) ? DataTypeHelper.getLongAttributeValue(dtUsage, "scale") : null;
        displaySize = (dSize != null) ? dSize.intValue() : 0;
        precision = (pcision != null) ? pcision.intValue() : 0;
        scale = (scl != null) ? scl.intValue() : 0;
        // adjust the precision and scale fields based on the javaSqlType
        precision = JtDBUtil.adjustPrecisionForJavaSqlType(javaSqlType,precision,displaySize);
        scale = JtDBUtil.adjustScaleForJavaSqlType(javaSqlType,scale);
        displaySize = JtDBUtil.adjustDisplaySizeForJavaSqlType(javaSqlType,displaySize);
        queriable = JtDBUtil.adjustQueriableForJavaSqlType(javaSqlType, queriable);
        // The column type is rewritten with precision and scale before the switch, so both the
        // ARRAY qualification and the attribute type lookup see the adjusted name.
        columnType = JboDBUtil.adjustColumnTypeForPrecisionScale(columnType, precision, scale, false, 0);
        switch (javaSqlType) 
        {
          case java.sql.Types.ARRAY:
          {
            String colType = columnType;
            // Example: owner "SCOTT" and column type "NUM_LIST" make the lookup key
            // "SCOTT.NUM_LIST".
            if(ownerName  != null)
            {
              colType = new StringBuffer(ownerName).append('.').append(columnType).toString();
            }
            attrType = tm.columnTypeToAttrType("ARRAY");
            domainObj = findTypeForCollectionTypeOffline(app, pkg, colType, innerDomains, null, isArray, null);
            elemType = (domainObj instanceof JboDomain) ?
                                   ((JboDomain)domainObj).getFullClassName():
                                   (String)domainObj;
            // The array flag set by the collection lookup is cleared right after the call and not
            // used for this attribute.
            isArray[0] = false;
            break;
          }
          default:
          {
            attrType = tm.columnTypeToAttrType(columnType, precision, scale);
          }
        }
        JtDBUtil.addDomainAttribute(app, columnName, columnType,attrType, scale, displaySize, precision,
                            javaSqlType, queriable, elemType, domainObj, attrs);
      }                            
    }
    return innerDomains;
  }

  /**
   * Lists the objects of the DB_OBJECT_TYPES kinds in userName's schema, in the provider's order.
   * Each name gets a "user." prefix unless userName equals defaultUserName. For example, with
   * default SCOTT and user HR, EMP becomes "HR.EMP". The list is empty when there is no provider
   * or no such schema, and exceptions reach the caller.
   */
  public static ArrayList getTableList(JboConnection jboconn, 
                                       String defaultUserName, 
                                       String userName, 
                                       String nameFilter, 
                                       boolean bTable, 
                                       boolean bAlias, 
                                       boolean bView, 
                                       boolean bSnap)
                                       throws Exception 
  {
    ArrayList list = new ArrayList();
    DBObjectProvider dbProvider = XPKConnectPanel.getOfflineProvider(jboconn.getApplication(), jboconn.getOfflineConnectionName());
    if(dbProvider != null)
    {
      Schema schema = dbProvider.getSchema(userName);
      if(schema != null)
      {
        SchemaObject[] dbObjs = dbProvider.listObjects(DB_OBJECT_TYPES, schema);
        for(int i=0; i<dbObjs.length; i++)
        {
          String schemaName = defaultUserName.equals(userName) ? "" : userName+'.';
          String objName = schemaName + dbObjs[i].getName();
          list.add(objName);
        }
      }
    }
    return  list;
  }

  /**
   * Returns the schema names in the order listSchemas(true) gives them. If a Throwable is caught
   * partway through, the names already added are still returned.
   */
  public static ArrayList getUserList(JboConnection jboconn) 
  {
    ArrayList list = new ArrayList();
    try
    {
      DBObjectProvider dbProvider = XPKConnectPanel.getOfflineProvider(jboconn.getApplication(), jboconn.getOfflineConnectionName());
      if(dbProvider != null)
      {
        Schema[] schemas = dbProvider.listSchemas(true);
        if(schemas != null)
        {
          for(int i=0; i<schemas.length; i++)
          {
            String schemaName = schemas[i].getName();
            list.add(schemaName);
          }
        }
      }
    }
    catch(Throwable ex)
    {
      ex.printStackTrace();
    }
    return  list;
  }

}
