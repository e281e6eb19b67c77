package oracle.jbo.dt.objects;
import java.net.URL;
import java.util.ArrayList;
import org.eclipse.persistence.sdo.helper.SDOHelperContext;

public class JboView extends JboObject implements JboSecuredObject
{
  private static final String STANDARD_RESULTSET = "java.sql.ResultSet";
  private static final String AMC_RESULTSET = "oracle.adfnmc.java.sql.ResultSet";
  private static final String RESULTSET_VALUE = "resultSet";
  private static final String SDO_IMPL = "Impl";

  /**
   * A single helper context is shared by all views.
   */
  private static final SDOHelperContext _sdoHelperContext = new SDOHelperContext();

  protected ArrayList usages                 = new ArrayList(4);
  protected ArrayList deletedUsages          = new ArrayList(2);
  protected ArrayList entityImports          = new ArrayList(2);
  protected String   hintClause               = null;
  protected int      rangeSize                = 1;
  protected String   accessMode               = null;
  protected int      rangePagingCacheFactor   = 1;
  protected String   queryStatement;
  protected JboAttributeList attrs        = new JboAttributeList();
  protected boolean          bInitPrimaryKeys     = true;
  protected ArrayList        keyAttrNames         = null;
  protected ArrayList        mViewKeys            = null;
  protected ArrayList        mCriteria            = new ArrayList(4);
  protected ArrayList        mCriteriaUsage       = new ArrayList(4);
  protected JboSortCriteriaCollection mSortCriteria  = null; // Internal sort criteria.
  protected JboQueryClause     queryClause          = new JboQueryClause();
  protected boolean            bVOExportedMethods   = false;
  protected boolean bVOExportLoaded    = false;
  protected boolean bJavaVOClientDirty  = false;

  protected JboClientInterface mVOClientInterface  = new JboClientInterface();
  protected Object jotVOExportIntf       = null;  //Cache the Java parsed objects
  protected boolean bRowExportClientMethods  = false;
  protected boolean bRowExportClientLoaded   = false;
  protected boolean bJavaRowClientDirty  = false;
  private boolean mPublishToBusinessEditor = false;    // Should the service be published to end user
  protected JboClientInterface mRowClientInterface = new JboClientInterface();
  protected Object             jotRowExportIntf    = null; 
  protected ArrayList          rowClientMethods        = new ArrayList(3);
  protected ArrayList          deletedRowClientMethods = new ArrayList(2);

  private String dbProcedure = null;
  ArrayList      mExportedInterfaceBases  = new ArrayList(1);
  ArrayList      mDeletedExportedInterfaceBases  = new ArrayList(1);
  ArrayList      mExportedRowInterfaceBases = new ArrayList(1);
  ArrayList      mDeletedExportedRowInterfaceBases = new ArrayList(1);

  protected Object jotClientVOClass = null;  //Cache the Java parsed objects
  protected Object jotClientRowClass = null; 


  private int m_bindingStyle = -1;

  /**
   * FETCH_UNINITIALIZED and FETCH_MODE_DEFAULT share the value -1.
   */
  static final byte FETCH_UNINITIALIZED = -1;
  public static final byte FETCH_AS_NEEDED = 0;
  public static final byte FETCH_ALL = 1;
  static final byte FETCH_DEFAULT = 2;
  static final byte MAX_FETCH_SIZE_UNLIMITED = -1;
  static final String XML_MAX_FETCH_UNLIMITED = "MAX_FETCH_UNLIMITED";
  static final String XML_MAX_FETCH_DEFAULT = "MAX_FETCH_DEFAULT";
  /**
   * Default fetch size of a view.
   */
  public static final byte FETCH_SIZE_DEFAULT = 1;

  /**
   * Default maximum fetch size of a view (no limit).
   */
  public static final byte MAX_FETCH_SIZE_DEFAULT = -1;

  /**
   * Default fetch mode of a view.
   */
  public static final byte FETCH_MODE_DEFAULT = -1;
  
  public static final int RANGE_SIZE_DEFAULT = 1;

  public static final int RANGE_PAGING_CACHE_FACTOR_DEFAULT = 1;
  
  public static final boolean ENABLE_SQL_INDEPENDENCE_DEFAULT = false;

  public static final boolean SELECT_ALL_ATTRIBUTES_DEFAULT = false;

  /**
   * The byte constants widen to int, so the -1 defaults stay -1.
   */
  protected int       fetchMode                 = FETCH_MODE_DEFAULT;
  protected int       fetchSize                 = FETCH_SIZE_DEFAULT;
  protected int       maxFetchSize              = MAX_FETCH_SIZE_DEFAULT;
  protected boolean   mUseGlueCode              = false;  // Do not default to custom code with Glue support
  protected boolean   mSelectAllAttributes      = SELECT_ALL_ATTRIBUTES_DEFAULT;   // Do not default to retaining all attributes in SQL text.
  private   boolean   mPassivateTransients      = false;  // Do not default to transient passivation
  private   boolean   mPassivatable             = true;  // Default to passivating
  private   boolean   mIsEffectiveDated         = false;  // Default to non-effective date business service.
  private   boolean   bExpertMode               = false;
  private   byte      mUpdateable               = -1;
  private   boolean   bSdoGen                   = false;  // Default is not to generate SDO related
  protected boolean   bSdoDirty                 = false;
  private   String    mSdoNameSpace             = null;   // SDO namespace
  private   String    mSdoName                  = null;   // View SDO type name
  private   URL       mSdoSchemaURL             = null;   // URL of type
  private   boolean   bServiceWarnings          = false;
  private   int       mMaxRowsPerNode           = -1;
  private   int       mMaxActiveNodes           = -1;
  private   int       mPageIterMode             = 1;
  private   boolean   mViewLinkAccessorRetained = false;

  private   JboStaticList  mStaticList          = null;
  private   boolean mIsEffectiveDatedAttrAdded  = false;

  private   boolean   mAutoRefresh              = false;   

  protected String  mVOExportIntfClassName  = null; // optional name for View Object exported interface
  protected String  mVOClientClassName      = null; // optional name for View Object client accessor
  protected String  mRowExportIntfClassName = null; // optional name for View Row exported interface
  protected String  mRowClientClassName     = null; // optional name for View Row client accessor

  private   String    mLastDefaultWhereClause = null;

  protected ArrayList masterLinks           = new ArrayList(4);
  protected ArrayList detailLinks           = new ArrayList(4);
  protected ArrayList deletedLinkAccessors  = new ArrayList(2);
  protected ArrayList linkAccessors         = new ArrayList(1);
  protected boolean   bLoadedLinkAccessors  = true;

  protected JboPermission          permission         = null;  // Security privileges
  protected JboLOVUIHints          mLOVUIHints        = null;  // LOV UI Hints
  protected JboDeclarativeWhereClause mDeclarativeWhereClause = null;
                                                           // view-level declarative where clauses

  public  static String PNAME_objectSuperClass = "_objectSuperClassName";
  public  static String PNAME_rowSuperClass = "_rowSuperClassName";
  public  static String PNAME_defSuperClass = "_defSuperClassName";
  public  static String PNAME_componentClass       = "ComponentClass";
  public  static String PNAME_componentInterface   = "ComponentInterface";
  public  static String PNAME_componentInterfaceBase = "ComponentInterfaceBase";
  public  static String PNAME_rowClass = "RowClass";
  public  static String PNAME_defClass = "DefClass";
  public  static String PNAME_rowInterface   = "RowInterface";
  public  static String PNAME_rowInterfaceBase = "RowInterfaceBase";
  public  static String PNAME_customQuery      = "CustomQuery";
  public  static String PNAME_maxRowsPerNode       = "MaxRowsPerNode";
  public  static String PNAME_maxActiveNodes    = "MaxActiveNodes";
  public  static String PNAME_assocAccssName      = "Name";
  public  static String PNAME_assoc          = "ViewLinkName";
  public  static String PNAME_FetchMode = "FetchMode";
  public  static String PNAME_FetchSize = "FetchSize";
  public  static String PNAME_MaxFetchSize = "MaxFetchSize";
  public  static String PNAME_pageIterMode = "PageIterMode";
  public  static String PNAME_viewLinkAccessorRetained = "ViewLinkAccessorRetained";
  public  static String PNAME_UseGlueCode   = "UseGlueCode";
  public  static String PNAME_codeGenFlagOld = "_codeGenFlag";
  public  static String PNAME_codeGenFlag   = "_CodeGenFlagNew";
  public  static String PNAME_PassivateTransients   = "PassivateTransients";
  public  static String PNAME_Passivatable   = "Passivate";
  public  static String PNAME_isExpertMode   = "_isExpertMode";
  public  static String PNAME_QueryStatement   = "queryStatement";
  public  static String PNAME_QueryHint   = "QueryHint";
  public  static String PNAME_RangeSize = "RangeSize";
  public  static String PNAME_AccessMode = "AccessMode";
  public  static String PNAME_RangePagingCacheFactor = "RangePagingCacheFactor";
  public  static String PNAME_StoredProcedure  = "StoredProcedure";
  public  static String PNAME_Permission = "Permission";
  public  static String PNAME_IsEffectiveDated = "IsEffectiveDated";
  public  static String PNAME_SDOGen         = "SdoGen";
  public  static String PNAME_SDOName        = "SdoName";
  public  static String PNAME_SDONameSpace   = "SdoNameSpace";
  public  static String PNAME_ServiceWarnings = "ServiceWarnings";
  public  static String PNAME_requiredViewCriteria  = "RequiredViewCriteria";
  public  static String PNAME_selectAllAttributes   = "SelectAllAttributes";
  public  static String PNAME_autoRefresh      = "AutoRefresh";
  
  public  static final String PNAME_PublishToBusinessEditor = "publishToBusinessEditor";

  private static String XML_STR_PASSIVATE_ALL   = "All";
  private static String XML_STR_PASSIVATE_NONE  = "None";

  public  static String XML_ACCESS_MODE_SCROLLABLE  = "SCROLLABLE";
  public  static String XML_ACCESS_MODE_FORWARD_ONLY = "FORWARD_ONLY";
  public  static String XML_ACCESS_MODE_RANGE_PAGING = "RANGE_PAGING";
  public  static String XML_ACCESS_MODE_RANGE_PAGING_AUTO_POST = "RANGE_PAGING_AUTO_POST";
  public  static String XML_ACCESS_MODE_RANGE_PAGING_INCR = "RANGE_PAGING_INCR";
  /**
   * The value is copied at class initialization, so later reassigning the scrollable constant does
   * not change this default.
   */
  public  static String ACCESS_MODE_DEFAULT = XML_ACCESS_MODE_SCROLLABLE;

  public  static String VIEWOBJ_EXTENDS_KEY = "oracle.jbo.extends.viewObj";
  public static String VIEWOBJ_INTF_EXTENDS_KEY = "oracle.jbo.extends.viewObjIntf";
  public static String VIEWROW_EXTENDS_KEY = "oracle.jbo.extends.viewRow";
  public static String VIEWROW_INTF_EXTENDS_KEY = "oracle.jbo.extends.viewRowIntf";
  public static String VIEWDEF_EXTENDS_KEY = "oracle.jbo.extends.viewDef";

  /**
   * View Object api implementation extension
   */
  public  static String VIEWOBJ_CLIENT_EXTENDS_KEY = "oracle.jbo.extends.voClient";
  /**
   * View Row api implementation extension
   */
  public  static String VIEWROW_CLIENT_EXTENDS_KEY = "oracle.jbo.extends.voRowClient";
  /**
   * Property key for the default maxFetchSize of new views.
   */
  public  static String MAX_FETCH_SIZE_KEY = "oracle.jbo.view.maxFetchSize";
  /**
   * Property key for the default fetchSize of new views.
   */
  public  static String FETCH_SIZE_KEY = "oracle.jbo.view.fetchSize";
  /**
   * Property key for the default fetchMode of new views.
   */
  public  static String FETCH_MODE_KEY = "oracle.jbo.view.fetchMode";
  
  public static String SDO_NAMESPACE_PREFIX_KEY = "oracle.jbo.view.SdoNamespacePrefix";

  /**
   * When set to true, new views are created in SQL independence mode.
   */
  public static String ENABLE_SQL_INDEPENDENCE_KEY = "oracle.jbo.view.enableSQLIndependence";
  /**
   * Default for the select-all-attributes setting of views created in SQL independence mode.
   */
  public static String SELECT_ALL_ATTRIBUTES_KEY = "oracle.jbo.view.selectAllAttributes";
  /**
   * Property key for the view's rangeSize attribute.
   */ 
  public static String RANGE_SIZE_KEY = "oracle.jbo.view.rangeSize";
  /**
   * Property key for the view's rangePagingCacheFactor attribute.
   */ 
  public static String RANGE_PAGING_CACHE_FACTOR_KEY = 
                         "oracle.jbo.view.rangePagingCacheFactor";
  /**
   * Property key for the default retainViewLinkAccessor setting of new views.
   */
  public  static String VIEWLINK_ACCESSOR_RETAIN_KEY = "oracle.jbo.view.retainViewLinkAccessor";
  public static String EXPORT_HINT_KEY = "TempVOExportKeys";
  public static String IMPORT_HINT_KEY = "TempVOImportKeys";


  public static String MNAME_query = "BusinessView";

  /**
   * Convenience string constant for client code to use to obtain the Application
   * Module Client proxy instance.
   */
  public static final String CLIENT_AM_ACCESSOR   = "getApplicationModuleProxy()";
  
  // Shared empty list
  static final ArrayList EMPTY_LIST = new ArrayList();

  public static String VIEW_XML_SUFFIX = "xvo";
  /**
   * This evaluates to ".xvo".
   */
  public static String DOT_VIEW_XML_SUFFIX = "." + VIEW_XML_SUFFIX;
    
  public static String EXECUTE_QUERY_METHOD = "executeQueryForCollection";
  public static String HAS_NEXT_FOR_COLLECTION_METHOD = "hasNextForCollection";
  public static String CREATE_ROW_METHOD = "createRowFromResultSet";
  public static String GET_ESTIMATED_ROW_COUNT_METHOD = "getQueryHitCount";

  private boolean _isMigrating;

  public static final String PNAME_viewLogicGroupName = "ViewLogicGroupName";
  public static final String PNAME_viewLogicUnitName = "ViewLogicUnitName";

  private ArrayList<JboViewLogicGroup> mViewLogicGroups = new ArrayList<>();
  private String mViewLogicGroupName;
  private String mViewLogicUnitName;

  public JboView(){
    super();
    // Unlike the query-string constructor, this one reads the view-row Java property and the SQL
    // independence properties.
    setJavaGenerated(JboUtil.getJboPropertyBoolean(JboApplication.VIEW_ROW_JAVA_KEY, false), false);
    initViewDefaults();
    if (JboUtil.getJboPropertyBoolean(ENABLE_SQL_INDEPENDENCE_KEY, false))
    {
      setSQLIndependenceMode(true);
      // Select-all-attributes is read only when SQL independence is enabled. Otherwise it keeps
      // its default of false.
      setSelectAllAttributes(JboUtil.getJboPropertyBoolean(SELECT_ALL_ATTRIBUTES_KEY, false));
    }
  }

  /**
   * Creates a view with the given query statement.
   */
  public JboView(String aQuery){
    super();
    // Row Java generation is off regardless of properties, and SQL independence is not applied.
    setJavaGenerated(false);
    initViewDefaults();
    setQueryStatement(aQuery);
  }

  /**
   * initial default values
   */
  protected void initViewDefaults()
  {
    setGenerateCollectionClass(JboUtil.getJboPropertyBoolean(JboApplication.VIEW_JAVA_KEY,
                                                             JboUtil.isKavaEnvironment()), false);
    setGenerateDefinitionClass(JboUtil.getJboPropertyBoolean(JboApplication.VIEW_DEF_JAVA_KEY, false),
                               false);
    // Fetch settings come from properties and fall back to the class defaults: fetch mode -1,
    // fetch size 1, and max fetch size -1, which means no limit.
    fetchMode = JboUtil.getJboPropertyInt(FETCH_MODE_KEY, JboView.FETCH_MODE_DEFAULT);
    fetchSize = JboUtil.getJboPropertyInt(FETCH_SIZE_KEY, FETCH_SIZE_DEFAULT);
    maxFetchSize = JboUtil.getJboPropertyInt(MAX_FETCH_SIZE_KEY, MAX_FETCH_SIZE_DEFAULT);
    // The OR keeps any generation flags already set and adds variable accessor generation.
    mGenFlag |= GEN_VARIABLE_ACCESSOR;
    mSortCriteria = new JboSortCriteriaCollection();
    // The sort criteria and both client interfaces are given this view as owner. The sort criteria
    // collection is replaced on every call.
    mSortCriteria.setObjectOwner(this);
    mVOClientInterface.setObjectOwner(this);
    mRowClientInterface.setObjectOwner(this);
    // Retaining view link accessors defaults to false unless the property says otherwise.
    mViewLinkAccessorRetained = JboUtil.getJboPropertyBoolean(JboView.VIEWLINK_ACCESSOR_RETAIN_KEY, false);
  }

  /**
   * Clear the collections
   */
  public void closeObject()
  {
    resourceBundleDef = null;
    nodeResourceBundle = null;
    // make sure to remove the object listeners
    if (!bCloned) removeObjectListeners();
    // Need to be called after removing the object listeners
    super.closeObject();
    // These collections are cleared only after the superclass has closed the object.
    usages.clear();
    attrs.clear();
    mCriteria.clear();
    linkAccessors.clear();
    mViewLogicGroups.clear();
  }

  /**
   * Returns the list of objects contained by this view: the inherited children
   * followed by attributes, usages, criteria, link accessors, client interfaces,
   * static list and view logic groups.
   */
  public ArrayList getChildList()
  {
    ArrayList children = super.getChildList();
    children = addItemsToChildList(attrs, children);
    children = addItemsToChildList(usages, children);
    children = addItemsToChildList(mCriteria, children);
    children = addItemsToChildList(linkAccessors, children);
    children = addItemToChildList(mVOClientInterface, children);
    children = addItemToChildList(mRowClientInterface, children);
    children = addItemToChildList(mStaticList, children);
    children = addItemsToChildList(mViewLogicGroups, children);
    return children;
  }

  public static JboView createDefaultView(JboEntity entity) throws Exception
  {
    return createDefaultView(null, entity, null);
  }

  public static JboView createDefaultView(JboPackage pkg, JboEntity entity,
                                          String voName) throws Exception
  {
    return createDefaultView(pkg, entity, voName, false, false, true);
  }

  public static JboView createDefaultView(JboPackage pkg, JboEntity entity,
                                          String voName,
                                          boolean bFinderView,
                                          boolean bXMLOnly,
                                          boolean bSaveObject) throws Exception
  {
    JboView qo = new JboView();
    // XML-only views switch off every generated Java class, including the message bundle class.
    if (bXMLOnly)
    {
      qo.setJavaGenerated(false, false);
      qo.setGenerateDefinitionClass(false, false);
      qo.setGenerateCollectionClass(false, false);
      qo.setGenerateMsgBundleClass(false);
    }
    qo.initAsDefaultForEntity(pkg, entity, voName);
    try
    {
      // Node updates stay off while source files are removed, client accessors are generated and
      // the object is saved.
      qo.setJboNodeUpdateEnable(false, false);
      // Any existing XML and Java files for the view are removed before it is saved.
      qo.removeObjectSourceFiles(true); // deletes any conflicting xml and java file
      // Client accessors are generated only for views that are not XML-only and only when the
      // client accessor property is on.
      if (!bXMLOnly &&
          JboUtil.getJboPropertyBoolean(JboApplication.VIEW_CLIENT_ACCESSORS_JAVA_KEY, false))
      {
        qo.generateClientAccessorList();
      }

      if (bSaveObject)
      {
        qo.saveObject(false, true);
        // Java code files are saved after the XML object.
        qo.saveFileNodes(); //to save the Java code files, if true
      }
    }
    finally
    {
      // Node updates are switched back on even when initialization or saving throws, so a failed
      // creation does not leave them off.
      qo.setJboNodeUpdateEnable(true, false);
    }

    return qo;
  }

  protected void initAsDefaultForEntity(JboPackage parent, JboEntity entity,
                                        String voName) throws Exception
  {
    // A null package falls back to the entity's own container.
    if (parent == null)
    {
      parent = entity.getContainer();
    }
    // This local list shadows the usages field and reaches the view only through setUsagesList
    // below.
    ArrayList usages = new ArrayList(4);

    if (voName == null)
    {
      String defaultSuffix = "View";

      // The default name is the entity name plus "View", so "Emp" gives "EmpView". It is then made
      // unique within the package.
      voName = entity.getName() + defaultSuffix;
    }
    setName(parent.getUniqueChildName(voName, true, getDefaultNameSuffix(parent.getApplication())));
    // Here the view joins its package before its attributes exist, so an exception in the steps
    // below leaves it already added.
    parent.addChild(this);
    ArrayList entityAttrs = entity.getExtendedAttributesList();
    JboAttribute effDtTransientAttr = null;

    JboEntityUsage usage = new JboEntityUsage((JboEntityUsage)null, entity, null);
    // The usage is created and owned before any attribute, so each attribute below can be bound to
    // it.
    usage.setObjectOwner(this);
    usages.add(usage);
    setUsagesList(usages);

    if (usage.isEffectiveDated())
    {
      // Leave out the entity's effective date transient attribute.
      effDtTransientAttr =
            entity.findAttributeByName(entity.getEffectiveDateTransientAttrName());
      // It is removed from the list before the loop, so no view attribute is created for it.
      entityAttrs.remove(effDtTransientAttr);
    }

    for (int i = 0; i < entityAttrs.size(); i++)
    {
      JboEntityAttr eAttr = (JboEntityAttr)entityAttrs.get(i);
      JboViewAttr qAttr = new JboViewAttr(eAttr);
      qAttr.setOwningUsage(usage);
      // Names are made unique among this view's children before the attribute is added.
      qAttr.setName(getUniqueChildName(qAttr.getName()));
      attrs.addAttribute(qAttr);

      // Only attributes that are neither persistent nor calculated are unmapped. Calculated ones
      // stay mapped and take their column name as alias.
      if (!eAttr.isPersistent() && !JboEntityAttr.isCalculatedAttr(eAttr))
      {
        qAttr.setMapped(false); // neither persistent nor calculated: not mapped
      }
      if (JboEntityAttr.isCalculatedAttr(eAttr))
      {
        qAttr.setAliasName(eAttr.getColumnName());
      }

    }

    setGenerateAccessors(entity.getGenerateAccessors());

    // Effective dating is only ever switched on here. Otherwise the field default of false stays.
    if (usage.isEffectiveDated())
    {
      setEffectiveDated(true);
    }

    // Views over a service entity defer the estimated row count.
    if (usage.isServiceEntity())
    {
      addUIHint("DeferEstimatedRowCountProperty", "true");
    }
  }

  public static JboView createDefaultViewFromTable(JboPackage pkg, String tableName,
                                                   String voName) throws Exception
  {
    return createDefaultViewFromTable(pkg, tableName, voName, false, true);
  }


  public static JboView createDefaultViewFromTable(JboPackage pkg, String tableName,
                                                   String voName, boolean bXMLOnly,
                                                   boolean bSaveObject) throws Exception
  {
    JboView qo = new JboView();
    if (bXMLOnly)
    {
      qo.setJavaGenerated(false, false);
      qo.setGenerateDefinitionClass(false, false);
      qo.setGenerateCollectionClass(false, false);
      qo.setGenerateMsgBundleClass(false);
    }
    qo.initAsDefaultForTable(pkg, tableName, voName);
    qo.removeObjectSourceFiles(true);
    if (!bXMLOnly &&
        JboUtil.getJboPropertyBoolean(JboApplication.VIEW_CLIENT_ACCESSORS_JAVA_KEY, false))
    {
      qo.generateClientAccessorList();
    }

    if (bSaveObject)
    {
      qo.saveObject(false, true);
      qo.saveFileNodes();
    }
    return qo;
  }

  protected void initAsDefaultForTable(JboPackage parent, String tableName,
                                       String voName) throws Exception
  {
    // With a null package nothing below runs. The view keeps its defaults, gets no name,
    // attributes or query, and is not added to any package.
    if (parent != null)
    {
      if (voName == null)
      {
        String defaultSuffix = "View";

        voName =
            JboFileUtil.getJavaName(parent.getApplication(), JboFileUtil.getTable(tableName),
                                    true, true) + defaultSuffix;
      }
      setName(parent.getUniqueChildName(voName));
      // A table-based view starts either in SQL independence mode or in expert mode, never both
      // from this method.
      if (JboUtil.getJboPropertyBoolean(JboView.ENABLE_SQL_INDEPENDENCE_KEY, false))
      {
        setSQLIndependenceMode(true);
        setSelectAllAttributes(JboUtil.getJboPropertyBoolean(JboView.SELECT_ALL_ATTRIBUTES_KEY, false));
      }
      else
      {
        setExpertMode(true);
      }
      // The quoted name is used only in the FROM clause. Key discovery and alias derivation use
      // the raw table name.
      String attrTblName = JboUtil.quoteDangerousName(parent.getApplication(), tableName);
      ArrayList innerDomains =
        JboUtil.populateViewAttributeList(parent.getApplication(), parent, attrs,
                                          parent.getApplication().getConnection().getConnection(),
                                          attrTblName, true);
      // the table name can be qualified by a schema name (like HR.EMPLOYEES).
      String aliasName = JboFileUtil.getAliasName(JboFileUtil.getJavaName(parent.getApplication(), tableName, true, true));

      boolean isNewLinesAllowedinSQL = JboUtil.isNewLinesAllowedinSQL(parent.getApplication());
      
      ArrayList exportedKeys = new ArrayList();
      ArrayList importedKeys = new ArrayList();

      // Key discovery, unique-key enforcement and custom key recalculation run in this order, all
      // before the attribute loop.
      JboEntity.populateKeysAddendum(parent.getApplication().getConnection(), false, exportedKeys,
                                     importedKeys, attrs, tableName, null, true);       

      // Ensure uniquely identified PKs 
      ensureUniquelyIdentified(parent.getApplication().getConnection(), tableName, true);

      reCalcCustomKeyAttrs();

      String attrText = "";
      for (int i = 0; i < attrs.size(); i++)
      {
        JboViewAttr attr = (JboViewAttr)attrs.get(i);
        // Every table attribute is non-persistent, not updateable, and derived from its own alias
        // name.
        attr.setDerivationExpression(attr.getAliasName());
        attr.setPersistent(false); // non persistent
        attr.setUpdateableFlag((byte)0);
        // In SQL independence mode no select list is built and no query clause is set, so the loop
        // only adjusts the attributes.
        if (!isSQLIndependenceMode())
        {
          if (i != 0)
          {
            // The separator after a new line is seven spaces, the width of "SELECT ", so every
            // column after the first lines up under the first one.
            if (isNewLinesAllowedinSQL)
              attrText += ",\n       ";
            else
              attrText += ", ";
          }
          // Each select-list entry is the table alias, a dot and the attribute's alias. For
          // attributes A and B under alias T, without new lines, this gives "T.A, T.B".
          attrText += aliasName + '.' + attr.getAliasName();
        }
      }

      if (!isSQLIndependenceMode()) 
      {
         // Example: with new lines allowed, attributes A and B, table TBL and alias T, the text is
         // "SELECT T.A,\n       T.B\nFROM TBL T".
         String sqlText =
             "SELECT " + attrText + (isNewLinesAllowedinSQL ? "\nFROM " : " FROM ") + attrTblName + " " + aliasName;
         JboQueryClause newQuery = new JboQueryClause();
         newQuery.setFullSql(sqlText);
         setQueryClause(newQuery);
      }
      // Domains returned while populating the attributes are saved, with their files, here.
      if (innerDomains != null)
      {
        for(int i = 0; i < innerDomains.size(); i++)
        {
          ((JboBaseObject)innerDomains.get(i)).saveObject(false, false);
          ((JboBaseObject)innerDomains.get(i)).saveFileNodes();
        }
      }
      // The view joins its package only after attributes, keys and query are set up, so it is
      // never added if an earlier step throws.
      parent.addChild(this);
    }
  }

  public static JboView createDefaultViewFromSQL(JboPackage pkg, String sqlText,
                                                 String voName, boolean bXMLOnly,
                                                 boolean bSaveObject) throws Exception
  {
    JboView qo = new JboView();
    if (bXMLOnly)
    {
      qo.setJavaGenerated(false, false);
      qo.setGenerateDefinitionClass(false, false);
      qo.setGenerateCollectionClass(false, false);
      qo.setGenerateMsgBundleClass(false);
    }

    qo.initAsDefaultForSQL(pkg, sqlText, voName);

    if (!bXMLOnly &&
        JboUtil.getJboPropertyBoolean(JboApplication.VIEW_CLIENT_ACCESSORS_JAVA_KEY, false))
    {
      qo.generateClientAccessorFile();
    }
    qo.saveFileNodes();
    return qo;
  }
}
