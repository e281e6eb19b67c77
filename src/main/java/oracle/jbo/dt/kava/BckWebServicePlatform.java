/*
 * Base service platform whose web service hooks are mostly no-ops or fixed answers. Nothing is
 * reported as publishable or existing, the project is never a valid web service project, and the
 * only computed value is the default service name.
 */
package oracle.jbo.dt.kava;

import java.net.URI;
import java.net.URL;

import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboWebServicePlatform;
import oracle.jbo.dt.system.SysWebServicePlatform;

/**
  * Backend service biz facade
  */
class BckWebServicePlatform
  extends BckDeployPlatform implements SysWebServicePlatform {
  /**
    * Constructor
    */
  public BckWebServicePlatform(JboDeployPlatform obj) {
    super(obj);
  }


  /**
   * Assumes getPlatform returns a JboWebServicePlatform.
   */
  JboWebServicePlatform getWebServicePlatform() {
    return (JboWebServicePlatform)getPlatform();
  }

  @Override
  public boolean prepareMethodValidator() {
    return true;
  }

  //---------------------------------------------------------------------
  //---------------------------------------------------------------------
  //  Project's EJB/Web service nodes checking
  //---------------------------------------------------------------------
  //---------------------------------------------------------------------

  @Override
  public void removeProjectWebServiceNode() {
    // Empty method
  }

  @Override
  public void addProjectWebServiceNode() {
    // Empty method
  }

  @Override
  public String getDefaultWebServiceName() {
    // An application module named HrAM gives HrAMService.
    return getWebServicePlatform().getAppModule().getName() + "Service";
  }

  @Override
  public boolean serviceExists(URI serviceURI) {
    return false;
  }

  @Override
  public boolean isMethodPublishable(Object method) {
    return false;
  }

  @Override
  public String[] getMethodPublishableStatus(Object method) {
    // Returns null rather than an empty array, so callers must allow for null.
    return null;
  }

  @Override
  public boolean isValidWebServiceProject() {
    return false;
  }

  @Override
  public String buildLocalExternalURL(String portName) {
    return null;
  }


  @Override
  public void setWsdlDocument(URL wsdlURL, Object wsdlDef) {
  }

  @Override
  public void updateWsdlDocumentation() {
  }

  @Override
  public void preRenameTargetNameSpace() {
  }
}
