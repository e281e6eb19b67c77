// Stand-in for the host IDE's TreeTraversal (oracle.bali.xml.dom.traversal), as the project's code uses it.
package oracle.bali.xml.dom.traversal;

public class TreeTraversal
{
  public org.w3c.dom.Node getFirstChild(org.w3c.dom.Element element)
  {
    return null;
  }

  public org.w3c.dom.Node getNextNode(org.w3c.dom.Node node)
  {
    return null;
  }
}
