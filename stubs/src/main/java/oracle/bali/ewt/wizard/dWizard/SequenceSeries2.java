// Stand-in for the host IDE's SequenceSeries2 (oracle.bali.ewt.wizard.dWizard), as the project's code uses it.
package oracle.bali.ewt.wizard.dWizard;

public class SequenceSeries2 implements oracle.bali.ewt.wizard.dWizard.WizardSequence2
{
  public SequenceSeries2()
  {
  }

  public SequenceSeries2(oracle.bali.ewt.wizard.dWizard.WizardSequence2[] wizardSequence2)
  {
  }
}
