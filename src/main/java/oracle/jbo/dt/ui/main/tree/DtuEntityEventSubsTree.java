/*
 * Shows the events a subscribing entity receives, grouped by publishing entity under that entity's
 * package. The constructor reads the subscriber's subscription map, adds package, entity and event
 * nodes for each entry, and then expands all nodes. Removing an event or an entity also prunes
 * parents left empty. The selection getters map an entity or event node back to its subscription
 * record or to a qualified event name.
 */
package oracle.jbo.dt.ui.main.tree;

import java.util.Comparator;
import java.util.Iterator;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEventSubscriber;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.server.JboEventObject;

public class DtuEntityEventSubsTree extends DtuEntityTree
{
    /**
     * Entity whose subscription map is shown; getSelectedSubscriberObject looks up publishers in
     * this map by full name.
     */
    JboEntity mSubscriber;

    public DtuEntityEventSubsTree(JboEntity entity)
    {
        getTree().setCellRenderer(new EOSubsEventTreeCellRenderer(this));
        mSubscriber = entity;
        Iterator en = entity.getSubscriptionInfo().values().iterator();
        while (en.hasNext())
        {
            addPublisherObject((JboEventSubscriber)en.next());
        }
        expandAllNodes();
    }

    protected Comparator createComparator()
    {
        return null;
    }

    public MutableTreeNode find(MutableTreeNode loc, Object obj)
    {
        // A null start node yields null instead of being passed to the inherited search.
        if (loc != null)
        {
            return super.find(loc,obj);
        }
        return null;
    }

    public void removeObjectFromTree(Object obj)
    {
        MutableTreeNode node = find(obj);
        // When the event or entity is the only child of its parent, removal moves upward: a sole
        // event removes its entity through recursion, and a sole entity removes its package node
        // instead; for example, removing the last event of Emp removes Emp, and the package too if
        // Emp is its only entity.
        if (node != null && (obj instanceof JboEventObject || obj instanceof JboEntity))
        {
            MutableTreeNode enNode = (MutableTreeNode)node.getParent();
            if ( enNode.getChildCount() == 1 )
            {
                if (obj instanceof JboEventObject)
                {
                    removeObjectFromTree(((DefaultMutableTreeNode)enNode).getUserObject());
                    return;
                }
                else
                {
                    node = enNode;
                }
            }
        }

        if (node != null)
            removeNodeFromTree(node);
    }

    public MutableTreeNode addPublisherObject(JboEventSubscriber evSub)
    {
        JboEntity pub = (JboEntity)evSub.getPub();
        // The publisher node is reused when present, so events from another subscription to the
        // same publisher land under the same node.
        MutableTreeNode node = addPublisherEntity(pub);
        String [] subEvents = evSub.getEventNames();
        for (int i=0; i<subEvents.length; i++)
        {
            // Each subscribed event name is resolved through the publisher's event table before it
            // is added.
            addChild(node,pub.getEvent(subEvents[i]));
        }

        return node;
    }

    public MutableTreeNode addPublisherEntity(JboEntity entity)
    {
        MutableTreeNode node = find(entity);
        if (node == null)
        {
            JboPackage container = entity.getContainer();
            // The package node is created under the root only when it is missing.
            node = find(container);
            if (node == null)
                node = addChild(getRoot(),container);

            node = addChild(node,entity);
        }

        return node;
    }

    /**
     * Adds just the entity node with no children; addPublisherObject adds the events.
     */
    protected MutableTreeNode addEntityDetails(MutableTreeNode newLoc, JboEntity object)
    {
        newLoc = addChild(newLoc, object);
        return newLoc;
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
    public JboEventSubscriber getSelectedSubscriberObject()
    {
        MutableTreeNode newLoc = getSelection();
        JboEntity pub = null;
        if (newLoc != null)
        {
            Object object = ((DefaultMutableTreeNode)newLoc).getUserObject();
            // For an event node, the publishing entity comes from the parent node.
            if (object instanceof JboEntity)
                pub = (JboEntity)object;
             else
             if (object instanceof JboEventObject)
                 pub = (JboEntity)((DefaultMutableTreeNode)newLoc.getParent()).getUserObject();

             if (pub != null)
             {
                 // The subscription map is keyed by the publisher's full name.
                 object = mSubscriber.getSubscriptionInfo().get(pub.getFullName());
                 if (object instanceof JboEventSubscriber)
                     return (JboEventSubscriber)object;
             }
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
                // Qualified as the entity's full name, a dot and then the event text; for example,
                // pkg.Emp with EmpChanged gives pkg.Emp.EmpChanged.
                return en.getFullName() + "." +object.toString();
            }
        }
        return null;
    }

    public void setSelectedObject(Object obj)
    {
        // Only events can be selected, and the selected node is expanded once it is set.
        if (obj instanceof JboEventObject)
        {
            super.setSelectedObject(obj);
            expandNode(getSelection());
        }
    }
    class EOSubsEventTreeCellRenderer extends DtuTreeCellRenderer
    {
        public EOSubsEventTreeCellRenderer(DtuBaseTree aTree)
        {
            super(aTree);
        }

        public void setTextAndIcon(JTree tree, Object value,
            boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
        {
            Object userObject = ((DefaultMutableTreeNode)value).getUserObject();
            // Events get the events icon and a tooltip, the root label gets a folder icon, and
            // everything else uses the inherited rendering.
            if (userObject instanceof JboEventObject)
            {
                setIcon(new ImageIcon(DtuImageLoader.getImage("events.png")));
                setText(userObject.toString());
                setToolTipText(userObject.toString());
            }
            else
            if (userObject instanceof String &&
                ((String)userObject).equals(Res.getString(Res.OBJECTS)))
            {
                setIcon(new ImageIcon(DtuImageLoader.getImage("folder.png")));
                setText((String)userObject);
            }
            else
                super.setTextAndIcon(tree, value,selected,expanded,leaf,row,hasFocus);
        }
    }

}
