package oracle.jbo.dt.common.controls;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

import oracle.ide.Ide;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;

/**
   Tree showing the structure of an application module, from which classes
   that have to be able to show the entire application module structure can
   inherit.  The application module is shown below a hidden root node
   whenever populateTreeWithApplicationModule is called.
 */

public class ApplicationModuleTree extends JTree
{
  private BaseWizardState       state=null;
  private ApplicationModuleTreeCellRenderer treeCellRenderer=null;

  private boolean                 bShowAttributes=false;
  private boolean                 bExpandAllNodes=true;
  private boolean 		  bUseAsyncLoading=false;

  public ApplicationModuleTree()
  {
    try
    {
      // The root node is never shown (setRootVisible(false) below), so its resource text only
      // labels the empty model until a module is loaded.
      DefaultTreeModel newModel = new DefaultTreeModel(new DefaultMutableTreeNode(Res.getString(Res.TEXT_EMPTY)));
      setModel(newModel);
      setLargeModel(false);
      setEditable(false);
      setRootVisible(false);
      setShowsRootHandles(true);

      // Only register a tree cell renderer when an IdeMainWindow exists.
      // This allows this class to be instantiated directly.
      if (Ide.getMainWindow() != null)
      {
        setApplicationModuleTreeCellRenderer(new ApplicationModuleTreeCellRenderer(this));
      }
      // This is an overridable factory called from the constructor, so a subclass override runs
      // before that subclass's own fields are initialized.
      setSelectionModel(createSelectionModel());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // This is a separate try block so that the selection listener is still registered when the
    // model setup above throws.
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
    Returns the last node of the selection path, or null if nothing
    is selected.
  */
  public DefaultMutableTreeNode getSelectedNode()
  {
    TreePath  path = this.getSelectionPath();
    DefaultMutableTreeNode node = null;
    if( path != null)
    {
      Object    aNode = path.getLastPathComponent();
      if( aNode != null)
      {
        node = (DefaultMutableTreeNode) aNode;
      }
    }

    return node;
  }

  /**
    Sets whether or not to show the ViewObject attributes, and is
    false by default, meaning that attributes aren't shown, just the
    ViewObject or ViewLink nodes.
  */
  public void setShowAttributes(boolean bShow)
  {
    bShowAttributes=bShow;
  }
  /**
    Returns whether or not ViewObject attributes are shown or not, and is
    false by default, meaning that attributes aren't shown, just the
    ViewObject or ViewLink nodes.
  */
  public boolean getShowAttributes()
  {
    return bShowAttributes;
  }
  /**
    Has no effect; asynchronous loading is not supported.
  */
  public void setUseAsyncLoading(boolean bUse)
  {
  }

  /**
    Indicates whether additional tree UI traversal can be done in
    a separate worker thread or not.
  */
  public boolean getUseAsyncLoading()
  {
    return bUseAsyncLoading;
  }

  /**
     When true, processes all nodes in the tree and expands the nodes.
   */
  public void setExpandAllNodes(boolean bExpand)
  {
    bExpandAllNodes = bExpand;
  }

  public boolean getExpandAllNodes()
  {
    return bExpandAllNodes;
  }

  /**
    Sets the text colors of the cell renderer to gray.
   */
  public void disableAllSelections()
  {
    // No renderer is installed when there is no IDE main window
    if (treeCellRenderer == null)
      return;
    treeCellRenderer.setViewColor(Color.gray);
    treeCellRenderer.setViewLinkColor(Color.gray);
    treeCellRenderer.setApplicationModuleColor(Color.gray);
  }

  public void clearContents()
  {
    DefaultTreeModel newModel = new DefaultTreeModel(new DefaultMutableTreeNode(Res.getString(Res.TEXT_EMPTY)));
    setModel(newModel);
    setLargeModel(false);
    setEditable(false);
  }

  /**
   * Override to customize the selection model for the JTree.
   * The default implementation returns a DefaultTreeSelectionModel.
   */
  protected DefaultTreeSelectionModel createSelectionModel()
  {
    return new DefaultTreeSelectionModel();
  }

  public void setWizardState(BaseWizardState s)
  {
    state = s;
  }

  /**
   * Returns the folder without attaching it; the caller decides where it goes.
   * updateViewObjectNodeFromModel expects it to end up as the first child of the view object node.
   */
  private DefaultMutableTreeNode addAttributesToViewObjectNode(JboAppModule am,
      JboViewReference viewRef,
      ViewObjectTreeNode node)
  {
    // Add the "Attributes" tree folder node
    DefaultMutableTreeNode attrFolder = new JboTreeNode(this, am, "Attributes");

    // Add the VO attributes to the "Attributes" folder node
    JboViewAttr[] attributes = viewRef.getView().getAttributes();

    // Iterate over the attribute list...
    for (int i=0; i<attributes.length; i++)
    {
      DefaultMutableTreeNode attrNode = new JboTreeNode(this, am, attributes[i].getName());
      attrNode.setUserObject(attributes[i]);
      attrFolder.add(attrNode);
    }
    return attrFolder;
  }


  /**
   * When attributes are shown, the attributes folder is added before any view link child, so it is
   * always child 0.
   */
  protected ViewObjectTreeNode createViewObjectNode(JboAppModule am, JboViewReference viewRef)
  {
    ViewObjectTreeNode node = null;
    node = new ViewObjectTreeNode(this, am, viewRef, viewRef.getName());
    if (bShowAttributes)
    {
      node.add(addAttributesToViewObjectNode(am, viewRef, node));
    }

    return node;
  }

  /**
    Builds the tree from the given JboAppModule instance.
  */
  protected void populateTreeNodeWithModel(DefaultMutableTreeNode parent,
                                           JboAppModule app)
  {
    if (app==null)
    {
      return;
    }

    // Both maps are keyed by view reference name and are local to this call, so duplicates are
    // only merged within one application module level, never across nested modules.
    HashMap visitedViewObjects = new HashMap();
    HashMap createdTreeNodes = new HashMap();
    // Get the list of all the sub AM's in this AM as a JboAppModuleReference object
    ArrayList oldMods = app.getModuleList();

    // Iterate over the sub-AM list, add sub-AM reference nodes into the tree, and
    //  then add the view objects that belong to the sub-AM itself, to the tree...
    for (int i=0; i < oldMods.size(); i++)
    {
      JboAppModuleReference amRef = (JboAppModuleReference)oldMods.get(i);
      ApplicationModuleReferenceTreeNode    nested = new ApplicationModuleReferenceTreeNode(this, app, amRef, amRef.getName());

      parent.add(nested);
      // Nested modules are filled recursively under their reference node before this module's own
      // view links and views are added.
      populateTreeNodeWithModel(nested,amRef.getAppModule());
    }

    // Iterate over the ViewLinkUsage list and group the view objects that are
    // related to the view link.  Then traverse the remaining view objects
    // and add them as orphan branches...
    ArrayList viewLinks = app.getExtendedViewLinkUsagesList();
    JboViewLinkUsage vlUsage = null;

    for (int vl=0; vl < viewLinks.size(); vl++)
    {
      vlUsage = (JboViewLinkUsage)viewLinks.get(vl);

      JboViewReference sourceView = vlUsage.getSrcViewRef();
      JboViewReference destView = vlUsage.getDstViewRef();

      boolean bAddMasterNode = false;
      
      // A view that is master of several links gets one node; each link becomes a further child of
      // that node.
      DefaultMutableTreeNode master = (DefaultMutableTreeNode)
                                                     createdTreeNodes.get(sourceView.getName());
      if (master==null)
      {
        master = createViewObjectNode(app, sourceView);
        createdTreeNodes.put(sourceView.getName(), master);
        bAddMasterNode = true;
      }
      
      DefaultMutableTreeNode detail = (DefaultMutableTreeNode)
                                                    createdTreeNodes.get(destView.getName());
      if (detail==null)
      {
        detail = createViewObjectNode(app, destView);
        createdTreeNodes.put(destView.getName(), detail);
      }
      
      DefaultMutableTreeNode link = new JboTreeNode(this, app, vlUsage.getViewLink().getName());
      link.setUserObject(vlUsage);

      // Add the names of the view objects we added to our list so we can ignore them later
      visitedViewObjects.put(sourceView.getName(), sourceView);
      visitedViewObjects.put(destView.getName(), destView);

      // A master is attached to the parent only when first created. A master already created as a
      // detail stays nested under its earlier link, so chains A->B, B->C give A / link / B / link
      // / C.
      if (bAddMasterNode)
      {
        parent.add(master);
      }
      master.add(link);
      // Adding a node that already has a parent moves it, so a view that is detail of several
      // links ends up only under the last one. With B->C processed before A->B, B is first placed
      // at top level and then moved under A's link.
      link.add(detail);
    }

    // Add orphaned viewobjects
    Vector viewRefs = JboUtil.convertArrayListToVector(app.getExtendedViewReferenceList());
    DefaultMutableTreeNode vnode;

    // Iterate over the view reference list...
    for (int j=0; j<viewRefs.size(); j++)
    {
      JboViewReference qRef = (JboViewReference)viewRefs.elementAt(j);

      // If this view object was found in the ViewLinkUsage list, then we have
      // already added this view object so lets hop to the next
      if (visitedViewObjects.get(qRef.getName())!=null)
        continue;
      vnode = createViewObjectNode(app, qRef);
      parent.add(vnode);
    }
  }

  public void populateTreeWithApplicationModule(final JboAppModule app)
  {
    String sTitle = app.getName()+" "+Res.getString(Res.TEXT_DATAMODEL);
    populateTreeWithApplicationModule(app, sTitle, false);
  }

  /**
   * Populates tree with application module data
   * @param app The AM to populate
   * @param sTitle Text display for this AM
   */
  public void populateTreeWithApplicationModule(final JboAppModule app, String sTitle)
  {
    populateTreeWithApplicationModule(app, sTitle, false);
  }

  /**
    Builds the tree from the given JboAppModule instance, replacing the
    current contents unless bAppend is true.
  */
  public void populateTreeWithApplicationModule( final JboAppModule app,
                                                 String sTitle,
                                                 boolean bAppend )
  {
    if (app==null)
    {
      return;
    }

    TitledTreeNode amNode = new TitledTreeNode(this, app, sTitle);
    amNode.setUserObject(app);

    // Every populate forces single selection, whatever mode the selection model had before.
    getSelectionModel().setSelectionMode(DefaultTreeSelectionModel.SINGLE_TREE_SELECTION);
    setLargeModel(false);
    setEditable(false);

    // build the module structure
    populateTreeNodeWithModel(amNode, app);

    DefaultTreeModel model = (DefaultTreeModel)getModel();
    if (!bAppend)
    {
      // In replace mode the hidden root is new; the false argument makes leaf status depend on
      // child count, not on getAllowsChildren.
      DefaultMutableTreeNode root = new DefaultMutableTreeNode("not shown");
      root.add(amNode);
      model = new DefaultTreeModel(root, false);
      setModel(model);
    }
    else
    {
      DefaultMutableTreeNode root = (DefaultMutableTreeNode)model.getRoot();
      // In append mode the module goes after any module nodes already under the current root, and
      // the model fires the insertion.
      model.insertNodeInto(amNode, root, root.getChildCount());
    }

    if (bExpandAllNodes==true)
    {
      // getRowCount is re-read on every pass and grows as paths open, so rows revealed by earlier
      // expansions are also expanded and the whole tree ends up open.
      for(int i=0; i<getRowCount(); i++)
      {
        expandPath(getPathForRow(i));
      }
    }

  }

  protected ApplicationModuleTreeCellRenderer getApplicationModuleTreeCellRenderer()
  {
    return treeCellRenderer;
  }

  public void setApplicationModuleTreeCellRenderer(ApplicationModuleTreeCellRenderer r)
  {
    treeCellRenderer = r;
    setCellRenderer(treeCellRenderer);
  }

  private void jbInit() throws Exception {
    addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        treeSelectionChanged(e);
      }
    });
  }

  /**
    Called when the tree's selection changes.  Does nothing by default;
    subclasses can override it to react to selection changes.
  */
  protected void treeSelectionChanged(TreeSelectionEvent e)
  {

  }

  /**
    Returns the path of the selected tree node, using
    "." syntax, or an empty string if nothing is selected.
  */
  public String getSelectedNodePath()
  {
    DefaultMutableTreeNode node = getSelectedNode();
    if (node == null)
      return "";
    else
      return getNodePathAsString(node);
  }

  /**
   * Returns the path for the given node, using '.'s to denote the full name.
   * Once a viewObject reference has been added to the path, further
   * viewObject references above it are skipped.
   */
  public static String getNodePathAsString(DefaultMutableTreeNode node)
  {
    // Walks from the node up to the root. Link usages, strings and attributes add nothing. Only
    // the first view reference met counts, so a detail view reached through a link omits its
    // master: detail "Dept" under master "Emp" contributes "Dept" only.
    DefaultMutableTreeNode currNode = node;
    String sPath = null;
    boolean bFoundMyViewObject = false;

    while (currNode!=null && currNode.getUserObject()!=null)
    {
      if (currNode.getUserObject() instanceof JboViewLinkUsage)
      {
        currNode = (DefaultMutableTreeNode)currNode.getParent();
      }
      else if (currNode.getUserObject() instanceof String)
      {
        currNode = (DefaultMutableTreeNode)currNode.getParent();
      }
      else if (currNode.getUserObject() instanceof JboViewAttr)
      {
        currNode = (DefaultMutableTreeNode)currNode.getParent();
      }
      else if ((currNode.getUserObject() instanceof JboViewReference) &&
               (bFoundMyViewObject==true))
      {
        currNode = (DefaultMutableTreeNode)currNode.getParent();
      }
      else if (currNode.getUserObject() instanceof JboNamedObject &&
               !(currNode instanceof TitledTreeNode))
      {
        JboNamedObject ref = (JboNamedObject)currNode.getUserObject();
        if (ref==null)
          break;
        if (sPath==null)
        {
          sPath = ref.getName();

          if (ref instanceof JboViewReference)
            bFoundMyViewObject = true;
        }
        else
        {
          sPath = ref.getName()+"."+sPath;
        }
        currNode = (DefaultMutableTreeNode)currNode.getParent();
      }
      else
        break;
    }

    // Null when no named object lies on the way up; the caller in getSelectedNodePath passes that
    // through.
    return sPath;
  }

  protected Object getSelectedNodeUserObject()
  {
    if (getSelectedNode()!=null)
      return getSelectedNode().getUserObject();
    else
      return null;
  }


  /**
   Returns the tree node of the parent JBO object for this node.
  */
  protected DefaultMutableTreeNode getTreeNodeForParent(DefaultMutableTreeNode n)
  {
    // Check for invalid parameters
    if (n == null)
      return null;

    Object uo = n.getUserObject();

    // Check for null UO parameter
    if (uo == null)
      return null;

    // A view link node sits below its master view object node
    if (uo instanceof JboViewLinkUsage)
      return (DefaultMutableTreeNode)n.getParent().getParent();
    else if (uo instanceof JboViewReference)
    {
      DefaultMutableTreeNode parent = (DefaultMutableTreeNode)n.getParent();
      if (parent == null)
        return null;

      if (parent.getUserObject() instanceof JboViewLinkUsage)
        return getTreeNodeForParent(parent);
      else
        return parent;
    }
    else if (uo instanceof JboObjectReference)
      return (DefaultMutableTreeNode)n.getParent();
    else
      return null;
  }

  /**
   Builds a stack of parent JBO objects for this node.
  */
  protected Stack getJBOParentTreeNodes(DefaultMutableTreeNode n)
  {
    // The nearest parent is pushed first, so popping yields the outermost parent first.
    Stack stack = new Stack();

    DefaultMutableTreeNode next = getTreeNodeForParent(n);

    // Main loop
    while (next != null)
    {
      stack.push(next);

      next = getTreeNodeForParent(next);
    }
    return stack;
  }

  /**
    Returns the fully qualified name to this node, with the names of the
    parent JBO objects below the outermost one separated by '.'.
    */
  public String getQualifiedName(DefaultMutableTreeNode n)
  {
    StringBuffer result = new StringBuffer();

    // 1. Get all parent JBO objects for this node
    Stack stack = getJBOParentTreeNodes(n);

    // 2. Need to skip AppModule
    if (!stack.isEmpty())
    {
      // The outermost parent is dropped. Example: parents module -> reference "Sub" with leaf
      // "Emp" gives "Sub.Emp"; with no parents the result is just the leaf name.
      stack.pop();

      // 3. Main loop until stack is empty
      while (!stack.isEmpty())
      {
        // Get the last object
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)stack.pop();

        // 4. Get the name for the object
        String name = getJboObjectName(node);

        // Add name
        result.append(name);
        result.append(".");
      }
    }

    // Add the final object which is the leaf/terminal
    result.append(getJboObjectName(n));

    return result.toString();
  }

  /**
    Returns the suggested file name for the selected node, or an empty
    string if nothing is selected.
    File names start from the child of the AppModule and go until the leaf,
    separated by '_'.
    */
  public String getSuggestedFileName()
  {
    if (getSelectedNode() == null)
      return "";

    return getSuggestedFileName(getSelectedNode());
  }

  public String getSuggestedFileName(DefaultMutableTreeNode n)
  {
    StringBuffer result = new StringBuffer();

    // 1. Get all parent JBO objects for this node
    Stack stack = getJBOParentTreeNodes(n);

    // 2. Need to skip AppModule
    if (!stack.isEmpty())
    {
      // The outermost parent is dropped here too; the same example gives "Sub_Emp". Parts that are
      // not named objects add an empty segment.
      stack.pop();

      // 3. Main loop until stack is empty
      while (!stack.isEmpty())
      {
        // Get the last object
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)stack.pop();

        // 4. Get the suggested file name for the object
        String label = getJboObjectFileName(node);

        // Add name
        result.append(label);
        result.append("_");
      }
    }

    // Add the final object which is the leaf/terminal
    result.append(getJboObjectFileName(n));

    return result.toString();
  }

  /**
   Returns suggested name for the object
   Cases:
   1. ui hint set
   2. ui hint unset
      - viewObject
  */
  protected String getJboObjectFileName(DefaultMutableTreeNode n)
  {
    Object o = n.getUserObject();

    // 1. named object
    if (o instanceof JboNamedObject)
    {
      JboNamedObject jboObj = (JboNamedObject)o;

      // The FILE_NAME hint on the usage wins, then the hint on the underlying view definition, and
      // otherwise the plain object name.
      Object hint = jboObj.getUIHint("FILE_NAME");

      if (hint == null)
      {
        if (o instanceof JboViewReference)
        {
          // Check the original object
          JboViewReference ref = (JboViewReference)o;

          JboView view = ref.getView();
          if (view != null)
          {
            hint = view.getUIHint("FILE_NAME");
          }
        }
      }

      return hint==null ? getJboObjectName(n) : hint.toString();
    }

    return "";
  }


  /**
   Returns the default name of the JboObject associated with this tree node.
  */
  protected String getJboObjectName(DefaultMutableTreeNode n)
  {
    // Check for invalid parameters
    if (n == null)
      return "";

    Object o = n.getUserObject();

    // Check for null UO parameter
    if (o == null)
      return "";

    // 2. viewlinkusage and viewreference
    if (o instanceof JboNamedObject)
      return getJboObjectName((JboNamedObject)o);

    return "";
  }

  /**
   Returns the name of this object
  */
  protected String getJboObjectName(JboNamedObject o)
  {
    return o.getName();
  }


  /**
   Force the application module node to refresh from its object by removing
   all of its children and re-populating the children.
  */
  protected void updateApplicationModuleNodeFromModel(DefaultMutableTreeNode node)
  {
    DefaultTreeModel model = (DefaultTreeModel)getModel();
	
    // This method is expected to be passed an AppModule node
    JboAppModule am = (JboAppModule)node.getUserObject();
    if (am==null)
      return;

    // Remove all children from the node
    if (node.getChildCount() > 0)
    {
      // Children are changed directly rather than through the model. The single
      // nodeStructureChanged call below tells listeners about both the removal and the rebuild.
      node.removeAllChildren();
    }

    // Next re-populate the tree node with all children
    populateTreeNodeWithModel(node, am);

    // Deliver the structure change for this node
    model.nodeStructureChanged(node);
  }


  /**
   Force the application module reference node to refresh itself from the
   application module object by removing all of its children and
   re-populating the children.
  */
  protected void updateApplicationModuleReferenceNodeFromModel(DefaultMutableTreeNode node)
  {
    DefaultTreeModel model = (DefaultTreeModel)getModel();
	
    // This method is expected to be passed an AppModule reference node
    JboAppModuleReference amRef = (JboAppModuleReference)node.getUserObject();
    if (amRef==null)
      return;

    // Remove all children from the node
    if (node.getChildCount() > 0)
    {
      node.removeAllChildren();
    }

    // Next re-populate the tree node with all children
    populateTreeNodeWithModel(node, amRef.getAppModule());

    // Deliver the structure change for this node
    model.nodeStructureChanged(node);
  }

  /**
   Force an update on the VO nodes attributes to reflect any changes
   in the object it represents.  Visually nothing will differ except
   the list of attribute children.
  */
  protected void updateViewObjectNodeFromModel(ViewObjectTreeNode node)
  {
    DefaultTreeModel model = (DefaultTreeModel)getModel();

    // Get a reference to our parent node
    DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();

    // Get a reference to the node's object
    JboViewReference ref = (JboViewReference)node.getUserObject();
    if (ref==null)
      return;

    // Without shown attributes there is no attributes folder to refresh
    if (!bShowAttributes)
      return;

    // Remove the first child, the existing attributes folder node
    if (node.getChildCount() > 0)
      model.removeNodeFromParent((DefaultMutableTreeNode)node.getFirstChild());

    // Add attributes to the view object node
    DefaultMutableTreeNode attrNode = addAttributesToViewObjectNode(ref.getAppModule(),
                                                             ref, node);
    // The folder is inserted at index 0 through the model, so it stays the first child and
    // listeners are notified.
    model.insertNodeInto(attrNode, node, 0);
  }

}
