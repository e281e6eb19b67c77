// Stand-in for the host IDE's resource catalog context of a workspace: its connection context, the workspace's .adf/META-INF/connections.xml.
package oracle.jdeveloper.rescat2.nodes;

import oracle.adf.share.dt.AppConnContext;
import oracle.ide.model.Workspace;

public class RescatContext
{
  private final Workspace mWorkspace;

  public RescatContext(Workspace workspace)
  {
    mWorkspace = workspace;
  }

  public oracle.adf.share.jndi.AdfJndiContext getConnectionContext()
  {
    AppConnContext.getInstance().setCurrentWorkspace(mWorkspace);
    return AppConnContext.getInstance().getConnectionContext();
  }
}
