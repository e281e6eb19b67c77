package oracle.jbo.dt.objects;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.mom.xml.DefElement;

public class JboView extends JboObject
  implements JboSecuredObject
{
  protected ArrayList usages = new ArrayList(4);
  protected ArrayList entityImports = new ArrayList(2);
  protected String hintClause;
  protected int rangeSize = 1;
  protected String accessMode;
  protected int rangePagingCacheFactor = 1;

  protected String queryStatement;
  protected JboAttributeList attrs = new JboAttributeList();
  /**
   * Null means no explicit KeyAttributes list, so loadResolvePrimaryKeys derives keys from entity
   * primary keys. An empty list read from XML is stored as null too.
   */
  protected ArrayList keyAttrNames = null;
  protected ArrayList mViewKeys = null;
  protected ArrayList mCriteria = new ArrayList(4);
  protected ArrayList mCriteriaUsage = new ArrayList(4);
  protected JboSortCriteriaCollection mSortCriteria = null;
  protected JboQueryClause queryClause = new JboQueryClause();
  protected boolean bVOExportedMethods = false;
  protected boolean bVOExportLoaded = false;
  protected JboClientInterface mVOClientInterface = new JboClientInterface();
  protected boolean bRowExportClientMethods = false;
  protected boolean bRowExportClientLoaded = false;
  private boolean mPublishToBusinessEditor = false;
  protected JboClientInterface mRowClientInterface = new JboClientInterface();
  private String dbProcedure = null;
  ArrayList mExportedInterfaceBases = new ArrayList(1);
  ArrayList mExportedRowInterfaceBases = new ArrayList(1);
  /**
   * -1 until read. After a read it is 1 for "Oracle", 2 for "OracleName", and 0 for any other or
   * missing value.
   */
  private int m_bindingStyle = -1;
  protected int fetchMode = -1;
  protected int fetchSize = 1;
  protected int maxFetchSize = -1;
  protected boolean mSelectAllAttributes = false;
  private boolean mPassivateTransients = false;
  private boolean mPassivatable = true;
  private boolean mIsEffectiveDated = false;
  private boolean bExpertMode = false;

  private boolean bSdoGen = false;

  private String mSdoNameSpace = null;

  private String mSdoName = null;

  private boolean bServiceWarnings = false;
  private int mMaxRowsPerNode = -1;
  private int mMaxActiveNodes = -1;
  /**
   * 1 only for the exact value "Full". A missing attribute gives 0 after a read, not the initial
   * 1.
   */
  private int mPageIterMode = 1;
  private boolean mViewLinkAccessorRetained = false;
  private JboStaticList mStaticList = null;
  private boolean mAutoRefresh = false;
  protected String mVOExportIntfClassName = null;
  protected String mVOClientClassName = null;
  protected String mRowExportIntfClassName = null;
  protected String mRowClientClassName = null;
  protected JboPermission permission = null;
  protected JboLOVUIHints mLOVUIHints = null;
  public static String PNAME_objectSuperClass;
  public static String PNAME_rowSuperClass;
  public static String PNAME_defSuperClass;
  public static String PNAME_componentClass;
  public static String PNAME_componentInterface;
  public static String PNAME_rowClass;
  public static String PNAME_defClass;
  public static String PNAME_rowInterface;
  public static String PNAME_customQuery;
  public static String PNAME_maxRowsPerNode;
  public static String PNAME_maxActiveNodes;
  public static String PNAME_FetchMode;
  public static String PNAME_FetchSize;
  public static String PNAME_MaxFetchSize;
  public static String PNAME_pageIterMode;
  public static String PNAME_viewLinkAccessorRetained;
  public static String PNAME_codeGenFlagOld;
  public static String PNAME_codeGenFlag;
  public static String PNAME_Passivatable;
  public static String PNAME_isExpertMode;
  public static String PNAME_QueryStatement;
  public static String PNAME_QueryHint;
  public static String PNAME_RangeSize;
  public static String PNAME_AccessMode;
  public static String PNAME_RangePagingCacheFactor;
  public static String PNAME_StoredProcedure;
  public static String PNAME_IsEffectiveDated;
  public static String PNAME_SDOGen;
  public static String PNAME_SDOName;
  public static String PNAME_SDONameSpace;
  public static String PNAME_ServiceWarnings;
  public static String PNAME_selectAllAttributes;
  public static String PNAME_autoRefresh;
  private static String XML_STR_PASSIVATE_ALL;
  private static String XML_STR_PASSIVATE_NONE;
  public static String XML_ACCESS_MODE_RANGE_PAGING_INCR;
  public static String ACCESS_MODE_DEFAULT;
  private String mViewLogicGroupName;
  private String mViewLogicUnitName;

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
        fetchMode = 0;
      if (sFetchMode.equals("FETCH_ALL")) {
        fetchMode = 1;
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
   * These are the attribute names in the XML files. Renaming one stops existing files from reading
   * that setting.
   */
  static
  {
    PNAME_objectSuperClass = "_objectSuperClassName";

    PNAME_rowSuperClass = "_rowSuperClassName";
    PNAME_defSuperClass = "_defSuperClassName";
    PNAME_componentClass = "ComponentClass";
    PNAME_componentInterface = "ComponentInterface";
    PNAME_rowClass = "RowClass";
    PNAME_defClass = "DefClass";
    PNAME_rowInterface = "RowInterface";
    PNAME_customQuery = "CustomQuery";
    PNAME_maxRowsPerNode = "MaxRowsPerNode";
    PNAME_maxActiveNodes = "MaxActiveNodes";
    PNAME_FetchMode = "FetchMode";
    PNAME_FetchSize = "FetchSize";
    PNAME_MaxFetchSize = "MaxFetchSize";
    PNAME_pageIterMode = "PageIterMode";
    PNAME_viewLinkAccessorRetained = "ViewLinkAccessorRetained";
    PNAME_codeGenFlagOld = "_codeGenFlag";
    PNAME_codeGenFlag = "_CodeGenFlagNew";
    PNAME_Passivatable = "Passivate";
    PNAME_isExpertMode = "_isExpertMode";
    PNAME_QueryStatement = "queryStatement";
    PNAME_QueryHint = "QueryHint";
    PNAME_RangeSize = "RangeSize";
    PNAME_AccessMode = "AccessMode";
    PNAME_RangePagingCacheFactor = "RangePagingCacheFactor";
    PNAME_StoredProcedure = "StoredProcedure";
    PNAME_IsEffectiveDated = "IsEffectiveDated";

    PNAME_SDOGen = "SdoGen";
    PNAME_SDOName = "SdoName";
    PNAME_SDONameSpace = "SdoNameSpace";
    PNAME_ServiceWarnings = "ServiceWarnings";

    PNAME_selectAllAttributes = "SelectAllAttributes";
    PNAME_autoRefresh = "AutoRefresh";

    XML_STR_PASSIVATE_ALL = "All";
    XML_STR_PASSIVATE_NONE = "None";
    XML_ACCESS_MODE_RANGE_PAGING_INCR = "RANGE_PAGING_INCR";

    ACCESS_MODE_DEFAULT = XML_ACCESS_MODE_SCROLLABLE;
  }
}
