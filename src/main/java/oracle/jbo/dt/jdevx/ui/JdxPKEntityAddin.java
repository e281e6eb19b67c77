package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.ui.pkg.XPKEntityPanel;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.system.SysIde;

/**
 * Create the BC4JApplication Addin
 */
public class JdxPKEntityAddin extends JdxBaseAddin
{
  /** an addin will be invoked when the menu item or button it corresponds to
      is selected by the user */
  public boolean invoke( Context context)
  {
    // result is never changed, so invoke always returns false.
    boolean result = false;
    invokeWizard( context);
    return(result);
  }

  /** static public accessor for allowing just the selection of the child object type */
  static public void invokeWizard( Context context)
  {
    // This is static so JdxJprAddin can chain it after its project wizard. The title is resource
    // 133, the same string as getShortLabel.
    JboApplication app = JdxBaseAddin.initWizardApplication( Res.getString( Res.PKENTITYWIZARDNAME), context, false);
    // A null application from setup leaves the dialog unshown.
    if (app != null)
    {
      // just invoke the dialog
      XPKEntityPanel.invokePKEntityDialog( SysIde.getIdeFrame(), app);
    }
  }

  /** name of icon for the small version of this addin */
  protected String getSmallImageName()
  { return "entityObject.png"; }

  /** name of icon for the large version of this addin */
  protected String getImageName()
  { return "entityObject.png"; }

  /** the short name for this addin */
  public String getShortLabel()
  { return Res.getString( Res.PKENTITYWIZARDNAME); }

  protected String getDescriptiveText()
  { return Res.getString( Res.PKENTITY_DESCRIPTION) + "\n\n" + Res.getString( Res.BC4J_PKENTITY_ENABLE_DESCRIPTION); }

  /** an addin can determine if it can be invoked in that context or not */
  public boolean isAvailable( Context context)
  { return (JdxJboAddin.getRegisteredInstance() != null && JdxJboAddin.isProjectAvailable( context)); }
}
