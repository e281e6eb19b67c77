// Stand-in for the host IDE: AdrsWorkspaceBinding, with the members the project calls.
package oracle.jdeveloper.adrs;

public class AdrsWorkspaceBinding
{
  public static oracle.jdeveloper.adrs.AdrsInstance getBoundInstance(Object o)
  {
    return null;
  }
}
