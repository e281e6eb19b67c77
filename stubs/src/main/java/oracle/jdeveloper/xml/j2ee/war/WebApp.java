// Stand-in for the host IDE: WebApp, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.war;

public class WebApp
{
  public oracle.javatools.xml.bind.ElementList getSecurityRoles()
  {
    return null;
  }
  public oracle.javatools.xml.bind.ElementList getSecurityConstraints()
  {
    return null;
  }
  public Object findEjbLocalRef(String s)
  {
    return null;
  }
  public void addEjbLocalRef(String s, String s2, String s3, String s4, Object o)
  {
  }
  public Object findEjbRef(String s)
  {
    return null;
  }
  public void addEjbRef(String s, String s2, String s3, String s4, Object o)
  {
  }
  public Object findListener(String s)
  {
    return null;
  }
  public void addListener(String s)
  {
  }
  public void addTaglib(String s, String s2)
  {
  }
  public void addServletMapping(String s, String s2)
  {
  }
  public oracle.jdeveloper.xml.j2ee.war.Servlet addServlet(String s, String s2, boolean b)
  {
    return null;
  }
  public void addWelcomeFile(String s)
  {
  }
  public Object findServlet(String s)
  {
    return null;
  }
  public Object findFilter(String s)
  {
    return null;
  }
  public void addFilterMappingServletName(String s, String s2)
  {
  }
  public oracle.javatools.xml.bind.ElementList findFilterMappings(String s)
  {
    return null;
  }
  public void addFilter(String name, String className)
  {
  }
}
