// Stand-in for the host IDE's GrammarUtils (oracle.bali.xml.metadata.grammar), as the project's code uses it.
package oracle.bali.xml.metadata.grammar;

public class GrammarUtils
{
}
