package oracle.jbo.dt.ui.main.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.bced.BceBomFileNode;
import oracle.jbo.server.JboEventObject;

/**
 * Tree node whose children live in a lazily created collection. It is an ArrayList when the tree
 * has no comparator, otherwise a TreeSet kept in comparator order.
 */
public class DtuTreeNode extends DefaultMutableTreeNode
{
    private Collection _children;
    protected DtuBaseTree tree = null;
    private boolean isSelectable=true;

    /**
     * Constructor
     */
    public DtuTreeNode(Object data, DtuBaseTree tree)
    {
        super(data);
        this.tree = tree;
    }

    /**
     * Constructor to prevent someone from accidentally calling the DefaultTreeNode
     * Constructor
     */
    private DtuTreeNode()
    {
        super();
    }

    /**
     * Delete all children and close the UserObject - in this implementation,
     * doesn't actually delete the object, since the object may still have references to it
     */
    public void closeObject()
    {
        // Closes the whole subtree, since removeAllChildren closes every DtuTreeNode child first.
        // createChildren needs the tree, so a closed node must not receive new children.
        removeAllChildren();
        setUserObject(null);
        tree = null;
    }

    //-----------------------------------------------------------------------------------
    //
    //  OVERRIDEN METHODS
    //
    //-----------------------------------------------------------------------------------

    /**
     * Returns an enumeration of the children
     *
     * @see #children
     */
    public Enumeration children()
    {
        if (_children == null)
            return EMPTY_ENUMERATION;

        return Collections.enumeration(_children);
    }

    /**
     * @return the child at the specified index in this node's children
     * @exception ArrayIndexOutOfBoundsException if <code>index</code> is a negative value or there are no children
     * @see #getChildCount
     */
    public TreeNode getChildAt(int index)
    {
        if ((index < 0) || (_children == null))
            throw new ArrayIndexOutOfBoundsException();
        // A List is indexed directly. A TreeSet is walked in comparator order, so lookup is linear
        // in the child count.
        if (_children instanceof List)
        {
            List l = (List)_children;
            return (TreeNode)l.get(index);
        }
        else
        {
            int i = index;
            Iterator iter = _children.iterator();
            TreeNode child = null;
            while (iter.hasNext())
            {
                child = (TreeNode)iter.next();
                if (i == 0)
                {
                    return child;
                }
                i--;
            }
            // An index past the end gives the last child: after insert, DefaultTreeModel asks for
            // the child at the given index even when the set refused a duplicate.
            if (child != null)
                return child;
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    /**
     * Returns the number of children for this node.
     *
     * @see #children
     */
    public int getChildCount()
    {
        if (_children == null)
            return 0;
        return _children.size();
    }

    /**
     * Searches for the argument and returns the index of that child. If the
     * argument is not a child of ours, then -1 will be returned.
     *
     * @see #children
     */
    public int getIndex(TreeNode childWeKnow)
    {
        if (_children == null)
        {
            return -1;
        }
        else
        {
            // The List branch matches with equals, while the set branch matches by identity.
            if (_children instanceof List)
            {
                List l = (List)_children;
                return l.indexOf(childWeKnow);
            }
            else
            {
                Iterator iter = _children.iterator();
                int index = 0;
                while (iter.hasNext())
                {
                    if (childWeKnow == iter.next())
                    {
                        return index;
                    }
                    index++;
                }
                return -1;
            }
        }
    }

    /**
     * Adds the specified child, then inserts it at the given index into the receiver.
     *
     * @exception IllegalStateException If the receiver does not allow children
     * @exception IllegalArgumentException If the argument is an ancestor of the receiver, or is null
     * @see #isNodeAncestor
     */
    public void insert(MutableTreeNode aChild, int index)
    {
        if (!allowsChildren)
            throw new IllegalStateException("node does not allow children");
        else if (aChild == null)
            throw new IllegalArgumentException("new child is null");
        else if (isNodeAncestor(aChild))
            throw new IllegalArgumentException("new child is an ancestor");
        else
        {

            // Detaching from the old parent first keeps a node in only one child collection.
            MutableTreeNode oldParent = (MutableTreeNode)aChild.getParent();
            if (oldParent != null)
                oldParent.remove(aChild);
            aChild.setParent(this);
            // The collection kind is fixed by the tree's comparator at the first insert.
            if (_children == null)
                _children = createChildren();
            // The index is honoured only for a List. A TreeSet places the child by comparator
            // order. It does not add the child at all when it compares equal to an existing one,
            // such as a child with the same display text.
            if (_children instanceof List)
            {
                List l = (List)_children;
                l.add(index, aChild);
            }
            else
            {
                _children.add(aChild);
            }

        }
    }

    /**
     * Removes the child at the given index and sets its parent to null.
     */
    public void remove(int anIndex)
    {
        // Looking the node up and removing it by value works for both collection kinds.
        MutableTreeNode node = (MutableTreeNode)getChildAt(anIndex);
        _children.remove(node);
        node.setParent(null);
    }

    /**
     * Removes <code>aChild</code> from this node's children
     *
     * @see #isNodeChild
     */
    public void remove(MutableTreeNode aChild)
    {
        if ((_children == null) || (!isNodeChild(aChild)))
            throw new IllegalArgumentException();
        _children.remove(aChild);
        aChild.setParent(null);
    }

    /**
     * Removes all of the children of the receiver.
     */
    public void removeAllChildren()
    {
        if (_children != null)
        {
            // Each child is closed before the collection is cleared, so removed nodes lose their
            // user objects and cannot be reused.
            Iterator iter = _children.iterator();
            TreeNode nextChild;
            while (iter.hasNext())
            {
                nextChild = (TreeNode)iter.next();
                if (nextChild instanceof DtuTreeNode)
                {
                    ((DtuTreeNode)nextChild).closeObject();
                }
            }
            _children.clear();
        }
    }

    //-----------------------------------------------------------------------------------
    //
    //  PROTECTED METHODS
    //
    //-----------------------------------------------------------------------------------

    /**
     * Instantiates a collection suitable for containing child tree nodes. Returns a <code>TreeSet</code>
     * ordered by the tree's comparator, or an <code>ArrayList</code> if the tree has no comparator.
     */
    protected Collection createChildren()
    {
        // Requires tree to be set.
        if (tree.getComparator() == null)
        {
            return (Collection)new ArrayList();
        }
        else
        {
            return (Collection)new TreeSet(tree.getComparator());
        }
    }

    public Comparator getComparator()
    {
        return tree.getComparator();
    }

    /**
     * Text the sorting comparator orders by. Named objects and events use their own toString,
     * structure nodes use their name, and everything else uses the node's toString.
     */
    public String getDisplayText()
    {
        Object uo = getUserObject();
        String sValue = "";

        if (uo instanceof JboNamedObject)
        {
            sValue = uo.toString();
        }
        else if (uo instanceof SysStructureNode)
        {
            sValue = ((SysStructureNode)uo).getName();
        }
        else if (uo instanceof BceBomFileNode)
        {
            sValue = toString();
        }
        else if (uo instanceof JboEventObject)
        {
            sValue = uo.toString();
        }
        else
        {
            sValue = toString();
        }

        return sValue;
    }

    public void setSelectable(boolean isSelectable)
    {
        this.isSelectable=isSelectable;
    }
    
    public boolean isSelectable()
    {
        return this.isSelectable;
    }
    
}
