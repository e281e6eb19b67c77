package oracle.jbo.dt.objects;

import java.io.File;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ide.util.IdeUtil;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistable;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.mom.xml.ElementDefElement;
import oracle.jbo.mom.xml.XMLFileLocator;

/**
 * This is the Jbo package object.  The Jbo Package is the mechanism that we
 * use to logically group our design objects (entities, view, association, 
 * viewlinks and app modules).
 */
public class JboPackage extends JboBaseObject
{
  protected String  packageName    = null;

  /**
   * This is set by setContainer(null) and cleared when the package is attached again.
   */
  private transient String  nameForRemoval  = null;
  //  The config file containing the config/connection information
  protected JboConfigFile   configFile     = null;
  protected boolean         useJavaStyleNames = true;
  protected boolean         bArchiveFile   = false;
  protected URL             sourcePathURL = null;
  protected boolean         bNeedXmlUpgrade = false;
  protected ArrayList       mObjects       = new ArrayList();
  protected ArrayList       deletedObjects = new ArrayList();
  protected boolean         bNewPackage    = true;
  protected boolean         bPkgLoading    = false;
  /**
   * This records a needed application save while bPkgLoading is true. It is consumed by
   * checkPackageLoadTypeInfo.
   */
  protected boolean         bSaveAppAfterLoad  = false;
  protected boolean         bXMLObjectSave = true;
  protected boolean         bSubObjectLoad = true;
  
  /**
   * These type flags persist in the application's containee entries, so they can be true before
   * children are loaded.
   */
  protected boolean   mbContainsEO = false;
  protected boolean   mbContainsVO = false;
  protected boolean   mbContainsAM = false;
  protected boolean   mbContainsAS = false;
  protected boolean   mbContainsVL = false;
  protected boolean   mbContainsDO = false;

  public static String    PNAME_packageName = "PackageName";
  public static String    PNAME_separateObjectSave = "SeparateXMLFiles";

  public static String    MNAME_package  = "Package";  
  
  // Initialize a static constent for the default package name.
  public static String    defaultPackageName = "mypackage";
  
  public static String    PACKAGE_XML_SUFFIX = "xpk";
  public static String    DOT_PACKAGE_XML_SUFFIX = "." + PACKAGE_XML_SUFFIX;
  
// -----------------------------------------------------------------
  public JboPackage()
  {
    super();
    bJavaFiles = false;
  }

/**
 * Close all the objects associated with this package.
 */
  public void closeObject()
  {
    // Children are closed before the lists are dropped. Afterwards getChildrenSize, getChild and
    // getAllTypedObjectsMap are the methods that handle the null list.
    resetObject();
    deletedObjects = null;
    mObjects = null;
    super.closeObject();
  }

/**
 * Check if the package is close.
 * @return true if package is closed.
 */
  public boolean isClosed()
  { 
    // All three are null only after closeObject.
    return sysObject == null && mObjects == null && deletedObjects == null;
  }

  public void resetObject()
  {
    JboUtil.closeObjects(mObjects);
    if (deletedObjects != null)
      deletedObjects.clear();
    if (sysObject != null)
      sysObject.resetObject();
    // Clearing bLoaded makes the next checkForLoad read the package again.
    bLoaded = false;    
    bDeleting = false;    
  }
/**
 * Check if the package name is valid.
 * @param pkName package name
 * @return true if package name is valid
 */
  public static boolean isValidPackageName(String pkName)
  {
    // Do a test to see if this is valid
    if ((pkName == null) || (pkName.length() == 0) || (pkName.length() > 150) ||
        !JboNameUtil.isFullNameValid(pkName) || JboFileUtil.isFullNameReservedWord(pkName))
    {
      return false;
    }
    else
    {
      // Extra check to disallow Win32 ComPorts  
      if (JboUtil.isWindows())
      {
        String part;
        while (pkName != null)
        {
           part = JboNameUtil.getFirstPartOfName(pkName);
           // Each dot-separated part is checked on its own. For example "a.com2.b" is rejected
           // while "a.com22.b" is not.
           if (isComPortName(part))  // check if part is com
           {
             return false;
           }
           // The loop ends only when getRemainingPartOfName returns null.
           pkName = JboNameUtil.getRemainingPartOfName(pkName);
        }
      }      
    }    
    return true;
  }

  public static boolean needsTwoDeepPackage(JboApplication app, String pkName)
  {
    // Only a name with a single segment can need a second level, and only when a configured
    // sub-package name starts with a dot.
    if (pkName.indexOf('.') < 0) 
    {
      // verify the settings
      if ((JboBaseObject.getClientProxySubPackageName(app).charAt(0) == '.') ||
          (JboBaseObject.getExportIntfSubPackageName(app).charAt(0) == '.'))
      {
        return true;
      }
    }    
    return false;
  }
/**
 * Check if part is a com port name.
 * @param part package name/sub-package
 * @return true if package/sub-package is a winnt com port 
 */
  protected static  boolean isComPortName(String part)
  {
    // Only four-character parts are checked, in any case. For example "COM3" and "com0" match,
    // while "com" and "com10" do not.
    if ( (part.length() == 4) && (part.toLowerCase().startsWith("com"))  )
    {
      int val = Character.getNumericValue(part.charAt(3));
      // getNumericValue gives 10 or more for letters, so only a digit in the fourth position
      // matches.
      return  (val >=0 && val <= 9);      
    }
    else
      return false;
  }
/**
 * Add a child object to this package.
 * @param object object to be added to this package.
 */
  public void addChild(JboBaseObject object)
  {
    checkForLoad();
    // Adding an object that is already a child does nothing. Names are checked only when the
    // object has a name.
    if (!getObjectsList().contains(object))
    {
      boolean bContains = isAddChildAllowed(object); 
      if (bContains)
      {
        // The name check runs before the object is detached from its old container, so a rejected
        // object stays where it was.
        if ((object.getName() != null) && !addChildNameCheck(object))
        {
          JboException.throwException(Res.getString(Res.NAMEERROR) + "  " + object.getName(), this, null);
        }
        
        JboPackage cont = object.getContainer();
        if ((cont != null) && (cont != this))
        {
          cont.removeChild(object);
        }
        addChildInternal(object);
        
        processChildAddedEvent(object);
      }
      else
      {        
        Object[] args = {object.getName(), getPackageName()};
        JboException.throwException(Res.format(Res.ADDCHILDERROR, args), this, null);
      }
    }
  }
  
/**
 * Implementation method to add a child object.  
 * This doesn't invoke the dirty notification or naming checks.
 * @param object to be added to this package
 */
  private void addChildInternal(JboBaseObject object)
  {
    mObjects.add(object);
    object.setContainer(this);    
    // Adding a non-application child outside a package load marks the package loaded, so
    // checkForLoad will not then load it from its XML file.
    if (!bPkgLoading && !bLoaded && !(object instanceof JboApplication)) // we add the first ap to check the dir
    {
      // Signify that this package is now loaded 
      bLoaded = true;
    }

    // Type flags are updated for both user adds and load-time adds.
    checkObjectTypeInfoAdd(object);
  }
  
  /**
   * Check to see if the subclass allows the addChild to happen
   * @param object to be added
   * @return true if allowed
   */
  protected boolean isAddChildAllowed(JboBaseObject object)
  {
    // Packages can never be added as children through addChild. A read-only package accepts
    // children only while it is loading.
    return !(object instanceof JboPackage) && (bPkgLoading || !isReadOnly());
  }
  
  /**
   * Checks to see if any validation needs to be done prior to
   * adding a child
   * @param baseobject to be added
   * @return true if everything is ok.
   */                   
  protected boolean addChildNameCheck(JboBaseObject object)
  {
    // Names are not checked while loading, so objects read from disk are never rejected as
    // duplicates.
    if (!isLoading() && !isUniqueChildName(object.getName()))
      return false;
    return true;
  }
  
/**
 * Remove a child object from this package.
 * @param object to be removed
 */
  public void removeChild(JboBaseObject object)
  {
    if (mObjects.contains(object))
    {
      // For this class notifyBeforeSet forwards only when checkReloadOnDirty returns true, and
      // here that is never the case.
      notifyBeforeSet("");
      // The object is removed from the list before the type flags are checked, because
      // checkObjectTypeInfoRemove scans the remaining children.
      mObjects.remove(object);
      object.setContainer(null);    
      // Removed objects are kept until the next saveObject clears this list.
      deletedObjects.add(object);

      notifyAfterSetProperty("");
      checkObjectTypeInfoRemove(object);
      sysObject.removeChildNode(object);
      
      processChildRemovedEvent(object);
    }
  }
/**
 * Check if this pacakge has a child object type.
 * @return true if package has an entity, view, appmodule, association, domain,
 * viewlink in this package.
 */
  public boolean hasSomething()
  {
    // The flags can be set from a containee reference before any child is loaded.
    return (mbContainsEO | mbContainsVO | mbContainsAS | mbContainsVL | mbContainsAM | mbContainsDO);
  }
/**
 * Check if package has entities.
 * @return true if package has an entity.
 */
  public boolean hasEntities()
  {
    return mbContainsEO;
  }
/**
 * Check if package has associations.
 * @return true if package has an association.
 */
  public boolean hasAssociations()
  {
    return mbContainsAS;
  }
/**
 * Check if package has views.
 * @return true if package has a view.
 */
  public boolean hasViews()
  {
    return mbContainsVO;
  }
/**
 * Check if package has viewlinks.
 * @return true if package has a view link.
 */
  public boolean hasViewLinks()
  {
    return mbContainsVL;
  }
/**
 * Check if package has appmodules.
 * @return true if package has an appmodule.
 */
  public boolean hasAppModules()
  {
    return mbContainsAM;
  }
/**
 * Check if package has domains.
 * @return true if package has a domain.
 */
  public boolean hasDomains()
  {
    return mbContainsDO;
  }
  
  protected void checkObjectTypeInfoAdd(JboBaseObject object)
  {
    boolean bContentsDirty = false;
    if (object instanceof JboEntity)
    {
      // bContentsDirty is true only the first time a type appears in the package. Only then does
      // the application need saving.
      bContentsDirty = !mbContainsEO;
      mbContainsEO |= true;
    }
    else if (object instanceof JboView)
    {
      bContentsDirty = !mbContainsVO;
      mbContainsVO |= true;
    }
    else if (object instanceof JboAppModule)
    {
      bContentsDirty = !mbContainsAM;
      mbContainsAM |= true;
    }
    else if (object instanceof JboAssociation)
    {
      bContentsDirty = !mbContainsAS;
      mbContainsAS |= true;
    }
    else if (object instanceof JboViewLink)
    {
      bContentsDirty = !mbContainsVL;
      mbContainsVL |= true;
    }
    else if (object instanceof JboDomain)
    {
      bContentsDirty = !mbContainsDO;
      mbContainsDO |= true;
    }    
    // getApplication() must not be null here. During a package load the save is deferred through
    // bSaveAppAfterLoad.
    if ((bContentsDirty) && !getApplication().isSaving())
    {
      if (bPkgLoading)
        bSaveAppAfterLoad = true;
      else
        saveAppObjectTypeInfo();
    }
  }
  
  /** Do the XML Tag "Add" and optionally save the change on the app.
   * @param xmlTagName
   * @param bSaveChanges
   * @return
   */
  public boolean checkObjectTypeInfoAdd(String xmlTagName, boolean bSaveChanges)
  {
    boolean bContentsDirty = false;
    // These tag names match the ones read in readChildren and passed to getAllTypedObjects.
    if (xmlTagName.equals("Entity"))
    {
      bContentsDirty = !mbContainsEO;
      mbContainsEO |= true;
    }
    else if (xmlTagName.equals("ViewObject"))
    {
      bContentsDirty = !mbContainsVO;
      mbContainsVO |= true;
    }
    else if (xmlTagName.equals("AppModule"))
    {
      bContentsDirty = !mbContainsAM;
      mbContainsAM |= true;
    }
    else if (xmlTagName.equals("Association"))
    {
      bContentsDirty = !mbContainsAS;
      mbContainsAS |= true;
    }
    else if (xmlTagName.equals("ViewLink"))
    {
      bContentsDirty = !mbContainsVL;
      mbContainsVL |= true;
    }
    else if (xmlTagName.equals("Domain"))
    {
      bContentsDirty = !mbContainsDO;
      mbContainsDO |= true;
    }    
    if ((bContentsDirty) && bSaveChanges && !getApplication().isSaving())
    {
      if (bPkgLoading)
        bSaveAppAfterLoad = true;
      else
        saveAppObjectTypeInfo();
    }
    // The result tells whether the flag was newly set, even when bSaveChanges is false and nothing
    // was saved.
    return bContentsDirty;
  }
  
  protected void checkObjectTypeInfoRemove(JboBaseObject object)
  {
    // The flag is cleared only when no remaining child is of the removed object's class or a
    // subclass of it.
    if (!checkObjectTypeInfoRemove(object.getClass()))
      return;
    
    if (object instanceof JboEntity)
    {
      mbContainsEO = false;
    }
    else if (object instanceof JboView)
    {
      mbContainsVO = false;
    }
    else if (object instanceof JboAppModule)
    {
      mbContainsAM = false;
    }
    else if (object instanceof JboAssociation)
    {
      mbContainsAS = false;
    }
    else if (object instanceof JboViewLink)
    {
      mbContainsVL = false;
    }
    else if (object instanceof JboDomain)
    {
      mbContainsDO = false;
    }    
    saveAppObjectTypeInfo();
  }
  /** 
   * Save the top most application upon adding an object.
   */
  protected void saveAppObjectTypeInfo()
  {
    JboApplication app = getApplication();
    
    // Only the application that directly contains this package is saved, and never while it is
    // already saving, so nested saves do not start.
    if ( app != null && app == getContainer() && !app.isSaving())
    {
      try
      {
        // The empty before/after notifications mark the application changed so that doSaveObject
        // writes it.
        app.notifyBeforeSet("");
        app.notifyAfterSetProperty("");
        app.doSaveObject();
      }
      catch(Exception ex)
      {
        // Save errors are shown to the user and not propagated to the add or remove that caused
        // them.
        app.errorMessageBox(Res.getString(Res.SAVEERRORMSG), ex);        
      }
    }
  }
/**
 * check the children and after removal if object type is ok.
 * @param objClass class
 * @return true if there is no other children of that class 
 */
  protected boolean checkObjectTypeInfoRemove(Class objClass)
  {
    // Check to see if we can remove the type info without having to save the package again
    // We can only remove the fact that we contain a particular object type if there are no
    // other such object types in the package.
    JboBaseObject testObj;
    for (int i=0; i<mObjects.size(); i++)
    {
      testObj = (JboBaseObject) mObjects.get(i);
      // isAssignableFrom also counts children whose class is a subclass of objClass.
      if (objClass.isAssignableFrom(testObj.getClass()))
        return false;
    }
    
    return true;
  }

  public void processChildAddedEvent(JboBaseObject object)
  {
    JboApplication app = getApplication();
    if ((app != null) && (app.containerActionAdapter != null))
    {
      app.containerActionAdapter.dispatchChildAddedAction(this, object);
    }
  }
/**
 * Process a change event on the old name of the child object.
 * @param object child object
 * @param oldName old name of child object
 */
  protected void processChildRenamedEvent(JboBaseObject object, String oldName)
  {
    JboApplication app = getApplication();
    if ((app != null) && (app.containerActionAdapter != null))
    {
      app.containerActionAdapter.dispatchChildRenamedAction(this, object, oldName);
    }
  }
/**
 * Process a even on childobject being removed.
 * @param object
 */
  protected void processChildRemovedEvent(JboBaseObject object)
  {
    JboApplication app = getApplication();
    if ((app != null) && (app.containerActionAdapter != null))
    {
      app.containerActionAdapter.dispatchChildRemovedAction(this, object);
    }
  }
/**
 * Process a UI event on package being loaded.
 */
  protected void processPackageLoadedEvent()
  { 
    JboApplication app = getApplication();
    if ((app != null) && (app.containerActionAdapter != null))
    {
      app.containerActionAdapter.dispatchPackageLoadedAction(this);
    }
        
    for (int i=0; i < mObjects.size(); i++)
    {
      JboBaseObject obj = (JboBaseObject) mObjects.get(i);      
      // Dirty flags set while reading children are cleared once the load is announced.
      obj.setDirty(false);
      obj.resetDirtyFlagOnChildren();
    }
  }
/**
 * Check if the import is secondary import (like importing imported)
 * @return true if this is an import of an import.
 */
  public boolean isSecondaryImport()
  {
    // Find out if this app is reached via import of import
    JboPackage container = getContainer();
    if (container != null && container instanceof JboApplication)
    {
      // now look up two levels
      JboApplication app2 = ((JboApplication)container).getParentApp();
      // The container application's parent must itself have a parent.
      if (app2 != null)
      {
        JboApplication app3 = app2.getParentApp();
        if (app3 != null)
        {
          return true;
        }
      }
    }
    return false;
  }

/**
 * Get a children list in this package.
 * @return list iterator.
 */
  protected Iterator getObjectsListIterator()
  {
    return getObjectsList().iterator();
  }
  
  public int getChildrenSize()
  {
    if (mObjects != null)
      return mObjects.size();
    else 
      return 0;
  }
  
  public JboBaseObject getChild(int index)
  {
    if (mObjects != null)
      return (JboBaseObject) mObjects.get(index);
    else
      return null;
  }
     
/**
 * Returns the objects list of this package.
 * @return 
 */
  public ArrayList getObjectsList()
  {
    // This is the live list. Changes made through it skip the container link, type flags and
    // events.
    return mObjects;
  }
  
/**
 * Returns the local objects list.
 * @return
 */
  public ArrayList getLocalObjectsList()
  {
    return mObjects;
  }

/**
 * Get a vector of children objects of this package.
 * @return vector of objects
 */  
  protected Vector getObjects()
  {
    return JboUtil.convertArrayListToVector(getObjectsList());
  }
  
  /**
   * This is a NON-updateable static copy of the children vector.
   * @return a vector of the children
   */
  public Vector getChildVector()
  {
    return getObjects();
  }
  
  /** Get a static copy of this node's children (note it's lazy loaded)
   * @return a static copy of the children, as an array */
  public JboBaseObject[] getChildren()
  {
    // Loads the package first, then returns a copy that does not follow later changes.
    checkForLoad();
    ArrayList objs = getObjectsList();
    return (JboBaseObject[])objs.toArray(new JboBaseObject[objs.size()]);
  }
  /**
   * Returns a list of events object names for all the objects in this package.  The object names
   * contained in this vector of strings is of the form of the full name of the object followed
   * by the event name.  
   * @return list of event names.
   */
  public synchronized Vector getEventNames()
  {
    return JboUtil.convertArrayListToVector(getEventNamesList());
  }
  
  public ArrayList getEventNamesList()
  {
    int childSize = getChildrenSize();
    ArrayList vec = new ArrayList(childSize);
    Object obj;
    JboObject jboObj = null;
    String[] strArr;
    String objName = null;
    for (int i=0; i<childSize; i++)
    {
       obj = getChild(i);
       // Sub-packages are followed recursively. Only entities add names, in the form
       // "model.Dept.Changed" for entity "model.Dept" and event "Changed".
       if (obj instanceof JboPackage)
       {
          ArrayList cVec =  ((JboPackage)obj).getEventNamesList();
          for (int j=0; j<cVec.size(); j++)
             vec.add(cVec.get(j));
       }
       else if (obj instanceof JboEntity)
       {
          jboObj = (JboObject)obj;
          strArr  = ((JboEntity)jboObj).getEventNames();
          objName =jboObj.getFullName();
          for (int j=0; j<strArr.length; j++)
             vec.add(objName  + "." + strArr[j]);
       }
    }
    return vec;
  }

/**
 * Override method from the JboBaseObject.
 * @param baseName name for check
 * @return return true if this name is unique.
 */
  public boolean isUniqueChildName(String baseName)
  {    

    // The package is loaded first so unloaded children take part in the uniqueness check.
    checkForLoad();
    boolean bRet = super.isUniqueChildName(baseName);
    
    if (bRet)
      bRet = !JboUtil.isWindowsReservedName(baseName);
    
    if (bRet)
    {
      // The name must not equal (case-sensitive) the name of a local object
      for (int i=0; i<mObjects.size(); i++)
      {
        JboNamedObject obj = (JboNamedObject) mObjects.get(i);
        if (obj.getName() != null && obj.getName().equals(baseName))
        {
          return false;
        }
      }
    }
    if (bRet)
      bRet = JboUtil.isUniqueName(this, getObjectsList(), baseName, null, false);
    
    return bRet;
  }
  
  /**
 * Finds a named object contained in this package, loading the package
 * first if needed.
 * @param name
 * @return the object to return
 */
  public JboNamedObject findContainedObjectByName(String name)
  {
    // Compare the passed name with this object
    if (name.equals(getName()))
    {
      return this;
    }

    //Make sure that we are loaded
    if (!bLoaded && !bPkgLoading && !isDeleting())
    {
      JboApplication.appLoadDiagnosticMsg( "PackageLoad: " + getPackageName() + " for findContainedObjectByName: " + name);
    }
    checkForLoad();
    return findNamedObjectInList(getObjectsList(), name);
  }

  /**
   * This needs to be called to make sure this object is loaded.
   */
  public void checkForLoad()
  {
    // Loading is skipped when already loaded, while a load is running (which stops re-entrance)
    // and while deleting.
    if (!bLoaded && !bPkgLoading && !isDeleting())
    {        
      try
      {
        loadFromXMLFile();
      }
      catch (Throwable ex)
      {
        JboApplication app = getApplication();
        if (app != null)
        {
          if ((ex instanceof JboReferenceException) && (ex.getMessage() != null))
          {
            SysIde.getInstance().addStatusLogMessage(ex.getMessage());
            ex.printStackTrace();
          }
          else
          {
            String msg = JboUtil.getLoadExceptionMessage(getApplication(), ex);
            SysIde.getInstance().addStatusLogMessage(msg);
            ex.printStackTrace();          
          }
        }
        else
        {
          ex.printStackTrace();  
        }
      }
    }    
  }
  
/**
 * Remove java files for this package and any children.
 */
  protected void removeGeneratedChildrenFiles()
  {  
    for(int i=0; i < mObjects.size(); i++)
    {
      JboBaseObject object = (JboBaseObject) mObjects.get(i);
      object.removeJavaFiles(SysIde.getInstance().isDynamicPathProject(getApplication().getIdeProject()), false);
      if (object instanceof JboPackage)
      {
        ((JboPackage)object).removeGeneratedChildrenFiles();
      }
    }
  }
  
  /**
  * See if an object uses Java Save.  This defaults to false for all
  * objects.
  * @return true if the object uses java save.
  */
  public boolean isJavaSaveEnabled()
  {
    return false;
  }
/**
 * Check if this is new package.
 * @return true if package id new.
 */
  public boolean isNewPackage()
  {
    return bNewPackage;
  }
  public boolean checkSourceControlCheckOut()
  {
    return true;
  }
  public void saveAllDirtyObjects() throws Exception
  {
    if (isLoaded())
    {
      // The package itself is saved first, then each dirty child separately.
      if (isXMLDirty() || isDirty())
        saveObject(false, false);
      for (int i=0; i<mObjects.size(); i++)
      {
        JboBaseObject obj = (JboBaseObject) mObjects.get(i);
        if (obj.isXMLDirty() || obj.isDirty())
          obj.saveObject(false,false);
      }        
    }
  }
/**
 * save this package and all children.
 * Save method to save the object.
 * @param bChildren if save children.
 * @param bRelatedObjects if true save objects that are <owned> by this object (like in view have
 * view-objects that are linked together.  Saving the master means saving all the sub objects).
 * @param bCheckXMLDirty if true check if xml is dirty.
 * @param undoText Name of undo operation
 * @throws Exception exception is thrown if error.
 */  
  public void saveObject(boolean bChildren, boolean bRelatedObjects, boolean bCheckXMLDirty,
                         String undoText) throws Exception
  {
    // An unloaded package is not written, so a package whose children were never read cannot be
    // saved with an empty child list.
    if (!bLoaded)
      return;

    try
    {
      deletedObjects.clear();
      if (bChildren)
      {
        for (int i=0; i<mObjects.size(); i++)
        {
          JboBaseObject object = (JboBaseObject) mObjects.get(i);
          object.saveObject(true, false, bCheckXMLDirty, undoText);
        }
      }
      super.saveObject(bChildren, bRelatedObjects, bCheckXMLDirty, undoText);
    }
    finally
    {
      // bNewPackage is cleared even when the save throws.
      bNewPackage = false;
    }
  }
  
  /**
   * The package is always saveable unless the application saves package XML files.
   * @return true if this XML needs to be saved.
  */
  public boolean isSaveable()
  {
    // When the application does not save package XML files, the package is always saveable.
    if (getApplication().isSavePackageXMLFiles())
      return super.isSaveable();
    else
      return true;
  }
  
  /**
   * A dynamic package is only saved if its XML file exists or, in Kava,
   * if package XML files are saved.
  */
  public void saveToXMLFile()
  {
    URL xmlURL = getXMLFileURL();
    if (!isDynamicPackage() || SysIde.getInstance().fileExists(xmlURL) 
        || (JboUtil.isKavaEnvironment() && getApplication().isSavePackageXMLFiles()))
    {
      super.saveToXMLFile();  
    }
  }
  
  /**
   * Over-ridden to support Dynamic packages.
   * @return
  */
  public URL findLoadXMLFileURL()
  {
    if (!isDynamicPackage())
    {
      return super.findLoadXMLFileURL();
    }
    
    // Dots become path separators. For example "model.sales" becomes "model/sales" on a system
    // that uses "/".
    String packageDir = packageName.replace('.', File.separatorChar);
    URL srcPathURL = getSourcePathURL();
    // a package in an existing jar keeps its XML file URL
    if ((SysIde.getInstance().isJarURL(srcPathURL)) && (SysIde.getInstance().fileExists(srcPathURL)))
    {
      return getXMLFileURL();  
    }
    URL dirURL = JboFileUtil.createFileURL(srcPathURL, packageDir);
    
    if (!SysIde.getInstance().fileExists(dirURL)) 
    {
      // search all source paths
      ArrayList urls = getApplication().getSourcePathURLs();
      if (urls != null)
      {
        for (int i = 0; i < urls.size(); i++) 
        {
          URL srcURL = (URL) urls.get(i);
          dirURL = JboFileUtil.createFileURL(srcURL, packageDir);
          if (SysIde.getInstance().fileExists(dirURL)) 
          {
            // setSourcePathURL also sets the archive flag from the URL, so this search can change
            // isArchiveFile.
            setSourcePathURL(srcURL);
            break;
          }
        }
      }
    }
    return getXMLFileURL();
  }
  
  /**
   * Override the save to java method to check for sub objects that 
   * need to be saved.
   *
   * @param bChildren if save children.
   * @param bRelatedObjects if true save objects that are <owned> by this object
   * (like in view have view-objects that are linked together. Saving the master means saving all the sub objects)
   */
  public void saveToJavaFile(boolean bChildren, boolean bRelatedObjects) throws Exception
  {
    // Read-only and unloaded packages never write Java files.
    if (!bLoaded || isReadOnly())
      return;

    super.saveToJavaFile(bChildren, bRelatedObjects);
    
    // if we save related objects we need to make the package dirty so it an get in
    if (bRelatedObjects || bChildren)
      setXMLDirty(true);
  }
  
  /**
   * Upgrade the all objects in this package. 
   */
  public void upgradeAll() throws Exception
  {
    // With no sysObject the upgrade is logged and skipped, not thrown.
    if (sysObject == null)
    {
      new JboException("Upgrading an object with null sysObject. "+getFullName(),this,null).printStackTrace();
      return;
    }
    removeOldPackageNode();
    // Read-only packages only have their old node removed and are not upgraded.
    if (!isReadOnly())
    {
      Object cursor = SysIde.getInstance().enableWaitCursor(SysIde.getIdeFrame(), true, null);
      try
      {
        super.upgradeAll();
        SysIde.getInstance().setStatusMessage(Res.getString(Res.UPDATING), getPackageName());
        boolean bConfigSave = upgradeChildObjects();
        JboConfigFile cfgFile = getConfigFile();
        if (cfgFile != null)
          bConfigSave |= cfgFile.migrateConnections(getApplication());
        if (bConfigSave)
          saveConfigFile();
      }
      catch (Exception ex)
      {
        throw ex;
      }
      finally
      {     
        SysIde.getInstance().setStatusMessage(Res.getString(Res.DONELOADING), getPackageName());
        JbuUtil.DiagnosticMsg(Res.getString(Res.DONELOADING) + " " + getPackageName() + " (" + getObjectTypeName() + ")");
        // bPkgLoading is cleared here too, so an upgrade cannot leave the package marked as
        // loading.
        bPkgLoading = false;
        SysIde.getInstance().enableWaitCursor(SysIde.getIdeFrame(), false, cursor);
      }
    }    
  }  
  
  /**
   * Upgrade this sub objects during package upgrade.
  */
  protected boolean upgradeChildObjects()
  {
    ArrayList ams = new ArrayList();
    {
      for (int i=0; i<mObjects.size(); i++)
      {
        JboBaseObject obj = (JboBaseObject) mObjects.get(i);
        if (obj.needUpgrade())
        {
          try
          {
            obj.upgradeAll();
            if (obj instanceof JboAppModule)
              ams.add(obj);
          }
          catch (Throwable ex)
          {
            ex.printStackTrace();  
          }
        }
      }
    }
    boolean bConfigSave = false;
    // Remote classes are upgraded only after every child has been upgraded. A failure on one child
    // is printed and the rest continue.
    for (int i=0; i<ams.size(); i++)
    {
      JboAppModule am = (JboAppModule) ams.get(i);
      try
      {
        am.upgradeRemoteClass();
        // True as soon as one app module upgrade succeeds, which makes upgradeAll save the config.
        bConfigSave = true;
      }
      catch (Throwable ex)
      {
        ex.printStackTrace();  
      }
    }    
    return bConfigSave;
  }    
  /**
   * Remove the old package node.
   */
  protected void removeOldPackageNode()
  {
    getSysObject().removeOldPackageNode();
  }

  public boolean isXMLDirty()
  {
    // When children are stored inside the package file, a dirty child makes the package dirty,
    // because the package file must be rewritten.
    if (!isXMLSeparateObjectSave())
    { 
      for (int i=0; i<mObjects.size(); i++)
      {
        JboBaseObject object = (JboBaseObject) mObjects.get(i);
        if (object.isXMLDirty()) return true;
      }      
    }
    return super.isXMLDirty();
  }
  /**
   * Return true if the objects of this package are saved in separate XML files.
   * 
   * @return 
   */
  public boolean isXMLSeparateObjectSave()
  {
    return bXMLObjectSave;
  }

  /**
   * Set package object save flag.
   * 
   * @param bPkg 
   */
  public void setXMLSeparateObjectSave(boolean bPkg)
  {
    bXMLObjectSave = bPkg;
    setDirty(true);
  }
  
  /**
   * Overridden only to pass Package as the container since this is 
   * the Object/Package that contains Entities/Application Module.
   * 
   * @return 
   */
  public JboPackage getXMLContainer()
  {
    return this;
  }

  /**
   * Overridden to pass Package name as the class name for the
   * XML.
   * 
   * @return 
   */
  protected String getXMLClassName()
  {
    return getName();
  }

  /**
   * Non-API method to save the XML file used by run-time.
   */
  public void saveRTXMLFiles()
  {
    super.saveRTXMLFiles();

    for (int i = 0; i < mObjects.size(); i++)
    {
      JboBaseObject obj = (JboBaseObject) mObjects.get(i);
      // Children write their own runtime files only when saved separately. Sub-packages always
      // write theirs.
      if ((obj instanceof JboPackage) || isXMLSeparateObjectSave())
        obj.saveRTXMLFiles();
    }
  }

  /**
   * Save the run-time objects for this package
   */
  public void saveRTXMLFile()
  {
    super.saveRTXMLFile();
    
    if (isXMLSaveEnabled() && !isArchiveFile())
      saveConfigFile();
    // The config file is copied to the output location whenever this package has one.
    // getConfigFile only creates it when an app module child exists.
    JboConfigFile config = getConfigFile();
    if (config != null)
    {
      JboFileUtil.copyFile(JboConfigFile.getConfigFileURL(this), getOutputXCFGFileURL());    
    }
  }
    
  public URL getOutputXCFGFileURL()
  {
    JboApplication app = getApplication();
    return JboFileUtil.getFileURL(app.getOutputDirectoryURL(), getCommonPackageName(), "bc4j", "xcfg");    
  }
  
  protected void addStructurePaneNodes(SysStructureNode topNode)
  {
    addStructurePanePackageNode(topNode);
    super.addStructurePaneNodes(topNode);
  }
  
  protected void addStructurePanePackageNode(SysStructureNode topNode)
  {
    SysStructureNode pkgNode = addChildStructureNode(topNode, Res.getString(Res.PACKAGENODE), 16);
    addChildStructureNode(pkgNode, getPackageName(), 9);
  }
  
  public void addMiddleTierDeployFiles(SysStructureNode fileNode)
  {
    // Deploy files are added only when dynamic packages are used.
    if (bDynamicPackages)
      super.addMiddleTierDeployFiles(fileNode);
  }
  
  public boolean isUseJavaStyleNames()
  {
    return useJavaStyleNames;
  }
  
  public boolean isLoaded()
  {
    return bLoaded;
  }

  public boolean isLoading()
  {
    return bLoading;
  }
  
  /**
   *  Resolve the object references of all children, then of this package.
   */
  protected void resolveObjectReferences()
  {
    int childSize = getChildrenSize();    
    for (int i=0; i < childSize; i++)
    {
      // A failure in one child is ignored so the remaining children still resolve. The package
      // resolves its own references last.
      try
      {
        JboBaseObject obj = getChild(i);
        obj.resolveObjectReferences();
      }
      catch (Exception ex)
      {
        //continue looking
      }
    }
    super.resolveObjectReferences();   
  }
  
  
  public void resetDirtyFlagOnChildren()
  {
  }
  
/**
 * Load the package from XML file.  For the JboPackage this method
 * ignores the bPkgLoading flag so you can force load the package.
 * @throws Exception
 */
  public void loadFromXMLFile() throws Exception
  {
    try
    {
      super.loadFromXMLFile();
    }
    finally
    {
      // The package counts as loaded even when the load fails, so it is not loaded again.
      bLoaded = true;
    }
  }
/**
 * Get package prefix for XML suffix.
 * @return
 */
  public String getXMLSuffix()
  {
    return getObjectXMLSuffix();
  }
  
  public static String getObjectXMLSuffix()
  {
    // The package file suffix is "xpk" unless old extensions are in use.
    return bUseOldExtensions ? JboBaseObject.getObjectXMLSuffix() : PACKAGE_XML_SUFFIX;
  }
  
  public boolean isDynamicPackage()
  {
    // Applications are never dynamic packages, and no package is dynamic when MDS is enabled.
    return (bDynamicPackages && !(this instanceof JboApplication) && 
            !SysIde.getInstance().isMDSEnabled());
  }
  
  public void resetXMLEncoding()
  {
    String defaultEncoding = IdeUtil.getIdeIanaEncoding();
    for (int i=0; i < mObjects.size(); i++)
    {
      JboBaseObject obj = (JboBaseObject) mObjects.get(i);
      String encoding = obj.getXMLEncoding();
      // Only children whose stored encoding differs from the IDE default are reset and saved. A
      // save failure is printed and the loop goes on.
      if (encoding != null && !encoding.equals(defaultEncoding))
      {
        obj.resetXMLEncoding();
        try
        {
          obj.saveObject(false, false);
        }
        catch(Exception ex)
        {
          ex.printStackTrace();          
        }
      }
    }
    // The encoding is read before super.resetXMLEncoding changes it, so the test below compares
    // the old value with the IDE default.
    String encoding = getXMLEncoding();
    super.resetXMLEncoding();
    if (encoding != null && !encoding.equals(defaultEncoding))
    {
      try
      {
        saveObject(false, false);
      }
      catch(Throwable ex)
      {
        ex.printStackTrace();          
      }
    }
  }
  
  public void loadFromXMLFile(URL xmlFileURL, Reader reader) throws Exception
  {
    loadFromXMLFile(xmlFileURL, reader, isDynamicPackage());
  }

  public void loadFromXMLFile(URL xmlFileURL, Reader reader, boolean bDynamicPackage) throws Exception
  {
    bPkgLoading = true;
    bSaveAppAfterLoad = false;
    Object cursor = null;
    // The wait cursor is only shown when loading on the Swing event thread.
    if (SwingUtilities.isEventDispatchThread())
    {
      cursor = SysIde.getInstance().enableWaitCursor(SysIde.getIdeFrame(), true, null);
    }
    try
    {
      // Node updates stay off for the whole load. They are turned back on in finally only if a
      // sysObject exists.
      setJboNodeUpdateEnable(false, false);
      bLoaded = false;
      if (!bDynamicPackage)
        super.loadFromXMLFile(xmlFileURL, reader);
      else
      {
        loadObjectsFromXMLFiles();
        finishObjectsLoad();
      }
    }
    catch (JboException ex)
    {
      throw ex;
    }
    finally
    {
      // The package is marked loaded and no longer new even if the load failed,
      // so that later queries do not trigger the load again.
      SysIde.getInstance().setStatusMessage(Res.getString(Res.DONELOADING), getPackageName());
      JbuUtil.DiagnosticMsg(Res.getString(Res.DONELOADING) + " " + getPackageName() + " (" + getObjectTypeName() + ")");
      // The flags are reset in finally, so a failed load is not retried by checkForLoad and a
      // later load is not blocked by bPkgLoading.
      bNewPackage = false;    
      bLoaded = true;
      bPkgLoading = false;
      
      if (cursor != null)
        SysIde.getInstance().enableWaitCursor(SysIde.getIdeFrame(), false, cursor);
      if (sysObject != null)
        setJboNodeUpdateEnable(true, false);
    }
  }
/**
 * Set flag that this package is in middle of sub-object loading.
 * @param bLoad if true package is loading sub-objects.
 */
  public void setSubObjectLoad(boolean bLoad)
  {
    bSubObjectLoad = bLoad;
  }
/**
 * Load from XML model file.  
 * @param xmlDoc xml def element of the model xml file.
 */
  protected void loadFromXMLFile(DefElement xmlDoc)
  {
    bPkgLoading = true;
    super.loadFromXMLFile(xmlDoc);
    
   // When bSubObjectLoad is false the caller must run finishObjectsLoad itself, otherwise children
   // are never read and references are never resolved.
   if (bSubObjectLoad)   
    finishObjectsLoad();
  }

/**
 * Load the sub-objects for this package.  The sub-objects may reside in
 * separate files or all in the package.xpk file.  The sub0-objects are 
 * resolved and references created.
 */
  protected void finishObjectsLoad()
  {
    JboBaseObject object = this;
    JboException exx = null;
    try
    {
      // Clones skip reading children. They are filled by loadBeginCopyTo instead.
      if (!bCloned)
      {
        sysObject.loadXMLChildNodes();
        
        for (int i=0; i < mObjects.size(); i++)
        {
          object = (JboBaseObject) mObjects.get(i);
          if (!(object instanceof JboPackage))
          {
            // Only separately saved children have their own files. On reload, children that are
            // already loaded are not read again.
            if (isXMLSeparateObjectSave() && (!bInReload || !object.isLoaded()))
            {
              getApplication().updateUI();
              object.loadFromXMLFile();
              // maintain the ref to the document
              object.setContainerElement(getElement());
              bNeedXmlUpgrade |= object.needUpgrade();            
            }        
          }
        }
      }
      // Cleared so that errors after the child loop are reported against the package, not the last
      // child.
      object = null;
      Object[] info = JboUtil.getFileURLInfo(getApplication(), getXMLFileURL());
      if (info != null)
      {
        setSourcePathURL((URL)info[0]);
      }

      // Resolving references needs this to return TRUE, this
      // must happen outside checkForLoad                
      try
      {
        if (!isDeleting() && !getApplication().isDeleting())
        {
          loadResolveReferencesXML();
        }
      }           
      catch(JboException ex)
      {
        // A reference error is held back until the load has finished and the flags are reset. The
        // package then counts as loaded before the error reaches the caller.
        exx = ex;
      }
      
      bLoaded = true;
       
      loadDoneXML();
    }
    catch (JboException ex)
    {
      throw ex;    
    }
    catch (Throwable ex)
    {
      JboException.throwException(JboUtil.getLoadExceptionMessage(getApplication(), object, ex), object, ex);
    }
    finally
    {
      // The package is marked loaded and no longer new even if the load failed.
      bNewPackage = false;    
      // Set again here because an exception may have skipped the assignment above.
      bLoaded = true;
      bPkgLoading = false;
    }
    
    // Exceptions thrown after onLoad complete are ok.
    if (exx != null)
      throw exx;
  }
  
/**
 * Nothing to finish after a package reload.
 */
  protected void doReloadFinish()
  {
  }

  protected boolean checkPackageLoadTypeInfo()
  {
    // Each flag is cleared only if no loaded child of that class remains. Clearing a flag asks for
    // an application save.
    if (mbContainsEO && checkObjectTypeInfoRemove(JboEntity.class))
    {
      mbContainsEO = false;
      bSaveAppAfterLoad = true;
    }
    if (mbContainsAS && checkObjectTypeInfoRemove(JboAssociation.class))
    {
      mbContainsAS = false;
      bSaveAppAfterLoad = true;
    }
    if (mbContainsVO && checkObjectTypeInfoRemove(JboView.class))
    {
      mbContainsVO = false;
      bSaveAppAfterLoad = true;
    }
    if (mbContainsVL && checkObjectTypeInfoRemove(JboViewLink.class))
    {
      mbContainsVL = false;
      bSaveAppAfterLoad = true;
    }
    if (mbContainsAM && checkObjectTypeInfoRemove(JboAppModule.class))
    {
      mbContainsAM = false;
      bSaveAppAfterLoad = true;
    }
    if (mbContainsDO && checkObjectTypeInfoRemove(JboDomain.class))
    {
      mbContainsDO = false;
      bSaveAppAfterLoad = true;
    }    
    
    // The pending save request is consumed: it is returned once and then reset.
    boolean bRet = bSaveAppAfterLoad;
    bSaveAppAfterLoad = false;
    return bRet;
  }
  /**
   * Load all the objects from XML file in a dynamic package.
   */
  protected void loadObjectsFromXMLFiles()
  {
    if (isDynamicPackage())
    {
      // create the jbo node before the XML is read
      if (getJboNode(true) == null)
        createJboNode(true);
      URL dirURL = getDirectoryURL();
      // Jar URLs are accepted even when fileExists reports false for them.
      if (SysIde.getInstance().fileExists(dirURL) || SysIde.getInstance().isJarURL(dirURL))
      {
        ArrayList files = ((SysApplication)getApplication().getSysObject()).getPackageObjectXMLs(dirURL);
        ArrayList objs = new ArrayList();        
        for (int i=0; i < files.size(); i++)
        {
          JboBaseObject obj = null;
          // On reload, objects already present by name are kept as they are and not recreated.
          if (bInReload)
          {
            String name = JboUtil.getObjectNameFromFileURL(getApplication(), (URL)files.get(i));
            obj = (JboBaseObject) findContainedObjectByName(name);
            if (obj != null) continue;
          }           
          try
          {
            String type = JboUtil.getObjectTypeFromXML((URL)files.get(i));
            // Package files found in the directory are skipped here, because sub-packages are not
            // created by this method.
            if (type != null && !type.equals("JboPackage"))
            {
              Class myClass = Class.forName(JboUtil.getObjectTypeFromTagName(type));
              if (myClass != null)
              {
                obj = (JboBaseObject)myClass.newInstance();
              }
            }
          }
          catch(Exception ex)
          {
            // unable to create an object of this type - skip it
            continue;
          }          
    
          try
          {
            if (obj != null)
            {
              String name = JboUtil.getObjectFullNameFromFileURL(getApplication(), (URL)files.get(i));
              obj.setLoaded(false);
              obj.setName(name);
              obj.setDirty(false);
              objs.add(obj);
            }
          }
          catch(Exception ex)
          {
            // unable to create an object of this type - skip it
            ex.printStackTrace();
            if (ex.getMessage() != null)
              SysIde.getInstance().addStatusLogMessage(ex.getMessage());
            continue;
          }                              
        }
        
        // now remove deleted objects if we are in reloading
        if (bInReload)
        {
          // This runs backwards so remove(i) does not skip the element that moves into slot i.
          // Removal is direct, so no removed event is sent and the object is not put into
          // deletedObjects.
          for (int i=mObjects.size()-1; i >= 0; i--)
          {
            JboBaseObject obj = (JboBaseObject) mObjects.get(i);
            URL fURL = obj.getXMLFileURL();
            if (!files.contains(fURL)) // got deleted
              mObjects.remove(i); // remove it directly
          }
        }
        
        // Children are added grouped by type in this fixed order. Objects of any other type are
        // left in objs and are never added.
        addObjectsFromXMLFile(objs, JboEntity.getTypeName());
        addObjectsFromXMLFile(objs, JboView.getTypeName());
        addObjectsFromXMLFile(objs, JboAssociation.getTypeName());
        addObjectsFromXMLFile(objs, JboViewLink.getTypeName());
        addObjectsFromXMLFile(objs, JboAppModule.getTypeName());
        addObjectsFromXMLFile(objs, JboDomain.getTypeName());
      }      
    }  
  }
  /**
   * Add child of this type from the objects list.
   * @param objs list of JboPackage objects.
   * @param typeName object type
   */
  protected void addObjectsFromXMLFile(ArrayList objs, String typeName)
  {
    // This runs backwards so objs.remove(i) is safe while iterating. As a result, objects of one
    // type are added in the reverse of their file order.
    for (int i=objs.size()-1; i >= 0; i--)
    {
      JboBaseObject obj = (JboBaseObject) objs.get(i);
      if (obj.getObjectTypeName().equals(typeName))
      {
        objs.remove(i);
        addChild(obj);
      }
    }
  }  
/**
 * Read the xml def element and construct the object and children objects.  
 * @param xmlDoc xml element of the xml model file.
 */
  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);
    bXMLObjectSave    = xmlDoc.readBoolean(PNAME_separateObjectSave);
    packageName = xmlDoc.readString(PNAME_packageName);
    // Clones do not take over the upgrade requirement.
    if (!bCloned)
     bNeedXmlUpgrade = JboUtil.needsXmlUpgrade(xmlDoc);
  }
/**
 * Read objects in this package from xml def elements.
 * @param xmlDoc xml definition element.
 */
  protected void readChildren(DefElement xmlDoc)
  {
    super.readChildren(xmlDoc);
    
    // Containees are read before inline objects. writeChildren writes them in the same order.
    createXMLContainerObjects(xmlDoc, mObjects, null, false);

    // Inline objects are present only when the package stores its children in its own file.
    // CmpEntity is read here but is not among the dynamic-load types.
    if (!isXMLSeparateObjectSave())
    {
      createXMLTypedObjects(xmlDoc, "Entity");
      createXMLTypedObjects(xmlDoc, "ViewObject");
      createXMLTypedObjects(xmlDoc, "Association");
      createXMLTypedObjects(xmlDoc, "ViewLink");
      createXMLTypedObjects(xmlDoc, "Domain");
      createXMLTypedObjects(xmlDoc, "AppModule");
      createXMLTypedObjects(xmlDoc, "CmpEntity");
    }
  }
/**
 * Create containee references from the XML element and load the references
 * into the list that is being passed.  
 * @param xmlDoc xml definition docuement
 * @param list list of objects
 * @param listMap map of objects
 * @param bApp if object references are for application (Imported Apps)
 */
  protected void createXMLContainerObjects(DefElement xmlDoc, ArrayList list, Map listMap, boolean bApp)
  {  
    // Save old list
    ArrayList oldList = list != null? (ArrayList) list.clone() : null;
    // The old contents are copied before the list and map are cleared, so objects already in
    // memory can be matched by full name in loadRefObject and reused instead of recreated.
    HashMap oldMap = null;
    if (listMap != null)
    {
      oldMap = new HashMap();
      oldMap.putAll(listMap);
    }

    if (list != null)
      list.clear();
    if (listMap != null)
      listMap.clear();
    
    // Applications list their imported applications under "AppContainee" and everything else under
    // "Containee", so one method reads both kinds.
    ArrayList v = xmlDoc.getChildrenList((bApp) ? "AppContainee" : "Containee");

    JboApplication app = getApplication();
    if (v != null)
    {
      ArrayList errorObjects = new ArrayList();
      for (int i=0; i<v.size(); i++)
      {
        DefElement elem = (DefElement) v.get(i);
        
        JboContaineePersistenceHelper ref = new JboContaineePersistenceHelper(this);
        ref.owningObject = this;
        ref.setObjectOwner(this);
        ref.loadFromXMLFile(elem);
        loadRefObject(app, ref, oldList, oldMap, errorObjects, elem);
      }
  
      // Load failures are gathered and shown in one message box after every containee has been
      // tried, so one bad reference does not stop the rest from loading.
      if (errorObjects.size() > 0)
      {
        Object[] args = {getPackageName()};
        String message = Res.format(Res.BULKLOADERROR, args);      
        for (int j=0; j < errorObjects.size(); j++)
          message += "\n    " + (String)errorObjects.get(j);
        
        getApplication().errorMessageBox(message, null);
      }
    }
  }

  protected JboBaseObject loadRefObject(JboApplication app, 
                                        JboContaineePersistenceHelper ref,
                                        ArrayList oldList, 
                                        Map oldMap, 
                                        ArrayList errorObjects,
                                        DefElement elem)
  {
    JboBaseObject object = null;
    String objectName = ref.objectName;
    String objectType = ref.objectType;
    URL sourcePathURL = ref.sourcePathURL;
    String jarName = ref.mJarName;
    try
    {
    
      // Only separately saved objects and packages are created from containee references
      if (isXMLSeparateObjectSave() ||
          objectType.equals("oracle.jbo.dt.objects.JboPackage"))
      {
        Class myClass = Class.forName(objectType);
        if (myClass != null)
        {
          // The short name is the text after the last dot. For "model.sales.Dept", objName is
          // "Dept" and index points at the dot before it.
          String objName = objectName;
          int index = objName.lastIndexOf(".");
          if (index > 0)
          {
            objName = objName.substring(index+1, objName.length());
          }
          String objFullName = objectName;
          // Objects other than packages and applications are renamed into this package. With
          // package "model" and objName "Dept", objFullName is "model.Dept" whatever prefix the
          // reference carried.
          if (!objectType.equals("oracle.jbo.dt.objects.JboPackage") &&
              !objectType.equals("oracle.jbo.dt.objects.JboApplication"))
          {
            objFullName = getPackageName()+"."+objName;            
          }
                 
          //  ******* loading or reloading dirty package
          // See if loading into an existing package or reloading
          if (oldList != null)
          {
            // Check if this is just a reload and the object is already present in the app
            for (int i=0; i<oldList.size(); i++)
            {
              JboBaseObject testObj = (JboBaseObject) oldList.get(i);
              String testFullName = testObj.getFullName();
              if (testFullName.equals(objFullName))
              {
                object = testObj;
                // A matched object is taken out of the old list, so each existing object is reused
                // at most once.
                oldList.remove(testObj);
                break;
              }
            }
          }
          else if (oldMap != null)
          {
            JboBaseObject testObj = (JboBaseObject)oldMap.get(objFullName);
            if (testObj != null)
            {
              object = testObj;
              oldMap.remove(objFullName);
            }
          }
          if (object == null && objectType.equals("oracle.jbo.dt.objects.JboApplication"))
          {
            JboApplication topApp = getApplication();
            // This cast needs this package to be an application whenever an application containee
            // is read. Any ClassCastException is caught below, and the name is added to
            // errorObjects.
            if (topApp == ((JboApplication)this).getParentApp())
            {
              object = topApp.getImportedApp(objectName, true);
              topApp.resetImportAppsCache();
            }
          }    
          
          if (object == null)
          {
            object = (JboBaseObject)myClass.newInstance();
            if (object != null)
            {
              // Mark the new object as not yet loaded.
              object.setLoaded(false);
              object.setName(objName);
              object.setDirty(false);
              if (elem != null && elem instanceof ElementDefElement)
              {
                ElementDefElement defElement  = (ElementDefElement) elem;
                object.setContainerElement(defElement.getElement());
              }
              if (!(object instanceof JboPackage))
              {
                addChild(object);
              }
              else
              {
                if (object instanceof JboApplication)
                {
                  JboApplication appx = (JboApplication)object;
                  appx.setImportJarName(jarName);
                  appx.setSourcePathURL(sourcePathURL);                
                  if (index > 0)
                  { 
                    // The package name of an imported application is the reference name up to its
                    // last dot.
                    appx.packageName = objectName.substring(0, index);
                  }
  
                  //add to importApp list before resolving references to get correct
                  // runtime package and other info.
                  try
                  {
                    ((JboApplication)this).addImportedAppInternal(appx);
                    JboApplication topApp = getApplication();
                    if (appx.mParentApp != topApp)
                    {
                      appx.setParentAppInternal((JboApplication)this);
                    }
                    appx.setImportFromProjectDependency(ref.mbFromProjectDependency);
                    if (sourcePathURL != null)
                    {
                      appx.setSourcePathURL(sourcePathURL);
                      ((JboApplication)this).checkImportedJarPath(appx, false);
                    }
                   object.createJboNode(true);
                  }
                  catch (Throwable ex)
                  {
                    // the imported application is kept even if this fails
                  }
                }
                else
                {
                  JboPackage pkg = (JboPackage)object;
                  if (index > 0)
                  { 
                    // The package name of a sub-package is the reference name up to its last dot.
                    // For "model.sales.Dept" it is "model.sales".
                    pkg.packageName = objectName.substring(0, index);
                  }
                  addChild(object);
                  // Adding a containee while reading is not an edit, so this package's dirty flag
                  // is cleared again after addChild.
                  setDirty(false);

                  if (sourcePathURL != null)
                  {
                    pkg.setSourcePathURL(sourcePathURL);
                  }
                  if (!(this instanceof JboApplication))
                    object.createJboNode(true);
                  // The sub-package stays unloaded, so its own XML file is read only when it is
                  // first used.
                  pkg.bLoaded = false;
                  // The package source path is searched for only when this package has no XML file
                  // on disk and neither package is in an archive. The project source path is
                  // searched first. The wider project path is searched only when nothing was found
                  // and the node is not in the project. The first match wins.
                  if (!SysIde.getInstance().fileExists(getXMLFileURL()) && !isArchiveFile() && 
                      !object.isArchiveFile())
                  {
                    XMLFileLocator xmlLoc = new XMLFileLocator();
                    ArrayList files = 
                      xmlLoc.searchXMLFileList(object.getPackageName()+"."+object.getClassName(), 
                        app.getProjectSourcePath(), object.getXMLSuffix(), true);
                    
                    if (files.size() == 0)
                    {
                      if (!SysIde.getInstance().isXMLNodeInProject(getApplication(), object.getXMLFileURL()))
                      {
                        files = 
                          xmlLoc.searchXMLFileList(object.getPackageName()+"."+object.getClassName(), 
                              SysIde.getInstance().getProjectPath(getApplication(), getApplication().getIdeProject(), true), 
                              object.getXMLSuffix(), true); 
                        if (files.size() > 0)
                        {
                          String filename = (String) files.get(0);
                          pkg.setSourcePathURL(JboUtil.getSourcePathFromFileURL(app, 
                              JboFileUtil.createFileURL(filename), true));
                        }
                      }
                    }
                    else
                    {
                      // set package source path
                      String filename = (String) files.get(0);
                      ((JboPackage) object).setSourcePathURL(JboUtil.getSourcePathFromFileURL(app, 
                          JboFileUtil.createFileURL(filename), false));
                    }
                  }
  
                  // Now set type information for choosers
                  pkg.mbContainsEO = ref.mbContainsEO;
                  // Type flags come from the reference, so hasEntities and the others answer
                  // correctly before the sub-package is loaded.
                  pkg.mbContainsVO = ref.mbContainsVO;
                  pkg.mbContainsAM = ref.mbContainsAM;
                  pkg.mbContainsAS = ref.mbContainsAS;
                  pkg.mbContainsVL = ref.mbContainsVL;
                  pkg.mbContainsDO = ref.mbContainsDO;
                  // Keep the package from being marked dirty after loading.
                  pkg.bSaveAppAfterLoad = false;
                }
              }
            }
          }
          else if (object != null)
          {
            // An existing object is attached again with addChildInternal, so no name check, no
            // dirty notification and no added event happen on reload.
            if (elem != null && elem instanceof ElementDefElement)
            {
            }
            try
            {
              if (object instanceof JboApplication)
              {
                JboApplication appx = (JboApplication)object;
                ((JboApplication)this).addImportedAppInternal(appx);
                JboApplication topApp = getApplication();
                if (appx.mParentApp != topApp)
                {
                  appx.setParentAppInternal((JboApplication)this);
                }
              }
              else
                addChildInternal(object);
            }
            catch (Throwable ex)
            {
              // we are most likely loading Jars.
            }
          }
        }
      }
      else
      {
        // This is an object that must reside in the package file
      }
    }
    catch (Throwable ex)
    {
      // Any failure for one containee is logged, its name is recorded, and null is returned. The
      // caller goes on with the next containee.
      JboUtil.printErrorMessage(JboUtil.getLoadExceptionMessage(getApplication(), ex));
      JboUtil.printStackTrace(ex);
      if (errorObjects != null)
        errorObjects.add(objectName);        
      return null;
    }
    return object;
  }
/**
 * Load all the typed objects (entities, views etc) from the xml file.
 * @param xmlDoc xml def element in package xml file.
 * @param tagName xml tag name of the object 
 */
  protected void createXMLTypedObjects(DefElement xmlDoc, String tagName)
  {
    ArrayList v = xmlDoc.getChildrenList(tagName);
    getApplication();
  
    if (v != null)
    {
      for (int i=0; i<v.size(); i++)
      {
        JboBaseObject object = null;
        DefElement elem = (DefElement) v.get(i);
        try
        {
          // If the class cannot be created, the element is skipped without a message.
          Class myClass = Class.forName(JboUtil.getObjectTypeFromTagName(tagName));
          if (myClass != null)
          {
            object = (JboBaseObject)myClass.newInstance();
          }
        }
        catch(Exception ex)
        {
        }
        if (object != null)      
        {
          String objName = elem.readString(PNAME_name);
          object.setName(objName);
          // The object is added before it reads its element, so it already has its container while
          // loading.
          addChild(object);
          object.loadFromXMLFile(elem);                  
        }
      }
    }      
  }
/**
 * This method will loop through all references that need to be resolved.
 * @throws JboException
 */
  public void loadResolveReferencesXML()
  {
    // Verify that the children of all children till we can resolve all the specified
    // references.
    String errorMessage = "";
    String refObjects = "";
    JboBaseObject obj = null;
    try
    {
      super.loadResolveReferencesXML();
  
      if (!bCloned)
      {
        // Sub-packages are not resolved here. They resolve when they load.
        for (int i=0; i<mObjects.size(); i++)
        {
          obj = (JboBaseObject) mObjects.get(i);
          if (obj != null && !(obj instanceof JboPackage))
          {
            try
            {
              obj.loadResolveReferencesXML();
            }
            catch(JboReferenceException ex)
            {
              // Reference errors from all children are collected and thrown together once every
              // child has been tried.
              if (errorMessage.length() == 0)
                errorMessage = Res.getString(Res.RESOLVE_REF_ERROR) + "\n";
              // If we get back an exception message here we need to report it
              JboNamedObject errorObject = ex.getObject() != null ? ex.getObject() : obj;
              errorMessage += "     " + errorObject.getFullName() + "\n";
              if (ex.getReferenceName().length() > 0)
              {
                refObjects += "     " + ex.getReferenceName() + "\n";
              }
            }
          }
        }
      }
    }
    catch (Throwable ex)
    {
      Object[] args = {getName()};
      // Any other failure stops the loop and names the child that was being processed, or the
      // package if no child was reached.
      if (obj != null)
      {
        args[0] = obj.getName();
      }
      String msg = Res.format(Res.LOADRESOLVEERROR, args);
      msg += JboObjectReference.getContainerMessageInfo(obj);
      JboException.throwException(msg, this, ex);
    }
    
    // Now examine the errors and throw the exception if need to
    if (errorMessage.length() > 0)
    {
      if (refObjects.length() > 0)
      {
        errorMessage += "\n"+Res.getString(Res.UNRESOLVED_REFS)+"\n" + refObjects;
      }
      JboException.throwException(errorMessage, this, null);
    }
  } 
  
  public void loadDoneXML()
  {
    // bXMLDirty is captured before super.loadDoneXML, because the base call may change it.
    boolean bResave = bXMLDirty;
    super.loadDoneXML();
    
    if (!bCloned)
    {
      boolean bContainsAppModule = childLoadDoneAndContainsAppModule();
    
      if (bResave)
      {
        saveToXMLFile();
        // The container is saved too, so that its containee entry points at the newly written
        // file.
        if (container != null) // get a new xml file;
          container.saveToXMLFile();
      }

      if (bContainsAppModule)
      {
        JboConfigFile cfgFile = getConfigFile();      
        if (cfgFile != null)
        {
          URL dirURL = getDirectoryURL();
          // Connections are cleaned up only for a package holding an app module, in an existing
          // directory that is not inside a jar.
          if ( SysIde.getInstance().fileExists(dirURL) && !SysIde.getInstance().isJarURL(dirURL) )
          {
            boolean bResaveCfg = cfgFile.cleanupConnections();              
            if (bResaveCfg)
            {
              saveConfigFile();
            }
          }
        }
      }
      processPackageLoadedEvent();    
    }
  }
/**
 * Call load done for all children.
 * @return
 */
  protected boolean childLoadDoneAndContainsAppModule()
  {
    boolean bContainsAppModule = false;
    int childSize = mObjects.size();
    JboBaseObject obj;
    for (int i=0; i<childSize; i++)
    {
      obj = (JboBaseObject) mObjects.get(i);
      
      // Children with the package type name are skipped. They get their own loadDoneXML when they
      // load.
      if (!obj.getObjectTypeName().equals(getTypeName()))
      {
        obj.loadDoneXML();
        if (obj.getObjectTypeName().equals(JboAppModule.getTypeName()))
          bContainsAppModule = true;
      }
    }
    return bContainsAppModule;
  }  
  /**
   * Base method to get the data needed to do a copy in the load time.  
   * This will pick up the common info and it will recurse down to the leaves.  The
   * layered implementations of this method need to be overidden to do the same.
   * and the subclass methods should always call super.loadBeginCopyTo(srcObject)
   * to do ensure common attributes are copied.
   */
  protected void loadBeginCopyTo(JboNamedObject srcObject)
  {
    super.loadBeginCopyTo(srcObject);
    // The fields are copied directly, so bArchiveFile is not recomputed from the copied URL the
    // way setSourcePathURL would do it.
    packageName = ((JboPackage)srcObject).packageName;
    sourcePathURL = ((JboPackage)srcObject).sourcePathURL;
  }
  
  
/**
 * Save the package configuration/connection file.
 */
  public void saveConfigFile()
  {
    JboConfigFile cfgFile = getConfigFile();
    if (cfgFile != null)
    {
      cfgFile.initMDSConfigEdit(this);
      URL cfgURL = JboConfigFile.getConfigFileURL(this);
      cfgFile.saveConfigurationInFile(cfgURL);
    }
  }
/**
 * Get the config file associated with this package.
 * @return
 */
  public JboConfigFile getConfigFile()
  {
    // The config is loaded lazily and only when an app module is among the children. Otherwise
    // null is returned.
    if (configFile == null)
    {
      boolean bCreateConfigFile = false;
      ArrayList objects = getObjectsList();
      for (int i=objects.size() - 1; i >= 0; i--)
      {
        if (objects.get(i) instanceof JboAppModule)
        {
          bCreateConfigFile = true;
          break;
        }
      }
      if (bCreateConfigFile)
        loadConfigFile();
    }
    return configFile;
  }
  
  public JboConfigFile getExistingConfigFile()
  {
    if (configFile == null)
    {
      URL cfgURL = JboConfigFile.getConfigFileURL(this);
      // Unlike getConfigFile, this loads whenever the file exists, whatever the children are.
      if (cfgURL != null && SysIde.getInstance().fileExists(cfgURL))
        loadConfigFile();
    }
    return configFile;
  }

  public boolean isConfigNeeded()
  {
    for (int i=0; i < mObjects.size(); i++)
    {
      JboBaseObject obj = (JboBaseObject) mObjects.get(i);
      if (obj.getObjectTypeName().equals(JboAppModule.getTypeName()))
        return true;
    }
    return false;
  }

  protected JboConfigFile loadConfigFile()
  {    
    URL cfgURL = JboConfigFile.getConfigFileURL(this);
    if (cfgURL != null)
    {
      configFile = new JboConfigFile();
      configFile.loadFromBaseObject(this);
      if (configFile == null)
      {
        configFile = new JboConfigFile();
        configFile.loadFromBaseObject(this);        
      }
    }
    return configFile;
    
  }    

  /**
   * Forces the reload the config.xcfg next time it is needed.
   */
  public final void forceReloadConfig()
  {    
    // The next getConfigFile or getExistingConfigFile call reads the file again.
    configFile = null;
  }

  public void validateAllObjects() throws JboValidateObjectException
  {
    validateObject();
    for (int i=0; i<mObjects.size(); i++)
    {
      JboBaseObject obj = (JboBaseObject) mObjects.get(i);     
      obj.validateObject();
    }    
  }

  public void checkSecondaryImportsAllObjects(boolean bRepair)
  {
    for (int i=0; i<mObjects.size(); i++)
    {
      JboBaseObject obj = (JboBaseObject) mObjects.get(i);     
      obj.checkSecondaryImports(bRepair);
    }    
  }

  public void validateObject() throws JboValidateObjectException
  {
    super.validateObject();
    validateConfigConnection();
  }
/**
 * Load the config file of a package that is not loaded yet if the
 * config file exists.
 */
  protected void validateConfigConnection()
  {
    // Only validate the package if it is not loaded (i.e. we have not looked into the package yet)
    if (!isLoaded() && (JboFileUtil.nodePathExists(JboConfigFile.getConfigFileURL(this))))
    {
      getConfigFile();
    }
  }
  
/**
 * Write the properties of this package to the XML file.
 */
  public void writeContents(DefWriter jos) throws DefPersistenceException
  {
    super.writeContents(jos);
    jos.writeBoolean(PNAME_separateObjectSave, bXMLObjectSave);
    jos.writeString (PNAME_packageName, packageName);
  }

/**
 * Write out the children of this object(includes entity, view object,
 * association and view link).
 */
  public void writeChildren(DefWriter jos) throws DefPersistenceException
  {
    super.writeChildren(jos);
    
    JboBaseObject[] objs = (JboBaseObject[])mObjects.toArray(new JboBaseObject[mObjects.size()]);
    // Children are sorted so the file content does not depend on list order.
    Arrays.sort(objs, getObjectComparator());        
    writeContainees(jos, objs); // written first so they are read back first
    for (int i=0; i<objs.length; i++)
    {
      Object o = objs[i];
      if (!(o instanceof JboPackage))
      {
        // Inline objects are written only when separate XML files are off. Sub-packages are never
        // written inline.
        if (o instanceof DefPersistable && !isXMLSeparateObjectSave())
          ((DefPersistable) o).writeObject(jos);
      }
    }
  }
/**
 * Write out the JBO Containees under this JBOPackage element.  These are
 * written out in a reference-save manner from this JBOPackage object to
 * keep it simple.
 */
  protected void writeContainees(DefWriter jos, JboBaseObject[] objs)
  {
    for (int i=0; i < objs.length; i++)
    {
      JboBaseObject o = objs[i];
 
      // Sub-packages are written as containees except in Kava when the application does not save
      // package XML files.
      if (!(o instanceof JboPackage) || !JboUtil.isKavaEnvironment() || 
          getApplication().isSavePackageXMLFiles())
        saveContainee(jos, o);
    }
  }

/**
 * Actually writes out the JBO Containee.
 * @param jos containee to be written.
 * @param o object
 */
  protected void saveContainee(DefWriter jos, JboBaseObject o)
  {
    JboContaineePersistenceHelper ref = new JboContaineePersistenceHelper(this);
    ref.owningObject = this;
    ref.setObjectOwner(this);
    JboBaseObject baseObject = o;
    ref.setName(baseObject.getName());
    ref.setReferencedObject(baseObject);
    // The class name is stored so that loadRefObject can recreate the object with Class.forName.
    ref.objectType = o.getClass().getName();
    ref.writeObject(jos);
  }

/**
 * Return the connection of the application.
 */
  public JboConnection getConnection()
  {
    return getApplication().getConnection();
  }
/**
 * Only forwards the notification when checkReloadOnDirty allows it.
 */
  public void notifyBeforeSet(String propName)
  {
    if (checkReloadOnDirty())
      super.notifyBeforeSet(propName);
  }
  
  protected boolean checkReloadOnDirty()
  {
    // Returning false means notifyBeforeSet is never forwarded for a plain package.
    return false;
  }

/**
 * Set the package name on this Object.
 * @param s name of the package.
 */
  public void setPackageName(String s)
  {
    // First check to make sure that we do not have this package name already in this
    // imported list
    JboApplication app = getApplication();
    // The application itself is skipped because it is found by its own package name.
    if (app != null && app != this)
    {
      JboPackage pkg = app.findPackageByName(s);
      if (pkg != null && pkg != this && pkg != app)
      {
        JboException.throwException(Res.getString(Res.NAMEERROR) + "\n\n" + s, this, null);
      }
      // On Windows a second lookup with findPackageByNameWindows must also find no other package.
      if (JboUtil.isWindows())
      {
        pkg = app.findPackageByNameWindows(s);
        if (pkg != null && pkg != this && pkg != app)
        {
          JboException.throwException(Res.getString(Res.NAMEERROR) + "\n\n" + s, this, null);
        }
    
      }
    }
    setPackageNameInternal(s);
  }

  public void setPackageNameInternal(String s)
  {
    // A null name passes validation and clears the explicit package name.
    if ((s != null && !JboNameUtil.isFullNameValid(s)) ||
        (s != null && JboFileUtil.isFullNameReservedWord(s)))
    {
      JboException.throwException(Res.getString(Res.NAMEERROR) + "\n\n" + s, this, null);
    }
    // The change notification is sent only when the name actually changes.
    if (packageName == null || !packageName.equals(s))
    {
      packageName = s;
      notifyAfterSetProperty(PNAME_packageName);
    }
  }

  protected void containerNameCheck(String text)
  {
    // Override so we do not check here
  }


/**
 *  Get the package name from this object.
 *  @return
 */
  public String getPackageName()
  {
    // An explicit package name wins. Otherwise the name is derived from the container: with
    // container package "model" and name "Sales" the result is "model.sales". Without a container
    // or name the result is the empty string.
    if (packageName != null)
      return packageName;
    if (container != null && name != null)
    {
      String parentPkg = container.getPackageName();
      if (parentPkg == null || parentPkg.length() == 0)
      {
        return getName().toLowerCase();
      }
      else
      {
       return parentPkg + "." + (getName().toLowerCase());
      }
    }
    else
      return "";
  }

  public String getSubPackageName()
  {
    if (container == null)
    {
      return getPackageName();
    }
    else
    {
      String pkg = getPackageName();
      String contPkg = container.getPackageName();    
      // The container prefix is stripped only when it is followed by a dot. For example "a.b.c"
      // inside "a.b" gives "c".
      if (pkg.startsWith(contPkg) && (pkg.charAt(contPkg.length()) == '.'))
      {
        pkg = pkg.substring(contPkg.length()+1, pkg.length());
      }
      return pkg;
    }
  }
  
  /**
   * Over-ridden override to clear package name when deleting object.
   * @param container 
  */
  public void setContainer(JboPackage container)
  {
    super.setContainer(container);
    // On detach, the explicit name is kept for getNameForRemoval and then cleared, so
    // getPackageName returns "" until the package is attached again.
    if (container == null)
    {
      // See if we already have the name set
      nameForRemoval = packageName;
      // reset the package name as well
      packageName = null;
    }
    else
      nameForRemoval = null;
  }

  String getNameForRemoval()
  {
    // After detaching, this returns the name the package had before it was cleared.
    return nameForRemoval == null ? packageName : nameForRemoval;
  }

  public boolean isReadOnly()
  {
    return getReadOnlyState();
  }

  protected boolean getReadOnlyState()
  {
    URL dirURL;
    // Files in import apps and jar files should be marked read only.
    if (bArchiveFile || (container != null && container.isArchiveFile()))
    {
      // They are only writable in customization mode.
      return !SysIde.getInstance().isMDSCustomizationMode();
    }
    else
    {
      dirURL = getDirectoryURL();
      // A directory that does not exist yet counts as writable.
      boolean bExists = SysIde.getInstance().fileExists(dirURL);
      if (bExists && !SysIde.getInstance().isFileWritable(dirURL))
      {
        return true;
      }
      else
      {
        return false;
      }
    }
  }

  public boolean needUpgrade()
  {
    // already has uprade requirement from load operation
    if (!bNeedXmlUpgrade)
      return super.needUpgrade();
    else
      return true;
  }

/**
 *  Return true of this is a archive file.
 *  @return true if a jar/archive file.
 */
  public boolean isArchiveFile()
  {
    return bArchiveFile;
  }
/**
 * Sets if the file for this object in an archive file (a jar).
 * @param bVal true if archive
 */
  public void setArchiveFile(boolean bVal)
  {
    bArchiveFile = bVal;
  }
/**
 * Return the source dir if it is overridden.
 * @return the source dir
 */
  public URL getSourcePathURL()
  {
    if (sourcePathURL != null)
      return sourcePathURL;
    return super.getSourcePathURL();
  }
/**
 * Set the SourcePathURL of package.  
 * The file system entry of the package.
 * @param dirURL The SourcePath of the file for this object.
 */
  public void setSourcePathURL(URL dirURL)
  {
    // The archive flag always follows the URL. A null URL means not archived.
    setArchiveFile(dirURL != null && SysIde.getInstance().isJarURL(dirURL));
    sourcePathURL = dirURL;
  }

/**
 * Return the package url
 * @return package url
 */
  public URL getPackageURL()
  {
    // For example package "model.sales" maps to "model/sales" under the source path on a system
    // that uses "/".
    String pkName = getPackageName().replace('.', File.separatorChar);
    return JboFileUtil.createFileURL(getSourcePathURL(), pkName);
  }
  
  public Hashtable getAllTypedObjects(String tagName)
  {
    return JboUtil.convertHashMapToHashTable(getAllTypedObjectsMap(tagName));
  }
/**
 * Get a list of all objects of the type tagName in this package and
 * any sub packages.
 * @param tagName the xml tag name of the object to find
 */
  public HashMap getAllTypedObjectsMap(String tagName)
  {
    HashMap ht = new HashMap(2);
    Class myClass = JboUtil.getObjectClassFromTagName(tagName);
    
    // Tolerates a closed package, where mObjects is null.
    if (myClass != null && mObjects != null)
    {
      JboBaseObject obj;
      HashMap childHt;
      int childSize = getChildrenSize();

      for (int i=0; i < childSize; i++)
      {
         obj = getChild(i);
         if (obj != null)
         {
           if (obj instanceof JboPackage)
           {
             childHt = ((JboPackage)obj).getAllTypedObjectsMap(tagName);
             if (childHt != null)
               ht.putAll(childHt);
           }
           else if ( obj.getClass() == myClass)
           {
              ht.put(obj.getFullName(), obj);
           }
        }
      }
    }
    return ht;
  }
  /**
   * Returns a map containing all the entities defined in this package file. The 
   * entity names are key to the map.
   */
  public synchronized Hashtable getAllEntities()
  { 
    return getAllTypedObjects("Entity");
  }

  /**
   * Returns a map containing all the view objects defined in this package file. The 
   * view object names are key to the map.
   */
  public synchronized Hashtable getAllViews()
  {
    return getAllTypedObjects("ViewObject");
  }
  /**
   * Returns a map containing all the associations defined in this package file. The 
   * association names are key to the map.
   */
  public synchronized Hashtable getAllAssocs()
  {
    return getAllTypedObjects("Association");
  }
  /**
   * Returns a map containing all the view links defined in this package file. The 
   * view link names are key to the map.
   */
  public synchronized Hashtable getAllViewLinks()
  { 
    return getAllTypedObjects("ViewLink");
  }  

  /**
   * Returns a map containing all the Domains defined in this package file. The 
   * domain names are key to the map.
   */
  public synchronized Hashtable getAllDomains()
  { 
    return getAllTypedObjects("Domain");
  }    

  /**
 * Get a list of all entities in this package and any sub packages.
   */
  public synchronized HashMap getAllEntitiesMap()
  {
    return getAllTypedObjectsMap("Entity");
  }
  
  /**
   *  Get a list of all view objects in this package and any sub packages.
  */
  public synchronized HashMap getAllViewsMap()
  {
    return getAllTypedObjectsMap("ViewObject");
  }
  
  public synchronized HashMap getAllAssocsMap()
  {
    return getAllTypedObjectsMap("Association");
  }

  public synchronized HashMap getAllViewLinksMap()
  { 
    return getAllTypedObjectsMap("ViewLink");
  }  

  public synchronized HashMap getAllDomainsMap()
  { 
    return getAllTypedObjectsMap("Domain");
  }
  
  public JboNamedObject findObjectByName(String objName) 
  {
    if ((objName != null) && (objName.length() > 0))
    {            
      String pkg = getPackageName();
      // With package "model": "model" returns this package, "model.Dept" looks up "Dept", and
      // "modelx.Dept" returns null because the next character is not a dot.
      if (objName.startsWith(pkg))
      {
        if (objName.length() == pkg.length())
        {
          return this;  // the object name = pkg
        }
        else
        {
          if (objName.charAt(pkg.length()) == '.')
          {
            objName = objName.substring(pkg.length()+1, objName.length());
            return findContainedObjectByName(objName);
        }
      }
    }
  }
  return null;
}

  /**
 * This sets up the removal of an object.  For throwing events to the listeners
 * we need to do this first.
 */
  public void removeObjectQuery() throws VetoException
  {
    super.removeObjectQuery();
      
    int childSize = getChildrenSize();    
    for (int i=0; i < childSize; i++)
    {
      JboBaseObject object = getChild(i);
      object.changeActionAdapter.dispatchObjectRemoveQuery(object, JboChangeEvent.EVENT_PACKAGE_REMOVE);
    }    
  }
  
  public void removeObject(boolean bFromDisk) throws Exception
  {
    JboApplication app = getApplication();
    SysJboObject sysObj = app.getSysObject();
    setDeleting(true);
    try
    {      
      // Node updates are suspended while the children are removed and always turned back on.
      sysObj.setJboNodeUpdateEnable(false,false);
     // At this point remove all the objects from this package
      for (int i=0; i<mObjects.size(); i++)
      {
        doPackageRemoval((JboBaseObject)mObjects.get(i), bFromDisk);
      }
    }
    finally
    {
      sysObj.setJboNodeUpdateEnable(true,true);
    }
    
    // The directory URL is taken before the base removal runs and is then used for deleting from
    // disk.
    URL dirURL = getDirectoryURL();
    super.removeObject(bFromDisk);
    if (bFromDisk)
    {
      //   Delete the directory in the file system that we need
      SysIde.getInstance().deleteDirectory(dirURL, true, false);
    }
    
    // A removed package must not stay the default business package. The application itself is not
    // cleared.
    if ((app.getDefaultBusinessPackage() == this) && (app != this))
      app.setDefaultBusinessPackage(null);
  }

  protected void packageRemoved(boolean bFromDisk) throws Exception
  {
    // process sub object removal first
    URL xmlURL = findLoadXMLFileURL();
    if (!isLoaded() && (xmlURL != null))
      loadFromXMLFile();              // Have to load before we del
    setDeleting(true);
                
     // At this point remove all the objects from this package
    for (int i=0; i<mObjects.size(); i++)
    {
      doPackageRemoval((JboBaseObject)mObjects.get(i), bFromDisk);
    }
    
    super.packageRemoved(bFromDisk);
  }
  protected void removeObjectFinalCleanup(boolean bFromDisk) throws Exception
  { 
    super.removeObjectFinalCleanup(bFromDisk);
  }
  
  protected void doPackageRemoval(JboBaseObject containee, boolean bFromDisk) throws Exception
  {
    // Note that the removal of the last object on package forces the package loading of any package
    // that has not been loaded.  So watch out for this.
    containee.packageRemoved(bFromDisk);
  }

  public void saveFileNodes()
  {
    super.saveFileNodes();
    
    if (!isReadOnly())
    {
      boolean bAppMod = false;
      for (int i=0; i<mObjects.size(); i++)
      {
        JboBaseObject obj = (JboBaseObject) mObjects.get(i);
        if (obj.getObjectTypeName().equals(JboAppModule.getTypeName()))
          bAppMod = true;
      }
    
      if (bAppMod)
      {
        JboConfigFile cfgFile = getConfigFile();
        if (cfgFile != null)
          SysIde.getInstance().saveJavaNode(JboConfigFile.getConfigFileURL(this));
      }
    }
  }

/**
 * This method is overridden so that it acts like a equals on 
 * packageName.
 */
  public boolean equals(Object otherPkg)
  {
      if (otherPkg instanceof JboPackage)
      {
        JboPackage other = (JboPackage)otherPkg;
        String pkgName = getPackageName();
        if (pkgName != null && pkgName.equals(other.getPackageName()))
        {
          // Packages are equal when both the package name and the name match. A null package name
          // never matches.
          if (name != null)
            return name.equals(other.getName());
          else
            return (name == other.getName());
        }
      }
      return false;
  }

/**
 * Return the string to be used as the label in the navigator.
 * Package nodes should generally have their name.
 * @return
 */
  public String toString()
  {
    String text = getPackageName();
    if (text != null && text.length() != 0)
      return text;
    else        
      return getName();
  }    

  public String getImageLoc(boolean bOpen)
  {
    return "package.png";
  }

  public URL getXMLFileURL()
  {
    // return the XML file that this object points to
    if (!bLoaded && getApplication() != null && !(this instanceof JboApplication))
    {
      URL fileURL = SysIde.getInstance().getUnloadedPackageXMLFileURL(this);
      if (fileURL != null) return fileURL;
    }
    return super.getXMLFileURL();
  }
  
/**
 * method to check if this package is existing.
 * @param topDirURL the source path url.
 * @param testName package name.
 * @return true if the package directory exist. 
 */
  public static boolean isJboPackageExisting(URL topDirURL, String testName)
  {
    URL url = JboFileUtil.createFileURL(topDirURL, testName);

    // A plain file with this name counts as an existing package. A directory counts only if it
    // holds <name>/<name>.xml, for example "mypackage1/mypackage1.xml".
    if(!SysIde.getInstance().fileExists(url)) {
      return false;
    } else {
      if(SysIde.getInstance().isDirectoryURL(url)) {
        URL xmlUrl = JboFileUtil.createFileURL(topDirURL, testName + File.separator + testName + ".xml");
        if(!SysIde.getInstance().fileExists(xmlUrl))
          return false;
      }

      return true;
    }
  }
/**
 * Method to return a package name that is unique.
 * @param app Application to use at base for search.
 * @return a package name that is unique for app.
 */
  public static String newDefaultPackageName(JboApplication app)
  {
    URL topDirURL = app.getSourcePathURL();
    String testName = ((SysApplication)app.getSysObject()).getProjectDefaultPackageName();
    // The project default name is used when free. Otherwise numbered names are tried.
    if (!isJboPackageExisting(topDirURL, testName))
    {
      return testName;   // if the FIRST default package does not exist, lets use that                     
    }
    return newDefaultPackageName(topDirURL);
  }
/**
 * Get a new package name given a topdir
 * @param topDirURL
 * @return
 */
  public static String newDefaultPackageName(URL topDirURL)
  {
    // Default package names take the form mypackageN, trying N from 1 to 999.
    String testName = defaultPackageName;
    // Names are tried as mypackage1 up to mypackage999. If all exist, the loop ends with testName
    // set to mypackage999.
    for (int i=1; i<1000; i++)
    {
      if (i > 0)
      {
        testName = defaultPackageName + i;
      }
      if (!isJboPackageExisting(topDirURL, testName))
      {
        break;  //break here
      }
    }
    return testName;
  }
/**
 * Return the type name of this object
 */
  public static String getTypeName()
  {
    return Res.getString(Res.PACKAGE_NAME);    
  }
/**
 * Return the type name of this object
 */
  public String getObjectTypeName()
  {
    return getTypeName();
  }

  protected String getModelElementName()
  {
    return MNAME_package;
  }

/**
 * Return the string to use in composing the class name.
 * @return
 */
  public String getClassName()
  {
    return JboFileUtil.getWorkUnitClassName(getName());
  }

/**
 * Return null since the package is not part of the hierarchy.
 */
  public String getSuperClassName()
  {
    return null;
  }

/**
 * Return the super class name for the access class.  This is
 * used to determine the superclass of a particular interface access 
 * class.
 * @return
 */
  public String getInfoSuperClassName()
  {
    return null;
  }
/**
 * Use java style names.
 */
  public void setUseJavaStyleNames(boolean setting)
  {
    useJavaStyleNames = setting;
  }

/**
 * Ask if the table of any of these entities exists.
 */
  public boolean tablesExist(Vector entities)
  {
    return tablesExist(JboUtil.convertVectorToArrayList(entities));
  }  
  public boolean tablesExist(ArrayList entities)
  {
    JboNamedObject dbObject;

    if (entities != null)
    {
      // Non-entities are ignored. A null list gives false.
      for (int i=0; i<entities.size(); i++)
      {
        dbObject = (JboNamedObject) entities.get(i);
        if (dbObject instanceof JboEntity)
        {
          if (((JboEntity)dbObject).tableExists())
          {
            return true;
          }
        }
      }
    }    
    return false;    
  }
  /**
   * Create the tables for the entities and the database types for the domains
   * in the given list.
   * All entities are validated first; if one is invalid an error is shown and
   * nothing is created.  The tables are then created in several passes, with the
   * domain types created after the first pass.
   * @param savedDBObjects objects
   */
  public boolean createTables(Vector savedDBObjects)
  {
    return createTables(JboUtil.convertVectorToArrayList(savedDBObjects));
  }
  
  public boolean createTables(ArrayList savedDBObjects)
  {
    JboNamedObject dbObject;
    if (savedDBObjects != null)
    {
      // Prevalidate the entities before creating anything
      for (int i=0; i<savedDBObjects.size(); i++)
      {
        dbObject = (JboNamedObject) savedDBObjects.get(i);
        if (dbObject instanceof JboEntity)
        {
          try
          {
            ((JboEntity)dbObject).validateObject();
          }
          catch (JboValidateObjectException dae)
          {
            getApplication().errorMessageBox(Res.format(Res.VALIDATE_ENTITY_ERROR, new Object[]{dbObject.getName()}), dae);
            return false;
          }          
        }
      }    
	  
      for (int i=0; i<savedDBObjects.size(); i++)
      {
        dbObject = (JboNamedObject) savedDBObjects.get(i);
        if (dbObject instanceof JboEntity)
        {
          // First pass. Domain types are created between this pass and the next two entity passes.
          if (!((JboEntity)dbObject).createTable(true, false, false))
          {
          }
        }
      }    
            
      for (int i=0; i<savedDBObjects.size(); i++)
      {
        dbObject = (JboNamedObject) savedDBObjects.get(i);
        if (dbObject instanceof JboDomain)
        {
          ((JboDomain)dbObject).createDBType(true);
        }
      }            
      for (int i=0; i<savedDBObjects.size(); i++)
      {
        dbObject = (JboNamedObject) savedDBObjects.get(i);
        if (dbObject instanceof JboEntity)
        {
          ((JboEntity)dbObject).createTable(false,true, false);
        }
      }            

      for (int i=0; i<savedDBObjects.size(); i++)
      {
        dbObject = (JboNamedObject) savedDBObjects.get(i);
        if (dbObject instanceof JboEntity)
        {
          ((JboEntity)dbObject).createTable(false, false, true);
        }
      }            
    }
    // Once validation passes, true is returned whatever the createTable calls report.
    return true;    
  }
    
  public String getXMLElementTag()
  {
    return "JboPackage";
  }

  public String getDefXMLNameSpace()
  {
    return "http://xmlns.oracle.com/bc4j";
  }
  
  public static JboObjectComparator objComp = null;
  static protected Comparator getObjectComparator()
  {
    // The comparator is created on first use and then shared.
    if (objComp == null)
      objComp = new JboObjectComparator();
    return objComp;
  }
}
