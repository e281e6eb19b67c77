// Stand-in for the host IDE's SchemaGrammarProvider (oracle.bali.xml.grammar.schema), as the project's code uses it.
package oracle.bali.xml.grammar.schema;

public class SchemaGrammarProvider implements oracle.bali.xml.grammar.GrammarProvider
{
  public SchemaGrammarProvider()
  {
  }

  public SchemaGrammarProvider(oracle.bali.xml.grammar.GrammarProvider grammarProvider)
  {
  }

  public void addSchema(java.net.URL uRL)
  {
  }
}
