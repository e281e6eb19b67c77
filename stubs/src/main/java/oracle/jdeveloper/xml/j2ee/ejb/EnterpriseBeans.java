// Stand-in for the host IDE: EnterpriseBeans, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.ejb;

public class EnterpriseBeans
{
  public oracle.jdeveloper.xml.j2ee.ejb.Session createSession()
  {
    return null;
  }
  public oracle.javatools.xml.bind.ElementList getEjbs()
  {
    return null;
  }
}
