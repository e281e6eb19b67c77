// Stand-in for the host IDE: WeblogicWebAppNode, with the members the project calls.
package oracle.jdeveloper.xml.wl.war;

public class WeblogicWebAppNode extends oracle.ide.model.TextNode
{
  public static oracle.jdeveloper.xml.wl.war.WeblogicWebAppNode findOrCreateIn(oracle.ide.model.Project project, boolean b, boolean b2)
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
