package oracle.jbo.dt.common;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;

/**
 * Prepares a project to be used in JBO development. Wizard templates name the implementing
 * class, which is created by name and must have a public constructor without arguments.
 *
 * @see DefaultProjectConfigurer
 */
public interface ProjectConfigurer
{
    /**
     * Configures the project with the selection held in the wizard state.
     *
     * @param state instance of BaseWizardState, may be null
     * @param project instance of Project to be configured
     */
    public void configureProject(BaseWizardState state, Project project);
}
