// Stand-in for the host IDE: WebAppNode, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.war;

public class WebAppNode extends oracle.ide.model.TextNode
{
  public static oracle.jdeveloper.xml.j2ee.war.WebAppNode findInElement(oracle.ide.model.Project project)
  {
    return null;
  }
  public oracle.jdeveloper.xml.j2ee.war.WebApp getWebApp()
  {
    return null;
  }
  public void commit()
  {
  }
  public void save()
  {
  }
  public static oracle.jdeveloper.xml.j2ee.war.WebAppNode findOrCreateIn(oracle.ide.model.Project project, boolean b, boolean b2)
  {
    return null;
  }
  public java.net.URL getURL()
  {
    return null;
  }
}
