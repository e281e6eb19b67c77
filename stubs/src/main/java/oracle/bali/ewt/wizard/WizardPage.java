// Stand-in for the host IDE's WizardPage (oracle.bali.ewt.wizard), as the project's code uses it.
package oracle.bali.ewt.wizard;

public class WizardPage
{
  public WizardPage()
  {
  }

  public WizardPage(javax.swing.JPanel jPanel, String s)
  {
  }

  public WizardPage(oracle.adfdtinternal.model.ide.security.wizard.AdfSecurityPanel adfSecurityPanel, String s, String s2)
  {
  }

  public WizardPage(oracle.jbo.dt.common.wizard.BaseOracleWizardPanel baseOracleWizardPanel, String s)
  {
  }

  public void addWizardValidateListener(Object o)
  {
  }

  public Object getContent()
  {
    return null;
  }

  public void setCanAdvance(boolean flag)
  {
  }

  public void setCanGoBack(boolean flag)
  {
  }

  public void setAccessibleDescription(String s)
  {
  }

  public void setVisible(boolean flag)
  {
  }

  public void setBranching(boolean branching)
  {
  }
}
