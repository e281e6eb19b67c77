// Stand-in for the host IDE's PropertyModelUtils (oracle.bali.xml.gui.base.inspector), as the project's code uses it.
package oracle.bali.xml.gui.base.inspector;

public class PropertyModelUtils
{
  public static int findRowForXmlKey(oracle.bali.inspector.PropertyModel propertyModel, oracle.bali.xml.metadata.XmlKey xmlKey)
  {
    return 0;
  }
}
