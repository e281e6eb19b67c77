// Working replacement for the ADF shared design-time connection context: the connection context of the current workspace, saved in its .adf/META-INF/connections.xml.
package oracle.adf.share.dt;

import java.io.File;
import java.net.URL;
import java.util.HashMap;

import oracle.adf.share.jndi.AdfJndiContext;
import oracle.ide.model.Workspace;

public class AppConnContext
{
  private static final AppConnContext sInstance = new AppConnContext();

  private final HashMap mContexts = new HashMap();
  private Workspace mWorkspace;

  public static AppConnContext getInstance()
  {
    return sInstance;
  }

  public synchronized void setCurrentWorkspace(Workspace workspace)
  {
    mWorkspace = workspace;
  }

  /**
   * The connection context of the current workspace, made on first use.
   */
  public synchronized AdfJndiContext getConnectionContext()
  {
    URL url = mWorkspace != null ? mWorkspace.getURL() : null;
    Object key = url != null ? url.toString() : "";
    AdfJndiContext ctx = (AdfJndiContext) mContexts.get(key);
    if (ctx == null)
    {
      File file = null;
      if (url != null && "file".equals(url.getProtocol()))
        file = new File(new File(url.getPath()).getParentFile(), ".adf/META-INF/connections.xml");
      mContexts.put(key, ctx = new AdfJndiContext(file));
    }
    return ctx;
  }
}
