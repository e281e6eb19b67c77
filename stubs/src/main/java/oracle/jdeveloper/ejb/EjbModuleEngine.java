// Stand-in for the host IDE: EjbModuleEngine, with the members the project calls.
package oracle.jdeveloper.ejb;

public class EjbModuleEngine
{
  public oracle.jdeveloper.ejb.EjbEngine getEjbEngine(String s)
  {
    return null;
  }
  public void commitTrans()
  {
  }
}
