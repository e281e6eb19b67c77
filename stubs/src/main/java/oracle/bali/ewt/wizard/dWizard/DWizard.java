// Stand-in for the host IDE's DWizard (oracle.bali.ewt.wizard.dWizard), as the project's code uses it.
package oracle.bali.ewt.wizard.dWizard;

public class DWizard extends oracle.bali.ewt.wizard.Wizard
{
  public void setMustFinish(boolean flag)
  {
  }

  public void setRoadmapVisible(boolean flag)
  {
  }

  public void setVisitedLinkEnabled(boolean flag)
  {
  }

  public void setHeaderGradientBackground(java.awt.Color[] color)
  {
  }

  public void setLogoImage(java.awt.Image image)
  {
  }

  public void addWizardListener(oracle.adfdtinternal.model.ide.security.wizard.AdfSecurityWizard.WizardEventAdapter wizardEventAdapter)
  {
  }

  public void setSequence(oracle.bali.ewt.wizard.dWizard.SequenceSeries2 sequenceSeries2)
  {
  }

  public int getCurrentPageIndex()
  {
    return 0;
  }

  public int getPageCount()
  {
    return 0;
  }
}
