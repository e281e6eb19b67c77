// Stand-in for the host IDE: JavaPortType, with the members the project calls.
package oracle.jdeveloper.webservices.model.java;

public class JavaPortType
{
  public void setClassName(String s)
  {
  }
  public void clearMethodUpdateLists()
  {
  }
}
