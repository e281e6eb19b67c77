/*
 * Renders tree nodes that hold an application module reference: the label is the referenced
 * object's full name, the icon comes from an image location that depends on expansion, and the
 * tooltip names the object type. All other nodes are drawn by the parent renderer.
 */
package oracle.jbo.dt.ui.module;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.main.tree.AMTreeCellRenderer;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;

class AMDataSourceTreeCellRenderer extends AMTreeCellRenderer {
  public AMDataSourceTreeCellRenderer(DtuBaseTree aTree) {
    super(aTree);
  }

  //Override from AMTreeCellRenderer
  public void setTextAndIcon(JTree tree, Object value, boolean selected,
                             boolean expanded, boolean leaf, int row,
                             boolean hasFocus) {
    String sValue;
    String imageName;
    Image image;
    Object[] args = new Object[2];
    // The value must be a DefaultMutableTreeNode; any other node type throws ClassCastException
    // here.
    DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
    Object object = node.getUserObject();
    if (object instanceof JboAppModuleReference) {
      JboAppModuleReference jboObj = (JboAppModuleReference)object;
      imageName = jboObj.getImageLoc(expanded);

      sValue = jboObj.getReferencedObjectFullName();
      args[0] = jboObj.getObjectTypeName();
      args[1] = jboObj.getFullName();
      // With a full name, the tooltip is the formatted type and name; without one, it is just the
      // type name.
      String toolTip = (args[1] != null) ? Res.format(Res.OBJECT_TOOLTIP,args) :(String) args[0];

      image = DtuImageLoader.getImage(imageName);
      // If no image loads, setIcon is skipped and the icon set earlier stays in place.
      if (image != null) {
        ImageIcon icon = new ImageIcon(image);
        setIcon(icon);
      }

      setText(sValue);
      setToolTipText(toolTip);
    } else {
      super.setTextAndIcon(tree, value, selected, expanded, leaf, row, hasFocus);
    }
  }
}
