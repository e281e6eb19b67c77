package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
* Reference class for Application module objects for the domain model.
**/

public class JboAppModuleReference extends JboOwnedReference {

  /**
   * Stays null until set or read, and is then left out of the written XML.
   */
  private String mConfigName = null;
  /**
   * Defaults to 0 until it is set or read.
   */
  private int mSharedScope;

  /**
  * Returns the appModule referenced by this object. Throws an exception if its not found.
  **/
  public JboAppModule getAppModule() {
    return (JboAppModule)getReferencedObjectInternal(owningObject);
  }

  /**
  * Returns the appModule referenced by this object. Does not throw an exception if its not found.
  **/
  public JboAppModule getAppModuleNoException() {
    return (JboAppModule)getReferencedObjectNoException(owningObject);
  }

  public JboAppModule getAppModuleWithSubstitutions() {
    return (JboAppModule)getReferencedObjectWithSubstitutions(owningObject);
  }

  /**
  * Returns the type name
  **/
  public static String getTypeName() {
    return Res.getString(Res.APPMODULEINSTANCE_NAME);
  }

  /**
  * Returns the Object Type Name
  **/
  @Override
  public String getObjectTypeName() {
    return getTypeName();
  }

    /**
  * Set the name dirty. This method should only be implemented by JboDTNamedObject classes
  **/
  @Override
  protected void setNameDirtyState() {
    // Changing a reference's name marks the owning structure dirty.
    notifyAfterSetProperty(PNAME_name,true,false,false,false); // force the structure to be dirty
  }

  /**
  * A reference does not own the name of the object refrenced
  **/
  @Override
  public JboNamedObject getNameContainer() {
    return getOwningObject();
  }

  /**
   * Objects that are not JboAppModule are ignored without error.
   */
  public void setObject(JboNamedObject theObject) {
    if (theObject instanceof JboAppModule) {
      super.setReferencedObject(theObject);      
    }
  }
  
  /**
  * return the icon for this object
  **/
  @Override
  public String getImageLoc(boolean bOpen) {
    return "applicationModuleInstance.png";
  }


  // inherit documentation from superclass
  @Override
  public String getXMLElementTag() {
    return "AppModuleUsage";
  }

  public String getConfigName() {
    return mConfigName;
  }

  public void setConfigName(String configName) {
    mConfigName = configName;
  }

  /**
   * The definition name is stored as the reference's object name.
   */
  public String getAppModuleDefName() {
    return getObjectName();
  }

  public void setAppModuleDefName(String name) {
    setObjectName(name);
  }

  public int getSharedScope() {
    return mSharedScope;
  }

  public void setSharedScope(int scope) {
    mSharedScope = scope;
  }

  // ---------------------------------------------------------------------
  // ObjectReferences are readonly non-container objects. Writing
  // reference (usage) info is something else.
  // ---------------------------------------------------------------------
  @Override
  public void writeContents(DefWriter jos) throws DefPersistenceException {
    // The superclass content is written and read first; the own fields follow in the same order in
    // writeContents and readContents.
    super.writeContents(jos);
    if (mConfigName != null) {
      // ConfigurationName is written only when set. SharedScope is always written, including the
      // default 0.
      jos.writeString("ConfigurationName", mConfigName);
    }
    jos.writeInt("SharedScope", mSharedScope);
  }

  // Inherit documentation
  @Override
  protected void readContents(DefElement xmlDoc) {
    super.readContents(xmlDoc);
    mConfigName = xmlDoc.readString("ConfigurationName");
    mSharedScope = xmlDoc.readInt("SharedScope");
  }
}
