// Stand-in for the host's metadata archive packaging registry: records the node types registered with it.
package oracle.mds.dt;

import java.util.HashSet;
import java.util.Set;

public class MarPackagingRegistry
{
  private final Set mNodeTypes = new HashSet();

  public void registerNodeType(Class nodeType)
  {
    mNodeTypes.add(nodeType);
  }
}
