// Stand-in for the host IDE: ContainerTransaction, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.ejb;

public class ContainerTransaction
{
  public String getTransAttribute()
  {
    return null;
  }
  public oracle.javatools.xml.bind.ElementList getMethods()
  {
    return null;
  }
  public oracle.jdeveloper.xml.j2ee.ejb.Method createMethod()
  {
    return null;
  }
  public void setTransAttribute(String s)
  {
  }
}
