// Stand-in for the host IDE's XmlContext (oracle.bali.xml.model), as the project's code uses it.
package oracle.bali.xml.model;

public class XmlContext
{
  public oracle.bali.xml.model.XmlModel getModel()
  {
    return null;
  }

  public oracle.bali.xml.model.XmlModel getSourceModel()
  {
    return null;
  }

  public oracle.bali.xml.grammar.resolver.GrammarResolver getGrammarResolver()
  {
    return null;
  }

  public static void registerSetupHook(Object o)
  {
  }

  public oracle.bali.xml.util.NodeCreator getDefaultNodeCreator(oracle.bali.xml.metadata.XmlKey xmlKey)
  {
    return null;
  }

  public String getURL()
  {
    return null;
  }

  public oracle.bali.xml.grammar.GrammarProvider getGrammarProvider()
  {
    return null;
  }
}
