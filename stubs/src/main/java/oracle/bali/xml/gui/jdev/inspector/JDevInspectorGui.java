// Stand-in for the host IDE's JDevInspectorGui (oracle.bali.xml.gui.jdev.inspector), as the project's code uses it.
package oracle.bali.xml.gui.jdev.inspector;

public class JDevInspectorGui extends oracle.bali.xml.gui.XmlGui
{
  public oracle.bali.inspector.PropertyModel createPropertyModel(boolean flag)
  {
    return null;
  }
}
