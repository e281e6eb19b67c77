// Stand-in for the host IDE's ImageWizardPage (oracle.bali.ewt.wizard), as the project's code uses it.
package oracle.bali.ewt.wizard;

public class ImageWizardPage extends oracle.bali.ewt.wizard.WizardPage
{
  public ImageWizardPage()
  {
  }

  public ImageWizardPage(java.awt.Component component, java.awt.Image image, String s)
  {
  }

  public void setVisible(boolean flag)
  {
  }

  public void setImage(java.awt.Image image)
  {
  }

  public java.awt.Component getInteractiveArea()
  {
    return null;
  }

  public void addWizardValidateListener(oracle.jbo.dt.common.wizard.BaseOracleWizardPanel baseOracleWizardPanel)
  {
  }

  public Object getContent()
  {
    return null;
  }
}
