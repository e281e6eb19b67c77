// Stand-in for the host IDE's NullSequence (oracle.bali.ewt.wizard.dWizard), as the project's code uses it.
package oracle.bali.ewt.wizard.dWizard;

public class NullSequence implements oracle.bali.ewt.wizard.dWizard.WizardSequence2
{
  public static Object getWizardSequence()
  {
    return null;
  }
}
