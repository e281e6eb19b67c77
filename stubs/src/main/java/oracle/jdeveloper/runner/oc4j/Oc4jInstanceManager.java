// Stand-in for the host IDE: Oc4jInstanceManager, with the members the project calls.
package oracle.jdeveloper.runner.oc4j;

public class Oc4jInstanceManager
{
  public static oracle.jdeveloper.runner.oc4j.Oc4jInstanceManager getOc4jInstanceManager()
  {
    return new Oc4jInstanceManager();
  }
  public Object getDefaultEmbeddedOc4jConfig()
  {
    return null;
  }
}
