package oracle.jbo.dt.common.controls;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

import oracle.jbo.dt.objects.JboViewReference;

/*
 * Shows an application module tree in which the user can
 * select ViewObjects
 * Does not allow selection of other nodes
 */
public class ViewSelectionTree extends ApplicationModuleTree {
  
  ViewTreeSelectionListener listener = null;
  String msg = null;
  
  public ViewSelectionTree() {
      init();
  }

  /**
   * Returns a vector of JboViewReference tree nodes.
   * Enumerates the tree breadth first and collects the nodes whose
   * user object is a view reference.
   */
  public Vector getViewReferenceTreeNodes() {
    Vector vector = new Vector(10);
    // A null root means the tree shows no rows.
    DefaultMutableTreeNode root = getRoot();
    
    // root will be null for an empty tree
    if (root != null) {
          
        // enumerate the tree
        for (Enumeration e = root.breadthFirstEnumeration();
            e.hasMoreElements(); ) {
            // Breadth-first order returns nodes level by level, so shallower views come first in
            // the vector.
            Object x = e.nextElement();
            if (x instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)x;
                if (node.getUserObject() instanceof JboViewReference) {
                    vector.addElement(node);
                }
            }
        }
    }
    return vector;
  }
  
  /**
   * Tries to select the first possible view in the tree
   */
  public void selectFirstPossibleView() {
    // Only rows currently displayed are checked. The first matching row is selected and the
    // search stops there.
    int rc = super.getRowCount();
    for (int i=0; i<rc; i++) {
      TreePath tp = getPathForRow(i);
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) tp.getLastPathComponent();
      if (node.getUserObject() instanceof JboViewReference) {
        setSelectionRow(i);
        break;
      }
    }
  }
  
  /**
   * Calls the super class method and then notifies the listener with the
   * selected view object, or null if the selected object is not a view object
   */
  protected void treeSelectionChanged(TreeSelectionEvent e) {
    super.treeSelectionChanged(e);
    if (listener != null) {
      // The path comes from getSelectedNodePath here, not from getQualifiedName. The view
      // reference is null when the selection is not a view.
      String selectedNodePath = super.getSelectedNodePath();
      Object o = this.getSelectedNodeUserObject();
      JboViewReference viewReference = null;
      if ((o instanceof JboViewReference)) {
        viewReference = (JboViewReference) o;
      }    
      listener.viewSelectionChanged(viewReference,selectedNodePath,e);
    }
  }

  /**
   * Overrides the default selection model creation in JTree so we can
   * specifiy a selection model that only allows selection of view objects.
   *
   * @return  A tree selection model for the tree.
   */
  protected DefaultTreeSelectionModel createSelectionModel() {
    // Restricts selection to nodes whose user object is a JboViewReference; other picks are
    // refused with an error dialog.
    return new ViewOnlySelectionModel();
  }
  
  void init() {
    ApplicationModuleTreeCellRenderer r = getApplicationModuleTreeCellRenderer();
    // View links are drawn gray because they cannot be selected here. Without a renderer no
    // colouring is applied.
    if (r != null) {
      r.setViewLinkColor(Color.gray);
    }
  }
  
  public void setViewTreeSelectionListener(ViewTreeSelectionListener l){
    listener = l;
  }

  public ViewTreeSelectionListener getViewTreeSelectionListener() {
    return listener;
  }

  /**
   * The root is whatever node is on the first displayed row. With the root hidden, only the first
   * top-level node's subtree is searched.
   */
  private DefaultMutableTreeNode getRoot () {
    TreePath tp = getPathForRow(0);
    if (tp != null) {
      return (DefaultMutableTreeNode) tp.getLastPathComponent();
    }
    return null;
  }
  
  /**
   * Callback that is notified when the selection in the tree changes.
   */
  public interface ViewTreeSelectionListener {
    public void viewSelectionChanged(
                                  JboViewReference viewReference, 
                                  String node, 
                                  TreeSelectionEvent ev);
  }
  
}
