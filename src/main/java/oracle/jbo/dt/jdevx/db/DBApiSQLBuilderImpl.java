/*
 * Builds SQL and DDL text at design time for a JboConnection, using either the connection's
 * DBObjectProvider or a SQLBuilder for a named SQL flavor. Methods that drop or create sequences,
 * drop tables and list schemas, packages and constraints find the provider by the connection's
 * name. They look up schema objects by name through findSchemaObject, then ask the provider's DDL
 * generator for statements. Methods that depend on the flavor create a new builder from
 * SQLBuilderFactory on each call and pass the call on to it. Most other SQLBuilder methods do
 * nothing and return null, false, zero or an empty collection.
 */
package oracle.jbo.dt.jdevx.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.sql.DataSource;

import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBObjectProviderFactory;
import oracle.javatools.db.Relation;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Sequence;
import oracle.javatools.db.ddl.DDL;
import oracle.javatools.db.ddl.DDLGenerator;
import oracle.javatools.db.ddl.DDLOptions;
import oracle.jbo.AttributeDef;
import oracle.jbo.JboSQLException;
import oracle.jbo.RowSet;
import oracle.jbo.Transaction;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewObject;
import oracle.jbo.common.BaseViewCriteriaManagerImpl;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.server.ADFDatabaseChangeListener;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.CriteriaAdapterImpl;
import oracle.jbo.server.DBTransactionImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.EntityReference;
import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.RowReference;
import oracle.jbo.server.SQLBuilder;
import oracle.jbo.server.SQLBuilderFactory;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewCriteriaAdapter;
import oracle.jbo.server.ViewObjectImpl;

/**
 * Implements SQLBuilder and extends CriteriaAdapterImpl. Only the DDL, catalog-listing and
 * flavor-delegating methods do real work; the runtime query, DML, binding and loading methods are
 * empty.
 */
public class DBApiSQLBuilderImpl extends CriteriaAdapterImpl implements SQLBuilder
{
  /**
   * Connection whose name is the key for every provider lookup. It must be set before the DDL and
   * listing methods run, because getDropSequenceSQL, getDropTableSQL, getCreateSequenceSQL and
   * getDBProvider dereference it without a null check.
   */
  private JboConnection jboConnection;
  /**
   * Flavor name passed to SQLBuilderFactory.create by every delegating method.
   * isDisplayBindValueUI calls equals on it, so it must be non-null before that call.
   */
  private String sqlFlavor;
  
  /**
   * Fills the JBO type map and comparison operators by delegating to a builder for the current
   * flavor.
   */
  public DBApiSQLBuilderImpl()
  {
    populateJboTypeMapEntries();
    populateCompOpers();
  }
  
  public void setConnection(JboConnection jbConn) 
  { 
    jboConnection = jbConn; 
  }
  public JboConnection getConnection() 
  { 
    return jboConnection; 
  }

  public void setSqlFlavor(String sqlFlavor)
  {
    this.sqlFlavor = sqlFlavor;
  }
  /**
   * Returns true only when the flavor is exactly "SQL92"; the comparison is case-sensitive, so
   * "sql92" gives false.
   */
  public boolean isDisplayBindValueUI() 
  {
    if (sqlFlavor.equals("SQL92")) 
      return(true);
    return(false); 
  }

  /**
   * Produces drop DDL for a sequence in the provider's default schema. It uses findProvider rather
   * than findOrCreateProvider, so it returns null when no provider exists yet for the connection.
   * It also returns null when no SEQUENCE with that name is found, or after printing a
   * DBException.
   */
  public String getDropSequenceSQL(String sequenceName)
  {
    DBObjectProvider dbProvider = DBObjectProviderFactory.findProvider(jboConnection.getConnectionName());
    if (dbProvider != null)
    {
      try
      {
        // Only the SEQUENCE type is searched, so a table with the same name is never matched here.
        SchemaObject dbObj = findSchemaObject(dbProvider.getDefaultSchema(), dbProvider, sequenceName, "SEQUENCE");
        if (dbObj == null)
          return null;
        DDLGenerator ddlGen = dbProvider.getDescriptor().getDDLGenerator(dbProvider);
        //Use Cascade option to delete a Sequence. OK to use Cascade option since Sequence
        //cannot have any Child object.
        DDLOptions options = new DDLOptions();
        options.setCascade(true);
        // The generator receives a single-element array, so the DDL text covers just this one
        // object.
        DDL ddl = ddlGen.getDeleteDDL(options, new DBObject[] {dbObj});
        return ddl.toString();
      }
      catch (DBException e)
      {
        e.printStackTrace();
      }
    }
  
    return(null);
  }
  /**
   * A new flavor builder is created on each call; nothing is cached between calls.
   */
  public int getDefaultBindingStyle()
  {
    SQLBuilder builder = SQLBuilderFactory.create(sqlFlavor);
    return builder.getDefaultBindingStyle();
  }
  public void doRegisterDefaultDriver(String defaultStr) throws SQLException 
  {
    SQLBuilder builder = SQLBuilderFactory.create(sqlFlavor);
    builder.doRegisterDefaultDriver(defaultStr);
  }

  /**
   * Produces cascading drop DDL for the first object of any type in DB_OBJECT_TYPES that matches
   * the name in the default schema. A view, synonym, type or materialized view with that name
   * therefore gets drop DDL too, not only a table. Returns null when no provider or no match
   * exists, or when a DBException occurs.
   */
  public String getDropTableSQL(String dbObjectName)
  {
    DBObjectProvider dbProvider = DBObjectProviderFactory.findProvider(jboConnection.getConnectionName());
    if (dbProvider != null)
    {
      try
      {
        SchemaObject dbObj = findSchemaObject(dbProvider.getDefaultSchema(), dbProvider, dbObjectName, DB_OBJECT_TYPES);
        if (dbObj == null)
          return null;
        DDLGenerator ddlGen = dbProvider.getDescriptor().getDDLGenerator(dbProvider);
        //Use Cascade option to delete a Table. OK to use Cascade option instead of iterating and deleting
        //each child objects manually.
        DDLOptions options = new DDLOptions();
        options.setCascade(true);
        DDL ddl = ddlGen.getDeleteDDL(options, new DBObject[] {dbObj});
        return ddl.toString();
      }
      catch (DBException e)
      {
        e.printStackTrace();
      }
    }
    
    return(null);
  }
  /**
   * Entity DML and the statement building and binding methods below are empty. The builders return
   * null and the binders report zero bound parameters.
   */
  public void doEntityDML(EntityImpl enrt, int operation, TransactionEvent e) 
  {
  }
  public StringBuffer buildInsertStatement(EntityImpl entityContext, AttributeDefImpl[] cols, AttributeDefImpl[] retrCols, AttributeDefImpl[] retrKeyCols, boolean batchMode) 
  {
    return(null);
  }
  public StringBuffer buildUpdateStatement(EntityImpl entityContext, AttributeDefImpl[] cols, AttributeDefImpl[] retrCols, AttributeDefImpl[] retrKeyCols, boolean batchMode) 
  { 
    return(null); 
  }
  public StringBuffer buildDeleteStatement(EntityImpl entityContext) 
  { 
    return(null); 
  }
  public void buildSelectList(StringBuffer buffer, AttributeDefImpl[] attrs, String sourceAlias, boolean forViewObject) {}
  public void buildSelectString(DBTransactionImpl trans, StringBuffer buffer, String sourceName, String sourceAlias, AttributeDefImpl[] attrs, boolean withIntoClause, int bindingStyle) 
  { 
  }
  public int bindInsertStatement(EntityImpl entityContext, PreparedStatement stmt, AttributeDefImpl[] cols, AttributeDefImpl[] retrCols, AttributeDefImpl[] retrKeyCols, HashMap retrList, boolean batchMode) 
  { 
    return(0); 
  }
  public int bindUpdateStatement(EntityImpl entityContext, PreparedStatement stmt, AttributeDefImpl[] cols, AttributeDefImpl[] retrCols, AttributeDefImpl[] retrKeyCols, HashMap retrList, boolean batchMode) 
  { 
    return(0); 
  }
  public int bindDeleteStatement(EntityImpl entityContext, PreparedStatement stmt) { return(0); }
  public int bindWhereClause(EntityImpl entityContext, PreparedStatement stmt, Object rowid, int bindIndex) { return(0); }
  public int bindWhereClause(EntityImpl entityContext, PreparedStatement stmt, AttributeDefImpl[] retrKeyCols, Object rowid, int bindIndex) { return(0); }
  public void doEntitySelect(EntityImpl e, boolean lock) {}
  public void doEntitySelectForAltKey(EntityImpl e, int keyIndex, boolean lock){}
  /**
   * Each table-listing overload ignores its arguments and returns a new empty collection.
   */
  public ArrayList getTables(Connection conn, String defaultUserName, String userName, String nameFilter, 
                             boolean bTable, boolean bAlias, boolean bView, boolean bSnap, boolean bIncludeNested) 
  { 
    return(new ArrayList(0)); 
  }
  public ArrayList getTables(Connection conn, String defaultUserName, String userName, String nameFilter, 
                             boolean bTable, boolean bAlias, boolean bView, boolean bSnap) 
  { 
    return(new ArrayList(0)); 
  }
  public ArrayList getTables(Connection conn, String defaultUserName, String userName, boolean bTable, boolean bAlias, boolean bView, boolean bSnap) 
  { 
    return(new ArrayList(0));
  }
  public ArrayList getTables(Connection conn, String defaultUserName, String userName, boolean bTable, boolean bAlias, boolean bView, boolean bSnap, boolean bIncludeNested) 
  { 
    return(new ArrayList(0)); 
  }
  public Vector getTableList(Connection conn, String defaultUserName, String userName, boolean bTable, boolean bAlias, boolean bView, boolean bSnap) 
  { 
    return(new Vector()); 
  }
  public Vector getTableList(Connection conn, String defaultUserName, String userName, boolean bTable, boolean bAlias, boolean bView, boolean bSnap, boolean bIncludeNested) 
  { 
    return(new Vector()); 
  }
  /**
   * With a provider, every PACKAGE in the default schema is listed; userName and packageFilter are
   * not applied on this path. The array is copied into an ArrayList so callers get a modifiable
   * list. Only when getDBProvider returns null does the call go to the flavor builder, which gets
   * all three arguments.
   */
  public ArrayList getDBPackageList(Connection conn, String userName, String packageFilter) throws Exception {
    DBObjectProvider provider = getDBProvider();
    if(provider != null)
      return new ArrayList(Arrays.asList(provider.listObjects("PACKAGE",provider.getDefaultSchema())));
    SQLBuilder builder = SQLBuilderFactory.create(sqlFlavor);
    return builder.getDBPackageList(conn, userName, packageFilter);
  }
  public ArrayList getDBOperationList(Connection conn, String userName, String packageFilter, String operationFilter) throws Exception 
  { 
    return(new ArrayList()); 
  }
  /**
   * conn is unused; schema names come from the provider. Returns an empty list when there is no
   * provider or listSchemas returns null.
   */
  public ArrayList getSchemas(Connection conn) throws Exception 
  { 
    ArrayList list = new ArrayList();
    DBObjectProvider provider = getDBProvider();
    if (provider != null) {
      Schema[] schemas = provider.listSchemas(true);
      if (schemas != null) {
        for (int i=0; i<schemas.length; i++) {
          String schemaName = schemas[i].getName();
          list.add(schemaName);
        }
      }
    }
    return(list);
  }
  /**
   * Copies the names from getSchemas into a Vector, in the same order.
   */
  public Vector getSchemaList(Connection conn) throws Exception 
  { 
    return(new Vector(getSchemas(conn))); 
  }
  /**
   * catalog and conn are unused. The object is looked up in the named schema, and constraints come
   * back only when the match is a Relation. A missing object, a non-relation match or a null
   * constraint array all give an empty list.
   */
  public ArrayList getConstraintsList(Connection conn, String catalog, String schema, String table) 
  {
    SchemaObject dbObj = getBaseTableObject(schema, table);
    if (dbObj != null)
    {
      Constraint[] constraints = (dbObj instanceof Relation) ? ((Relation)dbObj).getConstraints() : null;
      if (constraints != null)
        return(new ArrayList(Arrays.asList(constraints))); 
    }
    return(new ArrayList(0)); 
  }
  /**
   * Same lookup as getConstraintsList, but returns a Vector.
   */
  public Vector getConstraints(Connection conn, String catalog, String schema, String table) 
  { 
    SchemaObject dbObj = getBaseTableObject(schema, table);
    if (dbObj != null)
    {
      Constraint[] constraints = (dbObj instanceof Relation) ? ((Relation)dbObj).getConstraints() : null;
      if (constraints != null)
        return(new Vector(Arrays.asList(constraints))); 
    }
    return(new Vector()); 
  }
  /**
   * The statement-tuning hooks below are no-ops, and getBaseTable always returns null.
   */
  public String getBaseTable(Connection conn, String synonym, String name) { return(null); }
  public void doStatementSetRowPrefetch(Statement ps, int prefetchSize) {}
  public void doStatementSetBindingStyle(Statement ps, int bindingStyle) {}
  public void doStatementSetBindingStyleDefault(Statement ps) {}
  public void doPreparedStatementDefineColumnType(PreparedStatement ps, int colnum, int sqltype) {};
  public void doPreparedStatementDefines(PreparedStatement ps, AttributeDefImpl[] attrs) {}

  /**
   * Passes the call to a newly created builder for the current flavor.
   */
  public void populateJboTypeMapEntries()
  {
    SQLBuilder builder = SQLBuilderFactory.create(sqlFlavor);
    builder.populateJboTypeMapEntries();
  }
  public void populateCompOpers()
  {
    SQLBuilder builder = SQLBuilderFactory.create(sqlFlavor);
    builder.populateCompOpers();
  }
  /**
   * The type predicates always answer false, whatever type code is given.
   */
  public boolean isNumericType(int type)
  {
    return(false);
  }
  public boolean isCharType(int type)
  {
    return(false);
  }
  public boolean isNCharType(Statement statement, int type)
  {
    return(false);
  }
  /**
   * The result-set and statement loaders return null, or an empty array for bulk loads.
   */
  public Object doLoadFromResultSet(Object theTypeFactory, Object theElemFactory, Class theJavaType, byte attrLoad, ResultSet rs, int index, DBTransactionImpl trans) { return(null); }
  public Object [] doLoadBulkFromResultSet(AttributeDefImpl[] attrs, int attrIndex, ResultSet rs, int rsIndex, DBTransactionImpl trans){ return(new Object[0]); }

  public Object doLoadFromStatement(Object theTypeFactory, Object theElemFactory, Class theJavaType, PreparedStatement ps, int index, Transaction trans) 
  {
    return(null); 
  }
  /**
   * Savepoint operations do nothing and never touch the connection.
   */
  public void setSavepoint(Connection cpool, String savepointName) {}
  public void rollbackToSavepoint(Connection cpool, String savepointName) {}
  public void releaseSavepoint(Connection cpool, String savepointName) {}
  public Object generateRowID(EntityImpl e)
  {
    return(null);
  }
  public Object generatePKBasedRef(EntityImpl entityContext)
  {
    return(null);
  }
  public Object [] generateRefAndOID(EntityImpl entity)
  {
    return(new Object[0]);
  }
  public boolean isStreamType(int sqlTypeId)
  {
    return(false);
  }
  public void executeBatch(PreparedStatement ps) 
  {
  }
  public DataSource lookupDataSource(String nsUrl, String nsUser, String nsPasswd, String dataSourceName)
  {
    return(null);
  }
  public boolean isDataSourceJTABased(DataSource ds)
  {
    return(false);
  }
    public ViewCriteriaAdapter getViewCriteriaAdapter() { return(null); }
    public Timestamp getCurrentDbTime(Connection conn) { return(null); }
    /**
     * The trigger text comes entirely from the flavor builder.
     */
    public String getCreateSequenceInsertTriggerSQL(String triggerName, String tableName, ArrayList sequenceNames, ArrayList colNames) { 
      SQLBuilder builder = SQLBuilderFactory.create(sqlFlavor);
      return builder.getCreateSequenceInsertTriggerSQL(triggerName, tableName, sequenceNames, colNames); 
    }
    /**
     * Builds an in-memory Sequence in the default schema and asks the provider's generator for its
     * create DDL. Only the first statement is returned; any later statements in the collection are
     * dropped. Returns null with no provider, with no statements, or after printing a DBException.
     */
    public String getCreateSequenceSQL(String sequenceName, int count) { 
      DBObjectProvider dbProvider = DBObjectProviderFactory.findProvider(jboConnection.getConnectionName());
      if (dbProvider != null)
      {
        DDLGenerator  ddlGen = dbProvider.getDescriptor().getDDLGenerator(dbProvider);
        try
        {
          Sequence sequence = new Sequence(sequenceName, dbProvider.getDefaultSchema());
          DDL createDDL = ddlGen.getCreateDDL(new DDLOptions(false, false), new DBObject[] {sequence});
          Collection<String> coll = createDDL.getStatements();
          if (coll.isEmpty())
            return(null);
          String sql = null;
          Iterator<String> it = coll.iterator();
          // This second check can only fail if the collection reports non-empty but its iterator
          // yields nothing; in that case null is returned.
          if (!it.hasNext())
            return(null);
          else
            sql = it.next();
          return(sql);
        }
        catch (DBException e)
        {
          e.printStackTrace();
        }
      }
      return(null); 
    }
    public void doRefreshSQL(EntityImpl entityContext, int operation, AttributeDefImpl[] columns, AttributeDefImpl[] keyCols) { }
    /**
     * Whether a RETURNING clause is supported comes from the flavor builder.
     */
    public boolean supportsReturningClause() { 
      SQLBuilder builder = SQLBuilderFactory.create(sqlFlavor);
      return builder.supportsReturningClause(); 
    }
    /**
     * Paging, hit-count, connection-check and where-clause helpers below are inert and return
     * null, false or zero.
     */
    public String getQueryHitCountSQL(RowSet query) { return(null); }
    public String getCappedQueryHitCountSQL(RowSet query, long capSize) { return(null); }
    public boolean supportsRowNumQuery() { return(false); }
    public boolean isConnectionAlive(Connection conn) { return(false); }
    public void buildWhereClause(EntityImpl entityContext, StringBuffer whereClause, AttributeDefImpl[] keyColumns, Object rowid) {}
    public Object convertValueToStorageType(Object attrValObj){ return(null); }
    public void jdbcClientSideSecurity(Properties info, Hashtable jndiEnv) {}
    public boolean compareFetchedValue(EntityImpl e, AttributeDefImpl attr, Object cacheValue, Object fetchedValue) {return(false);}
    public void bindParametersForStmt(int bindingStyle, Object[] params, PreparedStatement ps) {}
    public void processException(String errorCode, Exception e, Object[] params) {}
    public boolean invalidDatumFactoryUsage(String colType, int id, Class clazz){return(false);}
    /**
     * A result of 0 here means no length is reported, not a real limit.
     */
    public int getMaxTableNameLength(Connection conn){return(0);}
    public boolean isNewLineAllowedInSQL(Connection conn) { return(false); }
    /**
     * @deprecated
     */
    public void buildDefaultViewObjectFromClause(StringBuffer fromClause, List eRefs) {}
    public void buildDefaultViewObjectFromClause(StringBuffer fromClause, List eRefs,
                                                                  BaseViewCriteriaManagerImpl vcm) {}
    public boolean shouldPutJoinConstraintInFromClause() {return(false);}

    public String buildEffDtDateDayAddStatement() {return(null);}
    public void bindEffDtDateDayAddStatement(PreparedStatement stmt, Object currentDate, 
                                             int daysOffset) {}
  /**
   * Date literal formatting comes from the flavor builder.
   */
  public String getClauseForDateLiteral(Date d) 
  {
    SQLBuilder builder = SQLBuilderFactory.create(sqlFlavor);
    return builder.getClauseForDateLiteral(d); 
  }
    public void setSessionTimeZone(Connection conn, String clientTimezone) {}
    public ADFDatabaseChangeListener  registerDatabaseChangeListener(QueryCollection queryCollection, Connection conn, 
             Statement st) { return(null); }
    public String buildRangePagingQuery(ViewObjectImpl viewObj, String baseQuery, int baseParamsCount) { return(null); }
    public void bindRangePagingParams(PreparedStatement stmt, ViewObjectImpl viewObj, int nextParamIndex, 
                                      int rangeStart, int rangeSize) {}
    public boolean containsTableAlias(String whereClause, String tableAlias) { return(false); }

    public String processClauseForSubQuery(String clause, EntityReference[] refs, String suffix, boolean isSQLExpr, boolean isModified[]){return(null);}
    public String processClauseReplaceTableAliases(String clause, RowReference[] origEntRefs, RowReference[] newEntRefs, boolean isSQLExpr, boolean isModified[]){return(null);}
  public  String getStringConcatOper(boolean bIncludeSpaces){return null;}
  
  public String getFormattedLHSCompareFragment(ViewObject vo, ViewCriteria vc, AttributeDef attrDef, int sqlType, String lhs, Object rhs) {return null;}
  public String getFormattedRHSCompareFragment(ViewObject vo, ViewCriteria vc, AttributeDef attrDef, int sqlType, String rhs) {return null;}

  public HashMap buildDefaultViewObjectWhereClause(StringBuffer whereClauseSB,
                                                   List eRefs,List forcedERefs,
                                                   EntityReference[][] newEntRefsArr, boolean isInlineViewForFroms)
  {
    return(new HashMap());
  }

  /**
   * Throws the same exception back to the caller without wrapping or changing it.
   */
  public void handleSQLException(JboSQLException e){throw e;}
  public boolean isSQLRecoverableException(Exception e){return false;}
  /**
   * Returns null rather than an empty list, so callers must check for null.
   */
  public ArrayList<ViewCriteria> getANSIJoinVCs(List eRefs) {return null;}
  public String getEscapeClause(boolean forQuery){return null;}
  public String getWildCardEscapeVal(String val, boolean isBindVarVal, boolean forQuery){
    return(null);
  }

  /**
   * Returns null without a lookup when no connection is set, since getDBProvider would dereference
   * it. Unlike the drop methods, it resolves the schema by the given name instead of the default
   * schema. It catches Throwable, so any failure, runtime errors included, prints a stack trace
   * and gives null.
   */
  private SchemaObject getBaseTableObject(String schema, String tableName)
  {
    if (jboConnection == null)
      return(null);

    try
    {
      DBObjectProvider dbProvider = getDBProvider();
      if (dbProvider == null)
        return null;
      Schema defaultSchema = dbProvider.getSchema(schema);
      return(findSchemaObject(defaultSchema, dbProvider, tableName, DB_OBJECT_TYPES));
    }
    catch (Throwable ex)
    {
      ex.printStackTrace();
    }
    return(null);
  }
  /**
   * Uses findOrCreateProvider, so a provider is made for the connection when none exists yet. On
   * DBException the trace is printed and null is returned, which callers treat as "no provider".
   */
  private DBObjectProvider getDBProvider()
  {
    DBObjectProvider dbProvider = null;
    
    try
    {
      dbProvider = DBObjectProviderFactory.findOrCreateProvider(jboConnection.getConnectionName());
    } catch (DBException e)
    {
      e.printStackTrace();
    }
    
    return(dbProvider);
  }
  /**
   * With an empty or null type list, every object type the provider reports is searched.
   */
  private SchemaObject findSchemaObject(Schema schema, DBObjectProvider dbProvider, String objName, String ... lookupTypes) 
    throws DBException
  {
    // Looks up objects of the given types by name in the schema and returns the first match.
    // With no types given, all object types of the provider are searched.
    if (lookupTypes ==null || lookupTypes.length==0)
      lookupTypes = dbProvider.listObjectTypes();

    // The name goes through getInternalName before listing, so the lookup uses the provider's own
    // form of the name rather than the raw input.
    String objName2 = dbProvider.getInternalName(objName);
    SchemaObject[] dbObjs = dbProvider.listObjects(lookupTypes, schema, objName2);
    if (dbObjs != null && dbObjs.length > 0)
    {
      // When several objects match, the first in the provider's returned order wins; for example,
      // a table and a synonym with the same name resolve to whichever is listed first.
      return(dbObjs[0]);
    }
    return(null);
  }

  /**
   * Object types used by the table-drop and constraint lookups. The array is package-visible and
   * mutable, so changing it changes what both lookups match.
   */
  String[] DB_OBJECT_TYPES = new String[]{"TABLE", "VIEW", "SYNONYM", "TYPE", 
                                                     "MATERIALIZED VIEW"};

/**
 * Version, database type, nested-table and class-name queries return null or an empty list.
 */
public String getVersion() { return(null); }
public String getDbType() { return(null); }
public ArrayList getNestedTables(Connection conn) { return(new ArrayList(0)); }
public String getTypeMapName(){ return(null); }
public String getPersistManagerClassName(){ return(null); }
}
