package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.ui.main.DtuMenuManager;

/**
 * The JdxASAddin launches the wizard that creates a new business components
 * association in the default business package of the project's application.
 */
public class JdxASAddin extends JdxBaseAddin
{

  /**
   * Brings up the association wizard
   * @param context the context the information that tells us what's selected in the Navigator
   * @return true if the wizard was invoked, else false
   */
  public boolean invoke( Context context )
  {

    // check that we have an application for the project
    if ( initWizardDialog( getShortLabel(), context, isEjbAddin() ) )
    {
      // find the app instance and then the default business package and initiate the
      // association creation
      JboApplication app = JdvApplication.findApplicationInstance( context.getProject( ) );
      // initWizardDialog returns true only after this same lookup found an application, so app is
      // not null here.
      DtuMenuManager.getInstance().invokeAssociationWizard( app.getDefaultBusinessPackage(), null );
      return true;
    }
    return false;
  }

  /**
   * Names the small image to be used for the wizard.
   * @return the image name.
   */
  protected String getSmallImageName()
  {
    // The small and large icons use the same image; the base class getIcon reads the small name.
    return  "bc4jassociation.png"; //$NON-NLS-1$
  }

  /**
   * Names the image to be used for the wizard.
   * @return the image name.
   */
  protected String getImageName()
  {
    return  "bc4jassociation.png"; //$NON-NLS-1$
  }

  /**
   * Get the descriptive text for the wizard.
   * @return String containing the detailed description.
   */
  protected String getDescriptiveText()
  {
    // Two resource strings separated by a blank line. This overrides the base text, which would
    // add resource 107 instead.
    return Res.getString( Res.ASSOC_DESCRIPTION ) + "\n\n" + Res.getString( Res.BC4J_AS_ENABLE_DESCRIPTION );
  }

  /**
   * Get the short description of the wizard.
   * @return a String containing the short description.
   */
  public String getShortLabel()
  {
    return JboAssociation.getTypeName();
  }
}
