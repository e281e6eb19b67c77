// Stand-in for the host IDE: ProjectLocationPanel, with the members the project calls.
package oracle.jdevimpl.wizard.project;

public class ProjectLocationPanel
{
}
