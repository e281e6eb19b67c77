/*
 * Reads table, column, type and constraint metadata over JDBC and turns it into design-time
 * attribute objects for entities, views and domains. Most public entry points first ask the
 * JboConnection whether it is offline and, if so, pass the call to JtDBUtilOffline. When online,
 * fillAttributeListInternal2 runs a query that returns no rows to get result-set metadata, derives
 * scale, precision and display size with getAttributePrecisionInfo and the adjust helpers, and
 * hands each column to addAttributeToList. populateAttrsFromO8Type does the same for the
 * attributes of a database object type, read from dictionary views and added through
 * addDomainAttribute. Object and collection types are resolved by findTypeForCollectionType and
 * checkForDomain, which may generate domains and collect them in an innerDomains list that the
 * caller receives. Statements and result sets are opened and closed within each call, and many
 * methods print SQL errors and return a default instead of throwing.
 */
package oracle.jbo.dt.jotx;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Properties;

import oracle.jbo.common.Diagnostic;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDBUtil;
import oracle.jbo.dt.objects.JboDTTypeMap;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboDomainAttr;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.server.SQLBuilder;
import oracle.jbo.server.SQLBuilderFactory;

/** Additional database utility methods needed by JTX to synchronize
 * the Design-time components with the Schema Objects.
 * @see oracle.jbo.dt.objects.JboDBUtil
 *
 */
public class JtDBUtil
{


    /** Returns a list of constraints for a table in list of objects.
     */
    public static synchronized ArrayList getConstraints(JboConnection jboConn, String ownerName, String tableName) throws SQLException
    {
        // An offline connection never touches JDBC; JtDBUtilOffline supplies the constraint list
        // instead.
        if (jboConn.isOfflineConnection()){ 
            return JtDBUtilOffline.getConstraintsOffline(jboConn, ownerName, tableName);
        }
        // The JDBC connection's current catalog becomes the default catalog for the four-argument
        // overload.
        return getConstraints(jboConn,jboConn.getConnection().getCatalog(),ownerName,tableName);
    }
    
    /**
     * Get the constraints from the database.
     */
    public static synchronized ArrayList getConstraints(JboConnection jboconn, String defaultCatalog,
                                                        String theUser, String theTable) throws SQLException
    {
        
        Connection conn = jboconn.getConnection();
        // A builder is created for the connection's default SQL flavor, looked up by application
        // and connection name, so the constraint query follows that dialect; this overload has no
        // offline branch of its own.
        SQLBuilder sqlb = SQLBuilderFactory.create(JboConnection.getDefaultSQLFlavor(jboconn.getApplication(), jboconn.getName()));
        return sqlb.getConstraintsList(conn, defaultCatalog, theUser, theTable);
    }


    /**
     * Asks the connection's own SQL builder to resolve theTable owned by theUser to its base
     * table; there is no offline branch, and getSQLBuilder is used rather than a builder made from
     * the flavor.
     */
    public static synchronized String getBaseTable(JboConnection jboconn, String theUser, String theTable) throws SQLException {
        Connection conn = jboconn.getConnection();
        return jboconn.getSQLBuilder().getBaseTable(conn, theUser, theTable);
    }


 /**
  * For the given attribute list, fill it from the database.
  */
    public static ArrayList fillAttributeList(JboApplication app, JboPackage pkg, JboAttributeList attrs, 
                                              JboConnection jboConnection, String theSql, boolean useJavaStyleName,
                                              int[] allowedSqlTypes)
    {
        // make sure we're cleared first
        attrs.removeAllAttributes();

        // When the SQL is null or no JDBC connection is available, null is returned and attrs
        // stays empty because it was cleared above.
        if (theSql != null)
        {
            Connection jdbcConn = jboConnection.getConnection();
            if (jdbcConn != null)
            {
                // The raw JDBC connection is handed to JboUtil, and its returned list is passed
                // straight back.
                return JboUtil.fillAttributeList(app, pkg, attrs, jdbcConn, theSql, useJavaStyleName, allowedSqlTypes);
            }
        }
        return null;
    }

    /**
     * Normalizes a table name that may carry a schema: unquoted parts are upper-cased when
     * identifiers are not case sensitive, and a table part containing whitespace is wrapped in the
     * connection's quote string. For example, with case-insensitive identifiers and a quote string
     * of ", the name scott.my table becomes SCOTT."MY TABLE". A null name returns null.
     */
    public static String getCorrectCaseTableName (JboApplication app, String tableName)
    {
        String retval = null;
        JboConnection theConn = null;
        // Evaluated before the null check on app, so the case-sensitivity lookup receives app even
        // when it is null.
        boolean bCaseSensitive = JboFileUtil.isDBIdentifierCaseSensitive(app);
        if (app != null)
        {
          theConn = app.getConnection();
        }
        if (tableName != null)
        {
            // The schema part comes back null for a name without a dot; the table part is relied
            // on to be non-null further down whenever tableName is non-null.
            String schemaPortion = JboFileUtil.getSchema(tableName);
            String tablePortion = JboFileUtil.getTable(tableName);
            if (!bCaseSensitive && schemaPortion != null)
            {
              // A part that already contains a double quote keeps its case as written, since
              // quoted identifiers are case sensitive.
              if (schemaPortion.indexOf('"') == -1)
              {
                schemaPortion = schemaPortion.toUpperCase();
              }
            }
            if (!bCaseSensitive && tablePortion != null)
            {
              if (tablePortion.indexOf('"') == -1)
              {
                tablePortion = tablePortion.toUpperCase();
              }
            }                      
            // Any whitespace character counts, including tabs, through the \s class in the regular
            // expression.
            if (tablePortion.matches(".*\\s.*")) //check for a space char in the string
            {
              String quoteStr = "";
              // Without an application connection there is no quote string, and a name containing
              // a space is left unquoted.
              if (theConn != null)
              {
                quoteStr = theConn.getQuoteString();              
                // Quotes are added only when neither end already carries the quote string, so an
                // already quoted name is not wrapped twice.
                if (!tablePortion.startsWith(quoteStr) && !tablePortion.endsWith(quoteStr))
                {
                  tablePortion = quoteStr+tablePortion+quoteStr;              
                }
              }
            }
            if (schemaPortion != null)
            {
              // Schema and table parts are rejoined with a dot, e.g. HR and EMP give HR.EMP.
              retval = schemaPortion + "." + tablePortion;
            }
            else
            {
              retval = tablePortion;
            }
        }
        return retval;
    }

    /** Returns if the sql types of the attribute meets the acceptance criteria of the list.
     * @param javaSqlType the sql type of the attribute
     * @param allowedJavaSqlTypes a list of allowable sql types or an empty list;
     * an empty list means all sql attributes are allowed
     */
    private static boolean isAcceptibleType( int javaSqlType, int[] allowedJavaSqlTypes)
    {

        // A null or empty filter accepts every type id.
        if (allowedJavaSqlTypes == null || allowedJavaSqlTypes.length == 0)
        {
            return true;
        }
        // Linear scan over the filter; repeated ids in the filter change nothing.
        int l = allowedJavaSqlTypes.length;
        for( int i =0; i < l; i++)
        {
            if ( allowedJavaSqlTypes[i] == javaSqlType)
            {
                return true;
            }
        }
        return false;
    }    

    /**
     * Package-visible list of generic JDBC type ids, in the form isAcceptibleType accepts as an
     * allowed-types filter.
     */
    static int[] defaultJavaSqlTypes =
    {
        Types.BIT,
        Types.TINYINT,
        Types.SMALLINT,
        Types.INTEGER,
        Types.BIGINT,
        Types.FLOAT,
        Types.REAL,
        Types.DOUBLE,
        Types.NUMERIC,
        Types.DECIMAL,
        Types.CHAR,
        Types.VARCHAR,
        Types.LONGVARCHAR,
        Types.DATE,
        Types.TIME,
        Types.TIMESTAMP,
        Types.BINARY,
        Types.VARBINARY,
        Types.LONGVARBINARY,
        Types.NULL,
        Types.ARRAY,
        Types.REF,
        Types.OTHER,
    };

    
    /**
     * Finds the scope table of a REF column in the ALL_REFS dictionary view, using the entity's
     * database object name and the attribute's column name, and normalizes it with
     * getCorrectCaseTableName. Returns null when no row matches or the query fails.
     */
    public static String getScopedTableNameForRef(JboEntityAttr entityAttr, JboEntity theEntity) 
   {
       String str = null; //scope table column
       String colName = entityAttr.getColumnName();
       String tblName = theEntity.getDBObjectName();
         
       PreparedStatement stmt = null;
       ResultSet rset = null;
       
       try {
           // Both names are bound as parameters and compared exactly, so they must be in the case
           // the dictionary stores.
           String sql = "select scope_table_name from all_refs where table_name = ?" + " and column_name = ?" ;
           stmt = theEntity.getApplication().getConnection().getConnection().prepareStatement(sql); 
           stmt.setString(1, tblName);
           stmt.setString(2, colName);
           rset = stmt.executeQuery();
           // Only the first matching row is used, even if several tables have such a column.
           if (rset.next())
           {
             str = rset.getString(1);
             str = JtDBUtil.getCorrectCaseTableName(theEntity.getApplication(),str);
           }
       } catch (SQLException ex)
       {
           // Errors are printed and swallowed; the caller then receives null.
           System.out.println(ex);
           ex.printStackTrace();
       } finally
       {
           // The result set is closed before its statement, and failures while closing are
           // ignored.
           try
           {
             if (rset != null)
             {
                 rset.close();
                 rset = null;
             }
             if (stmt != null)
             {
                 stmt.close();
                 stmt = null;
             }
           }
           catch (SQLException se) { }
       }
       return str;       
   }
    
    /**
     * Builds domain attributes from the attributes of a database object type. queryString is the
     * type name, optionally prefixed by an owner and a dot; each dictionary row, in attribute
     * order, is mapped to a JDBC type id, its sizes are adjusted, object and collection attributes
     * are resolved through findTypeForCollectionType, and the result is appended to attrs by
     * addDomainAttribute. Returns the domains generated for nested types.
     */
    public static ArrayList populateAttrsFromO8Type(JboApplication app, JboPackage pkg, ArrayList attrs,  Connection jdbcConnection, String queryString)
    {
        // For an offline connection the passed jdbcConnection is not used at all.
        if (app.getConnection().isOfflineConnection()){
            return JtDBUtilOffline.populateAttrsFromO8TypeOffline(app, pkg, attrs, queryString);
        }
        // A null jdbcConnection falls back to the application's own connection.
        if( jdbcConnection == null)
        {
            jdbcConnection = app.getConnection().getConnection();
        }
        PreparedStatement stmt = null;
        ResultSet rset = null;
        JboDTTypeMap tm = app.getDTTypeMap();
        // Receives domains generated for nested types; it is returned even when the query fails
        // partway.
        ArrayList innerDomains = new ArrayList(2);  
        try
        {
             int index = queryString.indexOf('.');
             String sql = null;
             String ownerName = null;
             // SCOTT.ADDR_T splits at index 5 into owner SCOTT and type ADDR_T and is looked up in
             // ALL_TYPE_ATTRS; a name without a dot (index -1) or starting with one (index 0) is
             // looked up as written in USER_TYPE_ATTRS.
             if (index > 0)
             {
               ownerName = queryString.substring(0, index);
               queryString = queryString.substring(index + 1);
               sql = "SELECT ATTR_NAME, ATTR_TYPE_NAME, LENGTH, PRECISION, SCALE FROM "
                   + "ALL_TYPE_ATTRS WHERE TYPE_NAME = ?"
                   + " AND OWNER = ?"
                   + " ORDER BY ATTR_NO";
               stmt = jdbcConnection.prepareStatement(sql);
               stmt.setString(1, queryString);
               stmt.setString(2, ownerName);
             }
             else
             {
               sql = "SELECT ATTR_NAME, ATTR_TYPE_NAME, LENGTH, PRECISION, SCALE FROM "
                   + "USER_TYPE_ATTRS WHERE TYPE_NAME = ?"
                   + " ORDER BY ATTR_NO";
               stmt = jdbcConnection.prepareStatement(sql);
               stmt.setString(1, queryString);
             }
             // Both queries select name, type name, length, precision and scale in that order,
             // which the column-index getters below depend on.
             rset = stmt.executeQuery();  

             String attrType      = null;
             int scale            = 0;
             int precision        = 0;
             String elemType      = null;
             Object domainObj     = null;
             // One-element array used as an out-parameter: findTypeForCollectionType sets it to
             // true when the name turned out to be a collection type.
             boolean[] isArray    = { false };
		      
             while (rset.next()) 
             {
                 // Per-row state is reset so values from the previous attribute never carry into
                 // the next.
                 domainObj = null;
                 boolean queriable = true;
                 attrType = null;
                 elemType = null;
                 String columnName = rset.getString(1);
                 String columnType = rset.getString(2);
                 int displaySize = rset.getInt(3);
                 precision = rset.getInt(4);
                 scale = rset.getInt(5);
                 // A type name the type map does not know gets STRUCT as the fallback id, which
                 // sends it down the object-type branch.
                 int javaSqlType = tm.columnTypeToSQLTypeId(columnType,Types.STRUCT);

                 // The possibly quoted name is what the scope lookup and the new attribute use
                 // from here on.
                 columnName   = oracle.jbo.dt.objects.JboUtil.quoteDangerousName(app,columnName);

                 // Precision is adjusted first because character types take the raw length, which
                 // adjustDisplaySizeForJavaSqlType may later set to 0.
                 precision = adjustPrecisionForJavaSqlType(javaSqlType,precision,displaySize);
                 scale = adjustScaleForJavaSqlType(javaSqlType,scale);
                 displaySize = adjustDisplaySizeForJavaSqlType(javaSqlType,displaySize);

                 queriable = adjustQueriableForJavaSqlType(javaSqlType,queriable);

                 // The length arguments are false and 0, so only the adjusted precision and scale
                 // can affect the type name here.
                 columnType = JboDBUtil.adjustColumnTypeForPrecisionScale(columnType,precision,scale,false,0);

                 switch (javaSqlType)
                 {
                     case Types.ARRAY :
                     {
                         // With an owner, the collection name is qualified with it so the lookup
                         // resolves within that schema, e.g. HR and PHONES_T give HR.PHONES_T.
                         String colType = columnType;
                         if( ownerName != null)
                           colType = new StringBuffer(ownerName).append('.').append(columnType).toString();

                         attrType = tm.columnTypeToAttrType("ARRAY");
                         domainObj = findTypeForCollectionType(app,pkg, jdbcConnection,colType,innerDomains, null, isArray, null);
                         // The lookup yields either a JboDomain, whose full class name is used, or
                         // a Java type name string.
                         elemType = (domainObj instanceof JboDomain)?((JboDomain)domainObj).getFullClassName():(String)domainObj;
                         // The shared out-flag is cleared so the next row starts from false.
                         isArray[0] = false;
                     }
                     break;
                     case Types.STRUCT :
                     {  
                         // Always true within this case; scope information is checked first
                         // because a scoped REF is stored with its own attribute type.
                         if(javaSqlType == Types.STRUCT)     // get scoped ref info
                         {
                             PreparedStatement scopeStmt = null;
                             ResultSet scopeSet  = null;
                             try
                             {
                                 // USER_REFS is filtered only on the column name, so the first REF
                                 // row for any table with that column name decides.
                                 sql = "select IS_SCOPED, SCOPE_TABLE_OWNER, SCOPE_TABLE_NAME from USER_REFS where column_name = ?";
                                 Diagnostic.println(sql);
                                 scopeStmt = jdbcConnection.prepareStatement(sql);
                                 scopeStmt.setString(1, columnName);
                                 scopeSet  = scopeStmt.executeQuery();
                                 if(scopeSet.next())
                                 {
                                     String yes = scopeSet.getString(1);
                                     // For a scoped REF the attribute becomes
                                     // oracle.jbo.domain.Ref with element type owner.table and a
                                     // "REF " prefix on the column type; the break leaves the
                                     // switch after the finally block closes the scope query.
                                     if(yes != null && yes.equals("YES"))
                                     {
                                         javaSqlType = Types.REF;
                                         attrType    = "oracle.jbo.domain.Ref";
                                         // For example, owner HR and table EMP give the element
                                         // type HR.EMP.
                                         elemType    = scopeSet.getString(2) + "." + scopeSet.getString(3);
                                         
                                         columnType = "REF " + columnType;
                                         
                                         break;
                                     }
                                 
                                 }
                             }
                             finally
                             {
                                 // Runs on the break path as well; an exception thrown while
                                 // closing reaches the outer catch.
                                 if (scopeSet != null)
                                 {
                                     scopeSet.close();
                                 }
                                 if (scopeStmt != null)
                                 {
                                     scopeStmt.close();
                                 }
                             } 

                             String colType = columnType; // Avoid "cse.cse.*
                             if( ownerName != null)
                                 colType = new StringBuffer(ownerName).append('.').append(columnType).toString();

                             // Resolves the object type; the out-flag tells a plain object type
                             // apart from a collection.
                             domainObj = findTypeForCollectionType(app, pkg, jdbcConnection, colType, innerDomains, null, isArray, null);           
                             if( isArray[0]==false )
                             {
                                 // We found a user-type
                                 attrType = (domainObj instanceof JboDomain)?((JboDomain)domainObj).getFullClassName():(String)domainObj;
                                 break;
                             }

                             // A collection type: store it as ARRAY and reset the flag
                             javaSqlType = Types.ARRAY;
                             attrType    = tm.columnTypeToAttrType("ARRAY");
                             elemType    = (domainObj instanceof JboDomain)?((JboDomain)domainObj).getFullClassName():(String)domainObj;
                             isArray[0] = false;
                             break;
                         }
                     }

                     // The STRUCT case always leaves the switch by a break, so only other type ids
                     // reach the type-map lookup with the adjusted precision and scale.
                     default:
                         attrType = tm.columnTypeToAttrType(columnType,precision,scale);
                         break;
                  }
                  // A null attrType, meaning no mapping was found, makes addDomainAttribute skip
                  // the row without notice.
                  addDomainAttribute(app, columnName, columnType,attrType,scale,displaySize,precision,javaSqlType,queriable,elemType,domainObj,attrs);
             }
         } 
         catch (SQLException ex) 
         { 
             // Query errors are printed; attrs may be partly filled and the domains found so far
             // are still returned.
             System.out.println(ex);
         }
         finally
         {
             try{
             if (rset != null)
                 {
                     rset.close();
                     rset = null;
                 }
                 if (stmt != null)
                 {
                     stmt.close();
                     stmt = null;
                 }
             }
             catch (SQLException se) { }
         }
         return innerDomains;
    }
    
    /**
     * Maps reported precision to the stored value: types without precision get 0, character types
     * take their display size, and any other type keeps its value unless it is below -38. For
     * example, VARCHAR with display size 30 returns 30, and NUMERIC reporting -40 returns 0.
     */
    protected static int adjustPrecisionForJavaSqlType(final int javaSqlType, int precision, final int displaySize) 
    {
        switch(javaSqlType)
        {
            // precision does not apply
            case -102: // Oracle-specific type ids
            case -101:
            case -100:
            case -13:
            case Types.DATE:  
            case Types.TIME:  
            case Types.TIMESTAMP:
            case Types.STRUCT: 
            case Types.ARRAY: 
            case Types.BLOB:  
            case Types.CLOB:  
            case Types.REF:   
                precision = 0;
                break;
            case Types.CHAR:  
            case Types.VARCHAR:
            case Types.LONGVARCHAR: 
                precision = displaySize; 
                break; 
            default:
                if (precision < -38)
                    precision = 0; 
                break;
        }
        return precision;
    }

    /**
     * Keeps the display size only for the character, date and time, LOB, object, collection and
     * REF types and the listed vendor ids; every other type, numeric ones included, gets 0.
     */
    protected static int adjustDisplaySizeForJavaSqlType(final int javaSqlType, int displaySize)
    {
        switch(javaSqlType)
        {
            case -102: // Oracle-specific type ids
            case -101:
            case -100:
            case -13:
            case Types.LONGVARCHAR: 
            case Types.CHAR:  
            case Types.VARCHAR:
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
            case Types.STRUCT:   
            case Types.ARRAY:    
            case Types.BLOB:  
            case Types.CLOB:  
            case Types.REF:      
                break;
            default:                       
                displaySize = 0; 
                break;
        }
        return displaySize;
    }

    /**
     * The listed non-numeric types get -127 as scale, while numeric and other types keep the
     * reported scale.
     */
    protected static int adjustScaleForJavaSqlType(final int javaSqlType, int scale)
    {
        switch(javaSqlType)
        {
            case -102: // Oracle-specific type ids
            case -101:
            case -100:
            case -13:
            case Types.LONGVARCHAR:
            case Types.CHAR:  
            case Types.VARCHAR: 
            case Types.DATE: 
            case Types.TIME:  
            case Types.TIMESTAMP: 
            case Types.STRUCT: 
            case Types.ARRAY: 
            case Types.BLOB: 
            case Types.CLOB: 
            case Types.REF
                // There's currently no api to delete the scale value
               : scale = -127; 
                break;
            default: 
                // Leave the scale alone: it's valid
                break;
        }
        return scale;
    }

    /**
     * LOB columns and vendor id -13 become non-queriable; any other type keeps the flag passed in,
     * so false stays false.
     */
    protected static boolean adjustQueriableForJavaSqlType(final int javaSqlType, boolean queriable) 
    {
        if (javaSqlType == Types.CLOB || javaSqlType == Types.BLOB || javaSqlType == -13 ) 
            queriable = false;
        return queriable;
    }

    /**
     * Create a new attribute from the out-params and add it to the list.
     */        
    protected static void addDomainAttribute(JboApplication app, String columnName, String columnType, String attrType,
                                             int scale, int displaySize, int precision, int javaSqlType,
                                             boolean queriable, String elemTypeName, Object domainObj,
                                             ArrayList attrs/*out-param*/) 
    {
        String javaName = null;
        JboDomainAttr attr = null;
        // Without a mapped attribute type nothing is added, so unmapped columns drop out of attrs.
        if (attrType != null) 
        {
            // The Java name is always derived in Java style from the column name and made unique
            // against the names already in attrs.
            javaName = JboFileUtil.getJavaName(app, columnName, true, true);
            if (!JboUtil.isUniqueName(attrs, javaName, null))
                javaName = JboUtil.getListUniqueName(attrs, javaName);
            attr = new JboDomainAttr(columnName,columnType,javaName,attrType,app.getDTTypeMap());
            attr.setScale(scale); 
            // A failure setting the display size is ignored so the attribute is still added.
            try { 
                attr.setDisplaySize(displaySize);
            } catch (Exception ex) {
            }
            attr.setPrecision(precision); 
            attr.setQueriable(queriable);
            if (elemTypeName != null) 
            {
                attr.setElemTypeName(elemTypeName);
                elemTypeName = null;
            }
            // Only a domain result is attached; a plain Java type name string is not linked here.
            if (domainObj instanceof JboDomain)
                attr.setDomain((JboDomain)domainObj,false);  
            attr.setSQLTypeId(javaSqlType);
            // Attributes are appended in the order rows arrive, which follows the attribute order
            // of the type.
            attrs.add(attr);
        }
    }

    /**
     * Resolves a type name to a Java type name string or a JboDomain, setting isArray[0] to true
     * when the name is a collection type. The order tried is: the full name in the type map, the
     * name without owner, the element type from ALL_COLL_TYPES, then an existing or newly
     * generated domain. If all fail the result is null.
     */
    static Object findTypeForCollectionType(JboApplication app, JboPackage pkg,Connection jdbcConnection,String typeName, ArrayList innerDomains, String scopeTableName, boolean[] isArray, String packageName)
    {
        if (app.getConnection().isOfflineConnection()){
            return JtDBUtilOffline.findTypeForCollectionTypeOffline(app, pkg, typeName,
            innerDomains, scopeTableName, isArray, packageName);
        }
        String fullTypeName  = typeName;
        JboDTTypeMap tm = app.getDTTypeMap();
        // A name the type map already knows resolves at once and the database is not queried.
        Object type = tm.columnTypeToAttrType(typeName);
        // Reset first, so callers see false unless a collection row is found below.
        isArray[0] = false;
        if(type == null)
        {
            type  = "java.lang.Object";
            String userName = null;

            // HR.PHONES_T gives owner HR and type PHONES_T; a name starting with a dot (index 0)
            // stays whole.
            if(typeName.indexOf('.')>0)
            {
              userName = typeName.substring(0,typeName.indexOf('.'));
              typeName = typeName.substring(typeName.indexOf('.')+1);
            }

            // This overwrites the java.lang.Object placeholder, so a miss leaves type null.
            type = tm.columnTypeToAttrType(typeName);
            if(type==null)
            {
                PreparedStatement stmt = null;
                ResultSet rset = null;

                try
                {
                 // Only the bare type name is bound; the owner split off above is not part of the
                 // query, so the first matching row from any schema is used.
                 String sql = "SELECT elem_type_name from all_coll_types where type_name = ?";
                 stmt = jdbcConnection.prepareStatement(sql);
                 stmt.setString(1, typeName);
                 rset = stmt.executeQuery();
                 if (rset.next())
                 {
                    typeName = rset.getString(1);
                    // For a collection the result becomes the element's Java type; when the
                    // element is not a built-in type and an owner was given, the owner is put
                    // before the element name so checkForDomain looks up HR.ELEM_T rather than
                    // just ELEM_T.
                    type     = tm.columnTypeToJavaType(typeName);
                    if( type==null && userName!=null)
                      fullTypeName = new StringBuffer(userName).append('.').append(typeName).toString();
                    isArray[0] = true;
                 }
                }
                catch (SQLException ex)
                {
                   // Errors are printed and resolution carries on with whatever type was found
                   // before the failure.
                   System.out.println(ex);
                }
                finally
                {
                    try{
                    if (rset != null)
                    {
                        rset.close();
                        rset = null;
                    }
                    if (stmt != null)
                    {
                        stmt.close();
                        stmt = null;
                    }
                    }catch(SQLException sq){}
                }
                // checkForDomain acts only when type is still null, and then finds or generates a
                // domain for the name.
                JboDomain domain = checkForDomain(app,type,typeName,fullTypeName,pkg,packageName,innerDomains);
                // Without a domain the type-map result is kept, which may be null.
                if( domain!=null)
                {
                      type = domain;
                }
            }
        }

        // Types in the ORDSYS schema need the interMedia libraries in the project.
        if( 0 == typeName.indexOf("ORDSYS."))
            ((SysApplication)app.getSysObject()).addIntermediaLibrariesToProject();

        // Besides the resolved type, isArray[0] and any domains added to innerDomains are the
        // results seen by the caller.
        return type;
    }    

    /**
     * Returns a domain only when type is null: first by fullTypeName, then by the bare typeName,
     * and finally by generating one when the entity or application module Java generation property
     * is true. A package is created from packageName if none was passed; with neither, nothing is
     * generated and null is returned.
     */
    protected static JboDomain checkForDomain(JboApplication app, Object type, String typeName, String fullTypeName, JboPackage pkg, String packageName,ArrayList innerDomains) 
    {
        JboDomain domain = null;
        if(type==null)
        {
            domain = app.findDomainForObjectType(fullTypeName);
            if(domain==null)
            {
                domain = app.findDomainForObjectType(typeName);

                // Generate a domain from the type.
                if (domain == null && type == null && (JboUtil.getJboPropertyBoolean(JboApplication.ENTITY_JAVA_KEY) || JboUtil.getJboPropertyBoolean(JboApplication.APPMODULE_JAVA_KEY))) 
                {

                    // Create a package if we need to.
                    if (pkg == null && packageName != null) 
                    {
                        // The newly created package is held only in this local variable for the
                        // domain creation below.
                        pkg = JboUtil.doPackageCreate(app, packageName);
                    }

                    // Create a domain if we need to.
                    if (pkg != null)
                    {
                        // The domain is built from fullTypeName, and innerDomains is passed so
                        // nested domains generated along the way reach the caller.
                        domain = JboUtil.createDomainForColumnType(app, pkg, null, fullTypeName, true, innerDomains);
                    }
                }

            }
        }
        return domain;
    }



   /**
    * For the given attribute list, fill it from the database.
    */
    public static ArrayList fillAttributeListInternal2(JboApplication app, JboPackage pkg, JboAttributeList attrs, 
                                                               Connection jdbcConnection,String theSql, 
                                                               String tableName, boolean useJavaStyleName,boolean genEntityAttrs, 
                                                               boolean isExpertMode,
                                                               int[] allowedJavaSqlTypes, 
                                                               String packageName) throws SQLException
    {
        // All arguments, including jdbcConnection, are passed on unchanged for an offline
        // connection.
        if (app.getConnection().isOfflineConnection()){
            return JtDBUtilOffline.fillAttributeListInternal2Offline(app, pkg, attrs,
            jdbcConnection, theSql,  tableName, useJavaStyleName,genEntityAttrs, 
            isExpertMode, allowedJavaSqlTypes, packageName);
        }
        PreparedStatement stmt = null;
        ResultSet rset = null;
        ArrayList innerDomains = new ArrayList(2);

        try
        {
            // no SQL then get out ...
            if ( theSql == null 
                || theSql.length() == 0)
                
            {
               // Null or empty SQL returns the empty list with attrs untouched.
               return innerDomains;
            }

            StringBuffer sbuf = new StringBuffer("SELECT * FROM ");
            // A full query, or any text in expert mode, becomes an inline view; otherwise theSql
            // is used as a table or view name. EMP gives SELECT * FROM EMP QRSLT WHERE 1 = 2, and
            // select ename from emp gives SELECT * FROM (select ename from emp) QRSLT WHERE 1 = 2;
            // the prefix test ignores case.
            if( isExpertMode || theSql.regionMatches(true,0,"SELECT",0,6))
              sbuf.append("(" + theSql + ")");
            else
              sbuf.append(theSql);

            // The condition 1 = 2 returns no rows, so only the column metadata is fetched; QRSLT
            // is the alias of the inner query.
            sbuf.append(" QRSLT WHERE 1 = 2");
            String sql = sbuf.toString();
            // Forward-only and updatable; the metadata from this statement later feeds the
            // writable check for each column's update flag.
            stmt = jdbcConnection.prepareStatement(sql,
                                           ResultSet.TYPE_FORWARD_ONLY,
                                           ResultSet.CONCUR_UPDATABLE);

            try
            {
               // Bind null to every parameter until the driver rejects the index
               int i = 1;
               // Binds null to index 1, 2, 3 and so on until setNull throws for an index beyond
               // the statement's parameters; the query then runs inside the catch block. A query
               // without bind variables fails at index 1 straight away, and any exception ends the
               // loop.
               while (true)
               {
                  stmt.setNull(i++, 0);
               }
            }
            catch (Exception ep)
            {

               Diagnostic.println(sql);
               // Execution happens only on this path, after the binding loop has thrown.
               rset = stmt.executeQuery();
               ResultSetMetaData rsetMeta = rset.getMetaData();

               int nColumns = rsetMeta.getColumnCount();
               int scale = 0;
               int precision = 0;
 
               boolean oldDisplayLength = false;  //by default use non-902 manner

               // If the property "oracle.jbo.902StyleDisplayLength" is true, use the 902 manner
               Properties jboProperties = JboUtil.getJboProperties();

               // Any value containing the lower-case substring true turns on the older
               // display-length rule; TRUE in capitals does not.
               String oldDisplayLengthFlag = (String)jboProperties.get("oracle.jbo.902StyleDisplayLength");
               if (oldDisplayLengthFlag != null)
                 oldDisplayLength = (oldDisplayLengthFlag.indexOf("true") >= 0);                

               // May be null, in which case doExtraColumnTypeCheck skips the national-character
               // check.
               SQLBuilder builder = app != null && app.getConnection() != null ? app.getConnection().getSQLBuilder() : null;
               
               for (int i = 1; i <= nColumns; i++)
               {
                  int javaSqlType = rsetMeta.getColumnType(i);
                  // The array holds scale, precision and display size in that order.
                  int[] result = getAttributePrecisionInfo(javaSqlType, i, rsetMeta, oldDisplayLength);
                  scale = result[0];
                  precision = result[1];
                  int displaySize = result[2];
                  String columnType = rsetMeta.getColumnTypeName(i);

                  // The driver's type name is normalized before it reaches the type map.
                  columnType = doExtraColumnTypeCheck(columnType, builder, stmt, i);

                  String columnName = rsetMeta.getColumnName(i);

                  // fldName is null, so each Java name is derived from the column name.
                  addAttributeToList(app, pkg, jdbcConnection,
                                    null, columnName, tableName, javaSqlType, columnType, i,
                                    scale, precision, displaySize, useJavaStyleName, genEntityAttrs, 
                                    allowedJavaSqlTypes, rsetMeta,innerDomains, attrs, packageName);
               }
            }
        } finally {
            // There is no catch here, so SQLExceptions from preparing or executing reach the
            // caller after cleanup.
            try {
                if (rset != null) {
                    rset.close();
                    rset = null;
                }
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            } catch (SQLException se) {
            }
        }
        return innerDomains;
    }

   /**
    * Maps the column type name returned by the driver to the name used in the type map.
    * @param columnType the column type name returned by the driver
    * @param builder The SQL builder for the connected database
    * @param stmt a db statement object representing the column in question
    * @param colNo column no representing the column in question
    * @return found column type to use
    */
    protected static String doExtraColumnTypeCheck ( final String columnType, final SQLBuilder builder, final PreparedStatement stmt, final int colNo)
    {
      // The two compact timestamp names are spelled out as the type map expects, and a CLOB that
      // the builder reports as national-character becomes NCLOB. For example, TIMESTAMPTZ becomes
      // TIMESTAMP WITH TIME ZONE; any other name returns unchanged.
      String foundColType = columnType; 
      if ("TIMESTAMPTZ".equals(columnType))
      {
        foundColType = "TIMESTAMP WITH TIME ZONE"; 
      } 
      else if ("TIMESTAMPLTZ".equals(columnType))
      {
        foundColType = "TIMESTAMP WITH LOCAL TIME ZONE"; 
      } 
      else if ("CLOB".equals(columnType) && builder != null && builder.isNCharType(stmt,colNo))
      {
        foundColType = "NCLOB"; 
      }
      return foundColType;
    }

    //Check whether the table has a not null check constraint for this column.
    private static boolean isNullCheckConstraint(Connection jdbcConn, String tableName, JboEntityAttr entAttr){
       // Reads the table's check constraints; upper(?) lets tableName match in any case.
       String sqlQuery = "select constraint_name, search_condition from USER_CONSTRAINTS where CONSTRAINT_TYPE = 'C' and table_name = upper(?)";
       boolean checkFlag = false;
       PreparedStatement st = null; 
       ResultSet rs = null; 
       try{
            st = jdbcConn.prepareStatement(sqlQuery);
            st.setString(1, tableName);
            rs = st.executeQuery();
            String sCondition="";
            while(rs.next()){
                sCondition = rs.getString(2).toUpperCase();
                // Matching is by substring: a constraint counts when its upper-cased text contains
                // the attribute's alias name and ends with IS NOT NULL, e.g. ENAME IS NOT NULL for
                // alias ename.
                if(sCondition.indexOf(entAttr.getAliasName().toUpperCase())>=0){
                     if (sCondition.endsWith("IS NOT NULL")){
                         checkFlag = true;
                         break;
                     }
                }
            }
        } catch (SQLException ex) {
            // Errors are printed and false is returned.
            System.out.println(ex);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                    rs = null;
                }
                if (st != null) {
                    st.close();
                    st = null;
                }
            } catch (SQLException se) {
            }
        }
        return checkFlag;
    }

    /**
     * Creates one entity or view attribute for a result-set column and adds it to attrs, unless
     * allowedJavaSqlTypes excludes its type or an inherited attribute for that column already
     * exists. Returns the new or inherited attribute, or null when the type is not allowed.
     */
    public static JboAttribute addAttributeToList(JboApplication app, JboPackage pkg, Connection jdbcConnection,
                                                        String fldName, String columnName, String tableName, int javaSqlType, 
                                                        String columnType,int colNo, int scale, int precision, int displaySize, 
                                                        boolean useJavaStyleName, boolean genEntityAttrs, 
                                                        int[] allowedJavaSqlTypes, ResultSetMetaData rsetMeta, 
                                                        ArrayList innerDomains, JboAttributeList attrs, 
                                                        String packageName) throws SQLException
    {
        JboDTTypeMap tm = app.getDTTypeMap();
        SQLBuilder sqlb = app.getConnection().getSQLBuilder();
        JboAttribute attr = null;

        boolean queriable = true; 
        boolean updatable = true; 
        String attrType      = null;
        Object domainObj     = null;
        boolean[] isArray    = { false };
        // The unquoted column name is kept for deriving the Java name.
        String colName       = columnName;

        // check for special characters
        columnName   = oracle.jbo.dt.objects.JboUtil.quoteDangerousName(app,columnName);
        // The table name is also quoted where needed; the quoted form goes into entity attributes
        // and the not-null constraint lookup.
        tableName    = oracle.jbo.dt.objects.JboUtil.quoteDangerousName(app,tableName);


        if (isAcceptibleType(javaSqlType, allowedJavaSqlTypes))
        {

             // needsLength is true if we need to pay attention to column_size;
             // LOB and BFILE columns can't be queried
            boolean needsLength = false;
            // Only the three character types pass their length to the type-name adjustment, and
            // LOB ids are marked non-queriable for adjustAddedAttributeProperties.
            switch ( javaSqlType)
            {
              case Types.VARCHAR  :
              case Types.LONGVARCHAR: 
              case Types.CHAR     : needsLength = true; break;
              case -13            : // Oracle-specific type id
              case Types.BLOB     : //
              case Types.CLOB     : queriable = false; break;
            }

            // Adjust the column type for precision, scale and length.
            columnType   = JboDBUtil.adjustColumnTypeForPrecisionScale(columnType,precision,scale,needsLength,displaySize);

            switch(javaSqlType)
            {
                case Types.STRUCT:
                {
                  // The object type is resolved from the column type itself; afterwards the
                  // connected user's schema is removed from the stored type, e.g. SCOTT.ADDR_T
                  // becomes ADDR_T when connected as scott.
                  domainObj = findTypeForCollectionType(app,pkg, jdbcConnection,columnType,innerDomains, null, isArray, packageName);
                  columnType = removeDefaultSchemaFromName(columnType,app.getConnection());
                  // When the out-flag is still false the type is a plain object type, mapped to a
                  // domain class name or a Java type name.
                  if(isArray[0]==false)
                  {
                    attrType = (domainObj instanceof JboDomain)?((JboDomain)domainObj).getFullClassName():(String)domainObj;
                    break;
                  }
                // A collection type: store it as ARRAY and reset the flag
                  javaSqlType = Types.ARRAY;
                  // A collection reached through STRUCT is stored as ARRAY; its element type is
                  // set later in the second switch.
                  attrType    = tm.columnTypeToAttrType("ARRAY");
                  isArray[0] = false;
                  break;
                }
                case Types.ARRAY:
                {
                   attrType = tm.columnTypeToAttrType("ARRAY");
                   // Like the STRUCT case, the connected user's schema is removed from the stored
                   // collection type.
                   columnType = removeDefaultSchemaFromName(columnType,app.getConnection());
                   break;
                }
                case Types.REF: 
                {
                   // The owner is removed only when it equals the connected user, ignoring case:
                   // SCOTT.EMP_T as scott gives REF EMP_T, while HR.EMP_T gives REF HR.EMP_T.
                   int index = columnType.indexOf('.');
                   if (index > 0) 
                   {
                     if( app.getConnection().getUserName().equalsIgnoreCase(columnType.substring(0, index)))
                     {
                       columnType = columnType.substring(index + 1);
                     }
                   }
                   attrType = "oracle.jbo.domain.Ref"; 
                   columnType = "REF " + columnType;
                   break;
                }
                default: 
                {
                   // Other types map through the type map using precision and scale.
                   attrType = tm.columnTypeToAttrType(columnType,precision,scale);
                }
            }
            
            // see if we can find it using the sql type directly
            if (attrType == null)
            {
              // Second try: the generic SQL type name registered for the JDBC type id.
              String mappedColumnType = tm.sqlTypeIdToSQLType(javaSqlType);
              if ( mappedColumnType != null)
              {
                attrType = tm.columnTypeToAttrType(mappedColumnType,precision,scale);
              }
            }
            if (attrType == null)
            {
                Diagnostic.println("WARNING: couldn't find TypeMap entry for '"+
                                   columnName + "' of SQL type  '"+
                                   javaSqlType + "'");
                // Last resort when neither lookup succeeds: the attribute is typed as String after
                // the warning.
                attrType = "java.lang.String";
            }

            // A supplied fldName overrides the name derived from the column.
            String javaName = (fldName!=null)?fldName:JboFileUtil.getJavaName(app, colName, true, useJavaStyleName);
            // Looks up an existing attribute by the possibly quoted column name.
            JboAttribute testAttr = JboAttributeList.findAttributeByColumnName(app,attrs, columnName);
            // An inherited attribute is neither changed nor added again.
            if (testAttr != null && testAttr.isSuperAttr()){
// Superclass-inherited attributes are returned as they are.
                attr = testAttr;
            } else {
                
                // create unique name for attribute being
                if (!JboUtil.isUniqueName(attrs, javaName, null))
                {
                    javaName = JboUtil.getListUniqueName(attrs,javaName);
                }
                
                // Entity attributes take the table, precision, scale and type id directly; view
                // attributes get alias, name, type and type id through setters whose exceptions
                // are ignored.
                if (genEntityAttrs)
                    {
                        attr = new JboEntityAttr(tableName,columnName,columnType,javaName,attrType,app.getDTTypeMap());
                        ((JboEntityAttr)attr).setScale(scale); 
                        ((JboEntityAttr)attr).setPrecision(precision); 
                        ((JboEntityAttr)attr).setSQLTypeId(javaSqlType);
                    }
                else
                {
                    attr = new JboViewAttr(); 
                    ((JboViewAttr)attr).setAliasName(columnName); 
                    attr.setName(javaName); 
                    try {
                        attr.setType(attrType); 
                        ((JboViewAttr)attr).setColumnType(columnType,tm);
                        ((JboViewAttr)attr).setSQLTypeId(javaSqlType);
                    } catch (Exception ex) {}
                    
                }
                try {
                    attr.setDisplaySize(displaySize);
                } catch (Exception ex) {}
                // Applies not-null, queriable and updatable settings from the metadata, or from
                // JtDBUtilOffline when offline.
                adjustAddedAttributeProperties(app,attr, tableName,colNo, queriable, updatable,rsetMeta);
                attr.setVisible(true); 
                attr.setPersistent(true);

                switch (javaSqlType) {
                    case Types.CHAR:
                        {
                            // CHAR entity attributes are refreshed after insert and update when
                            // the builder supports a RETURNING clause.
                            if (genEntityAttrs && sqlb.supportsReturningClause()) 
                            {
                                ((JboEntityAttr)attr).setRetrievedOnInsert(true);
                                ((JboEntityAttr)attr).setRetrievedOnUpdate(true);
                            }
                        } break;
                    case Types.STRUCT:
                        {
                            // Set the domain found for the object type.
                            if (domainObj instanceof JboDomain) 
                                attr.setDomain((JboDomain)domainObj,false);
                            break;
                        }
                    case Types.ARRAY:
                        {
                            // The collection is resolved again to find its element type, which is
                            // converted to an attribute type and stored on the attribute.
                            domainObj = findTypeForCollectionType(app,pkg, jdbcConnection,columnType,innerDomains, null, isArray, packageName);
                            String elemType = tm.javaTypeToAttrType((domainObj instanceof JboDomain)?((JboDomain)domainObj).getFullClassName():(String)domainObj);
                            attr.setElemTypeName(elemType);
                            break;
                        }
                    case Types.REF:
                        {// Refs inside entities need an association.
                            if (genEntityAttrs) 
                                ((JboEntityAttr)attr).setAssocNeeded(true);
                        } break;
                }

             // Only newly built attributes are added; the inherited branch above skips this.
             attrs.addAttribute(attr);
            }  //  end else of if of testAttr!=null&&isSuperAttr
        }
        // Null when the column's type was filtered out.
        return attr;
    }

    /**
     * Sets the not-null, queriable and update flags of a new attribute from result-set metadata;
     * offline connections hand this to JtDBUtilOffline and return at once.
     */
    protected static void adjustAddedAttributeProperties(JboApplication app, JboAttribute attr, String tableName, int colNo,  boolean queriable, boolean updatable, ResultSetMetaData rsetMeta)
    {
    if (app.getConnection().isOfflineConnection()){
        JtDBUtilOffline.adjustAddedAttributePropertiesOffline(app,attr, tableName,colNo, queriable, updatable);
        return;
    }
        try {
             //For Oracle entity attributes, a not null check constraint on the
             //column also makes the attribute not null.
             if (!app.getSqlTypeMapName().equals("Oracle") || !(attr instanceof JboEntityAttr))
             { 
                    // With no metadata the attribute is not marked not null.
                    attr.setNotNull((rsetMeta != null) ? (rsetMeta.isNullable(colNo) == ResultSetMetaData.columnNoNulls) : false); 
             }
             else
             {
                    // For entity attributes under the type map named "Oracle", either the metadata
                    // or a matching check constraint makes the attribute not null; the constraint
                    // query runs only when the metadata reports the column as nullable.
                    boolean bNotNullFlag = (rsetMeta != null) ?
                                           (rsetMeta.isNullable(colNo) == ResultSetMetaData.columnNoNulls)
                                           || isNullCheckConstraint(app.getConnection().getConnection(), tableName, (JboEntityAttr)attr)
                                           : false;
                    attr.setNotNull(bNotNullFlag);
             }
             // Queriable only when the flag passed in is true, metadata exists and the driver
             // reports the column as searchable.
             attr.setQueriable(queriable && (rsetMeta != null) ? (rsetMeta.isSearchable(colNo)) : false);
             // The flag is 2 when updatable is true and the metadata is absent or reports the
             // column writable, otherwise 0.
             attr.setUpdateableFlag((updatable && ((rsetMeta == null) || (rsetMeta.isWritable(colNo)))) ? (byte) 2 : (byte) 0);
        }
        catch (Throwable jse)
        {
             // Any failure, including from metadata calls, is printed; flags set before the
             // failure are kept.
             jse.printStackTrace(); 
        } }

    /**
     * Removes an owner prefix equal to the connected user name, ignoring case: SCOTT.ADDR_T as
     * scott gives ADDR_T, HR.ADDR_T is left as is, and a name without a dot is returned unchanged.
     */
    protected static String removeDefaultSchemaFromName(String objName,JboConnection jboConnection)
    {
        if (jboConnection.isOfflineConnection()){
            objName = JtDBUtilOffline.removeDefaultSchemaFromNameOffline(objName,jboConnection);
        }
        else
        {
            int index = objName.indexOf('.');
            if (index > 0 && jboConnection.getUserName().equalsIgnoreCase(objName.substring(0, index)))
                objName = objName.substring(index + 1);
        }
        return objName;
    }

    /**
     * Returns scale, precision and display size for a result-set column, in that order. Precision
     * and scale pass through the adjust helpers, and display size follows either the older or
     * newer rule chosen by oldDisplayLength.
     */
    public static int[] getAttributePrecisionInfo(final int sType, int attributeNum, ResultSetMetaData rsetMeta, final boolean oldDisplayLength)
    {
        boolean needsLength = false; 
        boolean suppressLength = false;
        int displaySize = 0;
        int scale = 0; 
        int precision = 0;
        String columnType = null;
        //returned value in this int array is scale, precision and displaySize
        int[] result = {0, 0, 0};

        try 
        {
            displaySize   = rsetMeta.getColumnDisplaySize(attributeNum);
            /*
             * Only read the scale when a precision is reported; otherwise use -127.
             */
            precision = rsetMeta.getPrecision(attributeNum);
            // Out-of-range reported precision is treated as 0 before the type-specific adjustment.
            if (precision < -38)
                precision = 0;

            precision = adjustPrecisionForJavaSqlType(sType,precision,displaySize);

            // Scale is read only when precision is positive: NUMBER(10,2) gives precision 10 and
            // scale 2, while precision 0 gives -127 without asking the driver.
            scale = (precision > 0) ? rsetMeta.getScale(attributeNum) : -127;

            // The listed non-numeric types are then forced to -127 whatever was read.
            scale = adjustScaleForJavaSqlType(sType,scale);

            // needsLength is true if we need to pay attention to column_size
            switch (sType) 
            {
                // No-Length fall-throughs
                case -102:   // Oracle-specific type ids
                case -101:   //
                case -100:   //
                case Types.DATE:   //
                case Types.TIMESTAMP: //
                case Types.TIME   :   break;

                case Types.VARCHAR: // that's all the fall-through we need
                case Types.LONGVARCHAR: 
                case Types.CHAR       :  needsLength = true; break;

                case -13           :       // Oracle-specific type id
                case Types.BLOB    :       //
                case Types.CLOB    :       //
                case Types.ARRAY    :       //
                case Types.STRUCT   :       //
                case Types.REF      : suppressLength = true; break;

                // Other types, numeric ones included, lose their display size under the older
                // rule.
                default : if (oldDisplayLength) displaySize = 0; 
            }

        } 
        catch (SQLException sqle) 
        {
            // On failure the values computed so far are returned; if the first metadata call
            // throws, all three are 0.
            System.out.println(sqle);
        }

        result[0] = scale;
        result[1] = precision;
        // The older rule keeps display size only for character types, while the newer one keeps it
        // for all but LOB, object, collection and REF types. A DATE reporting 7 gives 0 under the
        // older rule and 7 under the newer.
        if (oldDisplayLength) {
            result[2] = (needsLength)?displaySize:0;
        } else {
            result[2] = (suppressLength)?0:displaySize;
        }
        
        return result;
    }

    
    /**
     * Returns table, view or synonym for the named object, another object type as read, or table
     * by default. The SQL92, SQLServer and DB2 flavors always get table without a query.
     */
    public static String getTableType(JboConnection jboConnection,String objectName)
    {
        if (jboConnection.isOfflineConnection()) {return JtDBUtilOffline.getTableTypeOffline(jboConnection,objectName);}
        PreparedStatement stmt = null;
        ResultSet rset = null;
        String otab = "table";
        String sqlFlavor = jboConnection.getApplication().getSqlFlavor();
        if (sqlFlavor.equals("SQL92") || sqlFlavor.equals("SQLServer") || sqlFlavor.equals("DB2"))
          return otab;


        try 
            {
                Connection jdbcConn = jboConnection.getConnection();
                if (jdbcConn != null) 
                {
                    stmt = jdbcConn.prepareStatement("select object_type from all_objects where object_name = ?");
                    stmt.setString(1, objectName);
                    rset = stmt.executeQuery();
                    // Rows are scanned until one of the three known kinds appears; otherwise the
                    // last row's type is kept as read, e.g. a lone PACKAGE row returns PACKAGE,
                    // and a null value returns null.
                    while (rset.next()) 
                    {
                        String str = rset.getString(1);
                        otab = str;
                        if (str != null)
                        {
                            if (str.equals("TABLE"))
                            {
                                str = "table";
                                otab = str; //no need to run through the others
                                break;
                            }
                            else if (str.equals("VIEW"))
                            {
                                str = "view";
                                otab = str; //no need to run through the others
                                break;
                            }
                            else if (str.equals("SYNONYM"))
                            {
                                str = "synonym";
                                otab = str; //no need to run through the others
                                break;
                            }
               
                        }
                    }
                }
            } 
        catch (SQLException ex) 
            {
                // Errors are printed and the last value of otab is returned.
                System.out.println(ex);
        } 
        finally
        {
            try
            {
                if (rset != null)
                {
                    rset.close();
                    rset = null;
                }
                if (stmt != null) 
                {
                    stmt.close();
                    stmt = null;
                }
            }
            catch (SQLException se) { }
        }      
        
        return otab;
    
    }
    
    /**
     * Returns the table type of an object table from ALL_OBJECT_TABLES, or null when the object is
     * not found or the query fails.
     */
    public static String getObjectTableType(JboConnection jboConnection, String objectName) 
    {
        if (jboConnection.isOfflineConnection()) {return JtDBUtilOffline.getObjectTableTypeOffline(jboConnection,objectName);}
        String otab = null;
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try 
            {
                Connection jdbcConn = jboConnection.getConnection();
                if (jdbcConn != null) 
                {
                    stmt = jdbcConn.prepareStatement("select table_type from all_object_tables where table_name = ?");
                    stmt.setString(1, objectName);
                    rset = stmt.executeQuery();
                    if (rset.next()) 
                    {
                        otab = rset.getString(1);
                    }
                }
            } 
        catch (SQLException ex) 
            {
                // A failure, such as the view being absent, is logged and treated as not an object
                // table.
                Diagnostic.println("JtDBUtil: " + objectName + " Cannot find all_object_tables - assuming not an object");
            } 
        finally
        {
            try
            {
                if (rset != null)
                {
                    rset.close();
                    rset = null;
                }
                if (stmt != null) 
                {
                    stmt.close();
                    stmt = null;
                }
            }
            catch (SQLException se) { }
        }      
        return otab;
        
    }

    /**
     * Requires a connection and a non-empty name, otherwise false. When there is no JDBC
     * connection it tries to connect; a failure there is printed, and the Connection overload then
     * returns false for a null connection.
     */
    public static boolean tableExists( JboConnection jboConn, String tableName)
      {
        if ((jboConn != null) && (tableName != null) && (tableName.length() > 0)) 
        {
            if (jboConn.isOfflineConnection())
            {
               return JtDBUtilOffline.tableExistsOffline(jboConn,tableName);
            }
            
            Connection jdbcConn = jboConn.getConnection();
            if(jdbcConn == null)
            {  
                try {
                    jdbcConn = jboConn.connect();
                } catch (Throwable t){t.printStackTrace();} 
            }
            return tableExists(jdbcConn, tableName);
        }
        return false;
      }
      
        /**
         * Check if a table exists by attempting to execute a query against the physical table.
         *
         */
      public static boolean tableExists( Connection jdbcConnection, String tableName) 
        {
            // False for a null connection or a null or empty name.
            boolean retval = false;
            if ((jdbcConnection != null) && (tableName != null) && (tableName.length() > 0)) 
            {
                // Starts as true; only a failing query turns it false.
                retval = true;
                Statement stmt = null;
                ResultSet rset = null;
                try 
                {
                    if (jdbcConnection != null) {
                        stmt = jdbcConnection.createStatement();
                        StringBuffer strBuf = new StringBuffer(100);
                        // The name is placed into the SQL text as given, so it may carry a schema
                        // or quotes; WHERE 1 = 2 keeps the count query from reading rows.
                        strBuf.append("SELECT COUNT(*) FROM ").append(tableName).
                        		   append(" WHERE 1 = 2");
                        rset = stmt.executeQuery(strBuf.toString()); //all we care about is that the statement doesn't fail

                    }
                } catch (SQLException ex) {
                    retval = false;
                } finally
                {
                    try{
                        if (rset != null)
                        {
                            rset.close();
                            rset = null;
                        }
                        if (stmt != null)
                        {
                            stmt.close();
                            stmt = null;
                        }
                    }
                    catch(SQLException sq){}
                }
            }
            return retval;
        }

      
    
    /**
     * Probes the ROWID pseudo-column with a query returning no rows; any Throwable, a null or
     * empty name or a null connection gives false.
     */
    public static boolean supportsRowID(JboConnection jConn, String dbObjName) {
      if ((dbObjName != null) && (dbObjName.length() > 0) && (jConn != null)) {
          PreparedStatement stmt = null;
          ResultSet rset = null;
          try {
              Connection jdbcConn = jConn.getConnection();
              stmt = jdbcConn.prepareStatement("SELECT ROWID FROM "+dbObjName+" WHERE 1=2");
              rset = stmt.executeQuery();
              if (rset != null) {
                // The finally block still closes the result set and statement after this return.
                return true;
              }
          } catch (Throwable t) {
          } finally {
            try {
              if (rset != null) {
                rset.close();
                rset = null;
              }
              if (stmt != null) {
                stmt.close();
                stmt = null;
              }
            } catch (SQLException sq) {
            }
          }
        }
        return false;
    }


    /** 
     * Returns table list for sqlflavor.
     */
    public static ArrayList getTableList( JboConnection jboconn, String defaultUserName, String userName, String nameFilter, boolean showTables, boolean showAliases, boolean showViews, boolean showSnapshots) throws Exception 
    {
        // Offline connections take the table list from JtDBUtilOffline with the same filters.
        if(jboconn.isOfflineConnection())
        {
            return JtDBUtilOffline.getTableList(jboconn,defaultUserName,userName,nameFilter,showTables,
            showAliases,showViews,showSnapshots);
        }
  
        // Always passed as true to the builder's getTables.
        boolean trustUserSynList = true;
        java.util.ArrayList retval = null;
        // Without a valid connection the result is null; exceptions from connect or getTables
        // propagate, since this method declares Exception.
        if (jboconn.hasValidConnection()) 
        {
            Connection conn = jboconn.connect();
            if (conn != null)
                retval = jboconn.getSQLBuilder().getTables(conn,defaultUserName,userName,nameFilter,showTables,showAliases,showViews,showSnapshots,trustUserSynList);                
        }
    return retval;
    }


    /**
     * Lists schemas through the connection's SQL builder; any exception is swallowed and null is
     * returned.
     */
    public static ArrayList getUserList(JboConnection jboconn) 
    {
        if (jboconn.isOfflineConnection())
        {
            return JtDBUtilOffline.getUserList(jboconn);
        }
        ArrayList retval = null;
        try {
            Connection conn = jboconn.connect();
            if (conn != null)
                retval = jboconn.getSQLBuilder().getSchemas(conn);            
        } catch (Exception e){}
        return retval; 
    }
    
}
