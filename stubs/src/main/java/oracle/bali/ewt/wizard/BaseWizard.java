// Stand-in for the host IDE's BaseWizard (oracle.bali.ewt.wizard), as the project's code uses it.
package oracle.bali.ewt.wizard;

public class BaseWizard extends javax.swing.JPanel
{
  public void addWizardListener(oracle.jbo.dt.common.wizard.BaseOracleWizardPanel baseOracleWizardPanel)
  {
  }

  public void addPage(Object o)
  {
  }

  public oracle.bali.ewt.wizard.WizardPage getPageAt(int index)
  {
    return null;
  }

  public void addPage(oracle.bali.ewt.wizard.WizardPage wizardPage, oracle.bali.ewt.wizard.WizardPage wizardPage2)
  {
  }

  public void removePage(oracle.bali.ewt.wizard.WizardPage wizardPage)
  {
  }
}
