// Stand-in for the host IDE: EjbJar, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.ejb;

public class EjbJar
{
  public oracle.jdeveloper.xml.j2ee.ejb.Session findSession(String s)
  {
    return null;
  }
  public oracle.jdeveloper.xml.j2ee.ejb.AssemblyDescriptor getOrCreateAssemblyDescriptor()
  {
    return null;
  }
  public oracle.jdeveloper.xml.j2ee.ejb.AssemblyDescriptor getAssemblyDescriptor()
  {
    return null;
  }
  public Object findEntity(String s)
  {
    return null;
  }
  public oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans getOrCreateEnterpriseBeans()
  {
    return null;
  }
}
