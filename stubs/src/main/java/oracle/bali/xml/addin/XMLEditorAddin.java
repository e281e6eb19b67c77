// Stand-in for the host IDE's XMLEditorAddin (oracle.bali.xml.addin), as the project's code uses it.
package oracle.bali.xml.addin;

public class XMLEditorAddin
{
  public static void register(Object o, String s, Object o2, boolean flag)
  {
  }

  public static void register(Class<oracle.jbo.dt.jdevx.JdvXmlNode> aClass, String s, Object o)
  {
  }
}
