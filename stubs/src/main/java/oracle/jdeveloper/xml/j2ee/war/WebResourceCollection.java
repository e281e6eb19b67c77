// Stand-in for the host IDE: WebResourceCollection, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.war;

public class WebResourceCollection
{
  public String getWebResourceName()
  {
    return null;
  }
}
