package oracle.jbo.dt.objects;

import java.util.ArrayList;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.mom.xml.DefElement;

public class JboView extends JboObject implements JboSecuredObject
{
  protected ArrayList usages = new ArrayList(4);
  protected ArrayList deletedUsages = new ArrayList(2);
  protected JboAttributeList attrs = new JboAttributeList();
  protected ArrayList mCriteria = new ArrayList(4);
  protected boolean bVOExportedMethods = false;
  protected boolean bVOExportLoaded = false;
  protected boolean bJavaVOClientDirty = false;
  protected JboClientInterface mVOClientInterface = new JboClientInterface();
  protected Object jotVOExportIntf = null;
  protected boolean bRowExportClientMethods = false;
  protected boolean bRowExportClientLoaded = false;
  protected boolean bJavaRowClientDirty = false;
  protected JboClientInterface mRowClientInterface = new JboClientInterface();
  protected Object jotRowExportIntf = null;
  protected ArrayList rowClientMethods = new ArrayList(3);
  protected ArrayList deletedRowClientMethods = new ArrayList(2);
  ArrayList mExportedInterfaceBases = new ArrayList(1);
  ArrayList mDeletedExportedInterfaceBases = new ArrayList(1);
  ArrayList mExportedRowInterfaceBases = new ArrayList(1);
  ArrayList mDeletedExportedRowInterfaceBases = new ArrayList(1);
  protected Object jotClientVOClass = null;
  protected Object jotClientRowClass = null;
  protected boolean bSdoDirty = false;
  private boolean mIsEffectiveDatedAttrAdded = false;
  protected String mVOExportIntfClassName = null; 
  protected String mVOClientClassName = null; 
  protected String mRowExportIntfClassName = null; 
  protected String mRowClientClassName = null; 

  // Add caching for link/accessors
  protected ArrayList masterLinks = new ArrayList(4);
  protected ArrayList detailLinks = new ArrayList(4);
  protected ArrayList linkAccessors  = new ArrayList(1);
  protected boolean bLoadedLinkAccessors = true;
  protected JboLOVUIHints mLOVUIHints = null;
  protected JboDeclarativeWhereClause mDeclarativeWhereClause = null;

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

}
