package oracle.jbo.dt.objects;
import java.util.ArrayList;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;

/**
 * JboEntity manages its children (JboAttribute and its subclasses).
 * <p>
 * JboEntity supports reading XML files.
 */
public class JboEntity extends JboObject implements JbiEventSupport, JboSecuredObject
{
  /**
   * Holds the previous full class name. objectChangedAction removes this import from the generated
   * file after a rename.
   */
  protected static String oldFullClassName = null;
  JboAttributeList attrs = new JboAttributeList();
  String dbObjectName = null;
  String dbObjectType = "table";

  String aliasName = null;
  JboObjectReference viewObjectBaseRef = null;

  protected String mPanelSchema = null;

  boolean isPersistent = true;

  boolean isUpdatable = true;

  boolean isRefPKBased = false;
  boolean isObjectTable = false;
  boolean isDBTable = true;

  int mOrgGenFlag = GEN_ACCESSOR;

  // indicate the entity is customized with data security controls.
  boolean mHasDataSecurity = false;

  int mBatchThreshold = 0;

  JboEventSupportUtility mEventSupport = new JboEventSupportUtility(this);
  JboBusEventSupport mBusEventSupport = new JboBusEventSupport(this);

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

  /**
   * -1 means no binding style has been read yet. readContents sets 0, 1 or 2.
   */
  private int m_bindingStyle = -1; // undefined binding style

  public static String PNAME_dbObjectType = "DBObjectType";
  public static String PNAME_dbObjectName = "DBObjectName";

  public static String PNAME_viewObjectBase = "ViewObjectBase";
  public static String PNAME_aliasName = "AliasName";

  public static String PNAME_bindingStyle = "BindingStyle";
  public static String PNAME_batchThreshold = "BatchThreshold";
  public static String PNAME_isPersistent = "IsPersistent";

  public static String PNAME_isUpdatable = "IsUpdatable";

  public static String PNAME_isRefPKBased = "IsRefPKBased";

  public static String PNAME_associationAccessorRetained = "AssociationAccessorRetained";

  public static String PNAME_updateChangedColumns = "UpdateChangedColumns";

  public static String PNAME_codeGenFlag = "CodeGenFlag";
  public static String PNAME_rowClass = "RowClass";
  public static String PNAME_defClass = "DefClass";

  public static String PNAME_collClass = "CollClass";
  public static String PNAME_bluClass = "BLUClass";
  public static String PNAME_superClass = "_superClass";

  public static String PNAME_defSuperClass = "_defSuperClass";
  public static String PNAME_collSuperClass = "_collSuperClass";
  public static String PNAME_bluSuperClass = "_bluSuperClass";

  public static String PNAME_panelSchema = "_panelSchema";

  public static String PNAME_hasDataSecurity = "HasDataSecurity";

  public static String PNAME_effectiveDateType = "EffectiveDateType";

  private JboPermission permission = null;

  public static String ENTITY_XML_SUFFIX = "xeo";

  public static String PNAME_busLogicGroupName = "BusLogicGroupName";
  public static String PNAME_busLogicUnitName = "BusLogicUnitName";

  private String mBusLogicGroupName;
  private String mBusLogicUnitName;

  public static String PNAME_eventNamespace = "EventNamespace";
  public static String PNAME_payloadNamespace = "PayloadNamespace";

  private String mEventNamespace;
  private String mPayloadNamespace;

  protected void addKeysToStructurePane(SysStructureNode objectNode)
  {
    ArrayList exKeys = getKeysList(true);
    ArrayList keys = getKeysList(false);
    // The key group node is created only when at least one key exists. Exported keys are listed
    // before the others.
    if (exKeys.size() > 0 || keys.size() > 0)
    {
      SysStructureNode keyNode = addChildStructureNode(objectNode, Res.getString(124),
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

  /**
   * Removing a business logic group is vetoed while this entity is a business logic unit. Removal
   * of another entity is only passed on when it is this entity's super entity; other entity
   * removals are ignored here.
   */
  public void objectRemoveQuery(JboChangeEvent e) throws VetoException
  {
    JboNamedObject object = (JboNamedObject) e.getSource();
    if (object instanceof JboBusLogicGroup && isBusLogicUnit())
    {
      throw new VetoException(this, object, JboUtil.getDeleteObjectErrorMessage(object, this));
    }
    if (!(object instanceof JboEntity) ||
        object == getSuperObjectNoException(this)) super.objectRemoveQuery(e);
  }

  public void objectRenameQuery(JboChangeEvent e) throws VetoException
  {
    JboNamedObject object = (JboNamedObject) e.getSource();
    // A business logic unit may not have its super entity renamed.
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
    // Vetoes the change when the source entity is already this entity's super entity.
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
      // Only a name change of another object triggers regeneration. Java files are rebuilt, the
      // import of the previous class name is dropped, and the entity is saved. Failures are
      // logged, and super is still notified.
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

  /**
   * True when the object owns the far end of one of this entity's associations: the source end for
   * detail associations, the destination end for master ones. This is always false when accessors
   * are not generated.
   */
  protected boolean isAssocAccessorObject(JboNamedObject object)
  {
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

  /**
   * Ignores exceptAssoc and closed associations. A true result means another live association
   * still exposes an accessor to eo, so the listener on eo must stay.
   */
  protected boolean isEntityListenerNeeded(JboAssociation exceptAssoc, JboEntity eo)
  {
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
    // Listeners are tied to generated accessors. A closed association adds none and removes none.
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
    if (!isArchiveFile())
    {
      addBusLogicGroupListeners();
    }
    super.addObjectListeners();
  }

  public void removeObjectListeners()
  {
    // Business logic group listeners are removed only when canRemoveListeners allows it, and never
    // for archive files. The inherited listeners are always removed.
    if (canRemoveListeners() && !isArchiveFile())
    {
      removeBusLogicGroupListeners();
    }
    super.removeObjectListeners();
  }

  public void removeObject(boolean bFromDisk) throws Exception
  {
    // The application is told a business logic unit is going away before the entity itself is
    // removed.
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
    // The older shared suffix is used instead of "xeo" while old extensions are enabled.
    return bUseOldExtensions ? JboBaseObject.getObjectXMLSuffix() : ENTITY_XML_SUFFIX;
  }

  /**
   * Reads this entity's own properties from its XML element after the inherited ones. Child
   * elements (attributes, keys, validators) are read in readChildren.
   */
  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);

    dbObjectName = xmlDoc.readString(PNAME_dbObjectName);
    // With a database object name the entity maps a table or object table. Without one it is based
    // on a view object, and only that reference is read.
    if (dbObjectName != null)
    {
      // This assignment overwrites the "table" default even when the read gives null. In that case
      // isObjectTable keeps its prior value.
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

    isPersistent = readBoolean(xmlDoc, PNAME_isPersistent, true);

    isUpdatable = readBoolean(xmlDoc, PNAME_isUpdatable, true);

    isRefPKBased = readBoolean(xmlDoc, PNAME_isRefPKBased);

    setAssociationAccessorRetained(readBoolean(xmlDoc, PNAME_associationAccessorRetained));

    setUpdateChangedColumns(readBoolean(xmlDoc, PNAME_updateChangedColumns, true));

    aliasName = xmlDoc.readString(PNAME_aliasName);

    mPanelSchema = xmlDoc.readString(PNAME_panelSchema);

    // isDBTable stays true only when a database object name was read.
    if (dbObjectName == null)
    {
      isDBTable = false;
    }

    // Maps "Oracle" to 1, "OracleName" to 2, and anything else, including no value, to 0. After a
    // read the style is never left at the undefined -1.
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

    // The raw flag is stored before readCodeGenFlag runs. The GEN_DEF and GEN_BLU bits below are
    // tested on whatever mGenFlag holds afterwards.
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
    // Loaded by name, so this string must stay the fully qualified name of JboEntityAttr.
    String attrClassName = "oracle.jbo.dt.objects.JboEntityAttr";
    return JboBaseObject.readChildList(xmlDoc, this, "Attribute", attrClassName, attrs, null);
  }

  protected void readChildren(DefElement xmlDoc)
  {
    super.readChildren(xmlDoc);

    mEventSupport.readEvents(xmlDoc);
    mBusEventSupport.readBusEvents(xmlDoc);

    ArrayList newAttrs = readChildAttrsList(xmlDoc);
    // Attribute failures are logged so the rest of the entity still loads. Every attribute in the
    // list is bound to this entity as owner.
    try
    {
      attrs.setAttributesList(newAttrs);
      for (int i = 0; i < attrs.size(); i++)
      {
        ((JboEntityAttr) attrs.get(i)).setOwningEntity(this);
      }
    } catch (Throwable ex)
    {
      JboUtil.printStackTrace(ex);
    }

    // Keys are read into the exported and imported lists, then registered one by one through
    // addKey.
    ArrayList newKeys = readChildList(xmlDoc, this,
                                      "Key", "oracle.jbo.dt.objects.JboKey",
                                      exportedKeys, importedKeys);
    int i;
    for (i = 0; i < newKeys.size(); i++)
    {
      JboKey key = (JboKey) newKeys.get(i);
      addKey(key);
    }

    ArrayList perm = xmlDoc.getChildrenList("Permission");
    // A permission is kept only when exactly one Permission element exists. None, or several,
    // leaves the entity with no permission.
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
    // The current validator list is passed in before it is cleared. New validators are then added
    // one at a time, so none are left over from a previous read.
    ArrayList newVals = JboValidator.loadValidators(xmlDoc, this, this, mValidators);
    if (mValidators != null)
    {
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

  /**
   * Resolves cross-object references once every object is loaded. Accessors and class names are
   * only marked unresolved here and are worked out on first use.
   */
  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();

    loadResolveReferencesChildren(attrs);
    loadResolveReferencesChildren(exportedKeys);
    loadResolveReferencesChildren(importedKeys);
    loadResolveReferencesXMLForValidators(mValidators);

    mEventSupport.loadResolveReferences(getApplication());

    // A clone keeps its copied original flag. Only a freshly loaded entity records the loaded flag
    // as its original.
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

    // Set first, so that a checkLoadResolveClassNames call reached while the names below are
    // resolved does not start resolution again.
    bInitClassNames = true;

    JboApplication app = getApplication();

    // Each class name is tried against its default of package plus generated name, for example
    // "pkg" and "DeptImpl" give "pkg.DeptImpl". If that yields null, it is retried with the
    // matching super class.
    String defaultRowClass = getPackageName() + "." + getEntityClassName(app, getName());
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
    // ArrayList.clone is shallow. The lists become separate from the source's, but the
    // associations and links they hold are shared.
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
    // The view object base is used only when there is no database object name and a base view
    // exists. Every other case, including a null name without a base, goes to the database path.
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
    // One attribute that fails to add is logged and skipped, so the rest still get added.
    // Attributes are resolved once, after the loop.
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
  
}
