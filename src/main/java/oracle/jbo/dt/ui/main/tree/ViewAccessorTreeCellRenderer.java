package oracle.jbo.dt.ui.main.tree;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.objects.JboViewAccessor;

/**
 * This class overrides the DtuTreeCellRenderer.setTextAndIcon to display a view accessor's name,
 * qualified with its owner's name when the owner differs from the tree's view accessor owner.
 */
class ViewAccessorTreeCellRenderer extends DtuTreeCellRenderer
{
  public ViewAccessorTreeCellRenderer(DtuBaseTree aTree)
  {
    super(aTree);
    this.aTree = aTree;
  }

  @Override
  public void setTextAndIcon(JTree tree, Object value,
                                         boolean selected, boolean expanded, boolean leaf, int row,
                                         boolean hasFocus)
  {
    super.setTextAndIcon(tree, value, selected, expanded, leaf, row, hasFocus);
    // Assumes every node is a DefaultMutableTreeNode; any other node type throws
    // ClassCastException.
    Object userObject = ((DefaultMutableTreeNode)value).getUserObject();
    String sValue="";

    // For other user objects, the text set by the superclass stays.
    if (userObject instanceof JboViewAccessor)
    {
      JboViewAccessor va = (JboViewAccessor)userObject;
      
      // Owners are compared by identity. Example: accessor VA1 owned by EmpView, in a tree whose
      // owner is DeptView, shows as EmpView.VA1. A null or matching owner shows just VA1. The cast
      // requires the tree to be a DtuViewAccessorTree.
      if( null!=va.getOwner() && va.getOwner()!= ((DtuViewAccessorTree)aTree).getViewAccessorOwner())
        sValue  = va.getOwner().getName()+"."+va.getName();
      else
        sValue  = va.getName();
      
      setText(sValue);
    }
  }
}
