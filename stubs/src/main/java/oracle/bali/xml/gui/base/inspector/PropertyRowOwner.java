// Stand-in for the host IDE's PropertyRowOwner (oracle.bali.xml.gui.base.inspector), as the project's code uses it.
package oracle.bali.xml.gui.base.inspector;

public class PropertyRowOwner
{
  public org.w3c.dom.Node getTargetNode()
  {
    return null;
  }
}
