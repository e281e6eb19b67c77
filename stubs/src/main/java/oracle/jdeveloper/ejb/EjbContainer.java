// Stand-in for the host IDE: EjbContainer, with the members the project calls.
package oracle.jdeveloper.ejb;

public class EjbContainer extends oracle.ide.model.Node
{
  public oracle.jdeveloper.ejb.EjbEngine getEjbEngine()
  {
    return null;
  }
}
