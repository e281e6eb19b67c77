// Stand-in for the host IDE's WizardSequenceEvent (oracle.bali.ewt.wizard.dWizard), as the project's code uses it.
package oracle.bali.ewt.wizard.dWizard;

public class WizardSequenceEvent extends java.util.EventObject
{
}
