// Stand-in for the host IDE: ControlsArb, with the members the project calls.
package oracle.jdeveloper.resource;

public class ControlsArb
{
  public static String getString(int i)
  {
    return null;
  }
}
