/*
 * Lists only views whose first extended entity usage is based on the entity given at construction.
 * Packages always pass the filter, so views inside them can still be reached. Selection is set and
 * returned only for views.
 */
package oracle.jbo.dt.ui.main.tree;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;

/**
 * A JboTree that displays only Custom Views that can be used
 * with the Custom View field of Associations.
 */
public class DtuAssocCustomViewTree extends DtuJboTree {
  private JboEntity mOwningEO = null;
  
  public DtuAssocCustomViewTree(JboEntity owningEO) {
    super();
    mOwningEO = owningEO;
  }
  
  protected boolean isObjectAllowed(JboBaseObject object) {
    if (object instanceof JboView) {
      JboView vo = (JboView)object;
      ArrayList usages = vo.getExtendedUsagesList();
      // Only the first usage is checked, by reference against mOwningEO; views with a null or
      // empty usage list are rejected.
      if (usages != null && usages.size() > 0 && mOwningEO == ((JboEntityUsage)usages.get(0)).getEntity())
        return true;
    }
    if (object instanceof JboPackage) {
      return true;
    }
    return false;
  }
  
  public JboView getSelectedView() {
    MutableTreeNode selection = getSelection();
    if (selection != null) {
      Object object = ((DefaultMutableTreeNode)selection).getUserObject();
      if (object instanceof JboView) {
        return (JboView)object;
      }
    }
    return null;
  }
  
  /**
   * Objects that are not views are ignored, leaving the current selection unchanged.
   */
  public void setSelectedObject(Object jbo) {
    if (jbo instanceof JboView) {
      super.setSelectedObject(jbo);
    }
  }
}
