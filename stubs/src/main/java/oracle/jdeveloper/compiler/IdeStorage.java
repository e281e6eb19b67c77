// Stand-in for the host IDE's compiler storage: a source file of the build, named by its node's URL.
package oracle.jdeveloper.compiler;

import oracle.ide.model.Node;
import oracle.ojc.interfaces.Storage;

public class IdeStorage implements Storage
{
  private final Node _node;

  public IdeStorage(Node node)
  {
    _node = node;
  }

  public String getName()
  {
    return _node == null || _node.getURL() == null ? "" : _node.getURL().toString();
  }

  public String getPath()
  {
    return _node == null || _node.getURL() == null ? null : _node.getURL().getPath();
  }
}
