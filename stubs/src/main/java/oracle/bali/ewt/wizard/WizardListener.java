// Stand-in for the host IDE's WizardListener (oracle.bali.ewt.wizard), as the project's code uses it.
package oracle.bali.ewt.wizard;

public interface WizardListener
{
}
