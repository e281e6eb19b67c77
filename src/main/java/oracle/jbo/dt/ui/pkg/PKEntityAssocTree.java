/*
 * Entity tree that adds association objects as plain children of the node, while every other
 * object type is populated through the base tree's path.
 */
package oracle.jbo.dt.ui.pkg;

import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.tree.DtuEntityTree;

class PKEntityAssocTree extends DtuEntityTree
{
    public PKEntityAssocTree()
    {
    }
    protected void populateObject(MutableTreeNode newLoc, JboBaseObject object)
    {
        if (object instanceof JboAssociation)
            addChild(newLoc, object);
        else
            super.populateObject(newLoc, object);
    }
}
