// Stand-in for the host IDE's Wizard (oracle.bali.ewt.wizard), as the project's code uses it.
package oracle.bali.ewt.wizard;

public class Wizard extends oracle.bali.ewt.wizard.BaseWizard
{
  public void setMustFinish(boolean flag)
  {
  }

  public int getPageCount()
  {
    return 0;
  }

  public oracle.bali.ewt.wizard.WizardPage getPageAt(int index)
  {
    return null;
  }

  public void setCurrentPageIndex(int index)
  {
  }

  public void removePage(oracle.bali.ewt.wizard.ImageWizardPage imageWizardPage)
  {
  }

  public int getCurrentPageIndex()
  {
    return 0;
  }

  public void addPage(oracle.bali.ewt.wizard.ImageWizardPage imageWizardPage)
  {
  }
}
