package oracle.jbo.dt.ui.main.tree;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboContainerChangeListener;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.util.JbuUtil;

/**
 * A tree that displays the attributes of a JboEntity object.
 *
 */
public class DtuAttributesTree extends DtuBaseTree
	implements TreeSelectionListener, TreeExpansionListener, JboContainerChangeListener, WindowListener

{
  JboEntity mEntity;
  int ObjectType;

	/**
	 * Maintains whether the tree listeners have been registered or not.
	 */
	boolean bInit = false;
  boolean bInit2 = false;

	/**
	 * Maintains whether the tree is being expanding or not.
	 */
  boolean bExpanding = false;

  
  /**
   * Constructs this DtuAttributesTree with the given root JboEntity displayed
   * at the top.
   *
   * @param   entity JboEntity that is to be the root of the tree
   */
	public DtuAttributesTree(JboEntity entity)
  {
    
    // mEntity must be set before populateTree, which reads it to fill the root.
    this.mEntity = entity;
    getTree().setCellRenderer(new DtuTreeCellRenderer(this));
    populateTree();
  }

	/**
	 * Constructs this DtuAttributesTree without a root JboEntity.
	 */
	public DtuAttributesTree()
  {
    // This constructor builds no tree. initTree or setRootObject must be called before the tree
    // has content.
    this.ObjectType = -1;
    
  }
  
  /**
   * Initializes this DtuAttributesTree with the given root JboEntity displayed
   * at the top.
   *
   * @param   entity JboEntity that is to be the root of the tree
   */
 	protected void initTree(JboEntity entity)
  {
    
    this.mEntity = entity;
    populateTree();
  }
  
  
  /**
	 * Adds the given object to the top root node of the tree.
   *
	 * @param   newObject object to add to the tree
	 */
	public void addObjectToTree(Object newObject)
  {
    
    if (newObject instanceof JboAttribute)
    {
      // Attributes added this way are selected by default.
      addObjectToTree((JboAttribute) newObject, true);
    }
    else if (newObject instanceof JboEntity)
    {
      // An entity is added as a container node under the root, with its attributes beneath it.
      populateFromContainer(getRoot(), (JboEntity) newObject);       
    }
  }
  
  /**
	 * Adds the given object to the top root node of the tree.
   *
   * @param newObject JboAttribute object to add to the tree
   * @param bSelected maintains whether the node should be selected
   */
  public void addObjectToTree(JboAttribute newObject, boolean bSelected)
  {
    
    
    MutableTreeNode newLoc = null;
    newLoc = addChild(top, null, newObject);
    // No selection is made while a node is expanding or when the add returned no node.
    if (bSelected && (newLoc != null) && !bExpanding)
    {
      setSelectedObject(newObject);
    }
      
  }
  
  
  /**
   * Sets the root of the tree.  Will remove all children.
   *
   * @param entity JboEntity to be the root of the tree
   */
	public void setRootObject(JboEntity entity)
  {
    
    MutableTreeNode root = getRoot();
    if (root != null)
    {
      for (int i = root.getChildCount() - 1; i >= 0; i--)
      {
        model.removeNodeFromParent((MutableTreeNode) root.getChildAt(i));
      }
    }
    initTree(entity);
  }
  
  
  /**
   * Finds and removes the given JboAttribute from the tree.
   *
   * @param object JboAttribute to be removed
   */
  public void removeObjectFromTree(JboAttribute object)
  {
    
    // find returns null for an object not in the tree, and removeNodeFromTree ignores null.
    MutableTreeNode loc = find(object);
    removeNodeFromTree(loc);
    
  }
  

  /**
	 * Removes the given tree node from the tree.  If the node was selected,
   * the selection moves to the parent attribute, if any.
   *
   * @param loc to be removed
   */
  protected void removeNodeFromTree(MutableTreeNode loc)
  {
    
    
    if (loc == null)
    {
      return;
    }
    MutableTreeNode parentLoc = (MutableTreeNode) loc.getParent();
    JboAttribute obj = null;
		// The parent's attribute is captured before removal, since the node loses its parent
		// afterwards.
		if (((DefaultMutableTreeNode) parentLoc).getUserObject() instanceof JboAttribute)
      obj = (JboAttribute) ((DefaultMutableTreeNode) parentLoc).getUserObject();
    TreeNode[] trees = null;
    trees = ((DefaultMutableTreeNode) loc).getPath();
       
    TreePath treePath = new TreePath(trees);
    // A selected node is deselected before removal, and the selection moves to the parent
    // attribute if there is one.
    if (tree.isPathSelected(treePath))
    {
			tree.removeSelectionPath(treePath);
      if (obj != null)
        setSelectedObject(obj);
    }
    model.removeNodeFromParent(loc);
    // Called with no child so that a parent left empty gets its placeholder back.
    containerNodeChildManagement(parentLoc, null, null);
    
  }
  
  
  /**
	 * Removes and re-adds the children of the object sent in, then expands it.
	 *
	 * @param   object JboEntity which will be reloaded in the tree; any children
	 *          added since creation will be added to the tree.
	 */
	public MutableTreeNode populateObject(JboEntity object)
  {
    
    MutableTreeNode loc = find(object);
		if (loc != null)
    {
			if (loc.getChildCount() > 0)
      {
				int count = loc.getChildCount();
				// Removes children from last to first so the remaining indices stay valid during
				// removal.
				for (int i = count - 1; i >= 0; i--)
        {
					MutableTreeNode child = (MutableTreeNode) loc.getChildAt(i);
					model.removeNodeFromParent(child);
        }
      }
			populateContainerChildren(loc, object);
			expandNode(loc);
    }
    return loc;
  }
  
  /**
	 * Returns the selected object.
	 *
	 * @return  Object that is currently selected in the tree.
     * @see getObjectListSelection()
	 */
	public Object getSelectedObject()
  {
    
	    return getObjectListSelection();
	}
         
        
	/**
	 * Returns the selected node in the tree.
	 *
	 * @return  Object that is currently selected in the tree.
	 */
	public Object getObjectListSelection()
  {
    
    MutableTreeNode sel = getSelection();
		if (sel != null)
    {
			return ((DefaultMutableTreeNode) sel).getUserObject();
    }
    return null;
  }

    
	public JboAttribute getSelectedAttribute()
  {
    
		Object sel = getObjectListSelection();
		if (sel instanceof JboAttribute)
    {
			return (JboAttribute) sel;
    }
    return null;
  }
    
  
	public JboValidationManager getSelectedValidationManager()
  {
  	
    Object sel = getObjectListSelection();
		if (sel instanceof JboValidationManager)
    {
    	return (JboValidationManager) sel;
	}
	return null;
	}


	/**
	 * Populates or repopulates the entire tree with the attributes of the
	 * JboEntity.
	 */
	protected void populateTree()
    {
	// Listeners are registered only on the first population. Repopulating would otherwise add them
	// again and handle every event more than once.
	if (!bInit)
    {
			tree.addTreeSelectionListener(this);
			tree.addTreeExpansionListener(this);
			
			bInit = true;
        }
        
 		// The existing root is reused after the first call. Only the first call creates the model
 		// and its root.
 		if (top != null)
    {
			top.removeAllChildren();
 		}
    else
		{
	    	createTreeModel(Res.getString(Res.OBJECTS));
		}
 		if (mEntity != null)
 		{
			// The root node carries the entity as its user object.
			top.setUserObject(mEntity);
			populateContainerChildren(top, mEntity);
		}
        if (model != null)
        {
			tree.setModel(model);
        }
  }
  
  public void addTreeSelectionListener(TreeSelectionListener listener)
  {
    
    tree.addTreeSelectionListener(listener);
  }
  
  public void removeTreeSelectionListener(TreeSelectionListener listener)
  {
    
    tree.removeTreeSelectionListener(listener);
  }
  
  
  public void addTreeExpansionListener(TreeExpansionListener listener)
  {
    
    tree.addTreeExpansionListener(listener);
  }
  
  
  /**
   * Called to populate a given JboEntity under the given parent node.
	 *
	 * @param   location parent node to add the given object to
	 * @param   cont    JboEntity object that should have it's children added to the tree.
	 */
	protected void populateFromContainer(MutableTreeNode location, JboEntity cont)
  {
    
		MutableTreeNode newLoc = addChild(location, cont);
		populateContainerChildren(newLoc, cont);
  }
  
  protected void populateContainerChildren(MutableTreeNode newLoc,
    JboEntity cont)
  {
    
        
    JboAttribute[] attrs = cont.getAttributes();
		int i;
		for (i = 0; i < attrs.length; i++)
    {
			addChild(newLoc, attrs[i]);
    }
  }
  
	/**
	 * Adds a child node for the given object under the given parent, then performs
   * node-specific management activities on the parent.
	 *
	 * @param   parent MutableTreeNode parent of the new child node
	 * @param   obj     Object representing the new child node
	 * @return  MutableTreeNode newly added child node
	 */
	public MutableTreeNode addChild(MutableTreeNode parent, Object obj)
  {
    
    MutableTreeNode newLoc = super.addChild(parent, obj);
		containerNodeChildManagement(parent, newLoc, obj);
    return newLoc;
  }
    
	/**
	 * Called after a successful initialization of a child object, so it can perform
   * various node-specific management activities.
	 *
	 * @param   parent MutableTreeNode parent of the new child node
	 * @param   newLoc  MutableTreeNode newly added child node
	 * @param   object  Object representing the newly added child node
	 */
	protected void containerNodeChildManagement(MutableTreeNode parent, MutableTreeNode newLoc, Object object)
  {
    
		// An entity node added with no children receives a placeholder string child.
		if (object != null && object instanceof JboEntity && newLoc.getChildCount() == 0)
    {
			addChild(newLoc, Res.getString(Res.EMPTYNODE));
    }
        
		// A count of exactly 2 means one real child has just joined the placeholder. A String in
		// the first slot is taken to be the placeholder and removed.
		if (parent.getChildCount() == 2)
    {
			DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)parent.getChildAt(0);
      Object obj = childNode.getUserObject();
      if (obj instanceof String)
        removeNodeFromTree(childNode);
    }
		// A parent emptied by a removal gets the placeholder again, so no node is left without
		// children.
		if (parent.getChildCount() == 0)
    {
			addChild(parent, Res.getString(Res.EMPTYNODE));
    }
  }
  
  public void treeExpanded(TreeExpansionEvent event)
  {
    
		TreePath path = event.getPath();
		Object obj = path.getLastPathComponent();
		if (obj instanceof DefaultMutableTreeNode)
    {
			((DefaultMutableTreeNode)obj).getUserObject();
    }
  }
  
  /**
	 * Executed when a child is added to the container.  Will automatically
   * be added.
   *
   * @param e JboChangeEvent describing the added child
   */
  public void childAddedAction(final JboChangeEvent e)
  {
    
    // Swing components should only be changed on the event dispatch thread. Calls from other
    // threads are passed to JbuUtil.invokeThreadNoWait instead of running here.
    if (!SwingUtilities.isEventDispatchThread())
    {
      JbuUtil.invokeThreadNoWait(
        new Runnable()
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
  
  protected void doChildAddedAction(JboChangeEvent e)
  {
        
    Object src = e.getSource();
    
    // An object already in the tree is not added a second time.
    if (find(src) == null)
    {
      addObjectToTree(src);
    }
  }
  
  public void packageLoadedAction(JboChangeEvent e)
  {
    
  }
  
  public void treeCollapsed(TreeExpansionEvent event)
  {
    
  }
  
  /**
	 * Executed when any selection changed is made in the tree.
   *
   * @param e TreeSelectionEvent describing the selection change
   */
  
  public void valueChanged(TreeSelectionEvent e)
  {
    
  }
  
	/**
	 * Executed when any selection changed is made in the tree.
	 */
	public void selectionItemChanged(){}
  
  
  /**
	 * Executed when a JboAttribute is removed from the container.  Will automatically
   * be removed.
   *
   * @param e JboChangeEvent describing the removed child
   */
  public void childRemovedAction(final JboChangeEvent e)
  {
    
    if (!SwingUtilities.isEventDispatchThread())
    {
      JbuUtil.invokeThreadNoWait(
        new Runnable()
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
  
  protected void doChildRemovedAction(JboChangeEvent e)
  {
    
    
    // The event source must be a JboAttribute. Any other source throws ClassCastException.
    JboAttribute src = (JboAttribute) e.getSource();
    removeObjectFromTree(src);
    
  }
  
  
  /**
	 * Executed when a child is renamed.
   *
   * @param e JboChangeEvent describing the renamed object
   */
  public void childRenamedAction(JboChangeEvent e)
  {
    
  }
  
  
  /**
	 * Executed when an object is changed.
   *
   * @param e JboChangeEvent describing the changed object
   */
  public void objectChangedAction(JboChangeEvent e)
  {
    
  }
  
  
  
  /**
	 * Executed when the frame the tree is running in is closing.
	 *
	 * @param   e WindowEvent
	 */
    public void windowClosing(WindowEvent e)
    {
        
    }
    public void windowOpened(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowActivated(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}    
}
