package oracle.jbo.dt.ui.main.tree;

import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.jbo.dt.jdevx.JdvXmlDiffUtil;
import oracle.jbo.dt.objects.JboNamedObject;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

// ---------------------------------------------------------------
// ---    File: DtuBaseTree.java
// ---------------------------------------------------------------
public class DtuBaseTree extends JScrollPane
                         implements MouseListener, TreeWillExpandListener
{
  //
  // ---------------------------------------------------------------
  //
  protected DtuJTree tree = new DtuJTree();
  protected DefaultTreeModel model = null;
  protected DefaultTreeSelectionModel selectionModel = null;
  /**
   * Null means the tree is empty; the first addChild call builds the model and makes its object
   * the root.
   */
  protected DefaultMutableTreeNode top = null;
  protected Comparator comparator = null;
  protected boolean mbEnabled = true;
  protected DtuTreeCellRenderer mCellRenderer = null;
  //
  // ---------------------------------------------------------------
  //
  public DtuBaseTree()
  {
    tree.setParentBaseTree(this);
    init(new DtuTreeCellRenderer(this));
  }

  //
  // ---------------------------------------------------------------
  //
  private void init(DtuTreeCellRenderer cellRenderer)
  {
    setViewportView(tree);

    // A JTree shows renderer tooltips only once it is registered with the shared ToolTipManager.
    ToolTipManager.sharedInstance().registerComponent(getTree());
    
    tree.setEditable(false);
    
    selectionModel = new DefaultTreeSelectionModel();
    // Only one path can be selected, but getSelections and getSelectedRows still return arrays and
    // lists.
    selectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    tree.setSelectionModel(selectionModel);
    
    mCellRenderer = cellRenderer;
    getTree().setCellRenderer(mCellRenderer);
    // Large-model mode is requested for every look and feel whose name does not contain "Metal".
    if (UIManager.getLookAndFeel().getName().indexOf("Metal") == -1)
    tree.setLargeModel(true);
    tree.addMouseListener(this);
    tree.addTreeWillExpandListener(this);
    }
    //
    // ---------------------------------------------------------------
    //
    public void mouseClicked(MouseEvent e) {
      // Every click is forwarded; processListMouseClicked ignores all but double clicks.
      processListMouseClicked(e);
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    // turn off collapsing the top level node
    public void treeWillCollapse(TreeExpansionEvent e)
      throws ExpandVetoException
    {
      TreePath path = e.getPath();
      String s = path.toString();
      TreePath root = path.getParentPath();
      // Only the root path has no parent, so collapsing the root is vetoed and the top level stays
      // open. Any deeper node still collapses, and expansion is never vetoed.
      if (root == null)
      {
        throw new ExpandVetoException(e);
      }
    }

    public void treeWillExpand(TreeExpansionEvent e)
      throws ExpandVetoException
    {
    }

  /**
   * Releases the nodes and drops every reference. Afterwards the methods that check tree for null
   * (getSelection, getRowCount, setEnabled, getFont) return their empty defaults.
   */
  public void closeObject()
  {
    if (top != null)
    {
      ((DtuTreeNode)top).closeObject();
    }
    top = null;
    tree = null;
    model = null;
    selectionModel = null;
    comparator = null;
  }
  
  /**
   * Listeners are called in registration order. Duplicates are kept, so adding one twice gives two
   * calls, and removeElement drops only the first copy.
   */
  Vector doubleClicks =  new Vector(1);
  
    //registerListener
      public void addDoubleClickListener(TreeDoubleClickListener l)
      {
        doubleClicks.addElement(l);
      }
      
      //remove Listener
      public void removeDoubleClickListener(TreeDoubleClickListener l)
      {
        doubleClicks.removeElement(l);
      }
      
    void processListMouseClicked (MouseEvent e)
      {
      // Exactly two clicks; a triple click does not fire.
      if (e.getClickCount() != 2)
        return;
      
      // Acts on the current selection, not the clicked point, so a double click on empty space
      // reports whichever node is already selected.
      DefaultMutableTreeNode selNode = (DefaultMutableTreeNode)getSelection();
      if (selNode != null)
      {
        for (int i=0; i<doubleClicks.size(); i++)
        {
            ((TreeDoubleClickListener) doubleClicks.elementAt(i)).doubleClick (selNode,selNode.getUserObject());
        }
      }
    }

  // ---------------------------------------------------------------
  // Get the tree in this panel.
  // ---------------------------------------------------------------
  public JTree getTree()
  {
    return tree;
  }

  //
  // ---------------------------------------------------------------
  //
  public DefaultTreeModel getModel()
  {
    return model;
  }

  //
  // ---------------------------------------------------------------
  //
  protected void setTreeModel()
  {
    // While model is null the JTree keeps whatever model it already shows.
    if (model != null)
      tree.setModel(model);
  }

  //
  // ---------------------------------------------------------------
  //
  protected boolean isPathSelected(TreePath path)
  {
    return (tree.isPathSelected(path));
  }

  protected void removeSelectionPath(TreePath path)
  {
    tree.removeSelectionPath(path);
  }

  protected void setRootVisible(boolean v)
  {
    tree.setRootVisible(v);
  }

  // ---------------------------------------------------------------
  // Add a new child to the given parent node using the given object.
  // If the parent node is null, the top is used as the parent.
  // A new node to contain the object is created at the appropriate
  // location based on the comparator.
  // If the tree model has not been created (empty tree), this
  // will create a top node using this object.
  // The return value is the new node containing the object.
  // ---------------------------------------------------------------
  public MutableTreeNode addChild(MutableTreeNode parent, Object obj) {
    // On an empty tree the parent argument is ignored and obj becomes the root.
    if (top == null) {
      createTreeModel(obj);
      tree.setModel(model);
      return top;
    }
    if (parent == null)
      parent = top;
    MutableTreeNode newLoc = createTreeNode(obj);
    // Position is chosen by the comparator; with no comparator the node is appended.
    int newIndex = getIndex(parent, newLoc);
    model.insertNodeInto(newLoc, parent, newIndex);
    return newLoc;
  }
    
  // ---------------------------------------------------------------
  // Add a new child to the given parent node using the given object.
  // The new node is inserted right after the given sibling, or at
  // the end of the parent's children if the sibling is null.
  // If the tree model has not been created (empty tree), this
  // will create a top node using this object.
  // The return value is the new node containing the object.
  // ---------------------------------------------------------------
  public MutableTreeNode addChild(MutableTreeNode parent, MutableTreeNode sibling, Object obj)
  {
    if (top == null)
    {
      createTreeModel(obj);
      tree.setModel(model);
      return top;
    }
    int newIndex;
    // This overload never consults the comparator.
    if (sibling == null)
    {
      newIndex = model.getChildCount(parent);
    }
    else
    {
      // TreeNode.getIndex gives -1 for a node that is not a child, so a foreign sibling puts the
      // new node first (index 0).
      newIndex = parent.getIndex(sibling) + 1;
    }
    MutableTreeNode newLoc = createTreeNode(obj);
    model.insertNodeInto(newLoc, parent, newIndex);

    return newLoc;
  }

  // ---------------------------------------------------------------
  // This will create a top node using the given object, if none
  // has yet been created (empty tree).
  // ---------------------------------------------------------------
  public MutableTreeNode createTreeModel(Object rootObject)
  {
    DefaultMutableTreeNode root = createTreeNode(rootObject);
    // With asksAllowsChildren false, a node counts as a leaf only when it has no children. The new
    // model is not put on the JTree here; callers do that.
    model = new DefaultTreeModel(root, false);
    top = (DefaultMutableTreeNode)model.getRoot();
    top.setUserObject(rootObject);
    top.setAllowsChildren(true);
    return top;
  }
  
    // ---------------------------------------------------------------
    // Replace the current tree model with the given one, using the
    // given object as the user object of its root node.
    // ---------------------------------------------------------------
    public void setTreeModel(Object rootObject,
                             DefaultTreeModel aTreeModel)
    {
        tree.setRootVisible (false);
        // Closes the old root's nodes before the new model takes over.
        if (top != null)
            removeAll();

        model = aTreeModel;
        if (model != null)
        {
            // The given model's root must be a DefaultMutableTreeNode, and its user object is
            // replaced.
            top = (DefaultMutableTreeNode)model.getRoot();
            top.setUserObject(rootObject);
            top.setAllowsChildren(true);
            tree.setModel(model);
        }
        
        // The root is made visible at the end even when aTreeModel is null.
        tree.setRootVisible(true);
    }
    
  // ---------------------------------------------------------------
  // Create a new tree node to maintain this object.
  // ---------------------------------------------------------------
  protected DefaultMutableTreeNode createTreeNode(Object obj)
  {
    // Nodes are DtuTreeNode instances; closeObject casts the root to that type.
    return new DtuTreeNode(obj, this);
  }

  //
  // ---------------------------------------------------------------
  //
  public void setEnabled(boolean bEnable)
  {
    mbEnabled= bEnable;
    if (null != tree)
      tree.setEnabled(bEnable);
  }

  // ---------------------------------------------------------------
  // Get the comparator used to sort nodes.
  // ---------------------------------------------------------------
  public Comparator getComparator() {
    // A null result from createComparator is not cached, so it is asked again on every call.
    if (comparator == null)
      comparator = createComparator();
    return comparator;
  }

  // ---------------------------------------------------------------
  // This method is meant to be overridden by derivatives that
  // need to provide a comparator.
  // ---------------------------------------------------------------
  protected Comparator createComparator() {
    return null;
  }

  // ---------------------------------------------------------------
  // Set the comparator used to sort nodes.
  // ---------------------------------------------------------------
  public void setComparator(Comparator comparator) {
    this.comparator = comparator;
  }

  // ---------------------------------------------------------------
  // Select the tree node that this object is assigned to. This
  // first finds the tree node using the object, and then calls
  // setSelectedNode(). If the object is null, this will unselect
  // any currently selected node.
  // ---------------------------------------------------------------
  public void setSelectedObject(Object jbo)
  {
    MutableTreeNode loc = null;
    // A null or unknown object clears the selection, because find returns null.
    if (jbo != null)
      loc = find(jbo);
    setSelectedNode(loc);
  }

  // ---------------------------------------------------------------
  // Select this tree node. If the node is null, then any currently
  // selected node is de-selected.
  // ---------------------------------------------------------------
  public void setSelectedObject(MutableTreeNode loc) {
    setSelectedNode(loc);
  }

  // ---------------------------------------------------------------
  // Select this tree node. If the node is null, then any currently
  // selected node is de-selected.
  // ---------------------------------------------------------------
  public void setSelectedNode(MutableTreeNode loc) {
    MutableTreeNode sel = getSelection();
    // Reselecting the current node does nothing.
    if (sel != loc) {
      TreePath[] paths = tree.getSelectionPaths();
      tree.removeSelectionPaths(paths);
      //
      if (loc != null) {
    	TreeNode[] trees = null;
    	TreePath treePath = null;
    	DefaultMutableTreeNode node = null;
    	// The path is rebuilt from the node's ancestors, so loc must be a DefaultMutableTreeNode
    	// in the current model.
    	trees = ((DefaultMutableTreeNode) loc).getPath();
    	treePath = new TreePath(trees);
    	tree.addSelectionPath(treePath);
      }
    }
  }
  
  // ---------------------------------------------------------------
  // Expand all nodes.
  // ---------------------------------------------------------------
  public void expandAllNodes()
  {
    if (top != null)
      expandChildNodes(top);
    //after expansion the horizontal scroll bar is set to start
    JScrollBar bar = this.getHorizontalScrollBar();
    // expandNode scrolls paths into view, which can leave the view shifted sideways.
    if(bar != null) bar.setValue(0);
  }
  
  // ---------------------------------------------------------------
  // Expand tree nodes down to this object. This involves finding
  // the tree node containing this object, and then calling
  // expandNode().
  // ---------------------------------------------------------------
  public void expandNode(Object object) {
    MutableTreeNode loc = find(object);
    if (loc != null)
      expandNode(loc);
  }

  // ---------------------------------------------------------------
  // Expand tree down to this node: the parent of the node (or the
  // node itself if it has no parent) is re-expanded, then the node.
  // ---------------------------------------------------------------
  public void expandNode(MutableTreeNode loc)
  {
    if (loc != null)
    {
      TreeNode[] trees = null;
      TreePath treePath = null;
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)loc.getParent();
      if (node == null)
        node = (DefaultMutableTreeNode)loc;
      trees = node.getPath();
      treePath = new TreePath(trees);
      // Collapsing first makes expandPath a fresh expansion that fires its events again. For the
      // root the collapse is vetoed by treeWillCollapse, so the root just stays expanded.
      if (tree.isExpanded(treePath)) {
        tree.collapsePath(treePath);
      }
      tree.expandPath(treePath);
      if (loc != node)
      {
	    treePath = new TreePath(((DefaultMutableTreeNode)loc).getPath());
	    tree.expandPath(treePath);
      }
      //
	  if (tree.isRootVisible())
        tree.scrollPathToVisible(new TreePath(node.getPath()));    	
    }
  }
  
  /**
   * Depth-first. Each child's expandNode re-collapses and re-expands the parent, so a parent with
   * 3 children is toggled 3 times.
   */
  protected void expandChildNodes(MutableTreeNode parent)
  {
    int count = parent.getChildCount();
    for (int i = 0; i < count; i++)
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)parent.getChildAt(i);
      expandNode(node);
      expandChildNodes(node);
    }
  }

  // ---------------------------------------------------------------
  // Find and build an array of strings where each element is
  // the text of a node that is expanded. The user object must be
  // a string and/or have a reasonable toString() result.
  // ---------------------------------------------------------------
  public ArrayList getExpandedNodes() {
    ArrayList list = new ArrayList();
    JTree tree = getTree();
    DefaultMutableTreeNode topNode = (DefaultMutableTreeNode)getRoot();
    if (topNode != null)
      addExpandedNodes(tree, topNode, list);
    return list;
  }

  protected void addExpandedNodes(JTree tree, DefaultMutableTreeNode node, ArrayList list) {
    // Only nodes with children are recorded, in pre-order, the root included.
    if (node.getChildCount() > 0) {
      TreeNode[] trees = node.getPath();
      TreePath nodePath = new TreePath(trees);
      if (tree.isExpanded(nodePath)) {
        String nodeText = getNodeText(node);
        list.add(nodeText);
      }
      //
      for (int i=0; i<node.getChildCount(); i++) {
        DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)node.getChildAt(i);
        addExpandedNodes(tree, childNode, list);
      }
    }
  }

  protected String getNodeText(DefaultMutableTreeNode node) {
    Object userObject = node.getUserObject();
    // Falls back to the node's own text when there is no user object.
    if (userObject != null)
      return userObject.toString();
    return node.toString();
  }

  protected DefaultMutableTreeNode findExpandedNode(DefaultMutableTreeNode node, String nodeText) {
    // Leaves never match, so a saved node that has since lost its children is skipped. The first
    // pre-order match wins: two expanded nodes with the same text restore only the first.
    if (node.getChildCount() > 0) {
      if (getNodeText(node).equals(nodeText))
        return node;
      //
      for (int i=0; i<node.getChildCount(); i++) {
        DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)node.getChildAt(i);
        DefaultMutableTreeNode testNode = findExpandedNode(childNode, nodeText);
        if (testNode != null)
          return testNode;
      }
    }
    return null;
  }

  public void refreshExpandedNodes(ArrayList expandedNodes) {
    for (int i=0; i<expandedNodes.size(); i++) {
      // The list must hold Strings, as produced by getExpandedNodes.
      String nodeText = (String)expandedNodes.get(i);
      DefaultMutableTreeNode node = findExpandedNode((DefaultMutableTreeNode)getRoot(), nodeText);
      if (node != null) {
        TreeNode[] trees = node.getPath();
        TreePath nodePath = new TreePath(trees);
        // ensure that we do not crash on this!
        try {
          getTree().expandPath(nodePath);
        } catch (Throwable ex) {}
      }
    }
  }

  // ---------------------------------------------------------------
  // Scroll so that the top node is at the top of the window.
  // ---------------------------------------------------------------
  public void scrollToTop() {
    JViewport viewport = getViewport();
    Point pt = viewport.getViewPosition();
    // Moves both axes back to the origin.
    viewport.setViewPosition(new Point(0, 0));
  }

  // ---------------------------------------------------------------
  // Get the currently selected tree node.
  // ---------------------------------------------------------------
  public MutableTreeNode getSelection()
  {
      if (tree != null)
      {
          int count = tree.getSelectionCount();
          if (count > 0)
          {
              TreePath path = tree.getSelectionPath();
              Object obj = path.getLastPathComponent();
              // A last path component that is not a MutableTreeNode is reported as no selection.
              if (obj instanceof MutableTreeNode)
                  return (MutableTreeNode)obj;
          }
      }
      return null;
  }
  
    public ArrayList<MutableTreeNode> getSelections()
    {
        ArrayList<MutableTreeNode> nodes = new ArrayList<MutableTreeNode>();
        if (tree != null)
            {
            TreePath[] path = tree.getSelectionPaths();
            if(path != null){
                for (int i = 0; i < path.length; i++) {
                    Object obj = path[i].getLastPathComponent();
                    if (obj instanceof MutableTreeNode) nodes.add((MutableTreeNode)obj);
                }
                }
            }
        return nodes;
    }
  
  public int getSelectedRow()
  {
      if (tree != null)
      {
          int[] indices = tree.getSelectionRows();
          // With single selection this is the only selected row; -1 means none.
          if (indices != null && indices.length > 0)
              return indices[0];
      }

      return -1;
  }
  
  public int[] getSelectedRows()
  {
      // JTree may return null here when nothing is selected.
      if (tree != null)
          return tree.getSelectionRows();
      
      return null;
  }
  
  public int getRowCount()
  {
      if (tree != null)
          return tree.getRowCount();
          
      return 0;
  }
  
  public void setSelectionInterval(int index0, int index1)
  {
      if (tree != null)
          tree.setSelectionInterval(index0, index1);
  }
  
  public Object get(MutableTreeNode node)
  {
    if (node instanceof DefaultMutableTreeNode)
      return ((DefaultMutableTreeNode)node).getUserObject();
    return null;
  }
  
  // ---------------------------------------------------------------
  // Get the user object belonging to the selected tree node.
  // Returns null if nothing selected.
  // ---------------------------------------------------------------
  public Object getSelectedUserObject()
  {
    MutableTreeNode sel = getSelection();
    if (sel != null)
    {
      return ((DefaultMutableTreeNode)sel).getUserObject();
    }
    return null;
  }
  
    public ArrayList getSelectedUserObjects()
    {
        ArrayList<MutableTreeNode> sels = getSelections();
        ArrayList objects = new ArrayList();
        for (int i = 0; i < sels.size(); i++) objects.add(((DefaultMutableTreeNode)sels.get(i)).getUserObject());
        return objects;
    }

    public ArrayList getAllUserObjects()
    {
        if (top == null)
            return new ArrayList();
        return getAllUserObjects(top);
    }

  /**
   * Pre-order, with the node's own user object first; null user objects are included.
   */
  public ArrayList getAllUserObjects(DefaultMutableTreeNode node)
    {
        ArrayList objects = new ArrayList();
        objects.add(node.getUserObject());
        for (int i = 0; i < model.getChildCount(node); i++)
        {
            objects.addAll(getAllUserObjects((DefaultMutableTreeNode)model.getChild(node, i)));
        }
        return objects;
    }
  
  // ---------------------------------------------------------------
  // Get the user object of selected tree node's parent.
  // Returns null if nothing selected, or selected node has no parent.
  // ---------------------------------------------------------------
  public Object getSelectedUserObjectParent()
  {
    MutableTreeNode sel = getSelection();
    if (sel != null)
    {
      DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)sel.getParent();
      if (parentNode != null)
      {
        return parentNode.getUserObject();
      }
    }
    return null;
  }

  // ---------------------------------------------------------------
  // Find tree node containing the given object.
  // ---------------------------------------------------------------
  public MutableTreeNode find(Object obj) {
    MutableTreeNode newLoc = null;
    if (top != null)
      newLoc = find(top, obj);
    return newLoc;
  }

  // ---------------------------------------------------------------
  // Get root (top) node of this tree.
  // ---------------------------------------------------------------
  public MutableTreeNode getRoot() {
    return top;
  }

  //
  // ---------------------------------------------------------------
  //
  protected MutableTreeNode find(MutableTreeNode loc, Object obj)
  {
    MutableTreeNode newLoc = null;
    // first look for the object ===================
    if (((DefaultMutableTreeNode)loc).getUserObject() == obj)
    {
      return loc;
    }
    // check for match by JBO name ==================
    if (obj instanceof JboNamedObject &&
      ((DefaultMutableTreeNode)loc).getUserObject() instanceof JboNamedObject)
    {
      String objName = ((JboNamedObject)obj).getFullName();
      String userObjName = ((JboNamedObject)((DefaultMutableTreeNode)loc).getUserObject()).getFullName();
      // A null full name never matches.
      if (objName != null && objName.equals(userObjName))
        return loc;
    }
    // check for match by XML =======================
    if (obj instanceof Node)
    {
      Object userObj = ((DefaultMutableTreeNode)loc).getUserObject();
      if (userObj instanceof JboNamedObject)
      {
        Element element = ((JboNamedObject)userObj).getElement();
        if (JdvXmlDiffUtil.compareNode((Node)obj, element))
        {
          return loc;
        }
      }
    }
    // search child nodes ===========================
    int count = loc.getChildCount();
    for (int i = 0; i < count; i++)
    {
      MutableTreeNode myLoc = (MutableTreeNode)loc.getChildAt(i);
      newLoc = find(myLoc, obj);
      if (newLoc != null)
        break;
    }
    //
    return newLoc;
  }

  // ---------------------------------------------------------------
  // Remove all nodes from this tree.
  // ---------------------------------------------------------------
  public void removeAll()
  {
    // Overrides Container.removeAll, so the viewport and the JTree stay in place. The JTree also
    // keeps showing its current model until another is set.
    if (top != null)
    {
      if (top instanceof DtuTreeNode)
        ((DtuTreeNode)top).closeObject();
      top = null;
      model = null;
    }
  }

  // ---------------------------------------------------------------
  // Return the JTree node that is being pointed to.
  // Returns null if nothing found.
  // ---------------------------------------------------------------
  public MutableTreeNode hitTest(MouseEvent e) {
    Point p = e.getPoint();
    int selRow = tree.getRowForLocation(p.x, p.y);
    // -1 means the point is not on any row.
    if (selRow != -1) {
      TreePath path = tree.getPathForRow(selRow);
      Object lastPath = path.getLastPathComponent();
      return (MutableTreeNode)lastPath;
    }
    return null;
  }
  
    public Font getFont() {
        Font font = null;
        // The JScrollPane constructor asks for the font while tree is still unassigned.
        if (null !=tree)
            font = tree.getFont();
        
        if (null != font)
            return font;
        
        return super.getFont();
    }
  
  /**
   * The new node goes before the first child the comparator ranks above it. Equal keys go after
   * existing ones: for children A, C, a new B lands at 1 and a second A also at 1. The comparator
   * receives tree nodes, not user objects, and existing children are assumed already sorted.
   */
  private int getIndex(MutableTreeNode parent,
    MutableTreeNode newLoc)
  {
    int count = model.getChildCount(parent);
    int index = count;
    Comparator comparator = getComparator();
    if (comparator != null)
    {
      for (int i = 0; i < count; i++)
      {
        TreeNode child = parent.getChildAt(i);
        if (comparator.compare(newLoc, child) < 0)
        {
          index = i;
          break;
        }
      }
    }
    return index;
  }
  
  
}
