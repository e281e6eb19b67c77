// Stand-in for the host IDE's XML model: document order traversal of a DOM tree.
package oracle.bali.xml.dom.traversal;

import org.w3c.dom.Node;

public class TreeTraversal
{
  private final Node _root;

  public TreeTraversal(Node root)
  {
    _root = root;
  }

  public Node getFirstChild(Node node)
  {
    return node.getFirstChild();
  }

  /** The node after this one in document order, within the root; null at the end. */
  public Node getNextNode(Node node)
  {
    if (node.getFirstChild() != null)
    {
      return node.getFirstChild();
    }
    for (Node n = node; n != null && n != _root; n = n.getParentNode())
    {
      if (n.getNextSibling() != null)
      {
        return n.getNextSibling();
      }
    }
    return null;
  }
}
