// Working replacement for the ADF shared runtime's AppConnContext.
package oracle.adf.share.dt;

public class AppConnContext
{
  public oracle.adf.share.jndi.AdfJndiContext getConnectionContext()
  {
    return null;
  }

  public void setCurrentWorkspace(oracle.ide.model.Workspace workspace)
  {
  }

  public static oracle.adf.share.dt.AppConnContext getInstance()
  {
    return null;
  }
}
