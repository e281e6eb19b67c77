// Stand-in for the host IDE: Pool, with the members the project calls.
package oracle.jdeveloper.xml.wl.ejb;

public class Pool
{
  public void setInitialBeansInFreePool(int i)
  {
  }
}
