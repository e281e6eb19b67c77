/*
 * Models a view link instance inside an application module. It is a named usage that reaches a
 * view link definition through an object reference and joins a source and a destination view
 * reference, with a flag saying whether the link is used reversed. The owning app module is kept
 * in both xact and mOwner, and the name container, package, XML class name and dirty flags are all
 * resolved through it. Reading XML only stores the source and destination usage names.
 * loadResolveReferencesXML must run afterwards to turn those names into view references, register
 * this usage with them and then resolve the view link. Saving and removal do nothing here, and
 * change listeners are handed on to the view link reference.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public
class JboViewLinkUsage extends JboBaseObject {
  /**
   * Source view instance; null until it is set or resolved by loadResolveViewInstances.
   */
  JboViewReference srcViewRef;
  JboViewReference dstViewRef;
  /**
   * Points to the view link definition and is always resolved with the owning app module as
   * context.
   */
  protected JboObjectReference viewLinkRef = new JboObjectReference();
  /**
   * Name this usage had before the last rename that actually changed it.
   */
  protected String oldInstanceName = null;
  JboAppModule xact = null;
  /**
   * Full usage names read from XML, kept only until loadResolveViewInstances resolves them and
   * resets both to null.
   */
  String srcRefName = null;
  String dstRefName = null;
  /**
   * Written and read as the Reversed property; set together with the view link in setViewLink.
   */
  boolean bReversed = false;

  protected static final String PNAME_VIEW_LINK_OBJECT = "ViewLinkObjectName";
  protected static final String PNAME_SRC_VIEW_USAGE_NAME = "SrcViewUsageName";
  protected static final String PNAME_DST_VIEW_USAGE_NAME = "DstViewUsageName";

  // for backward compatibility
  protected static final String OLD_PNAME_SRC_VIEW_USAGE_NAME = "_srcViewRef";
  /**
   * Older keys, read only when the current SrcViewUsageName or DstViewUsageName property is
   * absent.
   */
  protected static final String OLD_PNAME_DST_VIEW_USAGE_NAME = "_dstViewRef";
  // end backward compatibility
  protected static final String PNAME_USAGE_REVERSED = "Reversed";

  /**
   * Constructor to set this object not to be written to Java.
   */
  public JboViewLinkUsage() {
    super();
    setJavaGenerated(false);

    // Makes this usage the owner of its own view link reference.
    viewLinkRef.setObjectOwner(this);
  }

  /**
   * Sets xact and mOwner together, so owner-based lookups and app module lookups see the same
   * object.
   */
  public void setAppModule(JboAppModule transaction) {
    xact = transaction;
    mOwner = transaction;
  }

  /**
   * Any owner that is not a JboAppModule is ignored, and the previous owner stays in place.
   */
  protected void setOwningObject(JboBaseObject owningObject) {
    // overriden so that owner can only be set as JboAppModule object.
    if (owningObject instanceof JboAppModule) {
      setAppModule((JboAppModule)owningObject);
      mOwner = owningObject;
    }
  }

  public JboAppModule getOwningAppModule() {
    return xact;
  }

  public JboBaseObject getOwningBaseObject() {
    return getOwningAppModule();
  }

  public JboNamedObject getNameContainer(){
    return getOwningAppModule();
  }

  /**
   * Dirty flags go to the owning app module first and then to this object; without an app module
   * only this object is marked.
   */
  public void setJavaDirty(boolean isJavaDirty, boolean isColsJavaDirty, boolean bDefFilesDirty, boolean bBundleDirty, boolean bJavaBLUDirty) {
    JboBaseObject appModule = getOwningAppModule();
    if (appModule != null) {
      appModule.setJavaDirty(isJavaDirty, isColsJavaDirty, bDefFilesDirty, bBundleDirty, bJavaBLUDirty);
    }
    super.setJavaDirty(isJavaDirty, isColsJavaDirty, bDefFilesDirty, bBundleDirty, bJavaBLUDirty);
  }

  public String getImageLoc(boolean isLeaf) {
    return "viewLinkInstance.png";
  }

  public static String getTypeName() {
    return Res.getString(Res.VIEWLINKUSAGE_NAME);
  }

  public String getObjectTypeName() {
    return getTypeName();
  }

  /**
   * An explicitly assigned container wins; otherwise the app module's package is used, and null is
   * returned when neither exists.
   */
  public JboPackage getContainer() {
    if (container != null) {
      return super.getContainer();
    }

    if (xact != null) {
      return xact.getContainer();
    }
    else {
      return null;
    }
  }

  public void setSrcViewRef(JboViewReference newValue) {
    if (srcViewRef != newValue) {
      srcViewRef = null;
      srcViewRef = newValue;
    }
  }

  public JboViewReference getSrcViewRef() {
    return srcViewRef;
  }

  public void setDstViewRef(JboViewReference newValue) {
    dstViewRef = null;
    dstViewRef = newValue;
  }

  public JboViewReference getDstViewRef() {
    return dstViewRef;
  }

  /**
   * Stores the link and its direction together, so the two are always changed as a pair.
   */
  public void setViewLink(JboViewLink viewLinkRefValue, boolean bReverse) {
    viewLinkRef.setReferencedObject(viewLinkRefValue);
    bReversed = bReverse;
  }

  public JboViewLink getViewLink() {
    return (JboViewLink)viewLinkRef.getReferencedObjectInternal(xact);
  }
  
  public JboViewLink getViewLinkNoException() {
      return (JboViewLink)viewLinkRef.getReferencedObjectNoException(xact);
  }

  public JboViewLink getViewLinkWithSubstitutions() {
    return (JboViewLink)viewLinkRef.getReferencedObjectWithSubstitutions(xact);
  }
    
    /**
     * A JboException from substitution lookup is swallowed and null is returned, so callers must
     * check for null.
     */
    public JboViewLink getViewLinkWithSubstitutionsNoException() {
        try {            
            return (JboViewLink)viewLinkRef.getReferencedObjectWithSubstitutions(xact);
        } catch (JboException ex) {}
        return null;
    }

  public String getReferencedObjectFullName() {
    return viewLinkRef.getReferencedObjectFullName();
  }

  public JboObjectReference getObjectReference() {
    return viewLinkRef;
  }

  /**
   * Both checks always run because |= does not short-circuit; the result is true if either one
   * reported a change.
   */
  public boolean checkSecondaryImports(boolean bForce) {
    boolean bModified = false;

    bModified |= viewLinkRef.checkSecondaryImports(bForce);
    bModified |= super.checkSecondaryImports(bForce);

    return bModified;
  }

  /**
   * Yields null instead of throwing when the view link cannot be resolved; the accessor getters
   * below behave the same way.
   */
  public JboViewLinkEnd getSrcEnd() {
      JboViewLink viewLink = getViewLinkNoException();
      if (viewLink!= null)
        return viewLink.getSrcEnd();
      return null;
  }

  public JboViewLinkEnd getDstEnd() {
      JboViewLink viewLink = getViewLinkNoException();
      if (viewLink!= null)
        return viewLink.getDstEnd();
      return null;
  }

  protected String getOldInstanceName() {
    return oldInstanceName;
  }

  protected void setOldInstanceName(String value) {
    oldInstanceName = value;
  }

  /**
   * oldInstanceName is overwritten only when the name really changes, so renaming to the same
   * value keeps the earlier old name.
   */
  public void rename(String newName) throws JboException {
    if (name == null || !name.equals(newName)) {
      oldInstanceName = name;
      setName(newName);
    }
  }

  /**
   * The name change is announced with the app module's Java generation flag, and nothing happens
   * when there is no owning app module.
   */
  protected void setNameDirtyState() {
    JboAppModule appModule = getOwningAppModule();
    if (appModule != null) { 
        boolean isJavaGenerated = appModule.hasJavaFiles();
        //no need for dirty notification
        notifyAfterSetProperty(PNAME_name, isJavaGenerated, false, false, false);
    }
  }

  /**
   * Only a true flag is pushed up to the app module; clearing dirty affects this object alone.
   */
  public void setDirty(boolean b) {
     JboAppModule appModule = getOwningAppModule();
     if(appModule != null) {
         if(b)
            appModule.setDirty(b);
     }
     super.setDirty(b);
  }

  /**
   * When no node exists yet, sysObject is asked to create one and the lookup is repeated.
   */
  protected Object getJboNode(boolean bCreate) {
    Object node = super.getJboNode(bCreate);

    if (node == null) {
      sysObject.createJboNode(bCreate, true);
      node = super.getJboNode(bCreate);
    }

    return node;
  }

  public void removeObject(boolean bDelFiles) throws Exception {
    //Do nothing
  }

  public void saveObject(boolean bSaveFiles, boolean bSaveOtherJboObjectTypes) throws Exception {
    // do nothing
  }
  
  public JboAttribute getSrcAccessor() {
      JboViewLink viewLink = getViewLinkNoException();
      if(viewLink != null)
        return viewLink.getSrcAccessor();
      return null;
  }

  public JboAttribute getDstAccessor() {
      JboViewLink viewLink = getViewLinkNoException();
      if(viewLink != null)
          return viewLink.getDstAccessor();
      return null;
  }
  
  /**
   * Dereferences srcViewRef directly, so the reference must already be set or resolved.
   */
  public JboView getSrcView() {
    return srcViewRef.getView();
  }

  public JboView getDstView() {
    return dstViewRef.getView();
  }

  public boolean isReverseUsage() {
    return bReversed;
  }

  public JboEntity getSrcEntity() {
    JboView srcView = srcViewRef.getView();
    return srcView.getPrimaryEntity();
  }

  public JboEntity getDstEntity() {
    JboView dstView = dstViewRef.getView();
    return dstView.getPrimaryEntity();
  }

  /**
   * The view link reference and Reversed are always written; source and destination full names are
   * written only when they are set.
   */
  public void writeContents(DefWriter jos) throws DefPersistenceException {
    super.writeContents(jos);

    viewLinkRef.writeReference(jos, PNAME_VIEW_LINK_OBJECT);
    if (srcViewRef != null) {
      jos.writeString(PNAME_SRC_VIEW_USAGE_NAME, srcViewRef.getFullName());
    }
    if (dstViewRef != null) {
      jos.writeString(PNAME_DST_VIEW_USAGE_NAME, dstViewRef.getFullName());
    }
    jos.writeBoolean(PNAME_USAGE_REVERSED, bReversed);
  }

  protected void writeVersionString(DefWriter jos){
      //no need to write version info
  }

  /**
   * For example, a container whose XML class name is "p.AM" and a usage named "VL1" give
   * "p.AM.VL1"; the app module is tried next, then the base class.
   */
  protected String getXMLClassName() {
    if (container != null) {
      return getContainer().getXMLClassName() + "." + getName();
    }
    else if (xact != null) {
      return xact.getXMLClassName() + "." + getName();
    }
    else {
      return super.getXMLClassName();
    }
  }

  public String getXMLElementTag() {
    return "ViewLinkUsage";
  }

  protected void readContents(DefElement el) {
    super.readContents(el);

    viewLinkRef.loadFromXMLFile(el, PNAME_VIEW_LINK_OBJECT);

    // name resolution of src and dst view usages is deferred to loadResolveViewInstances because it is
    // possible that they haven't been defined yet
    srcRefName = el.readString(PNAME_SRC_VIEW_USAGE_NAME);
    if (srcRefName==null) {
      srcRefName = el.readString(OLD_PNAME_SRC_VIEW_USAGE_NAME);
    }
    dstRefName = el.readString(PNAME_DST_VIEW_USAGE_NAME);
    if (dstRefName==null) {
      dstRefName = el.readString(OLD_PNAME_DST_VIEW_USAGE_NAME);
    }

    // readContents only gathers raw values; nothing is resolved until loadResolveReferencesXML
    // runs.
    bReversed = el.readBoolean(PNAME_USAGE_REVERSED);
  }

  /**
   * When bCloned is set, this usage takes the owning app module of copyTo.
   */
  protected void loadBeginCopyTo(JboNamedObject copyTo) {
    super.loadBeginCopyTo(copyTo);

    if (bCloned) {
      // clone owner appModule reference
      JboViewLinkUsage copyToVLinkUsage = (JboViewLinkUsage)copyTo;
      setAppModule(copyToVLinkUsage.getOwningAppModule());
    }
  }

  /**
   * Needs xact and its container to be set. Calling it again does little, because the stored names
   * have been cleared.
   */
  public void loadResolveViewInstances() {
    // resolve view usage references
    if (srcRefName!=null && srcRefName.length() > 0) {
        // Skips the prefix "package.module."; for package "a.b" (3 chars) and module "AM" (2),
        // index is 3+2+2 = 7, and "a.b.AM.VO1".substring(7) gives "VO1".
        int index = xact.getContainer().getPackageName().length() + 2 + xact.getName().length();

        if (index < srcRefName.length()) {
          String value = srcRefName.substring(xact.getContainer().getPackageName().length() + 2 + xact.getName().length(), srcRefName.length());
          srcViewRef = xact.findViewReferenceByName(value, true);
        }
        
        // If the prefixed lookup fails or the name is too short, the text after the last dot is
        // tried, e.g. "VO1" from "x.y.VO1".
        if(srcViewRef == null){
            String sub = srcRefName.substring(srcRefName.lastIndexOf('.') + 1);
            srcViewRef = xact.findViewReferenceByName(sub, true);
        }
    }
    // Cleared whether or not resolution succeeded.
    srcRefName = null;


    if (dstRefName!=null && dstRefName.length() > 0) {
        int index = xact.getContainer().getPackageName().length() + 2 + xact.getName().length();
        
        if (index < dstRefName.length()) {
          String value = dstRefName.substring(xact.getContainer().getPackageName().length() + 2 + xact.getName().length(), dstRefName.length());
          dstViewRef = xact.findViewReferenceByName(value, true);
        }
        
        if(dstViewRef == null){
            String sub = dstRefName.substring(dstRefName.lastIndexOf('.') + 1);
            dstViewRef = xact.findViewReferenceByName(sub, true);
        }  
    }

    dstRefName = null;

    updateViewRefDataModel();
  }
  
    /**
     * This usage is added as a child of the source only once and only when both share the same
     * owner; the destination always records it as its parent.
     */
    protected void updateViewRefDataModel() {
    if (srcViewRef != null && srcViewRef.getObjectOwner() == this.getObjectOwner() && !srcViewRef.getChildViewLinkInstancesList().contains(this)) {
      srcViewRef.addChildViewLinkInstance(this);
    }
    if (dstViewRef != null) {
      dstViewRef.setParentViewLinkInstance(this);
    }
  }

  /**
   * View instances are resolved before the view link reference.
   */
  public void loadResolveReferencesXML() {
    loadResolveViewInstances();
    viewLinkRef.loadResolveReferencesXML(xact);
  }


  /**
   * No local listener list exists; registration and removal both go to viewLinkRef.
   */
  public synchronized void addJboChangeListener(JboChangeListener jcl) {
    // Forward these requests to viewlink
    viewLinkRef.addJboChangeListener(jcl);
  }

  public synchronized void removeJboChangeListener(JboChangeListener jcl) {
    viewLinkRef.removeJboChangeListener(jcl);
  }

  public String getDefXMLNameSpace() {
    return "http://xmlns.oracle.com/bc4j";
  }
}
