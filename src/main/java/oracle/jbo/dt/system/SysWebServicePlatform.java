/*
 * Adds web-service operations to the deploy platform contract: adding and removing the project's
 * web-service node, checking whether a service or method is publishable, and keeping WSDL
 * documents and their documentation up to date.
 */
package oracle.jbo.dt.system;

import java.net.URI;
import java.net.URL;

public interface SysWebServicePlatform extends SysDeployPlatform
{
  public void addProjectWebServiceNode();
  public void removeProjectWebServiceNode();
  public String getDefaultWebServiceName();
  public boolean serviceExists(URI uri);
  /**
   * Methods are passed as untyped Object handles, as in the other system interfaces.
   */
  public boolean isMethodPublishable(Object jMethod);
  public String[] getMethodPublishableStatus(Object jMethod);
  public boolean isValidWebServiceProject();
  public boolean prepareMethodValidator();
  public String buildLocalExternalURL(String wsdlPath);
  public void setWsdlDocument(URL urll, Object doc);

  void preRenameTargetNameSpace();
  
  void updateWsdlDocumentation();
}
