package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.ui.main.PropertySetWizard;

/**
 * Create the PropertySets Addin
 */
public class JdxPropertySetsAddin extends JdxBaseAddin
{
  private JboPackage theDefaultParent;
  private JboApplication theApp;
  private JboDomain theDomain;

  /** an addin will be invoked when the menu item or button it corresponds to
      is selected by the user */
  public boolean invoke( Context context)
  {
    // Returns false without changing any fields when the wizard setup does not succeed.
    if (JdxBaseAddin.initWizardDialog( getShortLabel(), context, isEjbAddin()))
    {
      JboApplication app = JdvApplication.findApplicationInstance( context.getProject());
      // The application, parent package and new object are kept in fields for this addin instance.
      theApp = app;
      String defaultPkgName = ((SysApplication)theApp.getSysObject()).getProjectDefaultPackageName();
      // Looks up the project's default package by name in the application.
      JboPackage thePack = theApp.findPackageByName( defaultPkgName);
      // Falls back to the application's default business package when no package has the project's
      // default package name.
      theDefaultParent = (thePack != null) ? thePack : theApp.getDefaultBusinessPackage();

      theDomain = new JboDomain();
      // The new object's name starts from "PropertySet" and must be unique among the default
      // parent's children.
      theDomain.setName( theDefaultParent.getUniqueChildName( "PropertySet", true, JboDomain.getDefaultNameSuffix( null)));
      // just invoke the dialog
      PropertySetWizard wizard = new PropertySetWizard( context, theDomain, theApp);
      wizard.invoke( context);
      return true;
    }
    else
      return false;
  }

  /** name of icon for the small version of this addin */
  protected String getSmallImageName()
  { return "domain.png"; }

  /** name of icon for the large version of this addin */
  protected String getImageName()
  { return "domain.png"; }

  /** the short name for this addin */
  public String getShortLabel()
  { return JboDomain.getPropertySetTypeName(); }

  protected String getDescriptiveText()
  { return Res.getString( Res.PROPERTYSET_DESCRIPTION) + "\n\n" + Res.getString( Res.BC4J_PROPERTYSET_ENABLE_DESCRIPTION); }
}
