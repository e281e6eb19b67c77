// Stand-in for the host IDE: OrionWebAppNode, with the members the project calls.
package oracle.jdeveloper.xml.oc4j.war;

public class OrionWebAppNode extends oracle.ide.model.TextNode
{
  public static oracle.jdeveloper.xml.oc4j.war.OrionWebAppNode findOrCreateIn(oracle.ide.model.Project project, boolean b, boolean b2)
  {
    return null;
  }
  public oracle.jdeveloper.xml.oc4j.war.OrionWebApp getOrionWebApp()
  {
    return null;
  }
  public void commit()
  {
  }
  public void save()
  {
  }
}
