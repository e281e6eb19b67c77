package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboSDOServicePlatform;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.module.AMRemotePanel;
import oracle.jbo.dt.ui.module.SDOServiceUI;

/**
 * Wizard that edits a clone of the app module. Changes reach the original only when finish
 * succeeds and the clone is copied back.
 */
public class AmeSDOServiceWizard extends DtuWizard
{
  protected SDOServiceUI mServicePanel = null;
  protected AmeSdoExportPanel mExportPanel = null;
  protected AmeSdoViewInstancePanel mViewInstancePanel = null;
  protected JboAppModule mAM; // working clone of the original app module
  protected JboApplication mApp = null;
  /**
    * Creates the SDO service wizard for an app module.
    * @param app the application.
    * @param am the app module to manipulate with the wizard.
    */
  public AmeSDOServiceWizard (JboApplication app, JboAppModule am)
  {
    super (SysIde.getIdeFrame(), app, AMRemotePanel.platformToText(4), true);
    
    finishEnableIndex = 0;
    
    theOriginalObject = am;
    // The panels work on the clone, so cancelling leaves the original unchanged. theOriginalObject
    // keeps the target of the copy made in finishAction.
    mAM = (JboAppModule)DtuUtil.cloneObject(getDialog(), am);
    setObject(mAM);
    mApp = app;


    JboSDOServicePlatform p = (JboSDOServicePlatform)mAM.getPlatform(4096);
    // With no SDO service platform yet, the wizard creates the service and starts with a welcome
    // panel. Otherwise it runs as an edit wizard with no welcome panel.
    if (p == null)
    {
      welcomePanel = new DtuWelcomePanel (this, null, getWelcomeText());
    }
    else
    {
      setEditWizard(true);
    }
    
    mServicePanel = new SDOServiceUI (mAM);
    addPanel (mServicePanel);
    
    mExportPanel = new AmeSdoExportPanel(this);
    mExportPanel.setWizardObject( mApp, mAM, (JboAppModule)theOriginalObject );
    addPanel(mExportPanel);

    mViewInstancePanel = new AmeSdoViewInstancePanel(this);
    addPanel(mViewInstancePanel);
        
    // Only on creation is the service panel's remote type OR-ed into the clone's remote type, so
    // bits already set are kept.
    if (p == null)
    {
      int selectType = mAM.getRemoteType();
      
      // Add the service panel's remote type when creating the SDO service
      selectType |= mServicePanel.getRemoteType();
      mAM.setRemoteType(selectType, false);
    }
  }

  
  protected String getWelcomeText ()
  {
    String welcomeText = DtuWelcomePanel.getDefaultWizardPurposeText(AMRemotePanel.platformToText (4)) + "\n\n";
    welcomeText += SDOServiceUI.getSDOServiceHint();
    welcomeText += Res.getString (145);
    return welcomeText;
  }
  

  @Override
  public boolean finishAction()
  {
    boolean bResult = false;
    
    bResult = super.finishAction();

    if (bResult)
    {
      if ( isEditWizard() )
      {
        // The clone and original must be compared before copyObject overwrites the original,
        // because the difference is lost after the copy.
        JboSDOServicePlatform plat = getSDOServicePlatform(theObject);
        JboSDOServicePlatform origPlat = getSDOServicePlatform(theOriginalObject);

        if ( plat != null && origPlat != null )
        {
          // Only one change is propagated. When the service name differs, the namespace is not
          // compared at all.
          if ( !plat.getWebServiceName().equals(origPlat.getWebServiceName()) )
          {
            // The web service name has changed, so propagate the change.
            origPlat.changeWebServiceName();
          }
          else if ( !plat.getTargetNameSpace().equals(origPlat.getTargetNameSpace()) )
          {
            origPlat.changeTargetNameSpace();
          }
        }
      }
        
      // A failed copy makes finish return false, so the wizard does not close.
      if (!DtuUtil.copyObject (getDialog(), theObject, theOriginalObject))
      {
        return false;
      }

      if ( isEditWizard() )
      {
          // bApply is set only in edit mode and only after a successful copy.
          bApply = true; 
      }
    }

    return bResult;
  }
  /**
   * Gets the SDO service platform of an app module, or null if the object is not an app module.
   */
  private JboSDOServicePlatform getSDOServicePlatform(NamedObject _object)
  {
    if (_object instanceof JboAppModule)
    {
      JboAppModule am = (JboAppModule) _object;
      return ((JboSDOServicePlatform) am.
        getPlatform(4096));
    }
    return null;
  }
}
