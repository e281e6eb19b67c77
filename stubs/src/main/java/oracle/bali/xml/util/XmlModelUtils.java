// Stand-in for the host IDE's XmlModelUtils (oracle.bali.xml.util), as the project's code uses it.
package oracle.bali.xml.util;

public class XmlModelUtils
{
  public static org.w3c.dom.Node invokeCreator(oracle.bali.xml.util.NodeCreator nodeCreator, oracle.bali.xml.model.XmlContext xmlContext, oracle.bali.xml.metadata.XmlKey xmlKey, oracle.bali.xml.dom.position.DomPosition domPosition, org.w3c.dom.Node node)
  {
    return null;
  }
}
