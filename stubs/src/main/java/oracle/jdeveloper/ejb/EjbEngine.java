// Stand-in for the host IDE: EjbEngine, with the members the project calls.
package oracle.jdeveloper.ejb;

public class EjbEngine
{
  public String getEjbName()
  {
    return null;
  }
  public oracle.ide.model.Project getProject()
  {
    return null;
  }
  public oracle.jdeveloper.xml.j2ee.ejb.Ejb getEjb()
  {
    return null;
  }
}
