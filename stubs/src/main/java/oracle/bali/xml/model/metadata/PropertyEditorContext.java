// Stand-in for the host IDE's PropertyEditorContext (oracle.bali.xml.model.metadata), as the project's code uses it.
package oracle.bali.xml.model.metadata;

public class PropertyEditorContext
{
  public oracle.bali.xml.model.XmlContext getXmlContext()
  {
    return null;
  }

  public oracle.bali.xml.metadata.XmlKey getKey()
  {
    return null;
  }

  public org.w3c.dom.Node getNode()
  {
    return null;
  }

  public org.w3c.dom.Node getOwnerNode()
  {
    return null;
  }

  public org.w3c.dom.Node getTargetNode()
  {
    return null;
  }
}
