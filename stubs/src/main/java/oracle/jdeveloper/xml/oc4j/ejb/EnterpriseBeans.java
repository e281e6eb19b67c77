// Stand-in for the host IDE: EnterpriseBeans, with the members the project calls.
package oracle.jdeveloper.xml.oc4j.ejb;

public class EnterpriseBeans
{
  public oracle.javatools.xml.bind.ElementList getEjbDeployments()
  {
    return null;
  }
}
