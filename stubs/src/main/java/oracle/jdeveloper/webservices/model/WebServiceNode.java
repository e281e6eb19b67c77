// Stand-in for the host IDE: WebServiceNode, with the members the project calls.
package oracle.jdeveloper.webservices.model;

public class WebServiceNode extends oracle.ide.model.Node
{
  public oracle.jdeveloper.webservices.model.java.JavaWebService getWebService()
  {
    return null;
  }
}
