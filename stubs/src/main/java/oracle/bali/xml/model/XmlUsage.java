// Stand-in for the host IDE's XML model: a use a view is made for (explorer, code editor, property inspector ...).
package oracle.bali.xml.model;

public class XmlUsage
{
  public static final XmlUsage PROPERTY_INSPECTOR = new XmlUsage("PropertyInspector");
  public static final XmlUsage LAYOUT_EDITOR = new XmlUsage("LayoutEditor");
  public static final XmlUsage EXPLORER = new XmlUsage("Explorer");
  public static final XmlUsage XML_CODE_EXPLORER = new XmlUsage("XmlCodeExplorer");
  public static final XmlUsage XML_CODE_EDITOR = new XmlUsage("XmlCodeEditor");

  private final String _name;

  public XmlUsage(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public String toString()
  {
    return _name;
  }
}
