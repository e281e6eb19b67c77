// Stand-in for the host IDE: OjcConfiguration, with the members the project calls.
package oracle.jdeveloper.compiler;

public class OjcConfiguration
{
  private String[] _copyRes;
  public static oracle.jdeveloper.compiler.OjcConfiguration getInstance(oracle.ide.model.Project project)
  {
    return new OjcConfiguration();
  }
  public String[] getCopyRes()
  {
    return _copyRes;
  }
  public void setCopyRes(String[] strings)
  {
    _copyRes = strings;
  }
}
