// Stand-in for the host IDE: Method, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.ejb;

public class Method
{
  public String getEjbName()
  {
    return null;
  }
  public String getMethodName()
  {
    return null;
  }
  public void setEjbName(String s)
  {
  }
  public void setMethodName(String s)
  {
  }
}
