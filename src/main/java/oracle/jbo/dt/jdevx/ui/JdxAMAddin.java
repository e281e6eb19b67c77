package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.DtuMenuManager;

/**
 * Launches the application module wizard in the default business package once the project has an
 * application.
 */
public class JdxAMAddin extends JdxBaseAddin
{

  public boolean invoke( Context context )
  {
    if ( initWizardDialog( getShortLabel(), context, isEjbAddin() ) )
    {
      // initWizardDialog returns true only after this same lookup found an application, so app is
      // not null here.
      JboApplication app = JdvApplication.findApplicationInstance( context.getProject() );

      // we need to find the default business package and initiate the
      // appmodule creation
      DtuMenuManager.getInstance().invokeAppModuleWizard( app.getDefaultBusinessPackage(), null );
      return true;
    }
    return false;
  }

  protected String getSmallImageName()
  {
    return "applicationModule.png";
  }

  protected String getImageName()
  {
    return "applicationModule.png";
  }

  protected String getDescriptiveText()
  {
    return Res.getString( Res.APP_MODULE_DESCRIPTION ) + "\n\n" + Res.getString( Res.BC4J_AM_ENABLE_DESCRIPTION );
  }

  /**
   * Get the short description of the wizard.
   * @return a String containing the short description.
   */
  public String getShortLabel()
  {
    return JboAppModule.getTypeName();
  }
}
