package oracle.jbo.dt.common;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;

/**
 * This class prepares a project to be used in JBO development.
 */
public class DefaultProjectConfigurer implements ProjectConfigurer
{
    /**
     * Creates new instance of DefaultProjectConfigurer. Empty constructor.
     */
    public DefaultProjectConfigurer()
    {
        
    }
    
    /**
     * Prepares a project to be used in JBO development. 
     * Configures project with selected configuration in BaseWizardState instance.
     * Creates middle tier dependencies for Client projects.
     *
     * @param state instance of BaseWizardState
     * @param project instance of Project to be configured
     */
    public void configureProject(BaseWizardState state, Project project)
    {
        try 
        {
          // With a null state, configuration is skipped, but the libraries below are still added.
          if (state != null)
          {
            state.configureProjectWithSelectedConfiguration();  
            ProjectManager.createMiddleTierDependenciesClientProject(state);
          }
        }
        catch (Exception ex) 
        { 
          // Configuration failures are only printed, so library setup below still runs.
          ex.printStackTrace();
        }
      
        JdvApplication.addJBOLibrariesToProject(project);

        String[] additionalLibraries = 
                    PreferencesManager.getAdditionalLibraries();
        // Additional libraries from preferences are added after the JBO libraries, in array order.
        for (int i = 0; i < additionalLibraries.length; i++)
        {
          JdvApplication.addLibraryToProject(project,additionalLibraries[i]);
        }
    }
    
}
