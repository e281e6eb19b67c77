/*
 * Shows the nodes of a TreeModel as a flat, indented combo box list. TreeToListModel adapts the
 * tree: tree events only mark its cache invalid, and validate() lazily rebuilds a depth-first list
 * of ListEntry items (node plus depth) when getSize, setSelectedItem or a select-by-user-object
 * call runs. The selection is held as a ListEntry and is reset to the first entry on every
 * rebuild. ListEntryRenderer indents popup rows by depth and shows the edit field entry with its
 * ancestors' names as a dotted prefix. The outer methods cast the current model to TreeToListModel
 * and delegate to it.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.tree.DtuTreeNode;

//  DESCRIPTION: A combo box similar to JComboBox except the model of this combo box is a TreeModel
//      instead of a ListModel.
//      with slightly different visual indicator for the (derived) nodes.
//---------------------------------------------------------------------------------------- 
public class DtuTreeComboBox extends JComboBox
{
  public DtuTreeComboBox(TreeModel aTreeModel)
  {
    // The new model registers itself as a listener on aTreeModel, so later tree changes invalidate
    // its cache.
    setModel(new TreeToListModel(aTreeModel));
    // The TreeToListModel constructor also installs a ListEntryRenderer on this combo box, so this
    // call replaces that one with another of the same kind.
    setRenderer(new ListEntryRenderer());
  }

  public void setTreeModel(TreeModel aTreeModel)
  {
    // Unregister the old adapter first so the previous tree stops notifying a model this combo box
    // no longer uses.
    if (getModel() instanceof TreeToListModel)
    {
      TreeToListModel oldModel = (TreeToListModel)getModel();
      oldModel.source.removeTreeModelListener(oldModel);
    }
    // The new model starts invalid, so the selection becomes the new tree's first entry, its root,
    // on the next validate.
    setModel(new TreeToListModel(aTreeModel));
  }

  //pass through to the renderer.
  public void setStyleViewLink(int style)
  {
     ((ListEntryRenderer)getRenderer()).setStyleViewLink(style);
  }

  /**
   * Returns the user object of the tree node wrapped by the selected ListEntry.
   */
  public Object getSelectedUserObject()
  {
      return ((TreeToListModel)getModel()).getSelectedUserObject();
  }

  public Object getSelectedUserObjectParent()
  {
      return ((TreeToListModel)getModel()).getSelectedUserObjectParent();
  }

  public Object getSelectedObjectAncestorWithClass(String className)
  {
      return ((TreeToListModel)getModel()).getSelectedObjectAncestorWithClass(className);
  }

  public void setSelectedUserObject(Object object)
  {
      ((TreeToListModel)getModel()).setSelectedUserObject(object);
  }
  
  public void setSelectedUserObjectUnderParent(Object parent, Object child)
  {
      ((TreeToListModel)getModel()).setSelectedUserObjectUnderParent(parent,child);
  }
  
  /**
   * Adapts a TreeModel to ComboBoxModel. Its cache holds one ListEntry per tree node in
   * depth-first order, and it is rebuilt only when a tree event has set invalid.
   */
  class TreeToListModel extends AbstractListModel implements ComboBoxModel, TreeModelListener
  {
    TreeModel source;
    /**
     * Starts true so the first getSize or selection call builds the cache.
     */
    boolean invalid = true;
    /**
     * The selected ListEntry. It is replaced by the first cached entry whenever the cache is
     * rebuilt.
     */
    Object currentValue;
  
    ArrayList cache = new ArrayList();
    /**
     * Constructor for TreeToListModel.
     */
    public TreeToListModel(TreeModel aTreeModel)
    {
      super();
      source = aTreeModel;
      aTreeModel.addTreeModelListener(this);
      setRenderer(new ListEntryRenderer());
    }
    /**
     * @see javax.swing.ComboBoxModel#setSelectedItem(Object)
     */
    public void setSelectedItem(Object anObject)
    {
      //Rebuild the cache first if the tree has changed.
      validate();
      // Each entry must wrap a DtuTreeNode. Choosing a non-selectable node leaves the selection
      // unchanged and fires no event.
      DtuTreeNode node = (DtuTreeNode)((ListEntry)anObject).object();
      if(node.isSelectable())
      {
        currentValue = anObject;
        // The index range -1..-1 tells listening combo boxes that the selection changed rather
        // than the list contents.
        fireContentsChanged(this, -1, -1);
      }
    }
  
    /**
     * @see javax.swing.ComboBoxModel#getSelectedItem()
     */
    public Object getSelectedItem()
    {
      return currentValue;
    }
    public Object getSelectedUserObject()
    {
      return (( ListEntry)currentValue).getUserObject();
    }
    public Object getSelectedUserObjectParent()
    {
        javax.swing.tree.DefaultMutableTreeNode node = (javax.swing.tree.DefaultMutableTreeNode)(( ListEntry)currentValue).object();
        if (null == node) return null;
        // When the root is selected its parent is null, so this returns null.
        javax.swing.tree.DefaultMutableTreeNode parent = (javax.swing.tree.DefaultMutableTreeNode) node.getParent();
        if (null == parent) return null;
        return parent.getUserObject();
    }
    public Object getSelectedObjectAncestorWithClass(String className)
    {
        // Walks from the selected node up to the root. The selected node itself is tested first,
        // so it is returned if it already matches className.
        javax.swing.tree.DefaultMutableTreeNode node = (javax.swing.tree.DefaultMutableTreeNode)(( ListEntry)currentValue).object();
        while (null != node)
        {
            try
            {
                // Loads the class by name on every step. An unknown name ends the search with
                // null.
                boolean bAncestorFound = Class.forName(className).isInstance(node.getUserObject());
                if (bAncestorFound) return node.getUserObject();
                node = (javax.swing.tree.DefaultMutableTreeNode) node.getParent();
            }
            catch (ClassNotFoundException e)
            {
                return null;
            }
        }
        return null;
    }
    
    public void setSelectedUserObject(Object object)
    {
        validate();
        for(int i=0;i<cache.size();i++)
        {
            ListEntry le = (ListEntry)cache.get(i);
            // Matches by identity (==), not equals. The first match in depth-first order wins, and
            // no match leaves the selection unchanged.
            if (le.getUserObject()==object)
            {
                setSelectedItem(le);
                return;
            }
        }
    }
    
    public void setSelectedUserObjectUnderParent(Object parent, Object child)
    {
        validate();
        int indexParent = -1;
        for(int i=0;i<cache.size();i++)
        {
            ListEntry le = (ListEntry)cache.get(i);
            if (le.getUserObject()==parent)
            {
                indexParent = i;
                break;
            }
        }
        if (indexParent==-1) return;
        // Searches from the parent's own index to the end of the cache. The search starts in the
        // parent's subtree but can run past it. Example: with cache [A, A1, B, B1], parent A and a
        // child equal to B1's user object, the match found is B1 at index 3.
        for(int i=indexParent;i<cache.size();i++)
        {
            ListEntry le = (ListEntry)cache.get(i);
            if (le.getUserObject()==child)
            {
                setSelectedItem(le);
                return;
            }
        }
    }
    /**
     * @see javax.swing.ListModel#getSize()
     */
    public int getSize()
    {
      // Rebuilds first so the size reflects the current tree.
      validate();
      return cache.size();
    }
  
    /**
     * @see javax.swing.ListModel#getElementAt(int)
     */
    public Object getElementAt(int index)
    {
      // Does not rebuild. It reads the cache left by the latest validate, which getSize triggers.
      return cache.get(index);
    }
  
    /**
     * @see javax.swing.event.TreeModelListener#treeNodesChanged(TreeModelEvent)
     */
    public void treeNodesChanged(TreeModelEvent e)
    {
      // Every tree event only marks the cache dirty. The rebuild is deferred to the next validate.
      invalid = true;
    }
  
    /**
     * @see javax.swing.event.TreeModelListener#treeNodesInserted(TreeModelEvent)
     */
    public void treeNodesInserted(TreeModelEvent e)
    {
      invalid = true;
    }
  
    /**
     * @see javax.swing.event.TreeModelListener#treeNodesRemoved(TreeModelEvent)
     */
    public void treeNodesRemoved(TreeModelEvent e)
    {
      invalid = true;
    }
  
    /**
     * @see javax.swing.event.TreeModelListener#treeStructureChanged(TreeModelEvent)
     */
    public void treeStructureChanged(TreeModelEvent e)
    {
      invalid = true;
    }
  
    void validate()
    {
      if( invalid)
      {
        // Builds a new list rather than clearing the old one. The old entries are discarded.
        cache = new ArrayList();
        cacheTree(source.getRoot(), 0);
        if( cache.size()>0)
        {
          // The selection always resets to the root entry after a tree change, even if the
          // previously selected node is still present.
          currentValue = cache.get(0);
        }
        invalid = false;
        fireContentsChanged(this, 0,0);
      }
    }
    
    /**
     * Pre-order walk: each node is added before its children, and the children get level + 1.
     * Example: root with children a (child a1) and b gives [root/0, a/1, a1/2, b/1].
     */
    void cacheTree(Object anObject, int level)
    {
      int childCount = 0;
      if( source.isLeaf( anObject))
      {
        // Leaf entries are stored with isNode false; non-leaf entries get true.
        addListEntry( anObject, level, false);
      }
      else
      {
        childCount = source.getChildCount( anObject);
        addListEntry( anObject, level, true);
        level += 1;
        for( int i=0; i<childCount; i += 1)
        {
          Object child = source.getChild( anObject, i);
          cacheTree( child, level);
        }
        level -= 1;
      }
    }
  
    void addListEntry(Object anObject, int level, boolean isNode)
    {
      cache.add( new ListEntry(anObject, level, isNode));
    }
  }

  /**
   * Pairs a tree node with its depth, where the root is 0. The renderer reads the depth for
   * indentation.
   */
  class ListEntry implements ObjectHolder
  {
    Object object;
    int level;
    boolean isNode;

    public ListEntry(Object anObject, int aLevel, boolean isNode)
    {
      object = anObject;
      level = aLevel;
      this.isNode = isNode;
    }
  
    public Object object()
    {
      return object;
    }

    public Object getUserObject()
    {
        // Requires the wrapped node to be a DefaultMutableTreeNode.
        return ((javax.swing.tree.DefaultMutableTreeNode)(object)).getUserObject();
    }
    
    public int level()
    {
      return level;
    }

    public boolean isNode()
    {
      return isNode;
    }
  }

  /**
   * Pixels of left indent per tree level. For example, level 2 gives a 32-pixel inset.
   */
  static final int OFFSET = 16;
  /**
   * Shared zero border for the edit field, which is drawn without indentation.
   */
  static Border emptyBorder = new EmptyBorder(0,0,0,0);
  
  class ListEntryRenderer extends DtuListCellRenderer implements ListCellRenderer<Object>
  {
    public ListEntryRenderer()
    {
      //To be used to paint the background color.
      setOpaque( true);
    }
  
  
    /**
     * @see ListCellRenderer#getListCellRendererComponent(JList, Object, int, boolean, boolean)
     */
    public Component getListCellRendererComponent(JList listbox, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
      ListEntry listEntry = (ListEntry)value;
      // The superclass renders the node's user object, not the ListEntry. This method then adjusts
      // the border, text and colours.
      super.getListCellRendererComponent(listbox, listEntry != null ? listEntry.getUserObject() : null, index, isSelected, cellHasFocus);

      Border border;
      if( listEntry != null)
      {
        listEntry.object();
        // Index -1 is the combo box's own display area; any other index is a popup row.
        if( index != -1)
        {
          border = new EmptyBorder( 0, OFFSET * listEntry.level(), 0, 0);
        }
        else
        {
          border = emptyBorder;
          // The edit field shows the names of all ancestors as a dotted prefix.
          Object[] objs = ((javax.swing.tree.DefaultMutableTreeNode)listEntry.object())
                              .getUserObjectPath();
          String name = "";
          // getUserObjectPath runs from the root to this node. The loop stops before the last
          // element, so only ancestors are prefixed. Example: path [model, EmpView, Ename] with
          // text "Ename" becomes "model.EmpView.Ename".
          for( int i=0; i<objs.length-1; i += 1)
          {
            name += ((oracle.jbo.dt.objects.JboNamedObject)objs[i]).getName();
            name += ".";
          }
          setText(name + getText());
          }
      
          // Under the CDE/Motif look and feel only the display area is drawn transparent;
          // everywhere else the cell stays opaque.
          if( UIManager.getLookAndFeel().getName().equals("CDE/Motif"))
          {
          if( index == -1)
          {
          setOpaque( false);
          }
          else
          {
          setOpaque( true);
              }
          }
          else
          {
          setOpaque( true);
          }
        setBorder( border);
      
        if( isSelected)
        {
          setBackground( UIManager.getColor("ComboBox.selectionBackground"));
          setForeground(UIManager.getColor("ComboBox.selectionForeground"));
        }
        else
        {
          setBackground( UIManager.getColor("ComboBox.background"));
          setForeground( UIManager.getColor("ComboBox.foreground"));
        }
        // Non-selectable nodes are always painted in normal colours, overriding the selection
        // highlight set just above.
        if(!((DtuTreeNode)listEntry.object()).isSelectable())
        {
          setBackground( UIManager.getColor("ComboBox.background"));
          setForeground( UIManager.getColor("ComboBox.foreground"));
        }
      }
      else
      {
        // A null value gets empty text. The border and colours are left as the previous call set
        // them.
        setText( "");
      }
  
      return this;
    }
  }
}
