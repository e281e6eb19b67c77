// Stand-in for the host IDE's WizardSequence2 (oracle.bali.ewt.wizard.dWizard), as the project's code uses it.
package oracle.bali.ewt.wizard.dWizard;

public interface WizardSequence2
{
  void addWizardSequenceListener(oracle.adfdtinternal.model.ide.security.wizard.AdfSecurityWizard.WizardEventAdapter wizardEventAdapter);
}
