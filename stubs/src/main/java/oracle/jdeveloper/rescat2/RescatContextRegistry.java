// Stand-in for the host IDE: RescatContextRegistry, with the members the project calls.
package oracle.jdeveloper.rescat2;

public class RescatContextRegistry
{
  public static RescatContextRegistry getInstance()
  {
    return new RescatContextRegistry();
  }
  public oracle.jdeveloper.rescat2.nodes.RescatContext getActiveWorkspaceContext()
  {
    return null;
  }
}
