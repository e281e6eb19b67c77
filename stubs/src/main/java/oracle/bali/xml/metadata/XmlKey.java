// Stand-in for the host IDE's XmlKey (oracle.bali.xml.metadata), as the project's code uses it.
package oracle.bali.xml.metadata;

public class XmlKey
{
  public String getLocalName()
  {
    return null;
  }

  public String getNamespace()
  {
    return null;
  }

  public java.util.List<oracle.bali.xml.grammar.QualifiedName> getElementQNamePath()
  {
    return null;
  }

  public Object getElementQName()
  {
    return null;
  }

  public short getNodeType()
  {
    return 0;
  }

  public Object getAttributeQName()
  {
    return null;
  }
}
