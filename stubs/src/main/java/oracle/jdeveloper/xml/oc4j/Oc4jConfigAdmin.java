// Stand-in for the host IDE: Oc4jConfigAdmin, with the members the project calls.
package oracle.jdeveloper.xml.oc4j;

public interface Oc4jConfigAdmin
{
  boolean containsApp(String s);
  void deployEar(java.net.URL uRL, String s, Object o);
  int getHttpPort() throws java.io.IOException;
  int getRmiPort() throws java.io.IOException;
}
