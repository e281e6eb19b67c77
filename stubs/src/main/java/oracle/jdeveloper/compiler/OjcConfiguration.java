// Stand-in for the host IDE: OjcConfiguration, with the members the project calls.
package oracle.jdeveloper.compiler;

public class OjcConfiguration
{
  public static oracle.jdeveloper.compiler.OjcConfiguration getInstance(oracle.ide.model.Project project)
  {
    return null;
  }
  public String[] getCopyRes()
  {
    return null;
  }
  public void setCopyRes(String[] strings)
  {
  }
}
