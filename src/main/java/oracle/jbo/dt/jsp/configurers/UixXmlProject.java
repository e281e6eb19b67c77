package oracle.jbo.dt.jsp.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;

/**
 * Project configurer that takes over the UIX web project runtime 
 * configuration.  Work is delegated to WebProject....
 */
public class UixXmlProject extends WebProject 
{
  public UixXmlProject() 
  {
    super();
  }  
  
  /**
   * Perform the required runtime configuration
   * @param aWizardStates The wizard shell from the configurer... 
   * contains all wizard states & config choice 
   * @param aProject The project to configure.
   */
  public void configureProject(BaseWizardState aWizardStates, Project aProject) 
  {
    // Adds nothing to the base setup and keeps the no-op customizeDeploymentProfile, so the WAR
    // profile stays as generated.
    super.configureProject(aWizardStates, aProject);
  }
}
