// Stand-in for the host IDE: ProjectPathsPanel, with the members the project calls.
package oracle.jdevimpl.wizard.project;

public class ProjectPathsPanel
{
}
