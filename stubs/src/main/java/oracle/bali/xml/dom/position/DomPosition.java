// Stand-in for the host IDE's DomPosition (oracle.bali.xml.dom.position), as the project's code uses it.
package oracle.bali.xml.dom.position;

public class DomPosition
{
  public org.w3c.dom.Node getTargetNode()
  {
    return null;
  }
}
