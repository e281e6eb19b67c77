// Stand-in for the host IDE's GrammarProvider (oracle.bali.xml.grammar), as the project's code uses it.
package oracle.bali.xml.grammar;

public interface GrammarProvider
{
}
