package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;

/**
 * Create the View Link Addin
 */
public class JdxVLAddin extends JdxBaseAddin
{
  /** an addin will be invoked when the menu item or button it corresponds to
      is selected by the user */
  public boolean invoke( Context context)
  {
    // Returns false, with no wizard shown, when the wizard setup does not succeed.
    if (JdxBaseAddin.initWizardDialog( getShortLabel(), context, isEjbAddin()))
    {
      // The application is looked up from the context's project once setup has succeeded.
      JboApplication app = JdvApplication.findApplicationInstance( context.getProject());
      // just invoke the Wizard
      JdxMenuManager.invokeVLWizard( SysIde.getIdeFrame(), app.getDefaultBusinessPackage(), null, isEjbAddin());
      // Returns true once the view link wizard has been invoked on the default business package.
      return true;
    }
    else
      return false;
  }

  /** name of icon for the small version of this addin */
  protected String getSmallImageName()
  { return "viewlink.png"; }

  /** name of icon for the large version of this addin */
  protected String getImageName()
  { return "viewlink.png"; }

  /** the short name for this addin */
  public String getShortLabel()
  { return JboViewLink.getTypeName(); }

  protected String getDescriptiveText()
  { return Res.getString( Res.VIEWLINK_DESCRIPTION) + "\n\n" + Res.getString( Res.BC4J_VL_ENABLE_DESCRIPTION); }
}
