// Stand-in for the host IDE: BindingIO, with the members the project calls.
package oracle.jdeveloper.xml;

public class BindingIO
{
  public void save(java.net.URL uRL)
  {
  }
}
