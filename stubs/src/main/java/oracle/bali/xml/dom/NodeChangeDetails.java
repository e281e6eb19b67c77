// Stand-in for the host IDE's NodeChangeDetails (oracle.bali.xml.dom), as the project's code uses it.
package oracle.bali.xml.dom;

public class NodeChangeDetails
{
  public static final oracle.bali.xml.dom.NodeChangeDetails NO_DETAILS_AVAILABLE = null;

  public java.util.Set<org.w3c.dom.Node> getRemovedNodes()
  {
    return null;
  }

  public java.util.Set<org.w3c.dom.Node> getAddedNodes()
  {
    return null;
  }

  public java.util.Set<org.w3c.dom.Node> getChangedNodes()
  {
    return null;
  }
}
