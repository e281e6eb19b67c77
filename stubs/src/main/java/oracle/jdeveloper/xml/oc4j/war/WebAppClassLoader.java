// Stand-in for the host IDE: WebAppClassLoader, with the members the project calls.
package oracle.jdeveloper.xml.oc4j.war;

public class WebAppClassLoader
{
  public void setSearchLocalClassesFirst(Boolean boolean1)
  {
  }
}
