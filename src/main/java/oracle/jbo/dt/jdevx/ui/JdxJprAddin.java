package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.util.MenuSpec;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jdevimpl.wizard.project.ProjectWizardLauncher;

/**
 * Creates a project with the project wizard and then runs the entity wizard on it
 */
public class JdxJprAddin extends JdxBaseAddin
{
  MenuSpec menuSpec = null;

  /**
   * Returns true only when the project wizard produced a project. Cancelling returns false, and
   * any failure shows an error dialog and also returns false.
   */
  public boolean invoke( Context context)
  {
    try
    {
      boolean result = false;
      // The order of these calls sets the page order: welcome, location, paths, then finish.
      ProjectWizardLauncher launcher = new ProjectWizardLauncher( context, Res.getString( Res.JPRWIZARDNAME2));
      launcher.addWelcomePage( Res.getString( Res.WELCOME_MAIN), Res.getString( Res.WELCOME_DESCRIPTION), "oracle.jbo.dt.jdevx.ui.JdxJprAddin", "f1_bcnewprojwsourcewelcome_html");
      launcher.addPage( "oracle.jdevimpl.wizard.project.ProjectLocationPanel", "f1_bcnewapplicationlocation_html");
      launcher.addPage( "oracle.jdevimpl.wizard.project.ProjectPathsPanel", "f1_bcnewapplicationpaths_html");
      launcher.addFinishPage( Res.getString( Res.FINISH_LABEL), Res.getString( Res.FINISH_DESCRIPTION), null, "f1_bcnewprojwsourcesummary_html");
      launcher.setShowStepNumber( true);
      // A null project means the wizard was cancelled, so the entity wizard is not started.
      Project proj = launcher.runWizard();
      if (proj != null)
      {
        result = true;
        // create a new context that works against the new project
        Context ctx = new Context( context);
        // The project is set on a copy, so the caller's context keeps its own project.
        ctx.setProject( proj);
        // after wizard completes ok, invoke PK/Entity wizard
        JdxPKEntityAddin.invokeWizard( ctx);
      }
      return(result);
    }
    catch (Throwable ex)
    {
      DtuUtil.errorMessageDialog( SysIde.getIdeFrame(), "Wizard Init Error", ex);
      return( false);
    }
  }

  /** name of icon for the small version of this addin */
  protected String getSmallImageName()
  { return DtuImageLoader.PROJECT; }

  /** name of icon for the large version of this addin */
  protected String getImageName()
  { return DtuImageLoader.PROJECT; }

  /** name of this addin (will be displayed on buttons or menu items that use this addin */
  public String getShortLabel()
  { return Res.getString( Res.JPRWIZARDNAME); }

  /** the menu label of this addin */
  public String getMenuLabel()
  { return Res.getString( Res.APPWIZARDMENU); }

  /** an addin can determine if it can be invoked in that context or not */
  public boolean isAvailable( Context context)
  { return (context != null && context.getWorkspace() != null && JdxJboAddin.getRegisteredInstance() != null); }

  /** descriptive text to encourage the use of this addin */
  protected String getDescriptiveText()
  { return Res.getString( Res.BC4J_PROJECT_DESCRIPTION) + "\n\n" + Res.getString( Res.BC4J_PROJECT_ENABLE_DESCRIPTION); }
}
