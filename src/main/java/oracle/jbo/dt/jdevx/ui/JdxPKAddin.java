package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;

/**
 * Create the BC4JApplication Addin
 */
public class JdxPKAddin extends JdxBaseAddin
{
  /** an addin will be invoked when the menu item or button it corresponds to
      is selected by the user */
  public boolean invoke( Context context)
  {
    // just invoke addin
    JdxJboAddin.getInstance().invoke( context);
    // Always returns false, whatever the invoked addin did.
    return (false);
  }

  /** name of icon for the small version of this addin */
  protected String getSmallImageName()
  { return "NodeJPX.gif"; }

  /** name of icon for the large version of this addin */
  protected String getImageName()
  { return "NodeJPX.gif"; }

  /** the short name for this addin */
  public String getShortLabel()
  { return Res.getString( Res.APPWIZARDNAME); }

  /**
   * Two resource strings separated by a blank line form the descriptive text.
   */
  protected String getDescriptiveText()
  { return Res.getString( Res.BC4J_PACKAGE_DESCRIPTION) + "\n\n" + Res.getString( Res.BC4J_ENABLE_DESCRIPTION); }

  /** an addin can determine if it can be invoked in that context or not */
  public boolean isAvailable( Context context)
  { return (JdxJboAddin.getRegisteredInstance() != null && JdxJboAddin.isProjectAvailable( context)); }
}
