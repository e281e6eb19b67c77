package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.pkg.PKDataModelWizard;

/**
 * Create the BC4JApplication Addin
 */
public class JdxPKDataModelAddin extends JdxBaseAddin
{
  /** an addin will be invoked when the menu item or button it corresponds to
      is selected by the user */
  public boolean invoke( Context context)
  {
    // The false argument is the same flag that JdxPKEntityAddin passes. A null application means
    // setup failed, and no dialog is shown.
    JboApplication app = JdxBaseAddin.initWizardApplication( getShortLabel(), context, false);
    if (app != null)
    {
      // just invoke the dialog
      PKDataModelWizard.invokePKViewDialog( SysIde.getIdeFrame(), app);
    }
    // Always returns false, even after the dialog has been shown.
    return(false);
  }

  /** name of icon for the small version of this addin */
  protected String getSmallImageName()
  { return "applicationModule.png"; }

  /** name of icon for the large version of this addin */
  protected String getImageName()
  { return "applicationModule.png"; }

  /** the short name for this addin */
  public String getShortLabel()
  { return Res.getString( Res.PKDATAMODELWIZARDNAME); }

  /**
   * Two resource strings separated by a blank line form the descriptive text.
   */
  protected String getDescriptiveText()
  { return Res.getString( Res.PKDATAMODEL_DESCRIPTION) + "\n\n" + Res.getString( Res.BC4J_PK_ENABLE_DESCRIPTION); }

  /** an addin can determine if it can be invoked in that context or not */
  public boolean isAvailable( Context context)
  { return (JdxJboAddin.getRegisteredInstance() != null && JdxJboAddin.isProjectAvailable( context)); }
}
