// Stand-in for the host IDE: Servlet, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.war;

public class Servlet
{
  public void addInitParam(String s, String s2)
  {
  }
}
