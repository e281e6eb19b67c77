/*
 * Extends the entity tree so that each displayable entity that is not a business logic unit gets
 * its attributes as child nodes, and lets callers select an attribute through its entity. Lookup
 * first finds the entity node under the root and then the attribute node under that entity,
 * falling back to comparing full names when the inherited search finds nothing.
 */
package oracle.jbo.dt.ui.main.tree;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;

public class DtuEntityAttrTree extends DtuEntityTree
{
    protected MutableTreeNode addEntityDetails(MutableTreeNode newLoc, JboEntity object)
    {
        if (object.isDisplayable() && !object.isBusLogicUnit())
        {
            // The entity node is filled with its attributes before it is inserted into the model,
            // and it is then appended after newLoc's existing children.
            MutableTreeNode loc = createTreeNode(object);
            ArrayList attrs = object.getExtendedAttributesList(false);
            for (int i = 0; i < attrs.size(); i++)
            {
                addChild(loc, (JboAttribute) attrs.get(i));
            }

            int newIndex = model.getChildCount(newLoc);
            model.insertNodeInto(loc, newLoc, newIndex);
            containerNodeChildManagement(newLoc, loc, object);
        }
        // Returns the parent rather than the new entity node; skipped entities add nothing.
        return newLoc;
    }

    public JboAttribute getSelectedAttribute()
    {
        MutableTreeNode newLoc = getSelection();
        if (newLoc != null)
        {
            Object object = ((DefaultMutableTreeNode)newLoc).getUserObject();
            if (object instanceof JboAttribute)
                return (JboAttribute)object;
        }
        return null;
    }


// The parent entity of an attribute is selectable too.
//  This is useful in order to set this object's attribute as selected.
    public void setSelectedObject(Object obj)
    {
        if (obj instanceof JboAttribute || obj instanceof JboEntity)
            super.setSelectedObject(obj);
    }

    public void setSelectedAttribute(JboEntity eo, JboAttribute attr)
    {
        MutableTreeNode loc = null;
        // If either argument is null, the selection is set to null.
        if (eo != null && attr != null)
        {
            loc = find(eo, attr);
        }

        setSelectedNode(loc);
    }

    protected MutableTreeNode find(JboEntity eo, JboAttribute attr)
    {
        MutableTreeNode newLoc = null;
        if (top != null)
        {
            MutableTreeNode eoLoc = find(top, eo);
            if (eoLoc != null)
            {
                newLoc = find(eoLoc, attr);
            }
        }
        return newLoc;
    }

    protected MutableTreeNode find(MutableTreeNode loc, Object obj)
    {
        MutableTreeNode newLoc = super.find(loc, obj);
        if (newLoc == null)
        {
            // Check if the name of the object being searched is the same as the one
            // at the current parent node
            // If so return this node
            Object userObj = ((DefaultMutableTreeNode)loc).getUserObject();
            if (obj instanceof JboNamedObject &&
                userObj != null && userObj instanceof JboNamedObject)
            {
                // The name check is made only against loc itself, so an object whose full name
                // equals the full name of loc's user object yields loc even when it is a different
                // instance.
                if (((JboNamedObject)userObj).getFullName().equals(((JboNamedObject)obj).getFullName()))
                    return loc;
            }
        }
        return newLoc;
    }
}
