/*
 * Builds the XML model for business-component documents from the metadata provider registered as
 * JBO_METADATA. When the framework asks for a resolver, it combines that provider with the
 * context's grammar provider and grammar resolver into an XmlMetadataEvaluator, and wraps it in a
 * JdvXmlMetadataResolver.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.metadata;

import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataEvaluator;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;

/**
 *  Custom implementation of XmlModel.
 */
public class JdvXmlModel extends XmlModel {

  public JdvXmlModel() {
    super(MetadataRegistry.getInstance().getMetadataProvider("JBO_METADATA"));
  }

  /**
     * Factory method creates an XmlMetadataResolver for this model.
     */
  protected XmlMetadataResolver createMetadataResolver(MetadataProvider provider) {
    // Reads the model's context, so the context must be set before the framework requests a
    // resolver.
    XmlContext context = getContext();
    
    GrammarProvider grammarProvider = context.getGrammarProvider();
   
    GrammarResolver grammarResolver = context.getGrammarResolver();

    MetadataEvaluator evaluator = new 
    XmlMetadataEvaluator(provider, grammarProvider, grammarResolver, this);
       
    return new JdvXmlMetadataResolver(evaluator, this);
  }
}
