// Stand-in for the host IDE's GrammarResolver (oracle.bali.xml.grammar.resolver), as the project's code uses it.
package oracle.bali.xml.grammar.resolver;

public class GrammarResolver
{
  public GrammarResolver()
  {
  }

  public GrammarResolver(oracle.bali.xml.grammar.schema.SchemaGrammarProvider schemaGrammarProvider)
  {
  }

  public oracle.bali.xml.grammar.Grammar getGrammarForNamespace(String s)
  {
    return null;
  }
}
