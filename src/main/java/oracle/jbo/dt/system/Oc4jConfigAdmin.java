package oracle.jbo.dt.system;

import java.net.URL;

/**
 * Administers the embedded application server: its applications and ports.
 */
public interface Oc4jConfigAdmin
{
  public boolean containsApp(String appName);
  public void deployEar(URL earURL, String appName);
  public int getHttpPort();
  public int getRmiPort();
}
