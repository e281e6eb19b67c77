// Stand-in for the host IDE: SecurityConstraint, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.war;

public class SecurityConstraint
{
  public oracle.javatools.xml.bind.ElementList getWebResourceCollections()
  {
    return null;
  }
}
