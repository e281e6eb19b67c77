// Stand-in for the host IDE: StatelessSessionDescriptor, with the members the project calls.
package oracle.jdeveloper.xml.wl.ejb;

public class StatelessSessionDescriptor
{
  public oracle.jdeveloper.xml.wl.ejb.Pool createPool()
  {
    return null;
  }
  public void setPool(oracle.jdeveloper.xml.wl.ejb.Pool pool)
  {
  }
}
