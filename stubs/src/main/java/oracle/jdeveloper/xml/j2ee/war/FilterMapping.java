// Stand-in for the host IDE: FilterMapping, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.war;

public class FilterMapping
{
  public String getServletName()
  {
    return null;
  }
}
