/*
 * A reference held by an owning object, usually an application module, that takes its full name,
 * containers and XML class name from that owner. It keeps a list of per-platform objects chosen
 * from the module's remote-type bit mask and forwards refresh, validity-check and pre-rename calls
 * to each one in turn. It also tracks the objects that use it, matched by name, and holds a
 * parameter map whose owner is set to this reference at construction.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.dt.system.SysIde;

/**
 * class JboAMCompReference extends JboOwnedReference
 * Reference owned by an application module.
 */
public abstract class JboAMCompReference extends JboOwnedReference {

  protected Object jotClass = null;
  protected ArrayList platforms = new ArrayList();

  private final JboParameterMap mParameterMap =
    new JboParameterMap();

  /**
   * Referencers are matched by name, not by identity.
   */
  private final ArrayList mReferencers = new ArrayList();

  protected static final String PNAME_CLIENT_CLASS_NAME =
    "ClientProxyName";

  public JboAMCompReference() {
    super();
    this.mParameterMap.setObjectOwner(this);
  }


  public abstract void setObject(JboNamedObject obj);

  /**
   * With an owner whose full name is "pkg.AppMod" and a reference named "Dept1", this gives
   * "pkg.AppMod.Dept1"; with no owner it falls back to the inherited full name.
   */
  public String getFullName() {
    if (owningObject != null) {
      return (owningObject.getFullName() + "." + getName());
    } else {
      return (super.getFullName());
    }
  }

  public JboBaseObject getBaseObject() {
    return (JboBaseObject)getReferencedObject(owningObject);
  }

  public JboAppModule getAppModule() {
    // Returns null when the owner is not an application module, and getNameContainer inherits that
    // null.
    if (owningObject instanceof JboAppModule) {
      return (JboAppModule)owningObject;
    } else {
      return null;
    }
  }

  public JboNamedObject getNameContainer() {
    return getAppModule();
  }

  public boolean getGenerateClass() {
    return false;
  }


  public String getDefaultMemberName() {
    return getName();
  }


  protected JboPackage getXMLContainer() {
    if (owningObject != null) {
      return owningObject.getXMLContainer();
    } else {
      return null;
    }
  }

  protected String getXMLClassName() {
    if (owningObject != null) {
      return (owningObject.getXMLClassName()) + "." + getName();
    } else {
      return (super.getXMLClassName());
    }
  }

  public abstract String getXMLElementTag();

  protected abstract String getObjectNameTag();


  public String toString() {
    return getName();
  }

  /**
   * overridden to return the container of the object which holds this
   *
   * @return
   */
  public JboPackage getContainer() {
    if (owningObject != null) {
      return owningObject.getContainer();
    } else {
      return null;
    }
  }

  /**
   * Removes the file of this reference's class from the project
   */
  void removeFiles() {

    // Nothing is removed when no class object has been set.
    if (jotClass != null) {
      JboFileUtil.
        removeFileFromProject(SysIde.getJavaUtil().getFileFromClass(jotClass),
                              getOwningObject(), null);
    }
  }


  protected void updateRemoteType() {

    // The list is rebuilt from scratch, then each bit is tested in turn. For example, a remote
    // type of 12 (4 | 8) passes the tests for 4 and 8 and fails those for 256 and 32.
    platforms.clear();

    // add any platforms
    addPlatform(256);
    addPlatform(4);
    addPlatform(8);
    addPlatform(32);
  }

  protected void addPlatform(int nutype) {
    JboAppModule am = getAppModule();
    int type = am.getRemoteType();
    if ((type & nutype) != 0) {

      // Hands the module's platform for this bit to the subclass's addPlatform overload.
      addPlatform(am.getPlatform(nutype));
    }
  }

  protected abstract JboAMCompRefPlatform addPlatform(JboDeployPlatform platform);


  protected void renameJavaFiles() {
  }

  public void refreshJavaObjects() {
    for (int i = 0; i < platforms.size(); ++i) {
      JboAMCompRefPlatform platform =
        (JboAMCompRefPlatform)platforms.get(i);
      platform.refreshJavaObjects();
    }
  }

  /**
   * Each platform is asked to check in turn, and errorString is returned as passed in.
   */
  public String checkValidJavaObjects(String errorString) {
    for (int i = 0; i < platforms.size(); ++i) {
      JboAMCompRefPlatform platform =
        (JboAMCompRefPlatform)platforms.get(i);
      platform.checkValidJavaObjects(errorString);
    }

    return errorString;
  }

  /**
   * Calls preRenameInit on every platform
   */
  protected void preRenameInit() {
    for (int i = 0; i < platforms.size(); ++i) {
      JboAMCompRefPlatform platform =
        (JboAMCompRefPlatform)platforms.get(i);
      platform.preRenameInit();
    }
  }

  protected void removeOldClientProxyClasses() {
  }

  public final JboParameterMap getParameterMap() {
    return (mParameterMap);
  }


  /**
   * An object whose name is already registered is not added again, so the count is per distinct
   * name.
   */
  public final void register(JboObject obj) {
    if (!isReferencer(obj))
      mReferencers.add(obj);
  }

  public final boolean isReferencer(JboObject obj) {
    for (int i = 0; i < mReferencers.size(); i++) {
      JboObject o = (JboObject)mReferencers.get(i);
      if (obj.getName().equals(o.getName()))
        return true;
    }
    return false;
  }

  /**
   * Removes only the first entry with a matching name, and does nothing when there is no match.
   */
  public final void unregister(JboObject obj) {
    for (int i = 0; i < mReferencers.size(); i++) {
      JboObject o = (JboObject)mReferencers.get(i);
      if (obj.getName().equals(o.getName())) {
        mReferencers.remove(i);
        return;
      }
    }
  }

  public final int getReferencerCount() {
    return (mReferencers.size());
  }

}
