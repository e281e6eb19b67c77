/*
 * Builds and maintains a Swing tree of a JboApplication's packages and objects, and subclasses
 * narrow it through the hooks isPackageNodeVisible, isObjectAllowed, populateObject and
 * getNewParentNode. setApplication swaps the application being listened to and rebuilds the tree
 * through populateTree. populateTree walks the local packages and the imported applications, then
 * recursively the children of each package. A container with no children gets a placeholder string
 * node, which containerNodeChildManagement adds and removes as real children come and go. Unloaded
 * packages are loaded from XML when selected or expanded, and change events from the application
 * update the nodes on the event dispatch thread.
 */
package oracle.jbo.dt.ui.main.tree;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboContainerChangeListener;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.JbuUtil;

public class DtuJboTree extends DtuBaseTree
                         implements TreeSelectionListener, TreeExpansionListener,
                           TreeWillExpandListener, JboContainerChangeListener,
                           WindowListener
{
  /**
   * The application whose packages are shown and whose change events this tree listens to; null
   * when none is set.
   */
  JboApplication theApp = null;
  /**
   * Lets populateTree register the tree's selection, expansion and will-expand listeners only on
   * its first run.
   */
  protected boolean       bInit = false;
  /**
   * Set once this tree is registered as a listener on its parent window; it stays false until
   * setApplication finds a window.
   */
  boolean       bInit2 = false;
  /**
   * True while checkObjectForLoad is loading a package, so that addObjectToTree does not move the
   * selection to objects added during that load.
   */
  protected boolean       bExpanding = false;
  /**
   * Set once treeScrollDebug has registered its viewport and component listeners.
   */
  boolean       bChangeListener = false;
  public DtuJboTree()
  {
    super();
    // theApp is still null here, so this only creates the model and its root.
    populateTree();
  }

  protected void initTree(JboApplication app)
  {
    theApp = app;
    populateTree();
  }

  public void closeObject()
  {
    // Clearing the application first detaches the change listener and empties the tree before the
    // base class closes.
    setApplication(null);
    super.closeObject();
  }

  public void setApplication(JboApplication app)
  {
    if (app != theApp)
    {
      // Store the frame as the app is going null.
      Window frame = DtuUtil.getParentWindow(this);

      // The old application must stop notifying this tree before the nodes are rebuilt for the new
      // one.
      if (theApp != null)
        theApp.removeContainerChangeListener(this);
      removeAll();
      theApp = app;
      // The window listener lets windowClosed detach the tree from the application. It is added
      // only once, and only after the tree has been placed in a window.
      if (!bInit2)
      {
        if (frame != null)
        {
          frame.addWindowListener(this);
          bInit2 = true;
        }
      }
      if (theApp != null)
        theApp.addContainerChangeListener(this);
      populateTree();
      // Expanding comes after populating so the node to open already exists.
      expandDefaultPackage();
    }
  }

  /**
   * Opens the default business package when it has a node, is loaded and is not the application
   * itself; otherwise it opens the application's node. Row 0 is collapsed first in either case.
   */
  protected void expandDefaultPackage()
  {
    if (theApp != null)
    {
      JboPackage pkg = theApp.getDefaultBusinessPackage();
      MutableTreeNode loc = (pkg != null) ? find(pkg) : null;
      // don't try to expandObject if app
      if ((loc != null) && (pkg != (JboPackage)theApp) && pkg.isLoaded())
      {
        tree.collapseRow(0);
        expandObject(pkg, false);
      }
      else
      {
        loc = find(theApp);
        if (loc != null)
        {
          tree.collapseRow(0);
          expandNode(loc);
        }
      }
    }
  }

  public void expandObject(JboBaseObject object, boolean bAllChildren)
  {
    if (object != null)
    {
      // the app itself and packages not yet loaded are not expanded
      if ((object == theApp) ||
        ((object instanceof JboPackage) && (!((JboPackage)object).isLoaded())))
      {}
      else
      {
        MutableTreeNode loc = find(object);
        if (loc != null)
        {
          // bAllChildren true expands every descendant; false expands only this node. Objects
          // without a node are ignored.
          if (bAllChildren)
            expandChildNodes(loc);
          else
            expandNode(loc);
        }
      }
    }
  }

  public JboApplication getApplication()
  {
    return theApp;
  }

  /**
   * Picks the package a new object would go into. In order: the selected package itself, the
   * container of a selected object, the package on the parent of a selected node that holds no
   * JboBaseObject, and finally the application.
   */
  public JboPackage getPotentialParent()
  {
    // default package
    JboBaseObject object = getObjectListSelection();
    if (object instanceof JboPackage)
      return (JboPackage)object;
    else if (object instanceof JboBaseObject)
      return object.getContainer();
    else
    {
      MutableTreeNode sel = getSelection();
      if (sel != null)
      {
        MutableTreeNode parentLoc = (MutableTreeNode)sel.getParent();
        if (parentLoc != null)
        {
          Object obj = ((DefaultMutableTreeNode)parentLoc).getUserObject();
          if (obj instanceof JboPackage)
            return (JboPackage)obj;
        }
      }
    }
    return theApp;
  }

  protected Comparator createComparator()
  {
    return new DtuTreeSortedComparator();
  }

  public void addObjectToTree(JboBaseObject newObject)
  {
    addObjectToTree(newObject, true);
  }

  /**
   * Objects whose container has no node are skipped. The node goes where getNewParentNode puts it,
   * and the selection moves to it only when asked, when it was added, when the object is loaded
   * and when no package load is running.
   */
  public void addObjectToTree(JboBaseObject newObject, boolean bSelected)
  {
    MutableTreeNode newLoc = null;
    JboPackage parent = newObject.getContainer();
    MutableTreeNode parentLoc = find(parent);
    // don't try to add objects when parentLoc is null
    if (parentLoc != null)
    {
      newLoc = addChild(getNewParentNode(parentLoc, parent, newObject), null, 
        newObject);
      if (bSelected && (newLoc != null) && newObject.isLoaded())
      {
        if (!bExpanding)
          setSelectedObject(newObject);
      }
    }
  }

  public void removeObjectFromTree(Object object)
  {
    // Passing true means a container left without children gets its placeholder back.
    removeNodeFromTree(find(object), true);
  }

  public void removeObjectFromTree(Object object, boolean bAddEmptyNode)
  {
    removeNodeFromTree(find(object), bAddEmptyNode);
  }

  protected void removeNodeFromTree(MutableTreeNode loc)
  {
    removeNodeFromTree(loc, true);
  }

  /**
   * If the removed node was selected, the selection moves to the parent's object so it never
   * points at a detached node. Removing a real child lets containerNodeChildManagement add a
   * placeholder to an emptied parent. Removing the placeholder itself skips that step, so the
   * placeholder is not put straight back.
   */
  protected void removeNodeFromTree(MutableTreeNode loc, boolean bAddEmptyNode)
  {
    if (loc != null)
    {
      MutableTreeNode parentLoc = (MutableTreeNode)loc.getParent();
      if (parentLoc != null)
      {
        JboBaseObject obj = null;
        if (((DefaultMutableTreeNode)parentLoc).getUserObject() 
             instanceof JboBaseObject)
          obj = (JboBaseObject)((DefaultMutableTreeNode)parentLoc).getUserObject();

        // check for selected and deselect if it is
        TreeNode[] trees = null;
        trees = ((DefaultMutableTreeNode)loc).getPath();
        TreePath treePath = new TreePath(trees);
        if (tree.isPathSelected(treePath))
        {
          tree.removeSelectionPath(treePath);
          if (obj != null)
            setSelectedObject(obj);
        }
        model.removeNodeFromParent(loc);
        if (!isEmptyNode(((DefaultMutableTreeNode)loc).getUserObject()))
          containerNodeChildManagement(parentLoc, null, null, bAddEmptyNode);
      }
    }
  }

  /**
   * Rebuilds a package's node, then expands it if the root is shown. Children are removed from the
   * last index down so the remaining indexes stay valid during removal. A package without a node
   * is ignored.
   */
  public void populateObject(JboPackage object)
  {
    MutableTreeNode loc = find(object);
    if (loc != null)
    {
      if (loc.getChildCount() > 0)
      {
        int count = loc.getChildCount();
        for (int i = count - 1; i >= 0; i--)
        {
          MutableTreeNode child = (MutableTreeNode)loc.getChildAt(i);
          model.removeNodeFromParent(child);
        }
      }
      populateContainerChildren(loc, object);
      if (tree.isRootVisible())
        expandNode(loc);
    }
  }

  public JboBaseObject getSelectedObject()
  {
    return getObjectListSelection();
  }

  public JboBaseObject getSelectedObjectParent()
  {
    MutableTreeNode sel = getSelection();
    if (sel != null)
    {
      DefaultMutableTreeNode selParent = (DefaultMutableTreeNode)sel.getParent();
      if (selParent != null)
      {
        Object object = selParent.getUserObject();
        if (object instanceof JboBaseObject)
          return (JboBaseObject)object;
      }
    }
    return null;
  }

  /**
   * Returns the nearest ancestor of the selected DefaultMutableTreeNode
   * in the tree which possesses a UserObject which is an instance of the
   * class specified.
   * @param className Fully qualified class name of the ancestor the caller
   *                  is looking to obtain.
   * @return The first item in the ancestry of the current tree node which
   *         is an instance of the specified class.  If no such item is present,
   *         Java null is returned.
   * @see java.lang.Class#isInstance
   * @see javax.swing.tree.DefaultMutableTreeNode#getUserObject
   */
  public Object getSelectedObjectAncestorWithClass( String className )
  {
    DefaultMutableTreeNode node = (DefaultMutableTreeNode)getSelection();
    Class classType;
    // The walk starts at the selected node itself, so a selected node of the class is returned
    // directly. An unknown class name ends the search with null.
    while( null != node )
    {
      try
      {
        classType = Class.forName( className );
        if( classType.isInstance( node.getUserObject() ) )
          return node.getUserObject();
        else
          node = (DefaultMutableTreeNode)node.getParent();
      } catch( ClassNotFoundException e ) {
        return null;
      }
    }
    return null;
  }

  public JboBaseObject getObjectListSelection()
  {
    Object object = getSelectedUserObject();
    if (object instanceof JboBaseObject)
      return (JboBaseObject)object;
    return null;
  }

  /**
   * Tree listeners are added only on the first call. The model is reused when it exists and
   * cleared of children; otherwise it is created with the Res.getString(Res.OBJECTS) label.
   */
  protected void populateTree()
  {
    if (!bInit)
    {
      tree.addTreeSelectionListener(this);
      tree.addTreeExpansionListener(this);
      tree.addTreeWillExpandListener(this);
      bInit = true;
    }
    // The root stays hidden while the model is emptied and refilled, and is shown again at the
    // end.
    tree.setRootVisible(false);

    if (top != null)
    {
      // clear existing model
      top.removeAllChildren();
    }
    else
      createTreeModel(Res.getString(Res.OBJECTS));

    tree.setRootVisible(false);
    if (theApp != null)
    {
      // The root node carries the application as its user object, and its children are built from
      // the application.
      top.setUserObject(theApp);
      populateContainerChildren(top, theApp);
    }
    if (model != null)
      tree.setModel(model);
    tree.setRootVisible(true);
  }

  public void addTreeSelectionListener(TreeSelectionListener listener)
  {
    tree.addTreeSelectionListener(listener);
  }

  public void addTreeExpansionListener(TreeExpansionListener listener)
  {
    tree.addTreeExpansionListener(listener);
  }

  /**
   * Adds a node for the package under location and fills it recursively. The recursion ends at
   * packages that have no child packages.
   */
  protected void populateFromContainer(MutableTreeNode location,
    JboPackage cont)
  {
    MutableTreeNode newLoc = null;
    newLoc = addChild(location, cont);
    populateContainerChildren(newLoc, cont);
  }

  /* Make sure you set the new location if you override and do not call
    * super since super does not set the new location??
  */
  protected void populateContainerChildren(MutableTreeNode newLoc,
    JboPackage cont)
  {
    // An application supplies its packages through its local and imported lists; a plain package
    // supplies them as indexed children.
    if (cont instanceof JboApplication)
    {
      populateContainerChildrenFromApp(newLoc, (JboApplication)cont);
    }
    else
    {
      populateContainerChildrenFromPackage(newLoc, cont);
    }
  }

  /**
   * A child package gets a node when it is visible, or when it is empty and unloaded, so expanding
   * it later can load it. That node goes under the node from getNewParentNode, which is the root
   * by default, so packages are listed flat. Other children go through the populateObject hook,
   * and the placeholder is added if the node stays empty.
   */
  private void populateContainerChildrenFromPackage(MutableTreeNode newLoc,
                                                    JboPackage cont)
  {
    JboPackage parent = null;

    int childSize = cont.getChildrenSize();

    String strPackagename = cont.getPackageName();

    for (int i = 0; i < childSize; i++)
    {
      JboBaseObject object = cont.getChild(i);
      if (object instanceof JboPackage)
      {
        if (isPackageNodeVisible((JboPackage)object) ||
          (!((JboPackage)object).hasSomething() && (!object.isLoaded())))
        {
          populateFromContainer(getNewParentNode(newLoc, cont, object),
            (JboPackage)object);
        }
      }
      else
        populateObject(newLoc, object);
    }
    containerNodeChildManagement(null, newLoc, cont, true);
  }

  protected boolean isSecondaryVisible()
  {
    // With no application, secondary imports count as hidden.
    return (theApp==null) ? false : theApp.isSecondaryImportsVisible();
  }

  /**
   * Adds the application's own packages first. Then, for each imported application, it runs a
   * reload check and adds that application's local packages, and after that it adds the imported
   * applications themselves as package nodes. The cache map is used when secondary imports are
   * visible, and the direct import map otherwise.
   */
  protected void populateContainerChildrenFromApp(MutableTreeNode newLoc, 
                                                  JboApplication cont)
  {
    JboPackage parent = null;
    // add local objects and then imported
    ArrayList list = cont.getLocalObjectsList();
    if (list != null)
    {
      if (list.size() > 0)
        populateContainerChildrenFromAppIterator(newLoc, cont, list.iterator());
    }
    // Checks that are secondary imports supposed to be visible in tree
    boolean bVis2 = isSecondaryVisible();
    Map impMap = (!bVis2)?cont.getImportedAppsMap():cont.getImportedAppsCacheMap();
    if (impMap != null)
    {
      if (impMap.size() > 0)
      {
        Iterator iter = impMap.values().iterator();
        while (iter.hasNext())
        {
          JboApplication testApp = (JboApplication)iter.next();
          // Check if testApp needs to be reloaded
          JboApplication.checkImportAppReload(testApp);
          ArrayList list2 = testApp.getLocalObjectsList();
          if (list2 != null)
          {
            if (list2.size() > 0)
            {
              populateContainerChildrenFromAppIterator(newLoc, testApp, 
                                                       list2.iterator());
            }
          }
        }
        populateContainerChildrenFromAppIterator(newLoc, cont, 
                                                 impMap.values().iterator());
      }
    }
    containerNodeChildManagement(null, newLoc, cont, true);
  }

  /**
   * Every entry must be a JboPackage or the cast throws. The same visibility rule as for child
   * packages decides which entries get nodes.
   */
  private void populateContainerChildrenFromAppIterator(MutableTreeNode newLoc, 
                                                        JboApplication cont, 
                                                        Iterator iter)
  {
    String strPackagename = cont.getPackageName();
    while (iter.hasNext())
    {
      JboPackage object = (JboPackage)iter.next();

      // hidden packages are still added while they are empty and not loaded
      if (isPackageNodeVisible(object) || 
        (!object.hasSomething() && !object.isLoaded()))
      {
        populateFromContainer(getNewParentNode(newLoc, cont, object),
          object);
      }
    }
  }

  /** this is primarily a hook for data tree overrides but is called by all trees 
  */
  protected boolean isPackageNodeVisible(JboPackage pkg)
  {
    // A package is visible unless it is a secondary import while secondary imports are hidden.
    // Subclasses add their own conditions to this with &&.
    return (!pkg.isSecondaryImport() || (isSecondaryVisible()));
  }

  /** Creates new parent node if necessary when adding children for a parent.
  */
  protected MutableTreeNode getNewParentNode(MutableTreeNode potentialNode,
    JboPackage cont, JboBaseObject object)
  {
    // Packages always go under the root, which keeps the package list flat; other objects stay
    // under the node passed in.
    if (object instanceof JboPackage)
      return top;
    return potentialNode;
  }

  protected boolean isObjectAllowed(JboBaseObject object)
  {
    // Allows everything by default. populateObject and the three-argument addChild consult this
    // hook.
    return true;
  }

  /* Adds a node for the object under the given location if it is
  *  displayable and allowed in this tree.
  */
  protected void populateObject(MutableTreeNode newLoc, JboBaseObject object)
  {
    if ((object != null) && (object.isDisplayable()) && isObjectAllowed(object))
      addChild(newLoc, object);
  }

  public MutableTreeNode addChild(MutableTreeNode parent, Object obj)
  {
    MutableTreeNode newLoc = super.addChild(parent, obj);
    // Placeholder nodes skip child management. Otherwise addEmptyNode would call back into
    // management through this method and recurse.
    if (!isEmptyNode(obj))
      containerNodeChildManagement(parent, newLoc, obj);
    return newLoc;
  }

  // Objects not allowed in this tree are not added
  public MutableTreeNode addChild(MutableTreeNode parent, 
                                     MutableTreeNode sibling, Object obj)
  {
    // Returns null when the hook rejects the object, which addObjectToTree treats as not added.
    if ((obj instanceof JboBaseObject) && !(isObjectAllowed((JboBaseObject)obj)))
      return null;
    MutableTreeNode newLoc = super.addChild(parent, sibling, obj);
    containerNodeChildManagement(parent, newLoc, obj);
    return newLoc;
  }

  protected void containerNodeChildManagement(MutableTreeNode parent,
    MutableTreeNode newLoc, Object object)
  {
    containerNodeChildManagement(parent, newLoc, object, true);
  }

  /**
   * Keeps the placeholder rule. A new package node with no children gets a placeholder. In the
   * parent, a String child at index 0 is dropped once a second child arrives, and a placeholder is
   * added when the parent has no children. Example: an empty package holds only the placeholder;
   * adding an entity gives two children, the String at index 0 is removed, and one child is left.
   */
  protected void containerNodeChildManagement(MutableTreeNode parent,
    MutableTreeNode newLoc, Object object, boolean bAddEmptyNode)
  {
    // manages the placeholder node of empty containers
    if (object != null)
    {
      if ((object instanceof JboPackage) && (newLoc.getChildCount() == 0))
        addEmptyNode(newLoc, bAddEmptyNode);
    }

    if (parent == null)
      return;

    // remove empty node
    if (parent.getChildCount() == 2)
    {
      DefaultMutableTreeNode childNode =
        (DefaultMutableTreeNode)parent.getChildAt(0);
      Object obj = childNode.getUserObject();
      if (obj instanceof String)
        removeNodeFromTree(childNode, bAddEmptyNode);
    }

    if (parent.getChildCount() == 0)
      addEmptyNode(parent, bAddEmptyNode);
  }

  protected void addEmptyNode(MutableTreeNode newLoc, boolean bAddEmptyNode)
  {
    if (bAddEmptyNode)
      addChild(newLoc, Res.getString(Res.EMPTYNODE));
  }

  /**
   * Matches by string equality with the placeholder label, so any other object counts as a real
   * child.
   */
  protected boolean isEmptyNode(Object obj)
  {
    if (obj instanceof String)
    {
      if (((String)obj).equals(Res.getString(Res.EMPTYNODE)))
        return true;
    }
    return false;
  }

  /**
   * Expanding the node of an unloaded package loads that package; other nodes are left as they
   * are.
   */
  public void treeExpanded(TreeExpansionEvent event)
  {
    TreePath path = event.getPath();
  	Object obj = path.getLastPathComponent();
  	if (obj instanceof DefaultMutableTreeNode)
  	{
      Object object = ((DefaultMutableTreeNode)obj).getUserObject();
      checkObjectForLoad(object);
    }
  }
  
  public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException
  {
  	// Only sets up the scroll listeners before each expansion and never vetoes it.
  	treeScrollDebug();
  }
  
  public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException
  {
  }
  
  protected void treeScrollDebug()
  {
	//Debug scrollbars
  	JViewport viewPort = getViewport();
  	getHorizontalScrollBar();
  	Component view = viewPort.getView();
  	if (view == null)
  		return;
  	viewPort.getViewSize();
  	viewPort.getViewRect();
  	view.getPreferredSize();
  	view.getSize();
  	
  	// The viewport and tree component listeners are created only once, the first time a node is
  	// about to expand while the viewport has a view.
  	if (!bChangeListener)
  	{
      ViewPortChangeListener list = new ViewPortChangeListener(this);
      viewPort.addChangeListener(list);

      TreeChangeListener treeList = new TreeChangeListener(this);
      tree.addComponentListener(treeList);

      bChangeListener = true;
  	}

  }

  public void treeCollapsed(TreeExpansionEvent event)
  {
  }

  public void valueChanged(TreeSelectionEvent e)
  {
    JboBaseObject object = getObjectListSelection();

    // Selecting an unloaded package loads it just as expanding does; any other selection,
    // including none, does nothing here.
    checkObjectForLoad(object);
  }

  public void selectionItemChanged()
  {
  
  }
  
  /**
   * Loads only packages that are not yet loaded, and only when the tree sits in a frame. The
   * package is read from its XML file and its node is rebuilt, and errors are shown in a dialog.
   * The finally block restores both cursors and clears bExpanding even when loading fails.
   */
  protected void checkObjectForLoad(Object object)
  {
    if ((object instanceof JboPackage) && (!((JboPackage)object).isLoaded()))
    {
      Frame frame = DtuUtil.getParentFrame(this);
      if (frame != null)
      {
        try
        {
          bExpanding = true;
          frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

          // the tree's wait cursor is set separately from the frame's
          tree.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

          JboPackage jboPackage = (JboPackage)object;
          jboPackage.loadFromXMLFile();
          populateObject(jboPackage);
        }
        catch (Exception ex)
        {
          DtuUtil.errorMessageDialog(this, Res.getString(Res.OBJECTLOADERROR) +
            ((JboPackage)object).getFullName(), ex);
        }
        finally
        {
          frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
          tree.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
          bExpanding = false;
        }
      }
    }
  }

  /** Adds the source object of a child added event to the tree, running
   * on the event dispatch thread (via invokeThreadNoWait when needed).
   * @param e JboChangeEvent containing the source object to add.
  */
  public void childAddedAction(final JboChangeEvent e)
  {
    // Callbacks off the event dispatch thread hand the work to JbuUtil.invokeThreadNoWait instead
    // of changing the model directly.
    if(!SwingUtilities.isEventDispatchThread())
    {
      JbuUtil.invokeThreadNoWait(new Runnable ()
      {
        public void run()
        {
          doChildAddedAction(e);
        }
      });
    }
    else
    {
      doChildAddedAction(e);
    }
  }
    
  /**
   * Ignores sources that already have a node, and sources whose container has no node. The source
   * must be a JboBaseObject or the cast throws. A new package that already has children is rebuilt
   * so that its contents appear too.
   */
  protected void doChildAddedAction(JboChangeEvent e)
  {
    Object src = e.getSource();
    if (find(src) == null)
    {
      JboPackage parent = ((JboBaseObject)src).getContainer();
      if (parent != null)
      {
        //only populate the objects in the tree if the parent package is loaded!
        if (parent.isLoaded())
        {
          MutableTreeNode parentLoc = find((Object)parent);
          if (parentLoc != null)
          {
            populateObject(parentLoc, (JboBaseObject)src);
            if ((src instanceof JboPackage) && ((JboPackage)src).getChildrenSize()>0)
            {
              //we just loaded a package. see if any of ITS objects have to get added
              populateObject((JboPackage)src);
            }
          }
        }
      }
    }
  }

  public void childRemovedAction(final JboChangeEvent e)
  {
    if(!SwingUtilities.isEventDispatchThread())
    {
      // Uses the same thread handoff as childAddedAction.
      JbuUtil.invokeThreadNoWait(new Runnable ()
      {
        public void run()
        {
          doChildRemovedAction(e);
        }
      });
    }
    else
    {
      doChildRemovedAction(e);
    }
  }

  /** Remove tree components on child removed events.
  */
  protected void doChildRemovedAction(JboChangeEvent e)
  {
    // Removing the node leaves a placeholder in a container that is left empty.
    JboBaseObject src = (JboBaseObject)e.getSource();
    removeObjectFromTree(src);
  }

  public void childRenamedAction(JboChangeEvent e)
  {
  }

  // Listener methods.

  public void packageLoadedAction(final JboChangeEvent e)
  {
    if(!SwingUtilities.isEventDispatchThread())
    {
      JbuUtil.invokeThreadNoWait(new Runnable ()
      {
        public void run()
        {
          doPackageLoadedAction(e);
        }
      });
    }
    else
    {
      doPackageLoadedAction(e);
    }
  }

  /* Repopulates the node of a package that has been loaded.
  */
  protected void doPackageLoadedAction(JboChangeEvent e)
  {
    JboBaseObject src = (JboBaseObject)e.getSource();
    // Sources that are not packages are ignored, and populateObject does nothing for a package
    // without a node.
    if (src instanceof JboPackage)
    {
      MutableTreeNode loc = find(src);

      int size = ((loc != null) ? loc.getChildCount() : 0);

      populateObject((JboPackage)src);

      int size2 = ((loc != null) ? loc.getChildCount() : 0);

      int size3 = ((loc != null) ? loc.getChildCount() : 0);

    }
  }

  public void objectChangedAction(JboChangeEvent e)
  {
  }

  /** WindowEvent Handlers */

  public void windowClosing(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
    // stop listening for container changes once the window is closed
    if (JboUtil.isBcedEnvironment() && (theApp != null))
      theApp.removeContainerChangeListener(this);
    e.getWindow().removeWindowListener(this);
  }
}
