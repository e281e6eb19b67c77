/*
 * Lists entities that publish events, each with its events as children, so that one event can be
 * chosen. refresh rebuilds the tree and expands the default package. The selection getters map an
 * event or entity node to its event, its entity, or a name qualified by the entity's full name.
 */
package oracle.jbo.dt.ui.main.tree;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.server.JboEventObject;

public class DtuEntityEventsTree extends DtuEntityTree
{
    public DtuEntityEventsTree()
    {
    }

    protected MutableTreeNode addEntityDetails(
        MutableTreeNode newLoc, JboEntity object)
    {
        Iterator en = object.getEventsTable().values().iterator();
        // An entity with no events gets no node, and newLoc is returned unchanged; otherwise the
        // entity node becomes newLoc so that its events nest under it.
        if (en.hasNext())
            newLoc = addChild(newLoc,object);

        while (en.hasNext())
            addChild(newLoc,en.next());

        return newLoc;
    }

    public MutableTreeNode find(MutableTreeNode loc, Object obj)
    {
        // A null start node yields null instead of reaching the inherited search.
        if (loc != null)
        {
            return super.find(loc,obj);
        }
        return null;
    }

    public void refresh()
    {
        removeAll();
        populateTree();
        expandDefaultPackage();
    }

    public JboEventObject getSelectedEvent()
    {
        MutableTreeNode newLoc = getSelection();
        if (newLoc != null)
        {
            Object object = ((DefaultMutableTreeNode)newLoc).getUserObject();
            if (object instanceof JboEventObject)
                return (JboEventObject)object;
        }
        return null;
    }
    public JboEntity getSelectedEntity()
    {
        MutableTreeNode newLoc = getSelection();
        if (newLoc != null)
        {
            // For an event node, the owning entity is taken from the parent node.
            Object object = ((DefaultMutableTreeNode)newLoc).getUserObject();
            if (object instanceof JboEntity)
                return (JboEntity)object;
            else
            if (object instanceof JboEventObject)
                return (JboEntity)((DefaultMutableTreeNode)newLoc.getParent()).getUserObject();
        }
        return null;
    }
    public String getSelectedEventFullName()
    {
        MutableTreeNode newLoc = getSelection();
        if (newLoc != null)
        {
            Object object = ((DefaultMutableTreeNode)newLoc).getUserObject();
            if (object instanceof JboEventObject)
            {
                JboEntity en = (JboEntity)((DefaultMutableTreeNode)newLoc.getParent()).getUserObject();
                return en.getFullName() + "." +object.toString();
            }
        }
        return null;
    }

    public void setSelectedObject(Object obj)
    {
        // Only events can be selected; any other object leaves the selection as it was.
        if (obj instanceof JboEventObject)
            super.setSelectedObject(obj);
    }
}
