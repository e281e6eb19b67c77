// Stand-in for the host IDE: WeblogicApplicationNode, with the members the project calls.
package oracle.jdeveloper.xml.wl.ear;

public class WeblogicApplicationNode extends oracle.ide.model.TextNode
{
  public static oracle.jdeveloper.xml.wl.ear.WeblogicApplicationNode findOrCreateIn(oracle.ide.model.Workspace workspace, Object o, boolean b, boolean b2)
  {
    return null;
  }
  public boolean isReadOnly()
  {
    return false;
  }
  public java.net.URL getURL()
  {
    return null;
  }
  public void commit()
  {
  }
  public void save()
  {
  }
  public oracle.jdeveloper.xml.wl.ear.WeblogicApplication getWeblogicApplication()
  {
    return null;
  }
}
