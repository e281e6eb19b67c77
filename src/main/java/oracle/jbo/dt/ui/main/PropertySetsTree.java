package oracle.jbo.dt.ui.main;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;

/**
 * The PropertySetsTree describes the tree used to represent the
 * user-defined property sets by name under their packages.
 */
class PropertySetsTree
    extends DtuJboTree
{
  public PropertySetsTree()
  {
  }

  /** PropertySetsTree only allows non-Java-generated domains and packages to appear */
  protected boolean isObjectAllowed(JboBaseObject object)
  {
    // Only objects passing this test get nodes, so Java-generated domains never appear.
    return ((object instanceof JboDomain && !object.isJavaGenerated()) ||
            object instanceof JboPackage);
  }

  /**
   * Returns null when nothing is selected or when the selection is a package node.
   */
  public JboDomain getSelectedPropertySet()
  {
    MutableTreeNode n = getSelection();
    if (n != null)
    {
      Object object = ((DefaultMutableTreeNode)n).getUserObject();
      if (object instanceof JboDomain)
      {
        return (JboDomain)object;
      }
    }
    return null;
  }
  
  /**
   * Non-domain arguments are ignored and the current selection is left as it is.
   */
  public void setSelectedObject(Object jbo)
  {
    if (jbo instanceof JboDomain)
      super.setSelectedObject(jbo);
  }

  /** PropertySetsTree only shows packages that contain domains */
  protected boolean isPackageNodeVisible(JboPackage pkg)
  {
    // Adds to the base rule: a package with no domains is hidden even if otherwise visible.
    return super.isPackageNodeVisible(pkg) && pkg.hasDomains();
  }
}
