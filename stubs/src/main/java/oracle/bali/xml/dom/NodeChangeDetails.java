// Stand-in for the host IDE's XML model: the nodes a change added, removed and changed.
package oracle.bali.xml.dom;

import java.util.Collections;
import java.util.Set;

import org.w3c.dom.Node;

public class NodeChangeDetails
{
  /** Details of a change whose nodes are not known. */
  public static final NodeChangeDetails NO_DETAILS_AVAILABLE =
    new NodeChangeDetails(Collections.<Node>emptySet(), Collections.<Node>emptySet(), Collections.<Node>emptySet());

  private final Set<Node> _added;
  private final Set<Node> _removed;
  private final Set<Node> _changed;

  public NodeChangeDetails(Set<Node> added, Set<Node> removed, Set<Node> changed)
  {
    _added = added;
    _removed = removed;
    _changed = changed;
  }

  public Set<Node> getAddedNodes()
  {
    return _added;
  }

  public Set<Node> getRemovedNodes()
  {
    return _removed;
  }

  public Set<Node> getChangedNodes()
  {
    return _changed;
  }
}
