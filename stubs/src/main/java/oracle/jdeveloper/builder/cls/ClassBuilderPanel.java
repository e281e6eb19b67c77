// Stand-in for the host IDE: ClassBuilderPanel, with the members the project calls.
package oracle.jdeveloper.builder.cls;

public class ClassBuilderPanel extends javax.swing.JPanel implements oracle.jdeveloper.wizard.common.BaliWizardPanel
{
  public void initializeFromState(oracle.jdeveloper.wizard.common.BaliWizardState baliWizardState)
  {
  }
  public boolean validateAndWriteToState(oracle.jdeveloper.wizard.common.BaliWizardState baliWizardState)
  {
    return false;
  }
}
