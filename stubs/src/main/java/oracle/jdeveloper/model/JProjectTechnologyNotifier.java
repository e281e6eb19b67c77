// Stand-in for the host IDE: JProjectTechnologyNotifier, with the members the project calls.
package oracle.jdeveloper.model;

public class JProjectTechnologyNotifier
{
  public static void registerTechnologyListener(String s, oracle.jdeveloper.model.JProjectTechnologyAdapter jProjectTechnologyAdapter)
  {
  }
}
