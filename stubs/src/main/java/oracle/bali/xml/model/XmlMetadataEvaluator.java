// Stand-in for the host IDE's XmlMetadataEvaluator (oracle.bali.xml.model), as the project's code uses it.
package oracle.bali.xml.model;

public class XmlMetadataEvaluator
{
  public XmlMetadataEvaluator()
  {
  }

  public XmlMetadataEvaluator(oracle.bali.xml.metadata.MetadataProvider metadataProvider, oracle.bali.xml.grammar.GrammarProvider grammarProvider, oracle.bali.xml.grammar.resolver.GrammarResolver grammarResolver, oracle.jbo.dt.jdevx.ui.xmlef.metadata.JdvXmlModel jdvXmlModel)
  {
  }
}
