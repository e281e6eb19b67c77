// Stand-in for the host IDE: WeblogicEjbJarNode, with the members the project calls.
package oracle.jdeveloper.xml.wl.ejb;

public class WeblogicEjbJarNode extends oracle.ide.model.TextNode
{
  public void commit()
  {
  }
  public oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar getWeblogicEjbJar()
  {
    return null;
  }
}
