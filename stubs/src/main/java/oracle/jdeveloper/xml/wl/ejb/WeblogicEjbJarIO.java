// Stand-in for the host IDE: WeblogicEjbJarIO, with the members the project calls.
package oracle.jdeveloper.xml.wl.ejb;

public class WeblogicEjbJarIO extends oracle.jdeveloper.xml.BindingIO
{
  public oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar getWeblogicEjbJar()
  {
    return null;
  }
  public void load(java.net.URL uRL)
  {
  }
  public void create()
  {
  }
}
