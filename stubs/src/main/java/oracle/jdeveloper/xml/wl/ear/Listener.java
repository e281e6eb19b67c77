// Stand-in for the host IDE: Listener, with the members the project calls.
package oracle.jdeveloper.xml.wl.ear;

public class Listener
{
  public String getListenerClass()
  {
    return null;
  }
  public void setListenerClass(String s)
  {
  }
}
