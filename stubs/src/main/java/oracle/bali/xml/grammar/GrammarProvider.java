// Stand-in for the host IDE's XML grammar: a source of grammars by namespace.
package oracle.bali.xml.grammar;

public interface GrammarProvider
{
  /** The grammar of the namespace, or null when this provider has none. */
  Grammar getGrammar(String namespace);
}
