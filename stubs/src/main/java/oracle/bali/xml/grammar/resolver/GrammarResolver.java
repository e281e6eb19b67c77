// Stand-in for the host IDE's XML grammar: finds the grammar of a namespace through a provider; an unknown namespace gets an empty grammar.
package oracle.bali.xml.grammar.resolver;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;

public class GrammarResolver
{
  private final GrammarProvider _provider;

  public GrammarResolver(GrammarProvider provider)
  {
    _provider = provider;
  }

  public Grammar getGrammarForNamespace(String namespace)
  {
    Grammar g = _provider != null ? _provider.getGrammar(namespace) : null;
    return g != null ? g : new Grammar()
    {
      public ElementDef getElementDefByName(String name)
      {
        return null;
      }
    };
  }
}
