// Stand-in for the host IDE's resource catalog registry: the context of the IDE's active workspace.
package oracle.jdeveloper.rescat2;

import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.rescat2.nodes.RescatContext;

public class RescatContextRegistry
{
  public static RescatContextRegistry getInstance()
  {
    return new RescatContextRegistry();
  }

  /** The context of the active workspace; null when no workspace is open. */
  public RescatContext getActiveWorkspaceContext()
  {
    Workspace workspace = Ide.getActiveWorkspace();
    return workspace != null ? new RescatContext(workspace) : null;
  }
}
