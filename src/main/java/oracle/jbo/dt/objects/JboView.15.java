package oracle.jbo.dt.objects;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.model.XmlModel;
import oracle.jbo.dt.objects.oer.BaseAnnotationProvider;
import oracle.jbo.dt.objects.oer.SDOAnnotationProvider;
import oracle.jbo.dt.system.SysView;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jdevimpl.oereditor.Annotatable;
import org.w3c.dom.Element;

/**
 *  The view object is a convenient way to select a list of attributes from a number of related entity objects.
 *  One or more entity objects may be used by a view object. It is also possible to create views based on 
 *  other views.
 **/
public class JboView extends JboObject implements JboSecuredObject     
{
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
      if (joinType == 2 ||
          joinType == 4)
        return true;

      // another usage joined to this one with join type 3 or 4
      for (int i = 0; i < eoUsages.size(); i++)
      {
        JboEntityUsage usageRef = (JboEntityUsage)eoUsages.get(i);
        String usageRefSrcAlias = usageRef.getSrcAlias();
        // Only usages with both an association and an association end take part in this match.
        if (usageRef.getAssociation() != null && usageRef.getAssociationEnd() != null &&
            eUsage.getAlias().equals(usageRefSrcAlias) &&
            (usageRef.getJoinType() == 3 ||
             usageRef.getJoinType() == 4))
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
                   attr.getUpdateableFlag() != 0)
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
        newAttr.setUpdateableFlag((byte) 0); // disallow updates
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

  /*-----------------------------------------------------------

                        Member Variables
   ------------------------------------------------------------*/
  protected ArrayList usages = new ArrayList(4); // of JboEntityUsageList objects, these are for internal use only
  /**
   * The effective-date code appends to attrs directly, while the other changes go through
   * addAttribute and removeAttribute.
   */
  protected JboAttributeList attrs = new JboAttributeList(); // of JboViewAttr or JboViewAttrManyToOne
  
  // Client people interface support.
  protected boolean bJavaVOClientDirty = false;
  protected boolean bJavaRowClientDirty = false;

  // effective dates
  private boolean mIsEffectiveDated = false;  // default is no effective dates
  /**
   * A byte tri-state read only through isUpdateable.
   */
  private byte                   mUpdateable = -1; // unknown state;
  private JboStaticList          mStaticList = null; // don't instantiate for regular view objects

  // this flag acts as a hack to notify the system that for extended views,
  // we don't want extended views to add the dpc
  // again if parent view already added it, than we do not want to add it again
  // also shows to the system if dpc was higherview only, that dpc will need to be 
  // removed. This is for application time settings to prevent developer from using effectivedates when user turns it off
  private boolean mIsEffectiveDatedAttrAdded = false; 

  // autorefresh
  private boolean mAutoRefresh = false;

  // class names
  protected String       mVOClientClassName   = null;
  protected String       mRowClientClassName  = null;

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
  protected ArrayList linkAccessors = new ArrayList(1); 

  /**
   * Permissions
   */
  protected JboPermission permission = null;

  /**
   * LOV UI hints
   */
  protected JboLOVUIHints mLOVUIHints = null;

  public static String VIEWOBJ_CLIENT_EXTENDS_KEY  = "oracle.jbo.extends.voClient";
  public static String VIEWROW_CLIENT_EXTENDS_KEY  = "oracle.jbo.extends.voRowClient";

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

  private ArrayList<JboViewLogicGroup> mViewLogicGroups=new ArrayList<JboViewLogicGroup>();
  private String mViewLogicGroupName;
  private String mViewLogicUnitName;
}
