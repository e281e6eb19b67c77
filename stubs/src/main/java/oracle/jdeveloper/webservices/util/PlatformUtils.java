// Stand-in for the host IDE's web service platform helper: the stand-in project names no service platform.
package oracle.jdeveloper.webservices.util;

public class PlatformUtils
{
  public enum Platform
  {
    NONE, J2EE_14_NONE, J2EE_14_JSR_181, J2EE_14_JSR_181_MR2, J2EE_15;

    public boolean is14()
    {
      return name().startsWith("J2EE_14");
    }
  }

  public static Platform getServicePlatform(oracle.ide.model.Project project)
  {
    return Platform.NONE;
  }
}
