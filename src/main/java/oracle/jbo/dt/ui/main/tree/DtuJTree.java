/*
 * Wraps JTree with a link back to the owning DtuBaseTree and a recursive size estimate for a
 * subtree of nodes. The collapse, fire and preferred-size overrides only delegate to JTree.
 * getNodePrefSize uses the bounds the UI has laid out for a node when they exist. Otherwise it
 * estimates the size from the font, then adds the sizes of the children of each expanded node.
 */
package oracle.jbo.dt.ui.main.tree;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class DtuJTree extends JTree 
{
  DtuBaseTree _parent = null;
  DtuJTree()
  {
    super();
  }
  
  public void setParentBaseTree(DtuBaseTree parent)
  {
    _parent = parent;
  }
  
  public DtuBaseTree getParentBaseTree()
  {
    return _parent;
  }

  public Dimension getPreferredSize() 
  {
    return super.getPreferredSize();
  }
  
  public void collapsePath(TreePath path)
  {
    super.collapsePath(path);
  }
  
  public void collapseRow(int row)
  {
    super.collapseRow(row);
  }
 
  
  public void fireTreeWillCollapse(TreePath path)
    throws ExpandVetoException
  {
    super.fireTreeWillCollapse(path);
  }

  /**
   * Width is the widest right edge in the shown subtree and height is the sum of the row heights.
   * Example: a node at x=20 with width 80 and height 16, expanded, with two children of widths 120
   * and 90 and height 16 each, gives width 120 and height 48. Nodes must be DefaultMutableTreeNode
   * instances or the casts throw.
   */
  protected Dimension getNodePrefSize(MutableTreeNode loc, Rectangle lastRect) 
  {
    TreeNode[] trees = ((DefaultMutableTreeNode)loc).getPath();
    TreePath treePath = new TreePath(trees);
    Rectangle testRect = getUI().getPathBounds(this, treePath);
    Dimension dim = new Dimension(0,0);
    if (testRect != null)
    {
      dim.width = testRect.x + testRect.width;
      dim.height = testRect.height;
    }
    else
    {
      // No bounds available yet: estimate from the font and the parent's position
      Font font = getFont();
      FontMetrics fm = getFontMetrics(font);
      dim.height = fm.getAscent() + fm.getDescent() + fm.getLeading();
      // The estimated width is the parent's x plus the label's text width plus a fixed 50 pixels.
      // Children are then measured against the parent's rectangle, since this node has none.
      dim.width = (lastRect != null ? lastRect.x : 0) + 
        fm.stringWidth(((DefaultMutableTreeNode)loc).getUserObject().toString()) + 50;
      testRect = lastRect;
    }

    // A collapsed node counts only its own row because its children are not shown.
    if (isExpanded(treePath))
    {
      for (int counter = 0; counter <= loc.getChildCount() - 1; counter++)
      {
        TreeNode childNode = (DefaultMutableTreeNode)loc.getChildAt(counter);
        Dimension childDim = getNodePrefSize((MutableTreeNode)childNode, testRect);
        if (childDim.width > dim.width)
          dim.width = childDim.width;
        dim.height += childDim.height;
      }
    }
    return dim;
  }
}
