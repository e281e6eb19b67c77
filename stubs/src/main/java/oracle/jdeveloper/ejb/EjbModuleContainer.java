// Stand-in for the host IDE: EjbModuleContainer, with the members the project calls.
package oracle.jdeveloper.ejb;

public class EjbModuleContainer
{
  public oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode getEjbJarNode()
  {
    return null;
  }
  public void renameEjb(String s, String s2)
  {
  }
  public oracle.jdeveloper.ejb.EjbContainer getEjb21ContainerByName(String s)
  {
    return null;
  }
  public oracle.jdeveloper.ejb.EjbModuleEngine getEjbModuleEngine()
  {
    return null;
  }
  public int getEjbVersionId()
  {
    return 0;
  }
}
