/*
 * Holds a link to a named design-time object, either as the resolved object or as an unresolved
 * full name read from XML, and resolves the name lazily through the owning object's application.
 * Reading stores the name, and the getters call loadResolveReferencesXML, which looks the name up,
 * clears it on success and attaches any change listeners queued in changeActionAdapter to the
 * found object. A reference that cannot be resolved, or that points into an application reached
 * through a different parent import, is reported to the IDE status log with links to the
 * containing application, and each kind of message is logged at most once per reference.
 * checkSecondaryImports with repair enabled adds the missing import through doAddJarApp and
 * updates import usage counts. Writing emits the resolved object's full name, or else the stored
 * name, under the attribute from getObjectNameTag.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.EventListener;

import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/** <p> JboObjectReference references a named object but does not own it. </p>
 *
 * <p> Internally, a JboObjectReference stores either an objectName read
 * from the XML file or a reference to the actual object. The name is
 * resolved by loadResolveReferencesXML, which is called when the
 * reference is used. The getReferencedObject method returns the
 * actual object, after resolving the reference if necessary.
 * The setReferencedObject method sets the object reference and resets
 * objectName. getObjectNoLoad and setObjectName access the object
 * reference and objectName directly.
 * </p>
 */
public class JboObjectReference extends JboNamedObject {

    /**
     * Resolved target, or null while only objectName is known; when both are set,
     * getReferencedObjectFullName and writeReference use this object's full name.
     */
    protected JboNamedObject object = null;
    protected String         objectName = null;              // name of the unresolved reference
    
    /**
     * Set back to -1 by setReferencedObject whenever the target is replaced.
     */
    public int objectID = -1;

    /**
     * Created on the first addJboChangeListener call; it keeps the listeners so that
     * addObjectListeners can attach them to a target that is resolved later.
     */
    protected  JboChangeMulticaster changeActionAdapter = null;
    /**
     * When non-null this tag is returned by getXMLElementTag instead of the derived one.
     */
    protected  String               mXMLElementTag = null;
    /**
     * Once true, unresolvedObjectLogMessage logs nothing more for this reference; no shown code
     * sets it back to false.
     */
    protected  boolean bLogErrorDisplayed      = false;   // printed unresolved object message?
    /**
     * Once true, secondaryImportLogMessage returns at once, so the secondary-import warning
     * appears once per reference.
     */
    protected  boolean bLogSecondaryWarningDisplayed = false;
    /**
     * Attribute name returned by getObjectNameTag and used both to read and to write the
     * referenced name.
     */
    protected static final String           PNAME_OBJECT = "FullName";

    public JboObjectReference() {
        super();
    }
    
    public JboObjectReference(JboNamedObject obj) {
        super();
        // objectName is still null here, so the reference starts out resolved.
        doSetObject(obj);
    }

    public void closeObject() {
        // Clears the target, the stored name and objectID before the inherited close runs.
        setReferencedObject(null);
        super.closeObject();
    }

    /**
     * For an unresolved reference this returns the stored name exactly as read, which may be null.
     */
    public String getReferencedObjectFullName() {
        if (object == null)
            return objectName;
        else
            return object.getFullName();
    }
    
    protected boolean needsLoad() {
        // True only when a name is waiting to be resolved and no object is held yet.
        return ((object == null) && (objectName != null));
    }

    public JboNamedObject getReferencedObject(JboBaseObject owningObject) {
        // Resolution is tried only when a name is pending and the owning object has an
        // application; in every other case the current object, possibly null, is returned without
        // an error.
        if ((object == null) && (objectName != null) && (owningObject != null) && (null != owningObject.getApplication())) {
            // This overload enables warnings, so a failed lookup has already logged the unresolved
            // message (once) before the exception below is built.
            loadResolveReferencesXML(owningObject);
            if (object == null)
            {
                Object args[] = { objectName, owningObject.getFullName() };
                String sMsg = Res.format(Res.CUTPOINTERROR,args);

                // The container details come from this reference's own owning base object, not
                // from the owningObject argument.
                sMsg += getContainerMessageInfo(getOwningBaseObject());
                
                throw new JboReferenceException(sMsg, owningObject, objectName, this);
            }
        }

        return object;
    }

    public JboNamedObject getReferencedObjectNoException(JboBaseObject owningObject) {
        try {
            return getReferencedObjectInternal(owningObject);
        }
        catch (Throwable e) {     // catch all errors 
            return null;
        }
    }

    /**
     * Resolves without logging; it does not check for an application here because
     * loadResolveReferencesXML checks it itself.
     */
    protected JboNamedObject getReferencedObjectInternal(JboBaseObject owningObject) {
        if ((object == null) && (objectName != null) && (owningObject != null))
            loadResolveReferencesXML(owningObject, false);
        return object;
    }

    public void setReferencedObject(JboNamedObject theObject) throws JboValidateObjectException {
        doSetObject(theObject);
        // The old name and id are dropped so the new target takes precedence.
        objectName = null;
        objectID= -1;
        // An unnamed reference adopts the target's name, and the target's full name is kept in
        // objectName; for a target named "Emp" with full name "pkg.Emp", the name becomes "Emp"
        // and objectName becomes "pkg.Emp".
        if(theObject != null && getName() == null && theObject.getName() != null)
        {
            setName(theObject.getName());
            objectName = theObject.getFullName();
        }
    }

    public JboNamedObject getReferencedObjectWithSubstitutions(JboBaseObject owningObject) {
        // This local shadows the field; the field is changed only by the silent resolution call.
        JboNamedObject object = null;
        
        try {
            object = getReferencedObjectInternal(owningObject);
            if (object != null) {
                JboApplication app = owningObject.getApplication();
                if (app != null)
                {
                    // Looks the full name up again in owningObject's container, letting the
                    // application apply its name substitutions; a null owningObject makes the call
                    // fail, and the catch below then returns the object resolved so far.
                    object = app.findObjectByNameWithSubstitutions(object.getFullName(), owningObject.getContainer());
                }
            }
        }
        catch (Throwable e) {
        }
        // Whatever value was last assigned is returned, so an exception during the substitution
        // lookup yields the unsubstituted object.
        return object;  
    }

    protected void doSetObject(JboNamedObject theObject) throws JboValidateObjectException {
 
        if (theObject == null)
            object = null;
        else if (!(theObject instanceof JboBaseObject)) {
            object = theObject;
        }
        else
            object = theObject;
    }

    public void setName(String text) {
        // Works only when the name actually changes, or when both names are null.
        if ((name == null) || (text == null) || !text.equals(name)) {
            // On Windows the container name check is skipped when only the case changes
            if ((text != null) && (!JboUtil.isWindows() || !text.equalsIgnoreCase(name)))
                containerNameCheck(text);

            super.setName(text);
        }
    }

    protected void writeReference(DefWriter jos, String attrName) throws DefPersistenceException {

        // Nothing is written when there is neither a target nor a stored name.
        String objName = (object != null ? object.getFullName() : objectName);
        if (objName != null)
            jos.writeString(attrName, objName);
    }

    protected void loadFromXMLFile(DefElement xmlDoc, String itemName) {
        // The stored name is always replaced by the value read from the element, even when that
        // value is null.
        objectName = xmlDoc.readString(itemName);
        // A cached target whose object has since been closed is discarded so it can be looked up
        // again.
        if ((object != null) && (object instanceof JboBaseObject) &&  (((JboBaseObject)object).hasObjectBeenClosed())) {
           object = null;              // Object closed & no longer valid
        }

        // A cached "pkg.Emp" with "pkg.Dept" read from the file is discarded, leaving objectName
        // "pkg.Dept" to be resolved on the next access.
        if ((objectName == null) || ((object != null) && !(objectName.equals(object.getFullName())))) {
           object = null;         // Must reload new object with current name
        }

        // With no name in the element, the reference's own name becomes the name to resolve.
        if (objectName == null)
            objectName = getName();
    }
    
    public String getXMLElementTag() {        
        if (mXMLElementTag != null) {
            return(mXMLElementTag);
        } 
        else {
            // Passing null never triggers resolution, so an unresolved reference falls back to the
            // inherited tag; a resolved base object with tag X yields "XUsage".
            JboNamedObject obj = getReferencedObject(null);
            if (obj != null && obj instanceof JboBaseObject)
                return(((JboBaseObject)object).getXMLElementTag() + "Usage");
            else
                return(super.getXMLElementTag());
        }
    }

    // Lets tools override the element tag
    public void setXMLElementTag( String tag ) {
        mXMLElementTag = tag;
    }

    public void writeContents(DefWriter jos) throws DefPersistenceException {
        super.writeContents(jos);
        // The reference attribute is written after the inherited contents, the same order
        // readContents uses to read them.
        writeReference(jos, getObjectNameTag());
    }

    protected void readContents(DefElement xmlDoc) {
        super.readContents(xmlDoc);
        // Inherited contents are read first, so getName is available when loadFromXMLFile needs it
        // as the fallback name.
        loadFromXMLFile(xmlDoc, getObjectNameTag());
    }

    /**
     * Does nothing; resolution needs an owning object to find the application and container.
     */
    protected void loadResolveReferencesXML() {
      // References are resolved through the overloads taking the owning object.
    }

    protected void loadResolveReferencesXML(JboBaseObject owningObject) {
      loadResolveReferencesXML(owningObject,true);    
    }
    
    /**
     * The name is looked up in owningObject's container through its application; nothing is looked
     * up for an empty name, a null owner or an owner without an application.
     */
    protected void loadResolveReferencesXML(JboBaseObject owningObject, boolean bUnResolvedWarning) { 
        if ((objectName != null) && (objectName.length() > 0) && (owningObject != null)) {
            JboApplication app = owningObject.getApplication();

            if (app != null) {
            	// A failed lookup leaves the field null, which getReferencedObject then turns into
            	// an exception.
            	object = app.findObjectByName(objectName, owningObject.getContainer());
                if (object == null) {
                    if (bUnResolvedWarning)
                    	unresolvedObjectLogMessage(owningObject);
                }
                else if (bUnResolvedWarning){
                	// The secondary-import check runs only with warnings on, and only when neither
                	// the owner's application nor its owning application has a parent; it always
                	// passes bRepair false, so it can log but never change imports.
                	if (app.getParentApp() == null) {
                	    JboBaseObject baseObj = object.getOwningBaseObject();
                	    
                	    JboApplication owningApp = owningObject.getOwningApplication();
                	    if ((owningApp != null && owningApp.getParentApp() == null))
                	        checkSecondaryImports(owningObject.getOwningApplication(), baseObj, false); 
                	}
                }
            }
        }

        // This runs whenever a target is held, even when no lookup happened, so the stored name is
        // cleared and the queued listeners are added to the target again.
        if (object != null) {
            objectName = null;
            addObjectListeners();
        }
    }

    protected void unresolvedObjectLogMessage() {
        unresolvedObjectLogMessage(null);
    }
    
    protected void unresolvedObjectLogMessage(JboBaseObject owningObject) {
        // The message for an unresolved object is printed only once per object.
        if (objectName != null)
            if (bLogErrorDisplayed == false) {
                unresolvedObjectLogMessage2(owningObject);
                bLogErrorDisplayed = true;
            }
    }
    
    protected void unresolvedObjectLogMessage2(JboBaseObject owningObject) {
        if (objectName != null)        {
            Object args[] = { objectName };
            String sMsg = Res.format(Res.LOADRESOLVEERROR2,args);
             
            // Links point at this reference's owning base object, or at the passed owner when
            // there is none.
            JboBaseObject obj = getOwningBaseObject();
            if (obj == null) obj = owningObject;
                
            SysIde.getInstance().addStatusLogMessage(sMsg);
            
            JboNamedObject owner = this;
            // When this reference has no name, or its full name carries no owner prefix, the link
            // names mOwner instead of this reference.
            if (getName() == null || getFullName().equals(getName()))
                owner = mOwner;
                
            // The owner label is formatted with an empty argument, since the link itself supplies
            // the name.
            Object args2[] = { "" };
            JboObjectReference.addObjectReferenceLogLink("    " + Res.format(Res.MISSINGREF_OWNER,args2), obj,owner);

            JboObjectReference.addContainerLogLink(obj); 
        }
    }        

    /**
     * Returns true only when the target lies in an application imported through a different
     * parent; with bRepair true that import is added instead of only being reported.
     */
    protected boolean checkSecondaryImports(boolean bRepair) {
        // With neither a target nor a name there is nothing to check.
        if (object == null && (objectName == null || objectName.length() == 0 ))
            return false;

        JboBaseObject owningObj = getOwningBaseObject();
        if (owningObj != null) {
            JboApplication app = owningObj.getOwningApplication();
            //if integrated import then no problem
            if (app.getParentApp() != null)
                return false;
        }
        
        // Resolution here is silent, so a missing target just makes the method return false.
        JboNamedObject obj = getReferencedObjectNoException(owningObj);
        if (obj != null )   
        {
            JboBaseObject baseObj = obj.getOwningBaseObject();
            if (baseObj != null) 
                return checkSecondaryImports(baseObj.getApplication(),baseObj,bRepair);
        }
        
        return false;   
    
    }

  
    // return true if this imports a private referenced object 
    protected boolean checkSecondaryImports(JboApplication app, JboBaseObject baseObj, boolean bRepair) {
        // If the target's application B has parent C and app is A, then A differs from C, so the
        // method either logs the warning or adds B to A, and in both cases returns true.
        if (baseObj != null && app != null)  {
            JboApplication owningApp = baseObj.getOwningApplication();
            if (owningApp.getParentApp() != null)  {
                if (owningApp.getParentApp() != app )  {
                    if (bRepair == false)
                        secondaryImportLogMessage(baseObj, app,owningApp);
                    else {
                        // Add the import and refactor the references
                        doAddJarApp(app, owningApp);
                        ((SysApplication)app.getSysObject()).adfLibraryRefactor(owningApp,true);                        
                        
                        // Counts that the newly imported application is used by a reference.
                        owningApp.importUsageCount++;
                    }
                    return true;
                }
                
                // When the target is already imported directly by app, repairing only counts the
                // usage, and the result stays false.
                if (bRepair && owningApp.getParentApp() != null) {
                    if(owningApp.getParentApp() == app) 
                        owningApp.importUsageCount++;    
                }
            }
        }
        return false;
    }

    // Adds testApp as an imported app of app and logs the result
    protected void doAddJarApp(JboApplication app, JboApplication testApp) {
        
        try {
            // Check-out comes first; if it throws, the outer catch logs the add error and no
            // import is added.
            app.checkSourceControlCheckOut();

            try {    
                app.addImportedApp(testApp);
                // The importing flag stays set while an unloaded application is loaded and
                // announced, and the finally block clears it on every path.
                app.setImporting(true);

                if(!testApp.isLoaded()){
                    testApp.loadFromXMLFile();
                    app.processChildAddedEvent(testApp);
                }
            }
            catch(JboException e) {
                String sMsg= Res.getString(Res.ADD_APP_ERROR);
                sMsg += ((e.getMessage()!=null) ? "\n"+ e.getMessage() :"");
                SysIde.getInstance().addStatusLogMessage(sMsg);
                // Returns before the success message and the save, although the finally block
                // still runs.
                return;
            }
            finally {
                app.setImporting(false);
            }   

            SysIde.getInstance().addStatusLogMessage(Res.getString(Res.PROMOTE_SECONDARY_APP) + "\n" + testApp.getFullName());
            
            // While import refactoring is in progress the change is only counted; otherwise the
            // application is saved straight away.
            if (app.bInImportRefactoring )
                app.importUsageCount++;
            else
                app.saveObject(false, false);
        }

        catch(Exception e) {  
            // Failures from check-out, logging or saving are reported with the same add-error
            // text.
            String sMsg= Res.getString(Res.ADD_APP_ERROR);
            sMsg += ((e.getMessage()!=null) ? "\n"+ e.getMessage() :"");
            SysIde.getInstance().addStatusLogMessage(sMsg);
        }
     }
     
    protected void secondaryImportLogMessage(JboBaseObject owningObject, JboApplication mainApp, JboApplication secondaryApp) {
        if (bLogSecondaryWarningDisplayed)
            return;          
        
        // The warning is logged, and the flag set, only when there is a name to report.
        String objName = getReferencedObjectFullName();
        if (objName != null) {
            JboNamedObject owningObj = getOwningBaseObject();
            if (owningObj == null) owningObj = this;
                
            Object args[] = { owningObj.getFullName(), objName };
            String sMsg = Res.format(Res.SECONDARYIMPORTWARNING,args);
            SysIde.getInstance().addStatusLogMessage(sMsg);
            

            Object args2[] = { "" };
            // The fix-up link opens the main application's XML file and is labelled with the
            // secondary application's full name.
            addObjectReferenceLogLink("    " + Res.format(Res.SECONDARYIMPORT_FIXUP,args2), mainApp,secondaryApp);
            addContainerLogLink(mainApp); 
            bLogSecondaryWarningDisplayed = true;
        }
    }
    
    protected static void addObjectReferenceLogLink(String label,JboBaseObject owningBase,JboNamedObject owningNamed ) {
        // Nothing is logged without a base object; the file URL always comes from the base object,
        // and the label name comes from the named object when one is given.
        if (owningBase != null)
        {
            String urlName = (owningNamed != null)?owningNamed.getFullName():owningBase.getFullName();
            SysIde.getInstance().addStatusLogMessage(label, urlName, owningBase.getXMLFileURL(),owningNamed);
        }
    }
    
    /**
     * Returns an empty string when there is no container application; otherwise it returns one
     * line naming that application, or, when it has a parent, two lines naming it and the object's
     * own application.
     */
    public static String getContainerMessageInfo(JboBaseObject object) {
        String text = "";
        
        JboApplication localApp = getContainerLogApp(object);
    
        if (localApp != null) {

            Object args[] = { localApp.getFullName() };
            if (localApp.getParentApp() != null) {
                text =  "\n    " + Res.format(Res.MISSINGREF_PARENT2,args);
                JboApplication app = object.getApplication();
                args[0] = app.getFullName();
                text += "\n    " + Res.format(Res.MISSINGREF_PARENT3,args);
            }
            else {
                text = "\n    " + Res.format(Res.MISSINGREF_PARENT,args);
            }
        }

        return text;
    }
    
    /**
     * Emits the same lines as getContainerMessageInfo, but as status log entries linked to each
     * application's XML file.
     */
    public static void addContainerLogLink(JboBaseObject object) 
    {        
        JboApplication localApp = getContainerLogApp(object); 
        if (localApp != null) {
            Object args[] = { "" };
            if (localApp.getParentApp() != null) {
                SysIde.getInstance().addStatusLogMessage("    " + Res.format(Res.MISSINGREF_PARENT2, args), localApp.getFullName(), localApp.getXMLFileURL(),null);

                JboApplication app = object.getApplication();
                SysIde.getInstance().addStatusLogMessage("    " + Res.format(Res.MISSINGREF_PARENT3, args), app.getFullName(), app.getXMLFileURL(),null);
            }
            else {
              ((JdvIde)JdvIde.getInstance()).addStatusLogMessage("    " + Res.format(Res.MISSINGREF_PARENT, args), localApp.getFullName(), localApp.getXMLFileURL(),null);
            }
        }
    }

    protected static JboApplication getContainerLogApp( JboBaseObject object) {
        if (object !=null)
        {
            JboPackage localApp = object.getContainer();

            // Climbs only one level: a container that is not an application is replaced by its own
            // container, which is then cast to an application.
            if (localApp != null && !(localApp instanceof JboApplication))
                localApp = localApp.getContainer();

            return (JboApplication)localApp;
        }
        else
            return null;
    }

    
    public ArrayList getDependentObjects() {

        // The target's application is loaded before the dependents are collected.
        if ((object != null) && (object instanceof JboBaseObject))
            ((JboBaseObject)object).loadApplication();

        if (changeActionAdapter != null)
            return changeActionAdapter.getDependentObjects();

        // Null when no listener has ever been added to this reference.
        return null;
    }

    public synchronized void addJboChangeListener(JboChangeListener newListener) {
        // A listener added while the reference is unresolved is only queued, and
        // addObjectListeners attaches it once the target is found.
        if ((object != null) && (object instanceof JboBaseObject))
            ((JboBaseObject)object).addJboChangeListener(newListener);

        if (changeActionAdapter == null) {
            changeActionAdapter = new JboChangeMulticaster();  
        }

        changeActionAdapter.add(newListener);
    }

    public synchronized void removeJboChangeListener(JboChangeListener listener) {
        // The listener is removed from the target as well as from the queue, so it no longer
        // receives changes from either one.
        if (object instanceof JboBaseObject)
            ((JboBaseObject)object).removeJboChangeListener(listener);

        if (changeActionAdapter != null)
            changeActionAdapter.remove(listener);
    }

    protected  void addObjectListeners() {
      if ((object != null) && (changeActionAdapter != null)) {
        // Works on a copy of the listeners, so listeners added or removed during the loop do not
        // disturb it.
        EventListener[] listenersCopy = changeActionAdapter.getListenersCopy();

        for (int index = 0; index < listenersCopy.length; index++)
            if (listenersCopy[index] != null)
                ((JboBaseObject)object).addJboChangeListener((JboChangeListener)(listenersCopy[index]));
      }
  }

  protected JboNamedObject getObjectNoLoad() {
      return object;
  }

  protected String getObjectName() {
      return objectName;
  }

  /**
   * Does not clear a held target, and a held target takes precedence over this name wherever the
   * name would be read or written.
   */
  public void setObjectName(String name) {
      objectName = name;
  }

  /**
   * Subclasses can override this to read and write the reference under another attribute name.
   */
  protected String getObjectNameTag() {
      return PNAME_OBJECT;
  }

  public String toString() {
      return getReferencedObjectFullName();
  }

  public String getDefXMLNameSpace() {
    return "http://xmlns.oracle.com/bc4j";
  }

}
