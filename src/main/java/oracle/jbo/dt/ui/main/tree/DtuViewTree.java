/*
 * Lists views grouped in packages. A package node shows only when it has views, both views and
 * packages are allowed as entries, and selection is limited to views.
 */
package oracle.jbo.dt.ui.main.tree;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;

public class DtuViewTree extends DtuJboTree {
  protected boolean isPackageNodeVisible( JboPackage pkg ) {
    return( super.isPackageNodeVisible(pkg) && pkg.hasViews() );
  }
  
  protected boolean isObjectAllowed( JboBaseObject object ) {
    return (object instanceof JboView) || (object instanceof JboPackage);
  }

  public JboView getSelectedView() {
    MutableTreeNode newLoc;

    newLoc = getSelection();
    if (newLoc != null) {
      Object object = ((DefaultMutableTreeNode)newLoc).getUserObject();
      if (object instanceof JboView) return (JboView)object;
    }
    return null;
  }

  /**
   * Packages appear in the tree but can't be selected here; other non-view objects are also
   * ignored.
   */
  public void setSelectedObject( Object jbo ) {
    if (jbo instanceof JboView) super.setSelectedObject( jbo );
  }
}
