// Stand-in for the host IDE's XML model: a place in a DOM tree: inside a node (as its last child) or after a node, or an offset in an attribute.
package oracle.bali.xml.dom.position;

import org.w3c.dom.Node;

public class DomPosition
{
  /** Kinds of position. */
  public static final int INSIDE = 0;
  public static final int AFTER = 1;
  public static final int IN_ATTRIBUTE = 2;

  private final Node _target;
  private final int _kind;
  private final int _offset;

  public DomPosition(Node target, int kind, int offset)
  {
    _target = target;
    _kind = kind;
    _offset = offset;
  }

  public Node getTargetNode()
  {
    return _target;
  }

  public int getKind()
  {
    return _kind;
  }

  public int getOffset()
  {
    return _offset;
  }

  /** Puts the node at this position. */
  public void insert(Node node)
  {
    if (_kind == AFTER)
    {
      _target.getParentNode().insertBefore(node, _target.getNextSibling());
    }
    else
    {
      _target.appendChild(node);
    }
  }
}
