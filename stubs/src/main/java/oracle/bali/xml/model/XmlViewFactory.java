// Stand-in for the host IDE's XmlViewFactory (oracle.bali.xml.model), as the project's code uses it.
package oracle.bali.xml.model;

public class XmlViewFactory
{
  public oracle.bali.xml.model.XmlView createView(oracle.bali.xml.model.XmlModel xmlModel, oracle.bali.xml.model.XmlUsage xmlUsage)
  {
    return null;
  }
}
