package oracle.jbo.dt.kava.ui.bced;

import java.sql.Connection;
import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.pkg.XPKLoginPanel;
import oracle.jbo.dt.kava.ui.BcuMenuManager;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuFrame;
import oracle.jbo.dt.ui.main.misc.DtmSubClassesPanel;

/**
 * This class provides a menu structure for the Business Components Model.
 *
 *
 **/
public class BceMenuManager extends BcuMenuManager {

  public BceMenuManager(DtuFrame theFrame, JboApplication theApp) {
    super(theFrame, theApp);
  }

  protected void appModulePopupMenu(JboAppModule object, int index,
            ArrayList items, boolean bNewItems) {

     super.appModulePopupMenu(object, index, items, bNewItems);

     // The configurations item is inserted at the caller's index. The increment does not affect
     // the caller.
     Object item = addMenuItem(Res.getString(Res.CONFIGMENU), index++,items);
     //Don't allow adding configuration when the application module has been read-only
     boolean bRO = ( ((JboBaseObject)object).getContainer().isReadOnly() | ((JboBaseObject)object).isReadOnly());
     setItemEnabled(item, ! bRO);
  }



  /**
   * Performs the menu action; the configurations item is ignored here.
   * @param actionCommand a string from the particular menu.
   */
  protected  void doMenuAction( String actionCommand){
     // The frame is refreshed from the IDE before every action, so the wizards below parent to the
     // current IDE frame.
     frame = SysIde.getIdeFrame();

     // The configurations command is matched by its localized label and consumed here. Every other
     // command goes to the superclass.
     if ( !actionCommand.equals(Res.getString(Res.CONFIGMENU))){
       super.doMenuAction(actionCommand);
     }
  }



  /**
   * The stand-alone editor has no source editor: opening a component opens its wizard.
   */
  public void doFlatEditMenuAction(JboBaseObject object) {
    doEditMenuAction(object);
  }

  /**
   * Invokes the entity object wizard.
   *
   * @param parent parent
   * @param theObj an existing entity object to start on
   * @return a new entity object; null if cancelled
   */
  public JboEntity invokeEntityWizard(JboPackage parent, JboEntity theObj) {
    // Unlike the wizards below, the entity object wizard is called without the frame.
    return BcuMenuManager.invokeEOWizard(parent, theObj);
  }


  public JboView  invokeViewWizard(JboPackage parent, JboView theObj) {
    return BcuMenuManager.invokeVOWizard(frame,parent, theObj);
  }

  public JboViewLink  invokeViewLinkWizard(JboPackage parent, JboViewLink theObj) {
    return BcuMenuManager.invokeVLWizard(frame,parent, theObj);
  }

  public JboAssociation invokeAssociationWizard(JboPackage parent, JboAssociation theObj) {
    return BcuMenuManager.invokeASWizard(frame,parent, theObj);
  }


  public  JboAppModule invokeAppModuleWizard(JboPackage parent, JboAppModule theObj) {
    return BcuMenuManager.invokeAMWizard(frame,parent, theObj);
  }

  public void invokeKeyWizard(JboEntity entity, JboKey theObj) {
    // The key wizard and the attribute dialog also receive the application, unlike the
    // package-level wizards.
    BcuMenuManager.invokeEOKeyWizard(frame,app, entity, theObj);
  }

  public void invokeAttributeDialog(JboAttribute theObj) {
    BcuMenuManager.invokeEOAttributeDialog(frame,app, theObj);
  }


  public JboPackage  invokePackageWizard(JboPackage parent, JboPackage theObj) {
    return BcuMenuManager.invokePackageWizard(frame,parent, theObj);
  }
   /**
   * Tests the named connection through the login panel.
   * @param app   JboApplication object
   * @param connectName  Name of connection object to be tested
   */
  public Connection  getConnection(JboApplication app, String connectName ){
      // This is the same call as testConnection. It tests the named connection through the login
      // panel, with the IDE frame as parent and "JDBC" as the type.
      return XPKLoginPanel.testConnection(SysIde.getIdeFrame(), app, connectName,"JDBC");


  }
    public DtmSubClassesPanel  createSubClassesPanel(JboApplication app, String name, String helpName,
                                                    boolean bInterface){
      return null;
    }


  public Connection  testConnection(JboApplication app, String connectName ){

      return XPKLoginPanel.testConnection(SysIde.getIdeFrame(), app, connectName, "JDBC");

  }
}
