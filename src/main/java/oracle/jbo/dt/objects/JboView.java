package oracle.jbo.dt.objects;

import commonj.sdo.DataObject;
import commonj.sdo.Type;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import javax.xml.transform.stream.StreamSource;
import oracle.bali.xml.model.XmlModel;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.common.DependencyGraph;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.GraphCycleException;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.sdo.SDOSchemaResolver;
import oracle.jbo.common.service.types.DataObjectResult;
import oracle.jbo.dt.objects.oer.BaseAnnotationProvider;
import oracle.jbo.dt.objects.oer.SDOAnnotationProvider;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.system.SysView;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.service.helper.SDOSchemaLocationResolver;
import oracle.jbo.service.helper.SDOTypeBuilder;
import oracle.jdevimpl.oereditor.Annotatable;
import org.eclipse.persistence.sdo.helper.CodeWriter;
import org.eclipse.persistence.sdo.helper.SDOClassGenerator;
import org.eclipse.persistence.sdo.helper.SDOHelperContext;
import org.eclipse.persistence.sdo.helper.SDOXSDHelper;
import org.w3c.dom.Element;

/**
 * A view definition class.
 * This class describes view objects structures, relationships and accessories.
 * <p>
 * Java class for View objects.
 * <p>
 * A View Object Class
 * <p>
 *   Main class for ViewObject design-time definition.
 *
 *   A JboView holds entity usages, view attributes, view criteria,
 *   view criteria usages and an optional sort criteria collection.
 * <p>
 *  The view object is a convenient way to select a list of attributes from a number of related entity objects.
 *  One or more entity objects may be used by a view object. It is also possible to create views based on
 *  other views.
 */
public class JboView extends JboObject implements JboSecuredObject
{
  private static final String STANDARD_RESULTSET = "java.sql.ResultSet";
  private static final String AMC_RESULTSET = "oracle.adfnmc.java.sql.ResultSet";
  private static final String RESULTSET_VALUE = "resultSet";
  private static final String SDO_IMPL = "Impl";

  /**
   * A single helper context is shared by all views.
   */
  // for sdo.
  // A sdo helper context to be used across different projects.
  private static final SDOHelperContext _sdoHelperContext = new SDOHelperContext();

  /** Array of JboEntityUsages */
  /**
   * the entity usages of this view object
   */
  /**
   *  List of usages.
   */
  /*-----------------------------------------------------------

                        Member Variables
   ------------------------------------------------------------*/
  // of JboEntityUsageList objects, these are for internal use only
  protected ArrayList usages                 = new ArrayList(4);
  /**
   * This holds usages removed from this view. setUsagesList takes back any that are added again.
   */
  protected ArrayList deletedUsages          = new ArrayList(2);
  /** Array of JboEntityImports */
  protected ArrayList entityImports          = new ArrayList(2);
  protected String   hintClause               = null;
  /**
   * Starts at 1, which writeContents treats as the default and does not write.
   */
  protected int      rangeSize                = 1;
  // XML attribute name 'AccessMode'
  protected String   accessMode               = null;
  // multiple of RangeSize for range paging incr
  protected int      rangePagingCacheFactor   = 1;
  /**
   * The SQL statement for this ViewObject.
   */
  /**
   * lower-level expert mode query statement
   * stored in def and read in as is to avoid performance hit to parse
   * and to avoid errors during parsing.  If in normal mode this is not written
   * out to the def.
   */
  protected String   queryStatement;
  /**  Array of JboViewAttrs */
  /*
   * Keep the attributes in a separate, ordered list.
   */
  /**
   * The effective-date code appends to attrs directly, while the other changes go through
   * addAttribute and removeAttribute.
   */
  // of JboViewAttr or JboViewAttrManyToOne
  protected JboAttributeList attrs        = new JboAttributeList();
  protected boolean          bInitPrimaryKeys     = true;
  /**
   * Null means no explicit KeyAttributes list, so loadResolvePrimaryKeys derives keys from entity
   * primary keys. An empty list read from XML is stored as null too.
   */
  /**
   * a list of key attribute names.
   * When empty on write, it is rebuilt from the key attributes if they
   * differ from the entity primary keys.
   */
  protected ArrayList        keyAttrNames         = null;
  /**
   * Null means there are no view keys to shift when usages are added or removed.
   */
  /**
   * Stays null until keys are set, so getAltKeys may return null.
   */
  /**
   * Optional list of view keys.
   */
  protected ArrayList        mViewKeys            = null;
  /**  Array of View Criteria */
  protected ArrayList        mCriteria            = new ArrayList(4);
  /**  Array of View Criteria Usage*/
  protected ArrayList        mCriteriaUsage       = new ArrayList(4);
  /**  Single SortCriteria object */
  protected JboSortCriteriaCollection mSortCriteria  = null; // Internal sort criteria.
  /**  Query Clause */
  /**
   * Query clause of this view object.
   */
  protected JboQueryClause     queryClause          = new JboQueryClause();
  protected boolean            bVOExportedMethods   = false;
  //---------------------------------------------------------------------
  //---------------------Member variables-------------------------------
  //-----------------   private and protected   -------------------------
  //---------------------------------------------------------------------
  protected boolean bVOExportLoaded    = false;
  // Client people interface support.
  protected boolean bJavaVOClientDirty  = false;

  /**
   * client interface related
   */
  protected JboClientInterface mVOClientInterface  = new JboClientInterface();
  /**  Java Reference to VO Exported Methods interface */
  /**
   * cached Java classes, looked up lazily
   */
  protected Object jotVOExportIntf       = null;  //Cache the Java parsed objects
  protected boolean bRowExportClientMethods  = false;
  //-------------------- client row members -----------------------------
  protected boolean bRowExportClientLoaded   = false;
  protected boolean bJavaRowClientDirty  = false;
  private boolean mPublishToBusinessEditor = false;    // Should the service be published to end user
  protected JboClientInterface mRowClientInterface = new JboClientInterface();
  /**  Java Reference to Row Exported Methods interface */
  protected Object             jotRowExportIntf    = null; 
  protected ArrayList          rowClientMethods        = new ArrayList(3);
  protected ArrayList          deletedRowClientMethods = new ArrayList(2);

  private String dbProcedure = null;
  /**
   * exported VO client interface classes to be based on
   */
  ArrayList      mExportedInterfaceBases  = new ArrayList(1);
  ArrayList      mDeletedExportedInterfaceBases  = new ArrayList(1);
  ArrayList      mExportedRowInterfaceBases = new ArrayList(1);
  ArrayList      mDeletedExportedRowInterfaceBases = new ArrayList(1);

  /**  Java Reference to VO Client Exported Methods class */
  protected Object jotClientVOClass = null;  //Cache the Java parsed objects
  /**  Java Reference to Row Client Exported Methods class */
  protected Object jotClientRowClass = null; 


  //-1 means not initialized
  /**
   * -1 until read. After a read it is 1 for "Oracle", 2 for "OracleName", and 0 for any other or
   * missing value.
   */
  /**
   * -1 is written as the JDBC binding style.
   */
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
  /**
   * -1 leaves the fetch mode unset.
   */
  /**
   * -1 maps to no fetch mode string.
   */
  protected int       fetchMode                 = FETCH_MODE_DEFAULT;
  protected int       fetchSize                 = FETCH_SIZE_DEFAULT;
  protected int       maxFetchSize              = MAX_FETCH_SIZE_DEFAULT;
  protected boolean   mUseGlueCode              = false;  // Do not default to custom code with Glue support
  protected boolean   mSelectAllAttributes      = SELECT_ALL_ATTRIBUTES_DEFAULT;   // Do not default to retaining all attributes in SQL text.
  private   boolean   mPassivateTransients      = false;  // Do not default to transient passivation
  private   boolean   mPassivatable             = true;  // Default to passivating
  // effective dates
  // default is no effective dates
  private   boolean   mIsEffectiveDated         = false;  // Default to non-effective date business service.
  /** expert mode flag for the query of this view */
  /** expertMode means that it has user-entered sql
   * or has been updated without userinterface
   * this flag is mostly relavent for the
   * read-in def where it tries to preserve whether is was
   * originally written in expert mode or not
   */
  private   boolean   bExpertMode               = false;
  /**
   * -1 means not yet determined; it is reset on every change event handled in
   * objectChangedAction.
   */
  /**
   * A byte tri-state read only through isUpdateable.
   */
  // unknown state;
  private   byte      mUpdateable               = -1;
  // for sdo
  private   boolean   bSdoGen                   = false;  // Default is not to generate SDO related
  protected boolean   bSdoDirty                 = false;
  // Sdo Namespace of the generated SDO.
  private   String    mSdoNameSpace             = null;   // SDO namespace
  // user specified sdo name; when null the default sdo name is used
  private   String    mSdoName                  = null;   // View SDO type name
  // xsd file url
  private   URL       mSdoSchemaURL             = null;   // URL of type
  private   boolean   bServiceWarnings          = false;
  // Maximum rows to be fetched per node (max rows per query result page)
  /**
   * JboView runtime limit property
   */
  private   int       mMaxRowsPerNode           = -1;
  // Maximum active nodes in the View object middle tier cache
  private   int       mMaxActiveNodes           = -1;
  /**
   * 1 only for the exact value "Full". A missing attribute gives 0 after a read, not the initial
   * 1.
   */
  private   int       mPageIterMode             = 1;
  private   boolean   mViewLinkAccessorRetained = false;

  // don't instantiate for regular view objects
  private   JboStaticList  mStaticList          = null;
  // this flag acts as a hack to notify the system that for extended views,
  // we don't want extended views to add the dpc
  // again if parent view already added it, than we do not want to add it again
  // also shows to the system if dpc was higherview only, that dpc will need to be 
  // removed. This is for application time settings to prevent developer from using effectivedates when user turns it off
  private   boolean mIsEffectiveDatedAttrAdded  = false;

  // autorefresh
  private   boolean   mAutoRefresh              = false;   

  protected String  mVOExportIntfClassName  = null; // optional name for View Object exported interface
  // class names
  protected String  mVOClientClassName      = null; // optional name for View Object client accessor
  protected String  mRowExportIntfClassName = null; // optional name for View Row exported interface
  protected String  mRowClientClassName     = null; // optional name for View Row client accessor

  private   String    mLastDefaultWhereClause = null;

  /** master viewlinks */
  // Add caching for link/accessors
  protected ArrayList masterLinks           = new ArrayList(4);
  /** detail viewlinks */
  protected ArrayList detailLinks           = new ArrayList(4);
  protected ArrayList deletedLinkAccessors  = new ArrayList(2);
  /** view link accessors */
  /**
   * of ViewLinkAccessor
   * ViewLinkAccessor, a temporary construct, is used to ensure proper state
   * 
   * This list is loaded at runtime when the XML is read in
   * it is used as the source of truth for all getLinkAccessors operations.
   * Undefined until JboView is resolved. After all links have been resolved, it is
   * defined, but possibly empty.
   * 
   * The ViewLinkAccessor are essentially meant to wrap the names of AM Accessor.
   * 
   * Unlike attributes/entity usages, since this set of data can be easily constructed from
   * the associations, we won't need to write this data out to persistent storage.
   */
  protected ArrayList linkAccessors         = new ArrayList(1);
  protected boolean   bLoadedLinkAccessors  = true;

  /**
   * Permission object for view object security
   */
  /**
   * Permissions
   */
  protected JboPermission          permission         = null;  // Security privileges
  /**
   * LOV UI hints
   */
  protected JboLOVUIHints          mLOVUIHints        = null;  // LOV UI Hints
  /**  DeclarativeWhereClause */
  protected JboDeclarativeWhereClause mDeclarativeWhereClause = null;
                                                           // view-level declarative where clauses

  /**
   * These are the attribute names in the XML files. Renaming one stops existing files from reading
   * that setting.
   */
  /**
   * XML Element Name and Attribute Name Constants
   */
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
  // Property Names when getProperty is called.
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
  // property to specify the base of an extended vo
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
        attr.setUpdateableFlag(JboAttribute.READONLY);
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

  /**
   * Initialize this comp as a simple default view definition.
   */
  protected void initAsDefaultForSQL(JboPackage pkg, String sql,
                                     String name) throws Exception {
    if (pkg != null) {
      JboApplication app = pkg.getApplication();
      setName(pkg.getUniqueChildName(name));
      // Expert mode makes getQueryClause return the given SQL as is, instead of regenerating it
      // from usages.
      setExpertMode(true);
      // Populate the view attribute list based on the given sql string.
      JboConnection jboConn     = pkg.getApplication().getConnection();
      Connection    conn        = jboConn.connect();
      // Attributes are derived by running against a live connection, so a failure there throws
      // before the view is added to the package.
      ArrayList     innerDomains = JboUtil.populateViewAttributeList(app, pkg,
                                                                     attrs,
                                                                     conn, sql,
                                                                     true);
      // Put the given sql statement into the query clause of this view.
      JboQueryClause newQuery = new JboQueryClause();
      newQuery.setFullSql(sql);
      setQueryClause(newQuery);
      // Save any inner domains and their file nodes if there is any.
      if (innerDomains != null) {
        for (int i=0; i<innerDomains.size(); i++) {
          ((JboBaseObject)innerDomains.get(i)).saveObject(false, false);
          ((JboBaseObject)innerDomains.get(i)).saveFileNodes();
        }
      }
      // The view is added only after its attributes, query and inner domains are in place.
      pkg.addChild(this);
    }
  }

  public void generateClientAccessorFile() {
    // Do not generate client accessor list for readonly objects.
    if (!isClassGenerated() || isReadOnly()) {
      return;
    }

    generateClientAccessorList();

    try{
      // Any failure while saving is ignored, and the accessor list set above stays in memory.
      saveObject(false, false);
    }
    catch(Throwable ex){
    }
  }

  protected void generateClientAccessorList(){
    if (!isClassGenerated() || isReadOnly()) {
      return;
    }

    ArrayList exportable = getRowExportableMethods(false);

    // The loop walks backwards so that removing entries does not skip any. Only attribute
    // accessors are kept.
    for(int i = exportable.size()-1; i >= 0; i--) {
      if(!isAttributeMethod(exportable.get(i)))
          exportable.remove(i);
    }

    setRowClientMethodsList(exportable);
  }

  public String getAccessMode() {
    return accessMode;
  }

  public void setAccessMode(String accessMode) {
    // Listeners are notified only when the value actually changes.
    if (JboUtil.isStringValueChanged(accessMode, this.accessMode)) {
      notifyBeforeSet("accessMode");
      this.accessMode = accessMode;
      notifyAfterSetProperty("accessMode");
    }
  }

  public int getRangePagingCacheFactor() {
    return rangePagingCacheFactor;
  }

  public void setRangePagingCacheFactor(int factor) {
    if (factor != rangePagingCacheFactor) {
      notifyBeforeSet("rangePagingCacheFactor");
      rangePagingCacheFactor = factor;
      notifyAfterSetProperty("rangePagingCacheFactor");
    }
  }

  public int getRangeSize() {
    return rangeSize;
  }

  public void setRangeSize(int r) {
    if (r != rangeSize) {
      notifyBeforeSet("rangeSize");
      rangeSize = r;
      notifyAfterSetProperty("rangeSize");
    }
  }
  /**
   * Gets the optimization hint clause.
   *
   * @return String
   */
  public String getOptimizationHintClause() {
    return hintClause;
  }
  /**
   * Sets the optimization hint clause.
   *
   * @return void
   * @param hint - the optimization hint
   */
  public void setOptimizationHintClause(String hint) {
    if (JboUtil.isStringValueChanged(hint, hintClause)) {
      notifyBeforeSet("hintClause");
      hintClause = hint;
      notifyAfterSetProperty("hintClause");
    }
  }

  /**
   * Sets the query clause for this view definition.
   *
   * @param clause the query clause content
   */
  public void setQueryClause(JboQueryClause clause) {
    // Unlike the other setters, this fires no change notifications.
    queryClause = clause;
  }

  public void setDBProcedure(JboDBProcedure dbProcedure, JboApplication app) {
      // Nothing is rebuilt when the same procedure, by full name, is set again.
      if (null == this.dbProcedure || !this.dbProcedure.equals(dbProcedure.getFullName())) {
          JboViewAttr attr;
          for (int i = attrs.size() - 1; i >= 0; i--) {
              attr = (JboViewAttr)attrs.get(i);
              // The check uses the previous procedure name, because the field is updated last.
              // Moving that assignment up would leave the old procedure's attributes in place.
              if (isDerivatedFromDBProcedure(attr)) {
                  attrs.remove(attr);
              }
          }
          JboAttributeList attrsFromDBProcedure =
              dbProcedure.createJboAttributeList(this, app);
          for (int i = 0; i < attrsFromDBProcedure.size(); i++) {
              attrs.add(attrsFromDBProcedure.get(i));
          }
          ArrayList vList = dbProcedure.createVariableList(this, app);
          JboVariableManager vm = getVariableManager(true);
          // The variables are replaced as a whole by the new procedure's list, not merged with it.
          vm.clearVariables();
          for (int i = 0; i < vList.size(); i++) {
              vm.addVariable((Variable)vList.get(i), false);
          }
          this.dbProcedure = dbProcedure.getFullName();
      }
  }

  public String getDBProcedure() {
      return dbProcedure;
  }

  public boolean isDerivatedFromDBProcedure(JboViewAttr attr) {
      String derivation = attr.getDerivationExpression();
      if (null != derivation && null != dbProcedure) {
          // The match is a prefix match on the procedure's full name. It is false when either
          // value is null.
          return derivation.startsWith(dbProcedure);
      }
      return false;
  }

  public JboQueryClause getQueryClauseObject() {
      return queryClause;
  }
  /**
   * Get the query clause object of this view definition.
   *
   * @return JboQueryClause the query clause object
   */
  public JboQueryClause getQueryClause() {
      // A view without its own clause takes a copy of the super view's clause, or one generated
      // from the super view's usages. It keeps that copy from then on.
      if (queryClause == null) {
          JboView extendedVo = (JboView)getSuperObjectNoException(this);
          if (extendedVo != null) {
              JboQueryClause superQuery = extendedVo.getQueryClause();
              if (superQuery == null) {
                  superQuery =
                      oracle.jbo.dt.objects.JboView.getQueryClause(extendedVo,
                                                                   null,
                                                                   extendedVo.
                                                                   getExtendedUsagesList());
              }
              queryClause = new JboQueryClause(superQuery);
          }
      }

      if (queryClause != null && !isExpertMode() &&
          !isSQLIndependenceMode()) {
          JboView extendedVo = (JboView)getSuperObjectNoException(this);
          if (extendedVo != null) {
              JboQueryClause superClause = extendedVo.getQueryClause();
              if (superClause != null) {
                  // In normal mode a fresh copy of the super view's clause is returned each time,
                  // overlaid with this view's select, where and order-by parts wherever they are
                  // set. Changes made to the returned object do not reach queryClause.
                  JboQueryClause qc = new JboQueryClause(superClause);
                  if (queryClause.selectClause != null) {
                      qc.selectClause = queryClause.selectClause;
                  }
                  if (queryClause.getWhereClause() != null) {
                      qc.setWhereClause(queryClause.getWhereClause());
                  }
                  if (queryClause.getOrderByClause() != null) {
                      qc.setOrderByClause(queryClause.getOrderByClause());
                  }

                  return qc;
              }
          }
      }
      return queryClause;
  }

  /**
   * Get the query clause object of this view definition.
   *
   * @param bUserQuery If true, then this routine will return query clause object
   *    defined @ current level. If false, this routine will return consolidated query
   *    clause object for this view def. object.
   * @return JboQueryClause the query clause object
   */
  public JboQueryClause getQueryClause(boolean bUserQuery) {
      if (bUserQuery) {
          return queryClause;
      }
      JboQueryClause jboQueryClause =
          getQueryClause(this, queryClause, getExtendedUsagesList());
      return jboQueryClause;
  }


  public static JboQueryClause getQueryClause(JboView qo,
                                              JboQueryClause defaultClause,
                                              ArrayList usages) {

      if (qo != null) {
          JboView superVO = (JboView)qo.getSuperObjectNoException(qo);
          // Expert and SQL-independence views always keep their own clause. So does a view that
          // adds no usages of its own and whose list has as many usages as its super view's, since
          // nothing new needs joining. Every other case is regenerated from the usages.
          if (qo.isSQLIndependenceMode() || qo.isExpertMode() ) {
              return qo.getQueryClause();
          } else if (superVO != null &&
              superVO.getExtendedUsagesList().size() == usages.size() &&
              ((qo.usages == null) || (qo.usages.size() == 0))) {
              return qo.getQueryClause();
          }
      }

      return oracle.jbo.dt.objects.JboView.getDefaultQueryClauseFromUsage(defaultClause,
                                                                          usages);
  }

  /**
   * Generate query clause from a given list of entity usages
   *
   * @param usages An array list of entity usages
   * @return JboQueryClause The query clause from the given list of entity usages
   */
  public static JboQueryClause getDefaultQueryClauseFromUsage(JboQueryClause defaultClause,
                                                              ArrayList usages) {
      return getDefaultQueryClauseFromUsage(defaultClause, usages, null);
  }
  /**
   * Generate query clause from a given list of entity usages
   *
   * @param usages An array list of entity usages
   * @return JboQueryClause The query clause from the given list of entity usages
   */
  public static JboQueryClause getDefaultQueryClauseFromUsage(JboQueryClause defaultClause,
                                                              ArrayList usages,
                                                              Boolean useAnsiStyle) {

    JboQueryClause jboQueryClause = new JboQueryClause();

    if (defaultClause != null) {
      jboQueryClause.setSelectClauseFlags(defaultClause.getSelectClauseFlags());
      jboQueryClause.setFromClauseFlags(defaultClause.getFromClauseFlags());
      jboQueryClause.setWhereClauseFlags(defaultClause.getWhereClauseFlags());
      jboQueryClause.setUserSelectClause(defaultClause.userSelectClause);
      jboQueryClause.setUserFromClause(defaultClause.userFromClause);
      jboQueryClause.setOrderByClause(defaultClause.getOrderByClause());
    }

    boolean isUserQuery = false;
    boolean isUserOrder = false;


    for (int i = 0; i < usages.size(); i++) {
        JboEntityUsage usage = (JboEntityUsage)usages.get(i);

        JboQueryClause clause = usage.getJoinClause(useAnsiStyle);

        // Only the first usage's join clause decides. If it has a non-empty where clause, that
        // clause is used and the later usages' join clauses are not appended. If it has none, each
        // later clause is appended in list order. With no usages, only the flags and clauses
        // copied from defaultClause remain.
        if(i == 0) {
          if(clause != null) {
            isUserQuery = ((clause.getWhereClause() != null) && (clause.getWhereClause().length() > 0));
            isUserOrder = ((clause.getOrderByClause() != null) &&
                           (clause.getOrderByClause().length() > 0));
            if(isUserQuery) {
              jboQueryClause.setWhereClause(clause);
            }
            if(isUserOrder) {
              jboQueryClause.setOrderByClause(clause);
            }
          }
        }
        else {
          if(!isUserQuery) {
            jboQueryClause.appendToWhereClause(clause);
          }
        }
    }

    return jboQueryClause;
  }

  /**
   * Get an view attribute by using an index of this attribute.
   *
   * @param index the index of the retrieved view attribute
   * @return JboViewAttr the requested view attribute or null if index out of range
   */
  public JboViewAttr getViewAttr(int index) {
    int pos = 0;

    //use extended view attribute if VO is extended
    ArrayList exAttrs = (getSuperObjectNoException(this) != null) ? getExtendedAttributesList(false) : getAttributesList();

    // pos is always 0. An index at or past the end gives null, while a negative index throws from
    // ArrayList.get. With a super view the merged attribute list is indexed.
    if(pos + exAttrs.size() > index) {
      JboViewAttr qAttr = (JboViewAttr) exAttrs.get(index - pos);
      // Inherited attributes are also bound to this view before they are returned.
      qAttr.setOwningView(this);
      return qAttr;
    }

    return null;
  }

  /**
   * Get an view attribute for entityAttr object
   * @param eAttr the entityAttr
   * @return JboViewAttr the view attribute for entityAttr
   */
  public JboViewAttr getViewAttr(JboEntityAttr eAttr) {

    if (eAttr == null) {
      return null;
    }

    //use extended view attribute if VO is extended
    ArrayList exAttrs = (getSuperObjectNoException(this) != null) ? getExtendedAttributesList(false) : getAttributesList();

    for(int i = 0; i < exAttrs.size(); i++) {
      JboViewAttr qAttr = (JboViewAttr) exAttrs.get(i);

      if (qAttr != null) {
        JboEntityAttr testEAttr = qAttr.getEntityAttr();
	
        if(eAttr.equals(testEAttr)) {
          return qAttr;
        }
      }
    }
    return null;
  }

  /**
   * Get an view attribute with a given name
   * @param name the name of the view attribute
   * @return JboViewAttr the view attribute
   */
  public JboViewAttr getViewAttr(String name) {
    if (name == null) {
      return null;
    }

    //use extended view attribute if VO is extended
    ArrayList exAttrs = (getSuperObjectNoException(this) != null) ? getExtendedAttributesList(false) : getAttributesList();

    for(int i = 0; i < exAttrs.size(); i++) {
      JboViewAttr qAttr = (JboViewAttr) exAttrs.get(i);

      if((qAttr != null) && name.equals(qAttr.getName())) {
        return qAttr;
      }
    }

    return null;
  }

  /**
   * Get the total number of view attributes of this view.
   * @return int the total number of view attributes of this view
   */
  public int getViewAttrSize() {
    //use extended view attribute if VO is extended
    ArrayList exAttrs = (getSuperObjectNoException(this) != null) ? getExtendedAttributesList(false) : getAttributesList();
    return exAttrs.size();
  }

  public String getQueryStatement() {
    return queryStatement;
  }

  public void setQueryStatement(String statement) {
    // A null on either side always counts as a change, so setting null over null still notifies.
    if (queryStatement == null || statement == null || !queryStatement.equals(statement)) {
      notifyBeforeSet("queryStatement");
      this.queryStatement = statement;
      notifyAfterSetProperty("queryStatement");
    }
  }

  /**
   * Get the primary entity usage of this ViewObject. The first entity usage of
   * a view definition object is defined as the primary entity usage.
   * @return JboEntityUsage the primary entity usage
   */
  public JboEntityUsage getPrimaryUsage() {
    JboView extendedVo =(JboView) getSuperObjectNoException(this);
    if(extendedVo != null) {
        return extendedVo.getPrimaryUsage();
    }
    // For an extended view the super view's primary usage always wins, and this view's own usages
    // are ignored.
    return (usages.size() > 0) ? (JboEntityUsage) usages.get(0) : null;
  }

  /**
   * Get all the entity usages.
   *
   * @return JboEntityUsage[] An array of entity usages for this ViewObject
   */
  public JboEntityUsage[] getUsages() {
    ArrayList usages = getExtendedUsagesList();
    if(usages != null){
        return (JboEntityUsage[])usages.toArray(new JboEntityUsage[usages.size()]);
    }
    return null;
  }

  public ArrayList getUsagesList() {
    return getExtendedUsagesList();
  }

  /**
   * Get an arraylist of all the entity usages.
   *
   * @return ArrayList An array list of entity usages for this ViewObject
   */
  public ArrayList getExtendedUsagesList() {
    ArrayList returnUsages = null;
    JboView extendedVo = (JboView) getSuperObjectNoException(this);

    if(extendedVo != null) {
      // The super view's list is cloned so that merging never changes it. A usage of this view
      // with the same name replaces the inherited one at the inherited position, and new names are
      // appended, so the inherited order is kept.
      returnUsages = (ArrayList) extendedVo.getExtendedUsagesList().clone();

      //Order of usages is important.
      for(int i=0; i<usages.size(); i++) {
        JboEntityUsage usage = null;
        try {
          usage = (JboEntityUsage) usages.get(i);
          // Each merge fires addUsage notifications, even though this is reached through getters.
          // A usage that fails to merge is printed and skipped.
          mergeUsage(returnUsages, usage);
        } catch (Exception ex){
          ex.printStackTrace();
        }
      }
      
    } else {
      returnUsages = (ArrayList) usages.clone();
    }

    return returnUsages;
  }


  public void setUsagesList(ArrayList newUsages) {
    int i;
    //Update changeEventId
    for(i = 0; i < usages.size(); i++) {
      JboEntityUsage usage = (JboEntityUsage) usages.get(i);
      if(!newUsages.contains(usage)) {
        deletedUsages.add(usage);
        changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;
      }
    }

    for(i = 0; i < newUsages.size(); i++) {
      JboEntityUsage usage = (JboEntityUsage) newUsages.get(i);
      if(!usages.contains(usage)) {
        changeEventId |= JboChangeEvent.EVENT_CHILD_ADDED;
      }
    }

    // A clone is kept, so later edits to the caller's list do not change this view. No property
    // notifications are fired here; only changeEventId records the change.
    ArrayList usagesClone = (ArrayList)newUsages.clone();
    usages.clear();
    usages = null;
    usages = usagesClone;
    //Update the OwningView of a usage
    for(i = 0; i < usages.size(); i++) {
      JboEntityUsage usage = (JboEntityUsage) usages.get(i);
      // A usage that was removed earlier and is present again in the new list is taken off
      // deletedUsages, so it is not reported as deleted.
      if(deletedUsages.contains(usage)) {
        deletedUsages.remove(usage);
      }
      usage.setOwningView(this);
    }
  }
  
  public void mergeUsage(ArrayList usages, JboEntityUsage usage) {
    String usageName = usage.getName();
    int index = -1;

    notifyBeforeSet("addUsage");

    for(int i = 0; i < usages.size(); i++) {
      JboEntityUsage testUsage = (JboEntityUsage) usages.get(i);
      if(testUsage.getName().equals(usageName)) {
        index = i;
        break;
      }
    }

    if(index == -1) {
      usages.add(usage);
    }
    else {
      usages.set(index, usage);
    }

    notifyAfterSetForObject("addUsage", usage);
  }

  /**
   * Add a new entity usage at a given position. If the index is out of range,
   * the entity usage will be added at the end of all the existing entity usages.
   * @param usage The entity usage that will be added
   * @param index The position where the new entity usage will be added
   */
  public void addUsage(JboEntityUsage usage, int index) {
    addUsage(usage, index, true);
  }

  public void addUsage(JboEntityUsage usage, int index, boolean overrideWhereClause) {

    // An index below -1 or at or beyond the end becomes -1, which means append. The normalized
    // value is also what the view keys receive below.
    if (index < -1 || index >= usages.size()) {
      index = -1;
    }
    // Only a usage without an owning view is inserted and has the where clause reset. The
    // effective-dated, view key and UI hint steps run either way.
    if (usage.getOwningView() == null) {
      notifyBeforeSet("addUsage");
      if (index == -1) usages.add(usage);
      else usages.add(index, usage);
      changeEventId |= JboChangeEvent.EVENT_CHILD_ADDED;
      usage.setOwningView(this);
      // reset Where Clause so that it get populated to flatten the entity usages.
      if (queryClause != null && overrideWhereClause) {
        queryClause.setWhereClause((String)null);
        //update the query clause to reflect this change.

        recalculateQuery();

      }
      notifyAfterSetProperty("addUsage", true, false, false, false);
    }

    // If an entity usage is added to a VO and it is effectiveDated, set the VO to be
    // effectiveDated.
    if (usage.isEffectiveDated()) {
        setEffectiveDated(true);
    }

    if (mViewKeys != null) {
        for (int i = 0; i < mViewKeys.size(); i++) {
            JboViewKey viewKey = (JboViewKey)mViewKeys.get(i);
            viewKey.addAndShiftEntityKey("", index);
        }
    }
    
    // For service entity usages, defer the calculation of the estimated row count.
    if (usage.isServiceEntity()) {
      addUIHint("DeferEstimatedRowCountProperty", "true");
    }
  }
  //end addUsage

  /**
   * Remove an existing entity usage.
   *
   * @param usage The entity usage that will be removed
   */
  public void removeUsage(JboEntityUsage usage) {
    removeUsage(usage, false);
  }

  public void removeUsage(JboEntityUsage usage, boolean overrideWhereClause) {
    int index = usages.indexOf(usage);
    if(index >= 0) {
      notifyBeforeSet("removeUsage");

      // The loop walks backwards so that removing an attribute does not shift the ones still to be
      // checked.
      for(int i = attrs.size() - 1; i >= 0; i--) {
        JboViewAttr attr = (JboViewAttr) attrs.get(i);
        if(attr.getOwningUsage() == usage) {
          removeAttribute(attr);
          changeEventId |= JboChangeEvent.EVENT_ATTRIBUTES_CHANGED;
        }
      }

      usages.remove(usage);
      deletedUsages.add(usage);
      changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;

      // Make sure that update is set correctly.
      if((index == 0) && (usages.size() >= 1)) {
        // If the vo is extended and the removed usage is first, then it is not really a problem! Primary usage of
        // extended VO is coming from its super VO and every entity usage of this extended VO would be secondary usage!
        JboView extendedVo = (JboView)getSuperObjectNoException(this);
        if(extendedVo == null) {
          JboEntityUsage primUsage = (JboEntityUsage) usages.get(0);
          primUsage.setUpdateable(true);
          primUsage.setReference(false);
          primUsage.setSrcUsage(null);
          primUsage.setAssociationEnd(null);
          primUsage.setJoinType(JboEntityUsage.NONE_JOIN_TYPE);
        }
      }

      for(int i = 0; i < usages.size(); i++) {
        JboEntityUsage item = (JboEntityUsage) usages.get(i);
        JboEntityUsage srcUsage = item.getSrcUsageNoException();
        // Usages that were joined to the removed usage are re-pointed to the usage now just before
        // them, or to none if they are first.
        if((srcUsage != null) && usage.equals(srcUsage)) {
          if(i == 0) {
            item.setSrcUsage(null);
          } else {
            item.setSrcUsage((JboEntityUsage)usages.get(i - 1));
          }
        }

        if(i == 0) {
          item.setReference(false);
        }
        // reset Where Clause so that it get populated to flatten the entity usages.
        if (queryClause != null && overrideWhereClause) {
            queryClause.setWhereClause((String)null);
            //update the query clause to reflect this change.

            recalculateQuery();

        }
      }
      if (usage.isEffectiveDated()) {
        removeEffectiveDateTransientAttr();
      }
      notifyAfterSetProperty("removeUsage", true, false, false, false);
    } //end of "if(index >= 0)"
    
     if (mViewKeys != null) {
        for (int i = 0; i < mViewKeys.size(); i++) {
            JboViewKey viewKey = (JboViewKey)mViewKeys.get(i);
            viewKey.removeEntityKey(index);
        }
     }
    
    if (usage.isServiceEntity()) {
      removeUIHint("DeferEstimatedRowCountProperty");
    }
  }

  /**
   * Recalculates the query clause from the entity usages, keeping the user's
   * order by clause and where clause.
   */
  public void recalculateQuery() {
        if (isSQLIndependenceMode() || isExpertMode()) {
            return;
        }

      JboQueryClause qoClause = getQueryClause();
      JboView extendedVo = (JboView)getSuperObjectNoException(this);
      // For a view with a super view and its own usages, the where clause is cleared, so the merge
      // below is skipped and the generated where clause stands as is.
      if ((extendedVo != null) && (usages.size() > 0)) {
        qoClause.setWhereClause((String)null);
      }
      //Get extended usages list, which will have merged usages
      ArrayList usages = getExtendedUsagesList();
      JboQueryClause qc = getQueryClause(this, null, usages);

        String defaultWhereClause = qc.getWhereClause();
        
        //Set the original order by
        if (qoClause != null && qoClause.getOrderByClause() != null) {
            qc.setOrderByClause(qoClause.getOrderByClause());
        }
        //Set we merge the new query where clause with the old ones, if user specified
        if (qoClause != null && qoClause.getWhereClause() != null) {
            String whereClause = qoClause.getWhereClause();
            if (mLastDefaultWhereClause != null) {
                int index = whereClause.indexOf(mLastDefaultWhereClause);
                //If user query contains orginal calculated where clasue, we will replace this with the new default from EO
                if (index >= 0) {
                    StringBuffer newWhere = new StringBuffer();
                    // The where clause of the previous regeneration is looked up in the user's
                    // where clause, and its first occurrence is replaced by the new default. For
                    // example, with user text "A.ID = B.ID AND SAL > 10", an old default of "A.ID
                    // = B.ID" and a new default of "A.ID = B.ID AND B.LOC = C.LOC", the result is
                    // "A.ID = B.ID AND B.LOC = C.LOC AND SAL > 10". A null new default removes the
                    // old text.
                    newWhere.append(whereClause.substring(0, index)).append((defaultWhereClause == null) ? "" : defaultWhereClause).append(whereClause.substring(index + mLastDefaultWhereClause.length()));
                    whereClause = newWhere.toString();
                }
            }
            qc.setWhereClause(whereClause);
        }
        //Save the last default where clause
        mLastDefaultWhereClause = defaultWhereClause;
        setQueryClause(qc);

  }

    /**
     * Check if the mLastDefaultWhereClause was set in build time;
     * if not set it with the default.
     */
    public void checkLastDefaultWhereClause()
    {
        if (mLastDefaultWhereClause == null) {
            // This reads this view's own usages, not the list merged with the super view's.
            JboQueryClause queryClause = getQueryClause(this, null, usages);
            mLastDefaultWhereClause = queryClause.getWhereClause();
        }
    }

  /**
   * This routine should be called right before an existing entity usage
   * is removed from the view. It checks that the related attributes can be
   * removed too.
   * @param usage The entity usage that will be removed
   * @exception VetoException
   */
  public void removeUsageQuery(JboEntityUsage usage) throws VetoException {
    if(usages.contains(usage)) {
      loadApplication();
      // Listeners and removeAttributeQuery may throw VetoException. It propagates and so stops the
      // removal before anything has changed.
      changeActionAdapter.dispatchInstanceRemoveQuery(usage);

      // VetoException is thrown for removing attribute.
      ArrayList attrs = getAttributesList();
      for(int i = 0; i < attrs.size(); i++) {
        JboViewAttr attr = (JboViewAttr) attrs.get(i);
        if (attr.getOwningUsage() == usage){
          removeAttributeQuery(attr);
        }
      }
    }
  }

  public void addEntityImport(JboEntity entity, int index) {
    notifyBeforeSet("addEntityImport");

    // An index that is out of range, including one equal to the size, appends.
    if (index < 0 || index >= entityImports.size()) {
      index = -1;
    }

    JboObjectReference jboObjectReference =
          new JboObjectReference(entity);
    jboObjectReference.setObjectOwner(this);

    if (index == -1) {
      entityImports.add(jboObjectReference);
    }
    else {
      entityImports.add(index, jboObjectReference);
    }

    notifyAfterSetForObject("addEntityImport", entity);
  }

  public void removeEntityImport(JboEntity entity ) {
    int rmvIndx = -1;
    boolean found = false;
    for (int j=0; j < entityImports.size(); j++) {
      JboObjectReference ref = (JboObjectReference)entityImports.get(j);
      String entFullName = entity.getFullName();
      // Only the first import with a matching full name is removed. When none matches, no events
      // are fired.
      if (entFullName != null && entFullName.equals(ref.getReferencedObjectFullName())) {
      found = true;
      rmvIndx = j;
      break;
    }
   }
   if (found) {
     notifyBeforeSet("removeEntityImport");
     entityImports.remove(rmvIndx);
     notifyAfterSetForObject("removeEntityImport", entity);
  }
 }

  public ArrayList getExtendedEntityImports() {
    ArrayList returnImports = null;
    JboView extendedVo = (JboView) getSuperObjectNoException(this);

    if(extendedVo != null) {
      returnImports = extendedVo.getExtendedEntityImports();

      // Inherited imports that this view also imports, matched by full name, are dropped. This
      // view's own imports are then appended at the end. The list comes back fresh from every
      // level, so removing from it leaves the super view's list intact.
      for(int i = returnImports.size() - 1; i >= 0; i--) {
        JboObjectReference ref = (JboObjectReference) returnImports.get(i);
        String eoName = ref.getReferencedObjectFullName();
        for(int j = entityImports.size() - 1; j >= 0; j--) {
          JboObjectReference eoRef = (JboObjectReference) entityImports.get(j);
          String eoRefName = eoRef.getReferencedObjectFullName();
          if(eoName.equals(eoRefName)) {
            returnImports.remove(ref);
            break;
          }
        }
      }

      returnImports.addAll(entityImports);
    } else {
      returnImports = (ArrayList) entityImports.clone();
    }


    return returnImports;
  }

  public ArrayList getEntityImports() {
      return entityImports;
  }

  /*
   * If str is an entity usage name and a view accessor name, eg: "dept.EmployeesView",
   * look the view accessor up in the entity of that usage.
   */
  @Override
  public JboViewAccessor findViewAccessorByName(String str) {

    // If it doesn't contain a dot, then it should be looked for in the view object itself,
    // not among the entity usages of the view object.
    if (str.lastIndexOf('.') < 0) {
      return super.findViewAccessorByName(str);
    }

    // The string is split at the last dot: "dept.EmployeesView" gives usage "dept" and accessor
    // "EmployeesView", and "a.b.c" gives usage "a.b". The first usage with that name wins, and
    // null means no usage matched.
    String eoName = str.substring(0, str.lastIndexOf('.'));
    String vaName = str.substring(str.lastIndexOf('.') + 1);

    ArrayList usages = getExtendedUsagesList();
    for (int i = 0; i < usages.size();i++) {
      JboEntityUsage usage = (JboEntityUsage) usages.get(i);
      JboEntity eo = usage.getEntity();
      if (usage.getName().equals(eoName)) { 
          return eo.findViewAccessorByName(vaName);
      }
    }
    return null;
  }
	
	/**
	 * Returns the first view link accessor found in the accessor list that has the same name as the specified name, otherwise null
	 * to be returned.
	 * @param name
	 * @return JboNamedObject 
	 */
	public JboNamedObject findViewLinkAccessorByName(String name) {
		JboNamedObject subObj = null;
		   
		// Loads the accessors first so the linkAccessors list is populated before it is searched.
		checkLoadResolveLinkAccessors();
		   
		// Search order is explicit accessors, then detail links, then master links. The first name
		// match wins.
		if (linkAccessors.size() > 0) {
			subObj = findNamedObjectInList(linkAccessors, name);
		}
		   
		if (subObj == null) {
			ArrayList detLinks = getDetailAssocsList();
			subObj = findNamedObjectInList(detLinks, name);
		}
		   
		if (subObj == null) {
			ArrayList mastLinks = getMasterAssocsList();
			subObj = findNamedObjectInList(mastLinks, name);
		}
		   
		return subObj;
	}
	
	/**
	 Gets a List of all the view accessors (transients) from underlying entities only.
	 @return a List that represents all the view accessors in a VO
	 */
	public ArrayList getEntityViewAccessorList() {
		ArrayList allAccessors = new ArrayList(4);
		ArrayList usages = getExtendedUsagesList();
		int i;

		for (i = 0; i < usages.size(); i++) {
			JboEntityUsage usage = (JboEntityUsage) usages.get(i);
			JboEntity eo = usage.getEntity();
			ArrayList accessors = eo.getViewAccessorList();
			for (int j = 0; j < accessors.size(); j++) {
				JboViewAccessor accessor = (JboViewAccessor) accessors.get(j);
				// Duplicates are dropped by contains, keeping the first-seen order across usages.
				if (!allAccessors.contains(accessor)) {
					allAccessors.add(accessor);
				}
			}
		}
		return allAccessors;
	}

	/**
	 Gets a List of all the view accessors (transients) from underlying entities only.  
	 Uses EntityNoException instead.
	 @return a List that represents all the view accessors in a VO
	 */
	public ArrayList getExtendedEntityViewAccessorList() {
		ArrayList allAccessors = new ArrayList(4);
		ArrayList usages = getExtendedUsagesList();
		int i;

		for (i = 0; i < usages.size(); i++) {
			JboEntityUsage usage = (JboEntityUsage) usages.get(i);
			JboEntity eo = usage.getEntityNoException();
			// Usages whose entity cannot be found are skipped rather than failing.
			if (eo != null) {
				ArrayList accessors = eo.getExtendedViewAccessorList();
				for (int j = 0; j < accessors.size(); j++) {
					JboViewAccessor accessor = (JboViewAccessor) accessors.get(j);
					if (!allAccessors.contains(accessor)) {
						allAccessors.add(accessor);
					}
				}
			}
		}
		return allAccessors;
	}
	
	/**
	 * Sets the view's entity imports, making sure entity imports of "this" Entity Usage are assigned to it.  
	 * In other words, entity imports that are in the parameter that do not belong to "this" are ignored.
	 * @param eImports
	 */
	public void setEntityImports(ArrayList eImports) {

		notifyBeforeSet("entityImport");

		// The list is cloned so the removals below do not change the caller's list. The clone is
		// shallow, so setting the owner on an unowned reference does change the caller's element.
		entityImports = (ArrayList) eImports.clone();
		// Walks backwards because references owned by another view are removed during the loop.
		// Owners are compared by full name, not identity.
		for (int i = entityImports.size() - 1; i >= 0; i--) {
			JboObjectReference ref = (JboObjectReference) entityImports.get(i);
			JboView owner = (JboView)ref.getObjectOwner();
			if (owner == null) {
				ref.setObjectOwner(this);
            } else if (!owner.getFullName().equals( getFullName() )) {
				entityImports.remove(ref);
			}
		}

		// The listener receives the original parameter, not the filtered list.
		notifyAfterSetForObject("entityImport", eImports);
	}
	
	/**
	 * Sets the super object and resets query clause as necessary.
	 * @param newSuper
	 */
	public void setSuperObject(JboBaseObject newSuper) {
		
		super.setSuperObject(newSuper);
		
		// The query clause is kept in expert mode, for a clone, and in SQL-independence mode.
		// Otherwise it is dropped, so code reading queryClause must allow null.
		if ( !bExpertMode && !bCloned && !isSQLIndependenceMode() ) 
        {
			queryClause = null;
		}
	}
	
    /**
     * Handles rename of super object.
     */    
    protected void superObjectPreNameChange() {
        // Java objects and exported methods are loaded before the has-methods checks and renames.
        // The superclass handling runs last.
        refreshJavaObjects();

        loadVOExportedMethods();
        loadRowExportClientMethods();

        if (hasVOExportedMethods()) {
              jotVOExportIntf = doRenameRemoveClassInterface(jotVOExportIntf, getVOExportIntfSuperClassName());
            // Client classes are renamed only when they exist.
            if (jotClientVOClass != null) {
                   jotClientVOClass = doRenameRemoveClassInterface(jotClientVOClass, getVOExportIntfSuperClassName());
            }
        }

        if (hasRowExportClientMethods()) {
              jotRowExportIntf = doRenameRemoveClassInterface(jotRowExportIntf, getRowExportIntfSuperClassName());
            if (jotClientRowClass != null) {
                   jotClientRowClass = doRenameRemoveClassInterface(jotClientRowClass, getRowExportIntfSuperClassName());
            }
        }

        super.superObjectPreNameChange();
    }

	/*
	 * INTERNALS ONLY
	 * Same as getAttributes().
	 * @return JboViewAttr[]
	 */
	public JboViewAttr[] getAttrs() {
		return getAttributes();
	}

	/*
	 * INTERNALS ONLY
	 * Same as getAttributesList().
	 * @return ArrayList
	 */
	public ArrayList getAttrsList() {
		return getAttributesList();
	}

	/*
	 * INTERNALS ONLY
	 * Same as setAttributesList(ArrayList).
	 * @param ArrayList
	 */
	public void setAttrsList(ArrayList attrsList) {
		setAttributesList(attrsList);
	}

	/*
	 * INTERNALS ONLY
	 * Same as addAttribute(JboViewAttr, int, JboEntityUsage).
	 * @param JboViewAttr
	 * @param int
	 * @param JboEntityUsage
	 */
	public void addAttr(
		JboViewAttr attr,
		int index,
		JboEntityUsage usageForAttr) {
		addAttribute(attr, index, usageForAttr);
	}

	/**
	 * Returns a new array of this view's own attributes only, without inherited ones.
	 */
	public JboViewAttr[] getAttributes() {
		return attrs.toArray(
			new JboViewAttr[attrs.size()]);
	}

	//---------------------------------------------------------------------------
	/**
	 * Gets the list of Attributes for the current View Object. Returns empty array if no Properties present.
	 * @returns Array list of Attributes.
	 */
	public JboAttributeList getAttributesList() {
		// Returns the live list, so changes to it act directly on this view.
		return attrs;
	}

	//---------------------------------------------------------------------------
	/**
	 * Gets the list of Extended Attributes for the current View Object. Returns empty array if no Properties present.
	 * @returns Array list of Attributes.
	 */
	public ArrayList getExtendedAttributesList() {
		return getExtendedAttributesList(true);
	}

	//---------------------------------------------------------------------------
	/**
	 * Gets the list of Extended Attributes for the current View Object. Returns empty array if no Properties present.
	 * @param bCloneAttrs when merging in attrs from extended VO, true is clone and false is not.
	 * @returns Array list of Attributes.
	 */	
	public ArrayList getExtendedAttributesList(boolean bCloneAttrs) 
    {
		JboAttributeList returnAttrs = null;
		
		//get view definition for logical parent VO
        JboView extendedVo = (JboView) getSuperObjectNoException(this);
        if ( extendedVo != null) 
        {
        	
        	//get attributes from the hierarchy minus this object
            returnAttrs = (JboAttributeList) extendedVo.getExtendedAttributesList(bCloneAttrs);

            //loop thru addinging the view specific attributes from all extended VOs to returnAll
            for ( int i = 0; i < returnAttrs.size(); i++ ) 
            {
            	JboAttribute attr= (JboAttribute) returnAttrs.get(i);
            	
                // An attribute already marked super was cloned at a deeper level of the recursion,
                // so it is not cloned again here.
                if ( !attr.isSuperAttr() ) //is super has been set to true when the attribute is overriden in subclass, so essentially, ignore
                {
                    if(bCloneAttrs) 
                    {
                    	try 
                    	{
                    		attr= (JboAttribute) attr.cloneObject();
                    	} 
						catch(Exception ex) 
						{
							ex.printStackTrace();
						}
                        attr.setSuperAttr(true);
                    }
                    
                    
                    //set super attr with theExtVoDef definition, so that the props are accurate
                    returnAttrs.set(i, attr);
                }
            }
            //then merge in this VO
           JboAttributeList attrs = getAttributesList();
            for ( int i = 0; i < attrs.size(); i++ ) {
            	//since we are adding attributes from this vo, setting this vo as owner of the attribute without cloning
                returnAttrs.addExtendedAttribute( (JboAttribute) attrs.get(i));
            }
        }
        else //this vo is the root vo, so just add attrs list
        {
        	returnAttrs = (JboAttributeList) getAttributesList().clone();
        }
        // finally, we need to set the index
        for ( int i = 0; i < returnAttrs.size(); i++ ) {
        	((JboAttribute) returnAttrs.get(i)).setIndex(i);
        }

        return returnAttrs;
    }
    
	/**
     * Returns the merged attributes list between this vo and all extended VOs.  
     * Overrides attributes with same names.
     * @return ArrayList
     */
    public ArrayList getMergedAttributesList() 
    {
        // Overriding attributes replace the same-named inherited attribute at its position and the
        // rest are appended. Example: super [a, b, c] with local [b (override), d] gives [a, b, c,
        // d], where b is the local one. An override with no inherited match stays in the appended
        // part.
        JboAttributeList myAttrs = (JboAttributeList) getAttributesList().clone();

        //get view definition for logical parent VO
        JboView extendedVo = (JboView) getSuperObjectNoException(this);
        JboAttributeList returnAttrs;
        if( extendedVo != null) 
        {
            JboAttributeList al = (JboAttributeList) extendedVo.getMergedAttributesList();

            int mySize = myAttrs.size();
            int size = al.size();
            // Walks backwards because matched overrides are removed from myAttrs inside the loop.
            for(int i=mySize-1;i>=0;i--) 
            {
                JboAttribute attr = (JboAttribute) myAttrs.get(i);
                if(attr.isOverrideAttr()) 
                {
                    JboAttribute superAttr = (JboAttribute)JboAttributeList.findObjectByName(al,attr.getName());
                    int index = al.indexOf(superAttr);
                    if(index>-1) 
                    {
                        al.set(index,attr); // replace with more restrictive
                        myAttrs.remove(i);
                    }
                }
            }
            returnAttrs = al;// we have modified this copy above
            size = myAttrs.size();
            for(int i=0;i<size;i++)
            {
                returnAttrs.add(myAttrs.get(i));
            }
        } 
        else //this vo is the root vo, so just add attrs list
        {
            returnAttrs = myAttrs;
        }
        return returnAttrs;
    }
	
	/**
	 * Returns the merged viewlink accessor names list
	 * @return ArrayList
	 */
	public ArrayList getMergedViewLinkAccessorNames() {
		
		// Root-first accumulation: master-link names, then detail-link names at each level.
		// Duplicates are kept.
		ArrayList al;
		JboView extendedVo = (JboView) getSuperObjectNoException(this);
		
		if ( extendedVo != null)
		{
			//get the view link accessor names from super and add to array list
			al = extendedVo.getMergedViewLinkAccessorNames();
		}
		else
		{
			al = new ArrayList(5);
		}
		
		//add viewlinks from this VO
		ArrayList viewlinks = getMasterAssocsList();
		for (int i = 0; i < viewlinks.size(); i++ )
		{
			JboViewLink vl = (JboViewLink)viewlinks.get(i);
			al.add( getViewLinkMemberName(vl,false) );
		}
		
		viewlinks = getDetailAssocsList();
		for (int i = 0; i < viewlinks.size(); i++ )
		{
			JboViewLink vl = (JboViewLink)viewlinks.get(i);
			al.add( getViewLinkMemberName(vl,true) );
		}
		
		return al;
	}

	//---------------------------------------------------------------------------
	/**
	 * Sets the ArrayList for Attributes
	 * @returns void
	 * @throws JboException
	 */
	public void setAttributesList(ArrayList newAttrs) 
	{
	    // Passing the current list instance is a no-op, with no notification.
	    if ( attrs != newAttrs )
	    {
			notifyBeforeSet("setAttributes");
	    	
            attrs.setAttributesList(newAttrs);
            // Folds the list's change bits into this view. processJboChangeEvent zeroes the list's
            // own id afterwards so the bits are not picked up twice.
            changeEventId |= attrs.changeEventId;
	        
			for (int i = 0; i < attrs.size(); i++) 
			{
				JboViewAttr attr = (JboViewAttr) attrs.get(i);
				attr.setOwningView(this);
			}
			resetViewCriteriaAttributeList();		
			notifyAfterSetProperty("setAttribute",true,false,false,false);
	    }
	}
	
	/**
	 * Checks for deleted attributes that need to be removed from the Row Methods
	 * list because they may be deleted.
	 */
	protected void checkDeletedAttributesForExportMethods() 
	{
		if (isClassGenerated() && hasRowClientMethods())
		{
			// A row client method is removed when its name is exactly "get" or "set" plus the
			// attribute name. For example, attribute Foo matches getFoo and setFoo.
			ArrayList deletedAttrs = attrs.getDeletedAttributesList();
            ArrayList rowClientMeths = getRowClientMethodsList();
            JboViewAttr attr;
            JboMethod meth;
            
            for(int i = 0; i < deletedAttrs.size(); i++)
            {
            	attr = (JboViewAttr) deletedAttrs.get(i);
            	//check row client methods to see if any are referencing this attr.
            	for(int j = rowClientMeths.size() - 1; j >= 0; j--)
            	{
            		meth = (JboMethod)rowClientMeths.get(j);
            		if((getJavaUtil().getMethodName(meth).equals("get" + attr.getName())) || 
            			(getJavaUtil().getMethodName(meth).equals("set" + attr.getName())))
            			removeRowClientMethod(meth);
            	}
            }
            
		}
	}
	

	/**
	 * Returns the attribute matching the specified name, looking in the extended view if not found here.
	 * @param String
	 * @return An attribute matching the specified name
	 */
	public JboAttribute findAttributeByName(String name) {
		// Local attributes shadow same-named ones further up the chain.
		JboAttribute foundAttr = (JboAttribute)JboAttributeList.findObjectByName(getAttributesList(), name);
		if(foundAttr == null) {
			JboView extendedVO = (JboView)getSuperObjectNoException(this);
			if (extendedVO!= null ) {
				foundAttr = extendedVO.findAttributeByName(name);
			}
		}
		
		return foundAttr;
	}
	
	//---------------------------------------------------------------------------
	/**
	 * addAttribute
	 * 
	 * @param JboViewAttr
	 * @param int
	 * @return void
	 */
	public void addAttribute(JboViewAttr attr, int index,
							 JboEntityUsage usage) 
    {
    	ArrayList extAttrs = null;
    	JboView extendedVO = (JboView)getSuperObjectNoException(this);
        if(extendedVO!=null) 
        {
        	// The merged list is built only for an extending view. A root view passes null, which
        	// skips the index adjustment.
        	extAttrs = getExtendedAttributesList();
        }
        
        addAttribute(attr, index, usage, extAttrs);      	
    }

    //---------------------------------------------------------------------------
	/**
	 * addAttribute
	 * 
	 * @param JboViewAttr
	 * @param int
	 * @return void
	 */
	public void addAttribute(JboViewAttr attr, int index,
							 JboEntityUsage usage, ArrayList extAttrs) 
    {
			notifyBeforeSet("addAttribute");
				
			attr.setOwningUsage(usage);
			attr.setOwningView(this);
									
        // is this an overriding attr?
        // also, if this is an extends view - then adjust index so that it does not consider attrs from parent view object
        int extendedAttrsSize = 0;
      
        JboViewAttr extendedVOAttr = null;
        
        JboView extendedVO = (JboView)getSuperObjectNoException(this);
            
        if(extendedVO!=null) 
        {
            extendedVOAttr = (JboViewAttr) extendedVO.findAttributeByName(attr.getName());

            // A name already present up the hierarchy makes this an override. It copies the
            // inherited properties and is exempt from the unique-name check below.
            if(extendedVOAttr!=null) 
            {
            	attr.copyAttributeProperties(extendedVOAttr);
            	attr.setOverrideAttr(true);
            }
        	
            //compute the number of extended attributes belonging only to the VO hierarchy
           if ( extAttrs != null )
	   			{
			    for ( int i = 0; i < extAttrs.size(); i++ )
    		    {
        			JboViewAttr va = (JboViewAttr) extAttrs.get(i);
        			if ( va.getOwningView() != this )
        			{
        				++extendedAttrsSize;
        			}
        		}
        		
				if ( index >= extendedAttrsSize )
				{
					index -= extendedAttrsSize;
				}
	   		} //end of adjusting of index only for extended vos
        }    
           
        // The owning view and usage were set above. They are cleared again before throwing, so a
        // rejected attribute is not left pointing at this view.
        if ( extendedVOAttr == null && !isUniqueChildName (attr.getName()))
        {
        	attr.setOwningView(null);
        	attr.setOwningUsage(null);
        	JboException.throwException(Res.getString(Res.NAMEERROR)+"  "+attr.getName(),this,null);
        }

		// An out-of-range or negative index appends instead of failing.
		if (index >= 0 && index <= attrs.size()) {
				attrs.add(index, attr);
		} else {
				attrs.add(attr);
		}
			resetViewCriteriaAttributeList();
        
        changeEventId |= JboChangeEvent.EVENT_ATTRIBUTES_CHANGED; 
			notifyAfterSetProperty("addAttribute",true,false,false,false);
	} //addAttribute

	//---------------------------------------------------------------------------
	/**
	 * removeAttribute
	 *
	 * We also need to remove it from key attributes array, and Criteria Attributes array.
	 * 
	 * @param: attr - Attribute to be removed.
	 * @return: void 
	 */
	public void removeAttribute(JboAttribute attr) {
		if (attrs.contains(attr)) {
			notifyBeforeSet("removeAttribute");
			
			//remove the dependence of all view criteria on this attribute
			for (int i = 0; i < mCriteria.size(); i++) {
				JboViewCriteria vc = (JboViewCriteria) mCriteria.get(i);
				if (vc.hasDependenceOn((JboViewAttr)attr)) {
					vc.removeDependenceOn((JboViewAttr)attr);
					vc.removeEmptyCriteriaOrRows();
				}
			}
			
			String attrname = attr.getName();
			// Walks backwards because list values are removed in place. Only list values whose
			// first attribute name matches are dropped.
			for (int i = mListValues.size() - 1; i >= 0; i--) {
				JboListValue lv = (JboListValue)mListValues.get(i);
				String[] attrnames = lv.getAttrNames();
				if (attrnames != null && attrnames.length > 0 && attrnames[0].equals(attrname)) {
					mListValues.remove(i);
				}
			}
			// Key attribute removal is by name. The list removal comes last.
			resetViewCriteriaAttributeList();
			removeKeyAttribute(attrname);
			attrs.remove(attr);
        
			changeEventId |= JboChangeEvent.EVENT_ATTRIBUTES_CHANGED;  
			notifyAfterSetProperty("removeAttribute",true,false,false,false);
		}
	}
	
	/**
	 * Determines if this VO references the attribute, either through a matching
	 * VO attribute or through its view criteria.
	 * @param attr
	 * @return if this VO references the attribute
	 */	
	protected boolean isAttributeReferenced(JboAttribute attr) 
	{
        if (attr instanceof JboEntityAttr) 
        {
        	if (findMatchingAttr((JboEntityAttr) attr) != null)
        		return true;
        } 
        else if ((attr instanceof JboViewAttr) && (((JboViewAttr)attr).getOwningView() != this)) 
        {
    		for (int i = 0; i < mCriteria.size(); i++) 
    		{
    			JboViewCriteria vc = (JboViewCriteria) mCriteria.get(i);
    			if (vc.hasDependenceOn((JboViewAttr)attr))
    				return true;
    		}
        }
        
        return false;
    }

	/**
	 * findMatchingAttr
	 * Takes an EO attribute and returns the corresponding attr in the VO.

	 * @param attr - attribute to find matches for in VO.
	 * @return the matching VO attribute.
	 */
	public JboViewAttr findMatchingAttr(JboEntityAttr attr)
	{
		// Inherited attributes in this list are clones. A match from a super view is therefore a
		// copy, not the super view's own instance.
		ArrayList qoAttrs = getExtendedAttributesList();

		if (attr != null)
		{
			for (int i = 0; i < qoAttrs.size(); i++)
			{
				JboViewAttr anAttr = (JboViewAttr) qoAttrs.get(i);
				// First match by equals wins. A null attr always yields null.
				if (attr.equals(anAttr.getEntityAttr())) 
				{
					return anAttr;
				}
			}
		}

		return null;
	} //findMatchingAttr

	
	/** @return LinkedHashMap<String,String> get key attr defs for sdo wsdl output
	 */
	public LinkedHashMap<String,String> getSDOKeyAttributeDefs() {
		LinkedHashMap<String,String> map = new LinkedHashMap<String,String>();
        
		// Primary keys are resolved first so the isKeyAttr flags are current.
		loadResolvePrimaryKeys();

		ArrayList al = getExtendedAttributesList(false);
		int size = al.size();

		for ( int i = 0; i < size ; i++ ) {
			JboViewAttr attr = (JboViewAttr)al.get(i);
				if ( attr.isKeyAttr() ) {
					// LinkedHashMap keeps attribute order. Two key attributes with the same XML
					// name collapse into one entry, so the map can be smaller than
					// getSDOKeyAttributeCount.
					map.put( JboSDOViewAttrBuilderSrc.getXMLName(attr),
							 JboSDOViewAttrBuilderSrc.getJavaTypeName(attr));

				}
		}
		return map;
	}
	
	/**
	* @return int count of key attributes for sdo xsd output
	*/
	int getSDOKeyAttributeCount() {
		int count = 0;
		// Reads the uncloned merged list. It counts the key flags as they currently stand.
		ArrayList al = getExtendedAttributesList(false);
		int size = al.size();
		for ( int i = 0; i < size ; i++ ) {
			JboViewAttr attr = (JboViewAttr)al.get(i);

			if ( attr.isKeyAttr() ) {
				count++;
			}
		}
		return count;
	}
	
	/**
	 * kept for backward compatibility.
	 * @param vcr
	 */
	public void addCriteria(JboViewCriteria vcr)
	{
		addViewCriteria(vcr);
	}

    /**
     * Add a view criteria to this view object if not already added. 
     * @param vcr
     */    
    public void addViewCriteria(JboViewCriteria vcr) 
    {
    	// Duplicates by equals are ignored without any notification. Adding sets no change bit,
    	// unlike removal.
    	if (!mCriteria.contains(vcr)) 
        {
			notifyBeforeSet("addCriteria");
            mCriteria.add(vcr);
            notifyAfterSetProperty("addCriteria",false,false,false,false);
    	}
    } //addCriteria
    
    /**
     * Remove a view criteria from this view object.
     * @param vcr
     */    
    public void removeViewCriteria(JboViewCriteria vcr) 
    {
    	if (mCriteria.contains(vcr)) 
        {
			notifyBeforeSet("removeCriteria");
            mCriteria.remove(vcr);
            changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;
            notifyAfterSetProperty("removeCriteria",false,false,false,false);
    	}
    } //removeViewCriteria
    
    /**
     * Add a view criteria usage to this view object if not already added. 
     * @param vcru
     */    
    public void addViewCriteriaUsage(JboViewCriteriaUsage vcru) 
    {
    	if (!mCriteriaUsage.contains(vcru)) 
        {
			notifyBeforeSet("addCriteriaUsage");
            mCriteriaUsage.add(vcru);
            notifyAfterSetProperty("addCriteriaUsage",false,false,false,false);
    	}
    } //addCriteriaUsage
    
    /**
     * Remove a view criteria usage from this view object.
     * @param vcru
     */    
    public void removeViewCriteriaUsage(JboViewCriteria vcru) 
    {
    	if (mCriteriaUsage.contains(vcru)) 
        {
			notifyBeforeSet("removeCriteriaUsage");
            mCriteriaUsage.remove(vcru);
            changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;
            notifyAfterSetProperty("removeCriteriaUsage",false,false,false,false);
    	}
    } //removeViewCriteriaUsage
    
    /**
     * view criteria check whether there is a bind
	 */    
    public boolean isBindVariableReferenced(String bindVarName)
    {
    	// Only this view's own criteria are checked, not inherited ones.
    	for (int i = 0; i < mCriteria.size(); i++) 
        {
			if (((JboViewCriteria) mCriteria.get(i)).isBindVariableReferenced(bindVarName))
				return true;
        }
      
    	return false;
	}

    /**
     * view criteria replace reference.
     */    
    public void renameBindVariable(String sOldName,String sNewName)
    {
    	for (int i = 0; i < mCriteria.size(); i++) 
        {
			((JboViewCriteria) mCriteria.get(i)).renameBindVariable(sOldName,sNewName);
        }      
    }


    /**
     * Retrieve the list of view criteria of this view object.
     * @return
     */    
    public ArrayList getViewCriteriaList() 
    {
    	return mCriteria;
    } //getViewCriteriaList
    
   /**
    * Retrieves merged view criteria list between the extended VO and this
    * @return criteria list
    */
    public ArrayList getExtendedViewCriteriaList(boolean bCloneAttrs) 
    {
        // Same root-first merge as getExtendedAttributesList. Inherited criteria are cloned once
        // and marked super, local criteria are appended, and there is no index renumbering.
        ArrayList returnCrit = null;
        JboView extendedVo = (JboView) getSuperObjectNoException(this);
        
        if ( extendedVo != null) 
        {
        	//get the list thru hierarchy minus the current vo
            returnCrit = extendedVo.getExtendedViewCriteriaList(bCloneAttrs);
            //loop thru addinging the view specific criteria from all extended VOs to returnAll
            for ( int i = 0; i < returnCrit.size(); i++ ) 
            {
            	JboViewCriteria crit = (JboViewCriteria) returnCrit.get(i);
                if ( !crit.isSuper() ) //is super has been set to true when the attribute is overriden in subclass, so essentially, ignore
                {
                    if(bCloneAttrs) 
                    {
                    	try 
                    	{
	                        crit = (JboViewCriteria) crit.cloneObject();
						} 
						catch(Exception ex) 
						{
							ex.printStackTrace();
						}
                        crit.setSuper(true);
                    }
	                
	                //set super criteria with theExtVoDef definition, so that the props are accurate
                    returnCrit.set(i,crit);
                }
            }
            //then merge in this VO
           ArrayList crits = getViewCriteriaList();
            for ( int i = 0; i < crits.size(); i++ ) {
                returnCrit.add( crits.get(i));
            }
        }
        else //this vo is the root vo, so just add criteria list
        {
        	returnCrit = (ArrayList) getViewCriteriaList().clone();
        }

        return returnCrit;
    } //getExtendedViewCriteriaList()    

    /**
     * Returns the merged view criteria list between this and all extended objects.  Overrides criteria
     * with same names.
     * @return The merged View Criteria List.
     */
    public ArrayList getMergedViewCriteriaList() {
        // Same replace-in-place merge as getMergedAttributesList, matching criteria by name.
        ArrayList myAttrs = (ArrayList) getViewCriteriaList().clone();

        //get view definition for logical parent VO
        JboView extendedVo = (JboView) getSuperObjectNoException(this);
        ArrayList returnAttrs;
        if( extendedVo != null) 
        {
            ArrayList al = extendedVo.getMergedViewCriteriaList();

            int mySize = myAttrs.size();
            int size = al.size();
            for(int i=mySize-1;i>=0;i--) 
            {
                JboViewCriteria attr = (JboViewCriteria) myAttrs.get(i);
                if(attr.isOverride()) 
                {
                    JboViewCriteria superAttr = (JboViewCriteria)JboAttributeList.findObjectByName(al,attr.getName());
                    int index = al.indexOf(superAttr);
                    if(index>-1) 
                    {
                        al.set(index,attr); // replace with more restrictive
                        myAttrs.remove(i);
                    }
                }
            }
            returnAttrs = al;// we have modified this copy above
            size = myAttrs.size();
            for(int i=0;i<size;i++)
            {
                returnAttrs.add(myAttrs.get(i));
            }
        } 
        else //this vo is the root vo, so just add criteria list
        {
            returnAttrs = myAttrs;
        }
        return returnAttrs;
    }    
        
  /**
   * resetAttributeList on all view criteria.  This gets called from every add,remove
   * of an attribute on this JboView.
   */
  public void resetViewCriteriaAttributeList() {
        for (int i = 0; i < mCriteria.size(); i++) {
			JboViewCriteria vc = (JboViewCriteria) mCriteria.get(i);
			vc.resetAttributeList();
        }
  }

  /**
   * find ViewCriteria object by name
   * @return matching ViewCriteria.
   */
  public JboViewCriteria findViewCriteriaByName(String name) {
			// Searches the uncloned merged list, so the result is the owning view's own instance.
			return (JboViewCriteria) 
				findNamedObjectInList(getExtendedViewCriteriaList(false),name);
  }

  
  /**
   * Gets the declarative where clause.
   */
  public JboDeclarativeWhereClause getDeclarativeWhereClause() {
  		return mDeclarativeWhereClause;
  }
  
  /**
   * Sets the declarative where clause and makes this view its owner.
   */
  public void setDeclarativeWhereClause(JboDeclarativeWhereClause declWC) {
  		// Null is accepted and clears the clause. No before-set notification is sent.
  		mDeclarativeWhereClause = declWC;
  		if (mDeclarativeWhereClause != null) {
  			mDeclarativeWhereClause.setObjectOwner(this);
  		}
  		notifyAfterSetProperty("declarativeWhere");
  }
	
  /**
   * Returns a List of SortCriteria objects in the view object.
   * @return ArrayList list of SortCriteria objects.
   */
  public ArrayList getSortCriteriaList() {
		// mSortCriteria starts null and must be assigned before this is called.
		return mSortCriteria.getSortCriteriaList();
	}
	
	/**
	 * Sets the list of SortCriteria objects.
	 * @param sortList is the list of SortCriteria objects.
	 */
	public void setSortCriteriaList(ArrayList sortList) {
		mSortCriteria.setSortCriteriaList(sortList);
	}
	
	/**
	 * processJboChangeEvent
	 * Processes any pending events.
	 */
	public void processJboChangeEvent()
	{
		super.processJboChangeEvent();

		//reset the change event id on the array list
		attrs.changeEventId = 0;
	}
	
	/**
	 * Determines whether a change of the given object affects the generated class of this view:
	 * a linked view with an exposed accessor, or an entity used by this view.
	 * @param object
	 * @return boolean
	 */
	protected boolean isObjectTypeChangeSensitive(JboNamedObject object) {
		if (isClassGenerated()) 
		{
			// View links are checked only when accessors are generated. Detail links match on the
			// source end's view, master links on the destination end's view, both by identity.
			if ((getGenerateAccessors()) && object instanceof JboView)
			{
				checkLoadResolveLinkAccessors();
				for (int i = 0; i < detailLinks.size(); i++)
				{
					JboViewLink vl = (JboViewLink)detailLinks.get(i);

					JboView vo = vl.getSrcEnd().getOwningView();
					if (vo != null && vo == (JboView)object)
					{
						if (vl.getSrcEnd().isExposedAccessor())
							return true;
					}
				}
				
				for (int i = 0; i < masterLinks.size(); i++)
				{
					JboViewLink vl = (JboViewLink)masterLinks.get(i);

					JboView vo = vl.getDstEnd().getOwningView();
					if (vo != null && vo == (JboView)object)
					{
						if (vl.getDstEnd().isExposedAccessor())
							return true;
					}
				}
			}
			
			if (object instanceof JboEntity)
			{
				// Only this view's own usages are checked, not inherited ones.
				for (int i = 0; i < usages.size(); i++)
				{
					JboEntityUsage usage = (JboEntityUsage)usages.get(i);
					JboEntity entity = usage.getEntity();
					if (entity != null && entity == (JboEntity)object)
					{
						return true;
					}
				}
			}
		}
		
		return super.isObjectTypeChangeSensitive(object);
	}
	
	/**
	 * Gets expert mode. True if the extended view is in expert mode, if this view has
	 * no entity usages and no query text, or if the expert mode flag is set.
	 */
	public boolean isExpertMode() {
		
		//get view definition for logical parent VO
        JboView extendedVo = (JboView) getSuperObjectNoException(this);
        if ( extendedVo != null && extendedVo.isExpertMode() ) 
        {
            return true;
        }
        // && binds tighter than ||, so a null queryClause alone counts as an empty query.
        // setSuperObject can leave it null. The usage list includes inherited usages.
        if ( getExtendedUsagesList().size() == 0 &&
			 (queryClause == null ||
			  (queryClause.fullSql == null || queryClause.fullSql.length() <= 0) &&
			  (queryClause.selectClause == null || queryClause.selectClause.length() <= 0) &&
			  (queryClause.getSelectClauseFlags() & 1) == 0)) {
				return true;
		  }
		return bExpertMode;
	}

    /**
     * Set the View in expert mode or not
     * @param bOn true for Expert, false for non-expert
     */
    public void setExpertMode(boolean bOn)
    {
        if (bExpertMode != bOn)
        {
            // The field is updated before SQL independence is changed, so listeners notified by
            // that change already see the new expert mode.
            bExpertMode = bOn;
            // Turning expert mode on switches SQL independence off; turning it off leaves SQL
            // independence as it is.
            if (bOn) // must d/c sql-independence  
                setSQLIndependenceMode(!bOn);
            notifyAfterSetProperty(PNAME_isExpertMode);
        }
    }

    /**
     * Asks the listeners, the views that extend this one, whether the expert mode of this view
     * may change; a listener vetoes by throwing VetoException.
     */
    public void changeExpertModeQuery() throws VetoException
    {
        changeActionAdapter.dispatchChangeExpertModeQuery(this);
    }

    /**
     * Veto an expert mode change of the super view of this view object.
     */
    public void expertModeChangeQuery(JboChangeEvent e) throws VetoException
    {
        if (e.getSource() instanceof JboView)
        {
            JboView vo = (JboView)e.getSource();
            // Vetoes only when the event comes from this view's own super view.
            if (vo.equals(getSuperObjectNoException(this)))
                throw new VetoException(this, e.getSource(), JboUtil.getChangeExpertModeWarningMessage(vo, this));
        }
    }

    /**
     * @return the View object's export interface Java class
     */
    public Object getJavaVOExportIntfClass()
    {
        // Lazy cache. A failed lookup leaves the field null, so the next call tries again. Once
        // found, the class is returned even if the interface is later no longer needed.
        if (isExportInterfaceNeeded() && jotVOExportIntf == null)
        {
            URL exportURL = getVOExportIntfFileURL();
            if (exportURL != null)
            {
                Object jotExportFile = findJavaFile(exportURL);
                if (jotExportFile != null)
                {
                    jotVOExportIntf = getJavaUtil().getClassFromFile(jotExportFile, getVOExportIntfClassName());
                }
            }
        }
        return jotVOExportIntf;
    }

    /**
     * Get the View object's RowInterface Java Class.
     */
    public Object getJavaRowExportIntfClass()
    {
        // Same lazy caching as the view export interface.
        if (isExportInterfaceNeeded() && jotRowExportIntf == null)
        {
            URL exportURL = getRowExportIntfFileURL();
            if (exportURL != null)
            {
                Object jotExportFile = findJavaFile(exportURL);
                if (jotExportFile != null)
                {
                    jotRowExportIntf = getJavaUtil().getClassFromFile(jotExportFile, getRowExportIntfClassName());
                }
            }
        }
        return jotRowExportIntf;
    }

    /**
     * @return the client version of the java class for VO
     */
    public Object getJavaClientVOClass()
    {
        // Same lazy caching; found only when a client proxy is needed.
        if (isClientProxyNeeded() && jotClientVOClass == null)
        {
            URL clientURL = getClientVOFileURL();
            if (clientURL != null)
            {
                Object jotClientFile = findJavaFile(clientURL);
                if (jotClientFile != null)
                {
                    jotClientVOClass = getJavaUtil().getClassFromFile(jotClientFile, getClientVOClassName());
                }
            }
        }

        return jotClientVOClass;
    }

    /**
     * @return the client version of the java class for the VORow
     */
    public Object getJavaClientRowClass()
    {
        // Same lazy caching; found only when a client row proxy is needed.
        if (isClientRowProxyNeeded() && jotClientRowClass == null)
        {
            URL clientURL = getClientRowFileURL();
            if (clientURL != null)
            {
                Object jotClientFile = findJavaFile(clientURL);
                if (jotClientFile != null)
                {
                    jotClientRowClass = getJavaUtil().getClassFromFile(jotClientFile, getClientRowClassName());
                }
            }
        }

        return jotClientRowClass;
    }

    /**   Is this View object passivatable? */
    public boolean isPassivatable()
    {
        return mPassivatable;
    }

    /**
     * Set the View object to be passivatable or not
     * @param val true for passivatable
     */
    public void setPassivatable(boolean val)
    {
        if (mPassivatable != val)
        {
            notifyBeforeSet(PNAME_Passivatable);
            mPassivatable = val;
            if (!val && mPassivateTransients)
                setPassivateTransients(false);
            notifyAfterSetProperty(PNAME_Passivatable);
        }
    }

    /**
     * @return true when the view is configured to passivate the transient attributes
     */
    public boolean isPassivateTransients()
    {
        return mPassivateTransients;
    }

    /**
     * Set passivate transients on view
     * @param val
     */
    public void setPassivateTransients(boolean val)
    {
        // Transient passivation can change only while the view is passivatable.
        if (mPassivatable && (mPassivateTransients != val))
        {
            notifyBeforeSet(PNAME_PassivateTransients);
            mPassivateTransients = val;
            notifyAfterSetProperty(PNAME_PassivateTransients);
        }
    }

    /**
     * @return true if the select, from and where clauses are all generated at runtime
     */
    public boolean isSQLIndependenceMode()
    {
        // Uses the field when set, otherwise asks the getter.
        JboQueryClause query = queryClause != null ? queryClause : getQueryClause();
        // SQL independence holds only when bit 0 is set in all three of the select, from and where
        // flags; a missing clause counts as off.
        return query != null && (query.getSelectClauseFlags() & 1) != 0 && (query.getFromClauseFlags() & 1) != 0
            && (query.getWhereClauseFlags() & 1) != 0;
    }

    /**
     * Turn runtime generation of the select, from and where clauses on or off.
     * @param val true to turn it on
     */
    public void setSQLIndependenceMode(boolean val)
    {
        boolean bVal = isSQLIndependenceMode();
        if (bVal != val)
        {
            notifyBeforeSet("SQLIndependenceMode");
            JboQueryClause clause = getQueryClause();
            if (val)
            {
                // A clause is created only when turning independence on; turning it off with no
                // clause has no bits to clear.
                if (clause == null)
                {
                    clause = new JboQueryClause();
                    setQueryClause(clause);
                }
                // Bit 0 is ORed in, so other flag bits of each clause survive.
                clause.setSelectClauseFlags(clause.getSelectClauseFlags() | 1);
                clause.setFromClauseFlags(clause.getFromClauseFlags() | 1);
                clause.setWhereClauseFlags(clause.getWhereClauseFlags() | 1);
                // Expert mode and SQL independence exclude each other. Turning expert mode off
                // never calls back into this method, so the two setters do not loop.
                setExpertMode(false);
            }
            else if (clause != null)
            {
                // clears the runtime generation bit
                int NOT_CLAUSE_GENERATE_RT = -2;
                clause.setSelectClauseFlags(clause.getSelectClauseFlags() & NOT_CLAUSE_GENERATE_RT);
                clause.setFromClauseFlags(clause.getFromClauseFlags() & NOT_CLAUSE_GENERATE_RT);
                clause.setWhereClauseFlags(clause.getWhereClauseFlags() & NOT_CLAUSE_GENERATE_RT);
            }
            notifyAfterSetProperty("SQLIndependenceMode");
        }
    }

    /**   Are all attributes selected for this viewobject  */
    public boolean isSelectAllAttributes()
    {
        return mSelectAllAttributes;
    }

    /** Set the SelectAllAttributes 
     * @param val boolean value
     */
    public void setSelectAllAttributes(boolean val)
    {
        if (mSelectAllAttributes != val)
        {
            notifyBeforeSet(PNAME_selectAllAttributes);
            mSelectAllAttributes = val;
            notifyAfterSetProperty(PNAME_selectAllAttributes);
        }
    }

    /**
     * @return the current maxRowsPerNode
     */
    public int getMaxRowsPerNode()
    {
        return mMaxRowsPerNode;
    }

    /**
     * Set the initial maxRowsPerNode
     * @param val int value
     */
    public void setMaxRowsPerNode(int val)
    {
        if (mMaxRowsPerNode != val)
        {
            notifyBeforeSet(PNAME_maxRowsPerNode);
            mMaxRowsPerNode = val;
            notifyAfterSetProperty(PNAME_maxRowsPerNode);
        }
    }

    /**
     * @return the current maxActiveNodes setting for the VO
     */
    public int getMaxActiveNodes()
    {
        return mMaxActiveNodes;
    }

    /**
     * Set the initial maxActiveNodes
     * @param val
     */
    public void setMaxActiveNodes(int val)
    {
        if (mMaxActiveNodes != val)
        {
            notifyBeforeSet(PNAME_maxActiveNodes);
            mMaxActiveNodes = val;
            notifyAfterSetProperty(PNAME_maxActiveNodes);
        }
    }

    /**
     * @return the fetchMode
     */
    public int getFetchMode()
    {
        return fetchMode;
    }

    /**
     * Sets the fetchMode
     * @param newFetchMode the new fetchMode
     */
    public void setFetchMode(int newFetchMode)
    {
        if (fetchMode != newFetchMode)
        {
            notifyBeforeSet("fetchMode");
            fetchMode = newFetchMode;
            notifyAfterSetProperty("fetchMode");
        }
    }

    /**
     * @return the fetchSize
     */
    public int getFetchSize()
    {
        return fetchSize;
    }

    /**
     * Sets the fetchSize
     * @param newFetchSize the new fetchSize
     */
    public void setFetchSize(int newFetchSize)
    {
        if (fetchSize != newFetchSize)
        {
            notifyBeforeSet("fetchSize");
            fetchSize = newFetchSize;
            notifyAfterSetProperty("fetchSize");
        }
    }

    /**
     * @return the maxFetchSize
     */
    public int getMaxFetchSize()
    {
        return maxFetchSize;
    }

    /**
     * Sets the maxFetchSize
     * @param newMaxFetchSize the new maxFetchSize
     */
    public void setMaxFetchSize(int newMaxFetchSize)
    {
        if (maxFetchSize != newMaxFetchSize)
        {
            notifyBeforeSet("maxFetchSize");
            maxFetchSize = newMaxFetchSize;
            notifyAfterSetProperty("maxFetchSize");
        }
    }

    /**
     * @return the setting the UseGlueCode to boolean
     */
    public boolean isUseGlueCode()
    {
        return mUseGlueCode;
    }

    /**
     * Set the initial useGlueCode
     * @param val boolean value
     */
    public void setUseGlueCode(boolean val)
    {
        if (mUseGlueCode != val)
        {
            notifyBeforeSet(PNAME_UseGlueCode);
            mUseGlueCode = val;
            notifyAfterSetProperty(PNAME_UseGlueCode, true, false, false, false);
        }
    }

    /**
     * Handle a change in a contained object
     * @param e change event
     */
    public void objectChangedAction(JboChangeEvent e)
    {
        // Set mUpdateable to unknown
        mUpdateable = -1;

        // Each branch only records that a save is needed; the object is saved at most once, before
        // the super call.
        boolean bResave = false;

        JboNamedObject evObj = e.getJboObject();

        // check the renaming of usage/queryclause
        if (!bInMove && !isEventType(e, e.EVENT_MOVE_PACKAGE) && (e.getEventId() & e.EVENT_NAME_CHANGED) != 0)
        {
            // Renames made during a package move are skipped. The first affected usage marks the
            // Java source dirty and ends the scan.
            for (int i = 0; i < usages.size(); i++)
            {
                boolean bChanged = ((JboEntityUsage)usages.get(i)).isObjectChanged(e);
   
                if (bChanged)
                {
                    setJavaDirty(true, false, false, false);
                    bResave = true;
                    break;
                }
            }
            // Accessors are checked only when no usage matched, because one resave is enough.
            if (!bResave)
            {
                if (evObj instanceof JboView && containViewAccessor((JboView)evObj))
                {
                    bResave = true;
                }
            }
        }

        // Handled before the entity is renamed, so the import of its old class name can still be
        // found and removed from the generated class.
        if (!bInMove && !isEventType(e, e.EVENT_MOVE_PACKAGE) && (e.getEventId() & e.EVENT_PRE_NAME_CHANGED) != 0)
        {
            // for renaming eo version which imports eo
            if (evObj instanceof JboEntity && isClassGenerated())
            {
                for (int i = 0; i < usages.size(); i++)
                {
                    boolean bChanged = ((JboEntityUsage)usages.get(i)).isObjectChanged(e);

                    if (bChanged)
                    {
                        // The Java file is refreshed before and after each import removal. The
                        // loop does not break, so every matching usage runs the removal against
                        // the latest file.
                        refreshJotFile();
                        doRenameRemoveFileImport(jotFile, ((JboEntity)evObj).getFullClassName());                        
                        refreshJotFile();
                    }                   
                }
            }
        }
        // revalidate usages and attributes after association or entity attribute changes
        if ((e.getEventId() & JboChangeEvent.EVENT_ATTRIBUTES_CHANGED) != 0)
        {
            if (evObj instanceof JboAssociation)
            {
                for (int i = 0; i < usages.size(); i++)
                {
                    JboEntityUsage usage = (JboEntityUsage)usages.get(i);
                    // Matched by identity, so only usages bound to this exact association are
                    // revalidated.
                    if (usage.getAssociationNoException() == evObj)
                    {
                        usage.validateAssociationEnd();
                        setJavaDirty(true, false, false, false);
                        bResave = true;
                    }
                }
            }
            else if (evObj instanceof JboEntityAttr)
            {
                
                JboEntityAttr eAttr = (JboEntityAttr)evObj;
                // Only one direction is propagated: an entity attribute that stops being queriable
                // makes its view attributes non-queriable, but becoming queriable again restores
                // nothing.
                if (!eAttr.isQueriable())
                {
                    for (int i = 0; i < attrs.size(); i++)
                    {
                        JboViewAttr vAttr = (JboViewAttr)attrs.get(i);
                        if (vAttr.isQueriable() && eAttr.equals(vAttr.getEntityAttr()))
                        {
                            vAttr.setQueriable(false);
                            bResave = true;
                        }
                    }
                }
            }
        }
        // take care for the sdo changes
        if ((e.getEventId() & JboChangeEvent.EVENT_SDO_CHANGED) != 0 && evObj instanceof JboView
            && evObj == getSuperObjectNoException(this))
        {
            // A view follows its super view's SDO setting. When it switches on, the default name
            // and namespace are filled in.
            if (((JboView)evObj).isSDOGenerated())
            {
                if (!isSDOGenerated())
                {
                    setSDOGenerated(true);
                    setSDOName(getSDONameDefault());
                    setSDONameSpace(getSDONameSpaceDefault());
                }
                // Marked dirty even when this view already generated an SDO, so the subclass SDO
                // is regenerated after the super view's SDO changes.
                bSdoDirty = true;
            }
            else if (isSDOGenerated())
            {
                 // setSDOGenerated sets bSdoDirty as well, so this branch also leads to a resave.
                 setSDOGenerated(false);
            }            
            if (bSdoDirty)
            {
                bResave = true;
            }
        }

        // a child was removed from a super view: drop LOV names that no longer resolve
        if ((e.getEventId() & e.EVENT_CHILD_REMOVED) != 0 && evObj instanceof JboView
            && getSuperObjectNoException(this) != null && isa((JboView)evObj))
        {
            // ORed so that a resave requested by an earlier branch is kept.
            bResave |= checkAttrLOVChanges();
        }

        if (bResave)
            internalSaveObject();

        super.objectChangedAction(e);
    }

    /**
     * Clear the LOVName of attributes whose list binding no longer exists.
     * @return true if any changes were made, false otherwise
     */
     protected boolean checkAttrLOVChanges()
     {
      boolean bMods = false;
      for (int i=0;i < attrs.size();i++)
      {
          JboAttribute attr = (JboAttribute)attrs.get(i);
          String lovName = attr.getLOVName();
          // Attributes with a null or empty LOV name are skipped. A name that no longer resolves
          // to a list binding is cleared.
          if (lovName != null && lovName.length() > 0)
          {
            JboListValue lov = getListBindingByName(lovName);
            if (lov == null)
              {
                attr.setLOVName(null);
                bMods = true;
              }
          }
      }
      return bMods;
     }

    /**
     * @param e - associate change event
     * @param bDelete -
     * @exception VetoException -
     */
    public void attributeChangeQuery(JboChangeEvent e, boolean bDelete) throws VetoException
    {
        if (e.getSource() instanceof JboEntityAttr)
        {
            // A type change of an entity attribute matters only when a view class is generated.
            if ((e.getEventId() & e.EVENT_TYPE_CHANGED) != 0 && !isClassGenerated())
                return;

            JboEntityAttr eoAttr = (JboEntityAttr)e.getSource();

            // Any view attribute mapped to the entity attribute vetoes the change or delete.
            for (int k = 0; k < attrs.size(); k++)
            {
                JboViewAttr voAttr = (JboViewAttr)attrs.get(k);
                if (eoAttr.equals(voAttr.getEntityAttr()))
                {
                    throw new VetoException(this, e.getSource(), bDelete ? JboUtil.getDeleteObjectErrorMessage(eoAttr, this) : JboUtil.getChangeObjectErrorMessage(eoAttr, this));
                }
            }
        }
        else if (e.getSource() instanceof JboViewAttr)
        {
            JboViewAttr attr = (JboViewAttr)e.getSource();
            // Changes to this view's own attributes are never vetoed here.
            if (attr.getOwningView() == this)
            {
                return;
            }

            // Another view's attribute is protected while any criteria of this view depend on it.
            // The message names the criteria's owning view.
            for (int i = 0; i < mCriteria.size(); i++)
            {
                JboViewCriteria vc = (JboViewCriteria)mCriteria.get(i);
                if (vc.hasDependenceOn(attr))
                {
                    // The veto message names the view that owns the dependent criteria.
                    throw new VetoException(this, attr, bDelete ? JboUtil.getDeleteObjectErrorMessage(attr, vc.getOwningView()) : JboUtil.getChangeObjectErrorMessage(attr, vc.getOwningView()));
                }
            }

        }
    }

    /**
     * Verify that the super object could be set.
     */
    public void setSuperObjectQuery(JboChangeEvent e) throws VetoException
    {
        JboBaseObject obj = (JboBaseObject)e.getSource();

        // An entity can never become the super object of a view.
        if (obj instanceof JboEntity)
        {
            throw new VetoException(this, e.getSource(), JboUtil.getSetSuperObjectErrorMessage((JboBaseObject)e.getSource(), this));
        }
    }

    /**
     * Veto the removal of an object this View object depends on.
     */
    public void objectRemoveQuery(JboChangeEvent e) throws VetoException
    {
        JboNamedObject obj = (JboNamedObject)e.getSource();

        // Only criteria owned by other views are checked against this view's criteria.
        if (obj instanceof JboViewCriteria && ((JboViewCriteria)obj).getOwningView() != this)
        {
            for (int i = 0; i < mCriteria.size(); i++)
            {
                JboViewCriteria vc = (JboViewCriteria)mCriteria.get(i);
                if (vc.hasDependenceOn((JboViewCriteria)obj))
                {
                    throw new VetoException(this, e.getSource(), JboUtil.getDeleteObjectErrorMessage((JboNamedObject)e.getSource(), this));
                }
            }
        }
        else if (obj instanceof JboViewAccessor)
        {
            // An accessor still used by any list binding cannot be removed.
            for (int i = 0; i < mListValues.size(); i++)
            {
                JboListValue listValue = (JboListValue)mListValues.get(i);
                if (obj.equals(listValue.getVAObject()))
                {
                    throw new VetoException(this, e.getSource(), JboUtil.getDeleteObjectErrorMessage((JboNamedObject)e.getSource(), this));
                }
            }
        }

        // The super class is consulted only after these checks pass.
        super.objectRemoveQuery(e);
    }

    /**
     * Veto the renaming of an object this View object depends on.
     */
    public void objectRenameQuery(JboChangeEvent e) throws VetoException
    {
        JboNamedObject obj = (JboNamedObject)e.getSource();

        if (obj instanceof JboViewCriteria && ((JboViewCriteria)obj).getOwningView() != this)
        {
            for (int i = 0; i < mCriteria.size(); i++)
            {
                JboViewCriteria vc = (JboViewCriteria)mCriteria.get(i);
                if (vc.hasDependenceOn((JboViewCriteria)obj))
                {
                    throw new VetoException(this, e.getSource(), JboUtil.getRenameObjectErrorMessage((JboNamedObject)e.getSource(), this));
                }
            }
        }

        super.objectRenameQuery(e);
    }

    /**
     * Answer if the view criteria of this View object can be removed
     * @param vc view criteria
     * @exception VetoException -
     */
    public void removeCriteriaQuery(JboViewCriteria vc) throws VetoException
    {
        // Only criteria held by this view are dispatched. The application is loaded first, and a
        // VetoException from any listener propagates to the caller.
        if (mCriteria.contains(vc))
        {
            loadApplication();
            changeActionAdapter.dispatchObjectRemoveQuery(vc);
        }
    }

    /**
     * Answer if the view criteria of this View object can be renamed
     * @param vc view criteria
     * @exception VetoException -
     */
    public void renameCriteriaQuery(JboViewCriteria vc) throws VetoException
    {
        // Same as removal: only criteria held by this view are dispatched, after loading the
        // application.
        if (mCriteria.contains(vc))
        {
            loadApplication();
            changeActionAdapter.dispatchObjectRenameQuery(vc);
        }
    }

    /** Listen to details of the view object */
    public void addObjectListeners()
    {
        // Views from an archive file never listen to their usages, criteria, list bindings or LOV
        // hints.
        if (!isArchiveFile())
        {
            addUsageListeners();
            addViewCriteriaListeners();
            addListBindingListeners();
            addLOVUIHintsListener();
        }

        super.addObjectListeners();
    }

    /** Stop listening to details of the view object  */
    public void removeObjectListeners()
    {
        // Detail listeners are removed only when canRemoveListeners allows it; the super class is
        // always called.
        if (canRemoveListeners() && !isArchiveFile())
        {
            removeViewCriteriaListeners();
            removeUsageListeners();
            removeListBindingListeners();
        }

        super.removeObjectListeners();
    }

    /** Add listeners for usages */
    protected void addUsageListeners()
    {
        for (int i = 0; i < usages.size(); i++)
        {
            ((JboEntityUsage)usages.get(i)).addListeners();
        }
    }

    /** Remove listeners for usages */
    protected void removeUsageListeners()
    {
        for (int i = 0; i < usages.size(); i++)
        {
            ((JboEntityUsage)usages.get(i)).removeListeners();
        }
    }

    /** Add listeners for view criteria */
    protected void addViewCriteriaListeners()
    {
        for (int i = 0; i < mCriteria.size(); i++)
        {
            ((JboViewCriteria)mCriteria.get(i)).addListeners();
        }
    }

    /** Remove listeners for view criteria */
    protected void removeViewCriteriaListeners()
    {
        for (int i = 0; i < mCriteria.size(); i++)
        {
            ((JboViewCriteria)mCriteria.get(i)).removeListeners();
        }
    }

    /** Add listeners for list bindings */
    protected void addListBindingListeners()
    {
        for (int i = 0; i < mListValues.size(); i++)
            ((JboListValue)mListValues.get(i)).addListeners();
    }

    /** Remove listeners for list bindings */
    protected void removeListBindingListeners()
    {
        for (int i = 0; i < mListValues.size(); i++)
            ((JboListValue)mListValues.get(i)).removeListeners();
    }

    /** Add listeners for LOV UI hints */
    protected void addLOVUIHintsListener()
    {
        if (mLOVUIHints != null)
            mLOVUIHints.addListeners();
    }

    /** Remove listeners for list bindings */
    protected void removeLOVUIHintsListener()
    {
        for (int i = 0; i < mListValues.size(); i++)
        {
            ((JboListValue)mListValues.get(i)).removeListeners();
        }
    }

    /**
     * Remove this View object; a view logic unit first notifies the application.
     * @param bFromDisk indicate if we remove the physical files on disk
     */
    public void removeObject(boolean bFromDisk) throws Exception
    {
        // A view logic unit tells the application about its removal before the object itself is
        // removed.
        if (isViewLogicUnit())
        {
            JboApplication app = getApplication();
            JboChangeEvent e = new JboChangeEvent(this, JboChangeEvent.EVENT_OBJECT_REMOVE);
            app.objectRemoved(e);
        }
        super.removeObject(bFromDisk);
    }

    /**
     * Check that an SDO can be generated for this View object
     */
    public void checkSDOGenerated() throws JboException
    {
        // SDOs cannot be generated for a view from an archive file.
        if (isArchiveFile())
        {
            throw new JboException(Res.format(Res.ARCHIVE_VIEW, new Object[] { name }));
        }
        List attrList = getAttributesList();
        Iterator it = attrList.iterator();
        JboViewAttr attr;

        while (it.hasNext())
        {
            attr = (JboViewAttr)it.next();
            // Override attributes are skipped. For the others the returned type name is discarded;
            // the call is made only to resolve the type.
            if (!attr.isOverrideAttr())
            {
                // resolves the Java type of the attribute
                JboSDOViewAttrBuilderSrc.getJavaTypeName(attr);
            }
        }
    }

    /**
     * Answer whether this VO generates an SDO.
     * @return true if this VO generates an SDO
     */
    public boolean isSDOGenerated()
    {
        JboApplication app = getApplication();
        // Reported false while there is no application or the application generates no Java,
        // whatever bSdoGen holds.
        if (app != null && app.isAppJavaGenerated())
            return bSdoGen;
            
        return false;
    }

    /**
     * Set the bit whether the VO generates an SDO or not.
     * @param bVal true if the VO should generate an SDO.
     */
    public void setSDOGenerated(boolean bVal)
    {
        // Same test as bVal != bSdoGen, so nothing is notified unless the value changes.
        if (!bVal == bSdoGen)
        {
            notifyBeforeSet("SDO");
            bSdoGen = bVal;
            bSdoDirty = true;
            // Subclass views react to EVENT_SDO_CHANGED from their super view in
            // objectChangedAction and copy this setting.
            changeEventId |= JboChangeEvent.EVENT_SDO_CHANGED;
            notifyAfterSetProperty("SDO");
        }
    }
        
    /**
     * @return bit indicating whether the SDO for this VO needs to be generated
     */
    boolean isSdoDirty()
    {
        return bSdoDirty;
    }
    void setSdoDirty(boolean bSdoDirty)
    {
        // ORed in: this method can set the dirty bit but never clear it.
        this.bSdoDirty |= bSdoDirty;
    }

    /**
     * Get the default SDO namespace of the generated SDO. 
     * @return The default SDO namespace
     */
    public String getSDONameSpaceDefault()
    {
        return buildDefaultTargetNameSpace(getSDOPackageName());
    }

    /**
     * Get the SDO namespace of the generated SDO. 
     * @return The SDO namespace, or the default one if none is set
     */
    public String getSDONameSpace()
    {
        // A null namespace means the default, which is recomputed from the SDO package on each
        // call.
        if (mSdoNameSpace != null)
            return mSdoNameSpace;
        return getSDONameSpaceDefault();
    }

    /**
     * Set the namespace of the SDO to be generated for this VO.
     * @param ns Namespace to use for the SDO
     */
    public void setSDONameSpace(String ns)
    {
        // A null-safe equality test: nothing happens if the namespace is unchanged.
        if ((ns == null && mSdoNameSpace == null)
            || (ns != null && ns.equals(mSdoNameSpace)))
            return;
        mSdoNameSpace = ns;
        // The namespace is always stored, but dirtying and notification happen only while an SDO
        // is generated.
        if (bSdoGen)        
        {
            notifyBeforeSet("SDO");
            bSdoDirty = true;
            changeEventId |= JboChangeEvent.EVENT_SDO_CHANGED;
            notifyAfterSetProperty("SDO");
        }
    }

    /**
     * Get the default SDO name of this VO's SDO.
     * @return The default SDO name of this VO's SDO
     */
    public String getSDONameDefault()
    {
        return getViewSDOClassName(getApplication(), getName());
    }

    /**
     * Answer whether this VO implies a Generic Data Object SDO.
     * @return true if this VO implies a Generic Data Object
     */
    public boolean isSDOGeneric()
    {
        if (!hasDiscriminatorColumn())
            return false;
        else if (getSuperObjectNoException(this) != null)
            return true;
        else 
            return true;                    
    }

    /**
     * Get the SDO fully qualified class name of this VO.
     * @return The fully qualified class name
     */
    public String getFullSDOClassName()
    {
        // A generic SDO uses the SDO DataObject type instead of a generated class.
        if (isSDOGeneric())
            return DataObject.class.getName();
        else
            return getSDOPackageName() + '.' + getSDOName();
    }
    
    /**
     * Get the URL to the SDO Java File
     * @return The filename url to SDO Java File
     */
    public URL getSDOJavaFileURL()
    {
        JboApplication app = getApplication();
        // Returns null when the view has no application.
        if (app != null)
            return JboFileUtil.getFileURL(getSourcePathURL(), getFullSDOClassName(),
                "java");
            
        return null;
    }

    /**
     * Get the SDO fully qualified impl class name of this VO.
     * @return The fully qualified impl class name
     */
    public String getFullSDOImplClassName()
    {
        // Not generic-aware: package "a.b" and SDO name "Foo" give "a.b.FooImpl".
        return getSDOPackageName() + "." + getSDOName() + "Impl";
    }
    
    /**
     * Get the URL to the SDO Java Impl File
     * @return The filename url to SDO Java Impl File
     */
    public URL getSDOImplJavaFileURL()
    {
        JboApplication app = getApplication();
        if (app != null)
            return JboFileUtil.getFileURL(getSourcePathURL(), getFullSDOImplClassName(),
                "java");
        return null;        
    }
        
    /**
     * Get the SDO fully qualified wrapper class name of this VO.
     * @return The fully qualified wrapper class name
     */
    public String getFullSDOWrapperClassName()
    {
        // A generic SDO uses DataObjectResult as its wrapper.
        if (isSDOGeneric())
            return DataObjectResult.class.getName();
        else
            return getFullSDOClassName() + getViewSDOWrapperSuffix();
    }
    
    /**
     * Get the URL to the SDO wrapper Java File
     * @return The filename url to SDO wrapper Java File
     */
    public URL getSDOWrapperJavaFileURL()
    {
        JboApplication app = getApplication();
        if (app != null)
            return JboFileUtil.getFileURL(getSourcePathURL(), getFullSDOWrapperClassName(),
                "java");
        return null;        
    }
        
    /**
     * Get the SDO wrapper impl fully qualified class name of this VO.
     * @return The fully qualified wrapper impl class name
     */
    public String getFullSDOWrapperImplClassName()
    {
        // "Impl" is appended even for a generic wrapper, giving DataObjectResult's name plus
        // "Impl".
        return getFullSDOWrapperClassName() + "Impl";
    }
  // for sdo generation
  public URL getSDOWrapperImplJavaFileURL() {

    // Returns null when the view has no application.
    JboApplication app = getApplication();
    return app != null ?
        JboFileUtil.getFileURL(getSourcePathURL(), getFullSDOWrapperImplClassName(), "java") :
        null;
  }
  
  /**
   * package for sdo classes is the same as vo intf package name
   * @return the sdo package name
   */
  public String getSDOPackageName(){
      return getExportIntfPackageName();
  }
  /**
   *  the sdo name is also used for the xsd file name
   * @return sdo name with default to the default sdo name or user customized one
   */
  public String getSDOName() {
      if (mSdoName != null) {
          return mSdoName;
      }
      return getSDONameDefault();
  }

  public void setSDOName(String nm) {
      // Returns early when the name is unchanged, including null to null. When SDO is not
      // generated, only the name is stored: no events fire and nothing is marked dirty.
      if ((nm == null && mSdoName == null) || (nm != null && nm.equals(mSdoName))) {
          return;
      }
      mSdoName = nm;
      if (bSdoGen) {
          notifyBeforeSet("SDO");
          bSdoDirty = true;
          // This flag is what makes saveToJavaFile regenerate the master views.
          changeEventId |= JboChangeEvent.EVENT_SDO_CHANGED;
          notifyAfterSetProperty("SDO");
        }
  }

  public String getSDOWrapperName() {
    return getSDOName() + getViewSDOWrapperSuffix();
  }

  public String getSDOSchemaFileName() {
    return getSDOName()+ ".xsd";
  }
  public String getSDOSchemaFilePath() {
    return getSDOSchemaFileRoot() + getSDOSchemaFileName();
  }
  /**
   * Views in an archive use a classpath location; other views use the plain relative path.
   */
  public String getSDOSchemaFilePath(boolean checkForArchive) {
      if (checkForArchive && isArchiveFile()) {
          return SDOSchemaLocationResolver.toClasspathLoc(getSDOSchemaFilePath());
      }
      return getSDOSchemaFilePath();
  }
  /**
   * For example, package "a.b" with SDO name "Emp" gives root "a/b/" and path "a/b/Emp.xsd".
   */
  public String getSDOSchemaFileRoot() {
      return getSDOPackageName().replace('.', '/') + "/";
  }

  public URL getSDOSchemaFileURL() {
    return JboFileUtil.createFileURL(getSourcePathURL(), getSDOSchemaFilePath());
  }

  /**
   * Read sdo type from schema file. Define the sdo type from the view definition if the file does not exist.
   * @return sdo type node
   */
  public Type getSDOType() {
      // Returns null when SDO generation is off. Otherwise it returns the type cached in the
      // shared context, or defines it first from the schema file if one exists, else from the view
      // definition. Errors are printed and swallowed, so the final lookup may still return null.
      if (!isSDOGenerated())
          return null;

      // type is cached in sdo helper context, return it if exists.
      Type type = _sdoHelperContext.getTypeHelper().getType(getSDONameSpace(), getSDOName());
      if (type != null)
          return type;

      // sdo definition is missing in helper context.
      Reader r = null;
      try {
          // The URL is computed once and reused until createViewSDOFiles recomputes it.
          if (mSdoSchemaURL == null) {
              mSdoSchemaURL = getSDOSchemaFileURL();
          }
          if (SysIde.getInstance().fileExists(mSdoSchemaURL)) {
              r = SysIde.getInstance().getFileReader(mSdoSchemaURL);
              StreamSource source = new StreamSource(r);
              // add this sdo to helper context to guarantee that reader file has to be valid, otherwise exception will be thrown.
              SDOSchemaResolver resolver = new SDOSchemaResolver();
              // The schema URL is the base location, so imports in the schema resolve relative to
              // it.
              resolver.setBaseSchemaLocation(mSdoSchemaURL.toExternalForm());
              ((SDOXSDHelper)_sdoHelperContext.getXSDHelper()).define(source, resolver);
          } else {
              // no schema file: define sdo type in helper context from the view definition.
              SDOTypeBuilder builder = new SDOTypeBuilder(_sdoHelperContext);
              builder.defineSDOTypes(new JboSDOViewBuilderSrc(this), new HashMap());
          }
      } catch (Exception e) {
          e.printStackTrace();
      }
      finally {
          try {
              if (r != null) {
                  r.close();
              }
          }
          catch (Exception ex) {
          }
      }
      return _sdoHelperContext.getTypeHelper().getType(getSDONameSpace(), getSDOName());
  }
  
  public URL getSDOSchemaLocation() {
    if (isArchiveFile()) {
      return SDOSchemaLocationResolver.toClasspathURL(getSDOSchemaFilePath());
    } else  {
      return SDOSchemaLocationResolver.toLocationURL(getSDOSchemaFilePath());
    }
    
  }

  /**
   * This method returns specifies if the Service warnings on new Bindings are enabled or 
   * disabled for this view object.
   * @return true if the warnings are enabled
   */
  public boolean isServiceWarningsEnabled() {
      return bServiceWarnings;
  }

  /**
   * This method will be used to set the value of the warningsEnabled property which specifies
   * Services Warnings on new Bindings is enabled or disabled for this view object
   * @param b true to enable the warnings
   */
  public void setServiceWarningsEnabled(boolean b) {
      // Marks the SDO dirty but does not set EVENT_SDO_CHANGED, so master views are not
      // regenerated for this change.
      if (bServiceWarnings != b) {
          bServiceWarnings = b;
          if (bSdoGen) {
              notifyBeforeSet("SDO");
              bSdoDirty = true;
              notifyAfterSetProperty("SDO");
          }
      }
  }
   
  public void migrateSDO() throws Exception {

    // Migrating returns at once when no SDO is generated.
    if (!isSDOGenerated()) {
        return;
    }
    try {
      setMigrating(true);
  
      // Generic SDOs have no generated classes, so the interface, its Impl, the wrapper and the
      // wrapper Impl files are removed from the project.
      if (isSDOGeneric()) {
    
          URL sourceURL = getSourcePathURL();
          String className = getSDOPackageName() + '.' + getSDOName();
    
          // Remove class ...
          URL fileURL = JboFileUtil.getFileURL(sourceURL, className, "java");
          JboFileUtil.removeFileFromProject(findJavaFile(fileURL), this, fileURL);
          fileURL = JboFileUtil.getFileURL(sourceURL, className + "Impl", "java");
          JboFileUtil.removeFileFromProject(findJavaFile(fileURL), this, fileURL);
    
          // Remove wrapper class ...
          className = className + getViewSDOWrapperSuffix();
          fileURL = JboFileUtil.getFileURL(sourceURL, className, "java");
          JboFileUtil.removeFileFromProject(findJavaFile(fileURL), this, fileURL);
          fileURL = JboFileUtil.getFileURL(sourceURL, className + "Impl", "java");
          JboFileUtil.removeFileFromProject(findJavaFile(fileURL), this, fileURL);
          
      }
      else {
          // The migrating flag makes createViewSDOFiles load the existing schema instead of
          // rewriting it. The finally block clears the flag even if the save fails.
          setSdoDirty(true);
          saveObject(false, false, true, null); // this will generate sdo business schema file as well.
      }
    }
    finally {
      setMigrating(false);
    }
  }
  private boolean isMigrating() {
    return this._isMigrating;
  }
  private void setMigrating(boolean isMigrating) {
    this._isMigrating = isMigrating;
  }
  
  protected void resetJavaDirty() {
    super.resetJavaDirty();
    bSdoDirty = false;
  }
  
  /**
   * SDO dirtiness counts as Java dirtiness, so an SDO-only change still goes through
   * saveToJavaFile.
   */
  public boolean isJavaDirty() {
    return super.isJavaDirty() | bSdoDirty;
  }
  
  /**
   * A view with SDO generation on counts as saved to Java even without generated classes.
   */
  public boolean isJavaSaved() {
    return super.isJavaSaved() | bSdoGen;
  }

  
  /**
   * Read-only if any loaded generated file is read-only. When an export interface is expected but
   * not loaded, its file on disk decides: an existing, unwritable file counts as read-only, and a
   * missing file does not.
   */
  protected boolean getReadOnlyState() {
    boolean bState = super.getReadOnlyState();
    if (!bState) {
      if (jotVOExportIntf != null) {
        bState = getJavaUtil().isFileReadOnly(getJavaUtil().getFileFromClass(jotVOExportIntf));
      }
      if (!bState && (jotRowExportIntf != null)) {
        bState = getJavaUtil().isFileReadOnly(getJavaUtil().getFileFromClass(jotRowExportIntf));
      }
      if (!bState && (jotClientVOClass != null)) {
        bState = getJavaUtil().isFileReadOnly(getJavaUtil().getFileFromClass(jotClientVOClass));
      }
      if (!bState && (jotClientRowClass != null)) {
        bState = getJavaUtil().isFileReadOnly(getJavaUtil().getFileFromClass(jotClientRowClass));
      }
      if (!bState && (jotVOExportIntf == null) && hasVOExportedMethods()) {
        URL xURL = getVOExportIntfFileURL();
        bState = SysIde.getInstance().fileExists(xURL) && !SysIde.getInstance().isFileWritable(xURL);
      }
      if (!bState && (jotRowExportIntf == null) && hasRowExportedMethods()) {
        URL xURL = getRowExportIntfFileURL();
        bState = SysIde.getInstance().fileExists(xURL) && !SysIde.getInstance().isFileWritable(xURL);
      }
    }
    return bState;
  }


  public void saveToJavaFile(boolean bChildren,
                             boolean bRelatedObjects) throws Exception {
    if (!isReadOnly())
    {
      // The observer stays detached for the whole save and is reattached in finally, even when a
      // step throws.
      sysObject.removeFileObserver();
      try
      {
        refreshJavaObjects();
        checkSuperClassChanges();

        boolean bOldJavaCollDirty = bJavaCollDirty;
        boolean bOldJavaDirty = bJavaDirty;
        if (isClassGenerated())
        {
          refreshRowExportedMethodsJot();
          createRowExportIntfFile();
          URL javaURL = getJavaFileURL();
          if (bJavaDirty || (jotFile == null) ||
              (!SysIde.getInstance().fileExists(javaURL)))
            createViewRowFile();
        }
        if (isCollClassGenerated())
        {
          refreshVOExportedMethodsJot();
          createVOExportIntfFile();
          URL javaURL = getCollJavaFileURL();
          if (bJavaCollDirty || (jotCollFile == null)
              || (!SysIde.getInstance().fileExists(javaURL)))
            createViewObjectFile();
        }

        if (isDefClassGenerated())
        {
          URL javaURL = getDefJavaFileURL();
          if (bJavaDefDirty || (jotDefFile == null)
              || (!SysIde.getInstance().fileExists(javaURL)))
            createViewDefFile();
        }

        // Read before any generation step runs, so the master regeneration at the end depends on
        // the SDO change flag as it stood when the save began.
        boolean regenerateSDO = (changeEventId & JboChangeEvent.EVENT_SDO_CHANGED) != 0;

        // bSdoDirty is cleared before generating, so it stays cleared even if createViewSDOFiles
        // throws.
        if (isSDOGenerated() && (bSdoDirty || bJavaDirty)) {
          bSdoDirty = false;
          createViewSDOFiles();
        }
          
        if (isClientProxyNeeded() && (bJavaVOClientDirty || !SysIde.getInstance().fileExists(getClientVOFileURL())))
          createClientFile();
        if (isClientRowProxyNeeded() && (bJavaRowClientDirty || !SysIde.getInstance().fileExists(getClientRowFileURL())))
          createClientRowFile();
       
          // Resource bundle failures are printed and swallowed so the rest of the save still runs.
          try {
              if (nodeResourceBundle != null) {
                  if (isNodeResourceBundleEmpty()) {
                      deleteNodeResourceBundleNode();
                  } else {
                      saveNodeResourceBundle();
                  }
              }
          }
          catch (Exception e) {
              e.printStackTrace();
          }
        // Deleted accessors, attributes and usages are cleared or closed only after the base save
        // succeeds.
        super.saveToJavaFile(bChildren, bRelatedObjects);

        bDeleteAllAccessor = false;
        attrs.resetDeletedAttrs();
        JboUtil.closeObjects(deletedLinkAccessors);
        JboUtil.closeObjects(deletedUsages);
        
       if (regenerateSDO) {
          regenerateMasters();
        }
      }
      finally
      {
        sysObject.addFileObserver();
      }
    }
  }
  
  /**
   * Regenerates, for each exposed detail link whose destination accessor is exposed, the master
   * (source) view's SDO, skipping this view and masters without SDO. The first failure stops the
   * loop and is rethrown as a JboException. A null link list is treated as empty.
   */
  private void regenerateMasters() {
    List detailLinks = getDetailAssocsList();
    int size = detailLinks == null ? 0 : detailLinks.size();
    for (int i = 0; i < size; i++) {
      JboViewLink link = (JboViewLink)detailLinks.get(i);
      // we need to regenerate masters of those linkes which are exposed and from which accessor is exposed on the view.
      if (!link.isSDOHidden() && link.getDstEnd().isExposedAccessor()) {
        JboView view = link.getSrcView();
        if (view != null && view != this && view.isSDOGenerated()) {
          try {
            view.setSdoDirty(true);
            view.saveObject(false,false);
          }
          catch (Exception e) {
            throw new JboException("Cannot regenerate " + view.getName(), this, e);
          }
        };
      }
    }
  }

  /**
   * Superclass changes are checked only when the class exists and is not already dirty, so an
   * existing dirty flag is never cleared here.
   */
  protected void checkSuperClassChanges()
  {
    JboApplication app = getApplication();
    if (isClassGenerated() && !bJavaDirty && jotClass != null)
      bJavaDirty = JboFileUtil.checkDefaultSuperClassChange(app, jotClass,
                                                            mSuperClassName,
                                                            getSuperClassName());
    if (isCollClassGenerated() && !bJavaCollDirty && jotCollClass != null)
      bJavaCollDirty =
          JboFileUtil.checkDefaultSuperClassChange(app, jotCollClass, mCollSuperClassName, getCollSuperClassName());

    if (isDefClassGenerated() && !bJavaDefDirty && jotDefClass != null)
      bJavaDefDirty =
          JboFileUtil.checkDefaultSuperClassChange(app, jotDefClass, mDefSuperClassName, getDefSuperClassName());

  }

  protected void createViewRowFile()
  {
    JboApplication theApp = getApplication();
    String className = getClassName();
    Object jFile =
        getJavaUtil().createFile(this, theApp.getIdeProject(), getJboNode(),
                                 getJavaFileURL());
    if (jFile != null)
    {
      try
      {
        // The write lock is released in finally. Commit runs only when no Throwable escaped; any
        // Throwable aborts the file changes instead.
        getApplication().beginFileChanges(jFile);
        try {
          getJavaUtil().addFileWriteLock(jFile);
          jotFile = jFile;
          initFile();
          Object jClass = jotClass;
          if (jClass != null)
          {
    
            JboFileUtil.guaranteeSuperClassImport(jFile, getPackageName(),
                                                  getRowSuperClassName(),
                                                  JboBaseClasses.ViewRowBase);
    
            JboFileUtil.guaranteeFileImport(jFile,
                                            JboBaseClasses.ATTRIBUTE_RT_DEF_CLASS.getName());
            // add implementing interface if RowExportIntf was marked for methods export from view row
            loadRowExportClientMethods();
            if (hasRowExportClientMethods())
              JboFileUtil.guaranteeClassInterface(jClass,
                                                  getFullRowExportIntfClassName(),
                                                  false);
            else
            {
              JboFileUtil.removeClassInterface(jClass,
                                               getFullRowExportIntfClassName());
              getJavaUtil().removeFileImport(jFile,
                                             getFullRowExportIntfClassName());
            }
            
            Object constructor =
                JboFileUtil.getClassConstructor(jClass, className);
            int lastConst = 0;
    
            Object fieldMarker = null;
    
            JboView extendedVO = (JboView)getSuperObjectNoException(this);
            boolean bHasSuper = (extendedVO != null);

            StringBuffer prefixConst = new StringBuffer("");
            getJavaUtil().removeClassField(jClass, "MAXATTRCONST");

            Object[] fieldMarkers = { fieldMarker == null ? constructor : fieldMarker,
                                     constructor };

            // Make sure all the destination accessor links are loaded into memory.
            checkLoadResolveLinkAccessors();

            // Add enum and fields for rt defs
            genAttributesFieldsAndEnum(fieldMarkers);
            // Add attribute accessor methods
            generateViewEntitySupport(fieldMarkers);
            lastConst =
                    generateAttributeMethods(lastConst, fieldMarkers, prefixConst);

            // add a sample export method to generate export intf
            JbuUtil.doAddSampleExportMethods(getApplication(), jClass,
                                             getClassName(), "void", null,
                                             fieldMarkers);
          }
        } finally {
          getJavaUtil().removeFileWriteLock(jFile);
        }
        commitJotFile();
      }
      catch (Throwable ex)
      {
        abortJotFileChanges(ex);
      }
    }
  }

  protected void createViewObjectFile()
  {

    Object jFile = createJavaFile(getCollJavaFileURL());
    if (jFile != null)
    {
      try
      {
        getApplication().beginFileChanges(jFile);
        try {
          // Exported VO methods are loaded first because hasVOExportedMethods below depends on
          // them.
          loadVOExportedMethods();    
          getJavaUtil().addFileWriteLock(jFile);
          jotCollFile = jFile;
          initCollFile();
          Object jClass = jotCollClass;
          if (jClass != null)
          {
    
            JboFileUtil.guaranteeSuperClassImport(jFile, getPackageName(),
                                                  getVOSuperClassName(),
                                                  JboBaseClasses.ViewObjBase);
            if (hasVOExportedMethods())
              JboFileUtil.guaranteeClassInterface(jClass,
                                                  getFullVOExportIntfClassName(),
                                                  false);
            else
            {
              JboFileUtil.removeClassInterface(jClass,
                                               getFullVOExportIntfClassName());
              getJavaUtil().removeFileImport(jFile,
                                             getFullVOExportIntfClassName());
            }
            JboVariableHelper.addVariableAccessors(this, jClass, jFile);
    
            addProgrammaticViewMethods(null);
            JbuUtil.addSampleExportMethods(getApplication(), jClass,
                                           getCollClassName());
          }
        } finally {
          getJavaUtil().removeFileWriteLock(jFile);
        }
        commitJotCollFile();
      }
      catch (Throwable ex)
      {
        abortJotCollFileChanges(ex);
      }
    }
  }

  protected void createViewDefFile()
  {
    Object jFile = createJavaFile(getDefJavaFileURL());
    if (jFile != null)
    {
      try
      {
        getApplication().beginFileChanges(jFile);
        try {
          getJavaUtil().addFileWriteLock(jFile);
          jotDefFile = jFile;
          initDefFile();
          if (jotDefClass != null)
          {
            Object jClass = jotDefClass;
    
            JboFileUtil.guaranteeSuperClassImport(jFile, getPackageName(),
                                                  getDefSuperClassName(),
                                                  JboBaseClasses.VIEW_RUNTIME_DEF.getName());
    
            Object method = null;
            ArrayList meths =
                getJavaUtil().getClassDeclaredMethods(jClass, getDefClassName());
            // Looks for an existing one-parameter method whose parameter type name ends with
            // "String", so "String" and "java.lang.String" both match. If none is found, a
            // constructor taking (String name) that calls super(name) is added.
            for (int i = 0; i < meths.size(); i++)
            {
              Object meth = meths.get(i);
              ArrayList parms = getJavaUtil().getMethodParameters(meth);
              if (parms.size() == 1)
              {
                String typeName =
                    getJavaUtil().getParameterTypeName(parms.get(0));
                if (typeName.endsWith("String"))
                {
                  method = meth;
                  break;
                }
              }
            }
            if (method == null)
            {
              method =
                  getJavaUtil().addClassConstructor(jClass, "String", "name",
                                                    1);
              Object methodBlock = getJavaUtil().getMethodCodeBlock(method);
              getJavaUtil().guaranteeCodeBlockMethodCall(methodBlock, "super",
                                                         "name");
            }
          }
        } finally {
          getJavaUtil().removeFileWriteLock(jFile);
        }
        commitJotDefFile();
      }
      catch (Throwable ex)
      {
        abortJotDefFileChanges(ex);
      }
    }
  }

  /**
   * Recomputes the schema URL on every call, so a renamed SDO is written under its new name;
   * getSDOType reuses whatever URL this leaves in mSdoSchemaURL.
   */
  protected void createViewSDOFiles() throws Exception {
    
    mSdoSchemaURL = getSDOSchemaFileURL();
    // skip generation of sdo schema file if in migration mode.
      
    if (isMigrating()) {
      // just populate sdo helper context with sdo defintion from existing schema reader file.
      getSDOType();
    } else {
      OutputStreamWriter osw = null;
      try {
        // The schema is always written as UTF-8.
        osw = new OutputStreamWriter(SysIde.getInstance().getFileOutputStream(mSdoSchemaURL), "UTF-8");
        // Resetting drops every type cached in the static context, which other views share, so
        // each of them re-defines its type on its next getSDOType call.
        _sdoHelperContext.reset();
        SDOTypeBuilder.createSchemaFile(new JboSDOViewBuilderSrc(this), isServiceWarningsEnabled() && !isSDOGeneric(), 
                                        getDisplayName(), osw, _sdoHelperContext);
      } finally {
          if (osw != null) {
              osw.close();
          }
      }
    }
    
    // Generic mode stops after writing the schema. No classes are generated, existing SDO
    // interface and Impl files are removed, and the service library is not added.
    if (isSDOGeneric()) {
       
       // The rest of other steps are skipped if sdo is "Generic".
       // delete wrapper and impl classes if any
       String sdoClassName = getSDOPackageName() + '.' + getSDOName();
       URL sdoURL =JboFileUtil.getFileURL(getSourcePathURL(), sdoClassName, "java");
       URL sdoImplURL =getSDOImplJavaFileURL();
       
       if (sdoURL != null && SysIde.getInstance().fileExists(sdoURL)) {
           JboFileUtil.removeFileFromProject(findJavaFile(sdoURL), this, sdoURL);
       }
       
       if (sdoImplURL != null && SysIde.getInstance().fileExists(sdoImplURL)) {
           JboFileUtil.removeFileFromProject(findJavaFile(sdoImplURL), this, sdoImplURL);
       }
       
       sysObject.jboNodeLoad();
       
       return;
    }
    
    //Generate related sdo classes from the sdo sample schema file
    SDOClassGenerator classGen = new SDOClassGenerator(_sdoHelperContext);
    
    String sourceDir = getApplication().getSourcePathURL().getPath();
    
    Reader r = null;
    
    try {
      // Classes are generated from the schema file just written, not from the in-memory type.
      r = SysIde.getInstance().getFileReader(mSdoSchemaURL);
      CodeWriter codeWriter = ((SysView)sysObject).getCodeWriter(sourceDir);
      SDOSchemaResolver resolver = new SDOSchemaResolver();
      resolver.setBaseSchemaLocation(mSdoSchemaURL.toExternalForm());
      classGen.generate(r, codeWriter, resolver, false);
      sysObject.jboNodeLoad();
      refreshSdoFile();
    } finally {
      if (r != null) {
        r.close();
      }
    }
    ((SysApplication)getApplication().getSysObject()).addBC4JServiceLibraryToProject();
  }
  
  /**
   * If the generated class cannot be found, the file node is closed.
   */
  private void refreshSdoFile() {
    Object cl = JboFileUtil.getJavaClass(getApplication(), getSDOJavaFileURL(), getSDOName());
    if (cl == null) {
      // may be class gen has caused a parse error
      SysIde.getInstance().closeFileNode(getSDOJavaFileURL());
    }    
  }
  
  /**
   * Bind variables are set through the named where-clause parameter methods; other variables use
   * the inherited call.
   */
  protected String getVariableSetValueMethodCall(Variable var) {
    if (JboVariableHelper.isBindVariable(var)) {
      return "setNamedWhereClauseParam";
    }
    return super.getVariableSetValueMethodCall(var);
  }
  
  /**
   * Bind variables are read through the named where-clause parameter methods; other variables use
   * the inherited call.
   */
  protected String getVariableGetValueMethodCall(Variable var) {
    if (JboVariableHelper.isBindVariable(var)) {
      return "getNamedWhereClauseParam";
    }
    return super.getVariableGetValueMethodCall(var);
  }

  /**
   * Each of the four overrides below follows one rule. It is added only when generation is on and
   * no matching method exists. It is removed only when generation is off, a matching method exists
   * and bProgrammaticChanged is set, so an existing method stays while the setting is unchanged.
   * When jotCollClass is null nothing is touched.
   */
  protected void addProgrammaticViewMethods(Object[] fieldMarkers){
    if (jotCollClass != null) {
      boolean bGen = getGenerateProgrammaticObjectMethods();
      // Lookup matches name, return type and parameter count, and the count must equal the
      // parameters added below (3 here). Otherwise a user version with a different signature is
      // not found and a second method is generated.
      Object method = JboFileUtil.findClassMethod(jotCollClass,
                                                  EXECUTE_QUERY_METHOD,
                                                  "void", 3);
      if (bGen && method == null) {
        method =
          getJavaUtil().addClassMethod(jotCollClass, EXECUTE_QUERY_METHOD,
                                       "void", 4, getMethodMarker(fieldMarkers));
        getJavaUtil().addMethodParameter(method, "java.lang.Object", "qc");
        getJavaUtil().addMethodParameter(method, "java.lang.Object[]",
                                         "params");
        getJavaUtil().addMethodParameter(method, "int", "noUserParams");
        getJavaUtil().addClassComment(jotCollClass, method,
                                      EXECUTE_QUERY_METHOD +
                                      " - overridden for custom java data source support.",
                                      true);
        Object methodBlock = getJavaUtil().getMethodCodeBlock(method);
        getJavaUtil().addCodeBlockMethodCall(methodBlock,
                                             "super.executeQueryForCollection",
                                             "qc, params, noUserParams");
        JboFileUtil.addEntryLevelComment(methodBlock, null,
                                         "Add code to associate relevant data with this query collection.");
        // Records the new method in fieldMarkers, which the next getMethodMarker call reads.
        setMethodMarker(fieldMarkers, method);
      } else if (!bGen && method != null && bProgrammaticChanged) {
        getJavaUtil().removeClassMethod(jotCollClass, method);
      }
      method =
          JboFileUtil.findClassMethod(jotCollClass, HAS_NEXT_FOR_COLLECTION_METHOD, "boolean", 1);
      if (bGen && method == null) {
        method =
          getJavaUtil().addClassMethod(jotCollClass,
                                       HAS_NEXT_FOR_COLLECTION_METHOD, "boolean",
                                       4, getMethodMarker(fieldMarkers));
        getJavaUtil().addMethodParameter(method, "java.lang.Object", "qc");
        getJavaUtil().addClassComment(jotCollClass, method,
                                      HAS_NEXT_FOR_COLLECTION_METHOD +
                                      " - overridden for custom java data source support.",
                                      true);
        Object methodBlock = getJavaUtil().getMethodCodeBlock(method);
        Object variableD = getJavaUtil().addCodeBlockVariableDeclaration(methodBlock,
                                                                         "boolean",
                                                                         "bRet");
        getJavaUtil().setVariableDeclarationInitializer(variableD,
                                                        "super.hasNextForCollection(qc)");
        JboFileUtil.addEntryLevelComment(methodBlock, null,
                                         "Add code to check against custom list.");
        getJavaUtil().addCodeBlockReturn(methodBlock, "bRet");
        setMethodMarker(fieldMarkers, method);
      } else if (!bGen && method != null && bProgrammaticChanged) {
        getJavaUtil().removeClassMethod(jotCollClass, method);
      }
      method =
          JboFileUtil.findClassMethod(jotCollClass, CREATE_ROW_METHOD, "oracle.jbo.server.ViewRowImpl", 2);
      if (bGen && method == null) {
        // The import is guaranteed before the method whose return type is ViewRowImpl is added.
        JboFileUtil.guaranteeFileImport(jotCollFile,
                                        "oracle.jbo.server.ViewRowImpl");
        method =
          getJavaUtil().addClassMethod(jotCollClass, CREATE_ROW_METHOD,
                                       "oracle.jbo.server.ViewRowImpl", 4,
                                       getMethodMarker(fieldMarkers));
        getJavaUtil().addMethodParameter(method, "java.lang.Object", "qc");
        // AMC objects take a ResultSet from a different package than plain java.sql.
        if (JboUtil.isAMCObject(this)){
          getJavaUtil().addMethodParameter(method, "oracle.adfnmc.java.sql.ResultSet", "resultSet");
        }else{
          getJavaUtil().addMethodParameter(method, "java.sql.ResultSet", "resultSet");
        }
        getJavaUtil().addClassComment(jotCollClass, method,
                                      CREATE_ROW_METHOD +
                                      " - overridden for custom java data source support.",
                                      true);
        Object methodBlock = getJavaUtil().getMethodCodeBlock(method);
        getJavaUtil().addCodeBlockAssignment(methodBlock,
                                             "oracle.jbo.server.ViewRowImpl value",
                                             "super.createRowFromResultSet(qc, resultSet)");
        JboFileUtil.addEntryLevelComment(methodBlock, null,
                                         "Add code to create and populate a new row.");
        getJavaUtil().addCodeBlockReturn(methodBlock, "value");
        setMethodMarker(fieldMarkers, method);
      } else if (!bGen && method != null && bProgrammaticChanged) {
        getJavaUtil().removeClassMethod(jotCollClass, method);
      }

      method =
          JboFileUtil.findClassMethod(jotCollClass, GET_ESTIMATED_ROW_COUNT_METHOD, "long", 1);
      if (bGen && method == null) {
        method =
            getJavaUtil().addClassMethod(jotCollClass, GET_ESTIMATED_ROW_COUNT_METHOD, "long", Modifier.PUBLIC,
                                         getMethodMarker(fieldMarkers));
        getJavaUtil().addClassComment(jotCollClass, method,
                                      GET_ESTIMATED_ROW_COUNT_METHOD + " - overridden for custom java data source support.", true);
        getJavaUtil().addMethodParameter(method, "oracle.jbo.server.ViewRowSetImpl",
                                         "viewRowSet");
        Object methodBlock = getJavaUtil().getMethodCodeBlock(method);
        getJavaUtil().addCodeBlockAssignment(methodBlock,
                                             "long value", "super." +
                                             GET_ESTIMATED_ROW_COUNT_METHOD + "(viewRowSet)");
        JboFileUtil.addEntryLevelComment(methodBlock, null,
                                         "Add code to estimate the query hit count.");
        getJavaUtil().addCodeBlockReturn(methodBlock, "value");
        setMethodMarker(fieldMarkers, method);
      } else if (!bGen && method != null && bProgrammaticChanged) {
        getJavaUtil().removeClassMethod(jotCollClass, method);
      }


    }
  }

  /**
   * Stale getters of removed usages are deleted first; then each current usage gets a getter.
   */
  protected void generateViewEntitySupport(Object[] fieldMarkers) {
    for (int i = 0; i < deletedUsages.size(); i++) {
      JboEntityUsage usage = (JboEntityUsage) deletedUsages.get(i);
      usage.getEntity();
      Object method =
          JboFileUtil.findClassMethod(jotClass, "get" + usage.getEntityAlias(),
                                      null, 0);
      if (method != null)
        getJavaUtil().removeClassMethod(jotClass, method);
    }
    ArrayList usages = getExtendedUsagesList();
    for (int i = 0; i < usages.size(); i++) {
      JboEntityUsage usage = (JboEntityUsage) usages.get(i);
      usage.getEntity();
      // The loop index becomes the getEntity(index) argument, so the order of
      // getExtendedUsagesList fixes which entity each getter returns.
      addViewEntityObject(usage, i, fieldMarkers);
    }
  }

  /**
   * This method creates a getter for a view entity usage.
   * The getter is only created if no method of that name exists yet.
   */
  protected void addViewEntityObject(JboEntityUsage usage,
                                     int index,
                                     Object[] fieldMarkers) {
    JboEntity entity = usage.getEntity();

    Object method = JboFileUtil.findClassMethod(jotClass, "get" + usage.getEntityAlias(), null, 0);
    // Walks to the topmost super entity. The getter's declared type is that root type, while the
    // body casts to the usage's own entity. Example: if usage entity B extends A, the getter
    // returns A and its body is "(B)getEntity(2)".
    JboEntity superEntity = entity;
    if (entity.hasSuperObject()) {
      do {
        superEntity = (JboEntity) superEntity.getSuperObjectNoException(superEntity);
      } while (superEntity.hasSuperObject());
    }
    String entityTypeName = getOtherObjectSourceName(superEntity);
    // An existing getter is never rewritten; only its return type is checked.
    if (method != null) {
      /* check the return type of the existing getter */
      JboFileUtil.checkGetterMethodReturnType(method, entityTypeName);
    }
    if (method == null) {
      method =
          getJavaUtil().addClassMethod(jotClass, "get" + usage.getEntityAlias(),
                                       entityTypeName, 1,
                                       getMethodMarker(fieldMarkers));
      getJavaUtil().addClassComment(jotClass, method,
                                    "Gets " + usage.getEntityAlias() +
                                    " entity object.\n@return the " +
                                    usage.getEntityAlias(), true);
      Object methodBlock = getJavaUtil().getMethodCodeBlock(method);
      getJavaUtil().addCodeBlockReturn(methodBlock,
                                       "(" + getOtherObjectSourceName(entity) + ")" +
                                       "getEntity(" + index + ")");
    }
    // The marker is set whether the getter was found or created.
    setMethodMarker(fieldMarkers, method);
  }

  /**
   * Use this method to enumerate all the view links whose source end is this view.
   */
  protected ArrayList getUsedViewLinks() {
    // A null links map yields an empty list. Only links whose source end is owned by a view equal
    // to this one are kept.
    ArrayList qAttrs = new JboAttributeList();
    HashMap allAssocs = container.getAllViewLinksMap();
    if (allAssocs != null) {
      Iterator en = allAssocs.values().iterator();
      if (en != null) {
        while (en.hasNext()) {
          JboNamedObject assoc = (JboNamedObject) en.next();
          if (assoc instanceof JboViewLink) {
            JboViewLink qa = (JboViewLink) assoc;
            JboViewLinkEnd srcEnd = qa.getSrcEnd();
            if (srcEnd != null && equals(srcEnd.getOwningView()))
              qAttrs.add(qa);
          }
        }
      }
    }
    return qAttrs;
  }

  @Override
  protected boolean needsAttributesFields() {
    boolean bRet = super.needsAttributesFields();
    if (!bRet && getGenerateAccessors()) {
      // Any explicit link accessor already requires fields, so the links need not be scanned.
      if (linkAccessors.size() > 0)
        return true;
      checkLoadResolveLinkAccessors();
      // Master links are judged by their destination end and detail links by their source end. A
      // link counts only if no explicit accessor covers that end and the end is exposed.
      for (int i = 0; i < masterLinks.size(); i++) {
        JboViewLink link = (JboViewLink) masterLinks.get(i);
        JboViewLinkEnd linkEnd = link.getDstEnd();
        bRet |=
            needsLinkEnum(link, linkEnd, false, false) && linkEnd.isExposedAccessor();
      }
      if (!bRet) {
        for (int i = 0; i < detailLinks.size(); i++) {
          JboViewLink link = (JboViewLink) detailLinks.get(i);
          JboViewLinkEnd linkEnd = link.getSrcEnd();
          bRet |=
              needsLinkEnum(link, linkEnd, true, false) && linkEnd.isExposedAccessor();
        }
      }
    }
    return bRet;
  }

  @Override
  protected int addEnumElements(Object enumClass, Object[] fieldMarkers,
                                String prefixConst, int constBase) {
    // constBase is threaded through every call, so elements get consecutive indexes. The order is
    // explicit accessors, master links, detail links, then view accessors. Reordering these loops
    // renumbers the generated constants.
    constBase =
        super.addEnumElements(enumClass, fieldMarkers, prefixConst, constBase);
    try {
      checkLoadResolveLinkAccessors();
      for (int i = 0; i < linkAccessors.size(); i++) {
        ViewLinkAccessor la = (ViewLinkAccessor) linkAccessors.get(i);
        constBase =
            addLinkEnum(enumClass, la, fieldMarkers, prefixConst, constBase);
      }
      for (int i = 0; i < masterLinks.size(); i++) {
        JboViewLink link = (JboViewLink) masterLinks.get(i);
        constBase =
            addLinkEnum(enumClass, link, link.getDstEnd(), false, false, fieldMarkers,
                        prefixConst, constBase);
      }
      for (int i = 0; i < detailLinks.size(); i++) {
        JboViewLink link = (JboViewLink) detailLinks.get(i);
        constBase =
            addLinkEnum(enumClass, link, link.getSrcEnd(), true, false, fieldMarkers,
                        prefixConst, constBase);
      }
      constBase =
          addViewAccessorEnumElements(enumClass, fieldMarkers, prefixConst,
                                      constBase);
    } catch (Throwable ex) {
      ex.printStackTrace();
    }
    return constBase;
  }

  /**
   * Also clears the fields of the view link accessors.
   */
  @Override
  protected void clearAttributeFields() {
    super.clearAttributeFields();
    checkLoadResolveLinkAccessors();
    for (int i = 0; i < linkAccessors.size(); i++) {
      ViewLinkAccessor la = (ViewLinkAccessor) linkAccessors.get(i);
      clearAttributeField(la.getName());
    }
    for (int i = 0; i < masterLinks.size(); i++) {
      JboViewLink link = (JboViewLink) masterLinks.get(i);
      // The boolean must match what addLinkEnum passes (!bSrc) for the same link, or a different
      // field name is cleared. Masters use true and details use false.
      clearAttributeField(getViewLinkMemberName(link, true));
    }
    for (int i = 0; i < detailLinks.size(); i++) {
      JboViewLink link = (JboViewLink) detailLinks.get(i);
      clearAttributeField(getViewLinkMemberName(link, false));
    }
  }

  /**
   * Also clears the fields of any deleted view link accessors.
   */
  @Override
  protected void clearDeletedFields() {
    super.clearDeletedFields();
    for (int i = 0; i < deletedLinkAccessors.size(); i++) {
      ViewLinkAccessor accessor = (ViewLinkAccessor) deletedLinkAccessors.get(i);
      clearAttributeField(accessor.getName());
    }
  }

  /**
   * Add an enum constant element to the view link accessor attribute index enum
   */
  protected int addLinkEnum(Object enumClass, ViewLinkAccessor la,
                            Object[] fieldMarkers, String prefixConst,
                            int constNum) {
    // An accessor without both link and end still gets a plain enum element, which is exposed
    // according to getGenerateAccessors.
    if (la.link != null && la.end != null) {
      constNum =
          addLinkEnum(enumClass, la.link, la.end,
                      la.link.getDstEnd().getFullName().
                      equals(la.end.getFullName()), true, fieldMarkers,
                      prefixConst, constNum);
    } else {
      constNum =
          addEnumElement(enumClass, la.getName(), null, fieldMarkers,
                         prefixConst, constNum, getGenerateAccessors());
    }
    return constNum;
  }

  /**
   * Returns true if the specified enum will need to have an
   * entry generated.  Unless the call comes from an accessor, this
   * only occurs if there is not a specified ViewLinkAccessor that
   * was already setup for the link end.
   */
  protected boolean needsLinkEnum(JboViewLink vl, JboViewLinkEnd end,
                                  boolean bSrc, boolean bFromAccessor) {
    // Calls from an accessor always get an entry. Link loops skip ends already covered by an
    // explicit accessor, so no end is enumerated twice.
    return bFromAccessor || getLinkAccessor(vl, end, bSrc) == null;
  }

  protected int addLinkEnum(Object enumClass, JboViewLink vl,
                            JboViewLinkEnd end, boolean bSrc,
                            boolean bFromAccessor, Object[] fieldMarkers,
                            String prefixConst, int constNum) {
    if (needsLinkEnum(vl, end, bSrc, bFromAccessor)) {
      constNum =
          addEnumElement(enumClass, getViewLinkMemberName(vl, !bSrc), null,
                         fieldMarkers, prefixConst, constNum,
                         end.isExposedAccessor());
    }
    return constNum;
  }

  @Override
  protected String getExtendedAttributesEnumFirstIndex() {
    // Returns a Java expression for the generated source. The extended view's indexes start after
    // the parent's, computed at runtime. Example: super object "p.BaseVO" gives
    // oracle.jbo.server.ViewDefImpl.getMaxAttrConst("p.BaseVO").
    return "oracle.jbo.server.ViewDefImpl.getMaxAttrConst(\"" +
        getSuperObjectName() + "\")";
  }

  protected boolean isAttributeGenerateSetter(JboAttribute attr) {
    JboViewAttr qAttr = (JboViewAttr) attr;
    JboEntityAttr eAttr = qAttr.getEntityAttr();
    // A setter requires the view attribute to be updateable. When an entity attribute backs it,
    // that one must be updateable as well. An attribute with no entity attribute depends on the
    // view flag alone.
    return (eAttr == null || eAttr.getUpdateableFlag() != JboAttribute.READONLY) &&
        qAttr.getUpdateableFlag() != JboAttribute.READONLY;
  }

  protected void generateAttributeGetBody(Object methodBlock,
                                          JboEntityUsage usage,
                                          JboViewAttr qAttr) {
    JboEntityAttr attr = qAttr.getEntityAttr();
    JboEntity entity = attr != null ? attr.getOwningEntity() : null;
    JboFileUtil.addEntryLevelComment(methodBlock, null,
                                     "Add any custom logic you wish to perform in this getter here.");
    // Only entity-backed attributes get a return statement; otherwise the body holds just the
    // comment.
    if (entity != null) {
      doGenerateAttributeGetCode(methodBlock, qAttr, attr);
    }
  }

  void doGenerateAttributeGetCode(Object methodBlock, JboAttribute qAttr,
                                  JboAttribute typeAttr) {

    /* For an overriding attribute, walk up the super attributes looking
     * for an owner that already has a getter to delegate to. */
    String alias;
    // Walks up the super attributes until an owner already has a getter or an attribute no longer
    // overrides. The owner file is refreshed so jotClass and findGetter see the current source.
    if (qAttr.isOverrideAttr()) {
      JboAttribute superAttribute = qAttr;
      boolean foundSuperAccessor = false;
      JboObject attrOwner;
      do {
        superAttribute = superAttribute.getSuperAttr();
        attrOwner = superAttribute.getAttributeOwner();
        attrOwner.refreshJotFile();
        /* Guard against null returns */
        foundSuperAccessor =
            attrOwner.jotClass != null &&
             attrOwner.findGetter(superAttribute.getName()) != null;
      } while (!foundSuperAccessor && superAttribute.isOverrideAttr());
      attrOwner.refreshJotFile();
      // Delegating to super.getX() keeps the parent's getter logic in effect.
      if (foundSuperAccessor) {
        getJavaUtil().addCodeBlockReturn(methodBlock,
                                         new StringBuffer("super.get")
                                         .append(qAttr.getName())
                                         .append("()")
                                         .toString());
        return;
      }
      // An override with no super getter is looked up by its quoted name, e.g.
      // getAttributeInternal("Name"), rather than by an accessor constant.
      alias =
          new StringBuffer("\"").append(qAttr.getName()).append("\"").toString();
    } else {
      alias = getAttributeAccessorCodeName(qAttr.getName());
    }
    // The cast uses typeAttr's type, e.g. "(java.lang.String) getAttributeInternal(alias)".
    getJavaUtil().addCodeBlockReturn(methodBlock,
                                     new StringBuffer()
                                     .append("(").append(typeAttr.getType()).
                                         append(") getAttributeInternal(").append(alias).append(")")
                                     .toString());
  }

  /**
   * Generates the view object specific part of the attribute setter body.
   */
  void doGenerateAttributeSetCode(Object methodBlock, JboAttribute attr) {
    JboFileUtil.addEntryLevelComment(methodBlock, null,
                                     "Add custom validation or business logic for this setter here.");
    String alias;
    /* For an overriding attribute, walk up the super attributes looking
     * for an owner that already has a setter to delegate to. */
    if (attr.isOverrideAttr()) {
      JboAttribute superAttribute = attr;
      boolean foundSuperAccessor = false;
      JboObject attrOwner;
      do {
        superAttribute = superAttribute.getSuperAttr();
        attrOwner = superAttribute.getAttributeOwner();
        attrOwner.refreshJotFile();
        /* Guard against null returns */
        foundSuperAccessor =
            attrOwner.jotClass != null &&
             attrOwner.findSetter(superAttribute.getName(),
                                  attr.getType()) != null;
      } while (!foundSuperAccessor && superAttribute.isOverrideAttr());
      attrOwner.refreshJotFile();
      if (foundSuperAccessor) {
        getJavaUtil().addCodeBlockMethodCall(methodBlock,
                                             new StringBuffer("super.set")
                                             .append(attr.getName())
                                             .toString(),
                                             "value");
        return;
      }
      alias =
          new StringBuffer("\"").append(attr.getName()).append("\"").toString();
    } else {
      alias = getAttributeAccessorCodeName(attr.getName());
    }
    getJavaUtil().addCodeBlockMethodCall(methodBlock, "setAttributeInternal",
                                         new StringBuffer(alias)
                                         .append(", value").toString());
  }

  protected void generateViewLinkGetBody(Object methodBlock,
                                         JboViewLink vl, String accAttrName) {
    // The link accessor value is returned as an oracle.jbo.RowIterator.
    getJavaUtil().addCodeBlockReturn(methodBlock,
                                     "(oracle.jbo.RowIterator)getAttributeInternal(" +
                                     getAttributeAccessorCodeName(accAttrName) +
                                     ")");
  }

  protected void deleteViewLinkAccessors() {
    // Removal is bracketed by the before and after notifications. The accessors are closed only
    // after their methods are gone.
    notifyBeforeSet("");
    for (int i = 0; i < deletedLinkAccessors.size(); i++) {
      ViewLinkAccessor la = (ViewLinkAccessor) deletedLinkAccessors.get(i);
      deleteViewLinkAccessor(la);
    }
    JboUtil.closeObjects(deletedLinkAccessors);
    notifyAfterSetProperty("", true, false, false, false);
  }

  protected void deleteViewLinkAccessor(ViewLinkAccessor la) {
    String finderName = la.getName();
    String getMethodName = getViewLinkMethodName(finderName, true);
    // The getter is matched with 0 parameters and the setter with 1, with any return type.
    Object methodGet =
        JboFileUtil.findClassMethod(jotClass, getMethodName, null, 0);
    if (methodGet != null)
      JboFileUtil.removeClassMethod(jotClass, methodGet);
    String setMethodName = getViewLinkMethodName(finderName, false);
    Object methodSet =
        JboFileUtil.findClassMethod(jotClass, setMethodName, null, 1);
    if (methodSet != null)
      JboFileUtil.removeClassMethod(jotClass, methodSet);
  }

  protected int generateViewLinkAccessorMethods(int constBase,
                                                Object[] fieldMarkers,
                                                StringBuffer prefixConst) {
    getGenerateAccessors();
    checkLoadResolveLinkAccessors();
    for (int i = 0; i < linkAccessors.size(); i++) {
      ViewLinkAccessor la = (ViewLinkAccessor) linkAccessors.get(i);
      constBase =
          generateLinkAccessor(la, constBase, fieldMarkers, prefixConst);
    }
    // Methods are generated for detail links before master links, which is not the enum order in
    // addEnumElements.
    for (int i = 0; i < detailLinks.size(); i++) {
      JboViewLink link = (JboViewLink) detailLinks.get(i);
      constBase =
          generateLinkAccessor(link, link.getSrcEnd(), true, false, constBase,
                               fieldMarkers, prefixConst);
    }
    for (int i = 0; i < masterLinks.size(); i++) {
      JboViewLink link = (JboViewLink) masterLinks.get(i);
      constBase =
          generateLinkAccessor(link, link.getDstEnd(), false, false, constBase,
                               fieldMarkers, prefixConst);
    }
    return constBase;
  }

  protected int generateLinkAccessor(ViewLinkAccessor la, int constBase,
                                     Object[] fieldMarkers,
                                     StringBuffer prefixConst) {
    // Accessors lacking a link or end generate no methods and leave constBase unchanged, although
    // addLinkEnum still gives them an enum element.
    if (la.link != null && la.end != null) {
      constBase =
          generateLinkAccessor(la.link, la.end,
                               !la.link.getDstEnd().getFullName().
                               equals(la.end.getFullName()), true, constBase,
                               fieldMarkers, prefixConst);
    }
    return constBase;
  }

  /** 
   * Generate the getter and setter for a view link accessor, or remove them
   * when accessors are not to be generated.
   * @return int
   * @param link JboViewLink
   * @param end JboViewLinkEnd
   * @param bSrc boolean
   * @param bFromAccessor boolean
   * @param constBase int
   * @param fieldMarkers Object[]
   * @param prefixConst StringBuffer
   */
  protected int generateLinkAccessor(JboViewLink link, JboViewLinkEnd end, boolean bSrc,
                                     boolean bFromAccessor, int constBase, Object[] fieldMarkers,
                                     StringBuffer prefixConst) {
    // Runs for an accessor pass, or when no explicit link accessor covers this end. constBase is
    // always returned unchanged; no constants are allocated here.
    if (bFromAccessor || getLinkAccessor(link, end, bSrc) == null) {
      String name = getViewLinkMemberName(link, bSrc);
      Object methodGet =
        JboFileUtil.findClassMethod(jotClass, getViewLinkMethodName(name, true), null, 0);
      Object methodSet =
        JboFileUtil.findClassMethod(jotClass, getViewLinkMethodName(name, false), null, 1);
      boolean bGenAccessors = getGenerateAccessors();

      // Generation needs three things: accessors switched on, an exposed accessor on this end, and
      // bDeleteAllAccessor clear.
      if (!(bGenAccessors && end.isExposedAccessor()) || bDeleteAllAccessor)
        bGenAccessors = false;
      if (bGenAccessors && end.isExposedAccessor()) {
        // An existing getter is left as it is and not rewritten. Only a missing one is created.
        if (methodGet == null) {
          String retType = getViewLinkAccessorReturnType(link, bSrc);
          methodGet =
              getJavaUtil().addClassMethod(jotClass, "get" + name, retType, Modifier.PUBLIC,
                                           getMethodMarker(fieldMarkers));
          getJavaUtil().addClassComment(jotClass, methodGet,
                                        "Gets the associated <code>" +
                                        JboNameUtil.getLastPartOfName(retType) +
                                        "</code> using master-detail link " + name + '.', true);
          Object methodBlockGet = getJavaUtil().getMethodCodeBlock(methodGet);
          getJavaUtil().addCodeBlockReturn(methodBlockGet, "(" + retType + ") " +
                                           "getAttributeInternal(" + getAttributeAccessorCodeName(name) +
                                           ")");
        }
        // generate the marker
        setMethodMarker(fieldMarkers, methodGet);
        if (methodSet == null) {
          int cardinality = end.getCardinality();
          // A setter is generated only for an end with cardinality 0 or 1. For those,
          // getViewLinkAccessorReturnType returns oracle.jbo.Row, so the setter's parameter is a
          // single row. Any other cardinality yields a RowIterator and gets only a getter.
          if (cardinality == 0 || cardinality == 1) {
            String type = getViewLinkAccessorReturnType(link, bSrc);
            methodSet =
                getJavaUtil().addClassMethod(jotClass, "set" + name, "void", Modifier.PUBLIC,
                                             getMethodMarker(fieldMarkers));
            getJavaUtil().addMethodParameter(methodSet, type, "value");
            getJavaUtil().addClassComment(jotClass, methodSet,
                                          "Sets the master-detail link " + name + " between this object" +
                                          " and " + "<code>value</code>.", true);
            Object methodBlock = getJavaUtil().getMethodCodeBlock(methodSet);
            getJavaUtil().addCodeBlockMethodCall(methodBlock, "setAttributeInternal",
                                                 getAttributeAccessorCodeName(name) + ", value");
          }
        }
        // For an end with any other cardinality and no existing setter, methodSet is still null
        // when it is passed here.
        setMethodMarker(fieldMarkers, methodSet);
      } // case where we need to get rid of the attribute
      else {
        // The get/set pair is removed only when no contained object has the same name. If an
        // attribute of that name exists, its methods stay.
        JboNamedObject obj = findContainedObjectByName(name);
        if (obj == null) {
          JboFileUtil.removeClassMethod(jotClass, methodGet);
          JboFileUtil.removeClassMethod(jotClass, methodSet);
        }
      }
    }
    return constBase;
  }

  /**
   * For example, finderName "Emp" gives "getEmp" when bGet is true and "setEmp" when it is false.
   */
  protected String getViewLinkMethodName(String finderName, boolean bGet) {
    return (bGet ? "get" : "set") + finderName;
  }


  /**
   * The setter body is generated only when the entity attribute has an owning entity. usage is not
   * consulted. qAttr must have an entity attribute here.
   */
  protected void generateAttributeSetBody(Object methodBlock, JboEntityUsage usage,
                                          JboViewAttr qAttr) {
    JboEntityAttr attr = qAttr.getEntityAttr();
    JboEntity entity = attr.getOwningEntity();
    if (entity != null) {
      this.doGenerateAttributeSetCode(methodBlock, qAttr);
    }
  }

  protected void generateCalculatedAttributeGetBody(Object methodBlock, JboViewAttr qAttr) {
    this.doGenerateAttributeGetCode(methodBlock, qAttr, qAttr);
  }

  protected void generateCalculatedAttributeSetBody(Object methodBlock, JboViewAttr qAttr) {
    this.doGenerateAttributeSetCode(methodBlock, qAttr);
  }


  /**
   * Generate getter/setter methods for attributes, removing the accessors of deleted
   * attributes, then generate the view link and view accessors and, unless glue code
   * is used, the attribute internal methods.
   * @param constBase int
   * @param fieldMarkers Object[]
   * @param prefixConst StringBuffer
   */
  protected int generateAttributeMethods(int constBase, Object[] fieldMarkers,
                                         StringBuffer prefixConst) {
    JboViewAttr qAttr = null;
    JboEntityAttr eAttr = null;
    String alias = null;
    String type = null;
    JboView extendedVO = (JboView)getSuperObjectNoException(this);
    boolean bGenAccessors = getGenerateAccessors();
    deleteViewLinkAccessors();

    // remove any attr accessor for deleted attributes
    ArrayList deletedAttrs = this.attrs.getDeletedAttributesList();
    // Deleted attributes are handled before the live ones. Their getters, setters and constant
    // fields are gone before any surviving attribute is matched by name.
    for (int j = 0; j < deletedAttrs.size(); j++) {
      qAttr = (JboViewAttr)deletedAttrs.get(j);
      removeAttributeMethods(qAttr);
    }

    for (int j = 0; j < attrs.size(); j++) {
      qAttr = (JboViewAttr)attrs.get(j);
      eAttr = qAttr.getEntityAttr();
      alias = qAttr.getName();

      // An entity-based attribute takes its type and imports from the entity attribute. A
      // calculated one takes them from the view attribute itself.
      if (eAttr != null) {
        eAttr.generateAttributeImports(jotFile);
        type = eAttr.getType();
      } else {
        qAttr.generateAttributeImports(jotFile);
        type = qAttr.getType();
      }

      Object methodGet = JboFileUtil.findClassMethod(jotClass, "get" + alias, null, 0);
      Object methodSet = findSetter(alias, type);
      if (bGenAccessors && !bDeleteAllAccessor) {
        // Existing methods are checked against qAttr.getType(). New methods are declared with
        // type, which for an entity-based attribute is the entity attribute's type.
        String aName = qAttr.getType();
        JboFileUtil.checkGetterMethodReturnType(methodGet, aName);
        JboFileUtil.checkSetterMethodAttrType(methodSet, aName);

        if (methodGet == null) {
          methodGet =
              getJavaUtil().addClassMethod(jotClass, "get" + alias, type, Modifier.PUBLIC,
                                           getMethodMarker(fieldMarkers));
          // An owning usage marks an entity-based attribute. Without one, the attribute is
          // calculated and gets a different comment and body.
          if (qAttr.getOwningUsage() != null) {
            if (eAttr != null) {
              getJavaUtil().addClassComment(jotClass, methodGet,
                                            "Gets the attribute value for " +
                                            eAttr.getAliasName() + " using the alias name " + alias +
                                            ". \n" + "@return the " + eAttr.getAliasName(),
                                            true);
            }
            Object methodBlockGet = getJavaUtil().getMethodCodeBlock(methodGet);
            this.generateAttributeGetBody(methodBlockGet, qAttr.getOwningUsage(), qAttr);
          } else {
            getJavaUtil().addClassComment(jotClass, methodGet,
                                          "Gets the attribute value for the calculated attribute " +
                                          alias + ". \n" + "@return the " + alias, true);
            Object methodBlockGet = getJavaUtil().getMethodCodeBlock(methodGet);
            generateCalculatedAttributeGetBody(methodBlockGet, qAttr);
          }
        }
        setMethodMarker(fieldMarkers, methodGet);

        // When no setter is to be generated, an existing setter is neither marked nor removed.
        if (isGenerateAttributeSetter(qAttr)) {
          if (methodSet == null) {
            methodSet =
                getJavaUtil().addClassMethod(jotClass, "set" + alias, "void", Modifier.PUBLIC,
                                             getMethodMarker(fieldMarkers));
            getJavaUtil().addMethodParameter(methodSet, type, "value");
            Object methodBlockSet = getJavaUtil().getMethodCodeBlock(methodSet);
            JboEntityUsage usage = qAttr.getOwningUsage();

            if (usage != null) {
              getJavaUtil().addClassComment(jotClass, methodSet,
                                            "Sets <code>value</code> as attribute value for " +
                                            eAttr.getAliasName() + " using the alias name " + alias +
                                            ". \n" + "@param value value to set the " +
                                            eAttr.getAliasName(), true);
              this.generateAttributeSetBody(methodBlockSet, qAttr.getOwningUsage(), qAttr);
            } else {
              getJavaUtil().addClassComment(jotClass, methodSet,
                                            "Sets <code>value</code> as the attribute value for the calculated attribute " +
                                            alias + ". \n" + "@param value value to set the  " +
                                            alias, true);
              generateCalculatedAttributeSetBody(methodBlockSet, qAttr);
            }
          }
          setMethodMarker(fieldMarkers, methodSet);
        }
      } else {
        // With accessor generation off or bDeleteAllAccessor set, both accessors of every live
        // attribute are removed.
        JboFileUtil.removeClassMethod(jotClass, methodGet);
        JboFileUtil.removeClassMethod(jotClass, methodSet);
      }
    }

    // Link accessors and view accessors run after the attribute loop, with constBase threaded
    // through each. Internal methods come last, and are skipped entirely when glue code is used.
    constBase = generateViewLinkAccessorMethods(constBase, fieldMarkers, prefixConst);
    constBase = genViewAccessors(constBase, fieldMarkers, prefixConst);
    // update the attributeInternalMethods
    if (!mUseGlueCode) {
      generateAttributeInternalMethods(fieldMarkers);
    }
    return constBase;
  }

  @Override
  protected void addAttributeInternalAttribute(JboAttribute attr, String alias, String type,
                                               boolean bCount, Object getBlock, Object setBlock,
                                               Object getSwitch, Object setSwitch, boolean bHasSuper) {
    // Override attributes get no internal get/set entry in this class.
    if (attr != null && attr.isOverrideAttr())
      return;
    super.addAttributeInternalAttribute(attr, alias, type, bCount, getBlock, setBlock, getSwitch,
                                        setSwitch, bHasSuper);
  }

  @Override
  protected void addAttributeInternalAttributes(Object getBlock, Object setBlock, Object getSwitch,
                                                Object setSwitch, boolean bHasSuper) {
    // Entries are added in this order: this view's attributes, then view link members, then
    // whatever the base class adds.
    addAttributeInternalAttributes(getAttributesList(), getBlock, setBlock, getSwitch, setSwitch,
                                   bHasSuper);
    addViewLinkInternalAttributes(getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
    super.addAttributeInternalAttributes(getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
  }

  protected void addViewLinkInternalAttributes(Object getBlock, Object setBlock, Object getSwitch,
                                               Object setSwitch, boolean bHasSuper) {
    getGenerateAccessors();
    ViewLinkAccessor la;
    JboViewLink link;

    // Explicit link accessors come first. bSource is true when the accessor's end is not the
    // link's destination end. Master links use the destination end and detail links the source
    // end. Each is added only when no explicit accessor covers it.
    for (int i = 0; i < linkAccessors.size(); i++) {
      la = (ViewLinkAccessor)linkAccessors.get(i);
      // skip accessors whose link or link end is missing
      if (la.link != null && la.end != null)
        addViewLinkInternalAttributes(la.link, !la.end.getFullName().equals(la.link.getDstEnd().getFullName()),
                                      getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
    }

    for (int i = 0; i < masterLinks.size(); i++) {
      link = (JboViewLink)masterLinks.get(i);
      if (getLinkAccessor(link, link.getDstEnd(), false) == null)
        addViewLinkInternalAttributes(link, false, getBlock, setBlock, getSwitch, setSwitch,
                                      bHasSuper);
    }

    for (int i = 0; i < detailLinks.size(); i++) {
      link = (JboViewLink)detailLinks.get(i);
      if (getLinkAccessor(link, link.getSrcEnd(), true) == null)
        addViewLinkInternalAttributes(link, true, getBlock, setBlock, getSwitch, setSwitch,
                                      bHasSuper);
    }
  }

  protected void addViewLinkInternalAttributes(JboViewLink link, boolean bSource, Object getBlock,
                                               Object setBlock, Object getSwitch, Object setSwitch,
                                               boolean bHasSuper) {
    boolean bGenAccessors = getGenerateAccessors();
    // Nothing is added unless accessors are generated and the chosen end exposes its accessor.
    // This is the same test generateLinkAccessor uses before creating methods.
    boolean bExposed = bSource ? link.getSrcEnd().isExposedAccessor() : link.getDstEnd().isExposedAccessor();
    String memberName = getViewLinkMemberName(link, bSource);
    if (bGenAccessors && bExposed)
      addAttributeInternalAttribute(null, memberName, null, false, getBlock, setBlock, getSwitch,
                                    setSwitch, bHasSuper);
  }
  /**
   * Remove the accessors for this attribute. Both the getter method
   * and the setter have to be removed.
   * @param qAttr JboViewAttr
   */
  protected void removeAttributeMethods(JboViewAttr qAttr) {
    JboEntityAttr eAttr = qAttr.getEntityAttr();
    String alias = qAttr.getName();
    String type = null;

    if (eAttr != null) {
      type = eAttr.getType();
    } else {
      type = qAttr.getType();
    }


    Object methodGet = JboFileUtil.findClassMethod(jotClass, "get" + alias, null, 0);
    if (methodGet != null)
      JboFileUtil.removeClassMethod(jotClass, methodGet);
    Object methodSet = findSetter(alias, type);
    if (methodSet != null)
      JboFileUtil.removeClassMethod(jotClass, methodSet);

    // The constant field named after the upper-cased alias is removed as well, e.g. alias "Ename"
    // removes field "ENAME".
    getJavaUtil().removeClassField(jotClass, alias.toUpperCase());
  }

  protected String getViewLinkTypeName() {
    return "oracle.jbo.RowIterator";
  }

  public String getViewLinkAccessorReturnType(JboViewLink vl, boolean isThisVODetail) {
    // the cardinality is read from the view link end on the other side
    JboViewLinkEnd end = isThisVODetail ? vl.getSrcEnd() : vl.getDstEnd();
    int cardinality = end.getCardinality();
    if ((cardinality == 1) || (cardinality == 0)) {
      return "oracle.jbo.Row";
    } else {
      return "oracle.jbo.RowIterator";
    }
  }

  public String getViewLinkMemberName(JboViewLink assoc, boolean isThisVODetail) {
    // The detail side uses the source finder name and the master side the destination finder name.
    return isThisVODetail ? assoc.getSrcFinderName() : assoc.getDstFinderName();
  }

  @Override
  public void updateNodeJavaFilesGenerated() {
    // The file observer is detached while files are removed. It is re-added in the finally block,
    // so it is back in place even when a step throws.
    sysObject.removeFileObserver();
    try {
      super.updateNodeJavaFilesGenerated();
      // Exported method lists are cleared only when the class they belong to is no longer
      // generated.
      if (!isCollClassGenerated()) {
        getVOExportedMethodsListNoLoad().clear();
        getDeletedVOExportedMethodsList().clear();
      }
      if (!isClassGenerated()) {
        rowClientMethods.clear();
        getRowExportedMethodsListNoLoad().clear();
        getDeletedRowExportedMethodsList().clear();
      }

      // The row export interface and the client row proxy are removed together. The cached objects
      // are nulled so nothing refers to the removed files.
      if (!hasRowExportClientMethods()) {
        JboFileUtil.removeFileFromProject(findJavaFile(getRowExportIntfFileURL()), this,
                                          getRowExportIntfFileURL());
        jotRowExportIntf = null;
        SysIde.getInstance().deleteFileNode(getJboNode(), getClientRowFileURL(), true);
        SysIde.getInstance().deleteFileNode(getApplication().getIdeProject(),
                                            getClientRowFileURL(), false);
        jotClientRowClass = null;
      }

      if (!hasVOExportedMethods()) {
        JboFileUtil.removeFileFromProject(findJavaFile(getVOExportIntfFileURL()), this,
                                          getVOExportIntfFileURL());
        jotVOExportIntf = null;
        SysIde.getInstance().deleteFileNode(getJboNode(), getClientVOFileURL(), true);
        SysIde.getInstance().deleteFileNode(getApplication().getIdeProject(), getClientVOFileURL(),
                                            false);
        jotClientVOClass = null;
      }

        // Without SDO, all five SDO files are removed and the cached schema URL is dropped. With
        // SDO on but service warnings off, only the two wrapper files are removed.
        if (!isSDOGenerated()) {
            JboFileUtil.removeFileFromProject(findJavaFile(getSDOJavaFileURL()), this,
                                              getSDOJavaFileURL());
            JboFileUtil.removeFileFromProject(findJavaFile(getSDOImplJavaFileURL()), this,
                                              getSDOImplJavaFileURL());
            JboFileUtil.removeFileFromProject(findJavaFile(getSDOWrapperJavaFileURL()), this,
                                              getSDOWrapperJavaFileURL());
            JboFileUtil.removeFileFromProject(findJavaFile(getSDOWrapperImplJavaFileURL()), this,
                                              getSDOWrapperImplJavaFileURL());
            JboFileUtil.removeFileFromProject(findJavaFile(getSDOSchemaFileURL()), this,
                                              getSDOSchemaFileURL());

            mSdoSchemaURL = null;
        } else {
            if (!isServiceWarningsEnabled()) {
                JboFileUtil.removeFileFromProject(findJavaFile(getSDOWrapperJavaFileURL()), this,
                                                  getSDOWrapperJavaFileURL());
                JboFileUtil.removeFileFromProject(findJavaFile(getSDOWrapperImplJavaFileURL()),
                                                  this, getSDOWrapperImplJavaFileURL());
            }
        }
    } finally {
      sysObject.addFileObserver();
    }
  } //updateNodeJavaFilesGenerated

  @Override
  public void refreshJavaObjects() {
    super.refreshJavaObjects();
    refreshVOExportIntfClass();
    refreshRowExportIntfClass();
    jotClientVOClass = null;
    jotClientRowClass = null;

    JboApplication app = getApplication();
    jotClientVOClass = JboFileUtil.getJavaClass(app, getClientVOFileURL(), getClientVOClassName());
    jotClientRowClass =
        JboFileUtil.getJavaClass(app, getClientRowFileURL(), getClientRowClassName());
  }

  @Override
  protected void clearJavaObjects() {
    super.clearJavaObjects();
    jotVOExportIntf = null;
    jotRowExportIntf = null;
    jotClientVOClass = null;
    jotClientRowClass = null;
  }

  @Override
  public String checkValidJavaObjects() {
    String errorString = super.checkValidJavaObjects();
    // A read-only view reports no error, even one the base check returned.
    if (isReadOnly())
      return null;
    if (isExportInterfaceNeeded()) {
      // Each check receives the accumulated string, so errors from several files combine into one
      // result.
      errorString =
          getJavaUtil().checkJavaFile(getApplication(), getVOExportIntfFileURL(), errorString);
    }
    if (isExportRowInterfaceNeeded()) {
      errorString =
          getJavaUtil().checkJavaFile(getApplication(), getRowExportIntfFileURL(), errorString);
    }
    if (isClientProxyNeeded()) {
      errorString =
          getJavaUtil().checkJavaFile(getApplication(), getClientVOFileURL(), errorString);
    }
    if (isClientRowProxyNeeded()) {
      errorString =
          getJavaUtil().checkJavaFile(getApplication(), getClientRowFileURL(), errorString);
    }
    return errorString;
  }

  protected void refreshVOExportIntfClass() {
    jotVOExportIntf =
        JboFileUtil.getJavaClass(getApplication(), getVOExportIntfFileURL(), getVOExportIntfClassName());
  }

  protected void refreshRowExportIntfClass() {
    jotRowExportIntf =
        JboFileUtil.getJavaClass(getApplication(), getRowExportIntfFileURL(), getRowExportIntfClassName());
  }


  protected void commitVOExportIntfClass() {
    getApplication().commitFileChanges(getJavaUtil().getFileFromClass(jotVOExportIntf));
    refreshRowExportIntfClass();
  }

  protected void commitRowExportIntfClass() {
    getApplication().commitFileChanges(getJavaUtil().getFileFromClass(jotRowExportIntf));
    refreshRowExportIntfClass();
  }

  @Override
  public void preRenameInit() {
    super.preRenameInit();
    // During a move, the export interfaces and client classes are left unchanged.
    if (bInMove)
      return;
    loadVOExportedMethods();
    loadRowExportClientMethods();

    if (jotClass != null && hasRowExportedMethods()) {
      doRenameRemoveClassInterface(jotClass, getFullRowExportIntfClassName());
      refreshJotFile();
    }
    if (jotCollClass != null && hasVOExportedMethods()) {
      doRenameRemoveClassInterface(jotCollClass, getFullVOExportIntfClassName());
      refreshJotCollFile();
    }

    Object jotClientFile;
    // clear off the client interfaces
    if (jotClientVOClass != null) {
      bJavaVOClientDirty = true;
      jotClientFile = getJavaUtil().getFileFromClass(jotClientVOClass);
      if (jotClientFile != null) {
        getApplication().beginFileChanges(jotClientFile);
        try {
          JboFileUtil.removeClassInterface(jotClientVOClass, getFullExportIntfClassName(false));
          getJavaUtil().removeFileImport(getJavaUtil().getFileFromClass(jotClientVOClass),
                                         getFullExportIntfClassName(false));
          clearClientMethods(jotClientVOClass, getVOExportedMethodsList(),
                             getDeletedExportedMethods(false), false);
          jotClientVOClass = doCommitClass(jotClientVOClass);
        } catch (Throwable ex) {
          jotClientVOClass = JboBaseObject.doAbortClassChanges(getApplication(), jotClientVOClass, ex);
        }
      }
    }
    if (jotClientRowClass != null) {
      bJavaRowClientDirty = true;
      jotClientFile = getJavaUtil().getFileFromClass(jotClientRowClass);
      if (jotClientFile != null) {
        getApplication().beginFileChanges(jotClientFile);
        try {
          JboFileUtil.removeClassInterface(jotClientRowClass, getFullExportIntfClassName(true));
          getJavaUtil().removeFileImport(getJavaUtil().getFileFromClass(jotClientRowClass),
                                         getFullExportIntfClassName(true));
          clearClientMethods(jotClientRowClass, getRowExportedMethodsList(),
                             getDeletedExportedMethods(true), true);
          jotClientRowClass = doCommitClass(jotClientRowClass);
        } catch (Throwable ex) {
          jotClientRowClass = JboBaseObject.doAbortClassChanges(getApplication(), jotClientRowClass, ex);
        }
      }
    }

    // clear the cached class names so they are recomputed
    mCollClassName = null;
    mRowClassName = null;
    mVOExportIntfClassName = null;
    mVOClientClassName = null;

    mRowExportIntfClassName = null;
    mRowClientClassName = null;
  }

  @Override
  public void renameObjectFiles(String newName) {
    // remove the export interfaces from the row and collection classes before renaming
    loadVOExportedMethods();
    loadRowExportClientMethods();

    if (hasRowExportClientMethods()) {
      getApplication().beginFileChanges(jotFile);
      try {
        JboFileUtil.removeClassInterface(jotClass, getFullRowExportIntfClassName());
        commitJotFile();
      } catch (Throwable ex) {
        abortJotFileChanges(ex);
      }
    }

    if (hasVOExportedMethods()) {
      getApplication().beginFileChanges(jotCollFile);
      try {
        JboFileUtil.removeClassInterface(jotCollClass, getFullVOExportIntfClassName());
        commitJotCollFile();
      } catch (Throwable ex) {
        abortJotCollFileChanges(ex);
      }
    }
    // let the base class rename the files
    super.renameObjectFiles(newName);
  }


  @Override
  public void resetFileNames() {
    // Unlike preRenameInit, this method also clears mDefClassName and mMsgBundleClassName.
    mCollClassName = null;
    mRowClassName = null;
    mVOExportIntfClassName = null;
    mVOClientClassName = null;

    mRowExportIntfClassName = null;
    mRowClientClassName = null;
    mDefClassName = null;
    mMsgBundleClassName = null;
    super.resetFileNames();
  }


    /**
     * resetFileNames must run first so the name and URL getters below return the new names. If
     * sysObject.renameJavaFiles returns true, nothing is renamed, including the files handled by
     * super.
     */
    protected void renameJavaFiles() {
        resetFileNames();
        boolean bSuppress = sysObject.renameJavaFiles();
        if ( !bSuppress ) {
            if ( jotVOExportIntf != null ) {
                renameClass( jotVOExportIntf, getVOExportIntfClassName(), getVOExportIntfFileURL() );
                // The loaded flag is cleared so the renamed interface is loaded again on next use.
                bVOExportLoaded = false;
            }
            if ( jotRowExportIntf != null ) {
                renameClass( jotRowExportIntf, getRowExportIntfClassName(), getRowExportIntfFileURL() );
                bRowExportClientLoaded = false;
            }
            if ( jotClientVOClass != null ) {
                renameClass( jotClientVOClass, getClientVOClassName(), getClientVOFileURL() );
            }
            if ( jotClientRowClass != null ) {
                renameClass( jotClientRowClass, getClientRowClassName(), getClientRowFileURL() );
            }
            super.renameJavaFiles();
        }
    } //renameJavaFiles



    /**
     * When bFromDisk is set, each file is removed by its URL even if no class handle is held.
     * Every handle is null afterwards.
     */
    protected void removeJavaFiles(boolean bFromDisk, boolean bConfirm) {
        super.removeJavaFiles(bFromDisk, bConfirm);

        if ( (jotVOExportIntf != null) || bFromDisk ) {
            JboFileUtil.removeFileFromProject( getJavaUtil().getFileFromClass( jotVOExportIntf ), this, getVOExportIntfFileURL(), bFromDisk, bConfirm);
            jotVOExportIntf = null;
        }
        if ( (jotRowExportIntf != null) || bFromDisk ) {
            JboFileUtil.removeFileFromProject( getJavaUtil().getFileFromClass( jotRowExportIntf ), this, getRowExportIntfFileURL(), bFromDisk, bConfirm);
            jotRowExportIntf = null;
        }
        if ( (jotClientVOClass != null) || bFromDisk ) {
            JboFileUtil.removeFileFromProject( getJavaUtil().getFileFromClass( jotClientVOClass ), this, getClientVOFileURL(), bFromDisk, bConfirm);
            jotClientVOClass = null;
        }
        if ( (jotClientRowClass != null) || bFromDisk ) {
            JboFileUtil.removeFileFromProject( getJavaUtil().getFileFromClass( jotClientRowClass ), this, getClientRowFileURL(), bFromDisk, bConfirm);
            jotClientRowClass = null;
        }

    }

    protected void movePackageObjectFiles( JboPackage newPkg ) throws Exception {
        super.movePackageObjectFiles( newPkg );
    }

    /**
     * Super's nodes are saved even for read-only objects. This class's own files are saved only
     * when the object is writable, and only for the classes it holds.
     */
    public void saveFileNodes() {
        super.saveFileNodes();
        if ( isReadOnly() ) return;

        if (isSDOGenerated()) {
            SysIde.getInstance().saveJavaNode( getSDOJavaFileURL() );
            SysIde.getInstance().saveJavaNode( getSDOImplJavaFileURL() );
            // The SDO wrapper files are saved only when service warnings are enabled.
            if (isServiceWarningsEnabled()) {
                SysIde.getInstance().saveJavaNode( getSDOWrapperJavaFileURL() );
                SysIde.getInstance().saveJavaNode( getSDOWrapperImplJavaFileURL() );
            }
        }
        if ( jotVOExportIntf != null ) {
            SysIde.getInstance().saveJavaNode( getVOExportIntfFileURL() );
        }
        if ( jotRowExportIntf != null ) {
            SysIde.getInstance().saveJavaNode( getRowExportIntfFileURL() );
        }
        if ( jotClientVOClass != null ) {
            SysIde.getInstance().saveJavaNode( getClientVOFileURL() );
        }
        if ( jotClientRowClass != null ) {
            SysIde.getInstance().saveJavaNode( getClientRowFileURL() );
        }
    } //saveFileNodes


    //---------------------------------------------------------------------
    //--------------------------------Methods------------------------------
    //---------------------------------------------------------------------

    public String getVOExportIntfClassName() {
        // Returns the short interface name. While class names are not yet initialized, the stored
        // name is checked against package plus default name, and class names are loaded if it
        // cannot be resolved. Example: for "Emp" with the default empty collection interface
        // suffix, the result is "Emp".
        boolean bCollExportNeeded = isExportInterfaceNeeded();
        if (bCollExportNeeded){
            if (!bInitClassNames) {
                // resolve the class names if the stored name is not resolvable yet
                if (classNameResolver1(mVOExportIntfClassName,
                                       getPackageName() + "." + getDefaultVOExportIntfClassName(getApplication(),
                                                                                                getName())) == null)
                    checkLoadResolveClassNames();
            }
            if ((mVOExportIntfClassName != null) && (mVOExportIntfClassName.length() >= 0)) {
                return JboUtil.getNameFromClassName(mVOExportIntfClassName);
            }
        }
        return getDefaultVOExportIntfClassName(getApplication(), getName());
    }

    public String getFullVOExportIntfClassName() {
        boolean bCollExportNeeded = isExportInterfaceNeeded();
        if (bCollExportNeeded){
            if (!bInitClassNames) {
                // resolve the class names if the stored name is not resolvable yet
                if (classNameResolver1(mVOExportIntfClassName,
                                       getPackageName() + "." + getDefaultVOExportIntfClassName(getApplication(),
                                                                                                getName())) == null)
                    checkLoadResolveClassNames();
            }
            if ((mVOExportIntfClassName != null) && (mVOExportIntfClassName.length() >= 0))
                return mVOExportIntfClassName;
        }
        // The fallback is the export interface package plus the short name.
        return getExportIntfPackageName() + "." + getVOExportIntfClassName();
    }

    public URL getVOExportIntfFileURL() {
        return getVOExportIntfFileURL(false);
    }

    /**
     * bClassOK is passed through to JboAppModule.doGetExportIntfFileURL together with the full
     * interface name and the source path.
     */
    public URL getVOExportIntfFileURL(boolean bClassOK) {
        return JboAppModule.doGetExportIntfFileURL(getApplication(), getFullVOExportIntfClassName(), getSourcePathURL(),
                                                   bClassOK);
    }

    /**
     * get(0) cannot fail because the list always holds at least one name.
     */
    public String getVOExportIntfSuperClassName() {
        return (String)getVOExportIntfSuperClassNames().get(0);
    }

    /**
     * Walks up the extends chain. The first ancestor that has exported VO methods supplies its
     * full interface name, which is returned alone. If no ancestor has any, the recursion ends at
     * the root of the chain, so the base list comes from the root's own names and
     * mExportedInterfaceBases, not from this object's.
     */
    public List getVOExportIntfSuperClassNames() {
        ArrayList list = new ArrayList();
        if (getApplication()!=null){
            JboView extendedVO = (JboView)getSuperObjectNoException(this);
            if (extendedVO != null){
                if (extendedVO.hasVOExportedMethods()){
                    list.add(extendedVO.getFullVOExportIntfClassName());
                    return list;  // stop iterating past first one with exported methods
                }
                else {
                    return extendedVO.getVOExportIntfSuperClassNames();
                }
            }
        }
        // Reached only when there is no extended VO. The configured VIEWOBJ_INTF_EXTENDS_KEY base
        // comes first, falling back to the runtime VO interface, and the extra bases follow. The
        // list therefore always has at least one entry.
        list.add(JboBaseObject.getClassName(getApplication(),getFullVOExportIntfClassName(),null,VIEWOBJ_INTF_EXTENDS_KEY,JboBaseClasses.VIEW_RUNTIME_VO_INTF.getName()));
        list.addAll(mExportedInterfaceBases);
        return list;
    }

    /**
     * Regenerates the VO export interface, or deletes it when no longer needed. Order matters:
     * changes begin, the write lock is taken, and the class handle is created if absent. Old base
     * interfaces are stripped before the current ones are added, so bases that were dropped do not
     * remain on the class.
     */
    public void createVOExportIntfFile() {
        ArrayList methods = getVOExportedMethodsList();
        if (isExportInterfaceNeeded()) {
            JboApplication theApp = getApplication();
            Object myFile =
                getJavaUtil().createFile(this, theApp.getIdeProject(), getJboNode(), getVOExportIntfFileURL());
            if (myFile != null) {
                try {
                    getApplication().beginFileChanges(myFile);
                    try {
                        getJavaUtil().addFileWriteLock(myFile);
                        if (jotVOExportIntf == null) {
                            jotVOExportIntf =
                                    JboAppModule.initFileWithClass(theApp, this, myFile, getVOExportIntfClassName(),
                                                                   null, getExportIntfPackageName(), true);
                        }
                        getJavaUtil().getFileFromClass(jotVOExportIntf);
                        // The default runtime interface is removed unconditionally. It comes back
                        // only if getVOExportIntfSuperClassNames still returns it, which is not
                        // the case when an ancestor's interface takes its place.
                        JboFileUtil.removeClassInterface(jotVOExportIntf,
                                                         JboBaseClasses.VIEW_RUNTIME_VO_INTF.getName());
                        for (Iterator superInterfaces =
                                              mDeletedExportedInterfaceBases.iterator();
                             superInterfaces.hasNext();) {
                            JboFileUtil.removeClassInterface(jotVOExportIntf,(String)superInterfaces.next());
                        } //for
                        for (Iterator superInterfaces =
                                              getVOExportIntfSuperClassNames().iterator();
                             superInterfaces.hasNext();) {
                            String interfaceName = (String)superInterfaces.next();
                            JboFileUtil.guaranteeFileImport( getJavaUtil().getFileFromClass(jotVOExportIntf), interfaceName);
                            JboFileUtil.guaranteeClassInterface(jotVOExportIntf,interfaceName,false);                                
                        } //for
                        // The deleted-methods list is cloned so the generator works on its own
                        // copy.
                        JboAppModule.createExportIntfFile(theApp, jotVOExportIntf, methods,
                                                          (ArrayList)getDeletedVOExportedMethodsList().clone());
                    } finally {
                        // The lock is released in finally, before finishExportIntfFileCreate runs,
                        // so the file is unlocked even when generation throws.
                        getJavaUtil().removeFileWriteLock(myFile);
                    }
                    jotVOExportIntf =
                            JboAppModule.finishExportIntfFileCreate(theApp, myFile, jotVOExportIntf);
                } catch (Throwable ex) {
                    // Any failure aborts the file changes. The handle is then re-read from the
                    // file the abort returns, or set to null if it returns none.
                    myFile = JboBaseObject.doAbortFileChanges(getApplication(), myFile, ex);
                    jotVOExportIntf =
                            myFile != null ? SysIde.getJavaUtil().getClassFromFile(myFile, getFullVOExportIntfClassName()) :
                            null;
                }
            }
        } else {
            // The interface is not needed, so both the interface file and the matching client file
            // are deleted and the handle is dropped.
            if (jotVOExportIntf != null) {
                JboAppModule.deleteIntfAndClientFile(this, getVOExportIntfFileURL(), getClientVOFileURL());
                jotVOExportIntf = null;
            }
        }
    }

    protected void initVOExportIntfFile() {
        this.jotVOExportIntf =
                JboAppModule.initExportIntfFile(getApplication(), this, getVOExportIntfFileURL(),
                                                getVOExportIntfClassName());
    }


    public String getFullRowExportIntfClassName() {
        boolean bRowExportNeeded = isExportRowInterfaceNeeded();
        if (bRowExportNeeded){
            if (!bInitClassNames){
                // resolve the class names if the stored name is not resolvable yet
                if (classNameResolver1(mRowExportIntfClassName,
                                       getPackageName() + "." + getDefaultRowExportIntfClassName(getApplication(),
                                                                                                 getName())) == null)
                    checkLoadResolveClassNames();
            }
        if ((mRowExportIntfClassName != null) && (mRowExportIntfClassName.length() >= 0))
            return mRowExportIntfClassName;
        }
        return getExportIntfPackageName() + "." + getRowExportIntfClassName();
    }

    /**
     * Short row interface name. Example: "Emp" with the default "Row" suffix gives "EmpRow".
     */
    public String getRowExportIntfClassName() {
        boolean bRowExportNeeded = isExportRowInterfaceNeeded();
        if (bRowExportNeeded){
            if (!bInitClassNames){
                // resolve the class names if the stored name is not resolvable yet
                if (classNameResolver1(mRowExportIntfClassName,
                                       getPackageName() + "." + getDefaultRowExportIntfClassName(getApplication(),
                                                                                                 getName())) == null)
                    checkLoadResolveClassNames();
            }
        if ((mRowExportIntfClassName != null) && (mRowExportIntfClassName.length() >= 0))
            return JboUtil.getNameFromClassName(mRowExportIntfClassName);
        }
        return getDefaultRowExportIntfClassName(getApplication(), getName());
    }

    public URL getRowExportIntfFileURL() {
        return getRowExportIntfFileURL(false);
    }

    public URL getRowExportIntfFileURL(boolean bClassOK) {
        return JboAppModule.doGetExportIntfFileURL(getApplication(), getFullRowExportIntfClassName(),
                                                   getSourcePathURL(), bClassOK);
    }


    public String getRowExportIntfSuperClassName() {
        return (String)getRowExportIntfSuperClassNames().get(0);
    }

    /**
     * Same walk as the VO version, but it stops at the first ancestor that needs a row interface,
     * not at one with exported methods.
     */
    public List getRowExportIntfSuperClassNames() {
        ArrayList list = new ArrayList();
        if (getApplication()!=null) {
            JboView extendedVO = (JboView)getSuperObjectNoException(this);
            if (extendedVO != null) {
                if (extendedVO.isExportRowInterfaceNeeded()) {
                    list.add(extendedVO.getFullRowExportIntfClassName());
                    return list; // stop at the first super object that needs a row interface
                } else {
                    return extendedVO.getRowExportIntfSuperClassNames();
                }
            }
        }
        list.add(JboBaseObject.getClassName(getApplication(), getFullRowExportIntfClassName(), null,
                                             VIEWROW_INTF_EXTENDS_KEY,
                                             JboBaseClasses.VIEW_RUNTIME_ROW_INTF.getName()));
        list.addAll(mExportedRowInterfaceBases);
        return list;
    }


    /**
     * Client methods are loaded first because the check below reads them. The row interface is
     * generated when either client methods exist or a row interface is needed.
     */
    public void createRowExportIntfFile() {
        loadRowExportClientMethods();
        if (hasRowExportClientMethods() || isExportRowInterfaceNeeded()) {
            checkDeletedAttributesForExportMethods();
            JboApplication theApp = getApplication();
            Object myFile = getJavaUtil().createFile(this, theApp.getIdeProject(), getJboNode(), getRowExportIntfFileURL());
            if (myFile != null) {
                try {
                    getApplication().beginFileChanges(myFile);
                    try {
                        getJavaUtil().addFileWriteLock(myFile);
                        if (jotRowExportIntf == null)
                        jotRowExportIntf =
                                JboAppModule.initFileWithClass(theApp, this, myFile, getRowExportIntfClassName(), null,
                                                               getExportIntfPackageName(), true);

                        getJavaUtil().getFileFromClass(jotRowExportIntf);
                        
                        JboFileUtil.removeClassInterface(jotRowExportIntf, JboBaseClasses.VIEW_RUNTIME_ROW_INTF.getName());
                        for (Iterator superInterfaces = mDeletedExportedRowInterfaceBases.iterator(); superInterfaces.hasNext();) {
                            JboFileUtil.removeClassInterface(jotRowExportIntf, (String)superInterfaces.next());
                        } //for
                        for (Iterator superInterfaces = getRowExportIntfSuperClassNames().iterator(); superInterfaces.hasNext();
                            ) {
                            String interfaceName = (String)superInterfaces.next();
                            JboFileUtil.guaranteeFileImport( getJavaUtil().getFileFromClass(jotRowExportIntf), interfaceName);
                            JboFileUtil.guaranteeClassInterface(jotRowExportIntf, interfaceName, false);
                        } //for

                        // Clones are used so that appending the client methods does not change the
                        // stored exported-methods lists. Example: 2 exported methods and 1 client
                        // method give 3 methods written to the interface.
                        ArrayList meths = (ArrayList)getRowExportedMethodsList().clone();
                        ArrayList clientMeths = getRowClientMethodsList();
                        for (int i = 0; i < clientMeths.size(); i++) 
                            meths.add(clientMeths.get(i));

                        // Deleted row client methods are merged in the same way, so they are
                        // removed from the interface together with deleted exported methods.
                        ArrayList deletedMeths = (ArrayList)getDeletedRowExportedMethodsList().clone();                
                        for (int i = 0; i < deletedRowClientMethods.size(); i++)
                            deletedMeths.add(deletedRowClientMethods.get(i));
                        
                        JboAppModule.createExportIntfFile(theApp, jotRowExportIntf, meths, deletedMeths);


                        // release the temporary method lists
                        meths.clear();
                        JboUtil.closeObjects(deletedMeths);
                        
                    } finally {
                        getJavaUtil().removeFileWriteLock(myFile);
                    }
                    JboAppModule.finishExportIntfFileCreate(theApp, myFile, jotRowExportIntf);
                } catch (Throwable ex) {
                    myFile = JboBaseObject.doAbortFileChanges(getApplication(), myFile, ex);
                    jotRowExportIntf =
                            myFile != null ? SysIde.getJavaUtil().getClassFromFile(myFile,getFullRowExportIntfClassName()) : null;
                }    
            }
        } else {
            if (jotRowExportIntf != null) {
                JboAppModule.deleteIntfAndClientFile(this, getRowExportIntfFileURL(), getClientRowFileURL());
                jotRowExportIntf = null;
            }
        }
    }

    protected void initRowExportIntfFile() {
        jotRowExportIntf = JboAppModule.initExportIntfFile(getApplication(), this, getRowExportIntfFileURL(), getRowExportIntfClassName());
    }

    /**
     *  getModelElementName
     *  @return String name of the model element for view objects
     */
    protected String getModelElementName() {
        return JboView.MNAME_query;
    }


    public static String getDefaultNameSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(app, "oracle.jbo.ObjVOSuffix", "");
    }

    public static String getViewDefaultRowSuffix() {
        return "RowImpl";
    }

    public static String getViewDefaultCollSuffix() {
        return "Impl";
    }

    public static String getViewDefaultDefSuffix() {
        return "DefImpl";
    }
    
    
    /**
     * The result always ends in "/". When the property is unset, the prefix is "/".
     */
    public static String getViewDefaultSDONSPrefix() {
        String prefix =  JboUtil.getJboProperty(SDO_NAMESPACE_PREFIX_KEY,"/");
        return prefix.endsWith("/")?prefix:prefix+"/";
    }

    public static String getViewDefaultSDOSuffix() {
        return "SDO";
    }

    public static String getViewDefaultSDOWrapperSuffix() {
        return "Result";
    }
    
    /**
     * Example: with the default prefix, package "a.b" gives "/a/b/".
     */
    public static String buildDefaultTargetNameSpace(String packageName) {
        String prefix = getViewDefaultSDONSPrefix();
        StringBuffer sb = new StringBuffer(prefix);
        sb.append(packageName.replace('.','/'));
        sb.append("/");
        return sb.toString();
    } 


    
    /**
     * The default is "RowImplMsgBundle".
     */
    public static String getViewDefaultMsgBundleSuffix() {
        return getViewDefaultRowSuffix() + "MsgBundle";
    }

    public static String getViewDefaultRowExportIntfSuffix() {
        return "Row";
    }

    public static String getViewDefaultCollExportIntfSuffix() {
        return "";
    }

    public static String getViewDefaultRowClientSuffix() {
        return "RowClient";
    }

    public static String getViewDefaultCollClientSuffix() {
        return "Client";
    }


    //---------------------------------------------------------------------
    //------------------------------Static methods   -----------------------
    //---------------------------------------------------------------------

    public static String getViewRowSuffix(JboApplication app) {
        // The lookup is made with a null application, so the app argument does not affect the
        // result. The property value, or else the default, is returned.
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VORowSuffix", getViewDefaultRowSuffix());
    }

    public static String getViewCollSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VOCollSuffix", getViewDefaultCollSuffix());
    }

    public static String getViewDefSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VODefSuffix", getViewDefaultDefSuffix());
    }

    public static String getViewSDOSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VOSdoSuffix", getViewDefaultSDOSuffix());
    }
    
    
    public static String getViewSDOImplSuffix(JboApplication app) {
        return getViewSDOSuffix(app) + "Impl";
    }

    public static String getViewSDOWrapperSuffix() {
            return getViewDefaultSDOWrapperSuffix();
    }


    public static String getViewMsgBundleSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VoMsgSuffix", getViewDefaultMsgBundleSuffix());
    }

    public static String getViewRowExportIntfSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VORowIntfSuffix", getViewDefaultRowExportIntfSuffix());
    }

    public static String getViewCollExportIntfSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VOCOLLIntfSuffix", getViewDefaultCollExportIntfSuffix());
    }

    public static String getViewRowClientSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VORowClientSuffix", getViewDefaultRowClientSuffix());
    }

    public static String getViewCollClientSuffix(JboApplication app) {
        return JboFileUtil.getClassSuffix(null, "oracle.jbo.VOCollClientSuffix", getViewDefaultCollClientSuffix());
    }


    //---------------------------------------------------------------------
    //------------------------------Static methods   -----------------------
    //--------------------------Naming Helper methods----------------------
    //---------------------------------------------------------------------

    public static String getViewClassName(JboApplication app, String name) {
        return name + getViewRowSuffix(app);
    }

    public static String getViewCollClassName(JboApplication app, String name) {
        return name + getViewCollSuffix(app);
    }

    public static String getViewDefClassName(JboApplication app, String name) {
            return name + getViewDefSuffix(app);
    }

    /**
     * The configured default VO name suffix is stripped before the SDO suffix is appended.
     * Example: with the suffix "VO", "EmpVO" becomes "EmpSDO".
     */
    public static String getViewSDOClassName(JboApplication app, String name) {
        String suffix= getDefaultNameSuffix(null);
        if ((suffix!=null)&&(name.endsWith(suffix)))
            name=name.substring(0,name.length()-suffix.length());
        return name + getViewSDOSuffix(app);
    }
    

    public static String getViewMsgBundleClassName(JboApplication app, String name) {
        return name + getViewMsgBundleSuffix(app);
    }

    public static String getDefaultRowExportIntfClassName(JboApplication app, String name) {
        return name + getViewRowExportIntfSuffix(app);
    }

    public static String getDefaultVOExportIntfClassName(JboApplication app, String name) {
        return name + getViewCollExportIntfSuffix(app);
    }

    public static String getClientVOClassName(JboApplication app, String name) {
        return name + getViewCollClientSuffix(app);
    }

    public static String getClientRowClassName(JboApplication app, String name) {
        return name + getViewRowClientSuffix(app);
    }

    /**
     * The nearest ancestor with a generated collection class supplies the super class. A pluggable
     * data source always gets the default runtime class, ignoring mCollSuperClassName.
     */
    public String getVOSuperClassName() {
        if (getApplication()!=null){
            JboView extendedVO = (JboView)getSuperObjectNoException(this);
            if (extendedVO != null){
                if (extendedVO.isCollClassGenerated()){
                    return extendedVO.getFullCollClassName();
                }
                else{
                    return extendedVO.getVOSuperClassName();
                }
            }
        }
        if (isPluggableDataSource()) {
            return getDefaultCollRuntimeClass().getName();
        }
        return JboBaseObject.getClassName(getApplication(),isCollClassGenerated()? getFullCollClassName() : null,mCollSuperClassName,
                                          getDefaultCollRuntimeClassKey(),getDefaultCollRuntimeClass().getName());
    }


    /**
     * The stored name is used only when the collection class is generated. Otherwise the name is
     * built from the object name and the collection suffix.
     */
    public String getVOClassName() {
        if (isCollClassGenerated() && mCollClassName != null)
            return JboUtil.getNameFromClassName(mCollClassName);
        return getViewCollClassName(getApplication(),getName());
    }

    /**
     * Uses the nearest ancestor with a generated row class. Otherwise the configured
     * VIEWROW_EXTENDS_KEY value is used, falling back to ViewRowBase.
     */
    public String getRowSuperClassName() {
        if (getApplication()!=null){
            JboView extendedVO = (JboView)getSuperObjectNoException(this);
            if (extendedVO != null){
                if (extendedVO.isClassGenerated()) {
                    return extendedVO.getFullClassName();
                }
                else{
                    return extendedVO.getSuperClassName();
                }
            }
        }
        return JboBaseObject.getClassName(getApplication(),isClassGenerated() ? getFullClassName() : null,mSuperClassName,
                                             VIEWROW_EXTENDS_KEY,JboBaseClasses.ViewRowBase);
    }


    /**
     * Example: "Emp" with the default row suffix gives "EmpRowImpl".
     */
    public String getRowClassName() {
        if (isClassGenerated() && mRowClassName != null)
            return JboUtil.getNameFromClassName(mRowClassName);
        return getViewClassName(getApplication(),getName());
    }

    public String getSuperClassName() {
         return getRowSuperClassName();
    }
    public String getClassName() {
         return getRowClassName();
    }


  /**
   * Returns the full name of this view's row class. If no generated row class name is resolved,
   * the superclass implementation is returned.
   */
  public String getFullClassName()
  {
    // Names are resolved lazily. The cheap resolver is tried first, and only if it returns null
    // are all class names loaded.
    if( isClassGenerated() )
    {
      if( !bInitClassNames )
      {
        if( classNameResolver1( mRowClassName, getPackageName() + "." + getViewClassName( getApplication(), getName() ) ) == null )
          checkLoadResolveClassNames();
      }
      // The stored name is used only when package-qualified, meaning it has a dot after the first
      // character. Otherwise the superclass builds the name.
      if( mRowClassName != null && mRowClassName.indexOf( '.' ) > 0 )
        return mRowClassName;
    }
    return super.getFullClassName();
  }

  public String getCollClassName()
  {
    return this.getVOClassName();
  }
  public String getFullCollClassName()
  {
    if( isCollClassGenerated() ) // only resolve if needed
    {
      if( !bInitClassNames )
      {
        if( classNameResolver1( mCollClassName, getPackageName() + "." + getViewCollClassName( getApplication(), getName() ) ) == null )
          checkLoadResolveClassNames();
      }
      if( mCollClassName != null && mCollClassName.indexOf( '.' ) > 0 )
        return mCollClassName;
    }
    return getPackageName() + "." + this.getCollClassName();
  }
  public String getCollSuperClassName()
  {
    return this.getVOSuperClassName();
  }
  
  public String getDefClassName()
  {
    if( isDefClassGenerated() ) // only resolve if needed
    {
      if( !bInitClassNames )
      {
        if( classNameResolver1( mDefClassName, getPackageName() + "." + getViewDefClassName( getApplication(), getName() ) ) == null )
          checkLoadResolveClassNames();
      }
      // The stored name may be fully qualified, so only the simple class name is returned.
      if( mDefClassName != null )
        return JboUtil.getNameFromClassName( mDefClassName );
    }
    return getViewDefClassName( getApplication(), getName() );
  }
  public String getFullDefClassName()
  {
    if( isDefClassGenerated() ) // only resolve if needed
    {
      if( !bInitClassNames )
      {
        if( classNameResolver1( mDefClassName, getPackageName() + "." + getViewDefClassName( getApplication(), getName() ) ) == null )
          checkLoadResolveClassNames();
      }
      if( mDefClassName != null && mDefClassName.indexOf( '.' ) > 0 )
        return mDefClassName;
    }

    return getPackageName() + "." + this.getDefClassName();
  }
  /**
   * Returns the superclass name of this view's definition class.
   * @param bRecalc
   * @return java.lang.String
   */
  public String getDefSuperClassName( boolean bRecalc )
  {
    // When bRecalc is false and there is no application, the extends chain is skipped. The name
    // then comes only from the stored or configured value.
    if( bRecalc || getApplication() != null )
    {
      JboView extendedVo = (JboView)getSuperObjectNoException( this );
      if( extendedVo != null )
      {
        // The walk goes up the extended views until one with a generated def class is found, and
        // that class becomes the superclass.
        if( extendedVo.isDefClassGenerated() )
            return extendedVo.getFullDefClassName();
        else
        return extendedVo.getDefSuperClassName( bRecalc );
      }
    }
    
    // Without an extended view, the name falls back through the stored superclass and the
    // VIEWDEF_EXTENDS_KEY property to the runtime default.
    String superClassName = JboBaseObject.getClassName( getApplication(), isDefClassGenerated() ? getFullDefClassName() : null, 
                                                    mDefSuperClassName, 
                                                    VIEWDEF_EXTENDS_KEY,
                                                    JboBaseClasses.VIEW_RUNTIME_DEF.getName() );
    return superClassName;
  }
  public String getDefSuperClassName()
  {
    return getDefSuperClassName( true );
  }
  
  @Override
  public String getSavedMsgBundleClassName()
  {
    if( isMsgBundleClassGenerated() && !bInitClassNames  ) // only resolve if needed
    {
      if( classNameResolver1( mMsgBundleClassName, getPackageName() + "." + getViewMsgBundleClassName( getApplication(), getName() ) ) == null )
        checkLoadResolveClassNames();
    }
    return super.getSavedMsgBundleClassName();
  }
  
  @Override
  public String getMsgBundleClassName()
  {
    if( isMsgBundleClassGenerated() && !bInitClassNames  ) // only resolve if needed
    {
      if( classNameResolver1( mMsgBundleClassName, getPackageName() + "." + getViewMsgBundleClassName( getApplication(), getName() ) ) == null )
        checkLoadResolveClassNames();
    }
    return super.getMsgBundleClassName();
  }
  @Override
  public String getFullMsgBundleClassName() 
  {
    if( isMsgBundleClassGenerated() && !bInitClassNames  ) // only resolve if needed
    {
      if( classNameResolver1( mMsgBundleClassName, getPackageName() + "." + getViewMsgBundleClassName( getApplication(), getName() ) ) == null )
        checkLoadResolveClassNames();
    }
    return super.getFullMsgBundleClassName();
  }
  public String getMsgBundleSuperClassName( boolean bRecalc )
  {
    if( bRecalc || getApplication() != null )
    {
      JboView extended = (JboView)getSuperObjectNoException( this );
      // With no extended view, the runtime message bundle base class is the superclass.
      if( extended == null )
          return JboBaseClasses.VIEW_RUNTIME_MSGBUNDLE.getName(); // make sure to get desing time name
      if( extended.isMsgBundleClassGenerated() )
        return extended.getFullMsgBundleClassName();
      else
        return extended.getMsgBundleSuperClassName( bRecalc );
     }
    return JboBaseClasses.VIEW_RUNTIME_MSGBUNDLE.getName(); // make sure to get desing time name
  }
  
  @Override
  public boolean hasJavaFiles()
  {
    // Generated SDO sources count as Java files even when no other class is generated.
    return super.hasJavaFiles() || isSDOGenerated();
  }
  
  public boolean isUniqueChildName(final String baseName)
  {
    // A child name must also be free among variables and view criteria, not just regular children.
    return (super.isUniqueChildName(baseName) && JboVariableHelper.isUniqueVariableName(this, baseName, false) 
            && JboUtil.isUniqueName(mCriteria, baseName, null)
           );
  }

  public boolean isUniqueLinkAccessorName(String name, boolean bFullName)
  {
    // Link accessors are loaded first so masterLinks and detailLinks are populated before
    // scanning.
    checkLoadResolveLinkAccessors();
    for ( int i = 0; i < masterLinks.size(); i++ )
    {
      JboNamedObject object = (JboNamedObject)masterLinks.get(i);
      if( object instanceof JboViewLink )
      {
        // For a master link this view sits at the destination end, so the name is checked against
        // that end. Detail links use the source end below. Matching ignores case.
        JboViewLinkEnd end = ((JboViewLink)object).getDstEnd();
        if( !bFullName && name.equalsIgnoreCase(end.getFinderName()) )
          return false;
        if( bFullName && name.equalsIgnoreCase(end.getFullName()) )
          return false;
      }
    }

    for ( int i = 0; i < detailLinks.size(); i++ )
    {
      JboNamedObject object = (JboNamedObject)detailLinks.get(i);
      if( object instanceof JboViewLink )
      {
        JboViewLinkEnd end = ((JboViewLink)object).getSrcEnd();
        if( !bFullName && name.equalsIgnoreCase(end.getFinderName()) )
          return false;
        if( bFullName && name.equalsIgnoreCase(end.getFullName()) )
          return false;
      }
    }
    return true;
  }

  public boolean isAccessorUsed(JboViewAccessor accessor)
  {
    JboAttribute[] attributes = attrs.getAttributes();
    String         accName    = accessor.getName( );

    for ( int i = 0; i<mListValues.size(); i++ )
    {
      JboListValue listVOValue = (JboListValue)mListValues.get(i);

      // An accessor counts as used only if some LOV names it as its list VO and some attribute
      // refers to that LOV.
      if(accName.equals(listVOValue.getListVOName()))
      {
        for ( int j = 0; j<attributes.length; j++ )
        {
          if(listVOValue.getName().equals(attributes[j].getLOVName()))
            return true;
        }
      }
    }
    return false;
  }

  public void renameAccessor(String oldName, String newName)
  {
    for ( int i = 0; i<mListValues.size(); i++ )
    {
      JboListValue listVOValue = (JboListValue)mListValues.get(i);

      if(oldName.equals(listVOValue.getListVOName()))
        listVOValue.setListVOName(newName);
    }
  }

  public boolean renameVAEntityUsage( String oldEOUsage, String newEOUsage )
  {
    boolean modified = false;
    for ( int i = 0; i<mListValues.size(); i++ )
    {
      JboListValue listVOValue = (JboListValue)mListValues.get(i);
      String listVOName = listVOValue.getListVOName();
      int separator = listVOName.indexOf( "." );
      // Only the part before the first dot is replaced. For example, old "Emp" and new "Staff"
      // turn "Emp.Dept" into "Staff.Dept". Names with no dot, or starting with one, are left
      // alone.
      if  (separator > 0 &&
           oldEOUsage.equals(listVOName.substring(0,separator)))
      {
        listVOValue.setListVOName(newEOUsage + listVOName.substring(separator));
        modified = true;
      }
    }
    return modified;
  }
  // Data binding access methods

  /**
   * @return Bindingstyle for this JboView
   */

  public int getBindingStyle()
  {
    // -1 means the style has not been read yet. If the lookup throws, the field stays -1, -1 is
    // returned, and the next call tries again.
    if (m_bindingStyle == -1) {
        try {
            m_bindingStyle = getApplication().getConnection().getSQLBuilder().getDefaultBindingStyle();
        } catch (Exception e) {
            Diagnostic.println("JboEntity couldn't get bindingstyle: defaulting..." +
                               e.getMessage());
        }
    }
    return m_bindingStyle;
  }

  public void setBindingStyle(int bindingStyle)
  {
    // Change notifications fire only when the value actually differs.
    if (m_bindingStyle != bindingStyle) {
        notifyBeforeSet("BindingStyle");
        m_bindingStyle = bindingStyle;
        notifyAfterSetProperty("BindingStyle");
    }
  }

  public ArrayList getAltKeys()
  {
    return mViewKeys;
  }


    /**
     * Lookup order is bind variables first, then entity usage aliases, then the superclass. A bind
     * variable therefore shadows a usage or child with the same name.
     */
    public JboNamedObject findContainedObjectByName( String name )
    {
        JboNamedObject obj = null;
        //using bind vars as a means to access the VariableManager objects
        if( obj == null )
        {
            VariableManager varMgr = getVariableManager();
            if( varMgr != null )
            {
                Variable variable = null;
                try
                {
                    // A failed variable lookup is treated as not found, so the search falls
                    // through to the usages.
                    variable = varMgr.findVariable(name);
                }
                catch( Exception ex )
                {

                }
                // Only bind variables are wrapped and returned; other variables with this name are
                // ignored.
                if( variable != null && JboVariableHelper.isBindVariable(variable) )
                {
                    obj = new JboVariableHelper(variable);
                }
            }
        }
        if( obj == null )
        for ( int i = 0; i < usages.size() && obj == null ; i++ )
        {
          JboEntityUsage usage = (JboEntityUsage)usages.get( i );
          // Alias matching is case-sensitive, unlike the link accessor check above.
          if ( usage.getEntityAlias().equals( name ) )
          {
            obj = usage;
            break;
          }
        }
      if( null == obj )
        obj = super.findContainedObjectByName( name );
    return obj;
  }

  protected JboViewAttr findViewAttrForEntityAttr(JboAttribute eAttr)
  {
    JboViewAttr attr = null;
      for ( int j = 0; j < attrs.size(); j++ ) {
        JboViewAttr qa = (JboViewAttr)attrs.get( j );
        if ( eAttr.equals( qa.getEntityAttr() ) ) {
          return qa;
        }
      }
    // Local attributes take precedence; only if none maps to the entity attribute is the extended
    // view searched, recursively up its chain.
    JboView extendedVo = (JboView)getSuperObjectNoException( this );
    if (extendedVo != null) {
        attr = extendedVo.findViewAttrForEntityAttr(eAttr);
    }
    return attr;
  }

  public JboEntity getPrimaryEntity()
  {
    try
    {
      // The first entity usage is taken as the primary one. Any failure resolving it yields null
      // rather than an exception.
      if ( usages.size() <= 0 )
        return null;
      JboEntityUsage usage = (JboEntityUsage)usages.get( 0 );

      if ( usage == null )
        return null;
      else
        return usage.getEntity( );
    }
    catch ( Exception ex )
    {
      return null;
    }
  }

  public boolean hasVOExportedMethods()
  {
      // True either when methods are flagged but not yet loaded, or when the loaded list is
      // non-empty. This lets callers test without forcing a load.
      return ((isCollClassGenerated() && bVOExportedMethods && !bVOExportLoaded) ||
              (getVOExportedMethodsListNoLoad().size() > 0));
  }
  public void addVOExportedMethod(JboMethod methObject)
  {
    // The list is fetched through the loading getter so a pending lazy load runs first. A later
    // load would replace the list and drop this addition.
    ArrayList voExportedMeths = getVOExportedMethodsList();
    if ( !JboMethod.hasMethodInMethodsList( methObject,voExportedMeths ) ){
        methObject.setObjectOwner(this);
        voExportedMeths.add(methObject);
        bVOExportedMethods = true;
        // A size of 1 means the list just went from empty to non-empty, which changes whether the
        // collection Java needs export code. Later additions only mark the client interface dirty.
        if (voExportedMeths.size() == 1 )
          setJavaDirty(false, true, false, false);
        bJavaVOClientDirty = true;
    }
  }

  public void removeVOExportedMethod(JboMethod methObject)
  {
    ArrayList voExportedMeths = getVOExportedMethodsList();
    if ( JboMethod.hasMethodInMethodsList( methObject,voExportedMeths ) ){
      voExportedMeths.remove(methObject);
      getDeletedVOExportedMethodsList().add(methObject);
      if (voExportedMeths.size() == 0)
        setJavaDirty(false, true, false, false);
      bJavaVOClientDirty = true;
    }
  }

  public ArrayList  getVOExportedMethodsList()
  {
    if (!bVOExportLoaded && hasVOExportedMethods()){
      loadVOExportedMethods();
    }
    return getVOExportedMethodsListNoLoad();
  }
  public ArrayList getVOExportedMethodsListNoLoad()
  {
      return mVOClientInterface.getMethodsList();
  }
  public ArrayList getDeletedVOExportedMethodsList()
  {
      return mVOClientInterface.getDeletedMethodsList();
  }
  public ArrayList getExtendedVOExportedMethodsList()
  {
    JboView extendedVO = (JboView)getSuperObjectNoException( this );
    if( extendedVO != null ){
      ArrayList superMeths = extendedVO.getExtendedVOExportedMethodsList();
      ArrayList meths = getVOExportedMethodsList();
      // The extended view's methods, gathered recursively up the chain, are merged with this
      // view's own list.
      return JboAppModule.getExtendedMethodsList(superMeths, meths);
    }
      return getVOExportedMethodsList();
  }

  public void setVOExportedMethodsList(ArrayList methods)
  {
    ArrayList voExportedMeths = getVOExportedMethodsList();
    int oldSize = voExportedMeths.size();
    // Methods missing from the new list are recorded as deleted before the old list is discarded.
    for ( int i = 0; i < voExportedMeths.size(); i++ ) {
      JboMethod method = (JboMethod)voExportedMeths.get( i );
      if ( !JboMethod.hasMethodInMethodsList( method,methods ))
      {
        getDeletedVOExportedMethodsList().add(method);
      }
    }

    // This empties the previously stored list instance, so any caller still holding it sees no
    // methods.
    voExportedMeths.clear();
    // The caller's list is cloned so later edits to it do not change the stored list. The clone is
    // shallow, so the JboMethod objects are shared and their owners are set below.
    voExportedMeths = (ArrayList)methods.clone();
    bVOExportedMethods = voExportedMeths.size() > 0;
    mVOClientInterface.setMethodsList(voExportedMeths);
    bJavaVOClientDirty = true;
    int newSize = methods.size();
    // Java is marked dirty only when the list crosses between empty and non-empty. For example, 0
    // to 3 or 2 to 0 triggers it, but 2 to 3 does not.
    if( oldSize != newSize && (oldSize == 0 || newSize == 0) )
      setJavaDirty(false, true, false, false);

    for ( int i = 0; i < methods.size(); i++ ) {
      JboMethod method = (JboMethod)methods.get( i );
      method.setObjectOwner(this);
    }
  }

  protected void loadVOExportedMethods()
  {
    if ( bVOExportedMethods && !bVOExportLoaded )
    {
      // reset ast and classes
      try {
        refreshJotCollFile();
        refreshVOExportIntfClass();
      } catch( Throwable ex ) { // eat in the end or load methods does it
      }

      ArrayList voExportedMeths = null;
      // With no export interface class to read from, a copy of the current list is passed so
      // in-memory methods survive. Otherwise the list is rebuilt from the interface.
      if( jotVOExportIntf == null ) // fill and pass the current list - else new
        voExportedMeths = (ArrayList)getVOExportedMethodsListNoLoad().clone();
      else
        voExportedMeths = new ArrayList();

      JboAppModule.doLoadExportedMethods(getApplication(),this,jotCollClass,
                                         jotVOExportIntf,
                                         getFullCollClassName(),
                                         getFullVOExportIntfClassName(),
                                         voExportedMeths);
      mVOClientInterface.syncMethodsList(voExportedMeths);
      mVOClientInterface.setMethodsList(voExportedMeths);
      bVOExportLoaded = true;
      }
    }


  public boolean hasRowExportedMethods()
  {
      return ((isClassGenerated() && bRowExportClientMethods && !bRowExportClientLoaded) ||
              (getRowExportedMethodsListNoLoad().size() > 0));
  }
  /**
     * @return true if an export interface is needed
     */
  public boolean isExportInterfaceNeeded()
  {
      // An export interface is needed for explicit base interfaces even when no methods are
      // exported.
      return (hasVOExportedMethods() || (mExportedInterfaceBases.size() > 0));
  }

  public boolean isExportRowInterfaceNeeded()
  {
      return (hasRowExportClientMethods() ||
              (mExportedRowInterfaceBases.size() > 0));
  }

  public boolean hasRowClientMethods()
  {
      return ((isClassGenerated() && bRowExportClientMethods && !bRowExportClientLoaded) ||
              (rowClientMethods.size() > 0));
  }

  public boolean hasRowExportClientMethods()
  {
      // The row interface counts attribute client methods and other exported row methods together.
      return hasRowClientMethods() || hasRowExportedMethods();
  }

  public void addRowExportedMethod(JboMethod methObject)
  {
    ArrayList rowExportedMeths = getRowExportedMethodsList();
    if ( !JboMethod.hasMethodInMethodsList( methObject,rowExportedMeths ) ){
        methObject.setObjectOwner(this);
        rowExportedMeths.add(methObject);
        bRowExportClientMethods = true;
        // Unlike the collection side, adding here marks the row list as loaded. A later getter
        // call will not reload it and discard the addition.
        bRowExportClientLoaded = true;
        if (rowExportedMeths.size() == 1 )
          setJavaDirty(true, false, false, false);
        bJavaRowClientDirty = true;
    }
  }

  public void removeRowExportedMethod(JboMethod methObject)
  {
    ArrayList rowExportedMeths = getRowExportedMethodsList();
    if ( JboMethod.hasMethodInMethodsList( methObject,rowExportedMeths ) ){
      rowExportedMeths.remove(methObject);
      getDeletedRowExportedMethodsList().add(methObject);
      // The flag covers both exported and client row methods, so it stays true while either list
      // is non-empty.
      bRowExportClientMethods = (rowExportedMeths.size() > 0 || rowClientMethods.size() > 0);
      bRowExportClientLoaded = true;
      if (rowExportedMeths.size() == 0)
        setJavaDirty(true, false, false, false);
      bJavaRowClientDirty = true;
    }
  }

  public ArrayList  getRowExportedMethodsList()
  {
    if (!bRowExportClientLoaded && hasRowExportClientMethods()){
      loadRowExportClientMethods();
    }
    return getRowExportedMethodsListNoLoad();
    }
    

  protected ArrayList getRowExportedMethodsListNoLoad()
  {
      return mRowClientInterface.getMethodsList();
  }

  public ArrayList getDeletedRowExportedMethodsList()
  {
      return mRowClientInterface.getDeletedMethodsList();
  }
  public ArrayList getExtendedRowExportedMethodsList()
  {
    JboView extendedVO = (JboView)getSuperObjectNoException( this );
    if( extendedVO != null ){
      ArrayList superMeths = extendedVO.getExtendedRowExportedMethodsList();
      ArrayList meths = getRowExportedMethodsList();
      return JboAppModule.getExtendedMethodsList(superMeths, meths);
    }
    return getRowExportedMethodsList();
  }
  public void setRowExportedMethodsList(ArrayList methods)
  {
    ArrayList rowExportedMeths = getRowExportedMethodsList();
    int oldSize = rowExportedMeths.size();
    for ( int i = 0; i < rowExportedMeths.size(); i++ ) {
      JboMethod method = (JboMethod)rowExportedMeths.get( i );
      if ( !JboMethod.hasMethodInMethodsList( method,methods ))
      {
        getDeletedRowExportedMethodsList().add(method);
      }
    }
    rowExportedMeths.clear();
    rowExportedMeths = (ArrayList)methods.clone();
    mRowClientInterface.setMethodsList(rowExportedMeths);
    bRowExportClientMethods = (rowExportedMeths.size() > 0 || rowClientMethods.size() > 0);
    bRowExportClientLoaded = true;
    bJavaRowClientDirty = true;
    int newSize = methods.size();
    if( oldSize != newSize && (oldSize == 0 || newSize == 0))
      setJavaDirty(true, false, false, false);

    for ( int i = 0; i < methods.size(); i++ ) {
      JboMethod method = (JboMethod)methods.get( i );
      method.setObjectOwner(this);
    }
  }

  public boolean isAttributeMethod(Object method)
  {
      if( this.isAccessorSignature( method, false ) )
      {
          String methName = getJavaUtil().getMethodName( method );
          // This drops the three-character accessor prefix and looks up the rest as an attribute
          // name. For example, "getSal" becomes "Sal".
          String attrName = methName.substring( 3, methName.length() );
          JboNamedObject subObj = this.findNamedObjectInList( attrs, attrName );
          return (subObj != null);
      }
      return false;
  }
    
    protected void loadRowExportClientMethods()
      {
          if ( bRowExportClientMethods && !bRowExportClientLoaded )
      {
        // reset ast and classes
        try {
            refreshJotFile();
            refreshRowExportIntfClass();
        } catch( Throwable ex ) { // eat in the end or load methods does it
        }

        rowClientMethods.clear();
        ArrayList rowExportedMeths = null;
        // With no export interface class to read from, a copy of the in-memory list is passed so
        // methods already added are kept. Otherwise the list starts empty and is filled from the
        // interface.
        if( jotRowExportIntf == null ) // fill and pass the current list - else new
          rowExportedMeths = (ArrayList)getRowExportedMethodsListNoLoad().clone();
        else
          rowExportedMeths = new ArrayList();

        JboAppModule.doLoadExportedMethods(getApplication(),this,jotClass,
                                           jotRowExportIntf,
                                           getFullClassName(),
                                           getFullRowExportIntfClassName(),
                                           rowExportedMeths);

          // collect client methods
          for (int i = rowExportedMeths.size() - 1; i >= 0; i--) {
              JboMethod     jbom = (JboMethod)rowExportedMeths.get(i);
              Object        jotMeth  = jbom.getMethod();
              if( jotMeth != null && isAttributeMethod( jotMeth ) )
              {
                  rowClientMethods.add( 0, rowExportedMeths.remove( i ) );
            }
        }
          bRowExportClientMethods = (rowExportedMeths.size() > 0 || rowClientMethods.size() > 0);
        mRowClientInterface.syncMethodsList(rowExportedMeths);
        mRowClientInterface.setMethodsList(rowExportedMeths);
          bRowExportClientLoaded = true;
        }
      }


    public void addRowClientMethod(JboMethod methObject)
    {
      ArrayList rowClientMeths = getRowClientMethodsList();
      // The check uses the loading getter so an unloaded list is filled before the duplicate test.
      // No Java dirty flag is set for client methods.
      if ( !JboMethod.hasMethodInMethodsList( methObject,rowClientMeths ) ){
          methObject.setObjectOwner(this);
          rowClientMethods.add(methObject);
          bRowExportClientMethods = true;
          bRowExportClientLoaded = true;
      }
    }

    public void removeRowClientMethod(JboMethod methObject)
    {
      ArrayList rowClientMeths = getRowClientMethodsList();
      if ( JboMethod.hasMethodInMethodsList( methObject,rowClientMeths ) ){
          rowClientMethods.remove(methObject);
          deletedRowClientMethods.add(methObject);
          bRowExportClientMethods = (getRowExportedMethodsListNoLoad().size() > 0 || rowClientMethods.size() > 0);
          bRowExportClientLoaded = true;
      }
    }

    public ArrayList  getRowClientMethodsList()
    {
      if (!bRowExportClientLoaded && hasRowClientMethods()){
        loadRowExportClientMethods();
      }
      return rowClientMethods;
      }

    public ArrayList getDeletedRowClientMethodsList()
  {
      return deletedRowClientMethods;
  }

  public ArrayList getExtendedRowClientMethodsList()
  {
    JboView extendedVO = (JboView)getSuperObjectNoException( this );
    if( extendedVO != null ){
      ArrayList superMeths = extendedVO.getExtendedRowClientMethodsList();
      ArrayList meths = getRowClientMethodsList();
      return JboAppModule.getExtendedMethodsList(superMeths, meths);
    }
    return getRowClientMethodsList();
  }

    /**
     * Sets the RowClientInterfaceMethods Collection.
     */
    public void setRowClientMethodsList(ArrayList methods) {
        // Any method in the current list that has no match in the new one is queued in
        // deletedRowClientMethods before the list is replaced. The argument must not be the
        // current list itself, because it is cleared before it is cloned.
        ArrayList expMethods = getRowClientMethodsList();
        for (int i = 0; i < expMethods.size(); i++) {
            JboMethod method = (JboMethod) expMethods.get(i);
            if (!JboMethod.hasMethodInMethodsList(method, methods))
                deletedRowClientMethods.add(method);
        }
        rowClientMethods.clear();
        rowClientMethods = null;
        // The clone is shallow: later changes to the caller's list do not reach this view, but the
        // JboMethod objects are shared.
        rowClientMethods = (ArrayList)methods.clone();
        // The row export flag stays on while either exported row methods or client row methods
        // remain. It is off only when both are empty.
        bRowExportClientMethods = getRowExportedMethodsListNoLoad().size() > 0 ||
                                    rowClientMethods.size() > 0;
        bRowExportClientLoaded = true;
        // Every method in the new list is re-owned by this view, including methods taken from
        // another object.
        for (int i = 0; i < rowClientMethods.size(); i++) {
            JboMethod meth = (JboMethod) rowClientMethods.get(i);
            meth.setObjectOwner(this);
        }
    }

    public void setMasterAssocsList(ArrayList masterLinkList) {
        notifyBeforeSet("masterLinksVector");
        // Clearing before replacing also empties any list a caller got earlier from
        // getMasterAssocsList. The argument must not be that same list, or the clone would be
        // empty.
        masterLinks.clear();
        masterLinks = null;
        masterLinks = (ArrayList)masterLinkList.clone();
        notifyAfterSetForObject("masterLinksVector", masterLinkList);
    }

    /**
     * Returns the live list, not a copy. Direct edits skip the change notifications.
     */
    public ArrayList getMasterAssocsList() {
        checkLoadResolveLinkAccessors();
        return masterLinks;
    }

    /**
     * Recurses up the super-view chain, so inherited links come first. For example, base [a] and
     * this view [b] give [a, b]. Duplicates are kept.
     */
    public ArrayList getExtendedMasterAssocsList() {
        ArrayList returnAssocs=null;
        JboView extendedVo = (JboView)getSuperObjectNoException(this); 
        if (extendedVo != null) {
            returnAssocs=extendedVo.getExtendedMasterAssocsList();
        } else {
            returnAssocs = new ArrayList();
        }
        ArrayList assocs = getMasterAssocsList();
        for (int i=0;i<assocs.size();i++) {
            returnAssocs.add(assocs.get(i));    
        }
        return returnAssocs;
    }
    
    /**
     * Returns a new array snapshot, so later adds and removes do not show in it.
     */
    public synchronized JboViewLink[] getMasterAssocs() {
        checkLoadResolveLinkAccessors();
        return (JboViewLink[])
               masterLinks.toArray(new JboViewLink[masterLinks.size()]);
    }
    
    /**
     * Collects associations from each entity usage and from every super entity of it. Duplicates
     * are dropped by equals, and first-seen order is kept. A null list from an entity is skipped.
     */
    public ArrayList getEntityAssocsList(boolean bIsMaster) {
        ArrayList allAssocs = new ArrayList(4);
// Get all entity object associations for all the view object entities
        ArrayList usages = getExtendedUsagesList();
        for (int i = 0; i < usages.size(); i++) {
            JboEntityUsage usage = (JboEntityUsage) usages.get(i);
            for (JboEntity eo = usage.getEntity(); eo != null; 
                    eo = (JboEntity)eo.getSuperObjectNoException(eo)) {
                ArrayList assocs;
                if (bIsMaster)
                    assocs = eo.getMasterAssocsList();
                else
                    assocs = eo.getDetailAssocsList();
                if (assocs != null) {
                    for (int j = 0; j < assocs.size(); j++) {
                        JboAssociation eoAssoc = (JboAssociation) assocs.get(j);
                        if (!allAssocs.contains(eoAssoc))
                            allAssocs.add(eoAssoc);
                    }
                }
            }
        }
        return allAssocs;
    }

    public void addMasterAssoc(JboViewLink masterLink) {
        addMasterAssoc(masterLink, false);
    }
    
    /**
     * A link already present is ignored. When bLoading is true the link is added without any
     * change notifications.
     */
    protected void addMasterAssoc(JboViewLink masterLink, boolean bLoading) {
        checkLoadResolveLinkAccessors();
        if (!masterLinks.contains(masterLink)) {
            if (!bLoading)
                notifyBeforeSet("addMasterAssoc");
            masterLinks.add(masterLink);
            if (!bLoading)
                notifyAfterSetProperty("addMasterAssoc", true, false, false, false);
        }
    }
    
    public void addMasterAssocToEntity(JboViewLink masterLink) {
        masterLink.getSrcEnd().addMasterAssocToEntity(false);
    }
    
    public void removeMasterAssoc(JboViewLink masterLink) {
        if (masterLink != null) {
            checkLoadResolveLinkAccessors();
            // Removing a link that is not in the list changes nothing and fires nothing. A master
            // link's accessor lives on its destination end.
            if (masterLinks.contains(masterLink)) {
                masterLinks.remove(masterLink);
                addDeletedLinkAccessor(masterLink, masterLink.getDstEnd(), true);
                notifyAfterSetProperty("removeMasterAssoc", true, false, false, false);
            }
        }
    }
    
    /**
     * An existing accessor is moved from linkAccessors to deletedLinkAccessors. If none exists, a
     * placeholder named after the link member is queued so the deletion is still recorded.
     */
    protected void addDeletedLinkAccessor(JboViewLink link, JboViewLinkEnd end, boolean bSrc) {
        ViewLinkAccessor la = getLinkAccessor(link, end, bSrc);
        if (la != null)
            linkAccessors.remove(la);
        else {
            la = new ViewLinkAccessor(this);
            la.setObjectOwner(this);
            String finderName = getViewLinkMemberName(link, bSrc);
            la.setName(finderName);
        }
        deletedLinkAccessors.add(la);
    }
    
    public void removeViewLinkAccessor(String finderName, JboViewLink link, JboViewLinkEnd end) {
        notifyBeforeSet("removeViewLinkAccessor");
        ViewLinkAccessor la = getLinkAccessor(link, end, false);
        if (la != null)
            linkAccessors.remove(la);
        else {
            // The placeholder also carries the link and end, which addDeletedLinkAccessor does not
            // set.
            la = new ViewLinkAccessor(this);
            la.setObjectOwner(this);
            la.setName(finderName);
            la.link = link;
            la.end = end;
        }
        deletedLinkAccessors.add(la);
        notifyAfterSetProperty("removeViewLinkAccessor", true, false, false, false);
    }
    
    /**
     * Same replace rules as setMasterAssocsList. The argument must not be the current detail list.
     */
    public void setDetailAssocsList(ArrayList detailLinkList) {
        notifyBeforeSet("detailLiksList");
        detailLinks.clear();
        detailLinks = null;
        detailLinks = (ArrayList)detailLinkList.clone();
        notifyAfterSetForObject("detailLinksList", detailLinkList);
    }
    
    public ArrayList getDetailAssocsList() {
        checkLoadResolveLinkAccessors();
        return detailLinks;
    }
    
    public ArrayList getExtendedDetailAssocsList() {
        ArrayList returnAssocs=null;
        JboView extendedVo = (JboView)getSuperObjectNoException(this); 
        if (extendedVo != null) {
            returnAssocs=extendedVo.getExtendedDetailAssocsList();
        } else {
            returnAssocs = new ArrayList();
        }
        ArrayList assocs = getDetailAssocsList();
        for (int i=0;i<assocs.size();i++) {
            returnAssocs.add(assocs.get(i));    
        }
        return returnAssocs;
    }
    
    public synchronized JboViewLink[] getDetailAssocs() {
        checkLoadResolveLinkAccessors();
        return (JboViewLink[])
               detailLinks.toArray(new JboViewLink[detailLinks.size()]);
    }
    
    public void addDetailAssoc(JboViewLink detailLink) {
        addDetailAssoc(detailLink, false);
    }
    
    protected  void addDetailAssoc(JboViewLink detailLink, boolean bLoading) {
        checkLoadResolveLinkAccessors();
        if (!detailLinks.contains(detailLink)) {
            if (!bLoading)
                notifyBeforeSet("addDetailAssoc");
            detailLinks.add(detailLink);
            if (!bLoading)
                notifyAfterSetProperty("addDetailAssoc", true, false, false, false);
        }
    }
    
    public void removeDetailAssoc(JboViewLink detailLink) {
        if (detailLink != null) {
            checkLoadResolveLinkAccessors();
            if (detailLinks.contains(detailLink)) {
                detailLinks.remove(detailLink);
                // For a detail link, the accessor is looked up on the source end.
                addDeletedLinkAccessor(detailLink, detailLink.getSrcEnd(), false);
                notifyAfterSetProperty("removeDetailAssoc", true, false, false, false);
            }
        }
    }
    
    public static String getImageLoc() {
        return "viewObject.png";
    }

    public String getImageLoc(boolean bOpen) {
        return getImageLoc();
    }

    public static String getTypeName() {
        return Res.getString(Res.VIEW_NAME);
    }

    public String getObjectTypeName() {
        return getTypeName();
    }

    protected void addStructurePaneNodes(SysStructureNode topNode) {
        // Child nodes are built only for a loaded object. The superclass nodes are added in either
        // case.
        if (isLoaded()) {
            SysStructureNode propNode = addChildStructureNode(topNode, Res.getString(Res.PROPERTYNODE), 31);
            int i;
            for (i = 0; i < attrs.size(); i++) {
                JboAttribute attr = (JboAttribute) attrs.get(i);
                addChildStructureNode(propNode, attr.getName(), attr, attr.getImageLoc(false), 3,
                                      attr.getObjectTypeName());
            }
            checkLoadResolveLinkAccessors();
            if (masterLinks.size() > 0 || detailLinks.size() > 0) {
                // The links node is added first and removed again if no link end has an exposed
                // accessor. Detail links show their source end and master links show their
                // destination end.
                propNode = addChildStructureNode(topNode, Res.getString(Res.VL_ACCESSORNODE), 31);
                boolean bHasNoChildren = true;
                for (i = 0; i < detailLinks.size(); i++) {
                    JboViewLinkEnd assocEnd = 
                        ((JboViewLink)detailLinks.get(i)).getSrcEnd();
                    if (assocEnd.isExposedAccessor()) {
                        addChildStructureNode(propNode, assocEnd.getName(), assocEnd, assocEnd.getImageLoc(false),
                                      3, 
                                      JboAssociationEnd.getTypeName());
                        bHasNoChildren = false;
                    }
                }
                for (i = 0; i < masterLinks.size(); i++) {
                    JboViewLinkEnd assocEnd = 
                        ((JboViewLink)masterLinks.get(i)).getDstEnd();
                    if (assocEnd.isExposedAccessor()) {
                        addChildStructureNode(propNode, assocEnd.getName(), assocEnd, assocEnd.getImageLoc(false),
                                      3, 
                                      JboAssociationEnd.getTypeName());
                        bHasNoChildren = false;
                    }
                }
                    
                if (bHasNoChildren)
                    topNode.getChildList().remove(propNode);
            }
            VariableManager varMgr = getVariableManager();
            if (varMgr != null) {
                Variable[] vars = varMgr.getDeclaredVariables();
                if (vars != null && vars.length > 0) {
                    boolean bBindVars = false;
                    // The first pass only checks whether any bind variable exists, so the group
                    // node is never created empty.
                    for (int j = 0; j < vars.length; j++) {
                    if (JboVariableHelper.isBindVariable(vars[j])) {
                        bBindVars = true;
                        break;
                        }
                    }
                    if (bBindVars) {
                    propNode = addChildStructureNode(topNode, Res.getString(Res.BIND_VARIABLES), 31);
                    for (int j = 0; j < vars.length; j++) {
                        if (JboVariableHelper.isBindVariable(vars[j]))
                            addChildStructureNode(propNode, vars[j].getName(), null, "attribute.png",
                                              3, Res.getString(Res.VO_BIND_VARIABLES));
                        }
                    }
                }
            }
            if (mCriteria != null && mCriteria.size() > 0) {
                SysStructureNode critNode = 
                    addChildStructureNode(topNode, Res.getString(Res.CRITERIANODE), 
                                          31);
                for (i = 0; i < mCriteria.size(); i++) {
                    JboViewCriteria vcr = (JboViewCriteria) mCriteria.get(i);
                    addChildStructureNode(critNode, vcr.getName(), vcr, vcr.getImageLoc(false),
                                          3, vcr.getObjectTypeName());
                }
            }
        }
        super.addStructurePaneNodes(topNode);
    }

    public void addMiddleTierDeployFiles(SysStructureNode fileNode) {
        super.addMiddleTierDeployFiles(fileNode);
        if (isCollClassGenerated())
            addFileStructureNode(fileNode, getCollJavaFileURL(), 
                                 Res.getString(Res.VIEW_OBJECT_CLASS));
        if (isClassGenerated())
            addFileStructureNode(fileNode, getJavaFileURL(), 
                                 Res.getString(Res.VIEW_ROW_CLASS));
        if (isDefClassGenerated())
            addFileStructureNode(fileNode, getDefJavaFileURL(), 
                                 Res.getString(Res.VIEW_DEFINITION_CLASS));
        // The SDO schema file is listed for generic SDO too. The interface and implementation
        // files appear only for the non-generic form.
        if (isSDOGenerated()) {
            if(!isSDOGeneric()) {
                addFileStructureNode(fileNode, getSDOJavaFileURL(), 
                                     Res.getString(Res.VIEW_SDO_INTERFACE));
                addFileStructureNode(fileNode, getSDOImplJavaFileURL(), 
                                     Res.getString(Res.VIEW_SDO_CLASS));
                if(isServiceWarningsEnabled()) {
                     addFileStructureNode(fileNode, getSDOWrapperJavaFileURL(), 
                                          Res.getString(Res.VIEW_SDO_WRAPPER_INTERFACE));
                     addFileStructureNode(fileNode, getSDOWrapperImplJavaFileURL(), 
                                          Res.getString(Res.VIEW_SDO_WRAPPER_CLASS));
                }
            }
            addFileStructureNode(fileNode, getSDOSchemaFileURL(),Res.getString(Res.VIEW_SDO_XSD_FILE));

        }

        boolean bCollExportNeeded = hasVOExportedMethods();
        if (bCollExportNeeded) {
            URL voExportIntfURL = getVOExportIntfFileURL(true);
            // Export interface files are listed only when they already exist on disk.
            if (voExportIntfURL != null && SysIde.getInstance().fileExists(voExportIntfURL))
                addFileStructureNode(fileNode, voExportIntfURL, 
                                     Res.getString(Res.VIEW_INTERFACE), false);
        }
        boolean bRowExportNeeded = isExportRowInterfaceNeeded();
        if (bRowExportNeeded) {
            URL rowExportIntfURL = getRowExportIntfFileURL(true);
            if (rowExportIntfURL != null && SysIde.getInstance().fileExists(rowExportIntfURL)) {
                addFileStructureNode(fileNode, rowExportIntfURL, 
                                     Res.getString(Res.VIEW_ROW_INTERFACE), false);
            }
        }
        if (isMsgBundleClassGenerated())
            addFileStructureNode(fileNode, getMsgBundleJavaFileURL(), Res.getString(Res.MESSAGE_BUNDLE));

        // This uses the stored flag bVOExportedMethods, while the VO export check above calls
        // hasVOExportedMethods().
        boolean bClientNeeded = isCollClassGenerated() && bVOExportedMethods;
        boolean bClientRowNeeded = 
            isClassGenerated() && 
            (bRowExportClientMethods || mExportedRowInterfaceBases.size() > 0);
        // Client proxy files are never listed for AMC objects. Otherwise each one is listed only
        // if it exists on disk.
        if (!JboUtil.isAMCObject(this) && (bClientNeeded || bClientRowNeeded)) {
            URL clientFileURL = getClientVOFileURL();
            URL clientRowFileURL = getClientRowFileURL();
            bClientNeeded &= SysIde.getInstance().fileExists(clientFileURL);
            bClientRowNeeded &= SysIde.getInstance().fileExists(clientRowFileURL);
            if (bClientNeeded) {
                addFileStructureNode(fileNode, clientFileURL, 
                                     Res.getString(Res.VIEW_CLIENT_CLASS), false);
            }
            if (bClientRowNeeded) {
                addFileStructureNode(fileNode, clientRowFileURL, 
                                     Res.getString(Res.VIEW_CLIENT_ROWCLASS), false);
            }
        }
    }

    public String getXMLSuffix() {
        return getObjectXMLSuffix();
    }
    
    public static String getObjectXMLSuffix() {
        // The shared base suffix is returned while old extensions are in use. Otherwise
        // VIEW_XML_SUFFIX is returned.
        return bUseOldExtensions ? 
            JboBaseObject.getObjectXMLSuffix() : VIEW_XML_SUFFIX;
    }
    
    protected void upgradeAll() throws Exception {
        // The Java source is marked dirty before the superclass upgrade runs. The cached class
        // references are dropped only after that upgrade returns.
        bJavaDirty = true;
        super.upgradeAll();
        upgradeAllRemoveJotPointers();
    }
    
    protected void upgradeAllRemoveJotPointers() {
        super.upgradeAllRemoveJotPointers();
        // These hold cached references to the client and export interface classes. Nulling them
        // forces them to be looked up again after an upgrade.
        jotClientVOClass = null;
        jotClientRowClass = null;
        jotVOExportIntf = null;
        jotRowExportIntf = null;
        cleanExportJotAfterUpgrade();
    }

 /**
  * determine whether the VO should be shown in the business editor.
  */
    public boolean shouldPublishToBusinessEditor() {
        return mPublishToBusinessEditor;
    }
 /**
  * Sets whether the VO should be shown in the business editor.
  *  @param publishtobusinessEditor Boolean flag to set the VO to be shown in the business editor
  */
    public void setPublishToBusinessEditor(boolean publishtobusinessEditor) {
        mPublishToBusinessEditor = publishtobusinessEditor;
    }

  /**
   * Fills the scalar settings from the XML attributes. Most fields are reset on every call; those
   * written only when their attribute is present keep earlier values across reloads.
   */
  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);

    this.queryStatement = xmlDoc.readString(PNAME_QueryStatement);
    String bindingStyleStr = xmlDoc.readString("BindingStyle");
    if (bindingStyleStr != null) {
      if (bindingStyleStr.equals("Oracle"))
        this.m_bindingStyle = 1;
      else if (bindingStyleStr.equals("OracleName"))
        this.m_bindingStyle = 2;
      else
        this.m_bindingStyle = 0;
    }
    else {
      this.m_bindingStyle = 0;
    }

    this.bExpertMode = readBoolean(xmlDoc, PNAME_customQuery);
    boolean savedExpertMode = this.bExpertMode;

    boolean _bExpertMode = readBoolean(xmlDoc, PNAME_isExpertMode);
    // The _isExpertMode attribute can only switch expert mode off, never on: CustomQuery true with
    // _isExpertMode false gives false, and every other pair keeps the CustomQuery value.
    if ((this.bExpertMode) && (!_bExpertMode)) {
      this.bExpertMode = _bExpertMode;
    }
    this.mSelectAllAttributes = readBoolean(xmlDoc, PNAME_selectAllAttributes);
    this.mMaxRowsPerNode = xmlDoc.readInt(PNAME_maxRowsPerNode);
    this.mMaxActiveNodes = xmlDoc.readInt(PNAME_maxActiveNodes);
    this.mPublishToBusinessEditor = readBoolean(xmlDoc, "publishToBusinessEditor", false);

    String codeGenFlagStr = xmlDoc.readString(PNAME_codeGenFlagOld);
    if (codeGenFlagStr != null) {
      // A non-numeric value throws NumberFormatException and aborts the read.
      int genFlag = new Integer(codeGenFlagStr).intValue();
      // Only the old-format attribute is converted; a value from _CodeGenFlagNew is used as is.
      // The ^ binds tighter than |, and the bit is known to be set, so the XOR clears it.
      if ((genFlag & this.GEN_DEF) != 0)
      {
        // old flag format: clear the definition bit and set the collection bit
        genFlag = genFlag ^ this.GEN_DEF | this.GEN_COLL;
      }this.mGenFlag = genFlag;
    }
    else {
      this.mGenFlag = xmlDoc.readInt(PNAME_codeGenFlag);
    }
    readCodeGenFlag(xmlDoc);

    this.queryClause = JboQueryClause.loadFromXMLFile(xmlDoc, "", this.bExpertMode, true);
    // The clause was loaded with the possibly cleared flag. If CustomQuery asked for expert mode
    // and the loaded clause still holds SQL, expert mode is turned back on so that SQL stays in
    // use.
    if ((savedExpertMode) && (!this.bExpertMode) && 
      (JboQueryClause.hasSql(this.queryClause))) {
      this.bExpertMode = true;
    }
    this.hintClause = xmlDoc.readString(PNAME_QueryHint);

    String rangeSizeStr = xmlDoc.readString(PNAME_RangeSize);
    // A missing RangeSize gives 1; a non-numeric one throws NumberFormatException.
    if (rangeSizeStr != null)
      this.rangeSize = Integer.valueOf(rangeSizeStr).intValue();
    else {
      this.rangeSize = 1;
    }
    this.accessMode = xmlDoc.readString(PNAME_AccessMode);
    // The cache factor is read only for RANGE_PAGING_INCR, and zero or negative values become 1.
    // For other modes it keeps its current value.
    if (this.accessMode == null) {
      this.accessMode = ACCESS_MODE_DEFAULT;
    } else if (XML_ACCESS_MODE_RANGE_PAGING_INCR.equals(this.accessMode)) {
      this.rangePagingCacheFactor = xmlDoc.readInt(PNAME_RangePagingCacheFactor);
      if (this.rangePagingCacheFactor <= 0)
        this.rangePagingCacheFactor = 1;
    }
    this.mSuperClassName = xmlDoc.readString(PNAME_rowSuperClass);
    this.mCollSuperClassName = xmlDoc.readString(PNAME_objectSuperClass);
    this.mDefSuperClassName = xmlDoc.readString(PNAME_defSuperClass);
    this.mMsgBundleSuperClassName = xmlDoc.readString(PNAME_msgBundleSuperClass);

    this.mDefClassName = xmlDoc.readString(PNAME_defClass);
    this.mRowClassName = xmlDoc.readString(PNAME_rowClass);
    this.mCollClassName = xmlDoc.readString(PNAME_componentClass);
    this.mMsgBundleClassName = xmlDoc.readString(PNAME_msgBundleClass);

    this.mVOExportIntfClassName = xmlDoc.readString(PNAME_componentInterface);
    this.mVOClientClassName = xmlDoc.readString("ClientProxyName");
    this.mRowExportIntfClassName = xmlDoc.readString(PNAME_rowInterface);
    this.mRowClientClassName = xmlDoc.readString("ClientRowProxyName");

    setJavaGenerated(bJavaFiles);
    setGenerateDefinitionClass((this.mGenFlag & this.GEN_DEF) != 0, false);
    setGenerateCollectionClass((this.mGenFlag & this.GEN_COLL) != 0, false);
    this.fetchMode = getFetchMode(xmlDoc);
    // Reset to 1 and overwritten only when FetchSize is present, so a reload without it does not
    // keep the old size.
    this.fetchSize = 1;
    if (xmlDoc.readString(PNAME_FetchSize) != null)
      this.fetchSize = xmlDoc.readInt(PNAME_FetchSize);
    this.maxFetchSize = getMaxFetchSize(xmlDoc);

    String sPassivatable = xmlDoc.readString(PNAME_Passivatable);
    // "All" also passivates transients, "None" turns passivation off, and anything else, including
    // no attribute, gives passivatable without transients. Both flags are reset first, so a reload
    // never keeps stale values.
    this.mPassivatable = true;
    this.mPassivateTransients = false;
    if (XML_STR_PASSIVATE_ALL.equals(sPassivatable)) {
      this.mPassivateTransients = true;
    }
    else if (XML_STR_PASSIVATE_NONE.equals(sPassivatable)) {
      this.mPassivatable = false;
    }
    this.mPageIterMode = ("Full".equals(xmlDoc.readString(PNAME_pageIterMode)) ? 1 : 0);
    this.mViewLinkAccessorRetained = readBoolean(xmlDoc, PNAME_viewLinkAccessorRetained);
    this.mAutoRefresh = readBoolean(xmlDoc, PNAME_autoRefresh);
    this.mIsEffectiveDated = readBoolean(xmlDoc, PNAME_IsEffectiveDated);
    String procedure = xmlDoc.readString(PNAME_StoredProcedure);
    // Written only when present, so a procedure from an earlier read survives a reload without the
    // attribute.
    if (null != procedure) {
      this.dbProcedure = procedure;
    }
    this.bSdoGen = readBoolean(xmlDoc, PNAME_SDOGen, false);
    // Name, namespace and warnings are read only when SdoGen is true; otherwise they keep their
    // current values.
    if (this.bSdoGen) {
      this.mSdoName = xmlDoc.readString(PNAME_SDOName);
      this.mSdoNameSpace = xmlDoc.readString(PNAME_SDONameSpace);
      this.bServiceWarnings = readBoolean(xmlDoc, PNAME_ServiceWarnings);
    }
    this.mPropertySet = xmlDoc.readString(PNAME_propertySet);
    this.mViewLogicGroupName = xmlDoc.readString("ViewLogicGroupName");
    this.mViewLogicUnitName = xmlDoc.readString("ViewLogicUnitName");
  }

  /**
   * Exact, case-sensitive match: "FETCH_AS_NEEDED" gives 0, "FETCH_ALL" gives 1, and anything else
   * or no attribute gives -1.
   */
  protected static int getFetchMode(DefElement xmlDoc)
  {
    int fetchMode = -1;
    String sFetchMode = xmlDoc.readString(PNAME_FetchMode);
    if (sFetchMode != null) {
      if (sFetchMode.equals("FETCH_AS_NEEDED"))
        fetchMode = FETCH_AS_NEEDED;
      if (sFetchMode.equals("FETCH_ALL")) {
        fetchMode = FETCH_ALL;
      }
    }
    return fetchMode;
  }

  /**
   * Both named values and a missing attribute give -1; any other text is read as an integer.
   */
  protected static int getMaxFetchSize(DefElement xmlDoc) {
    int maxFetchSize = -1;
    String strMaxFetchSize = xmlDoc.readString(PNAME_MaxFetchSize);

    if (strMaxFetchSize != null) {
      if (strMaxFetchSize.equals("MAX_FETCH_UNLIMITED"))
        maxFetchSize = -1;
      else if (strMaxFetchSize.equals("MAX_FETCH_DEFAULT"))
        maxFetchSize = -1;
      else {
        maxFetchSize = xmlDoc.readInt(PNAME_MaxFetchSize);
      }
    }
    return maxFetchSize;
  }

  /**
   * The named class is instantiated for each ViewAttribute. It must be a JboViewAttr, because the
   * attributes are later cast to JboAttribute and JboViewAttr.
   */
  protected String getViewAttrClassName() {
    return "oracle.jbo.dt.objects.JboViewAttr";
  }

  protected void readChildren(DefElement xmlDoc) {
    super.readChildren(xmlDoc);

    this.keyAttrNames = xmlDoc.readStringArrayList("KeyAttributes");
    // The result is used without a null check. An empty list becomes null so that key derivation
    // from entities takes over.
    if (this.keyAttrNames.size() == 0) {
      this.keyAttrNames = null;
    }

    ArrayList newUsages = JboBaseObject.readChildList(xmlDoc, this, 
      "EntityUsage", "oracle.jbo.dt.objects.JboEntityUsage", 
      this.usages, null);

    // The existing list instance is kept and only its contents are replaced. The same applies to
    // attrs, mCriteria and mCriteriaUsage.
    this.usages.clear();
    for (int i = 0; i < newUsages.size(); i++)
      this.usages.add(newUsages.get(i));
    JboObjectReference ref;
    // Imports are stored only as named references owned by this view.
    ArrayList entityImportNames = xmlDoc.readStringArrayList("EntityImports");
    this.entityImports.clear();
    if (entityImportNames != null) {
      for (int i = 0; i < entityImportNames.size(); i++) {
        ref = new JboObjectReference();
        ref.setObjectOwner(this);
        ref.setObjectName((String)entityImportNames.get(i));
        ref.setObjectOwner(this);
        this.entityImports.add(ref);
      }
    }
    ArrayList newAttrs = JboBaseObject.readChildList(xmlDoc, this, 
      "ViewAttribute", getViewAttrClassName(), 
      this.attrs, null);

    this.attrs.clear();
    for (int i = 0; i < newAttrs.size(); i++)
      this.attrs.add((JboAttribute)newAttrs.get(i));
    ArrayList newKeys = JboBaseObject.readChildList(xmlDoc, this, 
      "ViewKey", "oracle.jbo.dt.objects.JboViewKey", 
      this.mViewKeys, null);

    for (int i = 0; i < newKeys.size(); i++) {
      JboViewKey key = (JboViewKey)newKeys.get(i);
      addViewKey(key);
    }

    ArrayList newCriteria = JboBaseObject.readChildList(xmlDoc, this, 
      "ViewCriteria", "oracle.jbo.dt.objects.JboViewCriteria", 
      this.mCriteria, null);

    this.mCriteria.clear();
    for (int i = 0; i < newCriteria.size(); i++) {
      JboViewCriteria crit = (JboViewCriteria)newCriteria.get(i);
      crit.setObjectOwner(this);
      this.mCriteria.add(crit);
    }

    ArrayList newCriteriaUsage = JboBaseObject.readChildList(xmlDoc, this, 
      "ViewCriteriaUsage", "oracle.jbo.dt.objects.JboViewCriteriaUsage", 
      this.mCriteriaUsage, null);

    this.mCriteriaUsage.clear();
    for (int i = 0; i < newCriteriaUsage.size(); i++) {
      JboViewCriteriaUsage critUsage = (JboViewCriteriaUsage)newCriteriaUsage.get(i);

      critUsage.setObjectOwner(this);
      this.mCriteriaUsage.add(critUsage);
    }

    // Base interface lists are replaced only when their element is present; otherwise the previous
    // entries stay.
    List list = xmlDoc.readStringArrayListElement(PNAME_componentInterfaceBase);
    if (list != null) {
      this.mExportedInterfaceBases.clear();
      this.mExportedInterfaceBases.addAll(list);
    }
    list = xmlDoc.readStringArrayListElement(PNAME_rowInterfaceBase);
    if (list != null) {
      this.mExportedRowInterfaceBases.clear();
      this.mExportedRowInterfaceBases.addAll(list);
    }

    ArrayList v = xmlDoc.getChildrenList("ClientInterface");
    // Only exactly one ClientInterface element is loaded. Cloned objects keep their export flags.
    // Without the element, exported methods are assumed only if the interface file exists and the
    // collection-class bit is set.
    if (v.size() == 1) {
      DefElement elem = (DefElement)v.get(0);
      this.mVOClientInterface.loadFromXMLFile(elem);
      if (!this.bCloned) {
        this.bVOExportedMethods = (this.mVOClientInterface.methodList.size() > 0);
        this.bVOExportLoaded = (!this.bVOExportedMethods);
      }
    } else {
      if ((!this.bCloned) && 
        (isCollClassGenerated() || hasSuperObject())) {
        URL xVoURL = getVOExportIntfFileURL(true);
        this.bVOExportedMethods = ((xVoURL != null) && (SysIde.getInstance().fileExists(xVoURL)) && ((this.mGenFlag & this.GEN_COLL) != 0));

        this.bVOExportLoaded = (!this.bVOExportedMethods);
      }if (v.size() > 0);
    }
    v = xmlDoc.getChildrenList("ClientRowInterface");
    if (v.size() == 1) {
      DefElement elem = (DefElement)v.get(0);
      this.mRowClientInterface.loadFromXMLFile(elem);
      if (!this.bCloned) {
        this.bRowExportClientMethods = (this.mRowClientInterface.methodList.size() > 0);
        this.bRowExportClientLoaded = (!this.bRowExportClientMethods);
      }
    } else {
      if ((!this.bCloned) && 
        (isClassGenerated() || hasSuperObject())) {
        URL xRowURL = getRowExportIntfFileURL(true);
        // Unlike the collection case, the row interface depends on bJavaFiles rather than a
        // generation bit.
        this.bRowExportClientMethods = ((xRowURL != null) && (SysIde.getInstance().fileExists(xRowURL)) && (this.bJavaFiles));

        this.bRowExportClientLoaded = (!this.bRowExportClientMethods);
      }if (v.size() > 0);
    }
    readLinkAccessors(xmlDoc);

    v = xmlDoc.getChildrenList("Permission");
    // Anything other than exactly one Permission element leaves no permission.
    if (v.size() == 1) {
      this.permission = new JboPermission();
      this.permission.setObjectOwner(this);
      DefElement elem = (DefElement)v.get(0);
      this.permission.loadFromXMLFile(elem);
    } else {
      this.permission = null;
    }

    // Cleared first, so zero or several LOVUIHints elements leave none.
    this.mLOVUIHints = null;
    v = xmlDoc.getChildrenList("LOVUIHints");
    if (v.size() == 1) {
      DefElement elem = (DefElement)v.get(0);
      this.mLOVUIHints = new JboLOVUIHints();
      this.mLOVUIHints.setObjectOwner(this);
      this.mLOVUIHints.loadFromXMLFile(elem);
    } else {
      if (v.size() > 0);
    }

    v = xmlDoc.getChildrenList("StaticList");
    // Without exactly one StaticList element, the previous static list is kept.
    if (v.size() == 1) {
      this.mStaticList = createStaticList();
      DefElement elem = (DefElement)v.get(0);
      this.mStaticList.loadFromXMLFile(elem);
      initNodeResourceBundleDef();
      this.mStaticList.setContents(buildStaticListContents());
    }
    else
    {
      if (v.size() > 0);
    }
    // The current clause is passed in as a one-element list. Only the first result is kept, and it
    // and its view criteria are owned by this view.
    ArrayList declWhereClause = new ArrayList();
    if (this.mDeclarativeWhereClause != null) {
      declWhereClause.add(this.mDeclarativeWhereClause);
    }
    ArrayList newDeclWC = JboBaseObject.readChildList(xmlDoc, this, 
      "DeclarativeWhereClause", 
      "oracle.jbo.dt.objects.JboDeclarativeWhereClause", 
      declWhereClause, null);
    declWhereClause.clear();
    declWhereClause = null;
    this.mDeclarativeWhereClause = null;
    if ((newDeclWC != null) && (newDeclWC.size() > 0)) {
      this.mDeclarativeWhereClause = ((JboDeclarativeWhereClause)newDeclWC.get(0));
      this.mDeclarativeWhereClause.setObjectOwner(this);
      JboViewCriteria crit = this.mDeclarativeWhereClause.getViewCriteria();
      if (crit != null)
        crit.setObjectOwner(this);
    }
    ArrayList newSortCriteria = JboBaseObject.readChildList(xmlDoc, this, 
      "SortCriteria", JboSortCriteriaCollection.class.getName(), null, null);

    if (newSortCriteria.size() == 0)
      this.mSortCriteria.setSortCriteriaList(null);
    else if (newSortCriteria.size() == 1) {
      this.mSortCriteria = ((JboSortCriteriaCollection)newSortCriteria.get(0));
    }

    readViewLogicGroups(xmlDoc);
  }

  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    loadResolveReferencesChildren(this.usages);
    loadResolveReferencesChildren(this.attrs);
    loadResolveReferencesChildren(this.mCriteria);

    // These flags are cleared so that link accessors, class names and primary keys are resolved
    // again after a reload. Key names with no matching attribute are ignored.
    this.bLoadedLinkAccessors = false;
    this.bInitClassNames = false;
    this.bInitPrimaryKeys = false;
    if (this.keyAttrNames != null) {
      int size = this.keyAttrNames.size();
      for (int i = 0; i < size; i++) {
        JboViewAttr attr = 
          (JboViewAttr)findAttributeByName((String)this.keyAttrNames.get(i));
        if (attr != null)
          attr.mKeyAttr = true;
      }
    }
  }

  /**
   * Runs at most once per reload and does nothing when explicit key names exist. An attribute is a
   * key exactly when its entity attribute is a primary key, so attributes without one are
   * unmarked.
   */
  protected void loadResolvePrimaryKeys()
  {
    if ((this.bInitPrimaryKeys) || (this.keyAttrNames != null)) return;
    this.bInitPrimaryKeys = true;
    int size = this.attrs.size();

    for (int i = 0; i < size; i++) {
      JboViewAttr attr = (JboViewAttr)this.attrs.get(i);
      JboEntityAttr eAttr = attr.getEntityAttr();
      if ((eAttr != null) && (eAttr.isPrimaryKey()))
        attr.mKeyAttr = true;
      else if ((attr.mKeyAttr) && ((eAttr == null) || (!eAttr.isPrimaryKey())))
        attr.mKeyAttr = false;
    }
  }

  protected void checkLoadResolveClassNames() {
    // Nothing is resolved while bInitClassNames is set; loadResolveReferencesXML clears it.
    if (!this.bInitClassNames)
      loadResolveClassNames(this.mRowClassName, this.mCollClassName, 
        this.mDefClassName, this.mRowExportIntfClassName, this.mVOExportIntfClassName, 
        this.mRowClientClassName, this.mVOClientClassName, this.mMsgBundleClassName);
  }

  /**
   * LoadResolveClassNames loads the resolve class names.
   * 
   */
  protected void loadResolveClassNames(String rowClassName, String objectClassName, 
                                       String defClassName, String rowExportIntfClassName, 
                                       String voExportIntfClassName, String rowClientClassName, 
                                       String voClientClassName, String msgBundleClassName)
  { 
    bInitClassNames = true;
    JboApplication app = getApplication();
    String resClassName = null;
    String defaultVOClassName = 
    this.getPackageName() + "." + JboView.getViewClassName(app,getName());
    String defaultVOCollClassName = 
    this.getPackageName() + "." + JboView.getViewCollClassName(app,getName());
    String defaultVOMsgBndClassName = 
    this.getPackageName() + "." + JboView.getViewMsgBundleClassName(app,getName());
    
    String defaultVODefClassName = 
    this.getPackageName() + "." + JboView.getViewDefClassName(app,getName());
    String defaultRowExportIntfClassName = 
    this.getPackageName() + "." + JboView.getDefaultRowExportIntfClassName(app,getName());
    String defaultVOExportIntfClassName = 
    this.getPackageName() + "." + JboView.getDefaultVOExportIntfClassName(app,getName());
    String defaultClientVOClass = 
    this.getPackageName() + "." + JboView.getClientVOClassName(app,getName());
    String defaultClientRowClass = 
    this.getPackageName() + "." + JboView.getClientRowClassName(app,getName());

    // For each generated class, resolver1 is tried against the default name first. Only when it
    // returns null is resolver2 consulted together with the matching superclass name. Each default
    // name is the package name, a dot, and the name from the matching static helper.
    resClassName = classNameResolver1(rowClassName,defaultVOClassName);
    if (resClassName == null)
      resClassName = classNameResolver2(rowClassName,defaultVOClassName,getRowSuperClassName());
    mRowClassName = resClassName;

    resClassName = classNameResolver1(objectClassName,defaultVOCollClassName);
    if (resClassName == null)
      resClassName = classNameResolver2(objectClassName,defaultVOCollClassName,getVOSuperClassName());
    mCollClassName = resClassName;

    resClassName = classNameResolver1(msgBundleClassName,defaultVOMsgBndClassName);
    if (resClassName == null)
      resClassName = classNameResolver2(msgBundleClassName,defaultVOMsgBndClassName,
                                        getMsgBundleSuperClassName(false));
    mMsgBundleClassName = resClassName;

    resClassName = classNameResolver1(defClassName,defaultVODefClassName);
    if (resClassName == null)
      resClassName = classNameResolver2(defClassName,defaultVOClassName,
                                        getDefSuperClassName(false));
    mDefClassName = resClassName;

    resClassName = classNameResolver1(voExportIntfClassName,defaultVOExportIntfClassName);
      if (resClassName == null)
          resClassName = classNameResolver2(voExportIntfClassName,defaultVOExportIntfClassName,
                  getVOExportIntfSuperClassName());
    mVOExportIntfClassName = resClassName;

    resClassName = classNameResolver1(rowExportIntfClassName,defaultRowExportIntfClassName);
    if (resClassName == null)
        resClassName = classNameResolver2(rowExportIntfClassName,defaultRowExportIntfClassName,
                getRowExportIntfSuperClassName());
    mRowExportIntfClassName = resClassName;

    resClassName = classNameResolver1(voClientClassName,defaultClientVOClass);
    if (resClassName == null)
        resClassName = classNameResolver2(voClientClassName,defaultClientVOClass,
                getClientSuperClassName(false));
    mVOClientClassName = resClassName;
      
    resClassName = classNameResolver1(rowClientClassName,defaultClientRowClass);
    if (resClassName == null)
        resClassName = classNameResolver2(rowClientClassName,defaultClientVOClass,
                getClientSuperClassName(true));
    mRowClientClassName = resClassName;
  }


  /**
   * LoadDoneXML passes on call all component objects.
   */
   @Override
   public void loadDoneXML()
   {
     loadDoneChildren(usages);

     loadDoneChildren(attrs);

     loadDoneChildren(mCriteria);

     loadDoneChildren(mListValues);

     if (mDeclarativeWhereClause != null)
       loadDoneChildren(mDeclarativeWhereClause.getViewCriteriaList());

     // Add Effective Dated attribut
     if (isEffectiveDated())
       mIsEffectiveDatedAttrAdded = true;

     if (mLOVUIHints != null)
       mLOVUIHints.loadDoneXML();

     if (isArchiveFile())
     {
        // For archive files the VO export is treated as loaded, and it counts as having exported
        // methods only when the client interface is non-empty.
        bVOExportLoaded = true;
        bVOExportedMethods = false;
        if ((mVOClientInterface != null) && (mVOClientInterface.size() > 0))
          bVOExportedMethods = true;
          
        // Row client methods are only marked loaded when there is no IDE project
        if (getApplication() == null || getApplication().getIdeProject() == null)
        {
     	  // Row client state is marked loaded only when there is no application or no IDE project.
     	  // Otherwise it stays unloaded, and refreshRowExportedMethodsJot loads it on demand.
     	  bRowExportClientLoaded = true;
          bRowExportClientMethods = false;
          if ((mRowClientInterface != null) && (mRowClientInterface.size() > 0))
            bRowExportClientMethods = true;          
        }
     }

     // The superclass runs only after all child lists and the export flags are settled.
     super.loadDoneXML();
   }

   /**
    * SaveObject saves the view object
    * @param bChildren     save the object's children
    */
   @Override
   public void saveObject(boolean bChildren, boolean bRelatedObjects,
                          boolean bCheckXMLDirty, String undoText) throws Exception
   {
     super.saveObject(bChildren, bRelatedObjects, bCheckXMLDirty, undoText);

     getApplication();
   }
   
  /**
   * cleanExportJotAfterUpgrade checks if something needs to be cleaned
   * after Application Upgrade (when we want to clean Jots that have
   * been loaded).
   */   
   protected void cleanExportJotAfterUpgrade()
   {
     // getApplication() must not return null here.
     if (getApplication().isUpgrading())
     {
       cleanExportedMethodsJot();
     }
   }
  /**
   * cleanExportedMethodsJot cleans Jots created for exported methods
   */
   @Override
   protected void cleanExportedMethodsJot()
   {
     // Clearing the loaded flags makes the next refresh call the load methods again instead of
     // re-reflecting.
     if (bVOExportLoaded)
     {
       // Encapsulate Exported methods within a Client Interface
       mVOClientInterface.cleanJot();

       bVOExportLoaded = false;
     }

     if (bRowExportClientLoaded)
     {
       for (int i=0; i < rowClientMethods.size(); ++i)
       {
         JboMethod meth = (JboMethod)rowClientMethods.get(i);
         meth.cleanJot();
       }
       mRowClientInterface.cleanJot();
       bRowExportClientLoaded = false;
     }
   }

   /**
    * refreshVOExportedMethodsJot refreshes the Java persisted objects so it
    * is consistent with JboView meta-data.
    */
   protected void refreshVOExportedMethodsJot()
   {
     // First check if we have Attributes that make us export the interface
     if (isExportInterfaceNeeded())
     {
       // The first refresh loads the methods. Later refreshes only re-reflect, and only once
       // jotCollClass is set. Nothing happens when no export interface is needed.
       if (!bVOExportLoaded)
         loadVOExportedMethods();
       else if (jotCollClass != null)
       {
         // Reflect on VO Java
         mVOClientInterface.refreshJot(jotCollClass, jotVOExportIntf);
       }
     }
   }
   protected void refreshRowExportedMethodsJot()
   {
     // Each row method is refreshed before the row interface itself.
     if (hasRowExportClientMethods() || isExportRowInterfaceNeeded())
     {
       if (!bRowExportClientLoaded)
         loadRowExportClientMethods();
       else if (jotClass != null)
       {
         for (int i=0; i < rowClientMethods.size(); ++i)
         {
           JboMethod meth = (JboMethod)rowClientMethods.get(i);
           meth.refreshJot(jotClass, jotRowExportIntf);
         }
         // Reflect on Row Java 
         mRowClientInterface.refreshJot(jotClass, jotRowExportIntf);          
       }
     }
   }
   
   /**
    * readLinkAccessors stores the link accessors to cache in an arraylist.
    */
   protected void readLinkAccessors(DefElement xmlDoc)
   {
     ArrayList v              = xmlDoc.getChildrenList("ViewLinkAccessor");
     // The cache is rebuilt from the XML, and previously held accessors are dropped.
     linkAccessors  = new ArrayList(v.size());
     ViewLinkAccessor tmpLnkAcc;
     DefElement       elem;
     
     for (int i=0; i < v.size(); i++)
     {
       elem = (DefElement) v.get(i);
       tmpLnkAcc = new ViewLinkAccessor(this);
       tmpLnkAcc.setObjectOwner(this);
       tmpLnkAcc.setName(elem.readString("Name"));
       tmpLnkAcc.loadFromXMLFile(elem);
       linkAccessors.add(tmpLnkAcc);
     }
   }

   /**
    * checkLoadResolveLinkAccessors resolves the link and attributes.
    */
   protected void checkLoadResolveLinkAccessors()
   {
     if (!bLoadedLinkAccessors)
     {
       // The flag is set before any resolving, so a call back into this method during resolution
       // returns at once and the work runs only once.
       bLoadedLinkAccessors = true;
       JboApplication app  = getApplication();
       JboPackage     cont = getContainer();
       ViewLinkAccessor la, testLA;
       JboView dstView, srcView;
       JboViewLinkEnd otherVLEnd;
       // The copy is shallow, so setting link and end on an entry here also sets them on the same
       // object in linkAccessors.
       ArrayList accessors  = (ArrayList)linkAccessors.clone();

       for (int i=0; i < accessors.size(); i++)
       {
         la     = (ViewLinkAccessor) accessors.get(i);
         // If the link is not found by full name, the accessor is left as it is and takes no part
         // in duplicate removal.
         la.link = (JboViewLink) app.findObjectByName(la.linkFullName,cont);
         if (la.link != null)
         {
           // The end is cleared so that a value from an earlier resolve cannot survive when no
           // rule below matches.
           la.end = null;
           srcView = la.link.getSrcEnd().getOwningViewNoException();
           dstView = la.link.getDstEnd().getOwningViewNoException();

           // First check if Accessor is on the other end
           if (srcView == null || dstView == null || 
              !srcView.getFullName().equals(dstView.getFullName()))
           if ((srcView != null) && (srcView.equals(this)))
             la.end = la.link.getDstEnd();
           else if ((dstView != null) && (dstView.equals(this)))
             la.end = la.link.getSrcEnd();
           
           // If accessor is on Self then determine which side being checked
           if (la.end == null)
           {
             // Reached when neither end picked an accessor, for example when this view is at both
             // ends. The accessor name is matched against the link's finder names first.
             if (la.getName().equals(la.link.getSrcFinderName()))
               la.end = la.link.getSrcEnd();
             else if (la.getName().equals(la.link.getDstFinderName()))
               la.end = la.link.getDstEnd();
           }
           // Handle case of Recursive View Links too
           if ((la.end == null) && (srcView != null) && (dstView != null) && 
              srcView.getFullName().equals(dstView.getFullName()))
           {
             // For a recursive link, the accessor name is then matched against the end names.
             if (la.getName().equals(la.link.getSrcEnd().getName()))
               la.end = la.link.getSrcEnd();
             else if (la.getName().equals(la.link.getDstEnd().getName()))
               la.end = la.link.getDstEnd();
           }
           // Once an end is chosen, attributes are resolved on it and on its opposite end.
           if (la.end != null)
           {
              la.end.checkResolveAttributes();
              otherVLEnd = la.end.getOtherEnd();
              if (otherVLEnd != null)
                otherVLEnd.checkResolveAttributes();
           }
         }
       }

       // Duplicates are pruned only when this object is not a clone.
       if (!bCloned)
       {
         // Remove redundent accessors
         for (int i=linkAccessors.size()-1; i > -1; --i)
         {
           // Walking from the end, a resolved accessor removes at most one earlier entry per pass:
           // one with the same name, or one with the very same link and end objects. After a
           // removal the accessor shifts down to index i-1, so the next outer step visits it again
           // and can remove a further earlier duplicate. Later entries therefore win over earlier
           // ones, and unresolved accessors never remove others, though they can themselves be
           // removed.
           la = (ViewLinkAccessor) linkAccessors.get(i);
           if ((la.end != null) && (la.link != null))
           for (int j=i-1; j > -1; --j)
           {
             // Remove same Name
             testLA = (ViewLinkAccessor) linkAccessors.get(j);
             if (testLA.getName().equals(la.getName()))
             {
               linkAccessors.remove(j);
               break;
             }
             // Remove same link and end combos
             if ((testLA.end != null) && (testLA.link != null))
               if ((testLA.end == la.end) && (testLA.link == la.link))
               {
                 linkAccessors.remove(j);
                 break;
               }
           }
         }
       }
     }
   }

   /**
    * resolveObjectReferences goes through the list of usages and resolves
    * their object references.
    */
   @Override
   protected void resolveObjectReferences()
   {
     // Start Usages
     for (int i=0; i < usages.size(); i++)
     {
       ((JboEntityUsage)usages.get(i)).resolveObjectReferences();
     }
   }

   /**
    * loadDoneCopyTo - loads state
    */
   @Override
   protected void loadDoneCopyTo(JboNamedObject srcObject)
   {
     JboView srcVO = (JboView)srcObject;

     // copy transient booleans too
     super.loadDoneCopyTo(srcObject);
     bSdoDirty = ((JboView)srcObject).bSdoDirty;
     bJavaVOClientDirty = ((JboView)srcObject).bJavaVOClientDirty;
     bJavaRowClientDirty = ((JboView)srcObject).bJavaRowClientDirty;

     // Each list below is emptied and then replaced by a shallow copy of the source's list. Any
     // other holder of the old list sees it empty, and the copy shares its element objects with
     // srcVO.
     deletedUsages.clear();
     deletedUsages = null;
     deletedUsages     = (ArrayList)srcVO.deletedUsages.clone();
     // Method lists held by the client interfaces follow the same pattern, through their setters.
     getDeletedRowExportedMethodsList().clear();
     mRowClientInterface.setDeletedMethodsList((ArrayList)srcVO.getDeletedRowExportedMethodsList().clone());
     getRowExportedMethodsListNoLoad().clear();
     mRowClientInterface.setMethodsList((ArrayList)srcVO.getRowExportedMethodsListNoLoad().clone());
     deletedRowClientMethods.clear();
     deletedRowClientMethods = null;
     deletedRowClientMethods     = (ArrayList)srcVO.deletedRowClientMethods.clone();
     rowClientMethods.clear();
     rowClientMethods = null;
     rowClientMethods     = (ArrayList)srcVO.rowClientMethods.clone();
     bRowExportClientMethods = srcVO.bRowExportClientMethods;
     bRowExportClientLoaded = srcVO.bRowExportClientLoaded;
     getDeletedVOExportedMethodsList().clear();
     mVOClientInterface.setDeletedMethodsList((ArrayList)srcVO.getDeletedVOExportedMethodsList().clone());
     getVOExportedMethodsListNoLoad().clear();
     mVOClientInterface.setMethodsList((ArrayList)srcVO.getVOExportedMethodsListNoLoad().clone());
     masterLinks.clear();
     masterLinks = null;
     masterLinks = (ArrayList)srcVO.masterLinks.clone();
     detailLinks.clear();
     detailLinks = null;
     detailLinks = (ArrayList)srcVO.detailLinks.clone();
     mExportedInterfaceBases.clear();
     mExportedInterfaceBases = (ArrayList)srcVO.mExportedInterfaceBases.clone();
     mDeletedExportedInterfaceBases.clear();
     mDeletedExportedInterfaceBases = (ArrayList)srcVO.mDeletedExportedInterfaceBases.clone();
     mExportedRowInterfaceBases.clear();
     mExportedRowInterfaceBases = (ArrayList)srcVO.mExportedRowInterfaceBases.clone();
     mDeletedExportedRowInterfaceBases.clear();
     mDeletedExportedRowInterfaceBases = (ArrayList)srcVO.mDeletedExportedRowInterfaceBases.clone();
     bVOExportedMethods = srcVO.bVOExportedMethods;
     bVOExportLoaded = srcVO.bVOExportLoaded;
     jotClientVOClass = srcVO.jotClientVOClass;
     jotClientRowClass = srcVO.jotClientRowClass;
     jotRowExportIntf = srcVO.jotRowExportIntf;
     bDeleteAllAccessor = srcVO.bDeleteAllAccessor;

     // children next
     loadDoneCopyToChildren(srcVO.attrs, attrs);

     loadDoneCopyToChildren(srcVO.usages, usages);

     loadDoneCopyToChildren(srcVO.mCriteria, mCriteria);

     if (srcVO.getDeclarativeWhereClause() != null)
     {
       ArrayList srcDeclVC = srcVO.getDeclarativeWhereClause().getViewCriteriaList();
       // Declarative criteria are copied only when both views have a declarative where clause.
       if (mDeclarativeWhereClause != null)
         loadDoneCopyToChildren(srcDeclVC, mDeclarativeWhereClause.getViewCriteriaList());
     }

     // Copy Query Clause properties
     JboQueryClause srcQC = srcVO.getQueryClause();
     JboQueryClause dstQC = getQueryClause();

     // Only the where clause is carried over, and only when both views have a query clause.
     if (srcQC != null && dstQC != null)
     {
       dstQC.whereClause = srcQC.whereClause;
     }
   }

  
   /**
    * returns boolean if the attribute name and it's alias are unique in the
    * list of attributes and AM.
    */
   public static boolean isAttributeUnique(JboViewAttr qAttr, ArrayList attrs)
   {
     // These overloads use qAttr's owning view as the view to search.
     return isAttributeUnique(qAttr, qAttr.getName(), qAttr.getAliasName(), attrs, qAttr.getOwningView());
   }

   public static boolean isAttributeUnique(JboViewAttr qAttr, String testName, String testAlias,
                                           ArrayList attrs)
   {
     return isAttributeUnique(qAttr, testName, testAlias, attrs, qAttr.getOwningView());
   }

   /**
    * isAttributeUnique returns boolean if the attribute name and it's alias are unique in the
    * list of attributes and AM.
    *
    * The name and alias are also checked against the Java reserved words.
    */
   public static boolean isAttributeUnique(JboViewAttr qAttr, String testName, String testAlias,
                                           ArrayList attrs, JboView vo)
   {
       boolean matchFound = false;

       // First check name and alias against Java reserved words.
       if (JboNameUtil.isJavaReservedWord(testName, false) ||
           (testAlias != null && JboNameUtil.isJavaReservedWord(testAlias, false)))
       {
           return false;
       }

       // Next check the name/alias validation against the list of attributes from
       // this list
       if (attrs != null)
       {
       for (int j=0; j < attrs.size(); j++)
       {
         JboViewAttr testAttr = (JboViewAttr) attrs.get(j);
         // skip the attribute being checked
         if (testAttr != qAttr)
         {
           if ( testAttr.getName().equals(testName) )
           {
             matchFound = true;
             break;
           }
         }
       }
       }
       // A contained JboViewAttr counts as a clash only when no list was given, because the list
       // scan already covered attributes. Any other kind of contained object with that name always
       // clashes.
       if ( !matchFound && vo != null)
       {
           JboNamedObject obj = vo.findContainedObjectByName(testName);
           if (obj != null)
           {
               if (obj instanceof JboViewAttr)
               {
                   if (attrs == null)
                       matchFound = true;
               }
               else
                   matchFound = true;
           }
       }

       return (!matchFound);
   }

   public static void ensureAttributeIsUnique(ArrayList attrs, JboViewAttr qAttr)
   {
       ensureAttributeIsUnique(attrs, qAttr, qAttr.getOwningView());
   }
   /**
    * ensureAttributeIsUnique ensures that the new attribute is unique within the
    * VO Attributes, and not referenced by any attribute name in the AM
    */
   public static void ensureAttributeIsUnique(ArrayList attrs, JboViewAttr qAttr, JboView owningView)
   {

     boolean checkResult = false;
     int addition = 1;
     String testName = qAttr.getName();
     String testAlias = qAttr.getAliasName();

     // If duplicate found suggest a new name!
     String baseName = qAttr.getName();
     if (owningView == null)
         owningView = qAttr.getOwningView();

     JboEntityAttr eAttr = qAttr.getEntityAttr();
     if (eAttr != null)
       baseName = eAttr.getName();

     // The original name is tested first. After that the candidates are baseName1, baseName2 and
     // so on, built from the entity attribute's name when there is one. For example, "Sal" backed
     // by entity attribute "Salary" tries "Sal", then "Salary1", then "Salary2". The loop ends
     // only when a unique name is found.
     while (true)
     {
       checkResult = !isAttributeUnique(qAttr, testName, testAlias, attrs, owningView);
       if (!checkResult) // Unique
       {
         break;
       }
       else
       {
         testName = baseName + addition++;
         // A new alias is derived from each candidate name only when the attribute already had a
         // non-empty alias.
         if (testAlias != null && testAlias.length() != 0)
         {
           testAlias = JboFileUtil.getDbName(owningView.getApplication(),testName);
         }   
       }// try again
     }
     // Name and alias are always written back, even when they did not change.
     qAttr.setName(testName);
     qAttr.setAliasName(testAlias);
   }

   /**
    * Writes the view object's properties to the def writer.
    */
   public void writeContents(DefWriter jos)
     throws DefPersistenceException
   {
      super.writeContents(jos);

      JboView baseVO = null;
      loadResolvePrimaryKeys();

      JboBaseObject superObj = getSuperObjectNoException(this);
      // baseVO stays null when the super object is not a JboView, so the inherited-value checks
      // below fall back to defaults.
      if (superObj != null && superObj instanceof JboView)
      {
         baseVO = (JboView) superObj;
      }

      // Keeps the effective-date transient attribute in step with the flag before anything is
      // written.
      if ( isEffectiveDated() ) {
            addEffectiveDateTransientAttr(); }
      else {
            removeEffectiveDateTransientAttr();}

      jos.writeString(PNAME_QueryStatement, queryStatement);

      writeCodeGenFlag(jos);


      // The flag written is false when the stored flag is off and the query clause has no SQL;
      // otherwise it is whatever isExpertMode() returns.
      boolean bEx = !bExpertMode;
      if (bEx && !JboQueryClause.hasSql(queryClause))
      {
         bEx = bExpertMode;
      }
      else
      {
         bEx = isExpertMode();
      }

      writeBoolean(jos, PNAME_isExpertMode, bEx);

      // Shadows the field; from here on the query clause, CustomQuery and the SQL checks use
      // isExpertMode(), not the stored flag.
      boolean bExpertMode = isExpertMode();
      JboQueryClause.writeContents(this, getQueryClause(), jos,
                                   "", bExpertMode, getExtendedUsagesList(), (JboAttributeList) getExtendedAttributesList());

      jos.writeUserString(PNAME_QueryHint, hintClause);

      String bindingStyleStr = "JDBC";

      // 1 maps to Oracle and 2 to OracleName; any other value, including the initial -1, is
      // written as JDBC.
      switch(getBindingStyle())
      {
         case 1:
            bindingStyleStr = "Oracle";
            break;
         case 2:
            bindingStyleStr = "OracleName";
            break;
      }
      jos.writeString("BindingStyle", bindingStyleStr);
      jos.writeBoolean(PNAME_customQuery, bExpertMode);
      if (isSQLIndependenceMode())
        jos.writeBoolean(PNAME_selectAllAttributes, mSelectAllAttributes);

      if (mMaxRowsPerNode > 0)
         jos.writeInt(PNAME_maxRowsPerNode, mMaxRowsPerNode);

      if (mMaxActiveNodes > 0)
         jos.writeInt(PNAME_maxActiveNodes, mMaxActiveNodes);

      checkLoadResolveClassNames();
      // True whenever any super object resolves, even one that is not a JboView.
      boolean bExtends = getSuperObjectNoException(this) == null ? false : true;
      String rowClass = writeComponentClass(jos, PNAME_rowClass, mRowClassName,
                            getFullClassName(), getRowSuperClassName(), JboBaseClasses.ViewRowBase, isClassGenerated(), bExtends);

      String collClass = writeComponentClass(jos, PNAME_componentClass, mCollClassName,
                            getFullCollClassName(), getVOSuperClassName(),
                                             getDefaultCollRuntimeClass().getName(), isCollClassGenerated(), bExtends);

      String defClass = writeComponentClass(jos, PNAME_defClass, mDefClassName,
                            getFullDefClassName(), getDefSuperClassName(false), JboBaseClasses.VIEW_RUNTIME_DEF.getName(), isDefClassGenerated(), bExtends);

      String msgClass = writeComponentClass(jos, PNAME_msgBundleClass, mMsgBundleClassName,
                            getFullMsgBundleClassName(), getMsgBundleSuperClassName(false), JboBaseClasses.VIEW_RUNTIME_MSGBUNDLE.getName(), getGenerateMsgBundleClass(), bExtends);

      writeString(jos, PNAME_rowSuperClass, mSuperClassName);
      writeString(jos, PNAME_objectSuperClass, mCollSuperClassName);
      writeString(jos, PNAME_defSuperClass, mDefSuperClassName);
      writeString(jos, PNAME_msgBundleSuperClass, mMsgBundleSuperClassName);

      String voExportClass = null;
      String voClientClass = null;
      String rowExportClass = null;
      String rowClientClass = null;

      if (hasVOExportedMethods()) {
         voExportClass = getFullVOExportIntfClassName();
         voClientClass = getFullClientVOClassName();
         jos.writeString(PNAME_componentInterface, voExportClass);
         jos.writeString("ClientProxyName", voClientClass);
      }
      if (hasRowExportClientMethods()) {
         rowExportClass = getFullRowExportIntfClassName();
         rowClientClass = getFullClientRowClassName();
         jos.writeString(PNAME_rowInterface, rowExportClass);
         jos.writeString("ClientRowProxyName", rowClientClass);
      }

      String sFetchMode = getFetchModeString(fetchMode);
      writeString(jos, PNAME_FetchMode,sFetchMode);

      // Fetch size, max fetch size and range size are written only when they differ from their
      // initial values 1, -1 and 1.
      if (fetchSize != 1) 
         jos.writeInt(PNAME_FetchSize, fetchSize);
      if (maxFetchSize != -1) 
         jos.writeInt(PNAME_MaxFetchSize, maxFetchSize);

      if (rangeSize != 1)
         jos.writeInt(PNAME_RangeSize, rangeSize);

      // Written whenever it differs from the default, and that includes a null mode.
      if (!ACCESS_MODE_DEFAULT.equals(accessMode))
         jos.writeString(PNAME_AccessMode, accessMode);

      // The cache factor is written only in incremental range paging mode and only when it differs
      // from 1.
      if (XML_ACCESS_MODE_RANGE_PAGING_INCR.equals(accessMode) &&
              1 != rangePagingCacheFactor )
         jos.writeInt(PNAME_RangePagingCacheFactor, rangePagingCacheFactor);

      writePassivatable(jos, mPassivatable, mPassivateTransients);

      jos.writeString(PNAME_pageIterMode, getPageIterModeString());

      // These writeBoolean calls pass the value, its default, and the base view's value; the
      // default stands in for the base value when there is no base JboView.
      writeBoolean(jos, PNAME_viewLinkAccessorRetained, isViewLinkAccessorRetained(), false, 
                   (baseVO!=null?baseVO.isViewLinkAccessorRetained():false));

      writeBoolean(jos, PNAME_UseGlueCode,  mUseGlueCode, true,
           (baseVO!=null?baseVO.mUseGlueCode:true));

      if (mPublishToBusinessEditor)
      {
         writeBoolean(jos, "publishToBusinessEditor", 
                      mPublishToBusinessEditor);
      }

      writeBoolean(jos, PNAME_IsEffectiveDated,mIsEffectiveDated, false,
                       (baseVO!=null?baseVO.mIsEffectiveDated:false));

      writeBoolean(jos, PNAME_autoRefresh,  mAutoRefresh, false,
           (baseVO!=null?baseVO.mAutoRefresh:false));

      if (null != getDBProcedure())
         jos.writeString(PNAME_StoredProcedure, getDBProcedure());

      // Receives the class names just written; the interface and client names stay null when there
      // are no exported methods.
      loadResolveClassNames(rowClass, collClass, defClass, rowExportClass,
                            voExportClass, rowClientClass, voClientClass, msgClass);

      writeBoolean(jos,PNAME_SDOGen,bSdoGen , false,
                       (baseVO!=null?baseVO.bSdoGen:false));
      // Name and namespace are written only when SDO generation is on.
      if (bSdoGen)
      {
          jos.writeString(PNAME_SDOName, mSdoName);
          jos.writeString(PNAME_SDONameSpace, mSdoNameSpace);
          writeBoolean(jos,PNAME_ServiceWarnings,bServiceWarnings,  false,
                 (baseVO!=null?baseVO.bServiceWarnings:false));
      }
      if (mPropertySet != null)
      {
         jos.writeString(PNAME_propertySet, mPropertySet);
      }

      jos.writeString("ViewLogicGroupName",mViewLogicGroupName);
      jos.writeString("ViewLogicUnitName",mViewLogicUnitName);
      
      
   }

   public void writePassivatable(DefWriter jos, boolean bPassivatable, boolean bPassivateTransients)
   {
      // Passivatable with transients gives "All", passivatable without gives null, and not
      // passivatable gives "None".
      String passivateStr = (bPassivatable?(bPassivateTransients ? XML_STR_PASSIVATE_ALL : null) : XML_STR_PASSIVATE_NONE);
      writeString(jos, PNAME_Passivatable, passivateStr);
   }

   /**
    * 0 gives FETCH_AS_NEEDED and 1 gives FETCH_ALL; any other value, including the initial -1,
    * gives null.
    */
   protected static String getFetchModeString(int fetchMode)
   {
      String sFetchMode = null;
      if (fetchMode == FETCH_AS_NEEDED)
         sFetchMode="FETCH_AS_NEEDED";
      else if (fetchMode == FETCH_ALL)
         sFetchMode="FETCH_ALL";
      return sFetchMode;
   }

   public JboViewAttr getDefaultPrimaryKeyAttr() {return null;}

   public void writeChildren(DefWriter jos) throws DefPersistenceException
   {
      super.writeChildren(jos);
      JboQueryClause.writeChildren(this, getQueryClause(bExpertMode), jos, bExpertMode);
      // write usages
      for (int i = 0; i < usages.size(); i++)
      {
         JboEntityUsage usage = (JboEntityUsage) usages.get(i);
         usage.writeObject(jos);
      }

      ArrayList entityImportNames = new ArrayList(2);
      for (int i = 0; i < entityImports.size(); i++)
      {
         entityImportNames.add(((JboObjectReference) entityImports.get(i)).getReferencedObjectFullName());
      }

      if (entityImportNames.size()>0)
      {
          jos.writeStringArray("EntityImports",entityImportNames.iterator());
      }

      for (int i = 0; i < attrs.size(); i++)
      {
         JboViewAttr attr = (JboViewAttr) attrs.get(i);
         JboEntityUsage usage = attr.getOwningUsage();

         // only write the attributes where its usage is still part of this view
         if (usage == null || usages.contains(usage))
         { 
             // Owning view is set before each attribute writes itself.
             attr.setOwningView(this);
             attr.writeObject(jos);
         }
      }

      JboViewCriteria crit = null;
      for (int i = 0; i < mCriteria.size(); i++)
      {
         crit = (JboViewCriteria) mCriteria.get(i);
         if (crit != null)
            crit.writeObject(jos);
      }

      JboViewCriteriaUsage critUsage = null;
      for (int i = 0; i < mCriteriaUsage.size(); i++)
      {
         critUsage = (JboViewCriteriaUsage) mCriteriaUsage.get(i);
         if (critUsage != null)
            critUsage.writeObject(jos);
      }

      if (keyAttrNames != null)
      {
          boolean keyAttrsCustomized = false;

        // An empty list means the keys are derived here. The derived names are kept only if they
        // differ from the entity primary keys: some key attribute has no usage or is not an entity
        // primary key, or some entity-backed non-key attribute is one. Example: Id (key, entity
        // PK) and Name (non-key, non-PK) leave the list empty and nothing is written; marking Name
        // as key gives [Id, Name].
        if (keyAttrNames.size() == 0) // rebuild the list when the key attributes differ from the entity primary keys
        {
            ArrayList al = new ArrayList();
            boolean isEntityPK = false;
            for (int i = 0; i < attrs.size(); i++)
            {
                JboViewAttr attr = (JboViewAttr)attrs.get(i);
                JboEntityUsage usage = attr.getOwningUsage();

                if (attr.isKeyAttr())
                {
                    al.add(attr.getName());
                    if (keyAttrsCustomized == false)
                    {
                        JboEntityAttr eAttr = attr.getEntityAttr();
                        isEntityPK = (eAttr != null && eAttr.isPrimaryKey());
                        if (usage == null || (isEntityPK == false))
                            keyAttrsCustomized = true;
                    }
                }
                else if (keyAttrsCustomized == false && usage != null)
                {
                    JboEntityAttr eAttr = attr.getEntityAttr();
                    if (eAttr != null && eAttr.isPrimaryKey())
                        keyAttrsCustomized = true;
                }
            }
            if (keyAttrsCustomized)
            {
                // Replaces the field, so later writes keep this list instead of deriving it again.
                keyAttrNames = al;
            }
        }

        if (keyAttrNames.size() > 0)
        {
             jos.writeStringArray("KeyAttributes", keyAttrNames.iterator());
        }
      }

      if (mViewKeys != null)
      {
         for (int j = 0; j < mViewKeys.size(); j++)
         {
            ((JboViewKey)mViewKeys.get(j)).writeObject(jos);
         }
      }

      writeLinkAccessors(jos);

      if( mExportedInterfaceBases.size() > 0 )
      {
         jos.writeStringArrayElement(PNAME_componentInterfaceBase,
                                     mExportedInterfaceBases.iterator());
      }

      if( mExportedRowInterfaceBases.size() > 0 )
      {
         jos.writeStringArrayElement(PNAME_rowInterfaceBase,
                                     mExportedRowInterfaceBases.iterator());
      }

      ArrayList exportedMeths = getVOExportedMethodsList();
      if (exportedMeths.size() > 0)
      {
         mVOClientInterface.writeObject(jos);
      }
      else
      {
         // Without exported methods the interface element is dropped rather than left as it was.
         mVOClientInterface.setElement(null);
      }

      exportedMeths = getRowExportedMethodsList();
      if (exportedMeths.size() > 0)
      {
         // The row interface type is set before each write.
         mRowClientInterface.type = JboClientInterface.CLIENTROWINTERFACE;
         mRowClientInterface.writeObject(jos);
      }
      else
      {
         mRowClientInterface.setElement(null);
      }

      if (null != permission)
         permission.writeObject(jos);

      // LOV hints are written only when they differ from the defaults.
      if (null != mLOVUIHints && !JboLOVUIHints.isDefault(mLOVUIHints))
         mLOVUIHints.writeObject(jos);

      if (null != mStaticList)
         mStaticList.writeObject(jos);

      writeResourceBundleDef(jos);

      // The declarative where clause is written only in SQL independence mode.
      if (mDeclarativeWhereClause != null && isSQLIndependenceMode())
         mDeclarativeWhereClause.writeObject(jos);
      // An empty sort criteria collection is not written.
      if (mSortCriteria != null && mSortCriteria.getSortCriteriaList().size() > 0) {
          mSortCriteria.writeObject(jos);
      }
      writeViewLogicGroups(jos);
   }

   /**
    * Copies the inherited settings from the super view object.
    */
   public void copyFromSuperObject(JboBaseObject superObj)
   {
      // The settings are copied only from a JboView super object, and before the super class copy
      // runs.
      if (superObj instanceof JboView)
      {
         JboView vo = (JboView) superObj;
         m_bindingStyle = vo.m_bindingStyle;
         mPageIterMode = vo.mPageIterMode;
         mAutoRefresh = vo.mAutoRefresh;
         accessMode = vo.accessMode;
         rangeSize = vo.rangeSize;
         fetchMode = vo.fetchMode;
         fetchSize = vo.fetchSize;
         maxFetchSize = vo.maxFetchSize;
         hintClause = vo.hintClause;
         mViewLinkAccessorRetained = vo.mViewLinkAccessorRetained;
         mPassivatable = vo.mPassivatable;
         mPassivateTransients = vo.mPassivateTransients;
         rangePagingCacheFactor = vo.rangePagingCacheFactor;
         mIsEffectiveDated=vo.mIsEffectiveDated;
      }

      super.copyFromSuperObject(superObj);
   }

   /**
    * Validates the usages, attributes, attribute dependencies, LOV hints
    * and view criteria, and reports usage and view key warnings.
    */
   public void validateObject() throws JboValidateObjectException
   {
      super.validateObject();

      for (int i = 0; i < usages.size(); i++)
      {
         JboEntityUsage usage = (JboEntityUsage) usages.get(i);
         usage.validateObject();
      }

      DependencyGraph graph = new DependencyGraph();
      for (int i = 0; i < attrs.size(); i++)
      {
         JboViewAttr attr = (JboViewAttr) attrs.get(i);
         attr.validateObject();

         ArrayList depList = attr.getDependencyList();
         // An attribute that lists itself as a dependency is rejected here with the same message
         // as a cycle.
         if (depList != null && depList.contains(attr.getName()))
         {
            JboValidateObjectException ex = new JboValidateObjectException(this, Res.getString(Res.ATTR_DEPENDENCY_EXCEPTION));
            throw ex;
         }
         // Every attribute is added to the graph before the cycle check below, so a cycle across
         // several attributes is caught as a whole.
         graph.addDependencies(attr.getName(), depList);
      }

      if (mLOVUIHints != null)
         mLOVUIHints.validateObject();

      try
      {
         graph.getOrderedList(); // assert the dependency is acyclical
      }
      catch (GraphCycleException e)
      {
         JboValidateObjectException ex = new JboValidateObjectException(this,
                                                                        Res.getString(Res.ATTR_DEPENDENCY_EXCEPTION));
         ex.baseException = e;
         throw ex;
      }

      if (mCriteria != null)
      {
         for (int i = 0; i < mCriteria.size(); i++)
         {
            ((JboViewCriteria) mCriteria.get(i)).validateObject();
         }
      }

      // Warnings are raised last, after all hard errors. Both messages are joined with a newline
      // into one exception whose third argument is true.
      String warning = checkEntityInstanceAttributeWarning();
      String warning2 = checkStaticViewKeyAttributesWarning();
      
      if ((warning != null && warning.length() > 0) || (warning2 != null && warning2.length() > 0)) {
          warning = (warning != null ? warning + "\n" : "") + (warning2 != null ? warning2 : "");
          JboValidateObjectException ex = new JboValidateObjectException
              (this, warning, true);
          throw ex;
        }
   }

   /**
    * for each secondary imports, ensure that we still have the reference
    */
   public boolean checkSecondaryImports(boolean bRepair)
   {
      boolean bRet =  super.checkSecondaryImports(bRepair);

      for (int i = 0; i < usages.size(); i++)
      {
         JboEntityUsage usage = (JboEntityUsage) usages.get(i);
         // Uses |= rather than || so every usage, attribute and criteria is still checked and
         // repaired after one returns true.
         bRet |= usage.checkSecondaryImports(bRepair);
      }

      for (int i = 0; i < attrs.size(); i++)
      {
         JboViewAttr attr = (JboViewAttr) attrs.get(i);
         bRet |= attr.checkSecondaryImports(bRepair);
      }

      if (mCriteria != null)
      {
         for (int i = 0; i < mCriteria.size(); i++)
         {
            bRet |= ((JboViewCriteria) mCriteria.get(i)).checkSecondaryImports(bRepair);
         }
      }

      return bRet;
   }

   /**
    * check if an vo usage does not have a single attribute defined for it
    * and is not referenced in the query
    */
   public String checkEntityInstanceAttributeWarning()
   {
      // Shadows the fields with the extended lists, so the check sees the extended usages and
      // attributes too.
      ArrayList usages = getExtendedUsagesList();
      ArrayList attrs = getExtendedAttributesList(false);

      String warnings = "";

      for (int i = 0; i < usages.size(); i++)
      {
         JboEntityUsage usage = (JboEntityUsage) usages.get(i);
         boolean bFoundUsage = false;

         for (int j = 0; j < attrs.size(); j++)
         {
            JboViewAttr attr = (JboViewAttr) attrs.get(j);
            JboEntityUsage attrUsage = attr.getOwningUsage();
            if (attrUsage != null && attrUsage.getFullName().equals(usage.getFullName()))
            {
               bFoundUsage = true;
               break;
            }
         }

         if (!bFoundUsage)
         {
            JboEntity entity = usage.getEntity();
            String aliasName = entity.getAliasName();

            if (aliasName == null || aliasName.length() == 0)
            {
               // Falls back to the database object name when the entity has no alias; if both are
               // null the usage stays unfound.
               aliasName = entity.getDBObjectName();
            }

            if (aliasName != null)
            {
               // search for the alias anywhere in the sql
               aliasName = aliasName.toLowerCase() + ".";

               String sql = null;
               // Expert mode searches the full SQL; otherwise only the where clause is searched.
               if (isExpertMode())
               {
                  sql = queryClause.getFullSql();
               }
               else
               {
                  sql = queryClause.getWhereClause();
               }

               int index = -1;
               if (sql != null)
               {
                  sql = sql.toLowerCase(); // ignore case for the search.
                  index = sql.indexOf(aliasName, 0);
               }

               // A match counts only at the start of the SQL or after a non letter-or-digit, so
               // "emp." is not found inside "xemp.". Each retry starts one character past the
               // previous match.
               while (index >= 0)
               {
                  // make sure it's a delimiter and not other character
                  //(ex. ValidEmpIds something )
                  if (index == 0 || !Character.isLetterOrDigit(sql.charAt(index - 1)))
                  {
                     bFoundUsage = true;
                     break;
                  }

                  index = sql.indexOf(aliasName, index + 1);
               }
            }
         }

         if (!bFoundUsage)
         {
            // Each unreferenced usage goes on its own line with a three-space indent; the result
            // is "" when every usage is found.
            warnings += "\n   " + usage.getFullName();
         }
      }

      if (warnings.length() > 0)
      {
         Object[] args = { getFullName() };
         warnings = Res.format(Res.USAGE_NO_ATTRIBUTES_WARNING, args) + warnings;
      }

      return warnings;
   }

  /**
   * Returns a warning only for a static view, own or inherited, with no key attribute. Otherwise
   * it returns null.
   */
  protected String checkStaticViewKeyAttributesWarning() {
    if (isStaticView()) {
      boolean bFound = false;
      ArrayList attrs = getExtendedAttributesList(false);
      for (int i=0;i<attrs.size();i++) {
         JboViewAttr attr = (JboViewAttr)attrs.get(i);
         if (attr.isKeyAttr()) {
           bFound = true;
           break;
         }
      }

      if (!bFound) { // didn't find any view key attributes
        Object[] args = { getFullName() };
        return Res.format(Res.VO_NO_KEY_ATTRIBUTES_WARNING,args);
      }
      else
        return null;
    }
    else
      return null;
  }
  /**
   * Builds the bundle key for one cell, e.g. path "p.Vo", row 2, col 3 gives "p.Vo.SL_2_3".
   */
  private static String getStaticListCellId(String voClassPath,int row,int col)
  {
    return voClassPath + ".SL_" + row + "_" + col;
  }
  /**
   * The old list's cell keys are cleared before the new values are written. Both lists share the
   * same key scheme, so doing it the other way round would wipe cells that were just set. Clearing
   * also removes keys left over when the new list is smaller.
   */
  private void replaceStaticListMsgBundle(JboStaticList oldList,JboStaticList newList)
  {
    String voClassPath = getPackageName() + "." + getName();

    if (null != oldList) {
      for (int i = oldList.getRows() - 1; i >= 0; --i)
      {
        for (int j = oldList.getColumns() - 1; j >= 0; --j)
          setResourceString(getStaticListCellId(voClassPath, i, j), null);
      }
    }

    if (null != newList) {
      String[][] contents = newList.getContents();
      for (int i = 0; i < newList.getRows(); ++i)
      {
        for (int j = 0; j < newList.getColumns(); ++j)
          setResourceStringNoCheck(getStaticListCellId(voClassPath, i, j),contents[i][j]);
      }
      if (oldList!=null)
      {
        // Keeps the old list's element on the replacement so it stays in the same place in the
        // definition.
        newList.setElement(oldList.getElement());
      }
    }
  }
  /**
   * Reads each static-list cell back from the message bundle, reloading it first. Returns null
   * when the list has no rows, and a missing cell string becomes "". mStaticList must be non-null.
   */
  private final String[][] buildStaticListContents()
  {
    String[][] contents = null;
    if (mStaticList.getRows() > 0)
    {
      reLoadBundle();
      String voClassPath = getPackageName() + "." + getName();
      contents = new String[mStaticList.getRows()][mStaticList.getColumns()];
      for (int i = 0; i < mStaticList.getRows(); ++i)
      {
        for (int j = 0; j < mStaticList.getColumns(); ++j)
        {
          String value = getResourceString(getStaticListCellId(voClassPath, i, j));
          contents[i][j] = (null != value) ? value : "";
        }
      }
    }
    return contents;
  }
  /**
   * A view is static if it or any view it extends has a static list.
   */
  public boolean isStaticView() {
    if (mStaticList!=null)
      return true;

    JboView extendedVo = (JboView)getSuperObjectNoException(this);
    if (extendedVo!=null) {
      return extendedVo.isStaticView();
    }

    return false;
  }
  /**
   * Compares against the effective list, own or inherited. A list equal to it is not stored, so a
   * view extending a static view keeps no copy of the ancestor's contents.
   */
  public void setStaticList( JboStaticList staticList )
  {
    JboStaticList list = getExtendedStaticList();
    if (list==null || !list.isContentsEquals(staticList) )
    {
      replaceStaticListMsgBundle(mStaticList,staticList);
      mStaticList = staticList;

      if ( staticList != null )
        mStaticList.setObjectOwner(this);
    }
  }

  public JboStaticList getStaticList()
  {
    return mStaticList;
  }

  public JboStaticList getExtendedStaticList()
  {
    if (mStaticList==null)
    {
      JboView extendedVo = (JboView)getSuperObjectNoException(this);
      if (extendedVo!=null) {
        return extendedVo.getExtendedStaticList();
      }
    }
    return mStaticList;
  }
  /**
   * cols must be non-empty, ascending, distinct and in range, since cols[0] is read first and each
   * skipped index advances to the next entry. Example: 4 columns with cols {1,3} keep old columns
   * 0 and 2 as new 0 and 1.
   */
  public void removeColumnFromStaticList( int[] cols )
  {
    JboStaticList staticList = getStaticList();
    if (staticList != null) {
      String[][] oldContents = staticList.getContents();
      if (oldContents!=null) {
        int numRows = oldContents.length;
        if (numRows > 0) {
          int newCount=0;
          int j=0, col=cols[j];
          int numCols = oldContents[0].length;
          String[][] newContents = new String[numRows][numCols-cols.length];

          // newCount is the next free column in newContents; only columns that are not skipped
          // advance it.
          for (int i=0; i<numCols; i++) {
            if (i == col) {
              j++;
              if (cols.length > j) {
                col = cols[j];
              } else {
                col = -1;
              }
              // Skip the deleted attribute column
            } else {
              // Copy column i in all rows from the old contents to the new contents
              moveStaticRow(oldContents, newContents, numRows, i, newCount);
              newCount++;
            }
          }
          JboStaticList newStaticList = new JboStaticList();
          newStaticList.setName(getName());
          newStaticList.setContents(newContents);
          setStaticList(newStaticList);
        }
      }
    }
  }

  /**
   * Appends one empty column at the end (cells stay null). Existing columns keep their index. The
   * contents are replaced on the current list rather than through setStaticList.
   */
  public void addColumnInStaticList()
  {
    JboStaticList staticList = getStaticList();
    if (staticList != null) {
      String[][] oldContents = staticList.getContents();
      int numRows = oldContents.length;
      if (numRows > 0) {
        int    numCols = oldContents[0].length;
        String[][] newContents = new String[numRows][numCols+1];
        for (int col=0; col<numCols; col++) {
          for (int row=0; row<numRows; row++) {
            newContents[row][col] = oldContents[row][col];
          }
        }
        staticList.setContents(newContents);
      }
    }
  }

  // Reorders the static list columns to follow the new attribute order.
  public void moveColumnInStaticList( ArrayList origAttrList, ArrayList newAttrList )
  {
    JboStaticList staticList = getStaticList();
    if (staticList != null) {
      String[][] oldContents = staticList.getContents();
      int numRows = oldContents.length;
      if (numRows > 0)
      {
        int numCols = oldContents[0].length;
        // simple extra validity check
        if ( numCols == origAttrList.size() && numCols == newAttrList.size() )
        {
          String[][] newContents = new String[numRows][numCols];
          for (int col=0; col<numCols; col++)
          {
            // Example: orig [A,B,C], new [C,A,B] takes old columns 2,0,1 in that order.
            int index = origAttrList.indexOf(newAttrList.get(col));
            for (int row=0; row<numRows; row++)
            {
                newContents[row][col] = oldContents[row][index];
            }
          }
          staticList.setContents(newContents);
        }
      }
    }
  }

  /**
   * cols must be ascending with cols[0] >= 1. The selected columns are packed from one column
   * before the first of them, and the other columns in that span follow. Example: [a,b,c,d,e] with
   * cols {2,3} gives [a,c,d,b,e].
   */
  public void moveUpColumnInStaticList( int[] cols )
  {
    JboStaticList staticList = getStaticList();
    if ( staticList != null )
    {
      String[][] oldContents = staticList.getContents();
      int numRows = oldContents.length;
      if (numRows > 0) {
        int index = 0;
        int col = cols[index];
        int numCols = oldContents[0].length;

        // start gets the selected columns, mid the unselected ones inside start..end, and columns
        // outside that span keep their index.
        int start = col - 1;
        int mid = (col - 1) + cols.length;
        int end = cols[cols.length - 1];

        String[][] newContents = new String[numRows][numCols];

        for (int i = 0; i < numCols; ++i)
        {
          if ( i >= start && i <= end )
          {
            if ( i == col) {
              moveStaticRow(oldContents, newContents, numRows, i, start++);
              ++index;
              if ( index < cols.length )
                col = cols[index];
            } else {
              moveStaticRow(oldContents, newContents, numRows, i, mid++);
            }
          } else {
            moveStaticRow(oldContents, newContents, numRows, i, i);
          }
        }

        JboStaticList newStaticList = new JboStaticList();
        newStaticList.setName(getName());
        newStaticList.setContents(newContents);
        setStaticList(newStaticList);
      }
    }
  }

  /**
   * cols must be ascending. The selected columns go to cols[0]+cols.length onward, and the columns
   * after them move up into the freed slots. Example: [a,b,c] with cols {1} gives [a,c,b]. Every
   * target needs cols[0]+2*cols.length-1 < column count.
   */
  public void moveDownColumnInStaticList( int[] cols )
  {
    JboStaticList staticList = getStaticList();
    if ( staticList != null )
    {
      String[][] oldContents = staticList.getContents();
      int numRows = oldContents.length;
      if (numRows > 0) {
        int index = 0;
        int col = cols[index];
        int numCols = oldContents[0].length;

        int start = col;
        int mid = start + cols.length;
        int end = mid + cols.length - 1;

        String[][] newContents = new String[numRows][numCols];

        for (int i = 0; i < numCols; ++i)
        {
          if ( i >= start && i <= end )
          {
            if ( i == col) {
              moveStaticRow(oldContents, newContents, numRows, i, mid++);
              ++index;
              if ( index < cols.length )
                col = cols[index];
            } else {
              moveStaticRow(oldContents, newContents, numRows, i, start++);
            }
          } else {
            moveStaticRow(oldContents, newContents, numRows, i, i);
          }
        }

        JboStaticList newStaticList = new JboStaticList();
        newStaticList.setName(getName());
        newStaticList.setContents(newContents);
        setStaticList(newStaticList);
      }
    }
  }

  private void moveStaticRow(String[][] oldContents, String[][] newContents, int numRows, int fromCol, int toCol)
  {
    for (int k = 0; k < numRows; ++k)
    {
      newContents[k][toCol] = oldContents[k][fromCol];
    }
  }

  public String getXMLElementTag() {
    return "ViewObject";
  }

  public String getDefXMLNameSpace() {
    return "http://xmlns.oracle.com/bc4j";
  }

  public Class getDefaultRuntimeClass()
  {
    return JboBaseClasses.VIEW_RUNTIME;
  }

  public Class   getDefaultDefRuntimeClass()
  {
    return JboBaseClasses.VIEW_RUNTIME_DEF;
  }

  public Class   getDefaultCollRuntimeClass()
  {
    if (isPluggableDataSource()) {
      return JboBaseClasses.VIEW_RUNTIME_DSCOLL;
    }
    return JboBaseClasses.VIEW_RUNTIME_COLL;
  }

  public String getDefaultCollRuntimeClassKey() {
    return VIEWOBJ_EXTENDS_KEY;
  }

  public void setGenerateCollectionClass(boolean val, boolean bUpdateFiles)
  {
    super.setGenerateCollectionClass(val, bUpdateFiles);
  }

  /**
   * The collection class is turned on without updating files, and committed only if its class
   * loaded.
   */
  private void bringCollToLife() {

    if (!getGenerateCollectionClass())
      setGenerateCollectionClass(true, false);

    initCollFile();
    if (jotCollClass != null) {
      commitJotCollFile();
    }
  }

  protected void initCollConstructor()
  {
    JboFileUtil.initJboConstructor(jotCollClass, getCollClassName(), false);
  }

  public ArrayList getExportableMethods(boolean bIncludeSuper, boolean bAllowsCustomClasses) {
    if (isCollClassGenerated() && !isReadOnly())
      refreshJotCollFile();
    return getExportableMethodsFromClass(getJavaCollClass(), bIncludeSuper, JboBaseClasses.ViewObjBase, bAllowsCustomClasses);
  }

  // Returns the exportable row methods
  public ArrayList getRowExportableMethods(boolean bIncludeSuper) {
    return getRowExportableMethods(bIncludeSuper, false);
  }

  // Returns the exportable row methods
  public ArrayList getRowExportableMethods(boolean bIncludeSuper, boolean bAllowsCustomClasses) {
    // If we're not readOnly and have a java footprint, refresh it first
    if (isClassGenerated() && !isReadOnly())
      refreshJotFile();
    return getExportableMethodsFromClass(getJavaClass(), bIncludeSuper, JboBaseClasses.ViewRowBase, bAllowsCustomClasses);
  }

  public boolean hasExportableJavaFile() {
    return isCollClassGenerated();
  }

  public boolean hasRowExportableJavaFile() {
    return isClassGenerated();
  }

  /**
   * Example: "Emp" gives "EMP", or "VIEWLINK_EMP" when bAssoc is true.
   */
  protected String getConstantName(String name, boolean bAssoc) {
    name = bAssoc ? "VIEWLINK_" + name.toUpperCase() :
                    name.toUpperCase();
    return name;
  }

  /**
   * Stored accessors are written first. For each link end, the bCheckList=true calls below write
   * only when no stored accessor matches, so no accessor is written twice. A size of -1 for a null
   * list skips the loop.
   */
  private void writeLinkAccessors(DefWriter jos) throws DefPersistenceException {
    checkLoadResolveLinkAccessors();
    if (linkAccessors.size() > 0) {
      int size = linkAccessors.size();
      for (int i = 0; i < size; i++) {
        ViewLinkAccessor la = (ViewLinkAccessor)linkAccessors.get(i);
        writeLinkAccessor(jos, la );
      }
    }

    List detLinks = getDetailAssocsList();
    int detLinksSize = (detLinks == null ? -1 : detLinks.size());
    for (int i = 0; i < detLinksSize; i++) {
      JboViewLink link = (JboViewLink)detLinks.get(i);
      writeLinkAccessor(jos, link, link.getSrcEnd(), true, true );
    }

    List mastLinks = getMasterAssocsList();
    int mastLinksSize = (mastLinks == null ? -1 : mastLinks.size());
    for (int i = 0; i < mastLinksSize; i++) {
      JboViewLink link = (JboViewLink)mastLinks.get(i);
      writeLinkAccessor(jos, link, link.getDstEnd(), false, true );
    }
  }

  private void writeLinkAccessor(DefWriter jos, ViewLinkAccessor la ) throws DefPersistenceException
  {
    if ( la.end != null && la.link != null) {
      // accessor is bound to a link and end
      doWriteViewLinkAccessor(jos, la);
    } else {
      jos.writeObject(la );
    }
  }

  private void writeLinkAccessor(DefWriter jos, JboViewLink link, JboViewLinkEnd end, boolean bSrc, boolean bCheckList ) throws DefPersistenceException {
    if (end.isExposedAccessor()) {
      // check for an existing ViewLinkAccessor for this view link end mapping:
      ViewLinkAccessor la = getLinkAccessor(link, end, bSrc);
      if (!bCheckList || la == null) {
        //  if null, then create a new one with this viewlinkend mapping.
        if (la == null) {
          String name = getViewLinkAccessorName(link, end, bSrc);
          String type = getViewLinkAccessorReturnType(link, bSrc);
          la = new ViewLinkAccessor(this, end, name, type);
          la.setObjectOwner(this);

          la.link = link;
          la.end = end;
          // The new accessor is kept, so later lookups for this link end find it.
          linkAccessors.add(la);
        }
        doWriteViewLinkAccessor(jos, la);
      }
    }
  }


  private void doWriteViewLinkAccessor(DefWriter jos, ViewLinkAccessor la) throws DefPersistenceException {
    // only exposed accessors are written
    if (la.end != null && la.end.isExposedAccessor())
      jos.writeObject(la);
  }

  protected String getViewLinkAccessorName(JboViewLink link, JboViewLinkEnd end, boolean bSrc) {
    String linkEndFinderName = end.getFinderName();
    // Without an end finder name, the source side falls back to the link's destination finder name
    // and the destination side to its source finder name.
    linkEndFinderName = (linkEndFinderName == null) ? (bSrc ? link.getDstFinderName() : link.getSrcFinderName()) : linkEndFinderName;
    return linkEndFinderName;
  }

  /**
   * An accessor matches when its link full name equals the link's, and either its name equals the
   * end's finder name (with the same fallback as getViewLinkAccessorName) or its end has the same
   * full name. Accessors not bound to a link and end are never matched.
   */
  protected ViewLinkAccessor getLinkAccessor(JboViewLink link, JboViewLinkEnd end, boolean bSrc ) {
    if (link == null || end == null) return null;

    for (int i=0; i < linkAccessors.size(); i++) {
      ViewLinkAccessor la = (ViewLinkAccessor)linkAccessors.get(i);
      if (la.link != null && la.end != null) {
        String laLinkFullName = la.getLinkFullName();
        String linkFullName = link.getFullName();
        String linkEndFinderName = end.getFinderName();
        linkEndFinderName = (linkEndFinderName == null) ? (!bSrc ? link.getSrcFinderName() : link.getDstFinderName()) : linkEndFinderName;
        if (laLinkFullName.equals(linkFullName)) {
          if (linkEndFinderName != null && la.getName().equals(linkEndFinderName) ) {
            return la;
          } else if (end.getFullName().equals(la.end.getFullName())) {
            return la;
          }
        }
      }
    }
    return null;
  }

  // check for the existence of discriminator columns
  public boolean hasDiscriminatorColumn() {
    ArrayList al = getExtendedAttributesList(false);
    int size = al.size();
    for (int i = 0; i < size; i++) {
      if (((JboViewAttr)al.get(i)).isDiscrColumnCalculated())
        return true;
    }
    return false;
  }

  public void removeViewKey(JboViewKey key) {
    if (mViewKeys != null && mViewKeys.contains(key)) {
      notifyBeforeSet("removeViewKey");
      mViewKeys.remove(key);
      notifyAfterSetForObject("removeViewKey", key);
    }
  }

  public void addViewKey(JboViewKey key) {
    notifyBeforeSet("addViewKey");
    // Removing first keeps each key in the list at most once; re-adding a key moves it to the end.
    removeViewKey(key);
    if (mViewKeys == null) mViewKeys = new ArrayList(4);
    mViewKeys.add(key);
    key.setOwningView(this);
    notifyAfterSetForObject("addViewKey", key);
  }

  private void removeKeyAttribute(String attrName) {
    if (keyAttrNames != null && keyAttrNames.contains(attrName)) {
      keyAttrNames.remove(attrName);
    }
  }

  public void setKeyAttributeNames(ArrayList attrNames) {
    keyAttrNames = attrNames;
  }

  public ArrayList getKeyAttributeNames() {
    return keyAttrNames;
  }

  public void reCalcCustomKeyAttrs() {
    keyAttrNames = new ArrayList(1);
  }

  /**
   * Returns the failure instead of throwing; null means the query prepared and ran. "1=2" makes
   * the query return no rows, so only its SQL is checked. Nothing is checked in SQL independence
   * mode.
   */
  public Exception testSQL() {
    if (isSQLIndependenceMode()) return null;
    PreparedStatement stmt = null;
    ResultSet   rset = null;
    try {
      StringBuffer theSQL = new StringBuffer();
      JboConnection jboConnection = getApplication().getConnection();
      jboConnection.connect();
      Connection javaConnection = jboConnection.getConnection();
      if (javaConnection!=null) {
        if (bExpertMode) {
          String sqlClauseText = getQueryClause().getFullSql(null, null, false, getApplication());
          if (sqlClauseText==null || sqlClauseText.length()==0) {
            // User has specified an empty query for this expert mode view -- exit happily:
            return null;
          } else {
            // An expert query is wrapped as a subquery so the filter can be added without parsing
            // its own where clause.
            theSQL.append("select * from (").append(sqlClauseText).append(") QRSLT where 1=2");
          }
        } else {
          JboQueryClause clause = null;
          ArrayList usages = getExtendedUsagesList();
          if (usages.size() > 0) {
            clause = getQueryClause(this, new JboQueryClause(), usages);
          }
          else {
            clause = getQueryClause();
            if (clause == null)
              return new JboException(Res.getString(Res.TEST_SQL_NO_QUERY_CLAUSE));
          }
          // The where clause is saved because the clause may be this view's own. It is put back
          // after the full SQL is built so the test filters are not kept.
          String originalWhere = clause.getWhereClause();

          if (isEffectiveDated()) {
            String effDtClause = JboQueryClause.buildEffectiveDateWhereClause(this, usages, 0);
            if (effDtClause != null && effDtClause.length() > 0) {
              clause.appendToWhereClause(effDtClause);
            }
          }
          clause.appendToWhereClause("1=2");
          theSQL.append(clause.getFullSql(usages, (JboAttributeList)getExtendedAttributesList(), true, getApplication()));
          clause.setWhereClause(originalWhere);
        }
        boolean bOracleBindingStyle = (getBindingStyle() == 1);
        // Parameters become null so the statement runs without any bind values. Binding style 1
        // selects the Oracle placeholder form.
        stmt = javaConnection.prepareStatement(
                                JboQueryClause.replaceParametersWithNull(theSQL.toString(),
                                                                         bOracleBindingStyle));
        rset = stmt.executeQuery();
        return null;
      } else {
        return new JboException(Res.getString(Res.VALID_CONNECTION_ERROR));
      }
    } catch (SQLException e) {
      return e;
    } catch (Exception e) {
      return e;
    } finally {
      // Close the resultset and statement
      try {
        // Errors while closing are ignored so the result reported is the one from the query.
        if (rset != null) {
          rset.close();
          rset = null;
        }
        if (stmt != null) {
          stmt.close();
          stmt = null;
        }
      } catch (Exception q) {
      }
    }
  }

  /**
   * Only 0 ("Partial") and 1 ("Full") are accepted. Other values are ignored without notice.
   * Listeners are told only when the value changes.
   */
  public void setPageIterMode(int num) {
    switch (num) {
      case 0:
      case 1:
        if (mPageIterMode != num) {
          mPageIterMode = num;
          notifyAfterSetProperty(PNAME_pageIterMode);
        }
        break;
      default:
        break;
    }
  }

  public int getPageIterMode() {
    return mPageIterMode;
  }

  public String getPageIterModeString() {
    return getPageIterModeString(mPageIterMode);
  }

  public String getPageIterModeString(int pageIterMode) {
    switch (pageIterMode) {
      case 0:
        return "Partial";
      case 1:
        return "Full";
      default:
        return "";
    }
  }

  public boolean isViewLinkAccessorRetained() {
    return mViewLinkAccessorRetained;
  }

  public void setViewLinkAccessorRetained(boolean b) {
    if (mViewLinkAccessorRetained != b) {
      notifyBeforeSet(PNAME_pageIterMode);
      mViewLinkAccessorRetained = b;
      notifyAfterSetProperty(PNAME_pageIterMode);
    }
  }

  // check for the existence of any interMedia type attributes
  public boolean containsIntermediaTypes() {
    JboViewAttr[] attrs = getAttributes();
    for (int AttrNo = 0; AttrNo < attrs.length; AttrNo++) {
      if (attrs[AttrNo].isInterMediaType()) {
        return true;
      }
    }
    return false;
  }

  public void generateClientCode() {
    if (isClientProxyNeeded()) {
      createClientFile();
    }
    if (isClientRowProxyNeeded()) {
      createClientRowFile();
    }
  }

  //------------------------- Exposing Interfaces ---------------------------------

  public List getExportedInterfaceBaseNames() {
    return mExportedInterfaceBases;
  }

  /**
   * Names in the current list but not in the new one are recorded as deleted. The deleted list
   * only grows here. The new names are copied in, not kept as the caller's list.
   */
  public void setExportedInterfaceBaseNames(List interfaces) {
    List existing = getExportedInterfaceBaseNames();
    Iterator iter = existing.iterator();
    while (iter.hasNext()) {
      Object interfaceName = iter.next();
      if (!interfaces.contains(interfaceName)) {
        mDeletedExportedInterfaceBases.add(interfaceName);
      }
    }
    mExportedInterfaceBases.clear();
    mExportedInterfaceBases.addAll(interfaces);
  }

  public ArrayList getExportableInterfaceBaseNames() {
    // If we're not readOnly and have a java footprint, refresh it first
    if (isCollClassGenerated() && !isReadOnly()) {
      initCollFile(); // "refresh"
    }
    return doGetExportableInterfaceBaseNames(getCollSuperClassName(), JboBaseClasses.ViewObjBase, false);
  }

  protected ArrayList doGetExportableInterfaceBaseNames(String superClassName, String rtSuperClassName, boolean bRow) {
    // get all the interfaces derived solely from the viewobject or viewrow runtime class:
    Object project = getApplication().getIdeProject();
    Object baseClass = getJavaUtil().getJavaClassFromProject(project, superClassName);
    ArrayList inters = getExportableInterfaceNames(baseClass, true, rtSuperClassName);

    // finally, remove any interfaces already exported by this object or its ancestors
    if (getSuperObjectNoException(this) != null) {
      // Walks backwards so removing an entry does not shift the ones still to check. Each name is
      // tested against this view and every ancestor's exported interface.
      for (int i = inters.size() - 1; i >= 0; --i) {
        String interName = (String)inters.get(i);
        JboView superTest = this;
        do {
          if (interName.equals(bRow ? superTest.getFullRowExportIntfClassName() : superTest.getFullVOExportIntfClassName())) {
            inters.remove(i);
            break;
          }
        } while ((superTest = (JboView)superTest.getSuperObjectNoException(superTest)) != null);
      }
    }
    return inters;
  }


  public List getExportedRowInterfaceBaseNames() {
    return mExportedRowInterfaceBases;
  }

  /**
   * Same rule as setExportedInterfaceBaseNames, for the row interfaces.
   */
  public void setExportedRowInterfaceBaseNames(List interfaces) {
    List existing = getExportedRowInterfaceBaseNames();
    Iterator iter = existing.iterator();
    while (iter.hasNext()) {
      Object interfaceName = iter.next();
      if (!interfaces.contains(interfaceName)) {
        mDeletedExportedRowInterfaceBases.add(interfaceName);
      }
    }
    mExportedRowInterfaceBases.clear();
    mExportedRowInterfaceBases.addAll(interfaces);
  }

  /**
   *  Builds a list of exportable row interfaces. 
   **/  
  public ArrayList getExportableRowInterfaceBaseNames()
  {
    if (isClassGenerated() && !isReadOnly())
      initFile();
    // The generated file is initialized only for a generated class that is not read-only, before
    // the interface names are collected from it.
    return doGetExportableInterfaceBaseNames(getRowSuperClassName(), JboBaseClasses.ViewRowBase, true);
  }

  /**
   *  Internal method to create the client side row source file.
   */
  private void createClientRowFile() 
  {
    JboProxyCodeGenerator generator = JboProxyCodeGenerator.getInstance(JboViewRowProxy.class);
    generator.generateCode(new JboViewRowProxyImpl(this));
    // The dirty flag is cleared only after generation returns. If generateCode throws, the flag
    // stays set.
    bJavaRowClientDirty = false;
  } 

  /**
   *  Internal method to create the client side view source file.
   */
  private void createClientFile() 
  {
    JboProxyCodeGenerator generator = JboProxyCodeGenerator.getInstance(JboViewProxy.class);
    generator.generateCode(new JboViewProxyImpl(this));
    bJavaVOClientDirty = false;
  }

  public boolean isClientProxyNeeded()
  {
    // AMC objects never get a client view proxy, whatever the export setting.
    return !JboUtil.isAMCObject(this) && isExportInterfaceNeeded();    
  }

  public boolean isClientRowProxyNeeded()
  {
    return isExportRowInterfaceNeeded();    
  }
  
  /**
   * Gets the client-side collection's interface name
   * @param forRow is for the row class name
   * @return The class name
   */
  protected String getExportIntfClassName(boolean forRow)
  {
    return forRow ? getRowExportIntfClassName() : getVOExportIntfClassName();
  }
  
  /**
   * Gets the client-side collection's interface full name
   * @param forRow is for the row class name
   * @return The class name
   */
  protected String getFullExportIntfClassName(boolean forRow)
  {
    return forRow ? getFullRowExportIntfClassName() : getFullVOExportIntfClassName();
  }

  /**
   * Gets deleted elements exported methods list
   * @param forRow is for the row class name
   * @return The list of deleted methods
   */
  protected ArrayList getDeletedExportedMethods(boolean forRow)
  {
    return forRow ? getDeletedRowExportedMethodsList() : getDeletedVOExportedMethodsList();
  }

  /**
   * Clears client-side methods
   * @param methods The methods to clear
   * @param deletedMethods The deleted methods
   * @param forRow is for the row class name
   */
  protected void clearClientMethods(Object jotSrc, ArrayList methods, ArrayList deletedMethods, boolean forRow)
  {
    // Both the current and the deleted method lists are cleared with the same arguments.
    JboAppModule.clearClassMethods(jotSrc, methods, null, forRow);
    JboAppModule.clearClassMethods(jotSrc, deletedMethods, null, forRow);
  }
  
  /**
   * Gets the view client class URL.
   * @return the java file URL
   */
  public URL getClientVOFileURL()
  {
    URL clientSourcePathURL = getSourcePathURL();
    return JboFileUtil.getFileURL(clientSourcePathURL, getFullClientVOClassName(), "java");
  }

  /**
   * Gets the view client class name (ViewObjectImpl - ClientProxySuffix).
   * @return the class name
   */
  public String getClientVOClassName()
  {
    if (isCollClassGenerated()) // if class is generated, we must lookup the real name
    {
      // The resolver is consulted only while the class names are not yet initialized. When it
      // yields null for both the cached name and the default package-qualified name, the names are
      // loaded before mVOClientClassName is read.
      if ( ( !bInitClassNames && classNameResolver1(mVOClientClassName, getPackageName() + "." + getClientVOClassName(getApplication(), getName())) == null)
        ) 
        checkLoadResolveClassNames();

      // A resolved name is stored fully qualified, so only its short part is returned. With no
      // resolved name, the name is built from the application and the view name.
      if (mVOClientClassName != null)
        return JboUtil.getNameFromClassName(mVOClientClassName);
    }
    return getClientVOClassName(getApplication(), getName());
  }

  /**
   * Gets the view client class full name (package.ViewObjectImpl - ClientProxySuffix).
   * @return the class name
   */
  public String getFullClientVOClassName()
  {
    if (isCollClassGenerated()) // if class is generated, we must lookup the real name
    {
      if ( ( !bInitClassNames && classNameResolver1(mVOClientClassName, getPackageName() + "." + getClientVOClassName(getApplication(), getName())) == null)
        ) 
        checkLoadResolveClassNames();

      if (mVOClientClassName != null)
        return mVOClientClassName;
    }
    // The fallback joins the client proxy package with the short name. For example, package
    // "a.client" and short name "DeptVOClient" give "a.client.DeptVOClient".
    return getClientProxyPackageName() + "." + getClientVOClassName();
  }

  /**
   * Returns the name of the client view object super class. 
   * @return the class name
   */
  public String getClientVOSuperClassName()
  {
    if (getApplication() != null)
    {
      // Walks up the extends chain until an ancestor needs a client proxy and uses that ancestor's
      // client class. The configured class under VIEWOBJ_CLIENT_EXTENDS_KEY, or the runtime
      // default, is used only when there is no application or no super object.
      JboView extendedVO = (JboView)getSuperObjectNoException(this);
      if (extendedVO != null)
        if (extendedVO.isClientProxyNeeded())
          return extendedVO.getFullClientVOClassName();
        else
          return extendedVO.getClientVOSuperClassName();
    }
    return JboBaseObject.getClassName(getApplication(), getFullClientVOClassName(), null, VIEWOBJ_CLIENT_EXTENDS_KEY, JboBaseClasses.VIEW_RUNTIME_CLIENT_SUPERCLASS.getName());
  }

  /**
   * Gets the client-side row/VO class name
   * @param forRow is for the row class name
   * @return The class name
   */
  protected String getClientClassName(boolean forRow)
  {
    return forRow ? getClientRowClassName() : getClientVOClassName();
  }

  /**
   * Gets the row client class name (ViewRowImpl - ClientProxySuffix).
   * @return the class name
   */
  public String getClientRowClassName()
  {
    if (isClassGenerated()) // if class is generated, we must lookup the real name
    {
      // Same lookup rule as the view client name, applied to mRowClientClassName. It is gated by
      // isClassGenerated rather than isCollClassGenerated.
      if ((!bInitClassNames && classNameResolver1(mRowClientClassName, getPackageName() + "." + getClientRowClassName(getApplication(), getName())) == null)
        ) // get the lookup, reset the class names
        checkLoadResolveClassNames();
                                      
      if (mRowClientClassName != null)
        return JboUtil.getNameFromClassName(mRowClientClassName);
    }

    return getClientRowClassName(getApplication(), getName());
  }

  /**
   * Gets the row client class full name (package.ViewRowImpl - ClientProxySuffix).
   * @return the class name
   */
  public String getFullClientRowClassName()
  {
    if (isClassGenerated()) // if class is generated, we must lookup the real name
    {
      if ((!bInitClassNames && classNameResolver1(mRowClientClassName, getPackageName() + "." + getClientRowClassName(getApplication(), getName())) == null)
        ) // get the lookup, reset the class names
        checkLoadResolveClassNames();
                                      
      if (mRowClientClassName != null)
        return mRowClientClassName;
    }

    return getClientProxyPackageName() + "." + getClientRowClassName();
  }

  /**
   * Returns the name of the client row or view object super class. 
   * @return the class name
   */
  protected String getClientSuperClassName(boolean forRow)
  {
    return forRow ? getClientRowSuperClassName() : getClientVOSuperClassName();
  }

  /**
   * Returns the name of the client row object super class. 
   * @return the class name
   */
  public String getClientRowSuperClassName()
  {
    if (getApplication() != null)
    {
      // Same chain walk as getClientVOSuperClassName, but it tests for a row proxy and ends at
      // VIEWROW_CLIENT_EXTENDS_KEY.
      JboView extendedVO = (JboView)getSuperObjectNoException(this);
      if (extendedVO != null)
        if (extendedVO.isClientRowProxyNeeded())
          return extendedVO.getFullClientRowClassName();
        else
          return extendedVO.getClientRowSuperClassName();
    }
    return JboBaseObject.getClassName(getApplication(), getFullClientRowClassName(), null, VIEWROW_CLIENT_EXTENDS_KEY, JboBaseClasses.VIEW_RUNTIME_CLIENT_ROW_SUPERCLASS.getName());
  }

  /**
   * Gets the row client class URL.
   * @return the java file URL
   */
  public URL getClientRowFileURL()
  {
    URL clientSourcePathURL = getSourcePathURL();
    return JboFileUtil.getFileURL(clientSourcePathURL, getFullClientRowClassName(), "java");
  }

  
  /**
   * Returns a list of ListBindings for the attributes included in view.
   */
  public ArrayList getExtendedListBindingListFromUsages()
  {
    ArrayList list = new ArrayList();
    ArrayList eoUsages = getExtendedUsagesList(); 
    // A null usage list yields an empty result, but each entity's binding list and primary
    // attribute list must be non-null. The break adds a binding at most once per usage. Two usages
    // of the same entity can therefore add the same binding twice.
    for (int i = 0; null != eoUsages && i < eoUsages.size(); i++)
    {
      JboEntity entity = ((JboEntityUsage)eoUsages.get(i)).getEntity();
      ArrayList lvs = entity.getExtendedListBindingList();
      for (int j = 0; j < lvs.size(); j++)
      {
        JboListValue lv = (JboListValue)lvs.get(j);
        ArrayList primaryAttrs = entity.getPrimaryAttributesListOnListBinding(lv.getName());
        for (int k = 0; k < primaryAttrs.size(); k++)
        {
          JboEntityAttr entityAttr = (JboEntityAttr)primaryAttrs.get(k);
          if (findViewAttrForEntityAttr(entityAttr) != null)
          {
            list.add(lv);
            break;
          }
        }
      }
    }
    return list;
  }

  /**
   * Method use to rebuild the attribute list from entity usages.
   * It is used to restore the view objects default attribute list.
   */
  public void recoverAttributeListFromUsage()
  {
    // Each pass removes the current head. The loop ends only if removeAttribute takes the
    // attribute out of attrs.
    while (attrs.size() > 0)
      removeAttribute((JboAttribute)attrs.get(0));

    ArrayList usages = getExtendedUsagesList();
    int nPos = 0;
    for (int i = 0; i < usages.size(); i++)
    {
      JboEntityUsage usage = (JboEntityUsage)usages.get(i);
      JboEntity entity = usage.getEntity();
      ArrayList entityAttrs = entity.getExtendedAttributesList(false); // do not include computed fields from ExpertMode
      for (int j = 0; j < entityAttrs.size(); j++)
      {
        JboEntityAttr eAttr = (JboEntityAttr)entityAttrs.get(j);
        JboViewAttr qAttr = new JboViewAttr(eAttr);
        // nPos runs across all usages, so the attributes keep usage order. For example, a usage
        // with 3 attributes fills positions 0 to 2, and the next usage's 2 attributes go to
        // positions 3 and 4.
        qAttr.setName(getUniqueChildName(qAttr.getName()));
        addAttribute(qAttr, nPos++, usage);
        // A non-persistent attribute that is not calculated becomes unmapped. A calculated one
        // instead takes the entity's column name as its alias.
        if (!eAttr.isPersistent() && !JboEntityAttr.isCalculatedAttr(eAttr))
          qAttr.setMapped(false);
        if (JboEntityAttr.isCalculatedAttr(eAttr))
          qAttr.setAliasName(eAttr.getColumnName());
      }
    }
  }
  
  /**
   * Gets the permission object assigned to this view
   * @return the permission object
   * @see setPermission
   */
  public JboPermission getPermission()
  {
      return permission;
  }

  /**
   * Sets the permission object for this view
   * @param perm The permission object
   * @see getPermission
   */
  public void setPermission(JboPermission perm)
  {
    permission = perm;
    // A null permission clears the field but leaves the previous owner link on the old object
    // untouched.
    if (permission != null)
      permission.setObjectOwner(this);
  }

  /**
   * Allows the user to get/set the effective dated property.
   * @param flag The flag
   */
  public void setEffectiveDated(boolean flag)
  {
    if (flag != mIsEffectiveDated)
    {
      mIsEffectiveDated = flag;
    }   
  }

  /**
   * Allows the user to get/set the effective dated property.
   * @return The flag
   */
  public boolean isEffectiveDated()
  {
    return mIsEffectiveDated;
  }

  public void addEffectiveDateTransientAttr()
  {
    JboAttribute attr = findAttributeByName(getEffectiveDateTransientAttrName());
    // The flag is set even when nothing is added, so a later removeEffectiveDateTransientAttr
    // still looks up the attribute by name.
    mIsEffectiveDatedAttrAdded = true; // hack to disable adding dpc twice in for extended views
    // The attribute is added only when none of that name exists, the view is effective dated, and
    // at least one usage is effective dated.
    if (attr == null && isEffectiveDated() && hasEffectiveDatedUsage())
    {
      JboViewAttr effDtAttr = new JboViewAttr();
      effDtAttr.setOwningView(this);
      effDtAttr.setName(getEffectiveDateTransientAttrName());
      effDtAttr.setAliasName(getEffectiveDateTransientAttrName());
      effDtAttr.setPassivatable(true);      
      effDtAttr.setPersistent(false);
      effDtAttr.setType("Date");
      // by adding attr directly to the attrs list, help avoid propagation issues.
      attrs.add(effDtAttr);
    }      
  }

  public boolean removeEffectiveDateTransientAttr()
  {
    // The removal happens only after addEffectiveDateTransientAttr has run. It resets the flag and
    // returns true only if an attribute of that name was found and removed.
    if (mIsEffectiveDatedAttrAdded)
    {
      JboAttribute attr = findAttributeByName(getEffectiveDateTransientAttrName());
      mIsEffectiveDatedAttrAdded = false; // hack to disable adding dpc twice in for extended views
      if (attr != null) 
      { 
        removeAttribute(attr); 
        return true;
      }
    }
    return false;
  }
   
  private boolean hasEffectiveDatedUsage()
  {
    // Only this view's own usages are checked, not getExtendedUsagesList.
    for (int i = 0; i < usages.size(); i++)
    {
      JboEntityUsage usage = (JboEntityUsage)usages.get(i);
      if (usage.isEffectiveDated())
        return true;
    }
    return false;
  }

  public String getEffectiveDateTransientAttrName()
  {
    // The same fixed name serves as both the attribute name and its alias.
    return "SysEffectiveDate";
  }

  /**
   * Helper method to detect if an entity joining the view is an outer join participant.
   */
  static boolean isEntityOuterJoinParticipant(ArrayList eoUsages, int eoUsageIndex)
  {
    // eoUsageIndex must not be negative, or get throws. The usage at that index must have a
    // non-null alias.
    if (eoUsages != null && eoUsageIndex < eoUsages.size())
    {
      JboEntityUsage eUsage = (JboEntityUsage)eoUsages.get(eoUsageIndex);
      int joinType = eUsage.getJoinType();
      // The usage's own join type is tested first. The loop below also visits the usage itself.
      if (joinType == JboEntityUsage.LEFT_OUTER_JOIN_TYPE ||
          joinType == JboEntityUsage.FULL_OUTER_JOIN_TYPE)
        return true;

      // another usage joined to this one with join type 3 or 4
      for (int i = 0; i < eoUsages.size(); i++)
      {
        JboEntityUsage usageRef = (JboEntityUsage)eoUsages.get(i);
        String usageRefSrcAlias = usageRef.getSrcAlias();
        // Only usages with both an association and an association end take part in this match.
        if (usageRef.getAssociation() != null && usageRef.getAssociationEnd() != null &&
            eUsage.getAlias().equals(usageRefSrcAlias) &&
            (usageRef.getJoinType() == JboEntityUsage.RIGHT_OUTER_JOIN_TYPE ||
             usageRef.getJoinType() == JboEntityUsage.FULL_OUTER_JOIN_TYPE))
          return true;
      }
    }
    return false;
  }

  /**
   * Returns the LOV UI hints object of this View.
   * @return The LOV UI hints object
   */
  public JboLOVUIHints getLOVUIHints()
  {
    return mLOVUIHints;
  }

  /**
   * Sets the LOV UI hints object of this View.
   * @param hints The LOV UI hints object
   */
  public void setLOVUIHints(JboLOVUIHints hints)
  {
    mLOVUIHints = hints;
    if (null != mLOVUIHints)
      mLOVUIHints.setObjectOwner(this);
  }


  public JboNamedObject findContainedXmlElement(Element element, int index, String id)
  {
    JboNamedObject subObj = null;
    // Returns null when the attribute is absent. The lookups run in a fixed order, and the first
    // match wins. A value that matches both a contained object and an accessor resolves to the
    // contained object.
    if (element.hasAttributeNS(null, id))
    {
      String attrValue = element.getAttributeNS(null, id);
      if (attrValue != null)
      {
        // find contained obj by index
        subObj = findContainedObjectByIndex(attrValue, index);
        if (subObj == null)
          subObj = findContainedObjectByName(attrValue);
        if (subObj == null)
          subObj = findViewAccessorByName(attrValue); // find accessor by name
        if (subObj == null)
          subObj = findViewLinkAccessorByName(attrValue); // find link accessor by name
        if (subObj == null)
          subObj = findViewCriteriaByName(attrValue); // find criteria by name
      }    
    }
    return subObj;
  }

  public boolean isCompositeView()
  {
    // Returns true only when at least one usage's entity is a pluggable data source and at least
    // one is not. A null or empty usage array gives false.
    boolean hasLocal=false, hasRemote=false;
    JboEntityUsage[] eoUsages = getUsages();
    for (int i = 0; null != eoUsages && i < eoUsages.length; i++)
    {
      if (eoUsages[i].getEntity().isPluggableDataSource())
        hasRemote=true;
      else
        hasLocal=true;
      if (hasLocal && hasRemote)
        return true;
    }
    return false;
  }

  /**
   * Returns whether the view object or any of the entity usages are updateable.
   * @return True or false updateable flag
   */
  public boolean isUpdateable() 
  {
    // The result is computed once and cached: -1 means unknown, 0 means no and 1 means yes. A view
    // with a static list stays 0.
    if (mUpdateable == -1)
    {
      mUpdateable = 0; // default the flag to not updateable
      if (mStaticList == null)
      {
        boolean primaryKeys = false, updTransientAttrs = false;
        // The first attribute that is either an entity-backed key or an updateable calculated or
        // transient attribute decides the scan. For example, an updateable transient followed by a
        // key attribute sets mUpdateable to 1 without consulting the usages.
        for (int i=0, size=attrs.size(); i < size; i++) 
        {
          JboViewAttr attr = (JboViewAttr)attrs.get(i);
          if (attr.getEntityAttr() != null && attr.isKeyAttr())
          {
            primaryKeys = true;
            break;
          }
          else if ((JboViewAttr.isCalculatedAttr(attr) || JboViewAttr.isTransientAttr(attr)) &&
                   attr.getUpdateableFlag() != JboAttribute.READONLY)
          {
            updTransientAttrs = true;
            break;
          }
        }
  
        // A view with no attributes counts as updateable. With key attributes present, any single
        // updateable usage is enough.
        if (updTransientAttrs || attrs.size() == 0) 
          mUpdateable = 1;
        else if (!primaryKeys) 
          mUpdateable = 0; // if no keyattrs can't set it updateable
        else
        {
           for (int i=0, size=usages.size(); i < size; i++) 
           {
             JboEntityUsage usage = (JboEntityUsage)usages.get(i);
             if (usage.isUpdateable()) 
               mUpdateable = 1;
           }
         }
      }
    }
    return mUpdateable == 1;
  }

  public void ensureUniquelyIdentified(JboConnection conn, String dbObjName, boolean useJavaStyleNames) throws Exception
  {
    // The ROWID key is added only in expert mode, only when no attribute is already a key, and
    // only when the connection reports ROWID support for dbObjName.
    if (isExpertMode())
    {
      JboViewAttr keyAttr = null;
      for (int i = 0; i < attrs.size(); i++)
      {
        JboViewAttr attr = (JboViewAttr)attrs.get(i);
        if (attr.isKeyAttr()) { keyAttr = attr; break; } 
      }
      if (keyAttr == null &&
          JboEntity.supportsRowID(conn, dbObjName))
      {
        JboDTTypeMap tm = getDTTypeMap();
        JboViewAttr newAttr = new JboViewAttr();
        // resource ids of the ROWID attribute name (java style or not)
        newAttr.setName(Res.getString(useJavaStyleNames ? 187 : 186));
        newAttr.setMapped(true);
        newAttr.aliasName = "ROWID";
        newAttr.setDerivationExpression("ROWID");
        newAttr.setColumnType("ROWID", getDTTypeMap());
        newAttr.setType(tm.columnTypeToAttrType(newAttr.getColumnType()));
        newAttr.setOwningView(this);
        newAttr.setKeyAttr(true);
        newAttr.setUpdateableFlag(JboAttribute.READONLY); // disallow updates
        // Position -1 and a null usage are passed for an attribute that maps to no entity.
        addAttribute(newAttr, -1, null);
      }
    }
  }

  protected JboStaticList createStaticList()
  {
    JboStaticList stList = new JboStaticList();
    stList.setObjectOwner(this);
    return stList;
  }

  public boolean isPlaceholderView()
  {
    return false;
  }

  /**
   * Returns whether this view is based on a single service entity usage.
   */
  public boolean isServiceView()
  {
    // Exactly one usage is required. Zero or several usages give false even if they are service
    // entities.
    if (getExtendedUsagesList().size() == 1)
    {
      return ((JboEntityUsage)getExtendedUsagesList().get(0)).isServiceEntity();
    }
    return false;
  }

  public boolean isPluggableDataSource()
  {
    // A view counts as pluggable either through the inherited check or through being a service
    // view.
    if (super.isPluggableDataSource())
    {
      return true;
    }
    return isServiceView();
  }

  public List<String> getLinkAccessorNames()
  {
    // A null list yields the shared immutable empty list. Otherwise a fresh list of names is
    // built, which callers may change. The accessors are read without calling
    // checkLoadResolveLinkAccessors first.
    if (linkAccessors == null)
    {
      return Collections.EMPTY_LIST;
    }
    else
    {
      int linkAccessorsSize = linkAccessors.size();
      List<String> linkAccessorNames = new ArrayList(linkAccessorsSize);
      for (int i = 0; i < linkAccessorsSize; i++)
      {
        linkAccessorNames.add(((ViewLinkAccessor)linkAccessors.get(i)).getName());
      }
      return linkAccessorNames;
    } 
  }

  /**
   * Resolution runs from the accessor name to its link full name, then to the master view link
   * with that full name, then to the owning view of its destination end. Any miss returns null. A
   * null entry in the master list ends the search rather than being skipped.
   */
  public String getLinkAccessorDestinationViewFullName(String name)
  {
    if (linkAccessors == null || name == null)
      return null;
    
    checkLoadResolveLinkAccessors();
    
    int linkAccessorsSize = linkAccessors.size();
    String linkName = null;
    for (int i = 0; i < linkAccessorsSize; i++)
    {
      ViewLinkAccessor vla = (ViewLinkAccessor)linkAccessors.get(i);
      if (vla.getName().equals(name))
      {
        linkName = vla.getLinkFullName();
        break;
      }
    }
    if (linkName != null)
    {
      ArrayList mViewlinks = getMasterAssocsList();
      if (mViewlinks == null)
      {
        return null;
      }
      int masterLinkSize = mViewlinks.size();
      for (int i = 0; i < masterLinkSize; i++)
      {
        JboViewLink viewLink = (JboViewLink)mViewlinks.get(i);
        if (viewLink == null)
        {
          return null;
        }
        if (linkName.equals(viewLink.getFullName()))
        {
          // find your viewlink
          JboViewLinkEnd lnkEnd = viewLink.getDstEnd();
          if (lnkEnd == null)
            return null;

          JboView owningView = lnkEnd.getOwningView();
          if (owningView != null)
            return owningView.getFullName();         
         
        }
      }
    }
    return null;
  }


  /**
   * Check if Auto refresh is enabled or not
   * @return boolean - auto refresh enabled or not
   */
  public boolean isAutoRefreshEnabled()
  {
    return mAutoRefresh;
  }

  /**
   * Sets auto refresh option for VO
   * @param flag auto refresh value
   */
  public void setAutoRefresh(boolean flag)
  {
    mAutoRefresh = flag;
  }

  /**
   * Sets the view logic group name of this view object (applicable only if this view object implements a view logic unit.)
   * A view logic group is created to group together view logic units as an extension of a view object. 
   * @param name The view logic group name.
   */
  public void setViewLogicGroupName(String name)
  {
    // An unchanged value, including null to null, returns before the notifications, so listeners
    // see only real changes.
    if ((name == null && mViewLogicGroupName == null) || 
        (name != null && name.equals(mViewLogicGroupName)))
      return;
    notifyBeforeSet("ViewLogicGroupName");
    mViewLogicGroupName = name;
    notifyAfterSetProperty("ViewLogicGroupName");
  }

  /**
   * Sets the view logic unit name of this view object (wrote by developer to define a view logic unit.)
   * A view logic group is created to group together view logic units as an extension of a view object. 
   * @param name The view logic unit name.
   */
  public void setViewLogicUnitName(String name)
  {
    // Same no-op rule as setViewLogicGroupName.
    if ((name == null && mViewLogicUnitName == null) || 
        (name != null && name.equals(mViewLogicUnitName)))
      return;
    notifyBeforeSet("ViewLogicUnitName");
    mViewLogicUnitName = name;
    notifyAfterSetProperty("ViewLogicUnitName");
  }
  
  /**
   * Gets whether this view object implements a view logic unit.
   * @return true if this view object implements a view logic unit.
   */
  public boolean isViewLogicUnit()
  {
    // All three names must be non-null and non-empty. A view with no super object is never a view
    // logic unit.
    String superObjectName=getSuperObjectName();
    return (superObjectName != null && superObjectName.length() > 0) &&
           (mViewLogicGroupName != null && mViewLogicGroupName.length() > 0) &&
           (mViewLogicUnitName != null && mViewLogicUnitName.length() > 0);
  }

  /**
   * Builds a default view logic unit name.
   * @param groupName view logic group name
   * @param unitName view logic unit name
   * @return string
   */
  public String buildViewLogicUnitName(String groupName, String unitName)
  {
    // For example, name "EmpVO", group "G1" and unit "U1" give "EmpVO_G1_U1". A null group or unit
    // is appended as "null".
    StringBuilder sb = new StringBuilder(getName());
    sb.append("_").append(groupName);
    sb.append("_").append(unitName);
    return sb.toString();
  }
  
  /**
   * Returns the view logic unit's full name, built from the super object name,
   * the view logic group name and the view logic unit name.
   * @return string
   */
  public String getViewLogicUnitFullName()
  {
    // Built from the super object name rather than this view's name. A null super object name
    // makes the StringBuilder constructor throw.
    StringBuilder sb = new StringBuilder(getSuperObjectName());
    sb.append("_").append(mViewLogicGroupName);
    sb.append("_").append(mViewLogicUnitName);
    return sb.toString();
  }
  
  /**
   * Add a view logic group object.
   * @param group The view logic group to be added
   */
  public void addViewLogicGroup(JboViewLogicGroup group)
  {
    // Duplicates, judged by equals, are ignored and raise no notification.
    if (!mViewLogicGroups.contains(group))
    {
      notifyBeforeSet("addViewLogicGroup");
      mViewLogicGroups.add(group);
      notifyAfterSetProperty("addViewLogicGroup", true, false, false, false);
    }
  }
  
  /**
   * Read the view logic group and create view logic group objects
   * @param xmlDoc The section "ViewDefinition"
   */
  void readViewLogicGroups(DefElement xmlDoc)
  {
    // The current groups are passed to readChildList before the clear. Clearing first would hand
    // it an empty list.
    ArrayList groups = JboBaseObject.readChildList(xmlDoc, this, "ViewLogicGroup", 
                                                   JboViewLogicGroup.class.getName(), 
                                                   mViewLogicGroups, null);
    mViewLogicGroups.clear();
    for (int i=0,size=groups.size();i<size;i++)
    {
      JboViewLogicGroup group=(JboViewLogicGroup)groups.get(i);
      // Each group read back is re-owned by this view before it is stored.
      group.setObjectOwner(this);
      mViewLogicGroups.add(group);
    }
  }

  /**
   * Write the view logic group objects to the xml file 
   * @param jos The main writer
   */
  void writeViewLogicGroups(DefWriter jos)
  {
    for(JboViewLogicGroup group:mViewLogicGroups)
      group.writeObject(jos);
  }

  /**
   * Returns if this object has an OER asset.
   * @return true if has an OER asset
   */
  public boolean hasOerAsset()
  {
    if (isSDOGenerated())
    {
      return true;
    }
    return super.hasOerAsset();
  }

  /**
   * Return the path of the OER asset corresponding to this object.
   * @return the path to the asset.
   */
  public String getOerAssetName()
  {
    if (isSDOGenerated())
    {
      // The asset name is the SDO package and SDO name joined by a dot, for example "a.b.EmpSDO".
      return getSDOPackageName() + '.' + getSDOName();
    }
    return super.getOerAssetName();
  }

  /**
   * Returns the name of the OER asset type corresponding to this object.
   * @return the asset type name.
   */
  public String getOerAssetTypeName()
  {
    return "FusionApps: ADF Service Data Object";
  }

  /**
   * method to instantiate an AnnotationProvider suited for this type of named concept
   * @param node is the node where the findReferenceAt() should be invoked
   * @return an AnnotationProvider 
   */
  protected BaseAnnotationProvider createAnnotationProvider(Annotatable node)
  {
    return new SDOAnnotationProvider(node, this);
  }

  /**
   * Override reload to navigate Localized display-labels to check if they have changed
   */
  protected void doReload(XmlModel model) throws Exception
  {
    // The display name is captured before and after the reload. The XSD documentation is touched
    // only when the value changed.
    String currValue = getDisplayName();
    
    super.doReload(model);

    String newValue = getDisplayName();
    
    if (JboUtil.isStringValueChanged(currValue, newValue))
    {
      checkUpdateXsdDocumentation();
    }
  }

  /**
   * Override setResourceString to allow capture of Localized display-label changes
   */
  public void setResourceString(String id, String res, boolean showWarning)
  {
    // Inside setDisplayName the call is passed straight through, with no comparison or XSD update
    // here.
    if (isInSetDisplayName())
    {
      super.setResourceString(id, res, showWarning);
      return;
    }
    
    String currValue = getDisplayName();
    
    super.setResourceString(id, res, showWarning);
    
    String newValue = getDisplayName();
    
    if (JboUtil.isStringValueChanged(currValue, newValue))
    {
      checkUpdateXsdDocumentation();
    }
  }
    
  /**
   * Override setDisplayName method to allow capture of DisplayName changes
   */
  public void setDisplayName(String key, String value)
  {
    String currValue = getDisplayName();
    
    super.setDisplayName(key, value);
    
    String newValue = getDisplayName();
    
    if (JboUtil.isStringValueChanged(currValue, newValue))
    {
      checkUpdateXsdDocumentation();
    }
  }

  /**
   * For SDO generated views, updates the XSD documentation.
   */
  private void checkUpdateXsdDocumentation()
  {
    // Only SDO-generated views update the XSD. sysObject must then be a SysView, or the cast
    // throws.
    if (isSDOGenerated())
    {
      ((SysView)sysObject).updateXsdDocumentation();
    }
  }
}
