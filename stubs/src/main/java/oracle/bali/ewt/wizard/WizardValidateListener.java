// Stand-in for the host IDE's WizardValidateListener (oracle.bali.ewt.wizard), as the project's code uses it.
package oracle.bali.ewt.wizard;

public interface WizardValidateListener
{
}
