// Stand-in for the host IDE's WizardSequenceListener (oracle.bali.ewt.wizard.dWizard), as the project's code uses it.
package oracle.bali.ewt.wizard.dWizard;

public interface WizardSequenceListener
{
}
