// Stand-in for the host IDE's XmlUsage (oracle.bali.xml.model), as the project's code uses it.
package oracle.bali.xml.model;

public class XmlUsage
{
  public static final Object PROPERTY_INSPECTOR = null;

  public static final oracle.bali.xml.model.XmlUsage LAYOUT_EDITOR = null;

  public static final Object EXPLORER = null;

  public static final Object XML_CODE_EXPLORER = null;

  public static final Object XML_CODE_EDITOR = null;

  public XmlUsage()
  {
  }

  public XmlUsage(String s)
  {
  }
}
