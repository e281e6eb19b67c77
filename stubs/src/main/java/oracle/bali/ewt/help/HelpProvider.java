// Stand-in for the host IDE's HelpProvider (oracle.bali.ewt.help), as the project's code uses it.
package oracle.bali.ewt.help;

public interface HelpProvider
{
}
