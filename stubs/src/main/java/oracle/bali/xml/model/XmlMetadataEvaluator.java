// Stand-in for the host IDE's XML metadata: evaluates the metadata of a model's keys from a provider and its grammar.
package oracle.bali.xml.model;

import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.MetadataProvider;

public class XmlMetadataEvaluator implements MetadataEvaluator
{
  private final MetadataProvider _provider;
  private final GrammarProvider _grammarProvider;
  private final GrammarResolver _grammarResolver;
  private final AbstractModel _model;

  public XmlMetadataEvaluator(MetadataProvider provider, GrammarProvider grammarProvider,
                              GrammarResolver grammarResolver, AbstractModel model)
  {
    _provider = provider;
    _grammarProvider = grammarProvider;
    _grammarResolver = grammarResolver;
    _model = model;
  }

  public MetadataProvider getMetadataProvider()
  {
    return _provider;
  }

  public GrammarResolver getGrammarResolver()
  {
    return _grammarResolver;
  }

  public AbstractModel getModel()
  {
    return _model;
  }
}
