/*
 * Deployment platform record for a view reference in an app module, built on JboAMCompRefPlatform
 * with the reference kept in amCompRef. It builds client proxy class names from the app module
 * name, the view name and the platform name. It removes old client proxy classes through the
 * deploy object. Before a view rename, it clears exported and deleted exported methods from the
 * server class and the interface, then commits each class.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

class JboViewRefPlatform extends JboAMCompRefPlatform {
  /**
   *  Constructor
   */
  public JboViewRefPlatform(JboViewReference vr, JboDeployPlatform deployPlatform) {
    super(vr, deployPlatform);
  }

  JboViewReference getViewRef() {
    return (JboViewReference)amCompRef;
  }
 
  protected void removeClientVOFile() {
    removeClientFile(getFullClientVOClassName());
  }
  
  protected void removeClientRowFile() {
    removeClientFile(getFullClientRowClassName());
  }
  
  /**
   * Does nothing when either the class name or deploy is null.
   */
  private void removeClientFile(String fullClassName) {
    if(fullClassName ==null || deploy ==null) return;
    deploy.removeOldClientProxyClass(fullClassName);
  }
      

  /**
   * Each block runs only when deploy already holds that class. The server class has both the
   * view-level (false) and row-level (true) lists cleared, exported and deleted. The interface
   * block clears the view-level lists. Each committed class is stored back into deploy.
   */
  protected void preViewRenameInit() {
    //View class and methods
    if (deploy.jotServerClass!=null) {
      ArrayList oldList = getExportedMethodsList(false);
      ArrayList oldDeletedList = getDeletedExportedMethods(false);
      JboAppModule.clearClassMethods(deploy.jotServerClass, oldList, getViewRef().getView(), false);
      JboAppModule.clearClassMethods(deploy.jotServerClass, oldDeletedList, getViewRef().getView(), false);

      oldList = getExportedMethodsList(true);
      oldDeletedList = getDeletedExportedMethods(true);
      JboAppModule.clearClassMethods(deploy.jotServerClass, oldList, getViewRef().getView(), true);
      JboAppModule.clearClassMethods(deploy.jotServerClass, oldDeletedList, getViewRef().getView(), true);

      deploy.jotServerClass = getViewRef().getView().doCommitClass(deploy.jotServerClass);
    }

    //View Interface
    if (deploy.jotIntfClass!=null) {
      //First clear view exported interface methods
      ArrayList oldList = getExportedMethodsList(false);
      ArrayList oldDeletedList = getDeletedExportedMethods(false);
      JboAppModule.clearClassMethods(deploy.jotIntfClass, oldList, getViewRef().getView(), false);
      JboAppModule.clearClassMethods(deploy.jotIntfClass, oldDeletedList, getViewRef().getView(), false);

      oldList = getExportedMethodsList(false);
      oldDeletedList = getDeletedExportedMethods(false);
      JboAppModule.clearClassMethods(deploy.jotIntfClass, oldList, getViewRef().getView(), false);
      JboAppModule.clearClassMethods(deploy.jotIntfClass, oldDeletedList, getViewRef().getView(), false);

      deploy.jotIntfClass = getViewRef().getView().doCommitClass(deploy.jotIntfClass);
    }
  }
    
  /**
   * Returns list of deleted view xposed methods
   */
  protected ArrayList getDeletedExportedMethods(boolean isServerRow){
      // A true argument selects the row-level list and false the view-object-level list;
      // getExportedMethodsList uses the same switch.
      return (isServerRow)?getViewRef().getView().getDeletedRowExportedMethodsList()
                           :getViewRef().getView().getDeletedVOExportedMethodsList();
  }
    
  /**
   * Returns list of view exposed methods
   */
  protected ArrayList getExportedMethodsList(boolean isServerRow){
      return  (isServerRow)?getViewRef().getView().getExtendedRowExportedMethodsList()
                            :getViewRef().getView().getExtendedVOExportedMethodsList();
  }
    
  /**
   * For example, app module "AM", view "DeptView" and platform "X" give "AM_DeptViewXClient".
   */
  protected String getClientVOClassName(){
     return getViewRef().getAppModule().getName() + "_" + getViewRef().getBaseObject().getName() + deploy.getPlatformName() + "Client";
  }
    
  /**
   * Adds the client package as a prefix, e.g. "cp" gives "cp.AM_DeptViewXClient".
   */
  protected String getFullClientVOClassName() {
    return  deploy.getClientPackageName() + "." + getClientVOClassName();
  }
    
  /**
   * Like the VO name but with "Row" inserted before the platform, e.g. "AM_DeptViewRowXClient".
   */
  protected String getClientRowClassName(){
     return getViewRef().getAppModule().getName() + "_" + getViewRef().getBaseObject().getName() + "Row" + deploy.getPlatformName() + "Client";
  }
    
    
  protected String getFullClientRowClassName() {
    return  deploy.getClientPackageName() + "." + getClientRowClassName();
  }


  /**
   * The platform name serves as this record's name.
   */
  public String getName() {
    return deploy.getPlatformName();
  }

  public String getXMLElementTag() {
    return "Remote";
  }


}
