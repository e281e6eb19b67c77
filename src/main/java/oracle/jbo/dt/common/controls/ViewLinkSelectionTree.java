package oracle.jbo.dt.common.controls;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

import oracle.jbo.dt.objects.JboViewLinkUsage;

/*
* Shows an application module tree in which the user can
* select viewlinks
* Does not allow selection of ViewObjects
*/
public class ViewLinkSelectionTree extends ApplicationModuleTree {
  
  ViewLinkTreeSelectionListener listener = null;
  String msg = null;
  
  public ViewLinkSelectionTree() {
    init();
  }
  
  /**
   * Qualified name of the source view of a view link node.
   * Currently always returns an empty string.
   */
  public String getQualifiedSrcViewName(DefaultMutableTreeNode n) {
    return "";
  }
  
  /**
   * Qualified name of the destination view of a view link node.
   * Currently always returns an empty string.
   */
  public String getQualifiedDestViewName(DefaultMutableTreeNode n) {
    return "";
  }
  
  /**
   * Qualified name of the view link of a view link node.
   * Currently always returns an empty string.
   */
  public String getQualifiedViewLinkName(DefaultMutableTreeNode n) {
    return "";
  }
  
  /**
   * Returns a vector of JboViewLinkUsage tree nodes.
   * Enumerates the tree breadth first and collects the nodes whose
   * user object is a view link usage.
   */
  public Vector getViewLinkTreeNodes() {
    Vector vector = new Vector(10);
    // A null root means the tree shows no rows.
    DefaultMutableTreeNode root = getRoot();
    
    // root will be null for an empty tree
    if (root != null) {
          
        // enumerate the tree
        for (Enumeration e = root.breadthFirstEnumeration();
            e.hasMoreElements(); ) {
            // Breadth-first order returns nodes level by level, so shallower view links come first
            // in the vector.
            Object x = e.nextElement();
            if (x instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)x;
                if (node.getUserObject() instanceof JboViewLinkUsage) {
                    vector.addElement(node);
                }
            }
        }
    }
    return vector;
  }
  
  /**
   * Tries to select the first possible view link in the tree
   */
  public void selectFirstPossibleViewLink() {
    // Only rows currently displayed are checked; nodes inside collapsed parents are skipped. The
    // first matching row is selected and the search stops there.
    int rc = super.getRowCount();
    for (int i=0; i<rc; i++) {
      TreePath tp = getPathForRow(i);
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) tp.getLastPathComponent();
      if (node.getUserObject() instanceof JboViewLinkUsage) {
        setSelectionRow(i);
        break;
      }
    }
  }
  
  /**
   * Calls the super class method and then notifies the listener with the
   * selected view link, or null if the selected object is not a view link
   */
  protected void treeSelectionChanged(TreeSelectionEvent e) {
    super.treeSelectionChanged(e);
    if (listener != null) {
      // The listener hears of every selection change. The view link is null when the selected
      // object is not a view link usage.
      String selectedNodePath = super.getQualifiedName(getSelectedNode());
      Object o = this.getSelectedNodeUserObject();
      JboViewLinkUsage viewLink = null;
      if ((o instanceof JboViewLinkUsage)) {
        viewLink = (JboViewLinkUsage) o;
      }    
      listener.viewLinkSelectionChanged(viewLink,selectedNodePath,e);
    }
  }

  /**
   * Overrides the default selection model creation in JTree so we can
   * specifiy a selection model that only allows selection of view links.
   *
   * @return  A tree selection model for the tree.
   */
  protected DefaultTreeSelectionModel createSelectionModel() {
    // Restricts selection to nodes whose user object is a JboViewLinkUsage; other picks are
    // refused with an error dialog.
    return new ViewLinkOnlySelectionModel();
  }
  
  void init() {
    // View nodes are drawn gray because they cannot be selected here. Without a renderer no
    // colouring is applied.
    ApplicationModuleTreeCellRenderer r = getApplicationModuleTreeCellRenderer();
    if (r != null) {
      r.setViewColor(Color.gray);
    }
  }
  
  public void setViewLinkTreeSelectionListener(ViewLinkTreeSelectionListener l){
    listener = l;
  }

  public ViewLinkTreeSelectionListener getViewLinkTreeSelectionListener() {
    return listener;
  }

  /**
   * The root is whatever node is on the first displayed row. With the root hidden, that is the
   * first top-level node, and only its subtree is searched.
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
  public interface ViewLinkTreeSelectionListener {
    public void viewLinkSelectionChanged(
                                  JboViewLinkUsage viewLink, 
                                  String node, 
                                  TreeSelectionEvent ev);
  }
  

}
