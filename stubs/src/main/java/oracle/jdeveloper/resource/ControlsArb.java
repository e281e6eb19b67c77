// Stand-in for the host IDE's controls strings: the host's texts are not at hand, so each is empty.
package oracle.jdeveloper.resource;

public class ControlsArb
{
  public static String getString(int i)
  {
    return "";
  }
}
