// Stand-in for the host IDE: BuildSystemConfiguration, with the members the project calls.
package oracle.jdeveloper.compiler;

public class BuildSystemConfiguration
{
  private String[] _copyRes;
  public static oracle.jdeveloper.compiler.BuildSystemConfiguration getInstance(oracle.ide.model.Project project)
  {
    return new BuildSystemConfiguration();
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
