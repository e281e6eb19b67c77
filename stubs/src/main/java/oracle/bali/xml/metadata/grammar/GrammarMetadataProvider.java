// Stand-in for the host IDE's GrammarMetadataProvider (oracle.bali.xml.metadata.grammar), as the project's code uses it.
package oracle.bali.xml.metadata.grammar;

public class GrammarMetadataProvider implements oracle.bali.xml.metadata.MetadataProvider
{
  public GrammarMetadataProvider()
  {
  }

  public GrammarMetadataProvider(oracle.bali.xml.grammar.resolver.GrammarResolver grammarResolver)
  {
  }
}
