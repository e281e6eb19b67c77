// Stand-in for the host IDE: WebServiceManager, with the members the project calls. A project holds no web service models here, so none is found.
package oracle.jdeveloper.webservices;

public class WebServiceManager
{
  public static java.util.Iterator getWebServiceNodes(oracle.ide.model.Project project)
  {
    return java.util.Collections.emptyIterator();
  }
  public static Object findByURI(oracle.ide.model.Project project, java.net.URI uRI) throws WebServiceNotFoundException
  {
    throw new WebServiceNotFoundException();
  }
  public static Object findByGUID(oracle.ide.model.Project project, String s) throws WebServiceNotFoundException
  {
    throw new WebServiceNotFoundException();
  }
  public static java.util.Iterator iterate(Object o)
  {
    return java.util.Collections.emptyIterator();
  }
  public static Object getWSDLArtifactURLs(oracle.ide.model.Workspace workspace)
  {
    return null;
  }
}
