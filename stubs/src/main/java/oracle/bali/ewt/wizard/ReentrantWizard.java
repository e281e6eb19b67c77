// Stand-in for the host IDE's ReentrantWizard (oracle.bali.ewt.wizard), as the project's code uses it.
package oracle.bali.ewt.wizard;

public class ReentrantWizard
{
}
