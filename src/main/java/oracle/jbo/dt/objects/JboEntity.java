/*
 * Models one entity at design time: its attributes, its exported keys (primary, unique, check) and
 * imported foreign keys, the associations and view links it takes part in, and accessor records
 * for their ends. Definitions come from XML (readContents, readChildren, then
 * loadResolveReferencesXML) or from database metadata (createFromDBObject, populateKeys). They
 * leave as XML (writeContents, writeChildren), as generated row, definition, collection and BLU
 * Java sources (saveToJavaFile), or as DDL run over a JboConnection (createTable). Accessor lists
 * are resolved lazily: loading clears the two bLoad...Resolved flags, and readers call the
 * matching checkLoadResolve method first.
 */
package oracle.jbo.dt.objects;

import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import oracle.jbo.common.DependencyGraph;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.GraphCycleException;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.pkg.PKDBObjectAttrList;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.server.JboEventObject;
import oracle.jbo.server.TriggerType;
import oracle.jbodt.common.BaseValidator;
import org.w3c.dom.Element;

/**
 * Design-time entity holding attributes, exported and imported keys, and association and view-link
 * lists. A save regenerates the entity, definition, collection and BLU Java sources.
 * <p>
 * JboEntity manages its children (JboAttribute and its subclasses).
 * <p>
 * JboEntity supports reading XML files.
 * <p>
 * This class represents an Entity in an application project.
 * <p>
 * Design-time definition of an Entity.
 *
 * An Entity represents a collection of Attributes and the business logic for maintaining them.
 */
public class JboEntity extends JboObject
    implements JbiEventSupport, JboSecuredObject
{
    /** database object type constants */
    public static final String DBOBJ_TYPE_TABLE = "table";
    public static final String DBOBJ_TYPE_VIEW = "view";
    public static final String DBOBJ_TYPE_SYNONYM = "synonym";
    public static final String DBOBJ_TYPE_OBJTYP = "objtyp";
    /**
     * setDBObjectType and readContents compare the type with the literal "objtab", which is the
     * value of DBOBJ_TYPE_OBJTAB, to derive isObjectTable.
     */
    public static final String DBOBJ_TYPE_OBJTAB = "objtab";
    
    /* for refactoring while renaming entity */
    protected static String oldFullClassName = null;

    /*===========================================================================*/
    /*   Instance Variables                                                      */
    /*===========================================================================*/
    /** List of attributes belonging to this JboEntity object. */
    JboAttributeList attrs = new JboAttributeList();
    /**
     * Null means this entity names no database object of its own. getDBObjectName then falls back
     * to the super entity's name, and setDBObjectName(null) or readContents also clears isDBTable.
     */
    String dbObjectName = null;
    /**
     * Starts as a plain table; only setDBObjectType or readContents change it, and
     * createFromDBObject switches it to objtab for object tables.
     */
    String dbObjectType = DBOBJ_TYPE_TABLE;
    /**
     * Stays null until set or read; while null, getAliasName derives an alias from the current
     * entity name on every call, so a rename changes the derived alias too.
     */
    String aliasName = null;
    /**
     * Set only for entities built on a view object. isViewObjectBased needs both a null
     * dbObjectName field and a reference that resolves to a JboView.
     */
    JboObjectReference viewObjectBaseRef = null;
    /**
     * Read and written under the _panelSchema key and returned as is; nothing in this class
     * interprets the value.
     */
    protected String mPanelSchema = null;
    /** Flag indicating whether this entity is persistent. */
    boolean isPersistent = true;
    /**
     * Changed through setUpdatable without any change notification, and copied from the super
     * entity in copyFromSuperObject.
     */
    boolean isUpdatable = true;
    /**
     * When true for an object table, addRefAttribute adds the Ref attribute without making it the
     * primary key and adds no OID attribute.
     */
    boolean isRefPKBased = false;
    /**
     * Its default comes from the RetainAssocAccessor jbo property in initEntityDefaults;
     * readContents then overwrites it through the setter.
     */
    boolean mAssociationAccessorRetained = false;
    /**
     * Passed as the fourth argument of the createEntityDef call that generateDefObjectBody writes
     * into the definition class.
     */
    boolean updateChangedColumns = true;
    /**
     * When true, generateAttributeMethods skips generateAttributeInternalMethods.
     */
    boolean mUseGlueCode = false;
    /**
     * Derived state: setDBObjectType and readContents set it from dbObjectType, so it is never
     * changed on its own.
     */
    boolean isObjectTable = false;
    /**
     * True if this is a DB table based Entity.
     */
    boolean isDBTable = true;
    // generation flag as of the last save
    int mOrgGenFlag = GEN_ACCESSOR;
    // indicate the entity is customized with data security controls.
    boolean mHasDataSecurity = false;
    /**
     * A value above zero turns on update batching (isUpdateBatching), and only then is it written
     * to XML.
     */
    int mBatchThreshold = 0;
    /**
     * Handles published and subscribed events; closeObject sets it to null and nothing here
     * creates it again.
     */
    JboEventSupportUtility mEventSupport = new JboEventSupportUtility(this);
    /**
     * closeObject closes it and sets it to null; getBusEventSupport creates a fresh one when it is
     * next requested.
     */
    JboBusEventSupport mBusEventSupport = new JboBusEventSupport(this);

    static final String DELETE_METHODNAME = "emove";
    static final String METHOD_CREATE_KEY = "createPrimaryKey";
    public static String BATCH_THRESHOLD_KEY = "oracle.jbo.entity.BatchThreshold";
    public static String RETAIN_ASSOC_ACCESSOR_KEY = "oracle.jbo.entity.RetainAssocAccessor";
    /**
     * retryCreateKeySQL uses the same limit of 10 attempts, written there as a literal.
     */
    static final int MAX_CONSTRAINT_RETRYS = 10;
        
    /** ArrayList of primary, unique and check keys of the current table */
    // Lists holding the exported and imported keys
    /* keys that are exported BY this JboEntity */
    ArrayList exportedKeys = new ArrayList(2);
    /** ArrayList of foreign keys of the current table */
    /* keys that are imported BY this JboEntity */
    ArrayList importedKeys = new ArrayList(2);
    /*
      these are set true because we load them lazily (on first access)
      but its never necessary to resolve them if there are none to start with
      so we go ahead and say they're all resolved from the first;
      that will be switched later if we find ones that actually need loading
    */
    boolean bLoadAssocAccessorsResolved = true;
    /**
     * Paired with bLoadAssocAccessorsResolved; loadResolveReferencesXML sets both to false, and
     * the check methods set them back to true before resolving.
     */
    boolean bLoadLinkAccessorsResolved = true;
    /** ArrayList of associations for which this entity is the master. */
    // associations to which we are part
    ArrayList masterAssocs = new ArrayList(2);
    /** ArrayList of associations for which this entity is the detail. */
    ArrayList detailAssocs = new ArrayList(2);
    /** ArrayList of deleted association accessors. */
    ArrayList deletedAssocAccessors = new ArrayList(1);
    /** ArrayList of deleted link accessors. */
    ArrayList deletedLinkAccessors = new ArrayList(1);
    /**
     * Master and detail view-link lists. The getters fill them lazily through
     * checkLoadResolveLinkAccessors.
     */
    // View links to which we are part
    ArrayList masterLinks = new ArrayList(2);
    /**
     * Like masterLinks, filled through addDetailLink and read through getDetailLinksList, which
     * resolves link accessors first.
     */
    ArrayList detailLinks = new ArrayList(2);
    /**
     * Live accessors. Removing an association or link moves its accessor into the matching deleted
     * list.
     */
    // accessor attributes 
    ArrayList assocAccessors = new ArrayList(1);
    /**
     * Link accessors read from XML or created while writing; readAssocAccessors replaces this list
     * with a new one.
     */
    ArrayList linkAccessors = new ArrayList(1);

    /**
     * Created on the first addTrigger call. Null means no triggers, and writeTriggers then writes
     * nothing. Keys are trigger type names.
     */
    Map<String,DTTrigger> mTriggers;

    /**
     * One trigger per type name, holding the validators added for that type; written as a
     * "Trigger" element whose children are those validators.
     */
    class DTTrigger extends JboNamedObject
    {
        /**
         * Stays null until the first add, so a trigger with no validators writes no children.
         */
        List<BaseValidator> valList;
        
        DTTrigger(String name)
        {
            setName(name);
        }
        
        void add(BaseValidator v)
        {
            // The list is created with room for four validators on first use.
            if (valList == null)
            {
                valList = new ArrayList<BaseValidator>(4);
            }
            valList.add(v);
        }

        public String getXMLElementTag()
        {
            return "Trigger";
        }
        
        public void writeChildren(DefWriter jos) throws DefPersistenceException
        {
            if (valList != null)
            {
                for (int j = 0; j < valList.size(); j++)
                {
                    // Each stored validator is cast to JboValidator before it is written, so only
                    // JboValidator instances can be stored here.
                    BaseValidator bVal = valList.get(j);
                    ((JboValidator)bVal).writeObject(jos);
                }
            }
        }        
    }

    /**
     * -1 means no binding style has been read yet. readContents sets 0, 1 or 2.
     */
    // undefined binding style
    private int m_bindingStyle = -1;

    /**
     * Returned by getModelElementName as this object's model element name.
     */
    public static String MNAME_entity = "BusinessObject";
    /*  jobject crawler keys */
    public static String PNAME_dbObjectType = "DBObjectType";
    /**
     * The PNAME_ names are the XML property names that readContents, writeContents and the
     * accessor classes read and write.
     */
    public static String PNAME_dbObjectName = "DBObjectName";
    public static String PNAME_viewObjectBase = "ViewObjectBase";
    public static String PNAME_aliasName = "AliasName";
    public static String PNAME_bindingStyle = "BindingStyle";
    public static String PNAME_batchThreshold = "BatchThreshold";
    public static String PNAME_isPersistent = "IsPersistent";
    public static String PNAME_isUpdateable = "IsUpdateable";
    /**
     * PNAME_isUpdatable is the entity's own updatable flag; PNAME_isUpdateable is the flag written
     * on association and view link accessor elements.
     */
    public static String PNAME_isUpdatable = "IsUpdatable";
    public static String PNAME_isRefPKBased = "IsRefPKBased";
    public static String PNAME_associationAccessorRetained = "AssociationAccessorRetained";
    public static String PNAME_updateChangedColumns = "UpdateChangedColumns";
    public static String PNAME_UseGlueCode = "UseGlueCode";
    public static String PNAME_codeGenFlag = "CodeGenFlag";
    public static String PNAME_rowClass = "RowClass";
    public static String PNAME_defClass = "DefClass";
    public static String PNAME_collClass = "CollClass";
    public static String PNAME_bluClass = "BLUClass";
    public static String PNAME_superClass = "_superClass";
    public static String PNAME_defSuperClass = "_defSuperClass";
    public static String PNAME_collSuperClass = "_collSuperClass";
    public static String PNAME_bluSuperClass = "_bluSuperClass";
    public static String PNAME_assoc = "Association";
    public static String PNAME_viewLinkEnd = "ViewLinkEnd";
    public static String PNAME_viewLinkOtherEnd = "ViewLinkOtherEnd";
    public static String PNAME_viewLink = "ViewLink";
    public static String PNAME_panelSchema = "_panelSchema";
    /**
     * The four EXTENDS keys are property keys handed to JboBaseObject.getClassName to find a
     * configured default superclass for each generated class.
     */
    public static String ENTITYROW_EXTENDS_KEY = "oracle.jbo.extends.entityRow";
    public static String ENTITYDEF_EXTENDS_KEY = "oracle.jbo.extends.entityDef";
    public static String ENTITYCOLL_EXTENDS_KEY = "oracle.jbo.extends.entityColl";
    public static String ENTITYBLU_EXTENDS_KEY = "oracle.jbo.extends.entityBLU";
    public static String PNAME_type = "Type";
    public static String PNAME_associationEnd = "AssociationEnd";
    public static String PNAME_associationOtherEnd = "AssociationOtherEnd";
    public static String PNAME_association = "Association";
    public static String PNAME_hasDataSecurity = "HasDataSecurity";
    public static String PNAME_Permission = "Permission";
    public static String PNAME_effectiveDateType = "EffectiveDateType";
    /**
     * Effective date type of an entity that is not effective dated.
     */
    /**
     * Effective date type value that suppresses writing the EffectiveDateType property.
     */
    // default, no effective type is defined
    public static byte EFFECTIVE_DATE_TYPE_NONE = 0;
    /**
     * getEffectiveDateTypeStr and getEffectiveDateTypeByte map 1 to and from "Dated" and 2 to and
     * from "EffectiveDated"; any other string maps to NONE.
     */
    public static byte EFFECTIVE_DATE_TYPE_DATED = 1;
    public static byte EFFECTIVE_DATE_TYPE_EFFECTIVE_DATED = 2;

    /**
     * Record of the columns already written into DDL. While null, getCreateTableSQL emits "create
     * table"; once set, it emits "alter table ... add" for the columns not yet listed.
     */
    private PKDBObjectAttrList aList = null;
    /**
     * Full names of keys already emitted as DDL; createTable creates it and isKeyCreated scans it,
     * so it must be non-null before getCreateKeysSQL runs.
     */
    private Vector kList = null;
    /**
     * sKeyNum counts key statements that ran and fKeyNum those that failed after retries;
     * clearKeyNum sets both back to zero.
     */
    private int sKeyNum = 0;
    private int fKeyNum = 0;
    private JboPermission permission = null;
    /**
     * Changed through setEffectiveDateType, which also adds or removes the SysEffectiveDate
     * transient attribute when moving to or from NONE.
     */
    private byte mEffectiveDateType = EFFECTIVE_DATE_TYPE_NONE;

    public static String ENTITY_XML_SUFFIX = "xeo";
    /**
     * Gives ".xeo"; getObjectXMLSuffix returns ENTITY_XML_SUFFIX unless old extensions are in use.
     */
    public static String DOT_ENTITY_XML_SUFFIX = "." + ENTITY_XML_SUFFIX;
    public static String PNAME_busLogicGroupName = "BusLogicGroupName";
    public static String PNAME_busLogicUnitName = "BusLogicUnitName";
    /////////////////////////////////////////////// BUSI LOGIC UNITS ////////////////////////////////////////////
    //Business Logic Unit Properties
    private ArrayList<JboBusLogicGroup> mBusLogicGroups = new ArrayList<JboBusLogicGroup>();
    // the name of the business logic group that this entity is bound to
    private String mBusLogicGroupName;
    /**
     * isBusLogicUnit is true only when this name, the group name and the super object name are all
     * non-empty.
     */
    private String mBusLogicUnitName;
    public static String PNAME_eventNamespace = "EventNamespace";
    public static String PNAME_payloadNamespace = "PayloadNamespace";
    /**
     * Both namespaces are plain strings that are read, written and set only when the value
     * changes.
     */
    private String mEventNamespace;
    private String mPayloadNamespace;
    
    public JboEntity()
    {
        super();
        // Runs after the super constructor so the generation flags and batching defaults come from
        // jbo properties.
        initEntityDefaults();
    }

    protected void initEntityDefaults()
    {
        // defaults for the generated classes come from the jbo properties
        setJavaGenerated(JboUtil.getJboPropertyBoolean(JboApplication.ENTITY_JAVA_KEY, JboUtil.isKavaEnvironment()));

        // Collection, definition and BLU classes are off unless their jbo property says otherwise.
        setGenerateCollectionClass(JboUtil.getJboPropertyBoolean(JboApplication.ENTITY_COLL_JAVA_KEY, false), false);
        setGenerateDefinitionClass(JboUtil.getJboPropertyBoolean(JboApplication.ENTITY_DEF_JAVA_KEY, false), false);
        setGenerateBLUClass(JboUtil.getJboPropertyBoolean(JboApplication.ENTITY_BLU_JAVA_KEY, false), false);
        
        // Default threshold 0 means no update batching.
        mBatchThreshold = JboUtil.getJboPropertyInt(BATCH_THRESHOLD_KEY, 0);
        mAssociationAccessorRetained = JboUtil.getJboPropertyBoolean(RETAIN_ASSOC_ACCESSOR_KEY, false);
        // The setters above mark the object changed; clearing the dirty flag keeps a new entity
        // from counting as modified.
        setDirty(false);
    }

    /**
     * Entity object will break the reference on attribute and accessorsList
     * to faccilitate garbage collection. As the result, watch out potential
     * NullPointerException when using the closed entity object.
     */
    public void closeObject()
    {
        // Resource bundle references are dropped before super.closeObject, and the lists after it;
        // later calls that use these lists or mEventSupport can fail.
        resourceBundleDef = null;
        nodeResourceBundle = null;
        super.closeObject();
        attrs.clear();
        linkAccessors.clear();
        assocAccessors.clear();
        exportedKeys.clear();
        importedKeys.clear();
        masterAssocs.clear();
        detailAssocs.clear();
        masterLinks.clear();
        detailLinks.clear();
        mValidators.clear();
        masterAssocs.clear();
        detailAssocs.clear();
        // The null check lets closeObject run a second time after mBusEventSupport was already set
        // to null.
        if (mBusEventSupport != null)
            mBusEventSupport.closeObject();
        mEventSupport = null;
        mBusEventSupport = null;
        mBusLogicGroups.clear();
    }
    
    public ArrayList getChildList()
    {
        // Starts from the super class's children and appends attributes, exported keys, imported
        // keys, association accessors, link accessors, validators, published and defined bus
        // events, and business logic groups, in that order.
        ArrayList children = super.getChildList(); 
    
        children = addItemsToChildList(attrs, children);
        children = addItemsToChildList(exportedKeys, children);
        children = addItemsToChildList(importedKeys, children);
        children = addItemsToChildList(assocAccessors, children);
        children = addItemsToChildList(linkAccessors, children);
        children = addItemsToChildList(mValidators, children);        
        // Bus events are listed only while the support object exists, which is not the case after
        // closeObject.
        if (mBusEventSupport != null)
        {
            children = addItemsToChildList(mBusEventSupport.getEventPubs(), children);
            children = addItemsToChildList(mBusEventSupport.getEventDefs(), children);
        }        
        children = addItemsToChildList(mBusLogicGroups, children);
        return children;
    }

    public static JboEntity createFromDBObject(JboApplication app, String dbObjName, String objTableType, 
                                               boolean useJavaStyleNames)
        throws Exception
    {
        // Builds an unsaved entity from a database object: name and alias from the object name,
        // columns from the application's connection, keys from constraints, and a hidden ROWID
        // primary key attribute when no key was found.
        JboEntity eoCand = new JboEntity();

        // use the dbObject name to derive this.
        eoCand.setName(JboFileUtil.getJavaName(app,dbObjName,true, useJavaStyleNames));

        eoCand.setDBObjectName(dbObjName);

        // Only whether objTableType is null matters; any non-null value marks the entity as an
        // object table.
        if (objTableType != null)  // object table
            eoCand.setDBObjectType(DBOBJ_TYPE_OBJTAB);
        else
            eoCand.setDBObjectType(DBOBJ_TYPE_TABLE);

        eoCand.setAliasName(JboFileUtil.getAliasName(eoCand.getName()));

        // Reads the columns through the application's connection and returns a new list; an empty
        // list results when the name or connection is missing.
        JboAttributeList attrList = 
        eoCand.getAttrsFromDBObject(app.getConnection(), eoCand.getDBObjectName());

        /* create and populate the attribute list from the table */
        eoCand.doPopulateAttrsFromDBObject(attrList);
    
        /* discover and hook up primary key/foreign key info */
        eoCand.populateKeys(app, true, useJavaStyleNames);

        // A new entity has no super entity, so this checks only the exported keys read from the
        // table.
        if (eoCand.getPrimaryKey() == null)
        {
          /* Uniquely identify the EO */
          JboEntityAttr newAttr = new JboEntityAttr();
          newAttr.setName(Res.getString(useJavaStyleNames ? 187 : 186));
          newAttr.setColumnName("ROWID");
          newAttr.setColumnType("ROWID", app.getDTTypeMap());
          JboDTTypeMap tm = app.getDTTypeMap();
          newAttr.setType(tm.columnTypeToAttrType(newAttr.getColumnType(),newAttr.getPrecision(),newAttr.getScale()));
          newAttr.setPrimaryKey(true);
          // Flag 0 makes the ROWID attribute read-only: isGenerateAttributeSetter and
          // generateAttributeSetBody both skip attributes whose updateable flag is 0.
          newAttr.setUpdateableFlag((byte) 0);
          // hide attribute by default 
          newAttr.addUIHint("DISPLAYHINT", "Hide");
          eoCand.addAttribute(newAttr);
        }

        return eoCand;
    }
    
    protected static void addRelatedPackageNames(JboApplication app)
    {
        // Registers the event subpackage for the lower-cased "beanmanaged" platform name with the
        // application as a related package of "JboAppModule".
        app.addRelatedPackageEntry(JboEjbPlatform.getEJBCommonSubPackageName(
            JboBusEventSupport.EVENT_SUBPACKAGE, 
            "BeanManaged".toLowerCase()), "JboAppModule");
    }
    
    /** get the Jbo connection */
    public JboConnection getConnection()
    {
        // Null when the entity has no container yet, for example before it is added to a package.
        if (container != null)
            return container.getConnection();

        return null;
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    
    public void addTrigger(TriggerType type, BaseValidator val)
    {
        // Uses the type's string form as the key, so calls with a TriggerType or its name fill the
        // same trigger.
        addTrigger(type.toString(), val);
    }

    /**
     * Adds a validator to the trigger of the given type on this EO, creating the
     * trigger if needed. Multiple validators can be added to the same trigger type.
     */
    public void addTrigger(String typeName, BaseValidator val)
    {
        if (mTriggers == null)
        {
            // The map is created on the first trigger only.
            mTriggers = new HashMap<String,DTTrigger>(20);
        }
        DTTrigger trig = mTriggers.get(typeName);
        if (trig == null)
        {
            trig = new DTTrigger(typeName);
            // The map key is the trigger name, which is typeName, so a second validator of the
            // same type goes into the same DTTrigger.
            mTriggers.put(trig.getName(), trig);
        }        
        trig.add(val);
    }

    /////////////////////////////////////////////////////////////////////////////////////
    // attribute-related services
    //
    /**
     * add Reference Column to this Object if necessary. 
     *  1. non-Object table -  do nothing
     *  2. Object table with unique constraint and no Ref-based PK, do nothing
     *  3. Otherwise add a Ref attribute, plus an OID attribute unless the PK is Ref-based
     */
    public static void addRefAttribute(JboEntity eo, JboApplication app, JboAttributeList attrs){
        // Tables that are not object tables never get Ref or OID attributes.
        if (! eo.isObjectTable()) return;
        // An object table that already has a primary key gets nothing added unless its key is Ref
        // based; see the cases in the method comment.
        if (eo.isUniquelyIdentified())
        {
            if (!eo.isRefPKBased()) return;
        }
        
        // add Ref Column on ObjectTable as the first Attribute
        JboEntityAttr eAttr = JboEntityAttr.createRefAttr(app);
        if (!eo.isRefPKBased()) 
            eAttr.setPrimaryKey(true);
        eAttr.setOwningEntity(eo);
        try {
            // Any Throwable from the insert is swallowed, so callers such as resolveAttributes
            // continue whether or not the insert worked.
            attrs.addAttribute(eAttr, 0);
        } catch(Throwable jboe) { }

        if (!eo.isRefPKBased()) 
        {
            // add OID Attribute as the 2nd Attribute
            JboEntityAttr eAttrOID = JboEntityAttr.createOIDAttr(app);
            eAttrOID.setOwningEntity(eo);
            try {
                attrs.addAttribute(eAttrOID, 1);
            } catch(Throwable jboe) { }
        }
    }
    
    /**
     *  resolve Attributes 
     */
    public void resolveAttributes(){
        JboEntityAttr bulkLoadAttr = null;
        
        // Runs addRefAttribute on every call, so the Ref and OID rules are applied again whenever
        // the attribute list is replaced or filled.
        addRefAttribute(this, this.getApplication(), attrs);
        
        for (int i = 0; i < attrs.size(); i++)
        {
            JboEntityAttr attr = (JboEntityAttr) attrs.get(i);
            
            // for object table, set first non ref attribute to BULK_LOAD and the rest to AS_NEEDED
            if (isObjectTable() && !attr.isObjectTableRef() && !attr.isObjectTableOID()) { 
                if (bulkLoadAttr == null) {
                  bulkLoadAttr = attr;
                  attr.setAttrLoad((byte) 1);
                }
                else
                  attr.setAttrLoad((byte) 2);
            }
            
            // Every attribute, including Ref and OID, gets this entity as owner.
            attr.setOwningEntity(this);
        }
    }
    
    public void setAttributesList(ArrayList attrVector)
    {
        // The same list object means no change, so no notification and no re-resolving.
        if (attrVector != attrs)
        {
          notifyBeforeSet("attrVector");
          attrs.setAttributesList(attrVector);
          resolveAttributes();
  
          // Carries the list's change bits into the entity's event bits; processJboChangeEvent
          // clears the list's bits after the event is handled.
          changeEventId |= attrs.changeEventId;
          notifyAfterSetForObject("attrVector",attrVector);
        }
    }

    /**
     * @return true if the given attribute, or an attribute overriding it, is part
     * of this entity's extended attribute list.
     */
    protected boolean isAttributeReferenced(JboAttribute attr)
    {
      boolean isReferenced = false;
      // Only entity attributes can match; any other kind of attribute gives false.
      if (attr instanceof JboEntityAttr)
      {
        if (findMatchingAttr((JboEntityAttr)attr) != null)
        {
          isReferenced = true;
        }
      }
      return isReferenced;
    }
    
    /**
     * Finds the attribute in this entity's extended attribute list that equals the given
     * attribute or overrides it. Returns null if there is none.
     */
    protected JboEntityAttr findMatchingAttr(JboEntityAttr attr)
    {
      JboEntityAttr oAttrFound = null;
      // The non-cloning extended list is used, so inherited entries are the super entity's own
      // attribute objects and equality works on them.
      ArrayList eoAttrs = getExtendedAttributesList(false);
      if (attr != null)
      {
        for (int i=0;i<eoAttrs.size();i++)
        {
          JboEntityAttr anAttr = (JboEntityAttr) eoAttrs.get(i);
          // Matches the attribute itself or a local override of it. Example: if this entity
          // overrides the super's Sal, passing the super's Sal finds the local override.
          if (attr.equals(anAttr) || (anAttr.isOverrideAttr() && attr.equals(anAttr.getSuperAttr())))
          {
            oAttrFound = anAttr;
            break;
          }
        }
      }
      return oAttrFound;
    }
      
    public void attributeChangeQuery(JboChangeEvent e, boolean bDelete)
      throws oracle.jbo.dt.util.VetoException
    {
      // Only attribute changes matter here; other sources are ignored.
      if (e.getSource() instanceof JboEntityAttr)
      {
        JboEntityAttr eoAttr = (JboEntityAttr) e.getSource();
        JboEntity owningEO = eoAttr.getOwningEntity();
        // only act if this entity is or extends the attribute's owning entity
        if (this.isa(owningEO))
        {
          for (int k=0;k<attrs.size();k++)
          {
            JboEntityAttr attr = (JboEntityAttr) attrs.get(k);
            // veto any changes to an attribute if this entity overrides it and
            // the change was forwarded from a superclass attribute
            if (attr.isOverrideAttr() && eoAttr.equals(attr.getSuperAttr()))
            {
              throw new VetoException(this,
                                      e.getSource(),
                                      bDelete ?
                                      JboUtil.getDeleteObjectErrorMessage(eoAttr, this) :
                                      JboUtil.getChangeObjectErrorMessage(eoAttr, this));
            }
          }
          // for deletes of inherited attributes, also dispatch the remove query
          if (bDelete && !owningEO.getFullName().equals(this.getFullName()))
          {
            changeActionAdapter.dispatchAttributeRemoveQuery(eoAttr);
          }
        }        
      }
    }
  
    protected boolean isObjectTypeChangeSensitive(JboNamedObject object)
    {     
      // Matters only when the row class and accessors are generated, since only then does
      // generated code name the other object's type.
      if (isClassGenerated() && getGenerateAccessors())
      {
        if (object instanceof JboEntity)
        {
          // The association lists are empty until lazy resolution runs.
          checkLoadResolveAssocAccessors(); // force resolution if not yet done.  
          for (int i=0 ; i < detailAssocs.size(); i++)
          {
            // For a detail association the other entity owns the source end, so that end's owner
            // and exposure are checked; for master associations it is the destination end.
            JboAssociation assoc = (JboAssociation) detailAssocs.get(i);
            JboEntity entity = assoc.getSrcEnd().getOwningEntityNoException();
            if ((entity != null) && (entity == (JboEntity) object))
            {
              if (assoc.getSrcEnd().isExposedAccessor())
              {
                return true;
              }
            }            
          }
          for (int i=0 ; i < masterAssocs.size(); i++)
          {
            JboAssociation assoc = (JboAssociation) masterAssocs.get(i);
            JboEntity entity = assoc.getDstEnd().getOwningEntityNoException();
            if ((entity != null) && (entity == (JboEntity) object))
            {
              if (assoc.getDstEnd().isExposedAccessor())
              {
                return true;
              }
            }            
          }        
        }
        if (object instanceof JboView)
        {
          checkLoadResolveLinkAccessors();
          // Master links are checked at the destination end and detail links at the source end,
          // against the view that owns that end.
          for (int i=0 ; i < masterLinks.size(); i++)
          {
            JboViewLink link = (JboViewLink) masterLinks.get(i);
            JboView view = link.getDstEnd().getOwningView();
            if ((view != null) && (view == (JboView) object))
            {
              if (link.getDstEnd().isExposedEntityAccessor())
              {
                return true;
              }
            }              
          }
          for (int i=0 ; i < detailLinks.size(); i++)
          {
            JboViewLink link = (JboViewLink) detailLinks.get(i);
            JboView view = link.getSrcEnd().getOwningView();
            if ((view != null) && (view == (JboView) object))
            {
              if (link.getSrcEnd().isExposedEntityAccessor())
              {
                return true;
              }
            }              
          }        
        }
      }
      return super.isObjectTypeChangeSensitive(object);
    }

    public void processJboChangeEvent()
    {
      super.processJboChangeEvent();
      // Clears the attribute list's event bits once processed, so they are not merged in again by
      // setAttributesList.
      attrs.changeEventId = 0;
    }

    public String getDBObjectName()
    {
      // With no name of its own the entity reports its super entity's name, recursively;
      // writeContents also writes this inherited value.
      if ((dbObjectName == null) && (getSuperObjectNoException(this) != null))
      {
        return ((JboEntity) getSuperObjectNoException(this)).getDBObjectName();
      }
      return dbObjectName;
    }

    public void setDBObjectName(String objectName)
    {
        // Skips only when both names are non-null and equal. Example: "EMP" to "EMP" does nothing,
        // while null to null still notifies and re-tags the attributes.
        if ((objectName == null) ||
            ((dbObjectName != null) && !objectName.equals(dbObjectName)) ||
            (dbObjectName == null))
        {
            // the db object is being changed
            notifyBeforeSet(PNAME_dbObjectName);

            dbObjectName = objectName;
            
            if (objectName == null)
            {
                // A null name makes the entity transient; a non-null name leaves isDBTable as it
                // was.
                isDBTable = false;
            }

            // inform any ebo attributes
            for (int i=0; i < attrs.size(); i++)
            {
                JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
                // Only local attributes get the new table name; inherited ones keep their owner's.
                attr.setTableName(dbObjectName);
            }

            notifyAfterSetProperty(PNAME_dbObjectName);
        }
    }

    public String getAliasName()
    {
        if (aliasName != null)
            return aliasName;
        else
           return JboFileUtil.getAliasName(getName()); 
    }

    public void setAliasName(String aliasName)
    {
        // Validation comes first, so an invalid name throws before any notification.
        if ( !JboEntityUsage.isValidName(aliasName) )
            JboException.throwException(JboUtil.getIllegalNameErrorMessage(aliasName), this, null);

        // Same change test as setDBObjectName: skips only when both values are non-null and equal.
        if ((this.aliasName == null) ||
            (aliasName == null) ||
            !(this.aliasName.equals(aliasName)))
        {
             notifyBeforeSet(PNAME_aliasName);
             this.aliasName = aliasName;
             notifyAfterSetProperty(PNAME_aliasName,false, false, false, false);
        }
    }

    public boolean isViewObjectBased()
    {
       // Uses the field rather than getDBObjectName, so a table name inherited from a super entity
       // does not stop the entity counting as view-object based.
       return (( dbObjectName == null) && (getViewObjectBase() != null));
    }

    public JboView getViewObjectBase()
    {
       if (viewObjectBaseRef != null)
       {
         return (JboView) viewObjectBaseRef.getReferencedObjectInternal(this);
       }
       else
         return null;
    }

    public void setViewObjectBase(JboView voBase)
    {
        notifyBeforeSet(PNAME_viewObjectBase);

        JboView currentVOBase = getViewObjectBase();
        // Replaces the base when none is set or it differs. Setting null clears the reference
        // object itself rather than emptying it.
        if ((currentVOBase == null) || (!currentVOBase.equals(voBase)))
        {
          if (voBase != null)
          {
            if (viewObjectBaseRef == null)
            {
                // An existing reference object is reused and only retargeted.
                viewObjectBaseRef = new JboObjectReference();
            }
            viewObjectBaseRef.setReferencedObject(voBase);
          }
          else
            viewObjectBaseRef = null;

          notifyAfterSetForObject(PNAME_viewObjectBase, voBase, true);
        }
    }
    
    public String getSchemaPanelValue()
    {
        return mPanelSchema;
    }

    public void setSchemaPanelValue(String value)
    {
        notifyBeforeSet(PNAME_panelSchema);
        // Notifies only when the value changes, or when either side is null.
        if(mPanelSchema == null || value == null || !mPanelSchema.equals(value))
        {
          mPanelSchema = value;
          notifyAfterSetProperty(PNAME_panelSchema);                
        }      
    }

    public void setBindingStyle (int style)
    {
        // Readers treat 1 as "Oracle", 2 as "OracleName" and any other value as "JDBC"; -1 also
        // makes getBindingStyle ask the connection.
        if (m_bindingStyle != style)
        {
            notifyBeforeSet(PNAME_bindingStyle);
            m_bindingStyle = style;
            notifyAfterSetProperty(PNAME_bindingStyle);
        }
    }

    public int getBindingStyle()
    {
        // -1 means no style was read or set; the connection's SQL builder then supplies its
        // default, which is kept for later calls.
        if ((m_bindingStyle == -1) && (getApplication() != null))
        {
          // fall back to the default binding style of the connection's SQL builder
          try
          {
            m_bindingStyle = getApplication().getConnection().getSQLBuilder().getDefaultBindingStyle();        
          }
          catch (Exception e)
          {
            // On failure the style stays -1, so the next call tries the connection again.
            Diagnostic.println("JboEntity couldn't get bindingstyle: defaulting..." + e.getMessage());
          }
        }
        return m_bindingStyle;
    }
    
    public boolean isObjectTable()
    {
        return isObjectTable;
    }

    /**
     * @return true if the entity object or any entity object in the super entity object chain
     *  is object table
     */
    private boolean isObjectTableRooted()
    {
      // Example: C extends B extends A and only A is an object table; C.isObjectTableRooted walks
      // C, B, A and returns true.
      if (isObjectTable)
        return true;

      JboEntity superEO = (JboEntity) getSuperObjectNoException(this);
      if ((null == superEO)) 
        return false;

      return superEO.isObjectTableRooted();
    }
    
    /**
     * @return true if the entity object corresponds to a database table.  
     * If false, then it is a transient entity
     */
    public boolean isDBTable()
    {
      return isDBTable;
    }
    
    /**
     * Set the flag that indicates that the entity is a database table. 
     * Transient entities do not have database tables and should have this flag set to be false
     */
    public void setDBTable(boolean bVal)
    {
      // Changes the flag without notification; setDBObjectType and setDBObjectName also change it.
      isDBTable=bVal;
    }

    /**
     * @return the kind of database object that this entity objects is based on
     */
    public String getDBObjectType()
    {
      return dbObjectType;
    }

  public void setDBObjectType(String dbObjectType)
  {
    notifyBeforeSet(PNAME_dbObjectType);

    // Any change of type, even to null, makes the entity DB-table based again.
    if ((this.dbObjectType == null) || (dbObjectType == null) || (!this.dbObjectType.equals(dbObjectType))) {
      this.dbObjectType = dbObjectType;
      this.isObjectTable = "objtab".equals(this.dbObjectType);
      this.isDBTable = true;

      notifyAfterSetProperty(PNAME_dbObjectType);
    }
  }

  public boolean isUpdateBatching()
  {
    // Example: threshold 0 or -5 gives false; 1 or more gives true.
    return this.mBatchThreshold > 0;
  }

  public void setBatchThreshold(int n)
  {
    if (n != this.mBatchThreshold) {
      // The change is announced with an empty property name.
      notifyBeforeSet("");
      this.mBatchThreshold = n;
      notifyAfterSetProperty("");
    }
  }

  public int getBatchThreshold() {
    return this.mBatchThreshold;
  }

  @Override
  public JboPackage getContainer()
  {
    return this.container;
  }

  public boolean isPersistent()
  {
    return this.isPersistent;
  }

  public boolean isUpdatable()
  {
    return this.isUpdatable;
  }

  public void setUpdatable(boolean val)
  {
    this.isUpdatable = val;
  }

  public boolean isRefPKBased()
  {
    return this.isRefPKBased;
  }

  public void setRefPKBased(boolean val)
  {
    // Only the switch from false to true on an object table drops the OID attributes, since
    // addRefAttribute adds an OID only when the key is not Ref based.
    if ((isObjectTable()) && (!this.isRefPKBased) && (val))
    {
      // removing an attribute shifts the list, so the index only advances when nothing was removed
      for (int i = 0; i < this.attrs.size(); )
      {
        JboEntityAttr attr = (JboEntityAttr)this.attrs.get(i);

        if (attr.isObjectTableOID()) {
          this.removeAttribute(attr);
          continue;
        }

        i++;
      }
    }

    // The flag is stored in every case; switching back to false does not add the OID attribute
    // again.
    this.isRefPKBased = val;
  }

  public boolean isAssociationAccessorRetained()
  {
    return this.mAssociationAccessorRetained;
  }

  public void setAssociationAccessorRetained(boolean b) {
    // Notifies only on a real change; readContents goes through this setter as well.
    if (this.mAssociationAccessorRetained != b) {
      notifyBeforeSet(PNAME_associationAccessorRetained);
      this.mAssociationAccessorRetained = b;
      notifyAfterSetProperty(PNAME_associationAccessorRetained);
    }
  }

  public boolean getUpdateChangedColumns() {
    return this.updateChangedColumns;
  }

  public void setUpdateChangedColumns(boolean b) {
    if (this.updateChangedColumns != b) {
      notifyBeforeSet(PNAME_updateChangedColumns);
      this.updateChangedColumns = b;
      notifyAfterSetProperty(PNAME_updateChangedColumns);
    }
  }

  public boolean isUseGlueCode()
  {
    return this.mUseGlueCode;
  }

  public void setUseGlueCode(boolean val)
  {
    // No change means no notification.
    if (this.mUseGlueCode == val) return;
    notifyBeforeSet("PNAME_UseGlueCode");
    this.mUseGlueCode = val;
    notifyAfterSetProperty(PNAME_UseGlueCode, true, false, false, false);
  }

  public void setPrimaryKey(JboKey primaryKey)
  {
    notifyBeforeSet("primaryKey");

    // getPrimaryKey also looks in the super entities, so an inherited key can be the one removed.
    JboKey oldPK = getPrimaryKey();

    // Example: old key K1 and new K2: K1 is removed and K2 added. New null: K1 is removed and none
    // added. Same object: only the notifications run.
    if (oldPK != null) {
      if (oldPK != primaryKey)
      {
        removeKey(oldPK);
        if (primaryKey != null)
          addKey(primaryKey);
      }
    }
    else
    {
      addKey(primaryKey);
    }

    notifyAfterSetProperty("primaryKey", true, false, false, false);
  }

  private JboKey getLocalPrimaryKey()
  {
    // Looks only at this entity's own exported keys; createKeyFromExtendedKey uses it to ignore
    // inherited keys.
    if ((null != this.exportedKeys) && (this.exportedKeys.size() > 0)) {
      for (int i = 0; i < this.exportedKeys.size(); i++) {
        JboKey key = (JboKey)this.exportedKeys.get(i);
        if (key.isPrimary()) {
          return key;
        }
      }
    }
    return null;
  }

  public JboKey getPrimaryKey()
  {
    // The first primary key among this entity's exported keys wins; only when none is found does
    // the search go up the super chain.
    if ((null != this.exportedKeys) && (this.exportedKeys.size() > 0)) {
      for (int i = 0; i < this.exportedKeys.size(); i++) {
        JboKey key = (JboKey)this.exportedKeys.get(i);
        if (key.isPrimary()) {
          return key;
        }
      }
    }

    JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
    if (null != extendedEo) {
      return extendedEo.getPrimaryKey();
    }
    return null;
  }

  protected String getUniquePKName()
  {
    // An existing key, local or inherited, gives its name at once.
    JboKey key = getPrimaryKey();

    if (key == null) {
      ArrayList attrNames = new ArrayList();
      key = new JboKey();
      // Example: entity "Emp" gives a key named "EmpPrimaryKey", made unique among this entity's
      // children.
      key.setName(getUniqueChildName(JboFileUtil.getJavaName(getApplication(), 
        getName(), true, getContainer().isUseJavaStyleNames()) + 
        "PrimaryKey"));
      key.setDBObjectName(JboFileUtil.getDbName(getApplication(), key.getName()));
      key.setPrimary(true);

      // Only non-ROWID primary key attributes are collected, by full name.
      for (int i = 0; i < this.attrs.size(); i++) {
        JboEntityAttr attr = (JboEntityAttr)this.attrs.get(i);
        if (attr.isPrimaryKey()) {
          if (!attr.getColumnType().equalsIgnoreCase("ROWID")) {
            attrNames.add(attr.getFullName());
          }
        }
      }
      
      // The key is added only when it has attributes; otherwise the made-up name is returned but
      // no key is stored.
      if (attrNames.size() > 0) {
        key.setAttrNames(attrNames);
        addKey(key);
      }
    }

    return key.getName();
  }

  public ArrayList getAltKeys()
  {
    // Local alternate keys take over completely: the super entity's are used only when this entity
    // has none.
    ArrayList altKeys = new ArrayList();

    if ((null != this.exportedKeys) && (this.exportedKeys.size() > 0)) {
      for (int i = 0; i < this.exportedKeys.size(); i++) {
        JboKey key = (JboKey)this.exportedKeys.get(i);
        if (key.isAltKey()) {
          altKeys.add(key);
        }
      }
    }

    if (altKeys.size() > 0) {
      return altKeys;
    }

    JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
    if (null != extendedEo) {
      return extendedEo.getAltKeys();
    }
    return altKeys;
  }

  public void setUniquelyIdentified(JboConnection conn, boolean useJavaStyleNames)
    throws Exception
  {
    // Nothing is done when the entity already counts as uniquely identified.
    if (!isUniquelyIdentified(this.attrs)) {
      // With ROWID support, a read-only ROWID primary key attribute is added; without it, an
      // exception naming the database object is thrown.
      if (supportsRowID(conn)) {
        JboDTTypeMap tm = getDTTypeMap();
        JboEntityAttr newAttr = new JboEntityAttr();
        newAttr.setName(Res.getString(useJavaStyleNames ? 187 : 186));

        newAttr.setColumnName("ROWID");
        newAttr.setColumnType("ROWID", getDTTypeMap());
        newAttr.setType(tm.columnTypeToAttrType(newAttr.getColumnType()));

        newAttr.setPrimaryKey(true);

        newAttr.setUpdateableFlag((byte)0);
        addAttribute(newAttr);
      }
      else
      {
        Object[] args = { getDBObjectName() };
        JboException.throwException(Res.format(Res.ENTITYPKATTREXCEPTION, args), this, null);
      }
    }
  }

  public boolean supportsRowID(JboConnection jConn) {
    return supportsRowID(jConn, getDBObjectName());
  }

  public static boolean supportsRowID(JboConnection jConn, String dbObjName)
  {
    return JboDBUtil.supportsRowID(jConn, dbObjName);
  }

  public boolean isUniquelyIdentified()
  {
    return isUniquelyIdentified(this.attrs);
  }

  public boolean isUniquelyIdentified(ArrayList attrs)
  {
    // Having any super entity counts as uniquely identified without checking its key.
    if ((getSuperObjectNoException(this) != null) || (getPrimaryKey() != null)) {
      return true;
    }

    // Otherwise any attribute flagged as primary key is enough, even without a key object.
    for (int i = 0; i < attrs.size(); i++) {
      JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
      if (attr.isPrimaryKey()) {
        return true;
      }
    }

    return false;
  }

  private JboAssociation findAssociation(HashMap assocs, JboKey pk, JboKey fk, JboEntity otherEntity) {
    Iterator en = assocs.values().iterator();
    JboAssociation testAssoc;
    while (en.hasNext()) {
      testAssoc = (JboAssociation)en.next();

      // Equivalent keys alone are not enough here: the source entity must own the primary key and
      // the destination the foreign key, compared by full name.
      if (testAssoc.equivalent(pk, fk)) {
        JboEntity srcEo = testAssoc.getSrcEnd().getOwningEntityNoException();
        JboEntity dstEo = testAssoc.getDstEnd().getOwningEntityNoException();

        if ((srcEo.getFullName().equals(pk.getOwningEntity().getFullName())) && (dstEo.getFullName().equals(fk.getOwningEntity().getFullName())))
        {
          return testAssoc;
        }
      }
    }
    return null;
  }

  private JboAssociation findAssociation(ArrayList assocs, JboKey pk, JboKey fk, JboEntity otherEntity)
  {
    // In the list form only key equivalence is checked, with no entity test.
    for (int i = 0; i < assocs.size(); i++) {
      JboAssociation testAssoc = (JboAssociation)assocs.get(i);
      if (testAssoc.equivalent(pk, fk)) {
        return testAssoc;
      }
    }
    return null;
  }

  public String findAssociationNameByAccessorName(String accessorName)
  {
    // Looks up any contained object with that name and treats it as an association accessor.
    AssociationAccessor assocAcc = (AssociationAccessor)findContainedObjectByName(accessorName);

    if (assocAcc != null) {
      return assocAcc.getAssociationName();
    }
    return null;
  }

  protected JboAssociation createAssocForRefAttr(JboEntityAttr srcAttr, JboEntityAttr dstAttr)
  {
    JboAssociation assoc = null;

    // Either attribute null gives null, and callers may add that null to their association list.
    if ((srcAttr != null) && (dstAttr != null)) {
      assoc = new JboAssociation();

      String appsSuffix = JboAssociation.getDefaultNameSuffix(null);
      // Example: entity Dept, attribute Mgr and no configured suffix give "DeptRefToMgrAssoc".
      String suffix = (appsSuffix != null) && (appsSuffix.length() > 0) ? appsSuffix : "Assoc";
      assoc.setName(srcAttr.getOwningEntity().getName() + "RefTo" + srcAttr.getName() + suffix);

      JboAssociationEnd srcEnd = assoc.getSrcEnd();
      JboAssociationEnd dstEnd = assoc.getDstEnd();

      ArrayList vec = new ArrayList(1);
      vec.add(srcAttr);
      srcEnd.setAttributesList(vec);
      // The Ref side is many-to-one: source min 0 and cardinality -1, destination cardinality 1.
      srcEnd.setMinCardinality(0);
      srcEnd.setCardinality(-1);

      vec = new ArrayList(1);
      vec.add(dstAttr);
      dstEnd.setAttributesList(vec);
      dstEnd.setMinCardinality(0);
      dstEnd.setCardinality(1);

      assoc.setDefaultEndNames();

      // Marks the Ref attribute as handled, so createRefAssociations does not build its
      // association again.
      srcAttr.setAssocNeeded(false);

      srcEnd.setOwningEntity(srcAttr.getOwningEntity(), false);
      dstEnd.setOwningEntity(dstAttr.getOwningEntity(), false);

      // Inserting each end into its owning entity registers the association on both entities.
      srcEnd.insertIntoOwningEntity();
      dstEnd.insertIntoOwningEntity();
    }

    return assoc;
  }

  public ArrayList createRefAssociations(ArrayList newAssocs, HashMap entities)
  {
    String dbObjName = getDBObjectName();
    JboApplication app = getApplication();
    // References that other entities left open because this table's entity was not loaded yet are
    // now joined to this entity's "REF$" attribute.
    ArrayList attrNamesVec = app.getOpenRefs(dbObjName);
    JboEntityAttr myRefAttr = (JboEntityAttr)findAttributeByName("REF$");

    if (attrNamesVec != null) {
      for (int i = 0; i < attrNamesVec.size(); i++) {
        String attrName = (String)attrNamesVec.get(i);
        JboEntityAttr attr = (JboEntityAttr)app.findContainedObjectByName(attrName);

        if (attr != null) {
          newAssocs.add(createAssocForRefAttr(attr, myRefAttr));
        }
        // Each open reference is removed once handled, whether or not its attribute was found; the
        // object's entry is then removed as well.
        app.removeOpenRefAttrName(dbObjName, attrName);
      }
      app.removeOpenRefsForObject(dbObjName);
    }

    for (int i = 0; i < this.attrs.size(); i++) {
      JboEntityAttr attr = (JboEntityAttr)this.attrs.get(i);
      // Only attributes flagged as still needing a Ref association, and with a non-empty scoped
      // table name, are matched.
      if (!attr.needsAssocForRef()) continue;
      String str = JboUtil.getScopedTableNameForRef(attr, this);

      if ((str == null) || (str.length() <= 0)) {
        continue;
      }
      Iterator en = entities.values().iterator();
      boolean bFound = false;

      // The scoped name is stored on the attribute; getCreateTableSQL writes it as a SCOPE clause.
      attr.setRefScopedDBName(str);

      while (en.hasNext()) {
        JboEntity tempEO = (JboEntity)en.next();

        // The first entity in the map whose database object name equals the scoped name is used,
        // and the search stops there even if no association could be built.
        if (!tempEO.getDBObjectName().equals(str)) {
          continue;
        }
        JboAssociation assoc = createAssocForRefAttr(attr, 
          (JboEntityAttr)tempEO.findAttributeByName("REF$"));

        if (assoc != null) {
          newAssocs.add(assoc);
          bFound = true;
        }

        break;
      }

      if (!bFound)
      {
        // With no loaded target, the reference is recorded as open under the target name, so a
        // later entity for that table can link it.
        app.addOpenRefAttr(str, attr);
      }

    }

    return newAssocs;
  }

  public static ArrayList createRelatedAssociations(JboEntity eo, HashMap entities)
    throws Exception
  {
    // Generates associations against the given entities and, when any are found, saves this entity
    // first and then each association.
    JboPackage container = eo.getContainer();

    ArrayList newAssocs = generateRelatedAssociations(container, eo, entities);
    if (newAssocs.size() > 0) {
      eo.saveObject(false, false);
      JboEntity.saveRelatedAssociations(container, eo, newAssocs);
    }
    return newAssocs;
  }

  public static JboPackage getAdjustedPackage(JboPackage container)
  {
    JboPackage asPkg = container;
    String pkName = asPkg.getPackageName();
    // The "oracle.jbo.ASPackage" setting may map the package name to another; only when it changes
    // is that package found or created.
    String pkName2 = JboFileUtil.adjustPackageName(pkName, "oracle.jbo.ASPackage");

    if (!pkName2.equals(pkName)) {
      asPkg = container.getApplication().findOrCreatePackage(pkName2);
    }

    return asPkg;
  }

  public static ArrayList generateRelatedAssociations(JboPackage container, JboEntity eo, HashMap entities)
  {
    ArrayList newAssocs = new ArrayList();

    HashMap existingAssocs = container.getAllAssocsMap();
    String appsSuffix = JboAssociation.getDefaultNameSuffix(eo.getApplication());
    // Three passes run: this entity as master by primary key, this entity as detail by foreign
    // key, then object Ref links; each pass sees the earlier passes' results to avoid duplicates.
    newAssocs = createAssocUsingPK(eo, entities, newAssocs, existingAssocs, appsSuffix);
    newAssocs = createAssocUsingFK(eo, entities, newAssocs, existingAssocs, appsSuffix);
    newAssocs = eo.createRefAssociations(newAssocs, entities);

    return newAssocs;
  }

  public static ArrayList createAssocUsingPK(JboEntity eo, HashMap entities, ArrayList newAssocs, HashMap existingAssocs, String appsSuffix)
  {
    ArrayList origPrimaryKeys = eo.getExtendedKeysList(true);
    ArrayList primaryKeys = new ArrayList();
    // Collects primary keys, inherited ones included, scanning backwards, so local keys come
    // before the super entity's.
    for (int i = origPrimaryKeys.size() - 1; i >= 0; i--) {
      JboKey key = (JboKey)origPrimaryKeys.get(i);
      if (key.isPrimary()) {
        primaryKeys.add(key);
      }
    }

    int pkCount = primaryKeys.size();

    if (pkCount > 0) {
      ArrayList fkEntities = new ArrayList();
      ArrayList fkEntityKeys = new ArrayList();
      ArrayList fkEntityKeyNames = new ArrayList();

      Iterator en = entities.values().iterator();

      while (en.hasNext()) {
        JboEntity tempEO = (JboEntity)en.next();

        ArrayList localFKs = tempEO.getExtendedKeysList(false);

        // Every foreign key of every entity in the map that names a referenced key is gathered,
        // along with its owner.
        if (localFKs != null) {
          for (int j = 0; j < localFKs.size(); j++) {
            JboKey fk = (JboKey)localFKs.get(j);

            if (fk != null) {
              String referencedKeyName = fk.getReferencedKeyName();

              if (referencedKeyName != null) {
                fkEntities.add(tempEO);
                fkEntityKeys.add(fk);
                fkEntityKeyNames.add(referencedKeyName);
              }
            }
          }
        }
      }

      for (int i = 0; i < pkCount; i++) {
        JboKey pk = (JboKey)primaryKeys.get(i);
        String pkName = pk.getDBObjectName();

        for (int j = fkEntityKeyNames.size() - 1; j >= 0; j--) {
          String referencedKeyName = (String)fkEntityKeyNames.get(j);

          // Matching is case-insensitive on the referenced name against the primary key's database
          // name, and the attribute counts must agree.
          if ((referencedKeyName.equalsIgnoreCase(pkName)) && 
            (pk.getAttributeCount() == ((JboKey)fkEntityKeys.get(j)).getAttributeCount())) {
            JboEntity fkEO = (JboEntity)fkEntities.get(j);

            // Both the package's existing associations and those built in this run are checked, so
            // each key pair yields one association.
            if ((eo.findAssociation(existingAssocs, pk, 
              (JboKey)fkEntityKeys.get(j), fkEO) == 
              null) && 
              (eo.findAssociation(newAssocs, pk, 
              (JboKey)fkEntityKeys.get(j), fkEO) == 
              null)) {
              JboAssociation assoc = new JboAssociation();

              if (assoc != null) {
                // Example: foreign key "EmpDeptFk" with app suffix "Assoc" gives the name
                // "EmpDeptFkAssoc"; without an app suffix a resource string is appended.
                String suffix = (appsSuffix != null) && (appsSuffix.length() > 0) ? appsSuffix : Res.getString(Res.JASSOC);

                JboKey fk = (JboKey)fkEntityKeys.get(j);

                String keyName = fk.getName() + 
                  suffix;

                assoc.setName(keyName);

                newAssocs.add(assoc);

                JboAssociationEnd srcEnd = assoc.getSrcEnd();
                JboAssociationEnd dstEnd = assoc.getDstEnd();

                srcEnd.setKey(pk);
                dstEnd.setKey(fk);

                ArrayList attrs = fk.getAttributesList();

                JboEntity dstEO = dstEnd.getOwningEntityNoException();
                // When the foreign key columns also form a unique key on the detail entity, the
                // detail end becomes cardinality 1, that is one to one.
                if ((dstEO != null) && 
                  (JboKey.findUniqueKey(dstEO.getExtendedKeysList(true), attrs) != null))
                {
                  dstEnd.setCardinality(1);
                }

                // If every foreign key attribute is not-null, each detail row needs a master, so
                // the master end's minimum becomes 1.
                boolean minOne = true;
                for (int k = 0; k < attrs.size(); k++) {
                  if (!((JboEntityAttr)attrs.get(k)).isNotNull()) {
                    minOne = false;
                    break;
                  }
                }
                if (minOne) {
                  srcEnd.setMinCardinality(1);
                }

                // This entity owns the master end and the foreign key's entity the detail end.
                srcEnd.setOwningEntity(eo, false);
                dstEnd.setOwningEntity(fkEO, false);

                srcEnd.insertIntoOwningEntity();
                dstEnd.insertIntoOwningEntity();

                // Cascade delete on the master end follows the detail end's cascade validation
                // setting.
                srcEnd.setCascadeDelete(dstEnd.isCascadeValidation());

                setDefaultAssociationEndNames(assoc, srcEnd, dstEnd);
              }
            }
          }
        }
      }
    }
    return newAssocs;
  }

  public static ArrayList createAssocUsingFK(JboEntity eo, HashMap entities, ArrayList newAssocs, HashMap existingAssocs, String appsSuffix)
  {
    // Mirrors createAssocUsingPK from the detail side: this entity's foreign keys, inherited ones
    // included, are matched against every entity's primary keys.
    ArrayList foreignKeys = eo.getExtendedKeysList(false);
    int fkCount = foreignKeys.size();

    if (fkCount > 0) {
      ArrayList pkEntities = new ArrayList();
      ArrayList pkEntityKeys = new ArrayList();
      ArrayList pkEntityKeyNames = new ArrayList();

      Iterator en = entities.values().iterator();

      while (en.hasNext()) {
        JboEntity tempEO = (JboEntity)en.next();
        ArrayList localPKs = tempEO.getExtendedKeysList(true);

        if (localPKs != null) {
          for (int j = 0; j < localPKs.size(); j++) {
            JboKey pk = (JboKey)localPKs.get(j);

            if ((pk != null) && (pk.isPrimary())) {
              pkEntities.add(tempEO);
              pkEntityKeys.add(pk);
              pkEntityKeyNames.add(pk.getDBObjectName());
            }
          }
        }
      }
      for (int i = 0; i < fkCount; i++) {
        JboKey fk = (JboKey)foreignKeys.get(i);
        String referencedKey = fk.getReferencedKeyName();

        if (referencedKey != null) {
          for (int j = pkEntityKeyNames.size() - 1; j >= 0; j--) {
            JboEntity pkEO = (JboEntity)pkEntities.get(j);

            // A key pointing back at this same entity is skipped in this pass.
            if (pkEO == eo) {
              continue;
            }
            JboKey pk = (JboKey)pkEntityKeys.get(j);

            if ((pk != null) && (referencedKey.equalsIgnoreCase((String)pkEntityKeyNames.get(j))) && 
              (eo.findAssociation(existingAssocs, pk, fk, pkEO) == 
              null) && 
              (eo.findAssociation(newAssocs, pk, fk, pkEO) == 
              null) && 
              (pk != null) && (fk != null)) {
              JboAssociation assoc = new JboAssociation();

              if (assoc != null) {
                String suffix = (appsSuffix != null) && (appsSuffix.length() > 0) ? "" : 
                  Res.getString(Res.JASSOC);

                String keyName = fk.getName() + 
                  suffix;

                assoc.setName(keyName);

                newAssocs.add(assoc);

                JboAssociationEnd srcEnd = assoc.getSrcEnd();
                JboAssociationEnd dstEnd = assoc.getDstEnd();

                // the association's container is set only while the keys are assigned
                assoc.container = eo.getPackage();
                srcEnd.setKey(pk);
                dstEnd.setKey(fk);
                assoc.container = null;
                ArrayList attrs = fk.getAttributesList();

                // Unlike createAssocUsingPK, uniqueness is tested on this entity's own keys, since
                // this entity is the detail here.
                if (JboKey.findUniqueKey(eo.getExtendedKeysList(true), attrs) != null) {
                  dstEnd.setCardinality(1);
                }
                boolean minOne = true;
                for (int k = 0; k < attrs.size(); k++) {
                  if (!((JboEntityAttr)attrs.get(k)).isNotNull()) {
                    minOne = false;
                    break;
                  }
                }
                if (minOne) {
                  srcEnd.setMinCardinality(1);
                }

                // The primary key entity owns the master end and this entity the detail end.
                srcEnd.setOwningEntity(pkEO, false);
                dstEnd.setOwningEntity(eo, false);

                srcEnd.setCascadeDelete(dstEnd.isCascadeValidation());

                srcEnd.insertIntoOwningEntity();
                dstEnd.insertIntoOwningEntity();

                setDefaultAssociationEndNames(assoc, srcEnd, dstEnd);
              }
            }
          }
        }
      }
    }
    return newAssocs;
  }

/*===========================================================================*/
/*   Static Methods                                                          */
/*===========================================================================*/
public static void saveRelatedAssociations(JboPackage  container,
                                           JboEntity   eo,
                                           ArrayList   newAssocs) throws Exception {
  // retrieve the package that holds the associations
  container = getAdjustedPackage(container);
  
  // save the associations
  for (int i = 0; i < newAssocs.size(); ++i) {    
    // Null entries are skipped; createRefAssociations can add null when no target Ref attribute
    // exists.
    JboAssociation assoc = (JboAssociation)newAssocs.get(i);
    if (assoc != null) {
      saveOneAssociation(eo, container, assoc);
    }
  }
}

public static void saveOneAssociation(JboEntity eo, JboPackage container, JboAssociation assoc) throws Exception{
	// The name is made unique in the target package using the default suffix before the
	// association is added and saved.
	String name = container.getUniqueChildName(assoc.getName(),true,JboAssociation.getDefaultNameSuffix(null));
	assoc.setName(name);
	container.addChild(assoc);                  
	assoc.saveObject(false,false);
	assoc.saveFileNodes();
	// The entity on the other side is chosen: the source owner, or the destination owner when the
	// source owner is eo or missing.
	JboEntity eo2 = assoc.getSrcEnd().getOwningEntity();
	if (eo2==null || eo.equals(eo2))
	{
		eo2 = assoc.getDstEnd().getOwningEntity();
	}
	// The other entity is saved too, so the accessor added to it is persisted.
	if (eo2!=null && !eo.equals(eo2))
	{
		eo2.saveObject(false,false);
	}
}

private static void setDefaultAssociationEndNames(JboAssociation assoc,  JboAssociationEnd srcEnd, JboAssociationEnd dstEnd)
{
   // After the end names are set, the detail entity records an accessor for the master end and the
   // master entity one for the detail end.
   assoc.setDefaultEndNames();
   JboEntity srcEO = srcEnd.getOwningEntityNoException();
   JboEntity dstEO = dstEnd.getOwningEntityNoException();
   if (dstEO != null)
      dstEO.saveAssociationAccessor(assoc,srcEnd,true);
   if (srcEO !=null)
      srcEO.saveAssociationAccessor(assoc,dstEnd,false);
      
}

private void saveAssociationAccessor(JboAssociation assoc, JboAssociationEnd srcEnd, boolean bSrc)
{
  AssociationAccessor aa = getAssocAccessor(assoc,srcEnd,bSrc);
  // An accessor is created only when none exists, the member name is known and the end is exposed;
  // otherwise nothing changes.
  if (aa==null)
  {
    String name = getAssociationMemberName(assoc,bSrc);        
    if (name !=null && srcEnd.isExposedAccessor())
    {
      String type = getAssociationEntityTypeName(srcEnd.getOwningEntityNoException(),assoc,!bSrc,false);
      aa = new AssociationAccessor(this,srcEnd,assoc,name,type);
      aa.setObjectOwner(this);
      assocAccessors.add(aa);
    }
         
  }

}


public static ArrayList createRelatedAssociation(JboEntity eo, JboKey key, boolean useJavaStyleNames, boolean bSave) throws Exception
{

    ArrayList newAssocs = new ArrayList();
    
    // A null key or one that is not foreign gives an empty list.
    if (key != null && key.isForeign()) 
    {
      JboKey fk = key;
     
      // select the JboPackage object that will be the container of the associations
      JboPackage container = eo.getContainer();
      
      HashMap entities = null;
      HashMap existingAssocs = null;
      // populate entities and existingAssocs HashMaps from the container
      entities = container.getAllEntitiesMap();
      existingAssocs = container.getAllAssocsMap();
              
      // create associations to the keys referenced by this foreign key
      String referencedKey = key.getReferencedKeyName();
      if (referencedKey != null) {
        Iterator en = entities.values().iterator();
        while (en.hasNext()) {
          JboEntity tempEO = (JboEntity)en.next();
          ArrayList localPKs = tempEO.getExtendedKeysList(true);
          // This entity's own keys are skipped, so a self-referencing key gives no association in
          // this step.
          if (tempEO != eo && localPKs != null) {
            for (int j = 0; j < localPKs.size(); ++j) {
              JboKey pk = (JboKey)localPKs.get(j);
              // verify the associations hasn't been already defined
              if (pk != null && referencedKey.equalsIgnoreCase(pk.getDBObjectName()) &&
                  eo.findAssociation(existingAssocs, pk, fk, tempEO) == null) {
                if( pk != null && fk != null) {
                  JboAssociation assoc = new JboAssociation();
                  JboAssociationEnd srcEnd = null;
                  JboAssociationEnd dstEnd = null;
                  // If wiring fails, the catch block detaches both end owners and rethrows; the
                  // exception leaves the method, so nothing reaches the container.
                  try
                  {
                    // set a default assoc name (in case adding to container fails)
                    String keyName = fk.getName() + Res.getString((useJavaStyleNames? 185:184));
                    assoc.setName(keyName);
                    newAssocs.add(assoc);
    
                    srcEnd = assoc.getSrcEnd();
                    dstEnd = assoc.getDstEnd();
                    assoc.container = eo.getPackage();
                    srcEnd.setKey(pk);
                    dstEnd.setKey(fk);
                    assoc.container = null;
                  
                    //Set dstEnd cardinality based on foreign key attributes
                    ArrayList attrs = fk.getAttributesList();
                    // As in createAssocUsingFK, the detail end becomes one to one when the foreign
                    // key columns form a unique key of this entity.
                    if (JboKey.findUniqueKey(eo.getExtendedKeysList(true),attrs) !=null)
                    {
                        dstEnd.setCardinality(1);
                    }        
                    
                    //set srcEnd min cardinality to 1 if all fk attrs are not null
                    boolean minOne = true;
                    for (int k =0; k< attrs.size(); ++k)
                      if (!((JboEntityAttr)attrs.get(k)).isNotNull())
                      {
                        minOne = false;
                        break;
                      }
                    if (minOne)
                      srcEnd.setMinCardinality(1);
                      
                    // set the end owners
                    srcEnd.setOwningEntity(tempEO,false);
                    dstEnd.setOwningEntity(eo,false);
                    
                    //Set srcEnd cascade delete based on dstEnd cascade validation
                    srcEnd.setCascadeDelete(dstEnd.isCascadeValidation());
                    
                    // update entity definitions
                    srcEnd.insertIntoOwningEntity();
                    dstEnd.insertIntoOwningEntity();        
                    
                    //Set the default association endNames and Update the associations
                    setDefaultAssociationEndNames (assoc,srcEnd,dstEnd);
                  
                  }
                  catch(Exception e)
                  {
                    if (srcEnd !=null)
                      srcEnd.resetOwningEntity();
                    if (dstEnd !=null) 
                      dstEnd.resetOwningEntity();
                    assoc.container = null;      
                    throw e;               
                  }
                }
              }
            } // end for loop on primary keys of table
          } // end if on extended primary keys
        } // end while loop on entity definition objects
      } // end if on referenced key
      
      //Now add the reference associations
      newAssocs = eo.createRefAssociations(newAssocs,entities);
      // now add the associations to the container
      for (int i = 0; i < newAssocs.size(); ++i) {    
        JboAssociation assoc = (JboAssociation)newAssocs.get(i);
        if (assoc != null) {
          // give an unique name to assoc if this assoc name is used by another
          // sibling assoc
          String name = container.getUniqueChildName(assoc.getName());
          assoc.setName(name);
          container.addChild(assoc);                  
          if (bSave)
          {
            assoc.saveObject(false,true);
            assoc.saveFileNodes();
          }
        }
      }
      
    } // end if on key being a foreign key
    
    return newAssocs;
}


/** Populate this object's collection of JboKey objects, optionally clearing
 *  any existing JboKeys from the collection. 
 *  @param app - the JboApplication. 
 *  @param clearExistingKeys - flag indicating whether existing keys should be cleared. */
public void populateKeys(JboApplication app, boolean clearExistingKeys, boolean useJavaStyleNames) {

  // Any Throwable from reading constraints is printed and swallowed, so callers may get partial or
  // empty key lists with no error.
  if( clearExistingKeys) {
    exportedKeys.clear();
    importedKeys.clear();
  }
  
  try {
    populateKeysAddendum(app, clearExistingKeys, useJavaStyleNames);  
  } catch (Throwable ex) {
    JboUtil.printStackTrace(ex);
  }
}

public void populateKeys(JboConnection con, boolean clearExistingKeys, boolean useJavaStyleNames) {

  // This variant skips the pluggable data source check and passes no application, so name
  // conversion gets a null application.
  if( clearExistingKeys) {
    exportedKeys.clear();
    importedKeys.clear();
  }
  
  try {
    populateKeysAddendum(null, con, clearExistingKeys, exportedKeys, importedKeys, attrs, getDBObjectName(), this, useJavaStyleNames);  
  } catch (Throwable ex) {
    JboUtil.printStackTrace(ex);
  }
}

public static void populateKeysAddendum(JboApplication app,
                                        boolean clearExistingKeys, 
                                        ArrayList exportedKeys, 
                                        ArrayList importedKeys, 
                                        ArrayList attributes, 
                                        String dbObjName, 
                                        JboEntity owningEntity, 
                                        boolean useJavaStyleNames) {
  // Without an application there is no connection, and the private worker returns without reading
  // constraints.
  JboConnection jboConnection = (app != null) ? app.getConnection() : null;
  populateKeysAddendum(app, jboConnection, clearExistingKeys, 
                       exportedKeys, importedKeys, attributes, 
                       dbObjName, owningEntity, useJavaStyleNames);
}

public static void populateKeysAddendum(JboConnection jboConnection,
                                        boolean clearExistingKeys, 
                                        ArrayList exportedKeys, 
                                        ArrayList importedKeys, 
                                        ArrayList attributes, 
                                        String dbObjName, 
                                        JboEntity owningEntity, 
                                        boolean useJavaStyleNames) {
  populateKeysAddendum(null, jboConnection, clearExistingKeys, 
                       exportedKeys, importedKeys, attributes, 
                       dbObjName, owningEntity, useJavaStyleNames);
}

private static void populateKeysAddendum(JboApplication app, 
                                         JboConnection jboConnection,
                                         boolean clearExistingKeys, 
                                         ArrayList exportedKeys, 
                                         ArrayList importedKeys, 
                                         ArrayList attributes, 
                                         String dbObjName, 
                                         JboEntity owningEntity, 
                                         boolean useJavaStyleNames) {

  ArrayList vkeyDescriptors = null;
  
  if( clearExistingKeys) {
    exportedKeys.clear();
    importedKeys.clear();
  }
  
  try { 
    // With no live connection it returns silently, leaving the lists empty if they were cleared.
    if (jboConnection == null || jboConnection.getConnection() == null) {
      return;
    }
    
    //will contain the constraints for the entity DB object
    vkeyDescriptors = JboDBUtil.getConstraints(jboConnection, jboConnection.getUserName(), dbObjName);
    
        
    //Loop through the list of constraints. Each element is an array describing
    // one column of a constraint
    
    for (Iterator e = vkeyDescriptors.iterator(); e.hasNext();) {
      Object[] keyDescriptor = (Object[])e.next();
      JboKey   key = null;
        
      String keyOwnerName             = (String)keyDescriptor[0];
      String keyName                  = (String)keyDescriptor[1];
      String keyType                  = (String)keyDescriptor[2]; //R:Foreign,U:Unique,C:Check,P:Primary
      String pkTableName              = (String)keyDescriptor[3];
      String keyCondition             = (String)keyDescriptor[4]; //Check Condition
      int    deleteRule               = ((Integer)keyDescriptor[5]).intValue();    //Cascade rule for delete ( 1: Cascade)
      int    enabled                  = ((Integer)keyDescriptor[6]).intValue();    //0:Disabled
      int    deferrability            = ((Integer)keyDescriptor[7]).intValue();    //2:NonDeferrable, 0:Deferrable/DeferredByDefault
      int    validated                = ((Integer)keyDescriptor[8]).intValue();
      int    deferable                = ((Integer)keyDescriptor[9]).intValue();
      String keyColName               = (String)keyDescriptor[10]; //Current table column name
      int    seqNo                    = ((Integer)keyDescriptor[11]).intValue(); // position in the key
      String fkName                   = (String)keyDescriptor[12]; //Referenced constraint name
      String fkOwner                  = (String)keyDescriptor[13];
        
      String  javaKeyName = JboFileUtil.getJavaName(app, keyName, true, useJavaStyleNames);
      
      // A key made by an earlier row of the same constraint is found by name or database name, so
      // later rows only add their column.
      if( (key = findKey( importedKeys, keyName)) == null &&
          (key = findKey( exportedKeys, keyName)) == null) {
        key = new JboKey();        
        if (owningEntity != null)
        {
          javaKeyName = owningEntity.getUniqueChildName(javaKeyName);
          key.setOwningEntity(owningEntity);
        }
        
        key.setName(javaKeyName);
        key.setDBObjectName(keyName);                        
        // Example: deferrability 2 gives a non-deferrable key; 0 gives deferrable and initially
        // deferred; 1 gives deferrable but not initially deferred.
        key.setDeferrableConstraint(deferrability !=2);
        key.setInitiallyDeferredConstraint( deferrability ==0);
        key.setDisabledConstraint(enabled==0);              
        if(keyType.equals("R"))
        {
          key.setForeign(true);
          key.setReferencedKeyName(fkName);
          key.setCascadeDelete(deleteRule==1);
        } 
        else if (keyType.equals("P"))
        {
          // When the entity already has a primary key attribute the whole P constraint is skipped,
          // including its columns, for every row of that constraint.
          if (owningEntity != null && owningEntity.hasPrimaryKey())
            continue;
          key.setPrimary(true);
        }
        else if(keyType.equals("C"))
        {
          key.setCheck(true);
          key.setCheckCondition(keyCondition);
        }
        else if (keyType.equals("U"))
        {
          key.setUnique(true);
        }
              
        // populate the keys ArrayList
        if( key.isPrimary() || key.isUnique() || key.isCheck() )
          exportedKeys.add( key);
        else
          importedKeys.add( key);
      }
      
      // add the JboEntityAttr objects to the key
      
        JboAttribute owningAttr = null;
        //owningEntity may be null.  If it is, use alternate attribute lookup
        owningAttr = JboAttributeList.findAttributeByColumnName(app,attributes,keyColName, owningEntity ==null);


      // add this attribute to the key, but only if we have an EOAttr object to add
      if (owningAttr != null && (owningAttr.isPersistent() || owningAttr instanceof JboViewAttr))
      {
         //Only add attribute if it is not deleted
         //Get the deleted attribute collection
         
         if (key != null)
         {
           ArrayList deletedAttrs = ((JboAttributeList)key.getAttributesList()).getDeletedAttributesList();
                            
           // A column already removed from the key, or already present, is not added again, so
           // repeated rows cannot duplicate columns.
           if (!deletedAttrs.contains(owningAttr) && JboAttributeList.findAttributeByColumnName(app,key.getAttributesList(),keyColName, owningEntity ==null)==null)
           {
              // seqNo counts from 1, so the column goes to index seqNo - 1 in the key.
              key.addAttribute(owningAttr, seqNo -1);
              if (key.isPrimary() && owningAttr instanceof JboViewAttr)
                ((JboViewAttr)owningAttr).setKeyAttr(true);
           }
         }
      }
    } // end loop on all constraints     
    
  } catch (Throwable ex) { 
    JboUtil.printStackTrace(ex); 
  } 
}
/** Populate the keys of this entity from the constraints of its database object.
  * @param app -the JboApplication.
  * @param clearExistingKeys - flag indicating whether the current keys should be cleared. */
public void populateKeysAddendum(JboApplication app, boolean clearExistingKeys, boolean useJavaStyleNames)
{
  // do not try to populate keys for pluggable data sources
  if (isPluggableDataSource())
  {
    // Pluggable data sources have no database constraints to read, so their keys are left as they
    // are.
    return;
  }
      
   populateKeysAddendum(app,
                        clearExistingKeys,
                        exportedKeys,
                        importedKeys,
                        attrs,
                        getDBObjectName(),
                        this, 
                        useJavaStyleNames);
}

/** Remove any key objects that are considered invalid.
 *  
 *  For each imported and exported key, invalid attributes are removed first;
 *  if the key is then invalid, its associations are cleared and the key is removed.
 */
public void removeInvalidKeys()
{
  // verify imported keys
  for( int i = importedKeys.size(); i > 0; i--)
  {
    // The lists are walked backwards because removeKey shrinks them while the loop runs.
    JboKey key = (JboKey)importedKeys.get( i -1);
    
    // remove invalid attributes from this key     
    key.removeInvalidAttributes(getExtendedAttributesList(false));
      
    // if this key is invalid, remove it and its assoc objects (if any)
    if (!key.isValid(getExtendedAttributesList()))
    {
      // Associations using the key lose their keys and are saved before the key itself is removed.
      removeInvalidAssociations(key);     
      removeKey(key);
    } 
  }
 
  //Validate exported keys
  for( int i = exportedKeys.size(); i > 0; i--) {
    JboKey key = (JboKey)exportedKeys.get( i-1);
    // remove invalid attributes from this key    
    key.removeInvalidAttributes(getExtendedAttributesList(false));
      
    // if this key is invalid, remove it and its assoc objects (if any)
    if (!key.isValid(getExtendedAttributesList()))
    {
      removeInvalidAssociations(key);     
      removeKey(key);
    } 
  }
}

/** Determine what, if any, associations refer to the key passed in. Remove the
* keys from each such association and save it.
* @param key - the JboKey which the associations must refer to if they are to be updated
*/
public void removeInvalidAssociations( JboKey key) {
  // the association lists must be populated first
  checkLoadResolveAssocAccessors();
  
  // Runs backwards through both association lists; an association whose save fails is printed and
  // the loop continues.
  for( int i = masterAssocs.size(); i > 0; i--) {
    JboAssociation assoc = (JboAssociation)masterAssocs.get( i -1);
    
    if( assoc.usesKey( key)) {
      assoc.removeKeys();
      try{
        assoc.saveObject(true,false);    
      }catch (Throwable ex) { 
        JboUtil.printStackTrace(ex); 
      } 
   }
  }
  
  for( int i = detailAssocs.size(); i > 0; i--) {
    JboAssociation assoc = (JboAssociation)detailAssocs.get( i -1);
    
    if( assoc.usesKey( key)) {
      assoc.removeKeys();
      try{
        assoc.saveObject(true,false);    
      }catch (Throwable ex) { 
        JboUtil.printStackTrace(ex); 
      } 
      
    }
  }
  
  
}

/** Get the JboKey object from the importedKeys list that has a referenceKeyName
 *  equal to the primary key name passed in.
 *  @param pk - the primary JboKey for which a corresponding foreign key must be found.*/
public JboKey getForiegnKey(JboKey pk) {
  if( importedKeys != null) {
    for( int i=0; i<importedKeys.size(); i++) {
      JboKey testKey = (JboKey)importedKeys.get( i);
      
      // Compares each foreign key's referenced name, ignoring case, with the primary key's name
      // field rather than its database name.
      if( testKey.getReferencedKeyName().equalsIgnoreCase(pk.name))
        return testKey;
    }
  }    
  return null;
}

/**
 * Return true if this table corresponding to this entity is present in the DB
 */
public boolean tableExists()
{
    JboConnection jConn = getConnection();
    String dbObjName = getDBObjectName();

    return JboDBUtil.tableExists(jConn, dbObjName);
}

/*==========================================================================*/
/*   Accessors/Mutators                                                     */
/*==========================================================================*/

/** Set the list of associations for which this entity is the master.
* @param masterAssocVector - the association list. */
public void setMasterAssocsList(ArrayList masterAssocVector) {
  
  notifyBeforeSet("masterAssocsVector");            
  masterAssocs.clear();
  masterAssocs = null;
  // The caller's list is copied, so later changes to it do not affect this entity; the accessor
  // lists are not touched.
  masterAssocs = (ArrayList)masterAssocVector.clone();
  //Events
     notifyAfterSetForObject("masterAssocsVector", masterAssocVector);
}

/**
 * Return the master associations list
 */
public ArrayList getMasterAssocsList()
{
  // Returns the live list after resolving, so changes made through it bypass notifications.
  checkLoadResolveAssocAccessors();
  return masterAssocs;  
}

/**
 * used to return the master association list including those of the super entities.
 */

public ArrayList getExtendedMasterAssocsList() {
    // Own associations come first, then each super entity's in turn.
    ArrayList returnList = new ArrayList();
    returnList.addAll(getMasterAssocsList());
    JboEntity superObject = (JboEntity) getSuperObjectNoException(this);
    if (superObject != null)
      returnList.addAll(superObject.getExtendedMasterAssocsList());
    return returnList;            
  }

/** Return a reference to an array of JboAssociation objects. */
public synchronized JboAssociation[] getMasterAssocs()
{
  checkLoadResolveAssocAccessors();
  // Synchronized so the array is built from one consistent pass over the list.
  return (JboAssociation[])masterAssocs.toArray(new JboAssociation[masterAssocs.size()]);
}

/**
 * Add an association
 */
public void addMasterAssoc(JboAssociation masterAssoc)
{    
    addMasterAssoc(masterAssoc,false);
}

protected void addMasterAssoc(JboAssociation masterAssoc, boolean bLoading)
{    
  checkLoadResolveAssocAccessors();
  // Duplicates are ignored. With bLoading true there are no notifications and no accessor is
  // created, since loading restores accessors from XML.
  if (!masterAssocs.contains(masterAssoc))
  {
     if (!bLoading)
     {
      notifyBeforeSet("addMasterAssoc");  
     }     
     masterAssocs.add(masterAssoc);
    if (!bLoading)
    {
      //Immediate accessor save
      saveAssociationAccessor(masterAssoc,masterAssoc.getDstEnd(),false);
      //Event
      notifyAfterSetProperty("addMasterAssoc", true, false, false, false);
    }   
  }
}

public void removeMasterAssoc(JboAssociation masterAssoc)
{
   if(masterAssoc !=null)
   {
  //first populate the list if it is not populated
       
  checkLoadResolveAssocAccessors();
  if (masterAssocs.contains(masterAssoc))
  {
    notifyBeforeSet("removeMasterAssoc");         
    masterAssocs.remove(masterAssoc);
    // The accessor for the removed association moves to the deleted list, so the next generation
    // strips its methods.
    addDeletedAssocAccessor(masterAssoc,masterAssoc.getDstEnd(),true);
    //Event      
    notifyAfterSetProperty("removeMasterAssoc", true, false, false, false);
   }
  }    
}

/**
 * This method moves the accessor of the association end from the assoc accessor
 * list to the deleted accessor list, creating one if none exists
 */
protected void addDeletedAssocAccessor(JboAssociation assoc, JboAssociationEnd end, boolean bSrc)
{  
  // An accessor found in the live list is moved; otherwise one is built from the member name of
  // the other end so generation can still remove methods by that name.
  AssociationAccessor aa = getAssocAccessor(assoc,end,bSrc);  
  if (aa !=null)
     assocAccessors.remove(aa);
  else // set up an accessor to record as deleted
  {
     aa = new AssociationAccessor(this,end,assoc,
                                      getAssociationMemberName(assoc,!bSrc),
                                      getAssociationEntityTypeName(end.getOwningEntityNoException(),assoc,false,false));
     aa.setObjectOwner(this);
  }
  deletedAssocAccessors.add(aa);
}

protected void addDeletedLinkAccessor(JboViewLink link, JboViewLinkEnd end, boolean bSrc)
{  
  // Same as for associations: a found link accessor is moved, otherwise a name-only one is made
  // for the deleted list.
  LinkAccessor la = getLinkAccessor(link,end,bSrc);  
  if (la !=null)
     linkAccessors.remove(la);
  else
  {
     la = new LinkAccessor(this);
     la.setName(getLinkMemberName(link,!bSrc));
  }
  deletedLinkAccessors.add(la);
}

public void removeAssocAccessor(String finderName,JboAssociation assoc, JboAssociationEnd end)
{
  notifyBeforeSet("removeAssocAccessor");            
  //
  //Record this accessor as deleted, creating one if none exists.
  //
  AssociationAccessor aa = getAssocAccessor(finderName, assoc,end); 
  // Looked up by finder name; when none exists a bare accessor with just that name is recorded as
  // deleted.
  if (aa == null)
  {
     aa = new AssociationAccessor(); 
     aa.setObjectOwner(this);
     aa.setName(finderName);
     aa.setObjectOwner(this);
  }
  else
    assocAccessors.remove(aa);
  
  deletedAssocAccessors.add(aa);  
  notifyAfterSetProperty("removeAssocAccessor", true, false, false, false);
}

public void removeLinkAccessor(String finderName,JboViewLink link, JboViewLinkEnd end)
{    
    notifyBeforeSet("removeLinkAccessor");  
    //
    //Record this accessor as deleted, creating one if none exists.
    //
    LinkAccessor la = getLinkAccessor(finderName, link, end); 
    // Same as removeAssocAccessor: an accessor that is not found is stood up with just the finder
    // name.
    if (la == null)
    {
      la =  new LinkAccessor(this);
      la.setName(finderName);
          
     la.setObjectOwner(this);    
    }    
    else
      linkAccessors.remove(la);
    
    deletedLinkAccessors.add(la);
    notifyAfterSetProperty("removeLinkAccessor", true, false, false, false);
}


/** Set the list of associations for which this entity is the detail.
* @param detailAssocVector - the association list. */
public void setDetailAssocsList(ArrayList detailAssocVector) {
    
    notifyBeforeSet("detailAssocsVector");            
    detailAssocs.clear();
    detailAssocs = null;
    // Replaces the list with a copy, as setMasterAssocsList does.
    detailAssocs = (ArrayList)detailAssocVector.clone();
    //Events
     notifyAfterSetForObject("detailAssocsVector", detailAssocVector);
    
}


public ArrayList getDetailAssocsList()
{
  checkLoadResolveAssocAccessors();
  
  return detailAssocs;  
}

public ArrayList getExtendedDetailAssocsList() {
  ArrayList returnList = new ArrayList();
  // Own detail associations first, then the super entities'.
  returnList.addAll(getDetailAssocsList());

  JboEntity superObject = (JboEntity) getSuperObjectNoException(this);
  if(superObject != null)
    returnList.addAll(superObject.getExtendedDetailAssocsList());
  return returnList;  
}

/** Return a reference to an array of the detail JboAssociation objects. */
public synchronized JboAssociation[] getDetailAssocs()
{
  checkLoadResolveAssocAccessors();
  return (JboAssociation[])detailAssocs.toArray(new JboAssociation[detailAssocs.size()]);
}

/**
 * Add an association
 */
public void addDetailAssoc(JboAssociation detailAssoc)
{
    addDetailAssoc(detailAssoc,false);
}

protected void addDetailAssoc(JboAssociation detailAssoc, boolean bLoading)
{  
  checkLoadResolveAssocAccessors();
  
  // For a detail association, the accessor on this entity refers to the source (master) end;
  // bLoading suppresses both the accessor and the notifications.
  if (!detailAssocs.contains(detailAssoc))
  {
    if (!bLoading)
    {
      notifyBeforeSet("addDetailAssoc");
    }
    
    detailAssocs.add(detailAssoc);
    if (!bLoading)
    {
      saveAssociationAccessor(detailAssoc,detailAssoc.getSrcEnd(),true);
      notifyAfterSetForObject("addDetailAssoc", detailAssoc);
    }
  }
}

public void removeDetailAssoc(JboAssociation detailAssoc)
{
  if( detailAssoc!=null )
  {
    checkLoadResolveAssocAccessors();
    
    if (detailAssocs.contains(detailAssoc))
    {
      notifyBeforeSet("removeDetailAssoc");            
      detailAssocs.remove(detailAssoc); 
      // The removed association's accessor for the source end goes to the deleted list.
      addDeletedAssocAccessor(detailAssoc,detailAssoc.getSrcEnd(),false);
      notifyAfterSetForObject("removeDetailAssoc", detailAssoc);
    }
  }
}

/*==========================================================================*/
/*   Finder Accessors/Mutators                                              */
/*==========================================================================*/
 
public ArrayList getMasterLinksList() {
  checkLoadResolveLinkAccessors();
   return masterLinks;
}

public ArrayList getDetailLinksList() {
  checkLoadResolveLinkAccessors();
  return detailLinks;
} 

public void addMasterLink( JboViewLink masterLink) {
  addMasterLink(masterLink,false);
}
    
  /**
       * loadResolve for master links
       */
      protected void addMasterLink(JboViewLink masterLink, boolean bLoading )
      {
          // Unlike associations, adding a link creates no accessor here; writeAssocAccessors
          // creates missing ones when the entity is written.
          checkLoadResolveLinkAccessors();
          if (masterLink != null) {
              if ( !masterLinks.contains(masterLink)) {
                  if ( !bLoading )
                      notifyBeforeSet("addMasterLink");

                  masterLinks.add(masterLink);

                  if ( !bLoading )
                      notifyAfterSetProperty("addMasterLink", true, false, false, false);
              }
          }
      }

    public void removeMasterLink(JboViewLink masterLink)
    {
        checkLoadResolveLinkAccessors();
        if (masterLink != null) {
             if (masterLinks.contains(masterLink)) {
                 notifyBeforeSet("removeMasterLink");
                 masterLinks.remove(masterLink);

                 // The removed master link's accessor for the destination end is moved to the
                 // deleted list.
                 addDeletedLinkAccessor(masterLink, masterLink.getDstEnd(), true);

                 notifyAfterSetProperty("removeMasterLink", true, false, false, false);
             }
         }
    }

    public void addDetailLink(JboViewLink detailLink)
    {
        addDetailLink(detailLink, false);
    }

    /**
     * loadResolve for detail links
     */
    protected void addDetailLink(JboViewLink detailLink, boolean bLoading)
    {
        checkLoadResolveLinkAccessors();
        if (detailLink != null) {
            if ( !detailLinks.contains(detailLink)) {
                if ( !bLoading )
                    notifyBeforeSet("addDetailLink");

                detailLinks.add(detailLink);

                if ( !bLoading )
                    notifyAfterSetProperty("addDetailLink", true, false, false, false);
            }
        }
    }

    public void removeDetailLink(JboViewLink detailLink)
    {
        checkLoadResolveLinkAccessors();
        if (detailLink != null) {
            if (detailLinks.contains(detailLink)) {
                notifyBeforeSet("removeDetailLink");
                detailLinks.remove(detailLink);

                addDeletedLinkAccessor(detailLink, detailLink.getDstEnd(), false);

                notifyAfterSetProperty("removeDetailLink", true, false, false, false);
            }
        }
    }

  // Key operations

  /**
   * Get the number of exported or imported keys for this entity object.
   * @param exported - if true then the exported keys are counted
   * @return the number of keys
   */
  public int getKeysCount(boolean exported)
  {
    {
      // Counts only this entity's own keys, not inherited ones.
      if (exported)
      {
        return exportedKeys.size();
      }
      else
      {
        return importedKeys.size();
      }
    }
  }

  /**
   * Set the list of this entity object's keys. Whether it sets the
   * import or export keys depends on exported. Don't do any verification
   * on the keys, just set them.
   * @param exported - if true then the keyVector is set for the export keys
   * @param keyVector - the new key list to set for the import/export key
   * slots
   */
  public void setKeysList(boolean exported, ArrayList keyVector)
  {
    {
      if (exported)
      {
        notifyBeforeSet("setExportedKeysVector");
        exportedKeys.clear();
        exportedKeys =  null;
        // The list is copied; keys set this way do not get this entity as owner, unlike addKey.
        exportedKeys =  (ArrayList) keyVector.clone();
        notifyAfterSetForObject("setExportedKeysVector", keyVector );
      }
      else
      {
        notifyBeforeSet("setImportedKeysVector");
        importedKeys.clear();
        importedKeys =  null;
        importedKeys = (ArrayList) keyVector.clone();
        notifyAfterSetForObject("setImportedKeysVector", keyVector );
      }
    }
  }

  /**
   * Get the list of keys of this entity including those of the super entity.
   * @param exported - if true then the exported keys are returned
   * @return a new list holding the keys
   */
  public ArrayList getExtendedKeysList(boolean exported)
  {

    // Returns a new list each time, with super keys first. Example: super has PK_A and this entity
    // UK_B, so exported gives [PK_A, UK_B].
    ArrayList returnKeys = null;
    JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
    if (extendedEo != null)
    {
        returnKeys = extendedEo.getExtendedKeysList(exported);

        ArrayList keyList = getKeysList(exported);

        for (int i=0; i<keyList.size(); i++)
        {
            returnKeys.add(keyList.get(i));
        }

    }
    else
    {
        // The base case copies this entity's list, so changes to the returned list never reach the
        // entity.
        returnKeys = (ArrayList)getKeysList(exported).clone();
    }

    return returnKeys;
  }

  /**
   * Get the list of this entity object's keys. This gets the import or export
   * keys depending on exported.
   * @param exported - if true then the export keys are returned
   * @return the key list
   */
  public ArrayList getKeysList(boolean exported)
  {
    {
      if (exported)
      {
        return exportedKeys;
      }
      else
      {
        return importedKeys;
      }
    }
  }

  /**
   * Get one of the keys of this entity object by index. Whether it gets the
   * imported or exported key depends on exported.
   * @param exported - if true then the key is from the export keys
   * @param index - the index in the key list
   * @return a reference to the key at this index in the key list (could be null)
   */
  public JboKey getKey(boolean exported, int index)
  {
    ArrayList keys;

    {
      if (exported)
      {
        keys = exportedKeys;
      }
      else
      {
        keys = importedKeys;
      }

      // An index out of range throws IndexOutOfBoundsException from the list.
      return (JboKey)keys.get(index);
    }
  }

  /**
   * Get all the keys of this entity object. Whether it gets the
   * imported or exported keys depends on exported.
   * @param exported - if true then the keys are from the export keys
   * @return a reference to the key array (empty if there are no keys)
   * NOTE: this is synchronized so that the key list will not be modified
   * during the array conversion
   */
  public synchronized JboKey[] getKeys(boolean exported)
  {
    ArrayList keys;

    {
      if (exported)
      {
        keys = exportedKeys;
      }
      else
      {
        keys = importedKeys;
      }

      int nKeysCount = keys.size();
      // Synchronized so the array is taken from a consistent list.
      return (JboKey[])keys.toArray(new JboKey[nKeysCount]);
    }

  }

  /**
   * Add a key to this entity object. The key must have already been created
   * and configured correctly.
   * The key is removed from this entity's key collections before adding.
   * @param key -  a reference to the JboKey to be added
   */
  public void addKey(JboKey key)
  {
    // Removing first avoids duplicates and moves a key whose kind changed to the right list;
    // removeKey sends its own notifications first.
    notifyBeforeSet("addKey");

    // make sure this key is not already held in this entity's key collections.
    removeKey(key);

    // Primary, unique and check keys are exported; all others, foreign keys included, are
    // imported.
    if (key.isPrimary() || key.isUnique() || key.isCheck())
    {
      exportedKeys.add(key);
    }
    else
    {
      importedKeys.add(key);
    }
    // Ownership is set on every add, also for keys that came from another entity.
    key.setOwningEntity(this);
    notifyAfterSetForObject("addKey",key);
  }

  /**
   * Find a key from a input collection by name or DBObject name.
   * @param keys - a reference to the key collection
   * @param name - the String for the JboKey to be found
   * @return a reference to the JboKey or null if not found
   */
  public static JboKey findKey(ArrayList keys, String name)
  {
    if (keys != null)
    {
      for (int i=0; i < keys.size(); i++)
      {
        JboKey testKey = (JboKey)keys.get(i);
        // A null name never matches; otherwise either the Java name or the database name matches,
        // and the first hit in list order wins.
        if ((name != null) && (name.equals(testKey.getName())
          || name.equals(testKey.getDBObjectName())))
        {
          return testKey;
        }
      }
    }

    return null;
  }
  
  /**
   * Find a key by name or DBObject name.
   * @param name - the String for the JboKey to be found
   * @return a reference to the JboKey or null if not found
   */
  public JboKey findKey(String name)
  {
    if (name != null)
    {
      // We are passed a String object, we have to search for it.
      for (int i=0; i < exportedKeys.size(); i++)
      {
        JboKey testKey = (JboKey)exportedKeys.get(i);
        if (name.equals(testKey.getName())
          || name.equals(testKey.getDBObjectName()))
        {
          return testKey;
        }
      }
      
      for (int i=0; i < importedKeys.size(); i++)
      {
        JboKey testKey = (JboKey)importedKeys.get(i);
        if (name.equals(testKey.getName())
          || name.equals(testKey.getDBObjectName()))
        {
          return testKey;
        }
      }
    }

    return null;
  }

  /**
   * Remove a key associated with this entity object from the exported and
   * imported key collections.
   * @param key - a reference to JboKey to be removed
   */
  public void removeKey(JboKey key)
  {
    notifyBeforeSet("removeKey");

    // Each list that held the key gets its own after-notification; addKey keeps each key in only
    // one list.
    if (exportedKeys.contains(key))
    {
      exportedKeys.remove(key);
      notifyAfterSetForObject("removeKey",key);
    }
    if (importedKeys.contains(key))
    {
      importedKeys.remove(key);
      notifyAfterSetForObject("removeKey",key);
    }
  }

  /**
   * Removes association from this entity.
   * @param assoc - association to be removed
   */
  public void removeAssociation(JboAssociation assoc)
  {

      notifyBeforeSet("addAssoc");

      checkLoadResolveAssocAccessors();

      // Removes the association from both lists without moving any accessor to the deleted lists,
      // unlike removeMasterAssoc and removeDetailAssoc.
      if (masterAssocs.contains(assoc))
      {
          masterAssocs.remove(assoc);
          notifyAfterSetProperty("removeAssoc", true, false, false, false);
      }
      if (detailAssocs.contains(assoc))
      {
          detailAssocs.remove(assoc);
          notifyAfterSetProperty("removeAssoc", true, false, false, false);
      }
  }

    /**
     * Removes view links from this entity.
     * @param link - view link to be removed
     */
    public void removeLink(JboViewLink link)
    {

        notifyBeforeSet("removeLink");

        checkLoadResolveLinkAccessors();

        // Same as removeAssociation: the link leaves both lists and no accessor is moved to the
        // deleted lists.
        if (masterLinks.contains(link))
        {
            masterLinks.remove(link);
            notifyAfterSetProperty("removeLink", true, false, false, false);
        }
        if (detailLinks.contains(link))
        {
            detailLinks.remove(link);
            notifyAfterSetProperty("removeLink", true, false, false, false);
        }
    }

    public boolean isUniqueValidatorName( String baseName )
    {
        // The entity's own validator names are checked first, then each local attribute's; the
        // first clash returns false.
        if ((getValidatorsList() != null) && !JboUtil.isUniqueName(getValidatorsList(), baseName, null))
        {
            return false;
        }
        
        for (int i = 0; i < attrs.size(); i++) {
            JboAttribute jboAttribute = (JboAttribute)attrs.get(i);
            if ((jboAttribute.getValidatorsList() != null ) && !JboUtil.isUniqueName(jboAttribute.getValidatorsList(), baseName, null))
            {
                return false;
            }
        }

        return true;
    }

    public boolean isUniqueAssocLinkAccessorName(String name, boolean bFullName)
  {
      checkLoadResolveAssocAccessors();
      checkLoadResolveLinkAccessors();

      // check master assoc
      for (int i=0; i < masterAssocs.size(); i++)
      {
          JboNamedObject object = (JboNamedObject)masterAssocs.get(i);
          if (object instanceof JboAssociation) {
            JboAssociationEnd end = ((JboAssociation)object).getDstEnd();
            if (!isUniqueEndFinderName(end, name, bFullName))
              return false;
          }
      }

      // check detail assoc
      for (int i=0; i < detailAssocs.size(); i++)
      {
          JboNamedObject object = (JboNamedObject)detailAssocs.get(i);
          if (object instanceof JboAssociation)
          {
              JboAssociationEnd end = ((JboAssociation)object).getSrcEnd();
              if (!isUniqueEndFinderName(end, name, bFullName))
                  return false;
          }
      }

      // check master link
      for (int i=0; i < masterLinks.size(); i++)
      {
          JboNamedObject object = (JboNamedObject)masterLinks.get(i);
          if (object instanceof JboViewLink) {
              JboViewLinkEnd end = ((JboViewLink)object).getDstEnd();
              if (!isUniqueLinkEndFinderName(end, name, bFullName))
                  return false;
          }
      }

      // check detail link
      for (int i=0; i < detailLinks.size(); i++)
      {
          JboNamedObject object = (JboNamedObject)detailLinks.get(i);
          if (object instanceof JboViewLink)
          {
              JboViewLinkEnd end = ((JboViewLink)object).getSrcEnd();
              if (!isUniqueLinkEndFinderName(end, name, bFullName))
                  return false;
          }
      }
      return true;
  }

  /**
  Check whether a new name is a valid accessor name.
  @param end - the entity assoc end
  @param name - the name
  @param bFullName - true: to check getFullName()
      false: to check the accessor generated from the assoc end name
  @return true if it is unique false otherwise
  */
  protected boolean isUniqueEndFinderName(JboAssociationEnd end, String name, boolean bFullName)
  {    
    // In finder mode the end's finder name, or its name when none is set, is compared; in
    // full-name mode the end's full name. Both ignore case, so "Dept" and "dept" clash.
    if (!bFullName)
    {
      String finderName = end.getFinderName();
      if (finderName == null)
      {
        finderName = end.getName();
      }
      if (name.equalsIgnoreCase(finderName))
      { // check JavaName E.g. Foo1
        return false;
      }
    }
    else
    {
      if (bFullName && name.equalsIgnoreCase(end.getFullName()))
      { // FullName check eg. Foo_1
        return false;
      }
    }
    return true;
  }

  protected boolean isUniqueLinkEndFinderName(JboViewLinkEnd end, String name, boolean bFullName)
  {
      // Same rules as isUniqueEndFinderName, applied to view link ends.
      if (!bFullName)
      {
          String finderName = end.getFinderName();
          if (finderName == null)
          {
              finderName = end.getName();
          }
          if (name.equalsIgnoreCase(finderName))
          { // check JavaName E.g. Foo1
              return false;
          }
      }
      else if (bFullName && name.equalsIgnoreCase(end.getFullName()))
          { // FullName check eg. Foo_1
              return false;
          }       
      return true;
  }


  /**
   * Get a contained named object based on its XML element tag and the
   * list that holds contained objects. Event definitions and publications
   * are looked up here; other tags are passed to the super class.
   *
   * @param element - Xml element tag that identifies the known type of sub object
   * @param index - index in the list
   * @param id - identifier or start of an identifier for this object
   */
  @Override
  public JboNamedObject findContainedXmlElement(Element element,
    int index, String id)
  {
    // Event definitions and publications are found in the bus event support lists by element; any
    // other element goes to the super class.
    if (element.getNodeName().equals("EventDef"))
    {
      JboNamedObject o = findNamedObjectInList(mBusEventSupport.getEventDefs(),
        element);
      return o;
    }
    if (element.getNodeName().equals("EventPub"))
    {
      JboNamedObject o = findNamedObjectInList(mBusEventSupport.getEventPubs(),
        element);
      return o;
    }
    return super.findContainedXmlElement(element, index, id);
  }
  /**
   * Save this entity and related objects to a Java File. It regenerates the
   * target java file if it detects that the super class has changed.
   * Then if it is necessary to save the object it does so.
   * @param bChildren - whether the children should also be saved
   * @param bRelatedObjects - whether the related objects should also be saved
   */
  @Override
  public void saveToJavaFile(boolean bChildren, boolean bRelatedObjects) throws Exception
  {
    // Nothing is written during a move or for read-only objects.
    if ( !bInMove) {
      // Remove file observer because this could generate file changes
      if (!isReadOnly()) {
        // The file observer is off while files are written, so these writes do not look like
        // outside changes; the finally block turns it back on.
        sysObject.removeFileObserver();
        try {
          refreshJavaObjects();

          // A changed default superclass sets the matching dirty flag, so that class is
          // regenerated below.
          checkSuperClassChanges();

          // regenerate the entity object class
          if (isClassGenerated()) {
            URL javaURL = getJavaFileURL();
            //create the java file if not found it
            if (bJavaDirty || jotFile == null ||
                !SysIde.getInstance().fileExists(javaURL)) {
              createEntityFile();
            }
          }
          // regenerate the entity definition class
          if (isDefClassGenerated()) {
            URL javaURL = getDefJavaFileURL();
            //create the java file if not found it
            if (bJavaDefDirty || jotDefFile == null ||
                !SysIde.getInstance().fileExists(javaURL)) {
              createEntityDefFile();
            }
          }
          // regenerate the entity collection class
          if (isCollClassGenerated()) {
            URL javaURL = getCollJavaFileURL();
            //create the java file if not found it
            if (bJavaCollDirty || jotCollFile == null ||
                !SysIde.getInstance().fileExists(javaURL)) {
              createEntityCollFile();
            }
          }
          // regenerate the Business Logic Unit
          if (isBLUClassGenerated()) {
            URL javaURL = getBLUJavaFileURL();
            if (bJavaBLUDirty || jotBLUFile == null ||
                !SysIde.getInstance().fileExists(javaURL)) {
              createEntityBLUFile();
            }
          }
          
          // An empty node bundle is deleted and any other is saved; failures are printed and do
          // not stop the save.
          try {
            if (nodeResourceBundle!=null) {
              if (isNodeResourceBundleEmpty()) {
                deleteNodeResourceBundleNode();
              }
              else {
                saveNodeResourceBundle();
              }
            }
          } catch (Exception e) {
              e.printStackTrace();
          }

          super.saveToJavaFile(bChildren, bRelatedObjects);
          // The generation flags are snapshotted after saving; genSelectedMethods and
          // genBLUSelectedMethods act only on flags changed since this snapshot.
          mOrgGenFlag = mGenFlag;

          // reset deleted attributes list
          attrs.resetDeletedAttrs();
          bDeleteAllAccessor = false;

          // close the deleted association and link accessors
          JboUtil.closeObjects(deletedAssocAccessors);
          JboUtil.closeObjects(deletedLinkAccessors);
        }

        finally {
          // In a finally block make sure that we re-attach the file observer.
          sysObject.addFileObserver();
        }
      }
    }
  }

  // check whether the super class have been changed. Regenerate the java
  // source file if necessary.
  protected void checkSuperClassChanges() {
    JboApplication app = getApplication();
    if (isClassGenerated() && !bJavaDirty && jotClass != null)
      bJavaDirty = JboFileUtil.checkDefaultSuperClassChange(app, jotClass,
         mSuperClassName, getSuperClassName());
    if (isDefClassGenerated() && !bJavaDefDirty && jotDefClass != null)
      bJavaDefDirty = JboFileUtil.checkDefaultSuperClassChange(app, jotDefClass,
        mDefSuperClassName, getDefSuperClassName());
    if (isCollClassGenerated() && !bJavaCollDirty && jotCollClass != null)
      bJavaCollDirty = JboFileUtil.checkDefaultSuperClassChange(app,
                           jotCollClass, mCollSuperClassName, getCollSuperClassName());
    if (isBLUClassGenerated() && !bJavaBLUDirty && jotBLUClass != null)
      bJavaBLUDirty = JboFileUtil.checkDefaultSuperClassChange(app,
                           jotBLUClass, mBLUSuperClassName, getBLUSuperClassName());
  }

  /**
   * Regenerate the Java source for the Entity object. This is called from
   * saveToJavaFile if the entity or super classes of related objects have
   * changed.
   * Use the createJavaFile and initFile methods to ensure that the entity file
   * is created consistently with other objects
   */
  protected void createEntityFile() {
    JboApplication theApp = getApplication();
    String className = getEntityClassName(theApp, getName());
    String defClassName = getEntityDefClassName(theApp, getName());
    // Null means no file could be created, and then nothing is generated.
    Object jFile = createJavaFile(getJavaFileURL());

    if (jFile != null) {
      try {
        // Changes are bracketed: begin, write under a write lock, then commit, or abort on any
        // Throwable; the lock is released in finally before either.
        getApplication().beginFileChanges(jFile);
        try {
          getJavaUtil().addFileWriteLock(jFile);
          jotFile = jFile;
          initFile();

          Object jClass = jotClass;
          // If initFile left no class object, nothing is generated and the empty change set is
          // committed.
          if (jClass != null) {
              // Make sure we import the super class
            JboFileUtil.guaranteeSuperClassImport(jFile, getPackageName(), getSuperClassName(),
                                                  JboBaseClasses.EntityObjectBase);

            JboFileUtil.guaranteeFileImport(jFile, JboBaseClasses.ENTITY_RUNTIME_DEF.getName());
            JboFileUtil.guaranteeFileImport(jFile, JboBaseClasses.ATTRIBUTE_RT_DEF_CLASS.getName());

            // Generate getDefinition, typed with the definition class if one is generated
            generateGetDefinition( getGenerateDefinitionClass() ? defClassName : 
                getDefSuperClassName(),JboBaseClasses.ENTITY_RUNTIME_DEF.getName());
            Object constructor = JboFileUtil.getClassConstructor(jClass,
              className);

            genSelectedMethods(constructor);

            // Generate the setters and getters for the attributes
            int lastConst = 0;
            Object fieldMarker = null;

            // check whether this entity object has an extented entity object
            JboEntity extendedEO = (JboEntity)getSuperObjectNoException(this);
            boolean bHasSuper = (extendedEO != null);
            StringBuffer prefixConst = new StringBuffer("");
            //remove MAXATTRCONST from the class since its being generated at two places
            getJavaUtil().removeClassField(jClass, "MAXATTRCONST");

            // Generate the source in the following order:
            //  - attribute fields
            //  - attribute methods
            //  - entire association declaration and methods
            // - view accessor declaration and methods
            // - entire validation methods
            //  - entire eventgroup declaration and methods
            Object[] fieldMarkers = 
            {
              fieldMarker != null ? fieldMarker : constructor, constructor
            };
                        
            genAttributesFieldsAndEnum(fieldMarkers);    // need to be before any generate

            // lastConst is passed through each generator in turn; generateAttributeMethods returns
            // it unchanged.
            lastConst = generateAttributeMethods(lastConst, fieldMarkers, prefixConst);
            lastConst = generateAssociationMethods(lastConst, fieldMarkers, true, prefixConst);
            lastConst = genViewAccessors(lastConst, fieldMarkers, prefixConst);
            
            generateValidationMethods(jClass, this, fieldMarkers);

            genMethodsForEvents(false);
            genMethodsForSubs(false);

            // Create the methods for each key column
            genCreateKeyMethod(fieldMarkers);
          }
        }
        finally {
          getJavaUtil().removeFileWriteLock(jFile);
        }

        getApplication().commitFileChanges(jFile);
      }
      catch (Throwable ex) {
        // Any failure aborts the change set with its cause; the Java file object is refreshed in
        // both outcomes.
        getApplication().abortFileChanges(jFile, ex);
      }

      refreshJotFile();
    }
  }

  /**
   * Regenerate the Java source for the Entity object Definition. This is called from
   * saveToJavaFile if the entity or super classes of related objects have
   * changed.
   * Use the createJavaFile and initFile methods to ensure that the entity file
   * is created consistently with other objects
   */
  protected void createEntityDefFile() {
    Object jFile = createJavaFile(getDefJavaFileURL());

    if (jFile != null) {
      try {
        getApplication().beginFileChanges(jFile);

        try {
          getJavaUtil().addFileWriteLock(jFile);
          jotDefFile = jFile;
            initDefFile();

          if (jotDefClass != null) {

            JboFileUtil.guaranteeSuperClassImport(jotDefFile, getPackageName(),
              getDefSuperClassName(), JboBaseClasses.ENTITY_RUNTIME_DEF.getName());
              
            // The event info methods go into the row class file under a change set of their own,
            // so their failure aborts only those changes and not the definition file.
            try {            
              // generate the event info methods in the entity file
              refreshJotFile();
              getApplication().beginFileChanges(jotFile);

              genInfoMethodsForEvents(false);
              genInfoMethodsForSubs(false);
                
              commitJotFile();
            }
            catch (Throwable ex)
            {
              abortJotFileChanges(ex);
            }
          }

        }

        finally {
          getJavaUtil().removeFileWriteLock(jFile);
        }

        getApplication().commitFileChanges(jFile);
      }
      catch (Throwable ex) {
        getApplication().abortFileChanges(jFile, ex);
      }
      refreshJotDefFile();
    }
  }

  /**
   * Generate the definition file constructor method. This code creates the
   * entity definition object for this entity. If the methods doesn't already
   * exist, then create it.
   */
  protected void generateDefObjectCreateMethod() {
    String methodName = "createDefObject";
    // Looks for a createDefObject with no parameters returning EntityDefImpl; a new one gets a
    // comment, an existing one has its body cleared, and the body is then regenerated.
    Object methodSet = JboFileUtil.findClassMethod(jotDefClass, methodName, "EntityDefImpl", 0);
    // Create the method if it doesn't already exists
    if (methodSet == null) {
      methodSet = getJavaUtil().addClassMethod(jotDefClass, methodName,
                                               "EntityDefImpl",
                                               1);
      getJavaUtil().addClassComment(jotDefClass, methodSet, "Creates Run Time Def Object for Entity " ,
                                    true);
    }
    else {
      methodSet = JboFileUtil.clearClassMethod(jotDefClass, methodSet);

    }

    generateDefObjectBody(methodSet);
  }

  protected void generateDefObjectBody(Object methodSet) {
      Object jcb = getJavaUtil().getMethodCodeBlock( methodSet );
      // map the binding style to its name in the generated code
      String bindingStyleStr = "JDBC";
      // The same mapping as writeContents: 1 "Oracle", 2 "OracleName", anything else "JDBC".
      switch(getBindingStyle()) {
        case 1:
          bindingStyleStr = "Oracle";
          break;
        case 2:
          bindingStyleStr = "OracleName";
          break;
        default:
          break;
      }
      JboPackage parent = getPackage();
      String pkgname = parent.getName();
      // Example output: EntityDefImpl parent =
      // EntityDefImpl.createEntityDef("Emp","pkg.EmpDefImpl","pkg.EmpImpl",true,"EMP","table","Emp","JDBC",0,null).
      String entDefCreateParameters = "EntityDefImpl parent = EntityDefImpl.createEntityDef(" +
      "\"" + name + "\"" + "," + "\"" + pkgname + "." + getDefClassName() + "\"" + "," +
      "\"" + pkgname + "." + getRowClassName() + "\"" + "," + updateChangedColumns + "," +  "\""
      + getDBObjectName() + "\"" + "," + "\"" + dbObjectType + "\""  + "," + "\""
      + aliasName + "\"" + "," + "\"" + bindingStyleStr + "\"" + ","
      + "0" + "," +  "null" + ")";
      
      getJavaUtil().addCodeBlockStatement(jcb, entDefCreateParameters);

      ArrayList attrs = getExtendedAttributesList(false);
      int attributeCount = attrs.size();

      // The array is sized to the attribute count including inherited ones, and each attribute
      // fills its own index inside the generated try block.
      String arrayAttrib = "AttributeDefImpl[] attr = new AttributeDefImpl[" + attributeCount + "]";
      getJavaUtil().addCodeBlockStatement(jcb, arrayAttrib);

      ArrayList catches = new ArrayList();
      ArrayList catchNames = new ArrayList();
      catches.add("ClassNotFoundException");
      catches.add("Exception");
      catchNames.add( "ex" );
      catchNames.add( "ex" );
      Object tryStmt = getJavaUtil().addCodeBlockTry( jcb, catches, catchNames );
      Object jcbtry = getJavaUtil().getTryCodeBlock( tryStmt );
      for (int i=0; i< attributeCount; i++) {
          JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
          attr.generateAttrDefObject(jcbtry, i);
      }
      String loadattr = "EntityDefImpl.loadAttribute(parent,attr," + attributeCount + ");";
      getJavaUtil().addCodeBlockStatement(jcbtry, loadattr);
      
      getJavaUtil().addCodeBlockStatement(jcbtry, "attr = null");
      getJavaUtil().addCodeBlockStatement(jcbtry, "return parent");
  }

    /**
     * Regenerate the Java source for the Entity object Collection. This is called from
     * saveToJavaFile if the entity or super classes of related objects have
     * changed.
     * Use the createJavaFile and initFile methods to ensure that the entity file
     * is created consistently with other objects
     */
    protected void createEntityCollFile() {

        // refresh the collection file before regenerating it.
        if (jotCollClass != null) {
            // An existing collection class is refreshed before a new file is created.
            refreshJotCollFile();
        }

        Object jFile = createJavaFile(getCollJavaFileURL());

        if (jFile != null) {
            try {
                getApplication().beginFileChanges(jFile);

                try {
                    getJavaUtil().addFileWriteLock(jFile);
                    jotCollFile = jFile;
                    initCollFile();

                    if (jotCollClass != null) {

                        JboFileUtil.guaranteeSuperClassImport(jotCollFile,
                            getPackageName(), getCollSuperClassName(), JboBaseClasses.ENTITY_RUNTIME_COLL.getName());
                    }
                }

                finally {
                    getJavaUtil().removeFileWriteLock(jFile);
                }

                getApplication().commitFileChanges(jFile);
            }
            catch (Throwable ex) {
                getApplication().abortFileChanges(jFile, ex);
            }
            refreshJotCollFile();
        }
    }

  protected void createEntityBLUFile()
  {
    Object jFile = createJavaFile(getBLUJavaFileURL());
    if (jFile != null)
    {
      try
      {
        getApplication().beginFileChanges(jFile);
        try
        {
          getJavaUtil().addFileWriteLock(jFile);
          jotBLUFile = jFile;
          initBLUFile();
          // The superclass import and the BLU methods are generated only when initBLUFile yielded
          // a class object.
          if (jotBLUClass != null)
          {
            JboFileUtil.guaranteeSuperClassImport(jotBLUFile, getPackageName(), getBLUSuperClassName(), getDefaultBLURuntimeClass().getName());
            genBLUSelectedMethods();
          }
        }
        finally
        {
          getJavaUtil().removeFileWriteLock(jFile);
        }
        getApplication().commitFileChanges(jFile);
      }
      catch (Throwable ex)
      {
        getApplication().abortFileChanges(jFile, ex);
      }
      refreshJotBLUFile();
    }
  }

  void genBLUSelectedMethods()
  {
    // Example: beforePost was off at the last save and is on now, so the bits differ and
    // genSubclassMethod is called with the current flag. A method is returned only when one was
    // added, and only then are its parameters and imports added.
    if ((mOrgGenFlag & GEN_BEFORE_POST) != (mGenFlag & GEN_BEFORE_POST))
    {
      Object method = genSubclassMethod(getGenerateBeforePost(), "beforePost", "Called when a Post operation is occurring.", "row, event", 2, 1, jotBLUClass);
      if (method != null)
      {
        JboFileUtil.guaranteeFileImport(jotBLUFile, "oracle.jbo.Row");
        JboFileUtil.guaranteeFileImport(jotBLUFile, "oracle.jbo.server.TransactionEvent");
        getJavaUtil().addMethodParameter(method, "Row", "row");
        getJavaUtil().addMethodParameter(method, "TransactionEvent", "event");
      }
    }
    if ((mOrgGenFlag & GEN_AFTER_POST) != (mGenFlag & GEN_AFTER_POST))
    {
      Object method = genSubclassMethod(getGenerateAfterPost(), "afterPost", "Called when a Post operation has occurred.", "row, event", 2, 1, jotBLUClass);
      if (method != null)
      {
        JboFileUtil.guaranteeFileImport(jotBLUFile, "oracle.jbo.Row");
        JboFileUtil.guaranteeFileImport(jotBLUFile, "oracle.jbo.server.TransactionEvent");
        getJavaUtil().addMethodParameter(method, "Row", "row");
        getJavaUtil().addMethodParameter(method, "TransactionEvent", "event");
      }
    }
    if ((mOrgGenFlag & GEN_BEFORE_COMMIT) != (mGenFlag & GEN_BEFORE_COMMIT))
    {
      Object method = genSubclassMethod(getGenerateBeforeCommit(), "beforeCommit", "Called when a Commit operation is occurring.", "row, event", 2, 1, jotBLUClass);
      if (method != null)
      {
        JboFileUtil.guaranteeFileImport(jotBLUFile, "oracle.jbo.Row");
        JboFileUtil.guaranteeFileImport(jotBLUFile, "oracle.jbo.server.TransactionEvent");
        getJavaUtil().addMethodParameter(method, "Row", "row");
        getJavaUtil().addMethodParameter(method, "TransactionEvent", "event");
      }
    }
    if ((mOrgGenFlag & GEN_AFTER_COMMIT) != (mGenFlag & GEN_AFTER_COMMIT))
    {
      Object method = genSubclassMethod(getGenerateAfterCommit(), "afterCommit", "Called when a Commit operation has occurred.", "row, event", 2, 1, jotBLUClass);
      if (method != null)
      {
        JboFileUtil.guaranteeFileImport(jotBLUFile, "oracle.jbo.Row");
        JboFileUtil.guaranteeFileImport(jotBLUFile, "oracle.jbo.server.TransactionEvent");
        getJavaUtil().addMethodParameter(method, "Row", "row");
        getJavaUtil().addMethodParameter(method, "TransactionEvent", "event");
      }
    }
  }

  public ArrayList getAssociationNames(JboEntity other)
  {
    ArrayList retStr = new ArrayList();
    checkLoadResolveAssocAccessors();
    for (int i = 0; i < masterAssocs.size(); i++)
    {
      // Associations of this entity whose destination end belongs to the other entity.
      JboAssociation assoc = (JboAssociation)masterAssocs.get(i);
      // First, this entity's master associations whose destination belongs to other, named from
      // this entity's side.
      JboEntity entity = getAssocEntity(assoc, true);
      if (entity != null && entity.equals(other))
        retStr.add(getAssociationMemberName(assoc, false));
    }
    // Then other's master associations whose destination is this entity, named from the source
    // side.
    for (int i = 0; i < other.masterAssocs.size(); i++)
    {
      // Associations of the other entity whose destination end belongs to this entity.
      JboAssociation assoc = (JboAssociation)other.masterAssocs.get(i);
      JboEntity entity = getAssocEntity(assoc, true);
      if (entity != null && entity.equals(this))
        retStr.add(getAssociationMemberName(assoc, true));
    }
    return retStr;
  }

  public JboAssociation findAssociationByMemberName(String name, JboEntity other)
  {
    checkLoadResolveAssocAccessors();
    for (int i = 0; i < masterAssocs.size(); i++)
    {
      JboAssociation assoc = (JboAssociation)masterAssocs.get(i);
      JboEntity entity = getAssocEntity(assoc, true);
      // Entities are compared by identity and member names exactly; the first match is returned.
      if (entity == other && getAssociationMemberName(assoc, false).equals(name))
        return assoc;
    }
    for (int i = 0; i < other.masterAssocs.size(); i++)
    {
      JboAssociation assoc = (JboAssociation)other.masterAssocs.get(i);
      JboEntity entity = getAssocEntity(assoc, true);
      if (entity == this && getAssociationMemberName(assoc, true).equals(name))
        return assoc;
    }
    return null;
  }

  protected JboEntity getAssocEntity(JboAssociation assoc, boolean bSource)
  {
    JboAssociationEnd end;
    // bSource true gives the destination end's owner, that is the entity on the far side from the
    // source.
    if (bSource)
      end = assoc.getDstEnd();
    else
      end = assoc.getSrcEnd();
    if (end != null)
      return end.getOwningEntityNoException();
    return null;
  }

  protected int getAssocCardinality(JboAssociation assoc, boolean bSource)
  {
    JboAssociationEnd end;
    if (bSource)
      end = assoc.getSrcEnd();
    else
      end = assoc.getDstEnd();
    if (end != null)
    {
      int cardinality = end.getCardinality();
      // Example: cardinality 0 or 1 gives 1 (single row), -1 or any other value gives -1 (many),
      // and a missing end gives 0.
      if (cardinality == 1 || cardinality == 0)
        return 1;

      return -1;
    }
    return 0;
  }

  protected int generateAssociationMethods(int constBase, Object[] fieldMarkers, boolean genCode, StringBuffer prefixConst)
  {
    checkLoadResolveAssocAccessors();
    checkLoadResolveLinkAccessors();

    boolean bGenAccessors = getGenerateAccessors();
    // With accessor generation off nothing is generated, but deleted accessors still have their
    // methods removed.
    genCode = !bGenAccessors ? (false) : genCode;
    // Clean up the entity methods of association accessors that are no longer in use.
    for (int i = 0; i < deletedAssocAccessors.size(); ++i)
    {
      AssociationAccessor accessor = (AssociationAccessor)deletedAssocAccessors.get(i);
      String assocName = accessor.getName();
      if (assocName != null)
        deleteAssocEntityMethods(assocName);
    }
    // The deleted lists are emptied once their methods are gone, so each removal happens once.
    deletedAssocAccessors.clear();
    for (int i = 0; i < deletedLinkAccessors.size(); ++i)
    {
      LinkAccessor accessor = (LinkAccessor)deletedLinkAccessors.get(i);
      String assocName = accessor.getName();
      if (assocName != null)
        deleteLinkEntityMethods(assocName);
    }
    deletedLinkAccessors.clear();
    // Generate entity methods for the extra accessors.
    for (int i = 0; i < assocAccessors.size(); ++i)
    {
      AssociationAccessor aa = (AssociationAccessor)assocAccessors.get(i);
      constBase = generateAssocAccessor(aa, constBase, fieldMarkers, genCode, prefixConst);
    }
    for (int i = 0; i < linkAccessors.size(); ++i)
    {
      LinkAccessor la = (LinkAccessor)linkAccessors.get(i);
      constBase = generateLinkAccessor(la, constBase, fieldMarkers, genCode, prefixConst);
    }
    // Generate finder and setter access methods for all the linked rows for this entity.
    int memberCount = detailAssocs.size();
    for (int i = 0; i < memberCount; i++)
    {
      JboAssociation assoc = (JboAssociation)detailAssocs.get(i);
      // Detail associations are seen from their source (master) end, master associations from
      // their destination end.
      constBase = generateAssocAccessor(assoc, assoc.getSrcEnd(), true, false, constBase, fieldMarkers, genCode, prefixConst);
    }
    // Generate finder and setter methods for the source of all masters of this entity.
    for (int i = 0; i < masterAssocs.size(); i++)
    {
      JboAssociation assoc = (JboAssociation)masterAssocs.get(i);
      constBase = generateAssocAccessor(assoc, assoc.getDstEnd(), false, false, constBase, fieldMarkers, genCode, prefixConst);
    }

    // View Level Associations
    // Only finder methods are generated for view links.
    for (int i = 0; i < masterLinks.size(); i++)
    {
      JboViewLink link = (JboViewLink)masterLinks.get(i);
      constBase = generateLinkAccessor(link, link.getDstEnd(), false, false, constBase, fieldMarkers, genCode, prefixConst);
    }
    // Support the master associations to this entity
    for (int i = 0; i < detailLinks.size(); i++)
    {
      JboViewLink link = (JboViewLink)detailLinks.get(i);
      constBase = generateLinkAccessor(link, link.getSrcEnd(), true, false, constBase, fieldMarkers, genCode, prefixConst);
    }
    return constBase;
  }


  protected int generateAssocAccessor(AssociationAccessor aa, int constBase, Object[] fieldMarkers,
                                      boolean genCode, StringBuffer prefixConst)
  {
    if (aa.assoc != null && aa.end != null)
    {
      // An unresolved accessor is skipped. bSrc is true when the accessor's end is the
      // association's destination end, compared by full name.
      constBase = generateAssocAccessor(aa.assoc, aa.end,
                                        aa.assoc.getDstEnd().getFullName().equals(aa.end.getFullName()), true,
                                        constBase, fieldMarkers, genCode, prefixConst);
    }
    return constBase;
  }

  protected int generateAssocAccessor(JboAssociation assoc, JboAssociationEnd end, boolean bSrc, boolean bFromAccessor,
                                      int constBase, Object[] fieldMarkers, boolean genCode, StringBuffer prefixConst)
  {
    // Ends that have an explicit accessor are skipped unless the call comes from that accessor, so
    // each accessor is generated once.
    if ((bFromAccessor) || (getAssocAccessor(assoc, end, bSrc)) == null)
    {
      JboEntity entity = end.getOwningEntityNoException();
      // No method is generated when the far entity is missing or the end is not exposed.
      genCode = ((entity == null) || !end.isExposedAccessor()) ? false : genCode;
      if (genCode)
      {
        String assocName = getAssociationMemberName(assoc, !bSrc);
        generateAssociationEntityMethods(entity, assoc, assocName, bSrc, fieldMarkers);
        ++constBase;
      } else
      {
        // When accessors are turned off, old methods for this association are removed.
        if (!getGenerateAccessors())
          deleteAssocEntityMethods(assoc, bSrc);
      }
    }
    return constBase;
  }


  protected int generateLinkAccessor(LinkAccessor la, int constBase, Object[] fieldMarkers,
                                      boolean genCode, StringBuffer prefixConst)
  {
    if (la.link != null && la.end != null)
    {
      constBase = generateLinkAccessor(la.link, la.end,
                                        la.link.getDstEnd().getFullName().equals(la.end.getFullName()), true,
                                        constBase, fieldMarkers, genCode, prefixConst);
    }
    return constBase;
  }

  protected int generateLinkAccessor(JboViewLink link, JboViewLinkEnd end, boolean bSrc,
                                      boolean bFromAccessor, int constBase, Object[] fieldMarkers, boolean genCode,
                                      StringBuffer prefixConst)
  {
      // Link accessors follow the association rules, but a hidden end only skips generation and
      // nothing is deleted.
      if ((bFromAccessor) || (getLinkAccessor(link, end, bSrc)) == null)
      {
        genCode = ((!end.isExposedEntityAccessor())) ? false : genCode;
        if (genCode)
        {
          String assocName = getLinkMemberName(link, !bSrc);
          generateLinkEntityMethods(link, assocName, bSrc, fieldMarkers);
          ++constBase;
        }
      }
      return constBase;
  }

  protected void generateAssociationEntityMethods(JboEntity entity, JboAssociation assoc, String assocName,
                                                  boolean bMaster, Object[] fieldMarkers)
  {
    String assocTypeName = getAssociationEntityTypeName(entity, assoc, bMaster, true);
    String getMethodName = getAssociationMethodName(assoc, !bMaster, true);
    // A qualified type name, one with a dot after the first character, is imported into the row
    // file.
    if (assocTypeName.indexOf('.') > 0)
      JboFileUtil.guaranteeFileImport(jotFile, assocTypeName);
    int cardinality = getAssocCardinality(assoc, !bMaster);
    boolean singular = (cardinality == 1 || cardinality == 0);
    Object methodGet = JboFileUtil.findClassMethod(jotClass, getMethodName, null, 0);
    Object oldMethGet = null;
    // Example: member "dept" gives getter "getdept". If that is missing but "getDept" exists, it
    // is renamed to "getdept" and a new "getDept" delegating to it is added.
    if (methodGet == null && Character.isLowerCase(assocName.charAt(0)))
    {
      // Get the old getter method
      String oldGetMethName = "get" + JboFileUtil.toUpperFirstChar(assocName);
      oldMethGet = JboFileUtil.findClassMethod(jotClass, oldGetMethName, null, 0);
      if (oldMethGet != null)
      {
        // If this is an old getter method, then we'll repair its name.
        getJavaUtil().setMethodName(oldMethGet, getMethodName);
        methodGet = oldMethGet;

        // Add the old getter method back, delegating to the renamed one.
        oldMethGet = getJavaUtil().addClassMethod(jotClass, oldGetMethName, assocTypeName, 1,
                                                  getMethodMarker(fieldMarkers));
        Object oldMethGetBlock = getJavaUtil().getMethodCodeBlock(oldMethGet);
        getJavaUtil().addCodeBlockReturn(oldMethGetBlock, getMethodName + "()");
      }
    }
    // An existing getter has its return type checked against the current type.
    if (methodGet != null)
       JboFileUtil.checkGetterMethodReturnType(methodGet, assocTypeName);
    if (methodGet == null)
    {
      methodGet = getJavaUtil().addClassMethod(jotClass, getMethodName, assocTypeName,
                                               1, getMethodMarker(fieldMarkers));
      getJavaUtil().addClassComment(jotClass, methodGet, "@return the associated entity " + assocTypeName + ".",true);
      Object methodBlockGet = getJavaUtil().getMethodCodeBlock(methodGet);
      // The generated body casts getAttributeInternal with the accessor's constant to the type.
      getJavaUtil().addCodeBlockReturn(methodBlockGet, "(" + assocTypeName +
                                       ")getAttributeInternal(" +
                                       getAttributeAccessorCodeName(assocName) + ")");
    }
    setMethodMarker(fieldMarkers, methodGet);

    // Only a single-row end gets a setter; a RowIterator accessor is read-only.
    if (singular)
    {
      String setMethodName = getAssociationMethodName(assoc, !bMaster, false);
      Object methodSet = JboFileUtil.findClassMethod(jotClass, setMethodName, null, 1);
      // Setter renaming is tried only when the getter was renamed.
      if (oldMethGet != null && methodSet == null && Character.isLowerCase(assocName.charAt(0)))
      {
        String oldSetMethName = "set" + JboFileUtil.toUpperFirstChar(assocName);
        Object oldMethSet = JboFileUtil.findClassMethod(jotClass, oldSetMethName, null, 1);
        if (oldMethSet != null)
        {
          // If this is an old setter method, then we'll repair its name.
          getJavaUtil().setMethodName(oldMethSet, setMethodName);
          methodSet = oldMethSet;

          // Add the old setter method back, delegating to the renamed one.
          oldMethSet = getJavaUtil().addClassMethod(jotClass, oldSetMethName, "void", 1,
                                                    getMethodMarker(fieldMarkers));
          getJavaUtil().addMethodParameter(oldMethSet, assocTypeName, "value");
          Object oldMethSetBlock = getJavaUtil().getMethodCodeBlock(oldMethSet);
          getJavaUtil().addCodeBlockMethodCall(oldMethSetBlock, setMethodName, "value");
        }
      }
      if (methodSet != null)
         JboFileUtil.checkSetterMethodAttrType(methodSet, assocTypeName);
      if (methodSet == null)
      {
        methodSet = getJavaUtil().addClassMethod(jotClass, setMethodName, "void", 1,
                                                 getMethodMarker(fieldMarkers));
        getJavaUtil().addMethodParameter(methodSet, assocTypeName, "value");
        getJavaUtil().addClassComment(jotClass, methodSet, "Sets <code>value</code> as the associated entity " +
                                                           assocTypeName + ".", true);
        Object methodBlockSet = getJavaUtil().getMethodCodeBlock(methodSet);
        // The setter passes the member name upper-cased as the index, for example DEPT for "dept".
        getJavaUtil().addCodeBlockMethodCall(methodBlockSet, "setAttributeInternal", assocName.toUpperCase() + ", value");
      }
      setMethodMarker(fieldMarkers, methodSet);
    }
  }

  protected void deleteAssocEntityMethods(JboAssociation assoc, boolean bSource)
  {
    String assocName = getAssociationMemberName(assoc, !bSource);
    if (assocName != null)
      deleteAssocEntityMethods(assocName);
  }

  protected void deleteAssocEntityMethods(String finderName)
  {
    // Removes the getter with no parameters and the setter with one parameter, if present.
    String getMethodName = getAssociationMethodName(finderName, true);
    Object methodGet = JboFileUtil.findClassMethod(jotClass, getMethodName, null, 0);
    if (methodGet != null)
      JboFileUtil.removeClassMethod(jotClass, methodGet);
    String setMethodName = getAssociationMethodName(finderName, false);
    Object methodSet = JboFileUtil.findClassMethod(jotClass, setMethodName, null, 1);
    if (methodSet != null)
      JboFileUtil.removeClassMethod(jotClass, methodSet);
  }


  // View Level Links
  protected void generateLinkEntityMethods(JboViewLink link, String linkName, boolean bMaster, Object[] fieldMarkers)
  {
    // View link accessors get a getter only.
    String linkTypeName = getLinkTypeName(link, bMaster);
    String getMethodName = getLinkMethodName(link, !bMaster, true);
    String dstViewName = link.getDstEnd().getOwningView().getName();
    if (linkTypeName.indexOf('.') > 0)
      JboFileUtil.guaranteeFileImport(jotFile, linkTypeName);
    Object methodGet = JboFileUtil.findClassMethod(jotClass, getMethodName, null, 0);
    if (methodGet != null)
      JboFileUtil.checkGetterMethodReturnType(methodGet, linkTypeName);
    if (methodGet == null)
    {
      methodGet = getJavaUtil().addClassMethod(jotClass, getMethodName, linkTypeName,
                                               1, getMethodMarker(fieldMarkers));
      Object methodBlockGet = getJavaUtil().getMethodCodeBlock(methodGet);
      getJavaUtil().addClassComment(jotClass, methodGet, "Uses the link " + link.getName() + " to return rows of " + dstViewName,true);
      getJavaUtil().addCodeBlockReturn(methodBlockGet, "(" + linkTypeName + ")getAttributeInternal(" +
                                       getAttributeAccessorCodeName(linkName) + ")");
    }
    setMethodMarker(fieldMarkers, methodGet);
  }

  protected void deleteLinkEntityMethods(JboViewLink link, boolean bSource)
  {
    String linkName = getLinkMemberName(link, !bSource);
    deleteLinkEntityMethods(linkName);
  }

  protected void deleteLinkEntityMethods(String finderName)
  {
    // Link accessor methods follow the association naming, and only the getter is removed since
    // links have no setter.
    String getMethodName = getAssociationMethodName(finderName, true);
    Object methodGet = JboFileUtil.findClassMethod(jotClass, getMethodName, null, 0);
    if (methodGet != null)
      JboFileUtil.removeClassMethod(jotClass, methodGet);
  }

  protected String getAssociationEntityTypeName(JboEntity entity, JboAssociation assoc, boolean bMaster, boolean bStripPath)
  {
    JboAssociationEnd end;
    if (bMaster)
      end = assoc.getDstEnd();
    else
      end = assoc.getSrcEnd();
    int cardinality = end.getCardinality();
    // Single-row ends use the other entity's class name, or the end's own view of it when that
    // entity is null; many-row ends use oracle.jbo.RowIterator.
    if (cardinality == 1 || cardinality == 0)
    {
      if (entity != null)
        return getOtherObjectSourceName(entity, bStripPath);
      return end.getOtherObjectSourceName(this, bStripPath);
    }
    return "oracle.jbo.RowIterator";
  }

  public String getLinkTypeName(JboViewLink link, boolean bMaster)
  {
    JboViewLinkEnd end;
    if (bMaster)
      end = link.getDstEnd();
    else
      end = link.getSrcEnd();
    // Like getAssociationEntityTypeName, but the name is always stripped and the fallback is the
    // owning view.
    int cardinality = end.getCardinality();
    if (cardinality == 1 || cardinality == 0)
    {
      JboView view = end.getOwningView();
      if (view != null)
        return getOtherObjectSourceName(view, true);
      return end.getOtherObjectSourceName(this, true);
    }
    return "oracle.jbo.RowIterator";
  }

  public String getAssociationMemberName(JboAssociation assoc, boolean bSource)
  {
    return bSource ? assoc.getSrcFinderName() : assoc.getDstFinderName();
  }

  public String getLinkMemberName(JboViewLink link, boolean bSource)
  {
    return bSource ? link.getSrcFinderName() : link.getDstFinderName();
  }

  public String getAssociationMethodName(JboAssociation assoc, boolean bSource, boolean bGet)
  {
    return getAssociationMethodName(getAssociationMemberName(assoc, bSource), bGet);
  }

  public String getLinkMethodName(JboViewLink link, boolean bSource, boolean bGet)
  {
    return getAssociationMethodName(getLinkMemberName(link, bSource), bGet);
  }

  public String getAssociationMethodName(String finderName, boolean bGet)
  {
    // No capitalisation is added. Example: finder "Dept" gives "getDept" and "setDept"; finder
    // "dept" gives "getdept".
    return (bGet ? "get" : "set") + finderName;
  }


  /* -- methods from base object */

  protected String getModelElementName() {
    return MNAME_entity;
  }

  protected void generateAttributeGetBody(Object methodBlock, JboAttribute attr) {
    // Non-entity attributes get an empty body.
    if (attr instanceof JboEntityAttr) {
      JboEntityAttr eAttr = (JboEntityAttr)attr;
      String alias = eAttr.getName();

      JboFileUtil.addEntryLevelComment(methodBlock, null, "Add any custom logic you wish to perform in this getter here.");
      // An override calls super's getter when a base class is generated; otherwise it finds its
      // index by name at run time, since the constant belongs to the super class.
      if (attr.isOverrideAttr()) {
        if (isBaseClassGenerated()) {
          getJavaUtil().addCodeBlockReturn(methodBlock, "super." + "get" + alias + "()");
        }
        else {
          getJavaUtil().addCodeBlockReturn(methodBlock, "(" + eAttr.getType() + ")getAttributeInternal(" + "getAttributeIndexOf" + "(\"" + eAttr.getName() + "\"))");
        }
      } else {
        getJavaUtil().addCodeBlockReturn(methodBlock, "(" + eAttr.getType() + ")getAttributeInternal(" + getAttributeAccessorCodeName(eAttr.getName()) + ")");
      }
    }
  }


  protected void generateAttributeSetBody(Object methodBlock, JboAttribute attr) {
    // Read-only attributes, with updateable flag 0, get no body.
    if ((attr instanceof JboEntityAttr) && (attr.getUpdateableFlag() != 0)) {
      JboEntityAttr eAttr = (JboEntityAttr)attr;
      String alias = eAttr.getName();

      JboFileUtil.addEntryLevelComment(methodBlock, null, "Add custom validation or business logic for this setter here.");
      if (attr.isOverrideAttr()) {
        if (isBaseClassGenerated()) {
          getJavaUtil().addCodeBlockMethodCall(methodBlock, "super." + "set"+ alias, "value");
        }
        else {
          getJavaUtil().addCodeBlockMethodCall(methodBlock, "setAttributeInternal", "getAttributeIndexOf" + "(\"" + eAttr.getName() + "\"), value");
        }
      }
      else
        getJavaUtil().addCodeBlockMethodCall(methodBlock, "setAttributeInternal", getAttributeAccessorCodeName(eAttr.getName()) + ", value");
    }
  }


  /* overriden */
  public String getFullClassName() {
    if (isClassGenerated()) {
      // Names are resolved when the stored row class name does not resolve against the default;
      // only a qualified stored name is returned.
      if (!bInitClassNames && classNameResolver1(mRowClassName, getPackageName() + "." + getEntityClassName(getApplication(), getName())) == null)
        checkLoadResolveClassNames();
      if (mRowClassName != null && mRowClassName.indexOf('.') > 0) return mRowClassName;
    }

    return super.getFullClassName();
  }

  /* overriden */
  public String getSavedMsgBundleClassName() {
    // checkLoadResolveClassNames acts only while bInitClassNames is false, so this call has an
    // effect only when the name is still null and names have not been resolved.
    if (isMsgBundleClassGenerated() && (mMsgBundleClassName == null || bInitClassNames)) {
      checkLoadResolveClassNames();
    }
    return super.getSavedMsgBundleClassName();
  }

  /* overriden */
  public String getMsgBundleClassName() {
    if (isMsgBundleClassGenerated() && (mMsgBundleClassName == null || bInitClassNames)) {
      checkLoadResolveClassNames();
    }
    return super.getMsgBundleClassName();
  }

  /* overriden */
  public String getFullMsgBundleClassName() {
    if (isMsgBundleClassGenerated() && (mMsgBundleClassName == null || bInitClassNames)) {
      checkLoadResolveClassNames();
    }
    return super.getFullMsgBundleClassName();
  }

  private void validateEffectiveDatedProperties() throws JboValidateObjectException {
    JboAttribute effStartDt = getEffectiveStartDateAttr();
    JboAttribute effEndDt = getEffectiveEndDateAttr();

    // The start and end attributes must come as a pair; either one alone is rejected.
    if (effStartDt != null && effEndDt == null)
      throw new JboValidateObjectException(this, Res.format(Res.VALIDATE_ENTITY_EFFDT_START, new Object[]{effStartDt.getName()}), true);
    if (effEndDt != null && effStartDt == null)
      throw new JboValidateObjectException(this, Res.format(Res.VALIDATE_ENTITY_EFFDT_END, new Object[]{effEndDt.getName()}), true);

    byte effectiveDateType = getEffectiveDateType();
    // An effective-dated entity also needs both attributes persistent and its SysEffectiveDate
    // transient attribute present.
    if (effectiveDateType != EFFECTIVE_DATE_TYPE_NONE) {
      if (effStartDt == null || effEndDt == null)
        throw new JboValidateObjectException(this, Res.format(Res.VALIDATE_ENTITY_EFFDT_TYPE_INVALID, new Object[]{getFullName()}), true);
      if (!effStartDt.isPersistent() || !effEndDt.isPersistent())
        throw new JboValidateObjectException(this, Res.format(Res.VALIDATE_ENTITY_EFFDT_TYPE_NONPERSISTENT, new Object[]{getFullName()}), true);
      if (findAttributeByName(getEffectiveDateTransientAttrName()) == null)
        throw new JboValidateObjectException(this, Res.format(Res.VALIDATE_ENTITY_EFFDT_MISSING_EFFDT_ATTR, new Object[]{getFullName()}), true);

    }
    if (effectiveDateType != EFFECTIVE_DATE_TYPE_NONE) {

    }
  }


  public void copyFromSuperObject(JboBaseObject superObj) {
    if (superObj instanceof JboEntity) {
      JboEntity eo = (JboEntity)superObj;
      // Only these fields are copied from the super entity here; the rest is left to the super
      // class.
      mEffectiveDateType = eo.mEffectiveDateType;
      mBatchThreshold = eo.mBatchThreshold;
      mAssociationAccessorRetained = eo.mAssociationAccessorRetained;
      m_bindingStyle = eo.m_bindingStyle;
      isUpdatable = eo.isUpdatable;
    }
    super.copyFromSuperObject(superObj);
  }

  /**
   * Check entity to make sure it is a well-formed object.
   * Will throw exception if any invalid state exists.
   */
  public void validateObject() throws JboValidateObjectException {
    super.validateObject();
    // hasPrimaryKey checks local attributes, or the super entity's when there is one.
    if (!hasPrimaryKey())
      throw new JboValidateObjectException(this, Res.format(Res.PRIMARY_KEY_ERROR, new Object[]{getFullName()}));

    if (hasPersistentAttributes()) {
      // A database object name is required for persistent attributes unless the entity uses a
      // pluggable data source.
      if (getDBObjectName() == null && !isPluggableDataSource())
        throw new JboValidateObjectException(this, Res.format(Res.VALIDATE_ENTITY_DBOBJ_NAME, new Object[]{getFullName()}));

      ArrayList attrs = getExtendedAttributesList(false);
      for (int i = 0; i < attrs.size(); i++) {
        JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
        if (attr.isPrimaryKey() && !attr.isPersistent()) {
          throw new JboValidateObjectException(this, Res.format(Res.VALIDATE_ENTITY_TRANSIENT_PRIMARY_KEY, new Object[]{getFullName()}));
        }
      }
    }

    // Every attribute of every key, imported or exported, must be persistent.
    for (int i = 0; i < importedKeys.size(); i++) {
      JboKey key = (JboKey)importedKeys.get(i);
      if (key != null) {
        JboKey.validateAttributesPersistent(key);
      }
    }

    for (int i = 0; i < exportedKeys.size(); i++) {
      JboKey key = (JboKey)exportedKeys.get(i);
      if (key != null) {
        JboKey.validateAttributesPersistent(key);
      }
    }

    /* check derived attributes dependencies algorithm to be sure loop is not created */
    JboAttribute attr;
    DependencyGraph graph = new DependencyGraph();
    for (int i = 0; i < attrs.size(); i++) {
      attr = (JboAttribute)attrs.get(i);
      attr.validateObject();
      ArrayList depList = attr.getDependencyList();
      // A direct self-reference is rejected at once; longer cycles, such as A on B and B on A,
      // make getOrderedList throw GraphCycleException.
      if (depList != null && depList.contains(attr.getName())) {
        JboValidateObjectException ex = new JboValidateObjectException(this, Res.getString(Res.ATTR_DEPENDENCY_EXCEPTION));
        throw ex;
      }
      graph.addDependencies(attr.getName(), depList);
    }
    try {
      graph.getOrderedList();
    }
    catch (GraphCycleException e) {
      JboValidateObjectException ex = new JboValidateObjectException(this, Res.getString(Res.ATTR_DEPENDENCY_EXCEPTION));
      ex.baseException = e;
      throw ex;
    }

    validateEffectiveDatedProperties();
  }

  public boolean checkSecondaryImports(boolean bRepair) {
    boolean bRet = super.checkSecondaryImports(bRepair);
    JboAttribute attr;
    for (int i = 0; i < attrs.size(); i++) {
      attr = (JboAttribute)attrs.get(i);
      // The OR keeps true once any attribute reports true.
      bRet |= attr.checkSecondaryImports(bRepair);
    }
    return bRet;
  }
  /* -- methods specific to JboEntity */


  public boolean hasPrimaryKey() {
    // With a super entity, only the super's result counts; local attributes are not examined.
    JboEntity superEO = (JboEntity)getSuperObjectNoException(getPackage());
    if (superEO != null)
      return superEO.hasPrimaryKey();

    boolean bFound = false;

    if (attrs.size() > 0) {
      for (int i = 0; i < attrs.size(); i++) {
        JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
        if (attr.isPrimaryKey())
          return true;
      }
    }
    return bFound;
  }

  /* overriden */
  public void rename(String newName) throws Exception {
    // oldFullClassName holds the old class name during the rename, so entities listening to this
    // one can remove the old import in objectChangedAction; it is cleared afterwards.
    oldFullClassName = getFullClassName();
    super.rename(newName);
    oldFullClassName = null;
  }

  /* overriden */
  public void movePackage(JboPackage newPkg) throws Exception {
    // Moving packages keeps the old name the same way as rename.
    oldFullClassName = getFullClassName();
    super.movePackage(newPkg);
    oldFullClassName = null;
  }

  protected void renameJavaFiles() {
    // Stored class names are cleared first so the new file names come from the new entity name.
    resetFileNames();
    super.renameJavaFiles();
  } // renameJavaFiles()


  /* overriden */
  public void resetFileNames() {
    mDefClassName = null;
    mCollClassName = null;
    mRowClassName = null;
    mMsgBundleClassName = null;
    mBLUClassName = null;
    super.resetFileNames();
  }


  public static String getEntityDefaultDefSuffix() { return "DefImpl"; }
  public static String getEntityDefaultCollSuffix() { return "CollImpl"; }
  public static String getEntityDefaultRowSuffix() { return "Impl"; }
  public static String getEntityDefaultBLUSuffix() { return "UnitImpl"; }
  public static String getDefaultNameSuffix(JboApplication app) { return JboFileUtil.getClassSuffix(app, "oracle.jbo.ObjEOSuffix", ""); }

  public static String getEntityDefSuffix(JboApplication app) { return JboFileUtil.getClassSuffix(null, "oracle.jbo.EODefSuffix", getEntityDefaultDefSuffix()); }
  public static String getEntityCollSuffix(JboApplication app) { return JboFileUtil.getClassSuffix(null, "oracle.jbo.EOCollSuffix", getEntityDefaultCollSuffix()); }
  public static String getEntityRowSuffix(JboApplication app) { return JboFileUtil.getClassSuffix(null, "oracle.jbo.EORowSuffix", getEntityDefaultRowSuffix()); }
  /**
   * Example with default suffixes: entity "Emp" gives EmpImpl, EmpDefImpl, EmpCollImpl,
   * EmpUnitImpl and EmpImplMsgBundle.
   */
  public static String getEntityMsgBundleSuffix(JboApplication app) { return JboFileUtil.getClassSuffix(null, "oracle.jbo.EOMsgSuffix", getEntityRowSuffix(app) + "MsgBundle"); }
  public static String getEntityBLUSuffix(JboApplication app) { return JboFileUtil.getClassSuffix(null, "oracle.jbo.EOBLUSuffix", getEntityDefaultBLUSuffix()); }

  public static String getEntityDefClassName(JboApplication app, String name) { return name + getEntityDefSuffix(app); }
  public static String getEntityCollClassName(JboApplication app, String name) { return name + getEntityCollSuffix(app); }
  public static String getEntityMsgBundleClassName(JboApplication app, String name) { return name + getEntityMsgBundleSuffix(app); }
  public static String getEntityClassName(JboApplication app, String name) { return name + getEntityRowSuffix(app); }
  public static String getEntityBLUClassName(JboApplication app, String name) { return name + getEntityBLUSuffix(app); }

  public String getDefClassName() {
    if (isDefClassGenerated()) {
      if (!bInitClassNames && classNameResolver1(mDefClassName, getPackageName() + "." + getEntityDefClassName(getApplication(), getName())) == null)
        checkLoadResolveClassNames();
      // A resolved stored name is shortened to its simple class name.
      if (mDefClassName != null) return JboUtil.getNameFromClassName(mDefClassName);
    }
    return getEntityDefClassName(getApplication(), getName());
  }

  public String getFullDefClassName() {
    if (isDefClassGenerated()) {
      if (!bInitClassNames && classNameResolver1(mDefClassName, getPackageName() + "." + getEntityDefClassName(getApplication(), getName())) == null)
        checkLoadResolveClassNames();
      // Only a qualified stored name is returned as is; otherwise the package name is put in front
      // of the short name.
      if (mDefClassName != null && mDefClassName.indexOf('.') > 0) return mDefClassName;
    }
    return getPackageName() + "." + getDefClassName();
  }

  public String getDefSuperClassName(boolean bRecalc) {
    if (bRecalc || getApplication() != null) {
      JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
      // Example: Mgr extends Emp, which generates EmpDefImpl, so Mgr's definition superclass is
      // Emp's full definition class name; otherwise the search goes further up the chain.
      if (extendedEo != null) {
        if (extendedEo.isDefClassGenerated())
          return extendedEo.getFullDefClassName();
        return extendedEo.getDefSuperClassName(bRecalc);
      }
    }
    // Without a super entity, the name comes from getClassName using the stored override, the
    // ENTITYDEF_EXTENDS_KEY property or the runtime default.
    return JboBaseObject.getClassName(getApplication(), isDefClassGenerated() ? getFullDefClassName() : null,
        mDefSuperClassName, ENTITYDEF_EXTENDS_KEY, JboBaseClasses.ENTITY_RUNTIME_DEF.getName());
  }
  public String getDefSuperClassName() { return getDefSuperClassName(true); }

  public String getCollClassName() {
    if (isCollClassGenerated()) {
      if (!bInitClassNames && classNameResolver1(mCollClassName, getPackageName() + "." + getEntityCollClassName(getApplication(), getName())) == null)
        checkLoadResolveClassNames();
      if (mCollClassName != null) return JboUtil.getNameFromClassName(mCollClassName);
    }
    return getEntityCollClassName(getApplication(), getName());
  }

  public String getFullCollClassName() {
    if (isCollClassGenerated()) {
      if (!bInitClassNames && classNameResolver1(mCollClassName, getPackageName() + "." + getEntityCollClassName(getApplication(), getName())) == null)
        checkLoadResolveClassNames();
      if (mCollClassName != null && mCollClassName.indexOf('.') > 0) return mCollClassName;
    }
    return getPackageName() + "." + getCollClassName();
  }

  public String getCollSuperClassName(boolean bRecalc) {
    if (bRecalc || getApplication() != null) {
      JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
      if (extendedEo != null) {
        // Same rule for collections; a pluggable data source falls back to its own default runtime
        // class.
        if (extendedEo.isCollClassGenerated())
          return extendedEo.getFullCollClassName();
        return extendedEo.getCollSuperClassName(bRecalc);
      }
    }

    /* pluggable data sources use the default runtime class */
    if (isPluggableDataSource())
      return getDefaultCollRuntimeClass().getName();

    return JboBaseObject.getClassName(getApplication(), isCollClassGenerated() ? getFullCollClassName() : null,
        mCollSuperClassName, getDefaultCollRuntimeClassKey(), getDefaultCollRuntimeClass().getName());
  }
  public String getCollSuperClassName() { return getCollSuperClassName(true); }

  public String getMsgBundleSuperClassName(boolean bRecalc) {
    if (bRecalc || getApplication() != null) {
      JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
      if (extendedEo != null) {
        if (extendedEo.isMsgBundleClassGenerated())
          return extendedEo.getFullMsgBundleClassName();
        return extendedEo.getMsgBundleSuperClassName(bRecalc);
      }
    }

    return super.getMsgBundleSuperClassName(bRecalc);
  }

  public String getRowClassName() {
    if (isClassGenerated()) {
      if (!bInitClassNames && classNameResolver1(mRowClassName, getPackageName() + "." + getEntityClassName(getApplication(), getName())) == null)
        checkLoadResolveClassNames();
      if (mRowClassName != null) return JboUtil.getNameFromClassName(mRowClassName);
    }
    return getEntityClassName(getApplication(), getName());
  }

  public String getRowSuperClassName(boolean bRecalc) {
    if (bRecalc || getApplication() != null) {
      JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
      if (extendedEo != null) {
        // Same rule for the row class: a generated super row class is the superclass, otherwise
        // the search goes up the chain.
        if (extendedEo.isClassGenerated())
          return extendedEo.getFullClassName();
        return extendedEo.getRowSuperClassName(bRecalc);
      }
    }

    /* pluggable data sources use the default runtime class */
    if (isPluggableDataSource())
      return getDefaultRuntimeClass().getName();

    return JboBaseObject.getClassName(getApplication(), isClassGenerated() ? getFullClassName() : null,
        mSuperClassName, getDefaultRuntimeClassKey(), getDefaultRuntimeClass().getName());
  }
  public String getClassName() { return getRowClassName(); }

  public String getSuperClassName() {
    return getRowSuperClassName(true);
  }

  public String getBLUClassName() {
    if (isBLUClassGenerated()) {
      if (!bInitClassNames && classNameResolver1(mBLUClassName, getPackageName() + "." + getEntityBLUClassName(getApplication(), getName())) == null)
        checkLoadResolveClassNames();
      if (mBLUClassName != null) return JboUtil.getNameFromClassName(mBLUClassName);
    }
    return getEntityBLUClassName(getApplication(), getName());
  }

  public String getFullBLUClassName() {
    if (isBLUClassGenerated()) {
      if (!bInitClassNames && classNameResolver1(mBLUClassName, getPackageName() + "." + getEntityBLUClassName(getApplication(), getName())) == null)
        checkLoadResolveClassNames();
      if (mBLUClassName != null && mBLUClassName.indexOf('.') > 0) return mBLUClassName;
    }
    return getPackageName() + "." + getBLUClassName();
  }

  public String getBLUSuperClassName() {
    // The BLU superclass ignores super entities and uses the stored override, the property or the
    // default.
    return JboBaseObject.getClassName(getApplication(), isBLUClassGenerated() ? getFullBLUClassName() : null,
        mBLUSuperClassName, ENTITYBLU_EXTENDS_KEY, getDefaultBLURuntimeClass().getName());
  }

  public String getDropTableSQL() {
    // Table name and dialect come from the application's connection and SQL builder.
    return getApplication().getConnection().getSQLBuilder().getDropTableSQL(getDBObjectName());
  }

  public String getCreateTableSQL() {
    String createTableCmd = null;
    boolean firstTime = true;
    boolean createTable = true; /* set to false when columns are added to an already created table */
    boolean alterFirstTime = false;

    ArrayList attrs = getExtendedAttributesList(false);
    int attributeCount = attrs.size();
    // Both calls are made only to trigger lazy association resolution.
    getDetailAssocsList();
    getMasterAssocsList();
    String scopeStr = "";
    String scopeName;

    // No database object means no DDL, and null is returned.
    if (getDBObjectName() == null || attributeCount < 0) {
      return null;
    }
    boolean isAttrAppended = false ;
    for (int i = 0; i < attributeCount; i++) {
      JboAttribute attr = (JboAttribute)attrs.get(i);
      if (!(attr instanceof JboEntityAttr))
        continue;
      JboEntityAttr entityAttr = (JboEntityAttr)attr;
      if (!entityAttr.isPersistent())
        continue;

      String columnType = entityAttr.getColumnTypeForCreate();

      // An implicit ROWID primary key is never created as a column.
      if (columnType.equalsIgnoreCase("ROWID") && entityAttr.isPrimaryKey()) {
        continue;
      }
      // Columns already recorded in aList were emitted by an earlier call and are left out.
      if (aList != null && aList.isSameAttrExist(entityAttr) == true)  {
        continue ;
      }
      // The first column decides the statement: "create table EMP ( " when nothing is recorded
      // yet, "alter table EMP add ( " after that.
      if (firstTime) {
        firstTime = false;
        if (aList == null) {
          aList = new PKDBObjectAttrList();
          createTableCmd = "create table " + getDBObjectName() + " ( ";
        } else {
          createTableCmd = "alter table " + getDBObjectName() + " add ( ";
          createTable = false ;
          alterFirstTime = true;
        }
      } else {
        // In create mode a comma is added before each column after the first. Example: "create
        // table EMP ( ID NUMBER,NAME VARCHAR2(20))".
        if(createTable && isAttrAppended == true) {
          createTableCmd += ",";
          isAttrAppended = false ;
        }
      }
      if (isObjectTable() || isObjectTableRooted()) {
        // Ref and OID columns of object tables are skipped; Ref columns with a scoped target add
        // ", SCOPE FOR (col) is target".
        if (entityAttr.isObjectTableRef() || entityAttr.isObjectTableOID()) {
          continue;
        } else if ((scopeName = entityAttr.getRefScopedDBName()) != null) {
          scopeStr += ", SCOPE FOR (" + entityAttr.getColumnName() + ") is " + scopeName;
        }
      }
      // Each column emitted is recorded, so a later call adds only new columns through alter.
      aList.addAttribute(entityAttr) ;
      if(createTable) {
        createTableCmd += entityAttr.getColumnName() + " " + columnType;
      } else if(!alterFirstTime) {
        createTableCmd += " , " + entityAttr.getColumnName() + " " + columnType;
      } else {
        createTableCmd += entityAttr.getColumnName() + " " + columnType;
        alterFirstTime = false ;
      }
      isAttrAppended = true ;
    }

    // When no column was emitted the result stays null; the SCOPE clauses are added only for
    // entities that are themselves object tables.
    if (!firstTime) {
      if (isObjectTable()) {
        createTableCmd += scopeStr;
      }
      createTableCmd += ")";
    }
    return createTableCmd;
  }


  public boolean createTable(boolean dropTable, boolean createTable, boolean createFKs) {
      return createTable(dropTable, createTable, createFKs, new ArrayList(), new ArrayList());
  }

  public boolean createTable(boolean dropTable,
                             boolean createTable,
                             boolean createFKs,
                             ArrayList sqlStmts,
                             ArrayList exArray)
  {
    boolean result = true;
    boolean bFirstCreateTable = false;
    String dropTableCmd = null;
    String createTableCmd = null;
    String createKeyCmd = null;
    JboConnection connection = getConnection();
    boolean isOracle7 = false;

    try
    {
      // The Oracle7 test takes the product version prefix; connection failures are recorded and
      // the method returns false at once.
      connection.connect();
      String productVer = connection.getConnection().getMetaData().getDatabaseProductVersion();
      isOracle7 = productVer.startsWith("Oracle7");
    }
    catch (ClassNotFoundException ex)
    {
      if (exArray != null)
        exArray.add(ex);
      return false;
    }
    catch (SQLException ex)
    {
      if (exArray != null)
        exArray.add(ex);
      return false;
    }

    ArrayList attrs = getExtendedAttributesList(false);

    // Caller lists are cleared and reused, so afterwards they hold only this run's statements and
    // errors.
    if(sqlStmts == null)
      sqlStmts = new ArrayList(6);
    else
      sqlStmts.clear();

    if(exArray == null)
      exArray = new ArrayList(6);
    else
      exArray.clear();

    if (dropTable)
    {
      String dropTableSQL = getDropTableSQL();
      try {
        sqlStmts.add(dropTableSQL);
        executeSQLCommand(connection, dropTableSQL, "Unable to execute drop table SQL:");
      }
      catch (SQLException ex)
      {
        // Error code 942 from dropping the table is not recorded; any other code is. The type and
        // sequence drops below treat codes 4043 and 2289 the same way.
        if (ex.getErrorCode() != 942)
          exArray.add(ex);
      }

      for (int i = 0; i < attrs.size(); i++ )
      {
        JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
        if(attr.getElemTypeName() != null) {
          // Attributes with an element type have a collection type that is dropped before the
          // table is recreated.
          String dropTypeSQL = "DROP TYPE " + attr.columnType;
          try {
            sqlStmts.add(dropTypeSQL);
            executeSQLCommand(connection, dropTypeSQL, "Unable to execute drop type SQL:");
          } catch(SQLException ex) {
            if(ex.getErrorCode() != 4043)
              exArray.add(ex);
          }
        }

        String seqName = attr.getSequenceName();
        if(seqName != null) {
          String dropSeqSQL = getApplication().getConnection().getSQLBuilder().getDropSequenceSQL(seqName);
          try {
            sqlStmts.add(dropSeqSQL);
            executeSQLCommand(connection, dropSeqSQL, "Unable to execute drop sequence SQL:");
          } catch(SQLException ex) {
            if(ex.getErrorCode() != 2289)
              exArray.add(ex);
          }
        }
      }
    }
    if (createTable)
    {
      int i;
      String insertTriggerStr = null;

      ArrayList seqNames = new ArrayList();
      ArrayList colNames = new ArrayList();
      for (i = 0; i < attrs.size(); i++ )
      {
        JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
        if (aList == null || !aList.isSameAttrExist(attr))
        {
          if(attr.getElemTypeName() != null) 
          {
            String columnType = attr.getColumnTypeForCreate();
            
            // Get column type used for the varray elements and create a data dictionary type
            String elemTypeStr = null;  
            // The element column type comes from a domain with that name, then one without the
            // ".common." segment, then the type map. Example: "model.common.Money" is also looked
            // up as "model.Money".
            JboDomain domain = (JboDomain)getApplication().findObjectByName(attr.getElemTypeName());
            if(domain != null) {
              elemTypeStr = domain.getColumnType();
            }
            else {
              String elemType = attr.getElemTypeName();
              
              // Look up the domain under the name without the ".common" package part
              String common = ".common.";
              int comIdx = elemType.indexOf(common);
                if (comIdx > 0) {
                  String domName = elemType.substring(0, comIdx+1) + elemType.substring(comIdx + common.length());
                  JboNamedObject domObj = getApplication().findObjectByName(domName);
                  if (domObj instanceof JboDomain)
                    elemTypeStr = ((JboDomain)domObj).getColumnType();
              }
              
              // If still haven't gotten type name, try to get it using type maps
              if(elemTypeStr == null) {
                JboDTTypeMap tm = getDTTypeMap();
                elemTypeStr = tm.javaTypeToColumnType(elemType);
                // When the Java type lookup returns the name unchanged, it is taken as unknown and
                // the attribute type mapping is tried.
                if(elemTypeStr.equals(elemType)) {
                  elemTypeStr = tm.attrTypeToColumnType(elemType);
                }
              }
            }
            
            // Example: precision 0 gives "CREATE TYPE <type> AS VARRAY(10) OF <element>"; a
            // positive precision sets the size.
            String createTypeSQL = 
              new StringBuffer("CREATE TYPE ").append(columnType)
                                              .append(" AS VARRAY(")
                                              .append(attr.precision > 0 ? attr.precision : 10)
                                              .append(") OF ")
                                              .append(JboFileUtil.getDbName(getApplication(),elemTypeStr))
                                              .toString();
            
            try
            {
              sqlStmts.add(createTypeSQL);
              executeSQLCommand(connection, createTypeSQL, "Unable to execute create type SQL:");
            }
            catch (SQLException ex)
            {
              exArray.add(ex);
            }
          }

          String seqName = attr.getSequenceName();
          if(seqName != null) {
            String createSeqSQL = getApplication().getConnection().getSQLBuilder().getCreateSequenceSQL(seqName, attr.getSequenceSeed());
            try {
              sqlStmts.add(createSeqSQL);
              executeSQLCommand(connection, createSeqSQL, "Unable to execute create sequence SQL:");
            } catch(SQLException ex) {
              exArray.add(ex);
            }
            seqNames.add(seqName);
            colNames.add(attr.getColumnName());
          }
        }
      }

      // Columns fed by sequences share one insert trigger named "<TABLE>_INS_TRIG".
      if(seqNames.size() > 0) {
        String triggerName = new StringBuffer(getDBObjectName()).append("_INS_TRIG").toString();
        insertTriggerStr = getApplication().getConnection().getSQLBuilder().getCreateSequenceInsertTriggerSQL(triggerName,getDBObjectName(),seqNames,colNames);
      }

      // check if this is the first time to run; we know that by checking the name attribute list
      if(aList == null) bFirstCreateTable = true;
      if(kList == null) kList = new Vector();

      // 1. CREATE TABLE SQL
      String cmd = getCreateTableSQL();

      Object args = getName();
      String errorString = Res.format(Res.CREATE_ENTITY_ERROR, args);
      // With no statement, the first run counts as an error, while a later run just had no new
      // columns and succeeds.
      if (cmd == null) {
        if ( bFirstCreateTable ) {
          exArray.add(errorString);
          return false;
        }
        return  true;
      }

      try
      {
        sqlStmts.add(cmd);
        executeSQLCommand(connection, cmd, errorString + " SQL: ");
      }
      catch (SQLException ex)
      {
        exArray.add(ex);
      }

      // 2. CREATE KEYS SQL

      ArrayList createKeyCmds = getCreateKeysSQL(true, isOracle7);

      // A failed key statement is retried under new names; it counts as created once a retry gets
      // past without an exception.
      for (i = 0; i < createKeyCmds.size(); i++ )
      {
        String keyCmd = (String)createKeyCmds.get(i);

        try
        {
          executeSQLCommand(connection, keyCmd, "Unable to alter table SQL: ");
          sqlStmts.add(keyCmd);
          sKeyNum ++;
        }
        catch (SQLException e)
        {
          try
          {
            result = retryCreateKeySQL(connection, keyCmd, sqlStmts, "Unable to alter table SQL: ");
            sKeyNum ++;
          }
          catch (SQLException ex)
          {
            exArray.add(ex);
            fKeyNum ++;
          }
        }
      }

      if(insertTriggerStr != null) {
        try {
          sqlStmts.add(insertTriggerStr);
          executeSQLCommand(connection,insertTriggerStr.toString(), "Unable to create insert trigger SQL: " );
        }
        catch(SQLException ex) {
          exArray.add(ex);
        }
      }
    }

    // Foreign keys run in their own phase, since the tables they reference must exist first.
    if (createFKs == true)
    {
      ArrayList createKeyCmds = getCreateKeysSQL(false, isOracle7);

      for (int i = 0; i < createKeyCmds.size(); i++ )
      {
        String keyCmd = (String)createKeyCmds.get(i);
        try
        {
          executeSQLCommand(connection, keyCmd, "Unable to alter table (fk) SQL: ");
          sKeyNum ++;
          sqlStmts.add(keyCmd);
        }
        catch (SQLException e)
        {
          try
          {
            result = retryCreateKeySQL(connection, keyCmd, sqlStmts, "Unable to alter table (fk) SQL: ");
          }
          catch (SQLException ex)
          {
            fKeyNum ++;
            exArray.add(ex);
          } // retry sql
        }   // execute sql
      }     // for
    }

    // Success means no exception or message was recorded.
    return (exArray.size() == 0);
  }

  /**
    * Returns an arraylist of create commands.
    * The first time the object created, we create table, primary keys,
    * exported keys and other unique keys on the fields.
    * In second time, we deal with imported keys since we ensure
    * referenced tables are created during the first run.
    */
  private ArrayList getCreateKeysSQL(boolean primaryKeys,
                                     boolean isOracle7)
  {
    boolean result = true;
    ArrayList commands = new ArrayList();
    boolean bPrimaryFound = false;

    // The primary phase builds primary, unique and check keys; the other phase builds foreign
    // keys.
    if (primaryKeys)
    {
      // 1. primary, exported and unique keys
      JboKey primary = getPrimaryKey();

      // Only create exported keys the first time CREATE TABLE is called.
      // During second table creation on imported key referenced table may
      // not be created yet.
	    ArrayList exExportedKeys = getExtendedKeysList(true);

      // If the value yielded by getPrimaryKey is null, check the
      // list of keys... It might be saved in the extended values...
      if (primary == null)
      {
        ArrayList pkAttrs = new ArrayList();
        ArrayList exAttrs = getExtendedAttributesList(false);
        int i;

        // pre-scan the list of attributes and find all primary key columns...
        for (i = 0; i < exAttrs.size(); i++)
        {
          JboEntityAttr attr = (JboEntityAttr)exAttrs.get(i);
          if(attr.isPrimaryKey() && !attr.getColumnType().equalsIgnoreCase("ROWID")) {
            pkAttrs.add(attr);
          }
        }

        if (pkAttrs.size() > 0)
        {
          for (i = 0; i < exExportedKeys.size(); i++)
          {
            JboKey key = (JboKey)exExportedKeys.get(i);
            if (key.isUnique() &&
                key.hasMatchingAttributes(pkAttrs))
            {
              key.setPrimary(true);
              bPrimaryFound = true;
            }
          }
        }
      }

      JboKey compositePK = null;
      for (int i = 0; i < exExportedKeys.size(); i++)
      {
        JboKey key = (JboKey)exExportedKeys.get(i);
        // Keys already in kList were emitted in an earlier run and are skipped.
        if(!isKeyCreated(key)) {
          if(key.getAttributeCount()==1) {
            JboEntityAttr attr = (JboEntityAttr)key.getAttribute(0);
            if(attr.isPrimaryKey() &&
               attr.getColumnType().equalsIgnoreCase("ROWID")) {
              continue; // do not create primary key on implicit ROWID field.
            }
          }
          String dbName = getDBObjectName();
          if (key != null)
          {
            // A key inherited from a super entity on a different table is merged with this
            // entity's key columns into a composite key.
            if (findKey(key.getName()) == null &&
              !key.getOwningEntity().getDBObjectName().equals(getDBObjectName()))
            {
              compositePK = createKeyFromExtendedKey(key);
            }

            if (key.isPrimary())
            {
              JboEntityAttr entityAttr = (JboEntityAttr)key.getAttribute(0);

              // take the first primary key unless it belongs to an object table reference
              if( null == compositePK &&
                  ((!isObjectTable()&& !isObjectTableRooted()) || // this entity is not an Object Table
                   (!entityAttr.isObjectTableRef() && !entityAttr.isObjectTableOID()) // this attribute is not Obj Ref
                  ) ) {
                  compositePK = key;
              }
              bPrimaryFound = true;
            }
            else if (key.getAttributeCount()>0 &&
                    (!key.isUnique() ||
                     key.getAttribute(0).isUnique()))
            {
                String command = key.getCreateKeySQL(primaryKeys, isOracle7, dbName);
                if (command != null)
                {
                  kList.add(key.getFullName());
                  commands.add(command);
                }
            }
          }
        }
      }

      // add the composite primary key created from the refs:
      if (null != compositePK) {
        String command = compositePK.getCreateKeySQL(primaryKeys, isOracle7, getDBObjectName());
        if (command != null) {
          kList.add(compositePK.getFullName());
          commands.add(command);
        }
      }

      // No primary key found, so create a new key
      // from the primary key attributes...
      if (!bPrimaryFound)
      {
        boolean foundOnePKAttr = false;
        JboKey pk = new JboKey();
        pk.setName(getUniqueChildName(JboFileUtil.getJavaName(getApplication(), getName(), true, getContainer().isUseJavaStyleNames())+"PrimaryKey"));
        pk.setDBObjectName(JboFileUtil.getDbName(getApplication(), pk.getName()));
        pk.setPrimary( true );

        for (int i =0; i<attrs.size(); i++)
        {
          JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
          if (attr.isPrimaryKey() && !attr.getColumnType().equalsIgnoreCase("ROWID"))
          {
            pk.addAttribute(attr);
            foundOnePKAttr = true;
          }
        }
        if (foundOnePKAttr)
        {
          addKey(pk);
          String command = pk.getCreateKeySQL(primaryKeys, isOracle7, null);
          if (command != null) {
            kList.add(pk.getFullName());
            commands.add(command);
          }
        }
      }

      // create a unique key for each unique attribute that has none yet
      for (int i = 0; i < attrs.size(); i++)
      {
        JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
        // Each attribute marked unique with no unique key gets its own "<Name>UniqueKey".
        if (attr.isUnique() &&
            JboKey.findUniqueKey(exportedKeys, attr) == null)
        {
          JboKey uk = new JboKey();
          uk.setName(getUniqueChildName(JboFileUtil.getJavaName(getApplication(), getName(), true, getContainer().isUseJavaStyleNames())+"UniqueKey"));
          uk.setDBObjectName(JboFileUtil.getDbName(getApplication(), uk.getName()));
          uk.setUnique(true);
          uk.addAttribute(attr);
          addKey(uk);
          String command = uk.getCreateKeySQL(primaryKeys,
                                              isOracle7,
                                              null);
          if (command != null) {
            kList.add(uk.getFullName());
            commands.add(command);
          }
        }
      }
    }
    else
    {
      // 2. imported keys (foreign keys)
      for (int i = 0; i < importedKeys.size(); i++)
      {
        JboKey key = (JboKey)importedKeys.get(i);
        if (key != null)
        {
          String cName = key.getForeignKeyColumnName();
          String aName = key.getKeyColumnName();
          if (aName != null)
          {
            // aList must be set here, which an earlier create run ensures; it records column pairs
            // so the same foreign key is not emitted twice.
            if(this.aList.isFKInList(aName, cName))  continue;
            this.aList.addFKName(aName, cName);
            String command = key.getCreateKeySQL(primaryKeys, isOracle7, null);
            if (command != null)
              commands.add(command);
          }
        }
      }
    }
    return commands;
  }

  /** Clear the key numbers in the object. */
  public void clearKeyNum()
  {
    sKeyNum = 0;
    fKeyNum = 0;
  }

  /** Get the created key number. */
  public int getKeyCreatedNum()
  {
    return sKeyNum;
  }

  /** Get the failure key number. */
  public int getKeyCreateFaliureNum()
  {
    return fKeyNum;
  }

  /** Check whether the key has already been created */
  private boolean isKeyCreated(JboKey key)
  {
    // kList must be set before this runs; createTable creates it.
    String kName = key.getFullName();
    for (int i = 0; i < kList.size(); i ++)
    {
      String sName = (String)kList.elementAt(i);
      if (kName.equals(sName))
      {
        return true;
      }
    }
    return false;
  }

  /** Set the created key list. */
  public void setKeyCreateList(Vector kl)
  {
    // The vector is kept as given, so its contents decide which keys count as created.
    kList = kl;
  }

  /** Get the created key list. */
  public Vector getKeyCreatedList()
  {
    return kList;
  }

  /** Find Method Validator */
  public JboValidator findMethodValidator()
  {
    Object val = null;
    // Returns the first method validator on the entity itself; attributes are searched by
    // findAttrMethodValidator.
    for (int i = 0; i < mValidators.size(); i++)
    {
      val = mValidators.get(i);
      if (val instanceof JboDTMethodValidator)
      {
        return (JboValidator)val;
      }
    }
    return null;
  }

  /** Find Method Validator */
  public JboValidator findAttrMethodValidator(JboAttribute attr)
  {
    ArrayList vals = attr.getValidatorsList();
    Object val = null;
    for (int i = 0; i < vals.size(); i++)
    {
      val = vals.get(i);
      if (val instanceof JboDTMethodValidator)
      {
        return (JboValidator)val;
      }
    }

    return null;
  }

  /** Sets the super object, replacing overridden attributes by plain copies first. */
  public void setSuperObject(JboBaseObject superObject)
  {
    // The package used to look up the current super is this entity's own, or the new super's when
    // this entity has none yet.
    JboPackage owningPkg = (getPackage() != null ? getPackage() :
    (superObject != null)? superObject.getPackage() : null);

    // Only when the super object is cleared or changed
    if ((superObject == null) ||
        (owningPkg != null &&
         superObject != this.getSuperObjectNoException(owningPkg))) {
      // Before we set the super object, replace any overridden attribute
      // by a copy that is no longer marked as overridden.
      for (int i = 0; i < attrs.size(); i++) {
        JboAttribute attr = (JboAttribute)attrs.get(i);
        if(attr.isOverrideAttr()) {
          // delete the attribute from the list
          attrs.remove(attr);

          // create a copy of the attribute before setting the super object
          try {
            // If cloning fails, the original attribute is put back with its override flag cleared.
            attr = (JboAttribute)attr.cloneObject();
          } catch(Exception ex) {
            ex.printStackTrace();
          }
          // Make sure the new cloned overridden attribute is not be marked as the override attribute
          attr.setOverrideAttr(false);
          attrs.add(i, attr);
        }
      }

      super.setSuperObject(superObject);
    }
  }

  /** Make sure db objects are available. */
  public void setSuperObjectQuery(JboBaseObject superObj)
    throws VetoException
  {
    if (superObj != null &&
        superObj.getObjectTypeName().equals(this.getObjectTypeName()))
    {
      // check the db objects:
      JboConnection conn = (getApplication() != null ? getApplication().getConnection() : null);
      // The new super, of the same type, must accept this entity's table; isValidTable compares
      // column counts and vetoes with ILLEGAL_TABLE when they do not fit.
      if (dbObjectName != null && dbObjectName.length() > 0 && !((JboEntity)superObj).isValidTable(conn, dbObjectName))
        throw new VetoException(this, superObj, Res.getString(Res.ILLEGAL_TABLE));
    }
    super.setSuperObjectQuery(superObj);
  }

  /** Returns the icon location URL string. */
  public String getImageLoc(boolean bOpen)
  {
    if (isBusLogicUnit())
      return "validator.png";
    else
      return getImageLoc();
  }

  /** Returns the icon location URL string. */
  public static String getImageLoc()
  {
    return "entityObject.png";
  }

  /** Returns the readable name (short type name) of this loadable object. */
  public static String getTypeName()
  {
    return Res.getString(Res.ENTITY_NAME);
  }

  /** Returns the readable name (short type name) of this loadable object as a business logic unit. */
  public static String getTypeName2()
  {
    return Res.getString(Res.BUSLOGIC_UNIT_NAME);
  }

  /** Returns the readable name (short type name) of this loadable object. */
  public String getObjectTypeName()
  {
    if (isBusLogicUnit()) {
      return getTypeName2();
    } else {
      return getTypeName();
    }
  }

  public void updateNodeJavaFilesGenerated()
  {
    sysObject.removeFileObserver();
    try {
      super.updateNodeJavaFilesGenerated();
      // Without a generated row class, method validators on the entity and its attributes are
      // removed.
      if (!isClassGenerated())
      {
        JboValidator val = findMethodValidator();
        if (val != null)
          this.removeValidator(val);

        for (int i = 0; i < attrs.size(); i++)
        {
          JboAttribute attr = (JboAttribute)attrs.get(i);
          JboValidator val2 = findAttrMethodValidator(attr);
          if (val2 != null)
            attr.removeValidator(val2);
        }
      }
    }
    finally {
      sysObject.addFileObserver();
    }
  }

  public void addMiddleTierDeployFiles(SysStructureNode fileNode)
  {
    super.addMiddleTierDeployFiles(fileNode);

    if (isClassGenerated())
    {
      addFileStructureNode(fileNode, getJavaFileURL(), Res.getString(Res.ENTITY_ROW_CLASS));
    }
    if (isCollClassGenerated())
    {
      addFileStructureNode(fileNode, getCollJavaFileURL(), Res.getString(Res.ENTITY_COLLECTION_CLASS));
    }
    if (isDefClassGenerated())
    {
      addFileStructureNode(fileNode, getDefJavaFileURL(), Res.getString(Res.ENTITY_DEFINITION_CLASS));
    }
    if (isMsgBundleClassGenerated())
    {
      addFileStructureNode(fileNode, getMsgBundleJavaFileURL(), Res.getString(Res.MESSAGE_BUNDLE));
    }
    if (isBLUClassGenerated())
    {
      addFileStructureNode(fileNode, getBLUJavaFileURL(), Res.getString(Res.ENTITY_BLU_CLASS));
    }
    // Event EDL and schema files are deployed only when event definitions exist.
    ArrayList eventDefs = mBusEventSupport.getEventDefs();
    if ( eventDefs!=null && eventDefs.size() > 0 ) {
      addFileStructureNode(fileNode, mBusEventSupport.getEDLFileURL(), Res.getString(Res.EVENT_EDL));
      addFileStructureNode(fileNode, mBusEventSupport.getXSDFileURL(), Res.getString(Res.EVENT_SCHEMA));
    }
  }


  /** Add the subnodes to the structure pane node for this object. */
  protected void addStructurePaneNodes(SysStructureNode topNode)
  {
    Object[] args;
    // Nodes are added only for loaded objects; the super class adds its own nodes in every case.
    if (isLoaded())
    {
      String schemaName = getDBObjectName() != null && getDBObjectName().length() > 0 ?
                          getDBObjectName() : Res.getString(Res.NOSCHEMA);
      args = new Object[] {schemaName};
      addChildStructureNode(topNode, Res.format(Res.SCHEMANODE, args),
                            null, "table.png", 3, null);

      // Attributes
      SysStructureNode propNode = addChildStructureNode(topNode, Res.getString(Res.PROPERTYNODE), 31);
      for (int i = 0; i < getAttributeCount(); i++)
      {
        JboAttribute attr = (JboAttribute)getAttribute(i);
        SysStructureNode attrNode = addChildStructureNode(propNode, attr.getName(), attr,
                        attr.getImageLoc(false), 3, attr.getObjectTypeName());
        // Validators
        addValidatorsToStructurePane(attr, attrNode);
      }

      checkLoadResolveAssocAccessors();
      checkLoadResolveLinkAccessors();

      // Associations
      if (masterAssocs.size() > 0 || detailAssocs.size() > 0)
      {
        propNode = addChildStructureNode(topNode, Res.getString(Res.ASSOC_ACCESSORNODE), 31);
        for (int i = 0; i < detailAssocs.size(); i++)
        {
          JboAssociationEnd assocEnd = ((JboAssociation)detailAssocs.get(i)).getSrcEnd();
          addChildStructureNode(propNode, assocEnd.getName(), assocEnd,
                            assocEnd.getImageLoc(false), 3, JboAssociationEnd.getTypeName());
        }
        for (int i = 0; i < masterAssocs.size(); i++)
        {
          JboAssociationEnd assocEnd = ((JboAssociation)masterAssocs.get(i)).getDstEnd();
          addChildStructureNode(propNode, assocEnd.getName(), assocEnd,
                            assocEnd.getImageLoc(false), 3, JboAssociationEnd.getTypeName());
        }
      }

      // Viewlinks
      if (masterLinks.size() > 0 || detailLinks.size() > 0)
      {
        propNode = addChildStructureNode(topNode, Res.getString(Res.VL_ACCESSORNODE), 31);
        boolean bHasNoChildren = true;
        for (int i = 0; i < masterLinks.size(); i++)
        {
          JboViewLinkEnd viewlinkEnd = ((JboViewLink)masterLinks.get(i)).getDstEnd();
          if (viewlinkEnd.isExposedEntityAccessor())
          {
            addChildStructureNode(propNode, viewlinkEnd.getName(), viewlinkEnd,
                                  viewlinkEnd.getImageLoc(false), 3, JboViewLinkEnd.getTypeName());
            bHasNoChildren = false;
          }
        }
        for (int i = 0; i < detailLinks.size(); i++)
        {
          JboViewLinkEnd viewlinkEnd = ((JboViewLink)detailLinks.get(i)).getSrcEnd();
          if (viewlinkEnd.isExposedEntityAccessor())
          {
            addChildStructureNode(propNode, viewlinkEnd.getName(), viewlinkEnd,
                                  viewlinkEnd.getImageLoc(false), 3, JboViewLinkEnd.getTypeName());
            bHasNoChildren = false;
          }
        }

        // if there are no view link ends marked as entity accessors,
        // then remove the group node
        if (bHasNoChildren)
          topNode.getChildList().remove(propNode);
      }

      addKeysToStructurePane(topNode);
      addEventsToStructurePane(topNode, getEventNames());
      addValidatorsToStructurePane(this, topNode);
    }
    super.addStructurePaneNodes(topNode);
  }

  protected void addKeysToStructurePane(SysStructureNode objectNode)
  {
    ArrayList exKeys = getKeysList(true);
    ArrayList keys = getKeysList(false);
    if (exKeys.size() > 0 || keys.size() > 0)
    {
      SysStructureNode keyNode = addChildStructureNode(objectNode, Res.getString(Res.KEYNODE),
                                                       31);
      for (int i = 0; i < exKeys.size(); i++)
      {
        JboKey key = (JboKey) exKeys.get(i);
        addChildStructureNode(keyNode, key.getName(), key, key.getImageLoc(false),
                              3, key.getObjectTypeName());
      }
      for (int i = 0; i < keys.size(); i++)
      {
        JboKey key = (JboKey) keys.get(i);
        addChildStructureNode(keyNode, key.getName(), key, key.getImageLoc(false),
                              3, key.getObjectTypeName());
      }
    }
  }

  public void objectRemoveQuery(JboChangeEvent e) throws VetoException
  {
    JboNamedObject object = (JboNamedObject) e.getSource();
    // A business logic unit vetoes the removal of any business logic group.
    if (object instanceof JboBusLogicGroup && isBusLogicUnit())
    {
      throw new VetoException(this, object, JboUtil.getDeleteObjectErrorMessage(object, this));
    }
    // Among entities, only the removal of this entity's super is passed on; other entities are
    // ignored here.
    if (!(object instanceof JboEntity) ||
        object == getSuperObjectNoException(this)) super.objectRemoveQuery(e);
  }

  public void objectRenameQuery(JboChangeEvent e) throws VetoException
  {
    JboNamedObject object = (JboNamedObject) e.getSource();
    // A business logic unit vetoes renaming the entity it extends.
    if (object instanceof JboEntity && object == getSuperObjectNoException(this) && isBusLogicUnit())
    {
      throw new VetoException(this, object, JboUtil.getRenameObjectErrorMessage(object, this));
    }
    super.objectRenameQuery(e);
  }

  public void setSuperObjectQuery(JboChangeEvent e)
    throws VetoException
  {
    JboNamedObject obj = (JboNamedObject) e.getSource();
    // Changing the super of the entity this one extends is vetoed.
    if (obj instanceof JboEntity && getSuperObjectNoException(this) == obj)
    {
      throw new VetoException(this, e.getSource(), JboUtil.getSetSuperObjectErrorMessage((JboBaseObject) e.getSource(),
                                                                                         this));
    }
  }

  public void objectChangedAction(JboChangeEvent e)
  {
    JboNamedObject object = (JboNamedObject) e.getSource();
    if (isAssocAccessorObject(object))
    {
      // A renamed entity on the far side of an association has its old class import removed, using
      // oldFullClassName set by rename or movePackage, and this entity is saved again.
      if ((e.getEventId() & JboChangeEvent.EVENT_NAME_CHANGED) != 0 && object != this)
      {
        // Rebuild rowAccessor files using the new object
        try
        {
          refreshJavaObjects();
          if (jotFile != null)
          {
            getJavaUtil().removeFileImport(jotFile, oldFullClassName);
            commitJotFile();
          }
          saveObject(false, false);
        } catch (Exception ex)
        {
          JboUtil.printStackTrace(ex);
        }
      }
    } else
    if (object instanceof JboView && containViewAccessor((JboView) object))
    {
      // A renamed view with a view accessor here causes this entity to be saved again.
      if ((e.getEventId() & JboChangeEvent.EVENT_NAME_CHANGED) != 0 && object != this)
      {
        try
        {
          saveObject(false, false);
        } catch (Exception ex)
        {
          JboUtil.printStackTrace(ex);
        }
      }
    }
    super.objectChangedAction(e);
  }

  protected boolean isAssocAccessorObject(JboNamedObject object)
  {
    // Any association neighbour counts here, exposed or not.
    if (getGenerateAccessors())
    {
      checkLoadResolveAssocAccessors();
      for (int i = 0; i < detailAssocs.size(); i++)
      {
        JboAssociation assoc = (JboAssociation) detailAssocs.get(i);
        JboEntity entity = assoc.getSrcEnd().getOwningEntityNoException();
        if (entity == object) return true;
      }
      for (int i = 0; i < masterAssocs.size(); i++)
      {
        JboAssociation assoc = (JboAssociation) masterAssocs.get(i);
        JboEntity entity = assoc.getDstEnd().getOwningEntityNoException();
        if (entity == object) return true;
      }
    }
    return false;
  }

  protected boolean isEntityListenerNeeded(JboAssociation exceptAssoc, JboEntity eo)
  {
    // Skips the given association and closed ones, and reports whether another exposed association
    // still links to eo, so a listener can be kept.
    if (getGenerateAccessors())
    {
      checkLoadResolveAssocAccessors();
      for (int i = 0; i < detailAssocs.size(); i++)
      {
        JboAssociation assoc = (JboAssociation) detailAssocs.get(i);
        if (assoc == exceptAssoc) continue;
        if (assoc.hasObjectBeenClosed()) continue;
        JboEntity entity = assoc.getSrcEnd().getOwningEntityNoException();
        if (entity != null && assoc.getSrcEnd().isExposedAccessor() && entity == eo)
        {
          return true;
        }
      }
      for (int i = 0; i < masterAssocs.size(); i++)
      {
        JboAssociation assoc = (JboAssociation) masterAssocs.get(i);
        if (assoc == exceptAssoc) continue;
        if (assoc.hasObjectBeenClosed()) continue;
        JboEntity entity = assoc.getDstEnd().getOwningEntityNoException();
        if (entity != null && assoc.getDstEnd().isExposedAccessor() && entity == eo)
        {
          return true;
        }
      }
    }
    return false;
  }

  protected void addAssociationEntityListener(JboAssociation assoc, JboEntity entity)
  {
    if (getGenerateAccessors() && !assoc.hasObjectBeenClosed())
    {
      entity.addJboChangeListener(this);
    }
  }

  protected void removeAssociationEntityListener(JboAssociation assoc, JboEntity entity)
  {
    if (getGenerateAccessors() && !assoc.hasObjectBeenClosed())
      entity.removeJboChangeListener(this);
  }

  public void addObjectListeners()
  {
    // Archived objects get no business logic group listeners.
    if (!isArchiveFile())
    {
      addBusLogicGroupListeners();
    }
    super.addObjectListeners();
  }

  public void removeObjectListeners()
  {
    if (canRemoveListeners() && !isArchiveFile())
    {
      removeBusLogicGroupListeners();
    }
    super.removeObjectListeners();
  }

  public void removeObject(boolean bFromDisk) throws Exception
  {
    // A business logic unit tells the application it is removed before the normal removal.
    if (isBusLogicUnit())
    {
      // notify the application that this business logic unit is removed
      JboApplication app = getApplication();
      JboChangeEvent e = new JboChangeEvent(this, JboChangeEvent.EVENT_OBJECT_REMOVE);
      app.objectRemoved(e);
    }
    super.removeObject(bFromDisk);
  }

  public String getXMLSuffix()
  {
    return getObjectXMLSuffix();
  }

  public static String getObjectXMLSuffix()
  {
    // bUseOldExtensions switches back to the base object suffix.
    return bUseOldExtensions ? JboBaseObject.getObjectXMLSuffix() : ENTITY_XML_SUFFIX;
  }

  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);

    dbObjectName = xmlDoc.readString(PNAME_dbObjectName);
    // A database object name means a table-based entity; without one, the view object base
    // reference is read instead.
    if (dbObjectName != null)
    {
      dbObjectType = xmlDoc.readString(PNAME_dbObjectType);
      if (dbObjectType != null)
      {
        isObjectTable = dbObjectType.equals("objtab");
      }
    } else
    {
      viewObjectBaseRef = new JboObjectReference();
      viewObjectBaseRef.loadFromXMLFile(xmlDoc, PNAME_viewObjectBase);
    }

    // Missing values default to persistent and updatable.
    isPersistent = readBoolean(xmlDoc, PNAME_isPersistent, true);

    isUpdatable = readBoolean(xmlDoc, PNAME_isUpdatable, true);

    isRefPKBased = readBoolean(xmlDoc, PNAME_isRefPKBased);

    setAssociationAccessorRetained(readBoolean(xmlDoc, PNAME_associationAccessorRetained));

    setUpdateChangedColumns(readBoolean(xmlDoc, PNAME_updateChangedColumns, true));

    aliasName = xmlDoc.readString(PNAME_aliasName);

    mPanelSchema = xmlDoc.readString(PNAME_panelSchema);

    if (dbObjectName == null)
    {
      isDBTable = false;
    }

    // Anything other than "Oracle" or "OracleName", missing included, becomes 0, so after loading
    // getBindingStyle never asks the connection.
    String bindingStyleStr = xmlDoc.readString(PNAME_bindingStyle);
    if (bindingStyleStr != null && bindingStyleStr.equals("Oracle"))
    {
      m_bindingStyle = 1;
    } else if (bindingStyleStr != null && bindingStyleStr.equals("OracleName"))
    {
      m_bindingStyle = 2;
    } else
    {
      m_bindingStyle = 0;
    }

    mBatchThreshold = xmlDoc.readInt(PNAME_batchThreshold);

    mGenFlag = xmlDoc.readInt(PNAME_codeGenFlag);
    readCodeGenFlag(xmlDoc);
    mSuperClassName = xmlDoc.readString(PNAME_superClass);
    mDefSuperClassName = xmlDoc.readString(PNAME_defSuperClass);
    mCollSuperClassName = xmlDoc.readString(PNAME_collSuperClass);
    mMsgBundleSuperClassName = xmlDoc.readString(PNAME_msgBundleSuperClass);
    mBLUSuperClassName = xmlDoc.readString(PNAME_bluSuperClass);

    mRowClassName = xmlDoc.readString(PNAME_rowClass);
    mDefClassName = xmlDoc.readString(PNAME_defClass);
    mCollClassName = xmlDoc.readString(PNAME_collClass);
    mMsgBundleClassName = xmlDoc.readString(PNAME_msgBundleClass);
    mBLUClassName = xmlDoc.readString(PNAME_bluClass);

    setJavaGenerated(bJavaFiles);
    // Definition and BLU generation are taken from the GEN_DEF and GEN_BLU bits of the flags read
    // above.
    setGenerateDefinitionClass((mGenFlag & GEN_DEF) != 0, false);
    setGenerateBLUClass((mGenFlag & GEN_BLU) != 0, false);
    mHasDataSecurity = readBoolean(xmlDoc, PNAME_hasDataSecurity);
    mPropertySet = xmlDoc.readString(PNAME_propertySet);
    
    mBusLogicGroupName = xmlDoc.readString(PNAME_busLogicGroupName);
    mBusLogicUnitName = xmlDoc.readString(PNAME_busLogicUnitName);
    mEventNamespace = xmlDoc.readString(PNAME_eventNamespace);
    mPayloadNamespace = xmlDoc.readString(PNAME_payloadNamespace);
  }

  protected ArrayList readChildAttrsList(DefElement xmlDoc)
  {
    String attrClassName = "oracle.jbo.dt.objects.JboEntityAttr";
    return JboBaseObject.readChildList(xmlDoc, this, "Attribute", attrClassName, attrs, null);
  }

  protected void readChildren(DefElement xmlDoc)
  {
    super.readChildren(xmlDoc);

    // Events are read first, then attributes, keys, permission, validators, accessors, effective
    // date type and groups.
    mEventSupport.readEvents(xmlDoc);
    mBusEventSupport.readBusEvents(xmlDoc);

    ArrayList newAttrs = readChildAttrsList(xmlDoc);
    try
    {
      // Each attribute read gets this entity as owner; a failure is printed and reading continues.
      attrs.setAttributesList(newAttrs);
      for (int i = 0; i < attrs.size(); i++)
      {
        ((JboEntityAttr) attrs.get(i)).setOwningEntity(this);
      }
    } catch (Throwable ex)
    {
      JboUtil.printStackTrace(ex);
    }

    ArrayList newKeys = readChildList(xmlDoc, this,
                                      "Key", "oracle.jbo.dt.objects.JboKey",
                                      exportedKeys, importedKeys);
    int i;
    // Keys are added through addKey so each goes to the right list and gets this entity as owner.
    for (i = 0; i < newKeys.size(); i++)
    {
      JboKey key = (JboKey) newKeys.get(i);
      addKey(key);
    }

    ArrayList perm = xmlDoc.getChildrenList("Permission");
    // A permission is kept only when exactly one Permission element exists; otherwise it is
    // cleared.
    if (perm.size() == 1)
    {
      permission = new JboPermission();
      permission.setObjectOwner(this);
      DefElement elem = (DefElement) perm.get(0);
      permission.loadFromXMLFile(elem);
    } else
    {
      permission = null;
    }
    ArrayList newVals = JboValidator.loadValidators(xmlDoc, this, this, mValidators);
    if (mValidators != null)
    {
      // Existing validators are cleared and the loaded ones added in order.
      mValidators.clear();
    }
    for (i = 0; i < newVals.size(); i++)
    {
      JboValidator val = (JboValidator) newVals.get(i);
      addValidatorInternal(val, -1);
    }

    readAssocAccessors(xmlDoc);

    // read effective date type
    String effectiveDateTypeStr = xmlDoc.readString(PNAME_effectiveDateType);
    // Read after the attributes, so a SysEffectiveDate attribute already loaded is found and not
    // added twice.
    setEffectiveDateType(effectiveDateTypeStr);
    
    readBusLogicGroups(xmlDoc);

  }

  static void loadResolveReferencesXMLForValidators(ArrayList validators)
  {
    for (int i = 0; i < validators.size(); i++)
    {
      ((JboValidator) validators.get(i)).loadResolveReferencesXML();

    }

  }

  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();

    // Attributes, keys and validators resolve their references in that order.
    loadResolveReferencesChildren(attrs);
    loadResolveReferencesChildren(exportedKeys);
    loadResolveReferencesChildren(importedKeys);
    loadResolveReferencesXMLForValidators(mValidators);

    mEventSupport.loadResolveReferences(getApplication());

    // A clone keeps its copied generation snapshot; a loaded entity takes the flags it just read.
    if (!bCloned)
      mOrgGenFlag = mGenFlag;

    // the load accessors should be resolved.
    bLoadAssocAccessorsResolved = false;
    bLoadLinkAccessorsResolved = false;

    // delay the resolving of the class names until all objects are loaded in memory.
    bInitClassNames = false;
  }

  protected void checkLoadResolveClassNames()
  {
    // class names are resolved lazily, on first use after loading
    if (!bInitClassNames)
    {
      loadResolveClassNames(mRowClassName, mCollClassName, mDefClassName,
                            mMsgBundleClassName, mBLUClassName);
    }
  }

  protected void loadResolveClassNames(String rowClassName, String collClassName,
                                       String defClassName, String msgBundleClassName,
                                       String bluClassName)
  {

    // The flag is set first, because the superclass lookups below call getFullClassName, which
    // would otherwise call back into this method.
    bInitClassNames = true;

    JboApplication app = getApplication();

    String defaultRowClass = getPackageName() + "." + getEntityClassName(app, getName());
    // Each class name is tried against its default first; if that fails it is resolved against the
    // superclass.
    String testRowClass = classNameResolver1(rowClassName, defaultRowClass);
    if (testRowClass == null)
    {
      testRowClass = classNameResolver2(rowClassName, defaultRowClass, getRowSuperClassName(false));
    }
    mRowClassName = testRowClass;

    String defaultDefClass = getPackageName() + "." + getEntityDefClassName(app, getName());
    String testDefClass = classNameResolver1(defClassName, defaultDefClass);
    if (testDefClass == null)
    {
      testDefClass = classNameResolver2(defClassName, defaultDefClass,
                                        getDefSuperClassName(false));
    }
    mDefClassName = testDefClass;

    String defaultCollClass = getPackageName() + "." + getEntityCollClassName(app, getName());
    String testCollClass = classNameResolver1(collClassName, defaultCollClass);
    if (testCollClass == null)
    {
      testCollClass = classNameResolver2(collClassName, defaultCollClass,
                                         getCollSuperClassName(false));
    }
    mCollClassName = testCollClass;

    // message bundle class
    String defaultMBClass = getPackageName() + "." + getEntityMsgBundleClassName(app, getName());
    String testMBClass = classNameResolver1(msgBundleClassName, defaultMBClass);
    if (testMBClass == null)
    {
      testMBClass =
        classNameResolver2(msgBundleClassName, defaultMBClass,
                           getMsgBundleSuperClassName(false));
    }
    mMsgBundleClassName = testMBClass;

    // business logic unit class
    String defaultBLUClass = getPackageName() + "." + getEntityBLUClassName(app, getName());
    String testBLUClass = classNameResolver1(bluClassName, defaultBLUClass);
    if (testBLUClass == null)
    {
      testBLUClass =
        classNameResolver2(bluClassName, defaultBLUClass,
                           getBLUSuperClassName());
    }
    mBLUClassName = testBLUClass;

  }

  public void loadDoneXML()
  {

    super.loadDoneXML();

    loadDoneChildren(attrs);
    loadDoneChildren(exportedKeys);
    loadDoneChildren(importedKeys);
  }

  protected void loadDoneCopyTo(JboNamedObject srcObject)
  {
    JboEntity srcEo = (JboEntity) srcObject;
    super.loadDoneCopyTo(srcObject);

    mEventSupport.loadDoneCopyTo(srcObject);

    // copy the two lists of deleted accessors and 
    // the current assocs.
    deletedAssocAccessors.clear();
    // The deleted accessors and association and link lists become shallow copies of the source
    // entity's lists.
    deletedAssocAccessors = (ArrayList) srcEo.deletedAssocAccessors.clone();
    deletedLinkAccessors.clear();
    deletedLinkAccessors = (ArrayList) srcEo.deletedLinkAccessors.clone();
    masterAssocs.clear();
    masterAssocs = (ArrayList) srcEo.masterAssocs.clone();
    detailAssocs.clear();
    detailAssocs = (ArrayList) srcEo.detailAssocs.clone();
    masterLinks.clear();
    masterLinks = (ArrayList) srcEo.masterLinks.clone();
    detailLinks.clear();
    detailLinks = (ArrayList) srcEo.detailLinks.clone();

    loadDoneCopyToChildren(srcEo.attrs, attrs);

    loadDoneCopyToChildren(srcEo.exportedKeys, exportedKeys);
    loadDoneCopyToChildren(srcEo.importedKeys, importedKeys);
    bDeleteAllAccessor = srcEo.bDeleteAllAccessor;

    mEventSupport.loadDoneCopyTo(srcEo.mEventSupport);
  }

  public void populateAttrsFromSource()
  {
    String dbObjName = getDBObjectName();
    JboView jView = getViewObjectBase();
    // An entity with no table but a view base takes its attributes from the view.
    if (dbObjName == null && jView != null)
    {
      // populate from the view object
      popualteAttrsFromViewObjectBase();
    } else
    {
      populateAttrsFromDBObject();
    }
  }

  public void popualteAttrsFromViewObjectBase()
  {
    JboView jView = getViewObjectBase();
    JboViewAttr[] viewAttrs = jView.getAttributes();
    // Each view attribute's properties go into a new entity attribute added straight to the list,
    // without the entity's name checks or notifications.
    for (int j = 0; j < viewAttrs.length; j++)
    {
      JboViewAttr viewAttr = viewAttrs[j];
      JboAttribute attr = new JboEntityAttr();
      attr.copyAttributeProperties(viewAttr);
      attrs.addAttribute(attr);
    }
    resolveAttributes();
  }

  public void populateAttrsFromDBObject()
  {
    JboAttributeList attrList = getAttrsFromDBObject();
    doPopulateAttrsFromDBObject(attrList);
  }

  protected void doPopulateAttrsFromDBObject(JboAttributeList attrList)
  {
    // A column that fails to add is printed and skipped; resolveAttributes runs once at the end.
    for (int j = 0; j < attrList.size(); j++)
    {
      try
      {
        attrs.addAttribute((JboAttribute) attrList.get(j));
      } catch (Throwable ex)
      {
        JboUtil.printStackTrace(ex);
      }
    }

    resolveAttributes();
  }

  public JboAttributeList getAttrsFromDBObject()
  {
    return getAttrsFromDBObject(getConnection(), getDBObjectName());
  }

  public JboAttributeList getAttrsFromDBObject(JboConnection jConn, String dbOName)
  {
    JboAttributeList retVal = new JboAttributeList();
    // Empty when there is no name or connection; connect errors are printed and give an empty
    // list.
    if (dbOName != null && dbOName.length() != 0 && jConn != null)
    {
      try
      {
        jConn.connect();
        JboPackage pkg = getContainer();
        JboUtil.populateAttributeList(jConn.getApplication(), pkg, retVal, jConn, dbOName,
                                      (pkg!=null?pkg.isUseJavaStyleNames():true), null);
      }
      catch (ClassNotFoundException ex)
      {
        JboUtil.printStackTrace(ex);
      }
      catch (SQLException ex)
      {
        JboUtil.printStackTrace(ex);
      }
    }
    return retVal;
  }

  public boolean isValidTable(JboConnection conn, String dbOName)
  {
    ArrayList attrs = null;
    int attrCount = 0;

    // The entity's current table is always valid.
    if(getDBObjectName() != null && getDBObjectName().equals(dbOName))
      return true;
    
    attrs = getExtendedAttributesList(false);
    if(conn==null)
      return true; // skip validation!

    // Counts persistent attributes, inherited ones included, but not ROWID, REF or SYS_NC_OID$
    // columns.
    for(int i = 0; i < attrs.size(); i++)
    {
      JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
      if(!attr.getColumnType().equalsIgnoreCase("ROWID") &&
         !attr.getColumnName().equalsIgnoreCase("REF") &&
         !attr.getColumnName().equalsIgnoreCase("SYS_NC_OID$"))
      {
        if (attr.isPersistent())
          attrCount++;
      }
    }
    ArrayList dbAttrs = null;
    try
    {
      JboAttributeList xattrs = new JboAttributeList();
      Connection jConn = conn.connect();
      if (jConn == null)
        return true;
      JboUtil.fillAttributeListWithException(getApplication(), getContainer(), xattrs, jConn, dbOName,
                                             dbOName, getContainer().isUseJavaStyleNames(), true, false,
                                             (int[])null, null);
      dbAttrs = xattrs;
    }
    catch(SQLException ex)
    {
      // A SQL error lets the table pass now, leaving the failure to later steps.
      return true; // we will let valid pass holding it up to fail later.
    }
    catch(Exception ex)
    {
      JboUtil.printStackTrace(ex);
      return true;
    }

    // now lets compare the attribute counts.
    if(dbAttrs.size() >= attrCount)
      return true;

    return false;
  }

  public boolean equals(JboEntity other)
  {
    // This overloads equals for JboEntity arguments only. Named-object equality with a set
    // database name decides by database name; otherwise full names are compared.
    if (other != null)
    {
      // if name and object are the same, check DB name too.
      if (((JboNamedObject)this).equals(other) && getDBObjectName()!=null)
        return getDBObjectName().equals(other.getDBObjectName());

      // compare Entities by full name, so same-named entities of other packages stay apart.
      if (this.name == null ? other.getName() == null : getFullName().equals(other.getFullName()))
        return true;
    }
    return false;
  }

  // ****************** Entity Attributes ***********************
  /**
   * Get all defined Entity Attributes as ArrayList (as reference!)
   */
  public ArrayList getAttributesList()
  {
    // This is the live list, so changes through it bypass notifications.
    return attrs;
  }

  /**
   * Get extended Entity Attributes list including parent entities attributes
   */
  public ArrayList getExtendedAttributesList()
  {
    return getExtendedAttributesList(true);
  }

  /**
   * Get extended Entity Attributes list including parent entities attributes
   */
  public ArrayList getExtendedAttributesList(boolean bCloneAttrs)
  {
    JboAttributeList returnAttrs = null;

    JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
    if (extendedEo != null)
    {
      // Built from the root down: super attributes first, then this entity's own.
      returnAttrs = (JboAttributeList)extendedEo.getExtendedAttributesList(bCloneAttrs);

      // flag attribute objects as super attributes
      for (int i = 0; i < returnAttrs.size(); i++)
      {
        JboAttribute attr = (JboAttribute)returnAttrs.get(i);
        // some extendend EOs might also have flagged the attributes, so
        // lets clone them to be sure, that the parent EO stays unchanged
        if (!attr.isSuperAttr() && bCloneAttrs)
        {
          try
          {
            attr = (JboAttribute)attr.cloneObject();
          }
          catch (Exception ex)
          {
            ex.printStackTrace();
          }
          attr.setSuperAttr(true);
          // reset attribute
          returnAttrs.set(i, attr);
        }
      }
      // add the attributes defined in this EO
      JboAttributeList attrs = (JboAttributeList)getAttributesList();
      for (int i = 0; i < attrs.size(); i++)
      {
        returnAttrs.addExtendedAttribute((JboAttribute)attrs.get(i));
      }
    }
    else
    {
      // no extended EO, simply return a clone of the attribute list
      returnAttrs = (JboAttributeList)getAttributesList().clone();
    }

    return returnAttrs;
  }

  /**
   * Get count of Entity Attributes
   */
   public int getAttributeCount()
   {
     // no extended stuff handled here
     return attrs.size();
   }

  /**
   * Get Entity Attribute at given index
   */
  public Object getAttribute(int index)
  {
    // attrs is a JboAttributeList so return the object, not its name.
    return attrs.get(index);
  }

  /**
   * Find the attribute with the given name.
   */
  public JboAttribute findAttributeByName(String name)
  {
    // Local attributes are searched first, so an override is found before the super attribute it
    // replaces.
    JboAttribute foundAttr = (JboAttribute)JboAttributeList.findObjectByName(getAttributesList(), name);

    // could not find requested attribute as standard attribute, lets
    // try to find it as extended attribute
    if (foundAttr == null)
    {
      JboEntity extendedEo = (JboEntity)getSuperObjectNoException(this);
      if (extendedEo != null)
        foundAttr = extendedEo.findAttributeByName(name);
    }
    return foundAttr;
  }

  /**
   * Get Entity Attributes list as Array
   */
  public synchronized JboAttribute[] getAttributes()
  {
    return attrs.toArray(new JboAttribute[attrs.size()]);
  }

  /**
   * Create a new entity attribute depending on whether this Entity is
   * based on a DB table.
   */
   public JboEntityAttr createAttribute()
   {
     // Transient entities get method attributes; table-based entities get plain entity attributes.
     if(isDBTable())
       return new JboEntityAttr();
     else
       return new JboEntityMethodAttr();
   }


  /**
   * Add a new attribute definition to the entity attribute list.
   */
  public void addAttribute(JboAttribute attr)
  {
    addAttribute(attr, -1);
  }


  /**
   * Add a new attribute definition to the entity attribute list at the specified index.
   */
  public void addAttribute(JboAttribute attr, int index)
  {
    //  Check to see if we need to add a new Super attribute or override an existing one!
    JboEntity superEo = (JboEntity)getSuperObjectNoException(getApplication());
    JboEntityAttr superEoa = null;
    if (superEo != null)
    {
      superEoa = (JboEntityAttr)superEo.findAttributeByName(attr.getName());
      if (superEoa != null)
      {
        //  Copy the super attribute's properties and mark this one as override
        attr.copyAttributeProperties(superEoa);
        attr.setOverrideAttr(true);
      }
    }
    if (superEoa == null)
    {
      //  A non-overriding attribute needs a unique name
      if (!isUniqueChildName(attr.getName()))
        JboException.throwException(Res.getString(Res.NAMEERROR) + "\n\n" + attr.getName(), this, null);
    }

    if(attr instanceof JboEntityAttr)
    {
      ((JboEntityAttr)attr).setOwningEntity(this);
      ((JboEntityAttr)attr).setTableName(getDBObjectName());
    }

    // An attribute already in the list is not added again, and no notification is sent.
    if (!attrs.contains(attr))
    {
      notifyBeforeSet("addAttribute");
      attrs.addAttribute(attr, index);
      // we need to notify the designtime that this attribute was added.
      changeEventId |= JboChangeEvent.EVENT_ATTRIBUTES_CHANGED;
      // set the modified flag and query the designtime to get an DTEdit event
      notifyAfterSetProperty("addAttribute", true, false, false, false);
    }
  }

  /*
  **  An attribute in an extended entity can override the attribute in the base
  **  entity.
  */
  public JboEntityAttr overrideAttribute(JboEntityAttr superAttr)
  {
    JboEntity superEO = (JboEntity)superAttr.getOwningBaseObject();
    //  This function should only be used to override attributes in an extended entity
    if (superEO == null)
    {
      return null;
    }
    //  If this is not an extended entity then return
    if (!isa(superEO))
    {
      return null;
    }

    //  Create a new JboAttributeDef and copy the superAttr's propreties to it.
    JboEntityAttr attr = new JboEntityAttr();
    attr.setName(superAttr.getName());
    attr.copyAttributeProperties(superAttr);
    // addAttribute finds the super attribute by name and marks the new one as an override; its
    // validators are copied afterwards.
    addAttribute(attr);

    //  Copy the superAttr's validators to the new attribute.
    attr.copyAttributeValidators(superAttr);
    return attr;
  }

  /**
   * Remove a attribute from the entity attribute list.
   */
  public void removeAttribute(JboAttribute attr)
  {
    // call notification for internal update
    if ((attr != null) && (attrs.contains(attr)))
    {
      attrs.remove(attr);
      changeEventId |= JboChangeEvent.EVENT_ATTRIBUTES_CHANGED;
      notifyAfterSetProperty("removeAttribute", true, false, false, false);
    }
  }

  protected boolean needsAttributesFields()
  {
    // check for basic stuff from the super class first
    boolean bRet = super.needsAttributesFields();

    if (!bRet)
    {
      checkLoadResolveAssocAccessors();
      checkLoadResolveLinkAccessors();

      if (getGenerateAccessors())
      {
        if (assocAccessors.size() > 0 || linkAccessors.size() > 0)
          return true;

        try
        {
          int memberCount = detailAssocs.size();
          for (int i = 0; i < memberCount; i++)
          {
            final JboAssociation assoc = (JboAssociation)detailAssocs.get(i);
            final JboAssociationEnd end = assoc.getSrcEnd();
            final JboEntity entity = end.getOwningEntityNoException();
            bRet |= needsAssocEnum(assoc, end, true, false) && entity != null && end.isExposedAccessor();
          }
          if (!bRet)
          {
            for (int i = 0; i < masterAssocs.size(); i++)
            {
              final JboAssociation assoc = (JboAssociation)masterAssocs.get(i);
              final JboAssociationEnd end = assoc.getDstEnd();
              final JboEntity entity = end.getOwningEntityNoException();
              bRet |= needsAssocEnum(assoc, end, false, false) && entity != null && end.isExposedAccessor();
            }
            if (!bRet)
            {
              for (int i = 0; i < masterLinks.size(); i++)
              {
                final JboViewLink link = (JboViewLink)masterLinks.get(i);
                final JboViewLinkEnd linkEnd = link.getDstEnd();
                bRet |= needsLinkEnum(link, linkEnd, false, false) && linkEnd.isExposedEntityAccessor();
              }
              if (!bRet)
              {
                for (int i = 0; i < detailLinks.size(); i++)
                {
                  final JboViewLink link = (JboViewLink)detailLinks.get(i);
                  final JboViewLinkEnd linkEnd = link.getSrcEnd();
                  bRet |= needsLinkEnum(link, linkEnd, true, false) &&
                   linkEnd.isExposedEntityAccessor();
                }
              }
            }
          }
        }
        catch (Throwable ex)
        {
          ex.printStackTrace();
        }
      }
    }

    return bRet;
  }

  protected int addEnumElements(Object enumClass, Object[] fieldMarkers, String prefixConst, int constBase)
  {
    checkLoadResolveAssocAccessors();
    checkLoadResolveLinkAccessors();
    // Constants are added in this order: super's, explicit association accessors, detail and
    // master associations, link accessors, master and detail links, then view accessors.
    constBase = super.addEnumElements(enumClass, fieldMarkers, prefixConst, constBase);
    try
    {
      for (int i = 0; i < assocAccessors.size(); i++)
      {
        final AssociationAccessor aa = (AssociationAccessor)assocAccessors.get(i);
        constBase = addAssocEnum(enumClass, aa, fieldMarkers, prefixConst, constBase);
      }
      int memberCount = detailAssocs.size();
      for (int i = 0; i < memberCount; i++)
      {
        final JboAssociation assoc = (JboAssociation)detailAssocs.get(i);
        constBase = addAssocEnum(enumClass, assoc, assoc.getSrcEnd(), true, false, fieldMarkers, prefixConst, constBase);
      }
      for (int i = 0; i < masterAssocs.size(); i++)
      {
        final JboAssociation assoc = (JboAssociation)masterAssocs.get(i);
        constBase = addAssocEnum(enumClass, assoc, assoc.getDstEnd(), false, false, fieldMarkers, prefixConst, constBase);
      }
      for (int i = 0; i < linkAccessors.size(); i++)
      {
        final LinkAccessor la = (LinkAccessor)linkAccessors.get(i);
        constBase = addLinkEnum(enumClass, la, fieldMarkers, prefixConst, constBase);
      }
      for (int i = 0; i < masterLinks.size(); i++)
      {
        final JboViewLink link = (JboViewLink)masterLinks.get(i);
        constBase = addLinkEnum(enumClass, link, link.getDstEnd(), false, false, fieldMarkers, prefixConst, constBase);
      }
      for (int i = 0; i < detailLinks.size(); i++)
      {
        final JboViewLink link = (JboViewLink)detailLinks.get(i);
        constBase = addLinkEnum(enumClass, link, link.getSrcEnd(), true, false, fieldMarkers, prefixConst, constBase);
      }
      constBase = addViewAccessorEnumElements(enumClass, fieldMarkers, prefixConst, constBase);
    }
    catch (Throwable ex)
    {
      ex.printStackTrace();
    }
    return constBase;
  }

  protected void clearAttributeFields()
  {
    checkLoadResolveAssocAccessors();
    checkLoadResolveLinkAccessors();
    super.clearAttributeFields();
    for (int i = 0; i < assocAccessors.size(); i++)
    {
        final AssociationAccessor aa = (AssociationAccessor)assocAccessors.get(i);
        clearAttributeField(aa.getName());
    }
    for (int i = 0; i < detailAssocs.size(); i++)
    {
        final JboAssociation assoc = (JboAssociation)detailAssocs.get(i);
        // Detail associations use the destination finder name and master ones the source finder
        // name, the names used when their methods are generated.
        clearAttributeField(getAssociationMemberName(assoc,false));
    }
    for (int i = 0; i < masterAssocs.size(); i++)
    {
        final JboAssociation assoc = (JboAssociation)masterAssocs.get(i);
        clearAttributeField(getAssociationMemberName(assoc,true));
    }
    for (int i = 0; i < linkAccessors.size(); i++)
    {
        final LinkAccessor la = (LinkAccessor)linkAccessors.get(i);
        clearAttributeField(la.getName());
    }
    for (int i = 0; i < masterLinks.size(); i++)
    {
        final JboViewLink link = (JboViewLink)masterLinks.get(i);
        clearAttributeField(getLinkMemberName(link,true));
    }
    for (int i = 0; i < detailLinks.size(); i++)
    {
        final JboViewLink link = (JboViewLink)detailLinks.get(i);
        clearAttributeField(getLinkMemberName(link,false));
    }
  }

  /**
   *  clearDeletedFields is like clearAttributeFields except it handles the list of deleted assoc
   *  accessors and deleted link accessors.
   */
  protected void clearDeletedFields()
  {
    super.clearDeletedFields();
    // Fields of deleted accessors are cleared by name.
    for (int i = 0; i < deletedAssocAccessors.size(); i++)
    {
        final AssociationAccessor accessor = (AssociationAccessor)deletedAssocAccessors.get(i);
        clearAttributeField(accessor.getName());
    }
    for (int i = 0; i < deletedLinkAccessors.size(); i++)
    {
        final LinkAccessor accessor = (LinkAccessor)deletedLinkAccessors.get(i);
        clearAttributeField(accessor.getName());
    }
  }

  protected boolean needsAssocEnum(final JboAssociation assoc, final JboAssociationEnd end, final boolean bSrc, final boolean bFromAccessor)
  {
    // An end with an explicit accessor gets its constant from that accessor, so the association
    // pass skips it.
    return bFromAccessor || getAssocAccessor(assoc, end, bSrc) == null;
  }

  protected boolean needsLinkEnum(final JboViewLink vl, final JboViewLinkEnd end, final boolean bSrc, final boolean bFromAccessor)
  {
    return bFromAccessor || getLinkAccessor(vl, end, bSrc) == null;
  }

  protected int addAssocEnum(Object enumClass, AssociationAccessor aa, Object[] fieldMarkers, String prefixConst,
                             int constNum)
  {
    if (aa.assoc == null || aa.end == null)
    {
      // An unresolved accessor still gets a constant by name, generated when accessors are on.
      constNum = addEnumElement(enumClass, aa.getName(), null, fieldMarkers, prefixConst, constNum,
                                getGenerateAccessors());
    }
    else
    {
      constNum = addAssocEnum(enumClass, aa.assoc, aa.end, aa.assoc.getDstEnd().getFullName().equals(aa.end.getFullName()),
                              true, fieldMarkers, prefixConst, constNum);
    }
    return constNum;
  }

  protected int addAssocEnum(Object enumClass, JboAssociation assoc, JboAssociationEnd end, boolean bSrc,
                             boolean bFromAccessor, Object[] fieldMarkers, String prefixConst, int constNum)
  {
    if (needsAssocEnum(assoc, end, bSrc, bFromAccessor))
    {
      final JboEntity entity = end.getOwningEntityNoException();
      final boolean bGen = (entity != null && end.isExposedAccessor());
      String assocName = getAssociationMemberName(assoc, !bSrc);
      String assocTypeName = null;
      // Only single-row ends get a type name for the constant; many-row ends get null.
      final int cardinality = getAssocCardinality(assoc, !bSrc);
      final boolean singular = cardinality == 1 || cardinality == 0;
      if (singular)
      {
        assocTypeName = getAssociationEntityTypeName(entity, assoc, bSrc, true);
      }

      constNum = addEnumElement(enumClass, assocName, assocTypeName,
                                fieldMarkers, prefixConst, constNum, bGen);
    }
    return constNum;
  }

  protected int addLinkEnum(Object enumClass, LinkAccessor la, Object[] fieldMarkers, String prefixConst,
                            int constNum)
  {
    if (la.link == null || la.end == null)
    {
      constNum = addEnumElement(enumClass, la.getName(), null, fieldMarkers, prefixConst,
                                constNum, getGenerateAccessors());
    }
    else
    {
      final boolean bFromTo = la.link.getDstEnd().getFullName().equals(la.end.getFullName());
      constNum = addLinkEnum(enumClass, la.link, la.end, bFromTo, true, fieldMarkers, prefixConst, constNum);
    }
    return constNum;
  }

  protected int addLinkEnum(Object enumClass, JboViewLink vl, JboViewLinkEnd end, boolean bSrc,
                            boolean bFromAccessor, Object[] fieldMarkers, String prefixConst, int constNum)
  {
    if (needsLinkEnum(vl, end, bSrc, bFromAccessor))
    {
      // Link constants never get a type name; the end's exposure decides whether code is
      // generated.
      String assocName = getLinkMemberName(vl, !bSrc);
      constNum = addEnumElement(enumClass, assocName, null, fieldMarkers, prefixConst, constNum,
                                end.isExposedEntityAccessor());
    }
    return constNum;
  }

  protected String getExtendedAttributesEnumFirstIndex()
  {
    // E.g. return EntityDefImpl.findDefObjectNoSub("Employees").getAttributeCount();
    return "EntityDefImpl.findDefObjectNoSub(\"" +
           getSuperObjectName() + "\").getAttributeCount()";
  }

  protected boolean isGenerateAttributeSetter(final JboAttribute attr)
  {
    final JboEntityAttr eAttr = (JboEntityAttr)attr;

    // don't generate setter for read-only attributes or history column
    return attr.getUpdateableFlag() != 0 &&
           !eAttr.isHistoryColumn();
  }

  protected int generateAttributeMethods(int constBase, Object[] fieldMarkers, StringBuffer prefixConst)
  {
    JboEntityAttr attr = null;
    int i;

    // First get rid of all the methods for deleted attributes
    ArrayList deletedAttrs = attrs.getDeletedAttributesList();
    // Methods of deleted attributes are removed before anything new is generated.
    for (i = 0; i < deletedAttrs.size(); i++)
    {
      attr = (JboEntityAttr)deletedAttrs.get(i);
      removeAttributeMethods(attr);
    }
    final boolean bGenAccessors = getGenerateAccessors();
    // The cloned extended list flags inherited attributes, so the loop below skips them and
    // handles only local ones.
    JboAttributeList allAttrs = (JboAttributeList)getExtendedAttributesList(true);

    isBaseClassGenerated();

    for (i = 0; i < allAttrs.size(); i++)
    {
      String alias = null;
      attr = (JboEntityAttr)allAttrs.get(i);
      // first lets generate only the Attributes defined in this EO, without
      // any extended attributes
      if (!attr.isSuperAttr())
      {
        // get attribute name
        alias = attr.getName();
        attr.getTableName();

        Object methodGet = findGetter(alias);
        Object methodSet = findSetter(alias, attr.getType());

        if (bGenAccessors)
        {
          // add the imports of the Attribute classes before setting return types
          // (otherwise only simple types get recognized)
          attr.generateAttributeImports(jotFile);

          String aName = attr.getType();
          
          JboFileUtil.checkGetterMethodReturnType(methodGet, aName);
          JboFileUtil.checkSetterMethodAttrType(methodSet, aName);

          if (methodGet == null)
          {
            methodGet = generateAttributeGetter(attr, alias, fieldMarkers);
          }
          setMethodMarker( fieldMarkers, methodGet);

          if (methodSet == null)
          {
            if (isGenerateAttributeSetter(attr))
            {
              methodSet = generateAttributeSetter(attr, alias, fieldMarkers);
            }
          }
          else
          {
            // An existing setter on an attribute that should have none is removed.
            if (!isGenerateAttributeSetter(attr))
            {
              // simply remove the setter method, we don't need a setter
              // for immutable attributes
              JboFileUtil.removeClassMethod(jotClass, methodSet);
              methodSet = null;
            }
          }
          setMethodMarker( fieldMarkers, methodSet);
        }
        else
        {
          // With accessors off, both methods are removed; validation methods are still generated.
          JboFileUtil.removeClassMethod(jotClass, methodGet);
          JboFileUtil.removeClassMethod(jotClass, methodSet);
        }

        /* EO specific methods */
        generateValidationMethods(jotClass, attr, fieldMarkers);
      }
    }
    if (!mUseGlueCode)
    {
      // Write out attribute internal methods.
      generateAttributeInternalMethods(fieldMarkers);
    }
    return constBase;
  }

  protected void addAttributeInternalAttributes(Object getBlock, Object setBlock, Object getSwitch, Object setSwitch, boolean bHasSuper)
  {
    // Local attributes first, then association and view link accessors, then the super class's
    // view and method accessors.
    addAttributeInternalAttributes(getAttributesList(), getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
    checkLoadResolveAssocAccessors();
    checkLoadResolveLinkAccessors();
    // add internal Attribute definitions for Associations and their Accessors
    addAssociationInternalAttributes(masterAssocs, false, getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
    addAssociationInternalAttributes(detailAssocs, true, getBlock, setBlock, getSwitch, setSwitch, bHasSuper);

    // add internal Attribute definitions for View Links and their Accessors
    addViewLinkInternalAttributes(masterLinks, false, getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
    addViewLinkInternalAttributes(detailLinks, true, getBlock, setBlock, getSwitch, setSwitch, bHasSuper);


    // Call EO/VO specific case for view and method accessors
    super.addAttributeInternalAttributes(getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
  }

  /**
   *  @param bSource - true if this association is being added via the source
   *  (detail) end of the association.
   */
  protected void addAssociationInternalAttributes(ArrayList assocs, boolean bSource,
                                                  Object getBlock, Object setBlock,
                                                  Object getSwitch, Object setSwitch,
                                                  boolean bHasSuper)
  {
    final boolean bGenAccessors = getGenerateAccessors();
    
    for (int i = 0; i < assocs.size(); i++)
    {
      final JboAssociation assoc = (JboAssociation)assocs.get(i);
      final JboEntity entity;
      final boolean bExposed;
      // Master associations are seen from the destination end and detail ones from the source end;
      // the member name is capitalised.
      if (bSource)
      {
        entity = assoc.getSrcEnd().getOwningEntityNoException();
        bExposed = assoc.getSrcEnd().isExposedAccessor();
      }
      else
      {
        entity = assoc.getDstEnd().getOwningEntityNoException();
        bExposed = assoc.getDstEnd().isExposedAccessor();
      }
      String memberName = getAssociationMemberName(assoc, bSource);
      memberName = JboFileUtil.toUpperFirstChar(memberName);

      if (bGenAccessors && (entity != null) && bExposed)
      {
        addAttributeInternalAttribute(null, // intern name
                                      memberName, // public name
                                      null, // datatype
                                      false, // key not set on inc!
                                      getBlock, setBlock, getSwitch, setSwitch, bHasSuper);
      }
    }
  }

  protected void addViewLinkInternalAttributes(ArrayList links, 
                                             boolean bSource, Object getBlock, Object setBlock, 
                                             Object getSwitch, Object setSwitch, 
                                             boolean bHasSuper) {

    boolean bGenAccessors = getGenerateAccessors();

    for (int i=0; i < links.size(); i++) {

      JboViewLink link =(JboViewLink)links.get(i);

      // Links use the same sides as associations, and only exposed entity accessors are added.
      boolean bExposed = false;
      if (bSource) 
        bExposed = link.getSrcEnd().isExposedEntityAccessor();
      else 
        bExposed = link.getDstEnd().isExposedEntityAccessor();

      String memberName = getLinkMemberName(link, bSource);
      memberName = JboFileUtil.toUpperFirstChar(memberName);
      if (bGenAccessors && bExposed) {
        addAttributeInternalAttribute(null, memberName, 
                                    null, 
                                    false, 
                                    getBlock, setBlock, 
                                    getSwitch, setSwitch, 
                                    bHasSuper);
      }
    }
  }

  protected void removeAttributeMethods(JboAttribute attr) {

    String alias = attr.getName();
    // Both lookups use the attribute name; the setter lookup also uses its type.
    Object methodGet = findGetter(alias);
    if (methodGet != null) {
      JboFileUtil.removeClassMethod(jotClass, methodGet);
    }

    Object methodSet = findSetter(alias, ((JboEntityAttr)attr).getType());
    if (methodSet != null) {
      JboFileUtil.removeClassMethod(jotClass, methodSet);
    }
  }

  protected Object generateAttributeGetter(JboEntityAttr eAttr, String alias, Object[] fieldMarkers) {

    // Example: alias "Name" gives "getName", commented "Gets the attribute value for Name, using
    // the alias name Name".
    Object methodGet = getJavaUtil().addClassMethod(jotClass, 
                                                          new StringBuffer(alias.length()+4)
                                                              .append("get")
                                                              .append(alias).toString(), 
                                                          eAttr.getType(), 
                                                          1, 
                                                          getMethodMarker(fieldMarkers));
    getJavaUtil().addClassComment(jotClass, methodGet, 
                                new StringBuffer()
                                    .append("Gets the attribute value for ")
                                    .append(eAttr.getName())
                                    .append(", using the alias name ")
                                    .append(alias)
                                    .append(". \n@return the ")
                                    .append(alias)
                                    .toString(), 
                                true);
    generateAttributeGetBody(getJavaUtil().getMethodCodeBlock(methodGet), eAttr);
    return methodGet;
  }

  protected Object generateAttributeSetter(JboEntityAttr eAttr, String alias, Object[] fieldMarkers) {

    Object methodSet = getJavaUtil().addClassMethod(jotClass, 
                                                          new StringBuffer(alias.length()+4)
                                                              .append("set")
                                                              .append(alias).toString(), 
                                                          "void", 
                                                          1, 
                                                          getMethodMarker(fieldMarkers));
    // The single parameter is named "value" and has the attribute's type.
    getJavaUtil().addMethodParameter(methodSet, eAttr.getType(), "value");

    getJavaUtil().addClassComment(jotClass, 
                                methodSet, 
                                new StringBuffer()
                                    .append("Sets <code>value</code> as the attribute value for ")
                                    .append(eAttr.getName())
                                    .append(". \n@param value value to set the ")
                                    .append(eAttr.getName())
                                    .toString(), 
                                true);
    generateAttributeSetBody(getJavaUtil().getMethodCodeBlock(methodSet), eAttr);
    return methodSet;
  }

  private Object genSubclassMethod(boolean bGenerate,  
                                   String methodName,  
                                   String comment, 
                                   String params, 
                                   int paramCount, 
                                   int modifier) {
    // The shorter overloads default to the row class and a void return type.
    return genSubclassMethod(bGenerate,  
                             methodName,  
                             comment, 
                             params, 
                             paramCount, 
                             modifier, 
                             jotClass, 
                             "void");
  }

  private Object genSubclassMethod(boolean bGenerate,  
                                   String methodName,  
                                   String comment, 
                                   String params, 
                                   int paramCount, 
                                   int modifier, 
                                   Object jc) {
    return genSubclassMethod(bGenerate, methodName, comment, params,
                             paramCount, modifier, jc, "void");
  }

  private Object genSubclassMethod(boolean bGenerate,  
                                   String methodName,  
                                   String comment, 
                                   String params, 
                                   int paramCount, 
                                   int modifier, 
                                   Object jc,
                                   String retType) {
    Object method = null;
    // verifyGenMethod decides whether to add the method; otherwise null is returned.
    if (verifyGenMethod(jc, methodName, retType, paramCount, bGenerate)) {
      SysJavaUtil util = getJavaUtil();
      // when not public, take the modifiers of the overridden super method
      if ((modifier & 1) == 0) {
        // A non-public request takes the modifiers of the super method with the same name, return
        // type and parameter count, when there is one.
        Object superClass = util.getClassSuperClass(jc);
        Object superMethod = JboFileUtil.findClassMethod(superClass, 
                                                         methodName, retType, 
                                                         paramCount);

        if (superMethod != null) {
          modifier = util.getMethodModifiers(superMethod);
        }
      }

      
      method = util.addClassMethod(jc, methodName, retType, modifier);

      Object jcb = util.getMethodCodeBlock(method);
      // Example: "create" with params "attributeList" gives a body calling
      // super.create(attributeList); a non-void method returns the super call.
      if ("void".equals(retType))
        util.addCodeBlockMethodCall(jcb, "super."+methodName, params);
      else
        util.addCodeBlockReturn(jcb, "super."+methodName+"("+params+")");
      util.addClassComment(jc, method, comment, true);
    }
    return method;
  }

  void genSelectedMethods(Object initObjectMethod) {

    // Each optional method is handled only when its flag changed since the last save: create,
    // remove, validateEntity, and lock with doDML.
    if ((mOrgGenFlag & GEN_INIT) != (mGenFlag & GEN_INIT)) {
      Object method = genSubclassMethod(getGenerateCreate(),  
                                        "create",  
                                        "Add attribute defaulting logic "+
                                        "in this method.",
                                        "attributeList", 1, 
                                        4);
      if (method != null) {

        JboFileUtil.guaranteeFileImport(jotFile, "oracle.jbo.AttributeList");
        getJavaUtil().addMethodParameter(method, "AttributeList", "attributeList", "list of attribute names/values to initialize the row");

      }
    } 

    if ((mOrgGenFlag & GEN_DELETE) != (mGenFlag & GEN_DELETE)) {
      genSubclassMethod(getGenerateRemove(),  
                        "remove",  
                        "Add entity remove logic in this method.",
                        "", 0, 1);
    } 
    if ((mOrgGenFlag & GEN_VALIDATE) != (mGenFlag & GEN_VALIDATE)) {
      genSubclassMethod( getGenerateValidate(),  
                         "validateEntity", 
                         "Add Entity validation code in this method.",
                         "", 0, 4);
    } 
    if ((mOrgGenFlag & GEN_DML) != (mGenFlag & GEN_DML)) {
      genSubclassMethod(getGenerateDML(),  
                        "lock",  
                        "Add locking logic here.",
                        "", 0, 1);
      Object method = genSubclassMethod(getGenerateDML(),  
                        "doDML",  
                        "Custom DML update/insert/delete logic here.",
                        "operation, e", 2, 4);

      if (method != null) {
        JboFileUtil.guaranteeFileImport(jotFile, "oracle.jbo.server.TransactionEvent");
        getJavaUtil().addMethodParameter(method, "int", "operation", "the operation type");
        getJavaUtil().addMethodParameter(method, "TransactionEvent", "e", "the transaction event");
      }

    }

    
  }

  void genCreateKeyMethod(Object[] fieldMarkers) {

    ArrayList attrs = new ArrayList(3);
    JboAttributeList allAttrs = (JboAttributeList)getExtendedAttributesList(false);
    for (int i=0; i < allAttrs.size(); i++) {

      JboEntityAttr attr = (JboEntityAttr)allAttrs.get(i);
      // Persistent primary key attributes are collected, inherited ones included.
      if (attr.isPrimaryKey() && attr.isPersistent()) {
        String colType = attr.getColumnType();
        // A ROWID key means no createPrimaryKey is generated, and an existing one is left alone.
        if (colType != null && colType.equalsIgnoreCase("ROWID")) {
          return;
        }

        attrs.add(attr);
      }
    }


    int attrsCount = attrs.size();
    if (attrsCount > 0) {

      // Any existing createPrimaryKey, whatever its parameters, is replaced.
      Object keyMethod = JboFileUtil.findClassMethod(jotClass, "createPrimaryKey", null, -1);

      if (keyMethod != null) {
        JboFileUtil.removeClassMethod(jotClass, keyMethod);
      }

      
      Object method = getJavaUtil().addClassMethod(jotClass, 
                                                         "createPrimaryKey", 
                                                         "oracle.jbo.Key", 
                                                         9, 
                                                         getMethodMarker(fieldMarkers));
      setMethodMarker(fieldMarkers, method);

      Object jcb = getJavaUtil().getMethodCodeBlock(method);
      // Example: key DeptId Integer and EmpNo String gives createPrimaryKey(Integer deptId, String
      // empNo) returning new Key(new Object[]{deptId, empNo}).
      StringBuffer buf = new StringBuffer("new Key(new Object[]{");

      for (int i=0; i < attrsCount; i++) {
        JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
        String attrName = JboFileUtil.toLowerFirstChar(attr.getName());
        getJavaUtil().addMethodParameter(method, 
                                       attr
                                           .getJavaTypeFullName(), 
                                       attrName, 
                                       "key constituent");
        if (i != 0) {
          buf.append(", ");
        }
        buf.append(attrName);
      }
      buf.append("})");
      getJavaUtil().addCodeBlockReturn(jcb, buf.toString());
      getJavaUtil().addClassComment(jotClass, 
                                  method, "@return a Key object based on given key constituents.",
                                  true, 
                                  false);
    
      JboFileUtil.guaranteeFileImport(jotFile, "oracle.jbo.Key");
    }
  }

  protected String getPKFieldNameFromPKClass(Object locPKClass, JboEntityAttr attr) {
    
    String fldName = attr.getName();

    if (locPKClass != null) {

      // Example: "EmpNo" tries field EmpNo, then empNo, then empno. The last name tried is
      // returned even if no field matched.
      Object fld = getJavaUtil().getClassField(locPKClass, fldName);
      if (fld == null) {

        // No match - try lowercase first letter (Java naming convention)
        fldName = JboFileUtil.toLowerFirstChar(fldName);
        fld = getJavaUtil().getClassField(locPKClass, fldName);
        if (fld == null) {

          // Still no match - now just lower case the whole string
          fldName = fldName.toLowerCase();
          fld = getJavaUtil().getClassField(locPKClass, fldName);
        }
      }
      return fldName; 
    }

    // Don't have a PK class, so just lower case attr name
    return fldName.toLowerCase();
  }

  protected void attrToParamCode(Object methBlock, int indx, String varName,
                               JboDatabaseAttr attr) {

    String attrType = attr.getColumnType();
    String ln;
    
    // Primitive column types unwrap the value with the map's accessor; other types are cast
    // directly. Either way a null value throws InvalidOperException.
    if (attrType != null && JboPrimitiveTypeMap.isPrimitiveType(attrType)) {
      JboPrimitiveTypeMap map = JboPrimitiveTypeMap.findByPrimitiveAttrType(attrType);
      ln = "((" + attr.getType() + ") ent.getAttributeInternal(" + indx + "))." + 
               map.getAccessor();
    }
    else {

      ln = "(" + attrType + ") ent.getAttributeInternal(" + indx + ")";
    }

    getJavaUtil().addCodeBlockAssignment(methBlock, attrType + " " + varName, ln);
    Object ifBlock = getJavaUtil().addCodeBlockIfStatement(methBlock, varName + " == null");
    
    getJavaUtil().addCodeBlockThrow(ifBlock, "new oracle.jbo.InvalidOperException(oracle.jbo.CSMessageBundle.class, "+
                                "oracle.jbo.CSMessageBundle.EXC_FACADE_PK_CANNOT_BE_NULL, new Object[] { "+
                                "getEntityDef().getName() })");
  }

  protected void generateChangeIndicatorMethod(JboEntityAttr attr, String alias) {
   
    // Adds getChangeIndicatorColumn to the definition class, returning an expression named after
    // the attribute.
    Object methodCl = getJavaUtil().addClassMethod(jotDefClass, 
    new StringBuffer()
                            .append("getChangeIndicatorColumn")
                            .toString(),
                            "AttributeDescriptor", 
                            1);
  
  
  getJavaUtil().addClassComment(jotDefClass, methodCl, 
                                new StringBuffer()
                                    .append("This attribute is updated with a new value whenever the entities row data changes")
                                    .toString(), 
                                true);
  Object methodBlockCl = getJavaUtil().getMethodCodeBlock(methodCl);
  getJavaUtil().addCodeBlockReturn(methodBlockCl, 
                                       new StringBuffer()
                                         .append(attr.getName())
                                         .toString());

  }

  public void  doUpdateAttributeMethods(JboAttribute attr) {
    // Do nothing
  }
  
  protected void generateChangeIndicatorMethod() {
    JboEntityAttr attr = null;
    
    ArrayList deletedAttrs = attrs.getDeletedAttributesList();

    boolean generated = false;
       
    // Change indicator methods of deleted attributes are removed first.
    for (int i = 0 ;i < deletedAttrs.size(); i++) {
      attr = (JboEntityAttr)deletedAttrs.get(i);
      String alias = attr.getName();
      if (attr.isChangeIndicator()) {
         Object methodCI = findChangeIndicator();
         if (methodCI != null) {
            JboFileUtil.removeClassMethod(jotClass, methodCI);
         } 
      }
    }
    
   // Only the first local change indicator attribute gets a method.
   for (int i = 0 ;i < attrs.size() && !generated; i++) {
      String alias = null;
      attr = (JboEntityAttr)attrs.get(i);
      alias = attr.getName();
      
       if (attr.isChangeIndicator()) {
          generateChangeIndicatorMethod(attr, alias);
          generated = true;
       }
      
    }
      
 }

   protected void generateValidationMethods(Object jotClass, JboValidationManager jboVal,
                                          Object fieldMarkers[]) {

    ArrayList jboVals = jboVal.getValidatorsList();

    if (jboVals.size() > 0) {

      for (int j=0; j < jboVals.size(); j++) {

        JboValidator val = (JboValidator)jboVals.get(j);

        // Only method validators generate code; others are ignored.
        if (val instanceof JboDTMethodValidator) {
        ((JboDTMethodValidator)val).createJotMethod(jotClass, 
                                                  false, fieldMarkers);
        }
      }
    }
  }

  public void writeContents(DefWriter jos)
    throws DefPersistenceException
  {
    super.writeContents(jos);

    // The base entity's values are passed to writeBoolean with each flag's default.
    JboEntity baseEO = null;
    JboBaseObject superObj = getSuperObjectNoException(this);
    if ((superObj != null) && (superObj instanceof JboEntity)) {
      baseEO = (JboEntity)superObj;
    }

    String dbObjName = getDBObjectName();

    // Either the view base reference or the table type and name are written, never both.
    if (dbObjName == null && viewObjectBaseRef != null) {      
      viewObjectBaseRef.writeReference(jos, PNAME_viewObjectBase);
    }
    else {
      jos.writeString(PNAME_dbObjectType, dbObjectType);
      // getDBObjectName may return a name inherited from the super entity.
      jos.writeString(PNAME_dbObjectName, getDBObjectName());
    }

    jos.writeString(PNAME_aliasName, aliasName);  
    jos.writeString(PNAME_panelSchema, mPanelSchema);

    String bindingStyleStr = "JDBC";
    // getBindingStyle may query the connection when no style is set yet.
    switch (getBindingStyle()) {
    case 1:
      bindingStyleStr = "Oracle";
      break;
    case 2:
      bindingStyleStr = "OracleName";
      break; 
    }

    jos.writeString(PNAME_bindingStyle, bindingStyleStr);

    if (isUpdateBatching()) {
      jos.writeInt(PNAME_batchThreshold, mBatchThreshold);
    }
    
    writeBoolean(jos, PNAME_isPersistent, isPersistent, 
                 true, baseEO != null?baseEO.isPersistent:true);
    writeBoolean(jos, PNAME_isUpdatable, isUpdatable, 
                 true, baseEO != null?baseEO.isUpdatable:true); 
    writeBoolean(jos, PNAME_isRefPKBased, 
                     isRefPKBased, false, 
                     baseEO != null?baseEO.isRefPKBased:false); 
    writeBoolean(jos, PNAME_associationAccessorRetained, 
                 isAssociationAccessorRetained(), false,
                 baseEO != null?baseEO.isAssociationAccessorRetained():false);
    
    writeBoolean(jos, PNAME_updateChangedColumns, 
                 getUpdateChangedColumns(), true,
                 baseEO != null?baseEO.getUpdateChangedColumns():true); 

    writeBoolean(jos, PNAME_UseGlueCode, mUseGlueCode, true, baseEO != null?baseEO.mUseGlueCode:true); 

    writeBoolean(jos, PNAME_hasDataSecurity, mHasDataSecurity, false, baseEO != null?baseEO.mHasDataSecurity:false);
  
    writeCodeGenFlag(jos);

    // Class names are resolved first, and the names actually written are then fed back through
    // loadResolveClassNames.
    checkLoadResolveClassNames();

    boolean bExtends = getSuperObjectNoException(this) != null;

    String testRow = writeComponentClass(jos, 
                                         PNAME_rowClass, 
                                         mRowClassName, 
                                         getFullClassName(),
                                         getRowSuperClassName(false),
                                         getDefaultRuntimeClass().getName(), 
                                         isClassGenerated(),
                                         bExtends);

    String testDef = writeComponentClass(jos, 
                                         PNAME_defClass, 
                                         mDefClassName, 
                                         getFullDefClassName(),
                                         getDefSuperClassName(false),
                                         JboBaseClasses.ENTITY_RUNTIME_DEF.getName(),
                                         isDefClassGenerated(),
                                         bExtends);

    String testColl = writeComponentClass(jos, 
                                          PNAME_collClass, 
                                          mCollClassName, 
                                          getFullCollClassName(),
                                          getCollSuperClassName(false),
                                          getDefaultCollRuntimeClass().getName(), 
                                          isCollClassGenerated(),
                                          bExtends);

    String testMsg = writeComponentClass(jos, 
                                         PNAME_msgBundleClass, 
                                         mMsgBundleClassName, 
                                         getFullMsgBundleClassName(),
                                         getMsgBundleSuperClassName(false),
                                         JboBaseClasses.RUNTIME_MSGBUNDLE.getName(),
                                         getGenerateMsgBundleClass(),
                                         bExtends);

    String testBLU = writeComponentClass(jos, 
                                         PNAME_bluClass, 
                                         mBLUClassName, 
                                         getFullBLUClassName(),
                                         getBLUSuperClassName(),
                                         getDefaultBLURuntimeClass().getName(), 
                                         isBLUClassGenerated(),
                                         false);

    loadResolveClassNames(testRow, testColl, testDef, testMsg, testBLU);


    // Superclass overrides are written only when set.
    if (mSuperClassName != null) {
      jos.writeString(PNAME_superClass, mSuperClassName);
    }
    if (mDefSuperClassName != null) {
      jos.writeString(PNAME_defSuperClass, mDefSuperClassName);
    }
    if (mCollSuperClassName != null) {
      jos.writeString(PNAME_collSuperClass, mCollSuperClassName);
    }
    if (mMsgBundleSuperClassName != null) {
      jos.writeString(PNAME_msgBundleSuperClass, mMsgBundleSuperClassName);
    }
    if (mBLUSuperClassName != null) {
      jos.writeString(PNAME_bluSuperClass, mBLUSuperClassName);
    }

    if (mPropertySet != null) {
      jos.writeString(PNAME_propertySet, mPropertySet);
    }

    // An entity of type NONE with start, end and SysEffectiveDate attributes is switched to
    // EffectiveDated before the type is written.
    updateEffectiveDateDefaults(true);
    byte effDtType = getEffectiveDateType();
    if (effDtType != EFFECTIVE_DATE_TYPE_NONE) {
      jos.writeString(PNAME_effectiveDateType, getEffectiveDateTypeStr(effDtType));
    }
    
    mEventSupport.writePubEvents(jos);

    jos.writeString(PNAME_busLogicGroupName, mBusLogicGroupName);
    jos.writeString(PNAME_busLogicUnitName, mBusLogicUnitName);

    jos.writeString(PNAME_eventNamespace, mEventNamespace);
    jos.writeString(PNAME_payloadNamespace, mPayloadNamespace);
  }

  public void writeChildren(DefWriter jos)
    throws DefPersistenceException
  {
    super.writeChildren(jos);
    for (int i=0; i < attrs.size(); i++)
    {
      JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
      // A Ref attribute whose OID attribute names are not all found stops writing with a
      // JboException.
      if(attr.isObjectTableRef()) {
        String[]oidAttrNames = attr.getOIDAttrNames();
        if(oidAttrNames != null ) {
          for (int j = 0; j < oidAttrNames.length; j++) {
            if(findAttributeByName(oidAttrNames[j])==null) {
              throw new JboException(Res.format( Res.OID_ATTR_NAME_NOT_FOUND, new Object[]{ oidAttrNames[j] }));
            }
          }
        }
      }
      attr.writeObject(jos);
    }
    
    // Written after the attributes: accessors, exported keys, imported keys, permission,
    // validators, events, resource bundle, groups and triggers, in that order.
    writeAssocAccessors(jos);
   
    writeKeyList(jos, exportedKeys);
    writeKeyList(jos, importedKeys);

    if ((null != permission))
    {
      permission.writeObject(jos);
    }

    int size = getValidatorsCount();
    for (int j=0; j < size; j++) {
      JboValidator val = (JboValidator)getValidator(j);
      val.writeObject(jos);
    }
    
    mEventSupport.writeSubEvents(jos);
    mBusEventSupport.writeBusEvents(jos);

    writeResourceBundleDef(jos);

    writeBusLogicGroups(jos);

    writeTriggers(jos);
  }

  /**
   * Sorts the keys of the list and calls method writeObject on each
   * JboKey object.
   */
  public void writeKeyList(DefWriter jos, ArrayList list)
    throws DefPersistenceException
  {
    // sort list so keys are written in sorted order
    if (list.size() > 0)
    {
      // convert list to array so Arrays.sort method can be used
      Object[] keyList = list.toArray();

      //sort the list of keys; requires Comparable interface on JboKey class
      Arrays.sort(keyList);

      // write out each key in the list
      for (int i = 0; i < keyList.length; i++)
        ((JboKey)keyList[i]).writeObject(jos);
    }
  }

  public String getXMLElementTag()
  {
    return "Entity";
  }

  public String getDefXMLNameSpace()
  {
    return "http://xmlns.oracle.com/bc4j";
  }

  public String getDefaultRuntimeClassKey()
  {
    return ENTITYROW_EXTENDS_KEY;
  }

  public String getDefaultCollRuntimeClassKey()
  {
    return ENTITYCOLL_EXTENDS_KEY;
  }

  /**
   Returns the runtime class for EntityImpl, or its pluggable data source
   variant when this entity uses a pluggable data source.
  */
  public Class getDefaultRuntimeClass()
  {
    // Pluggable data sources get their own row and collection runtime classes.
    if (isPluggableDataSource())
    {
      return JboBaseClasses.ENTITY_RUNTIME_DS;
    }
    else
    {
      return JboBaseClasses.ENTITY_RUNTIME;      
    }
  }

  public Class getDefaultDefRuntimeClass()
  {
    return JboBaseClasses.ENTITY_RUNTIME_DEF;
  }

  public Class getDefaultCollRuntimeClass()
  {
    if (isPluggableDataSource())
    {
      return JboBaseClasses.ENTITY_RUNTIME_COLL_DS;      
    }
    else
    {
      return JboBaseClasses.ENTITY_RUNTIME_COLL;      
    }
  }

  /**
   Returns the runtime base class for custom message bundles.
  */
  public Class getDefaultMsgBundleRuntimeClass()
  {
    return JboBaseClasses.RUNTIME_MSGBUNDLE;
  }

  @Override
  public Class getDefaultBLURuntimeClass()
  {
    return JboBaseClasses.ENTITY_RUNTIME_BLU;
  }

  private void bringInfoToLife()
  {
    // Event info methods are generated while the definition file is built, which happens only when
    // that class is generated; this turns it on without marking the entity dirty.
    if (getGenerateDefinitionClass() == false)
    {
      // Don't set it dirty in this scenario
      setGenerateDefinitionClass(true, false);
    }
  }

  public void genMethodsForEvents(boolean commit) 
  {
    // Definition generation is turned on only when events are actually published or subscribed.
    if (mEventSupport.publishesEvents())
    {
      bringInfoToLife();
      mEventSupport.genMethodsForEvents(commit);
    }
  }
  public void genMethodsForSubs(boolean commit) 
  {
    if (mEventSupport.subscribesEvents())
    {
      bringInfoToLife();
      mEventSupport.genMethodsForSubs(commit);
    }
  }

  /**
   Writes the association and view link accessor attributes of this Entity.
   */
  private void writeAssocAccessors(DefWriter jos)
     throws DefPersistenceException
  {
    checkLoadResolveAssocAccessors();
    checkLoadResolveLinkAccessors();

    // Explicit accessors are written first; the passes below add ends that have none, and skip the
    // rest through bCheckList.
    if (assocAccessors.size() > 0)
    {
      int size = assocAccessors.size();
      for (int i = 0; i < size; i++)
      {
        AssociationAccessor aa = 
          (AssociationAccessor)assocAccessors.get(i);
        writeAssocAccessor( jos, aa );
      }
    }
    if (linkAccessors.size() > 0)
    {
      for (int i=0; i < linkAccessors.size(); i++)
      {
        LinkAccessor la = 
          (LinkAccessor)linkAccessors.get(i);
        writeLinkAccessor(jos, la);        
      }
    }

    for (int i=0; i < detailAssocs.size(); i++)
    {
      JboAssociation assoc = (JboAssociation)detailAssocs.get(i);
      writeAssocAccessor(jos, assoc, assoc.getSrcEnd(), true, true);
    }

    for (int i=0; i < masterAssocs.size(); i++)
    {
      JboAssociation assoc = (JboAssociation)masterAssocs.get(i);
      writeAssocAccessor(jos, assoc, assoc.getDstEnd(), false, true);
    }

    for (int i=0; i < masterLinks.size(); i++)
    {
      JboViewLink link = (JboViewLink)masterLinks.get(i);
      writeLinkAccessor(jos, link, link.getDstEnd(), false, true);
    }

    for (int i=0; i < detailLinks.size(); i++)
    {
      JboViewLink link = (JboViewLink)detailLinks.get(i);
      writeLinkAccessor(jos, link, link.getSrcEnd(), true, true);
    }
  }

  private void writeAssocAccessor(DefWriter jos, AssociationAccessor aa)
      throws DefPersistenceException
  {
    // Unresolved accessors are written back unchanged, so their stored data survives the save.
    if (aa.end == null || aa.assoc == null)
    {
      // write out this unresolved accessor property as it is
      jos.writeObject(aa);
      return;
    }

    doWriteAssocAccessor(jos, aa);
  }

  private void writeLinkAccessor(DefWriter jos, LinkAccessor la)
      throws DefPersistenceException
  {
    if (la.end == null || la.link == null)
    {
      // write out this unresolved accessor property as it is
      jos.writeObject(la);
      return;
    }

    // bSrc is true when the accessor's end is the link's destination end; bCheckList false makes
    // it write.
    writeLinkAccessor(jos, la.link, la.end,
                      la.link.getDstEnd().getFullName().equals(la.end.getFullName()), false);
                        
  }

  private void writeAssocAccessor(DefWriter jos, JboAssociation assoc,
                                      JboAssociationEnd end, boolean bSrc, 
                                      boolean bCheckList)
     throws DefPersistenceException
  {
    // Hidden ends are not written.
    if (end.isExposedAccessor())
    {
      AssociationAccessor aa = getAssocAccessor(assoc, end, bSrc);
      if (bCheckList && aa != null)
        return;
      
      if (aa == null)
      {
        // no such accessor exists yet
        aa = getAssocAccessor(assoc, end, bSrc);
        String name = getAssociationMemberName(assoc, bSrc);
        String type = getAssociationEntityTypeName(
                               end.getOwningEntityNoException(), 
                               assoc, !bSrc, false); 
  
        // have to create it
        aa = new AssociationAccessor(this, end, assoc, name, type);

        aa.setObjectOwner(this);
        // A missing accessor is created and kept in the live list while writing.
        assocAccessors.add(aa);
      }

      doWriteAssocAccessor(jos, aa);
    }
  }

  private void doWriteAssocAccessor(DefWriter jos, AssociationAccessor aa)
    throws DefPersistenceException
  {
    // Accessors whose end is unresolved or hidden are not written.
    if (aa.end == null || !aa.end.isExposedAccessor())
      return; // only write out if it's exposed

    if (aa.assoc != null)
      aa.setReferencedObject(aa.assoc);
    
    jos.writeObject(aa);                    
  }
    
  private void writeLinkAccessor(DefWriter jos, JboViewLink link,
                           JboViewLinkEnd end,
                           boolean bSrc, boolean bCheckList)
      throws DefPersistenceException
  {
    String name = getLinkMemberName(link, bSrc);

    if (end.isExposedEntityAccessor())
    {
      LinkAccessor la = getLinkAccessor(link, end, bSrc);
      if (bCheckList && la != null)
        return;
      
      if (la == null)
      {
        String type = getLinkTypeName(link, !bSrc); 
        
        la = new LinkAccessor(this, end, link, name, type);
        la.setObjectOwner(this);
        linkAccessors.add(la);
      }
      jos.writeObject(la);
    }
  }


  protected LinkAccessor getLinkAccessor 
    (JboViewLink link, JboViewLinkEnd end, boolean bSrc)
  {
    checkLoadResolveLinkAccessors();

    for (int i=0; i < linkAccessors.size(); i++)
    {
      LinkAccessor la = (LinkAccessor)linkAccessors.get(i);

      // Link and end are matched by identity.
      if (la.link == link && la.end == end)
      {
        return la;
      }
    }
    return null;
  }

  protected AssociationAccessor getAssocAccessor
    (JboAssociation assoc, JboAssociationEnd end, boolean bSrc)
  {
    checkLoadResolveAssocAccessors();

    for (int i=0; i < assocAccessors.size(); i++)
    {
      AssociationAccessor aa = 
        (AssociationAccessor) assocAccessors.get(i);

      // The expected finder name is the end's own, or when it has none, the source finder for bSrc
      // false and the destination finder for bSrc true.
      String assocEndFinderName = end.getFinderName();
      assocEndFinderName =  
        assocEndFinderName == null ? 
          !bSrc ? 
            assoc.getSrcFinderName() 
              : assoc.getDstFinderName() 
          : assocEndFinderName;
          
      String aaAssocName = aa.getAssociationName();
      // The association full name must match first; then either the accessor name equals the
      // expected finder name or the end full names match.
      if (aaAssocName != null && aaAssocName.equals(assoc.getFullName()))
      {
        // we are on the right assoc - see if it is the correct end
        // or a finder name match authorizes it to be considered
        // the correct end, for cases where the full name of the end
        // cannot be known, such as during an XML Read on an error
        // where the association accessor attribute is not resolvable 
        if (aa.getName().equals(assocEndFinderName))
        {
          return aa;
        }
        else if (aa.end != null && end.getFullName().equals(aa.end.getFullName()))
        {
          return aa;
        }
      }
    }
    return null;
  }

  protected LinkAccessor getLinkAccessor
    (String finderName, JboViewLink link, JboViewLinkEnd end)
  {
    checkLoadResolveLinkAccessors();

    for (int i=0; i < linkAccessors.size(); i++)
    {
      LinkAccessor la = (LinkAccessor) linkAccessors.get(i);

      if (la.getName().equals(finderName))
      {
        // finder names match.. see if it is really the same link attribute 
        // or a different accessor
        boolean bSrc = (link.getSrcEnd() == end);
      
        String linkEndFinderName = end.getFinderName();
        linkEndFinderName =  
          linkEndFinderName == null ? 
            !bSrc ? 
                link.getSrcFinderName() 
                : link.getDstFinderName() 
            : linkEndFinderName;      
          
        // an accessor whose link and end could not be resolved
        // is taken as the one we were looking for
        if (la.link == null && la.end == null)
        {
          return la; 
        }
        else if (la.getLinkName().equals(link.getFullName()))
        {
          // finder names match AND link names match;
          // now match the end by finder name or by full name
          if (linkEndFinderName != null && la.getName().equals(linkEndFinderName))
            return la;
          else if (la.end != null && end.getFullName().equals(la.end.getFullName()))
            return la;
        }
      }
    }
    return null;
  }

  protected AssociationAccessor getAssocAccessor
    (String finderName, JboAssociation assoc, JboAssociationEnd end)
  {
    checkLoadResolveAssocAccessors();

    for (int i=0; i < assocAccessors.size(); i++)
    {
      AssociationAccessor aa = 
        (AssociationAccessor) assocAccessors.get(i);

      if (aa.getName().equals(finderName))
      {
        // finder names match.. see if it is really the same assoc attribute 
        // or a different accessor
        // gotta check if we *didn't* load an assoc, and also *didn't* load
        // an end for this accessor
        // that will happen when the end's entity we're supposed to find as end
        // of the association doesn't exist in the project.  
        //    in this case, we just want to treat the accessor uniquely
        if ((aa.assoc == null && aa.end == null)
          // check to see if the assoc is really the same one 
          // by comparing it and checking if 
          // the end we're looking for is same as the loaded end
          || (assoc != null && end != null && assoc.equals(aa.assoc) && end.equals(aa.end)))
          return aa;
      }
    }
    return null;
  }
  
  protected void readAssocAccessors(DefElement xmlDoc)
  {

    ArrayList v = xmlDoc.getChildrenList("AccessorAttribute");
    // The lists are replaced with new ones; index keeps each accessor's XML position.
    assocAccessors = new ArrayList(v.size());
    for (int i = 0; i < v.size(); i++)
    {
      DefElement elem = (DefElement) v.get(i);
      
      AssociationAccessor tmpAcc = new AssociationAccessor();

      tmpAcc.setObjectOwner(this);
      String accessorName = elem.readString("Name");
      if (name != null && accessorName != null)
        tmpAcc.setName(elem.readString("Name"));

      tmpAcc.setObjectOwner(this);
      tmpAcc.loadFromXMLFile(elem);
      assocAccessors.add(tmpAcc);
      tmpAcc.index = i;
    }
    v = xmlDoc.getChildrenList("ViewLinkAccessor");
    linkAccessors = new ArrayList(v.size()); 
    for (int i = 0; i < v.size(); i++)
    {
      DefElement elem = (DefElement) v.get(i);
      LinkAccessor tmpLnkAcc = new LinkAccessor(this);
      tmpLnkAcc.setName(elem.readString("Name"));
      tmpLnkAcc.setObjectOwner(this);
      tmpLnkAcc.loadFromXMLFile(elem);
      linkAccessors.add(tmpLnkAcc);
      tmpLnkAcc.index = i;
    }
  }

  protected void checkLoadResolveAssocAccessors()
  {
    if (bLoadAssocAccessorsResolved)
      return;
      
    // The flag is set before resolving, so calls reached during resolution return at once.
    bLoadAssocAccessorsResolved = true;

    JboApplication app = getApplication();
    JboPackage cont = getContainer();

    for (int i = assocAccessors.size() - 1; i > -1;i--)
    {
      AssociationAccessor aa = 
        (AssociationAccessor) assocAccessors.get(i);
        
      // The association is looked up by name in the container.
      if (aa.assocName != null)
        aa.assoc = (JboAssociation) 
          app.findObjectByName(aa.assocName, cont);

      if (aa.assoc != null)
      {
        // The end comes from its stored full name; if that fails, the end opposite this entity's
        // side is used.
        aa.end = (JboAssociationEnd) 
          app.findObjectByName(aa.fullName, cont);
        // if the end was not found, guess it from the side
        // of the association that this entity owns
        if (aa.assoc.getSrcEnd().getOwningEntityNoException() == this) 
          aa.end = aa.end == null ? aa.assoc.getDstEnd() : aa.end;
        else if (aa.assoc.getDstEnd().getOwningEntityNoException() == this)
          aa.end = aa.end == null ? aa.assoc.getSrcEnd() : aa.end;
          
        if (aa.end != null)
        {
          // Both ends' attributes and entities are resolved so accessor lookups can compare them.
          aa.end.checkResolveAttributes();
          aa.end.checkResolveEntity();
          JboAssociationEnd otherEnd = aa.end.getOtherEnd();
          if (otherEnd != null)
          {
            otherEnd.checkResolveAttributes();
            otherEnd.checkResolveEntity();
          }
        }
      }
    }
  }

  protected void checkLoadResolveLinkAccessors()
  {
    if (bLoadLinkAccessorsResolved)
      return;
    bLoadLinkAccessorsResolved = true;

    JboApplication app = getApplication();
    JboPackage cont = getContainer();

    for (int i = linkAccessors.size() - 1; i > -1;i--)
    {
      LinkAccessor la = (LinkAccessor) 
         linkAccessors.get(i);

      // Same as for associations: the link by name, then the end, with the opposite side as
      // fallback.
      la.link = (JboViewLink) 
          app.findObjectByName(la.linkName, cont);

      if (la.link != null)
      {
        la.end = (JboViewLinkEnd) 
          app.findObjectByName(la.fullName, cont);
        // if the end was not found, guess it from the side
        // of the link that this entity owns
        if (la.end == null)
        {
          JboEntity srcEO = la.link.getSrcEnd().getOwningEntityNoException();
          JboEntity dstEO = la.link.getDstEnd().getOwningEntityNoException();
          if (srcEO == this)
            la.end = la.link.getDstEnd();
          else if (dstEO == this)
            la.end = la.link.getSrcEnd();
        }

        // Link ends only need their attributes resolved.
        if (la.end != null)
          la.end.checkResolveAttributes(); // dont need to resolve link

      }
    }
  }

  /**
   * Returns a message telling why the persistent attributes of this entity
   * do not allow update batching, or null if they do.
   */
  public String meetsBatchingCriterion()
  {
    JboAttributeList allAttrs = (JboAttributeList) getExtendedAttributesList(false);
    
    JboDTTypeMap tm = getDTTypeMap();
    int sqlType = 0;
    
    for (int i = 0; i < allAttrs.size(); i++)
    {
      JboEntityAttr attr = (JboEntityAttr) allAttrs.get(i);

      if (attr.isPersistent())
      {
        if (attr.columnType != null)
        {
          // Unknown column types default to STRUCT and so count as streaming; LONGVARBINARY,
          // STRUCT, BLOB and CLOB all block batching.
          sqlType = tm.columnTypeToSQLTypeId(attr.columnType, Types.STRUCT);
          switch (sqlType)
          {
            case (Types.LONGVARBINARY):
            case (Types.STRUCT):
            case (Types.BLOB):
            case (Types.CLOB):
              return Res.getString(Res.BATCHING_FAILURE_STREAMING_TYPE);
          }
        }
        // Refreshing on insert or update blocks batching, and so does a ROWID column; null means
        // batching is allowed.
        if (attr.bRetrievedOnUpdate || attr.bRetrievedOnInsert)
          return Res.getString(Res.BATCHING_FAILURE_REFRESH_ON);

        // a ROWID attribute also prevents batching
        if ("ROWID".equalsIgnoreCase(attr.columnType))
          return Res.getString(Res.BATCHING_FAILURE_REFRESH_ON);
          
      }
    }
    return null;
  }
  
  /**
   * Upgrades this entity and the validators of the entity and its attributes,
   * then saves it.
   * @throws Exception
   */
  protected void upgradeAll() throws Exception
  {
    try {
      if (!isReadOnly())
      {
        // Marking the Java dirty forces the row class to be regenerated on the next save.
        bJavaDirty = true;
        super.upgradeAll();
        upgradeValidators(getValidators());

        JboAttribute[] attributes = getAttributes();
        if (attributes != null) 
        {
          for (int i = 0; i < attributes.length; i++) 
          {
            JboAttribute jboAttribute = attributes[i];
            if (jboAttribute != null)
              upgradeValidators(jboAttribute.getValidators());
          }
        }

        try
        {
          // bInSave is set during the XML save and cleared in finally.
          bInSave = true;
          saveToXMLFile();
        }
        finally
        {
          bInSave = false;
        }
      }
    } 
    catch (Exception ex) 
    {
      throw ex;
    }
    // Java object pointers are cleared only after a successful upgrade.
    upgradeAllRemoveJotPointers();
  }
  
  private void upgradeValidators(BaseValidator[] jboValidators) 
  {
    if (jboValidators != null) 
    {
      for (int i=0; i<jboValidators.length; i++) 
      {
        BaseValidator validator = jboValidators[i];
        // Only JboValidator instances are upgraded.
        if (validator instanceof JboValidator) 
          ((JboValidator)validator).upgrade();
      }
    }
  }

  /** Returns the name of the business logic group
   * @return the name of the business logic group
   */
  public String getBusLogicGroupName()
  {
    return mBusLogicGroupName;
  }

  public void setBusLogicGroupName(String name)
  {
    // No change, including null to null, means no notification.
    if ((name == null && mBusLogicGroupName == null) ||
        (name != null && name.equals(mBusLogicGroupName)))
      return;

    notifyBeforeSet(PNAME_busLogicGroupName);
    
    mBusLogicGroupName = name;
    notifyAfterSetProperty(PNAME_busLogicGroupName);
  }

  public String getBusLogicUnitName()
  {
    return mBusLogicUnitName;
  }

  public void setBusLogicUnitName(String name)
  {
    if ((name == null && mBusLogicUnitName == null) ||
        (name != null && name.equals(mBusLogicUnitName)))
      return;

    notifyBeforeSet(PNAME_busLogicUnitName);
    
    mBusLogicUnitName = name;
    notifyAfterSetProperty(PNAME_busLogicUnitName);
  }

  public boolean isBusLogicUnit()
  {
    String superObjectName = getSuperObjectName();
    // A unit needs a super entity name, a group name and a unit name, all non-empty.
    return (superObjectName != null && superObjectName.length() > 0 &&
    
            mBusLogicGroupName != null && mBusLogicGroupName.length() > 0 &&
            
            mBusLogicUnitName != null && mBusLogicUnitName.length() > 0);
  }

  public String buildBusLogicUnitName(String groupName, String unitName)
  {
    // Example: entity Emp, group "Country", unit "US" gives "Emp_Country_US".
    StringBuilder sb = new StringBuilder(getName());
    sb.append("_").append(groupName);
    sb.append("_").append(unitName);
    return sb.toString();
  }

  public String getBusLogicUnitFullName()
  {
    // Uses the super entity's name, so a unit reports the name built on its base entity.
    StringBuilder sb = new StringBuilder(getSuperObjectName());
    sb.append("_").append(mBusLogicGroupName);
    sb.append("_").append(mBusLogicUnitName);
    return sb.toString();
  }

  //Business Logic Unit Methods


  public void addBusLogicGroup(JboBusLogicGroup group)
  {
    // A group already present is not added again.
    if (!mBusLogicGroups.contains(group))
    {
      notifyBeforeSet("addBusLogicGroup");

      mBusLogicGroups.add(group);

      notifyAfterSetProperty("addBusLogicGroup", true, false, false, false);
    }
  }

  public JboBusLogicGroup findBusLogicGroupByName(String name)
  {
    // Own groups are searched first, then each super entity's.
    JboBusLogicGroup group =
      findBusLogicGroupByName(mBusLogicGroups, name);
    if (group == null)
    {
      JboEntity superEO = (JboEntity)getSuperObjectNoException(this);
      if (superEO != null)
        group = superEO.findBusLogicGroupByName(name);
    }
    return group;
  }

  private JboBusLogicGroup findBusLogicGroupByName(ArrayList groups, String name)
  {
    for (int i = 0; i < groups.size(); i++)
    {
      JboBusLogicGroup group = (JboBusLogicGroup)groups.get(i);
      if (group.getName().equals(name))
        return group;
    }
    return null;
  }

  public int getBusLogicGroupCount()
  {
    // Counts inherited groups as well as own ones.
    return getExtendedBusLogicGroupsList(true).size();
  }
  
  public ArrayList getBusLogicGroupsList()
  {
    return mBusLogicGroups;
  }


  public ArrayList getExtendedBusLogicGroupsList(boolean addSelf)
  {
    ArrayList returnGroups = new ArrayList();
    JboEntity superEO = (JboEntity)getSuperObjectNoException(this);
    if (superEO != null)
      returnGroups.addAll(superEO.getExtendedBusLogicGroupsList(true));

    // own groups come after the inherited ones
    if (addSelf)
      returnGroups.addAll(mBusLogicGroups);
    return returnGroups;
  }

  public void removeBusLogicGroups(int[] indices)
  {
    // Sorts the caller's array in place and removes from the highest index down. Example: [2, 0]
    // becomes [0, 2]; index 2 goes, then 0.
    Arrays.sort(indices);
    for (int i = indices.length - 1; i >= 0; i--)
    {
      notifyBeforeSet("removeBusLogicGroup");
      // An int argument calls remove by index, not by object.
      mBusLogicGroups.remove(indices[i]);
      notifyAfterSetProperty("removeBusLogicGroup", true, false, false, false);
    }
  }
  
  public void setBusLogicGroupsList(ArrayList groups)
  {
    notifyBeforeSet("setBusLogicGroups");

    // The caller's list itself is stored, not a copy.
    mBusLogicGroups = groups;

    notifyAfterSetForObject("setBusLogicGroups", groups);
  }

  void readBusLogicGroups(DefElement xmlDoc)
  {
    ArrayList groups = JboBaseObject.readChildList(xmlDoc,
                                     this,
                                     "BusLogicGroup",
                                     JboBusLogicGroup.class.getName(),
                                     mBusLogicGroups, null);

    // Groups read from XML replace the current list, each with this entity as owner.
    mBusLogicGroups.clear();

    int size = groups.size();
    for (int i = 0; i < size; i++)
    {
      JboBusLogicGroup group = (JboBusLogicGroup)groups.get(i);
      group.setObjectOwner(this);
      mBusLogicGroups.add(group);
    }
  }

  void writeBusLogicGroups(DefWriter jos)
  {
    for (JboBusLogicGroup group : mBusLogicGroups)
    {
      group.writeObject(jos);      
    }
  }
  /////////////////////////////////////////////// END BUSI LOGIC UNITS ////////////////////////////////////////////

  ////////////////////////////////////////////////////TRIGGERS //////////////////////////////////////////////////
  
  void writeTriggers (DefWriter jos)
  {
    if (mTriggers == null) return;
    // HashMap iteration order is unspecified, so triggers may be written in any order.
    Iterator<String> iter = mTriggers.keySet().iterator();
    while (iter.hasNext())
    {
      String typeName = iter.next();
      DTTrigger trig = mTriggers.get(typeName);
      jos.writeObject(trig);
    }
  }  
  
  /////////////////////////////////////////////END TRIGGERS /////////////////////

  private void addBusLogicGroupListeners() {

    // Bus unit becomes a listener of the business logic group that contains it
    if (isBusLogicUnit()) {
      // A unit listens to its named group on the entity it extends.
      JboEntity entity = (JboEntity)getSuperObjectNoException(this);
      if (entity != null) {
        JboBusLogicGroup group = entity.findBusLogicGroupByName(mBusLogicGroupName);
        if (group != null) {
          group.addJboChangeListener(this);
        }
      }
    }
  }

  private void removeBusLogicGroupListeners() {

    // Bus unit stops listening to the business logic group that contains it
    if (isBusLogicUnit()) {
      JboEntity entity = (JboEntity)getSuperObjectNoException(this);
      if (entity != null) {
        JboBusLogicGroup group =
          entity.findBusLogicGroupByName(mBusLogicGroupName);
        if (group != null) {
          group.removeJboChangeListener(this);
        }
      }
    }
  }

  public String getEventNamespace() {
    return mEventNamespace;
  }

  public void setEventNamespace(String ns) { 
    // && binds before ||, so the test is: both null, or ns non-null and equal to the current
    // value.
    if (ns == null && mEventNamespace == null || (ns != null && ns.equals(mEventNamespace))) {
      return;
    }
    notifyBeforeSet(PNAME_eventNamespace);
    mEventNamespace = ns;
    notifyAfterSetProperty(PNAME_eventNamespace);
  }

  public String getPayloadNamespace() {
    return mPayloadNamespace;
  }

  public void setPayloadNamespace(String ns) {
    if (ns == null && mPayloadNamespace == null || (ns != null && ns.equals(mPayloadNamespace))) {
      return;
    }
    notifyBeforeSet(PNAME_payloadNamespace);
    mPayloadNamespace = ns;
    notifyAfterSetProperty(PNAME_payloadNamespace);
  }

  /**
   * Keeps the resolved link and end plus the names read from XML, so an accessor that cannot be
   * resolved can still be written back.
   */
  class LinkAccessor extends JboObjectReference {
    JboViewLinkEnd end = null;
    JboViewLink link = null;
    String type = null;
    String linkName = null;
    String fullName = null;
    String otherFullName = null;
    String updateable;
    int index = -1;

    LinkAccessor(JboEntity owner) {
      setObjectOwner(owner);
    }

    LinkAccessor(JboEntity owner, JboViewLinkEnd end, JboViewLink link,
                 String name, String type) {
      this.name = name;
      this.end = end;
      this.type = type;
      this.link = link;
      // The names are taken from the resolved objects; otherFullName is the opposite end's full
      // name.
      this.linkName = (link != null) ? link.getFullName() : null;
      this.fullName = (end != null) ? end.getFullName() : null;
      if (link != null && end != null) {
        JboViewLinkEnd otherEnd =
          (link.getSrcEnd() == end) ? link.getDstEnd() : link.getSrcEnd();
        this.otherFullName =
            (otherEnd != null) ? otherEnd.getFullName() : null;
      }
      setObjectOwner(this);
      object = link;
    }

    public void closeObject() {
      super.closeObject();
      end = null;
      link = null;
    }

    public String getXMLElementTag() {
      return ("ViewLinkAccessor");
    }

    protected String getObjectNameTag() {
      return PNAME_viewLink;
    }

    /**
     * The resolved link is returned when known; otherwise the stored link name is looked up.
     */
    public JboNamedObject getReferencedObject(JboBaseObject owningObject) {
      if (link != null)
        return link;
      objectName = linkName;
      return super.getReferencedObject(owningObject);
    }

    protected void readContents(DefElement xmlDoc) {
      super.readContents(xmlDoc);
      linkName = xmlDoc.readString(PNAME_viewLink);
      fullName = xmlDoc.readString(PNAME_viewLinkEnd);
      otherFullName = xmlDoc.readString(PNAME_viewLinkOtherEnd);
      type = xmlDoc.readString(PNAME_type);
      updateable = xmlDoc.readString(PNAME_isUpdateable);
    }

    public void writeContents(DefWriter jos) throws DefPersistenceException {
      super.writeContents(jos);
      byte updateable = 0;
      // An unresolved accessor writes its stored strings. A resolved one writes current end names,
      // and the local updateable byte, 0, as the flag.
      if (end == null) {
        jos.writeString(PNAME_viewLinkEnd, fullName);
        jos.writeString(PNAME_viewLinkOtherEnd, otherFullName);
        jos.writeString(PNAME_type, type);
        jos.writeString(PNAME_isUpdateable, this.updateable);
      } else {
        jos.writeString(PNAME_viewLinkEnd, end.getFullName());
        JboViewLinkEnd otherEnd = link.getDstEnd();
        if (otherEnd == end)
          otherEnd = link.getSrcEnd();
        jos.writeString(PNAME_viewLinkOtherEnd, otherEnd.getFullName());
        jos.writeString(PNAME_type, type);
        jos.writeString(PNAME_isUpdateable,
                        JboAttribute.getUpdateableXMLString(updateable));
      }
    }

    String getLinkName() {
      if (link != null)
        return link.getFullName();
      // Empty when no link name is known, so name comparisons simply fail.
      return (linkName != null) ? linkName : "";
    }
  }

  private boolean retryCreateKeySQL(JboConnection connection, String keyCmd,
                                    ArrayList sqlStmts,
                                    String errorStr) throws SQLException {
    int trys = 0;
    boolean result = false;
    // Up to 10 attempts, each renaming the constraint first. On the tenth failure the last
    // statement is recorded and the exception rethrown.
    while (!result && (trys < 10)) {
      keyCmd = JboKey.getCreateKeySQLNewName(keyCmd, this);
      trys++;
      try
      {
          // An attempt succeeds only when executeSQLCommand returns true; false with no exception
          // just moves on to the next name.
          if(executeSQLCommand(connection, keyCmd,
                            "Unable to alter table SQL: "))
          {
              sqlStmts.add(keyCmd);
              result = true;
          }
      }
      catch (SQLException e) 
      {
          if(trys == 10)
          {
              sqlStmts.add(keyCmd);
              throw e;
          }
      }
    }
    return result;
  }
  
  public boolean hasPersistentAttributes() {
    ArrayList attrs = getExtendedAttributesList(false);
    // Stops at the first persistent entity attribute, inherited ones included.
    boolean hasPersistentAttrs = false;
    for (int i = 0; i < attrs.size(); i++) {
      JboAttribute attr = (JboAttribute)attrs.get(i);
      if ((attr instanceof JboEntityAttr) &&
          ((JboEntityAttr)attr).isPersistent()) {
        hasPersistentAttrs = true;
        break;
      }
    }
    return hasPersistentAttrs;
  }
  public void setSaveAttrList(PKDBObjectAttrList aList) {
    // A null list makes the next getCreateTableSQL emit "create table" again.
    this.aList = aList;
  }

  public PKDBObjectAttrList getSaveAttrList() {
    return aList;
  }

  /**
   * Mirrors LinkAccessor for associations; the no-argument constructor is used when reading from
   * XML.
   */
  class AssociationAccessor extends JboObjectReference {
    JboAssociationEnd end = null;
    JboAssociation assoc = null;
    String type = null;
    String assocName = null;
    String fullName = null;
    String otherFullName = null;
    String updateable;
    int index = -1;

    AssociationAccessor() {
    }

    AssociationAccessor(JboEntity owner, JboAssociationEnd end,
                        JboAssociation assoc, String name, String type) {
      this.name = name;
      this.end = end;
      this.type = type;
      this.assoc = assoc;
      this.assocName = (assoc != null) ? assoc.getFullName() : null;
      this.fullName = (end != null) ? end.getFullName() : null;
      setObjectOwner(owner);
      if (assoc != null && end != null) {
        JboAssociationEnd otherEnd =
          (assoc.getSrcEnd() == end) ? assoc.getDstEnd() : assoc.getSrcEnd();
        this.otherFullName =
            (otherEnd != null) ? otherEnd.getFullName() : null;
      }
      object = assoc;
    }

    public void closeObject() {
      super.closeObject();
      end = null;
      assoc = null;
    }

    public String getXMLElementTag() {
      return ("AccessorAttribute");
    }

    protected String getObjectNameTag() {
      return PNAME_association;
    }

    public JboNamedObject getReferencedObject(JboBaseObject owningObject) {
      if (assoc != null)
        return assoc;
      objectName = assocName;
      return super.getReferencedObject(owningObject);
    }

    protected void readContents(DefElement xmlDoc) {
      super.readContents(xmlDoc);
      assocName = xmlDoc.readString(PNAME_association);
      fullName = xmlDoc.readString(PNAME_associationEnd);
      otherFullName = xmlDoc.readString(PNAME_associationOtherEnd);
      type = xmlDoc.readString(PNAME_type);
      updateable = xmlDoc.readString(PNAME_isUpdateable);
    }

    public void writeContents(DefWriter jos) throws DefPersistenceException {
      super.writeContents(jos);
      byte updateable = 0;
      if (end == null) {
        jos.writeString(PNAME_associationEnd, fullName);
        jos.writeString(PNAME_associationOtherEnd, otherFullName);
        jos.writeString(PNAME_type, type);
        jos.writeString(PNAME_isUpdateable, this.updateable);
      } else {
        jos.writeString(PNAME_associationEnd, end.getFullName());
        JboAssociationEnd otherEnd = assoc.getDstEnd();
        if (otherEnd == end)
          otherEnd = assoc.getSrcEnd();
        jos.writeString(PNAME_associationOtherEnd, otherEnd.getFullName());
        jos.writeString(PNAME_type, type);
        // A many-row end (cardinality -1) writes updateable 0; other ends write the end's own
        // flag.
        int cardinality = end.getCardinality();
        if (cardinality == -1) {
            updateable = 0;
        } else {
            updateable = end.getUpdateableFlag();
        }
        
        jos.writeString(PNAME_isUpdateable,
                        JboAttribute.getUpdateableXMLString(updateable));
      }
    }

    String getAssociationName() {
      if (assoc != null)
        return assoc.getFullName();
      return (assocName != null) ? assocName : "";
    }
  }

  public JboKey createKeyFromExtendedKey(JboKey eKey) {
    // Starts from this entity's own primary key. Otherwise the inherited key is cloned and named
    // "<TABLE><keyName>", for example EMP plus PersonPk.
    JboKey key = getLocalPrimaryKey();

    try {
      if (key == null) {
        key = (JboKey)eKey.cloneObject();
        key.setName(this.getDBObjectName() + key.getName());
      }
      ArrayList keyAttrs =
        (ArrayList)eKey.getAttributesList().clone(); // get all attrs in that key
      // get all other primary key columns on this entity
      ArrayList attrs = this.getAttributesList();
      // Local primary key attributes not already in the key by column name are appended to the
      // inherited columns.
      for (int i = 0; i < attrs.size(); i++) {
        JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
        if (attr.isPrimaryKey()) {
          if (JboAttributeList.findAttributeByColumnName(getApplication(),
                                                         keyAttrs,
                                                         attr.getColumnName()) ==
              null) {
            keyAttrs.add(attr); // add to key attributes
          }
        }
      }
      key.setAttributesList(keyAttrs);

      key.setDBObjectName(JboFileUtil.getDbName(getApplication(),
                                                key.getName()));
      addKey(key);
    } catch (Exception x) {
    }
    return key;
  }

  public JboPermission getPermission() {
    return permission;
  }

  public void setPermission(JboPermission perm) {
    permission = perm;
    if (permission != null)
      permission.setObjectOwner(this);
  }
  public boolean hasMultipleMasters() {
    int compositionCount = 0;
    checkLoadResolveAssocAccessors();

    // Counts detail associations whose detail end has cascade validation. Example: two such
    // masters gives true; one gives false.
    if (detailAssocs != null) {
      for (int i = 0; i < detailAssocs.size(); i++) {
        if (((JboAssociation)detailAssocs.get(i)).getDstEnd()
                                                 .isCascadeValidation()) {
          compositionCount++;
        }
      }
    }
    return (compositionCount > 1);
  }

  public void setEvents(HashMap evtsTable) {
    notifyBeforeSet("EventTable");
    // A non-empty event table turns on definition class generation first.
    if (null != evtsTable && evtsTable.size() > 0)
      bringInfoToLife();
    mEventSupport.setEvents(evtsTable);
    notifyAfterSetProperty("EventTable", true, false, true, false);
  }

  public void setSubscriptionInfo(HashMap evtsTable, String[] deletedItems) {
    // Subscription changes are announced under the Java generated property.
    notifyBeforeSet(PNAME_javaGenerated);
    if (null != evtsTable && evtsTable.size() > 0)
      bringInfoToLife();

    mEventSupport.setSubscriptionInfo(evtsTable, deletedItems);
    notifyAfterSetProperty(PNAME_javaGenerated , true, false, true, false);
  }

  public void removeSubscriptionInfo(JboEventSubscriber obj) {
    notifyBeforeSet(PNAME_javaGenerated);
    mEventSupport.removeSubscriptionInfo(obj);
    notifyAfterSetProperty(PNAME_javaGenerated, true, false, true, false);
  }

  public void addSubscriptionInfo(JboEventSubscriber jes) {
    notifyBeforeSet(PNAME_javaGenerated);
    bringInfoToLife();
    mEventSupport.addSubscriptionInfo(jes);
    notifyAfterSetProperty(PNAME_javaGenerated , true, false, true, false);
  }

  public JboEventObject getEvent(String name) {
    // Reads the event map directly by name; null when there is no such event.
    return (JboEventObject)mEventSupport.mEvts.get(name);
  }

  public synchronized HashMap getEventsTable() {
    return mEventSupport.getEventsTable();
  }

  public synchronized String[] getEventNames() {
    return mEventSupport.getEventNames();
  }

  public HashMap getSubscriptionInfo() {
    return mEventSupport.getSubscriptionInfo();
  }

  public String[] getEventAttributeNames(String name) {
    return mEventSupport.getEventAttributeNames(name);
  }

  public String getEventImageLoc(boolean bOpen) {
    return "events.png";
  }

  protected void addEventsToStructurePane(SysStructureNode objectNode,
                                          String[] evts) {
    // Each event gets a node with one child per attribute name.
    if (evts.length > 0) {
      SysStructureNode eventNode =
        addChildStructureNode(objectNode, Res.getString(Res.EVENTNODE),
                              31);
      for (int i = 0; i < evts.length; i++) {
        SysStructureNode eventLoc =
          addChildStructureNode(eventNode, evts[i], null,
                                getEventImageLoc(false),
                                5,
                                Res.getString(Res.EVENT_NAME));
        String[] evAttr = getEventAttributeNames(evts[i]);
        if (evAttr != null) {
          for (int j = 0; j < evAttr.length; j++) {
            addChildStructureNode(eventLoc, evAttr[j], null, "attribute.png",
                                  3,
                                  JboAttribute.getTypeName());
          }
        }
      }
    }
  }

  public void genInfoMethodsForEvents(boolean commit) {
    mEventSupport.genInfoMethodsForEvents(commit);
  }

  public void genInfoMethodsForSubs(boolean commit) {
    mEventSupport.genInfoMethodsForSubs(commit);
  }
  public boolean isEffectiveDated() {
    return mEffectiveDateType != EFFECTIVE_DATE_TYPE_NONE;
  }
  /**
   * Return the effective date type for this entity
   */
  public byte getEffectiveDateType() {
    return mEffectiveDateType;
  }
  /**
   * Set the effective date type for this entity
   * @param type
   */
  public void setEffectiveDateType(byte type) {
    if (mEffectiveDateType != type) {
      // Leaving NONE adds the SysEffectiveDate attribute and returning to NONE removes it; a
      // change between the two dated types keeps it. No notification is sent.
      if (mEffectiveDateType != EFFECTIVE_DATE_TYPE_NONE && type == EFFECTIVE_DATE_TYPE_NONE) {
        removeEffectiveDateTransientAttr();
      } else if (mEffectiveDateType == EFFECTIVE_DATE_TYPE_NONE && type != EFFECTIVE_DATE_TYPE_NONE) {
        addEffectiveDateTransientAttr();
      }
      mEffectiveDateType = type;
    }
  }
  /**
   * Overloaded method to set the effective date type for this entity 
   * using the string constants instead of the byte constants.
   * @param type
   */
  public void setEffectiveDateType(String type) {
    setEffectiveDateType(getEffectiveDateTypeByte(type));
  }
  /**
   * Adds the non-persistent Date attribute named by getEffectiveDateTransientAttrName()
   * to this entity, unless it already exists.
   */
  public void addEffectiveDateTransientAttr() {
    // Added straight to the list only when missing, so reading a file that has it does not
    // duplicate it.
    JboAttribute attr = findAttributeByName(getEffectiveDateTransientAttrName());
    if (attr == null) {
      JboEntityAttr effDtAttr = new JboEntityAttr();
      effDtAttr.setOwningEntity(this);
      effDtAttr.setName(getEffectiveDateTransientAttrName());
      effDtAttr.setPersistent(false);
      effDtAttr.setType("Date"); // NOTRANS
      attrs.add(effDtAttr); // add the attribute directly
    }
  }

  public boolean removeEffectiveDateTransientAttr() {
    JboAttribute attr = findAttributeByName(getEffectiveDateTransientAttrName());
    if (attr != null) {
      removeAttribute(attr);
      return true;
    }
    return false;
  }

  public String getEffectiveDateTransientAttrName() {
    return "SysEffectiveDate";
  }

  private void updateEffectiveDateDefaults(boolean bCheckForTransientAttr) {
    // Only a NONE type is upgraded. Example: start and end attributes plus SysEffectiveDate when
    // checking gives EffectiveDated.
    if (getEffectiveDateType() == EFFECTIVE_DATE_TYPE_NONE) {
      JboAttribute effStartDt = getEffectiveStartDateAttr();
      JboAttribute effEndDt = getEffectiveEndDateAttr();
      JboAttribute effDtTransient = null;
      if (bCheckForTransientAttr) {
        effDtTransient = findAttributeByName(getEffectiveDateTransientAttrName());
      }
      if (effStartDt != null && effEndDt != null &&
          (!bCheckForTransientAttr ||
           (bCheckForTransientAttr && effDtTransient != null))) {
        setEffectiveDateType(JboEntity.EFFECTIVE_DATE_TYPE_EFFECTIVE_DATED);
      }
    }
  }
  /**
   * Get the business event support for this bus unit,
   * lazy construct
   */
  public JboBusEventSupport getBusEventSupport() {
    // Recreated on demand after closeObject set it to null.
    if (mBusEventSupport == null) {
      mBusEventSupport = new JboBusEventSupport(this);
    }
    return mBusEventSupport;
  }
  /**
   * Return the effective date start attribute for this entity. 
   * @return Entity attribute if marked as effective start date.
   */
  public JboAttribute getEffectiveStartDateAttr() {
    return getEffectiveDateAttr(0);
  }

  /**
   * Return the effective date end attribute for this entity. 
   * @return Entity attribute if marked as effective end date.
   */
  public JboAttribute getEffectiveEndDateAttr() {
    return getEffectiveDateAttr(1);
  }

  /**
   * Return the effective date sequence attribute for this entity. 
   * @return Entity attribute if marked as effective date sequence.
   */
  public JboAttribute getEffectiveDateSequenceAttr() {
    return getEffectiveDateAttr(2);
  }
  /**
   * Return the effective date sequence flag attribute for this entity. 
   * @return Entity attribute if marked as effective flag attribute.
   */
  public JboAttribute getEffectiveDateSequenceFlagAttr() {
    return getEffectiveDateAttr(3);
  }

  private JboAttribute getEffectiveDateAttr(int attrType) {
    ArrayList attrs = getExtendedAttributesList(false);
    // Returns the first matching attribute, inherited ones included: 0 start, 1 end, 2 sequence, 3
    // sequence flag.
    for (int i = 0; i < attrs.size(); i++) {
      JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
      if (attrType == 0 && attr.isEffectiveStartDate()) {
        return attr;
      }
      if (attrType == 1 && attr.isEffectiveEndDate()) {
        return attr;
      }
      if (attrType == 2 && attr.isEffectiveDateSequence()) {
        return attr;
      }
      if (attrType == 3 && attr.isEffectiveDateSequenceFlag()) {
        return attr;
      }
    }
    return null;
  }

  public boolean isServiceEntity() {
    // A service entity is one whose data source is a JboDataSourceSI.
    return getDataSource() instanceof JboDataSourceSI;
  }

  private static String getEffectiveDateTypeStr(byte effDtType) {
        // Any value other than 1 or 2 is written as "None".
        if (effDtType == EFFECTIVE_DATE_TYPE_DATED) {
            return "Dated"; // NOTRANS
        } else if (effDtType == EFFECTIVE_DATE_TYPE_EFFECTIVE_DATED) {
            return "EffectiveDated"; // NOTRANS
        } else {
            return "None"; // NOTRANS
        }
  }

  public static byte getEffectiveDateTypeByte(String effDtType) {
    // Unknown or null strings give NONE, so a missing property leaves the entity not effective
    // dated.
    if ("Dated".equals(effDtType)) { // NOTRANS
      return EFFECTIVE_DATE_TYPE_DATED;
    } else if ("EffectiveDated".equals(effDtType)) { // NOTRANS
      return EFFECTIVE_DATE_TYPE_EFFECTIVE_DATED;
    } else {
      return EFFECTIVE_DATE_TYPE_NONE;
    }
  }
}
