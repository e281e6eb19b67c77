package oracle.jbo.dt.ui.main.tree;

import javax.swing.tree.MutableTreeNode;

/**
 * Told by a DtuBaseTree when a node is double clicked.
 */
public interface TreeDoubleClickListener
{
  /**
   * @param selNode the selected node
   * @param selObj the node's user object
   */
  public void doubleClick(MutableTreeNode selNode, Object selObj);
}
