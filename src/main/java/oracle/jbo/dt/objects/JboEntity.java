package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.dt.ui.pkg.PKDBObjectAttrList;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.server.TriggerType;
import oracle.jbodt.common.BaseValidator;

public class JboEntity extends JboObject
    implements JbiEventSupport, JboSecuredObject
{
    /** database object type constants */
    public static final String DBOBJ_TYPE_TABLE = "table";
    public static final String DBOBJ_TYPE_VIEW = "view";
    public static final String DBOBJ_TYPE_SYNONYM = "synonym";
    public static final String DBOBJ_TYPE_OBJTYP = "objtyp";
    public static final String DBOBJ_TYPE_OBJTAB = "objtab";
    
    protected static String oldFullClassName = null;

    JboAttributeList attrs = new JboAttributeList();
    String dbObjectName = null;
    String dbObjectType = DBOBJ_TYPE_TABLE;
    String aliasName = null;
    JboObjectReference viewObjectBaseRef = null;
    protected String mPanelSchema = null;
    boolean isPersistent = true;
    boolean isUpdatable = true;
    boolean isRefPKBased = false;
    boolean mAssociationAccessorRetained = false;
    boolean updateChangedColumns = true;
    boolean mUseGlueCode = false;
    boolean isObjectTable = false;
    boolean isDBTable = true;
    int mOrgGenFlag = GEN_ACCESSOR;
    boolean mHasDataSecurity = false;
    int mBatchThreshold = 0;
    JboEventSupportUtility mEventSupport = new JboEventSupportUtility(this);
    JboBusEventSupport mBusEventSupport = new JboBusEventSupport(this);

    static final String DELETE_METHODNAME = "emove";
    static final String METHOD_CREATE_KEY = "createPrimaryKey";
    public static String BATCH_THRESHOLD_KEY = "oracle.jbo.entity.BatchThreshold";
    public static String RETAIN_ASSOC_ACCESSOR_KEY = "oracle.jbo.entity.RetainAssocAccessor";
    static final int MAX_CONSTRAINT_RETRYS = 10;
        
    ArrayList exportedKeys = new ArrayList(2);
    ArrayList importedKeys = new ArrayList(2);
    boolean bLoadAssocAccessorsResolved = true;
    boolean bLoadLinkAccessorsResolved = true;
    ArrayList masterAssocs = new ArrayList(2);
    ArrayList detailAssocs = new ArrayList(2);
    ArrayList deletedAssocAccessors = new ArrayList(1);
    ArrayList deletedLinkAccessors = new ArrayList(1);
    ArrayList masterLinks = new ArrayList(2);
    ArrayList detailLinks = new ArrayList(2);
    ArrayList assocAccessors = new ArrayList(1);
    ArrayList linkAccessors = new ArrayList(1);

    /**
     * Null until the first addTrigger call.
     */
    Map<String,DTTrigger> mTriggers;

    class DTTrigger extends JboNamedObject
    {
        List<BaseValidator> valList;
        
        DTTrigger(String name)
        {
            setName(name);
        }
        
        void add(BaseValidator v)
        {
            // The list is created lazily, so a trigger with no validators writes no children.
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
                    // Each stored validator is cast to JboValidator for writing, so a validator of
                    // another BaseValidator type would fail with ClassCastException here.
                    BaseValidator bVal = valList.get(j);
                    ((JboValidator)bVal).writeObject(jos);
                }
            }
        }        
    }

    /**
     * -1 marks the style as not yet known; getBindingStyle fills it in.
     */
    private int m_bindingStyle = -1;

    public static String MNAME_entity = "BusinessObject";
    public static String PNAME_dbObjectType = "DBObjectType";
    public static String PNAME_dbObjectName = "DBObjectName";
    public static String PNAME_viewObjectBase = "ViewObjectBase";
    public static String PNAME_aliasName = "AliasName";
    public static String PNAME_bindingStyle = "BindingStyle";
    public static String PNAME_batchThreshold = "BatchThreshold";
    public static String PNAME_isPersistent = "IsPersistent";
    public static String PNAME_isUpdateable = "IsUpdateable";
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
    public static byte EFFECTIVE_DATE_TYPE_NONE = 0;
    public static byte EFFECTIVE_DATE_TYPE_DATED = 1;
    public static byte EFFECTIVE_DATE_TYPE_EFFECTIVE_DATED = 2;

    private PKDBObjectAttrList aList = null;
    private Vector kList = null;
    private int sKeyNum = 0;
    private int fKeyNum = 0;
    private JboPermission permission = null;
    private byte mEffectiveDateType = EFFECTIVE_DATE_TYPE_NONE;

    public static String ENTITY_XML_SUFFIX = "xeo";
    /**
     * For example, ENTITY_XML_SUFFIX "xeo" gives ".xeo".
     */
    public static String DOT_ENTITY_XML_SUFFIX = "." + ENTITY_XML_SUFFIX;
    public static String PNAME_busLogicGroupName = "BusLogicGroupName";
    public static String PNAME_busLogicUnitName = "BusLogicUnitName";
    private ArrayList<JboBusLogicGroup> mBusLogicGroups = new ArrayList<JboBusLogicGroup>();
    private String mBusLogicGroupName;
    private String mBusLogicUnitName;
    public static String PNAME_eventNamespace = "EventNamespace";
    public static String PNAME_payloadNamespace = "PayloadNamespace";
    private String mEventNamespace;
    private String mPayloadNamespace;
    
    public JboEntity()
    {
        super();
        initEntityDefaults();
    }

    protected void initEntityDefaults()
    {
        // defaults for the generated classes come from the jbo properties
        setJavaGenerated(JboUtil.getJboPropertyBoolean(JboApplication.ENTITY_JAVA_KEY, JboUtil.isKavaEnvironment()));

        // The false second argument is passed with each default so the property value alone is
        // applied here.
        setGenerateCollectionClass(JboUtil.getJboPropertyBoolean(JboApplication.ENTITY_COLL_JAVA_KEY, false), false);
        setGenerateDefinitionClass(JboUtil.getJboPropertyBoolean(JboApplication.ENTITY_DEF_JAVA_KEY, false), false);
        setGenerateBLUClass(JboUtil.getJboPropertyBoolean(JboApplication.ENTITY_BLU_JAVA_KEY, false), false);
        
        mBatchThreshold = JboUtil.getJboPropertyInt(BATCH_THRESHOLD_KEY, 0);
        mAssociationAccessorRetained = JboUtil.getJboPropertyBoolean(RETAIN_ASSOC_ACCESSOR_KEY, false);
        // Applying the defaults goes through setters, so the entity is marked clean afterwards to
        // keep a new entity unmodified.
        setDirty(false);
    }

    /**
     * Entity object will break the reference on attribute and accessorsList
     * to faccilitate garbage collection. As the result, watch out potential
     * NullPointerException when using the closed entity object.
     */
    public void closeObject()
    {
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
        // Bus event support is closed before its reference is dropped; after this point both event
        // support fields are null.
        if (mBusEventSupport != null)
            mBusEventSupport.closeObject();
        mEventSupport = null;
        mBusEventSupport = null;
        mBusLogicGroups.clear();
    }
    
    public ArrayList getChildList()
    {
        ArrayList children = super.getChildList(); 
    
        children = addItemsToChildList(attrs, children);
        children = addItemsToChildList(exportedKeys, children);
        children = addItemsToChildList(importedKeys, children);
        children = addItemsToChildList(assocAccessors, children);
        children = addItemsToChildList(linkAccessors, children);
        children = addItemsToChildList(mValidators, children);        
        // mBusEventSupport is null after closeObject, so event children are skipped for a closed
        // entity.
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
        JboEntity eoCand = new JboEntity();

        // use the dbObject name to derive this.
        eoCand.setName(JboFileUtil.getJavaName(app,dbObjName,true, useJavaStyleNames));

        eoCand.setDBObjectName(dbObjName);

        // Any non-null objTableType selects an object table; its value is not inspected.
        if (objTableType != null)  // object table
            eoCand.setDBObjectType(DBOBJ_TYPE_OBJTAB);
        else
            eoCand.setDBObjectType(DBOBJ_TYPE_TABLE);

        // The alias is derived from the name set above, so the name must be assigned first.
        eoCand.setAliasName(JboFileUtil.getAliasName(eoCand.getName()));

        JboAttributeList attrList = 
        eoCand.getAttrsFromDBObject(app.getConnection(), eoCand.getDBObjectName());

        /* create and populate the attribute list from the table */
        eoCand.doPopulateAttrsFromDBObject(attrList);
    
        /* discover and hook up primary key/foreign key info */
        eoCand.populateKeys(app, true, useJavaStyleNames);

        // When no primary key was discovered, a ROWID attribute is added so each row can still be
        // identified. It is made primary key, not updateable and hidden.
        if (eoCand.getPrimaryKey() == null)
        {
          /* Uniquely identify the EO */
          JboEntityAttr newAttr = new JboEntityAttr();
          newAttr.setName(Res.getString(useJavaStyleNames ? 187 : 186));
          newAttr.setColumnName("ROWID");
          newAttr.setColumnType("ROWID", app.getDTTypeMap());
          JboDTTypeMap tm = app.getDTTypeMap();
          // The attribute type comes from the column type through the application's type map,
          // using the precision and scale already set from the ROWID column type.
          newAttr.setType(tm.columnTypeToAttrType(newAttr.getColumnType(),newAttr.getPrecision(),newAttr.getScale()));
          newAttr.setPrimaryKey(true);
          newAttr.setUpdateableFlag((byte) 0);
          // hide attribute by default 
          newAttr.addUIHint("DISPLAYHINT", "Hide");
          eoCand.addAttribute(newAttr);
        }

        return eoCand;
    }
    
    protected static void addRelatedPackageNames(JboApplication app)
    {
        // The sub-package name is built with the lowercase form, e.g. "BeanManaged" becomes
        // "beanmanaged".
        app.addRelatedPackageEntry(JboEjbPlatform.getEJBCommonSubPackageName(
            JboBusEventSupport.EVENT_SUBPACKAGE, 
            "BeanManaged".toLowerCase()), "JboAppModule");
    }
    
    /** get the Jbo connection */
    public JboConnection getConnection()
    {
        if (container != null)
            return container.getConnection();

        return null;
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    
    public void addTrigger(TriggerType type, BaseValidator val)
    {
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
            mTriggers = new HashMap<String,DTTrigger>(20);
        }
        // Triggers are keyed by type name, so one trigger per type collects every validator added
        // for it, duplicates included.
        DTTrigger trig = mTriggers.get(typeName);
        if (trig == null)
        {
            trig = new DTTrigger(typeName);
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
        if (! eo.isObjectTable()) return;
        // An object table that is uniquely identified gets nothing added unless its key is
        // Ref-based.
        if (eo.isUniquelyIdentified())
        {
            if (!eo.isRefPKBased()) return;
        }
        
        // add Ref Column on ObjectTable as the first Attribute
        JboEntityAttr eAttr = JboEntityAttr.createRefAttr(app);
        // The Ref attribute is flagged as primary key only when the key is not Ref-based, and only
        // in that case is an OID attribute added after it.
        if (!eo.isRefPKBased()) 
            eAttr.setPrimaryKey(true);
        eAttr.setOwningEntity(eo);
        try {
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
        
        // This runs before the loop, so any Ref or OID attribute it inserts is at the front. The
        // loop must skip those when choosing the first attribute for load mode 1.
        addRefAttribute(this, this.getApplication(), attrs);
        
        for (int i = 0; i < attrs.size(); i++)
        {
            JboEntityAttr attr = (JboEntityAttr) attrs.get(i);
            
            // for object table, set first non ref attribute to BULK_LOAD and the rest to AS_NEEDED
            if (isObjectTable() && !attr.isObjectTableRef() && !attr.isObjectTableOID()) { 
                // Only the first qualifying attribute in list order gets load mode 1. Reordering
                // attrs changes which attribute that is.
                if (bulkLoadAttr == null) {
                  bulkLoadAttr = attr;
                  attr.setAttrLoad((byte) 1);
                }
                else
                  attr.setAttrLoad((byte) 2);
            }
            
            attr.setOwningEntity(this);
        }
    }
    
    public void setAttributesList(ArrayList attrVector)
    {
        // Passing the list already held is a no-op, with no notifications and no re-resolution.
        if (attrVector != attrs)
        {
          notifyBeforeSet("attrVector");
          attrs.setAttributesList(attrVector);
          resolveAttributes();
  
          // The attribute list's change flags are OR-merged into this entity's, so changes made
          // inside the list propagate. processJboChangeEvent resets the list's id to 0 once
          // handled.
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
      ArrayList eoAttrs = getExtendedAttributesList(false);
      // A null attribute yields null without scanning.
      if (attr != null)
      {
        for (int i=0;i<eoAttrs.size();i++)
        {
          JboEntityAttr anAttr = (JboEntityAttr) eoAttrs.get(i);
          // An override attribute matches its super attribute, so a lookup by the inherited
          // attribute finds the override. The first match in list order wins.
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
      if (e.getSource() instanceof JboEntityAttr)
      {
        JboEntityAttr eoAttr = (JboEntityAttr) e.getSource();
        JboEntity owningEO = eoAttr.getOwningEntity();
        // only act if this entity is or extends the attribute's owning entity
        if (this.isa(owningEO))
        {
          // A change to a super attribute is vetoed when this entity overrides it, since the
          // override depends on it.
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
      // Only a generated class with accessors depends on the types of associated entities and
      // linked views; otherwise the decision falls to the superclass.
      if (isClassGenerated() && getGenerateAccessors())
      {
        if (object instanceof JboEntity)
        {
          // Accessor lists are loaded lazily, so they are resolved before being scanned.
          checkLoadResolveAssocAccessors(); // force resolution if not yet done.  
          // For detail associations this entity is the destination, so the source end is checked
          // against the other object. For master associations the destination end is checked.
          for (int i=0 ; i < detailAssocs.size(); i++)
          {
            JboAssociation assoc = (JboAssociation) detailAssocs.get(i);
            JboEntity entity = assoc.getSrcEnd().getOwningEntityNoException();
            // Matching is by identity, not equals.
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
      // Reset after the super call so the list's pending change id is not lost before the entity
      // processes it.
      attrs.changeEventId = 0;
    }

    public String getDBObjectName()
    {
      // A null name is inherited from the super entity, recursively up the chain.
      // isViewObjectBased reads the field directly, so it ignores the inherited name.
      if ((dbObjectName == null) && (getSuperObjectNoException(this) != null))
      {
        return ((JboEntity) getSuperObjectNoException(this)).getDBObjectName();
      }
      return dbObjectName;
    }

    public void setDBObjectName(String objectName)
    {
        // The value is reassigned and listeners are notified unless both the old and new names are
        // non-null and equal, so setting null over null still fires the before and after
        // notifications.
        if ((objectName == null) ||
            ((dbObjectName != null) && !objectName.equals(dbObjectName)) ||
            (dbObjectName == null))
        {
            // the db object is being changed
            notifyBeforeSet(PNAME_dbObjectName);

            dbObjectName = objectName;
            
            // Clearing the object name marks the entity as transient. Setting a name again does
            // not restore isDBTable; only setDBTable does.
            if (objectName == null)
            {
                isDBTable = false;
            }

            // inform any ebo attributes
            for (int i=0; i < attrs.size(); i++)
            {
                JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
                // Every owned attribute gets the new table name, including null, so attribute
                // table names stay in step with this entity's own field.
                attr.setTableName(dbObjectName);
            }

            notifyAfterSetProperty(PNAME_dbObjectName);
        }
    }

    public String getAliasName()
    {
        // With no explicit alias, the alias is derived from the current name on every call, so it
        // follows renames.
        if (aliasName != null)
            return aliasName;
        else
           return JboFileUtil.getAliasName(getName()); 
    }

    public void setAliasName(String aliasName)
    {
        if ( !JboEntityUsage.isValidName(aliasName) )
            JboException.throwException(JboUtil.getIllegalNameErrorMessage(aliasName), this, null);

        // The assignment is skipped only when both old and new aliases are non-null and equal.
        // Validation runs first, so an illegal name never reaches the field.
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
        if ((currentVOBase == null) || (!currentVOBase.equals(voBase)))
        {
          if (voBase != null)
          {
            if (viewObjectBaseRef == null)
            {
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
        if(mPanelSchema == null || value == null || !mPanelSchema.equals(value))
        {
          mPanelSchema = value;
          notifyAfterSetProperty(PNAME_panelSchema);                
        }      
    }

    public void setBindingStyle (int style)
    {
        if (m_bindingStyle != style)
        {
            notifyBeforeSet(PNAME_bindingStyle);
            m_bindingStyle = style;
            notifyAfterSetProperty(PNAME_bindingStyle);
        }
    }

    public int getBindingStyle()
    {
        // -1 means unset. A successful lookup is cached in the field. On failure, or with no
        // application, -1 is returned and the lookup is tried again on the next call.
        if ((m_bindingStyle == -1) && (getApplication() != null))
        {
          // fall back to the default binding style of the connection's SQL builder
          try
          {
            m_bindingStyle = getApplication().getConnection().getSQLBuilder().getDefaultBindingStyle();        
          }
          catch (Exception e)
          {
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
      // Walks up the super entity chain and stops at the first object table, or at an entity with
      // no super entity.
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
      isDBTable=bVal;
    }

    /**
     * @return the kind of database object that this entity objects is based on
     */
    public String getDBObjectType()
    {
      return dbObjectType;
    }
}
