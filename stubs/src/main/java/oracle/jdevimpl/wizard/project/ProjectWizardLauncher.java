// Stand-in for the host IDE: ProjectWizardLauncher, with the members the project calls.
package oracle.jdevimpl.wizard.project;

public class ProjectWizardLauncher
{
  public ProjectWizardLauncher(oracle.ide.Context context, String s)
  {
  }
  public void addWelcomePage(String s, String s2, String s3, String s4)
  {
  }
  public void addPage(String s, String s2)
  {
  }
  public void addFinishPage(String s, String s2, Object o, String s3)
  {
  }
  public void setShowStepNumber(boolean b)
  {
  }
  public oracle.ide.model.Project runWizard()
  {
    return null;
  }
}
