// Stand-in for the host IDE: EjbJarIO, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.ejb;

public class EjbJarIO extends oracle.jdeveloper.xml.BindingIO
{
  public oracle.jdeveloper.xml.j2ee.ejb.EjbJar getEjbJar()
  {
    return null;
  }
  public void load(java.net.URL uRL)
  {
  }
  public void create(String s)
  {
  }
}
