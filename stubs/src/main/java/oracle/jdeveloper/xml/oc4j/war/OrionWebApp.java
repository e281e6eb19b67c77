// Stand-in for the host IDE: OrionWebApp, with the members the project calls.
package oracle.jdeveloper.xml.oc4j.war;

public class OrionWebApp
{
  public oracle.jdeveloper.xml.oc4j.war.WebAppClassLoader getOrCreateWebAppClassLoader()
  {
    return null;
  }
}
