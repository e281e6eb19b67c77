// Stand-in for the host IDE's ArraySequence (oracle.bali.ewt.wizard.dWizard), as the project's code uses it.
package oracle.bali.ewt.wizard.dWizard;

public class ArraySequence implements oracle.bali.ewt.wizard.dWizard.WizardSequence2
{
  public ArraySequence()
  {
  }

  public ArraySequence(oracle.bali.ewt.wizard.WizardPage[] wizardPage)
  {
  }
}
