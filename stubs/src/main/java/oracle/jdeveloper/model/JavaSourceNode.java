// Stand-in for the host IDE: JavaSourceNode, with the members the project calls.
package oracle.jdeveloper.model;

public class JavaSourceNode extends oracle.ide.model.TextNode
{
  public java.net.URL getURL()
  {
    return null;
  }
  public String getPackage(oracle.ide.model.Project project)
  {
    return null;
  }
}
