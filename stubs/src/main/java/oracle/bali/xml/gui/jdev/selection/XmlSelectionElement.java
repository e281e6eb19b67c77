// Stand-in for the host IDE's XmlSelectionElement (oracle.bali.xml.gui.jdev.selection), as the project's code uses it.
package oracle.bali.xml.gui.jdev.selection;

public class XmlSelectionElement
{
  public oracle.bali.xml.gui.jdev.JDevXmlContext getXmlContext()
  {
    return null;
  }

  public oracle.ide.model.Element getNode()
  {
    return null;
  }
}
