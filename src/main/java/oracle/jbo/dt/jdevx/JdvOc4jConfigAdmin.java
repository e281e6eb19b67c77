/*
 * Gives access to an embedded OC4J configuration admin that is created lazily. Only containsApp
 * and deployEar try to create it, and only when the instance manager has a default embedded
 * configuration. Until it exists, lookups answer false, deploys do nothing, and both port getters
 * return DEFAULT_HTTP_PORT.
 */
package oracle.jbo.dt.jdevx;

import java.io.IOException;
import java.net.URL;

import oracle.jbo.dt.system.Oc4jConfigAdmin;
import oracle.jdeveloper.deploy.dt.J2eeDeployment;
import oracle.jdeveloper.runner.oc4j.Oc4jInstanceManager;

/**
 * This class is used to administer the local OC4J instance.
 */
public class JdvOc4jConfigAdmin implements Oc4jConfigAdmin {
    
  final static int DEFAULT_HTTP_PORT = 7101;
  private oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin admin;

  public static Oc4jConfigAdmin newInstance() {
    return new JdvOc4jConfigAdmin();
  }

  private JdvOc4jConfigAdmin() {}
  
  public boolean containsApp(String appName) {    
    getOc4jConfigAdmin();
    return admin != null ? admin.containsApp(appName) : false;
  }

  public void deployEar(URL earURL, String appName) {
    getOc4jConfigAdmin();
    if (admin != null) {
      admin.deployEar(earURL, appName, null);
    }
  }

  /**
   * Does not create the admin itself. An IOException from the admin is reported as port 0, not as
   * the default.
   */
  public int getHttpPort() {
    try {
      return admin != null ? admin.getHttpPort() : DEFAULT_HTTP_PORT;
    } catch (IOException e) {
      return 0;
    }
  }

  public int getRmiPort() {
    try {
      return admin != null ? admin.getRmiPort() : DEFAULT_HTTP_PORT;
    } catch (IOException e) {
      return 0;
    }
  }

  /**
   * Creates the admin at most once. A missing manager or configuration leaves it null, so a later
   * call tries again.
   */
  private void getOc4jConfigAdmin() {
    if (admin == null) {
      Oc4jInstanceManager mgr = Oc4jInstanceManager.getOc4jInstanceManager();
      if (mgr != null && mgr.getDefaultEmbeddedOc4jConfig() != null) {
        admin = J2eeDeployment.newOc4jConfigAdmin(null);
      }
    }
  }
}
