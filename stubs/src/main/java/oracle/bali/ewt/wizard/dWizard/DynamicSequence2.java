// Stand-in for the host IDE's DynamicSequence2 (oracle.bali.ewt.wizard.dWizard), as the project's code uses it.
package oracle.bali.ewt.wizard.dWizard;

public class DynamicSequence2 implements oracle.bali.ewt.wizard.dWizard.WizardSequence2
{
  public void rechooseSequence()
  {
  }
}
