// Stand-in for the host IDE: Ejb, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.ejb;

public class Ejb
{
  public String getEjbName()
  {
    return null;
  }
}
