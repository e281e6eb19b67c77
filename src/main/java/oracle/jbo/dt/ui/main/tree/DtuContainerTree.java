/*
 * Restricts the inherited object tree to packages: only JboPackage objects pass the filter, the
 * child-management and load hooks do nothing, and both the selection getter and setter ignore
 * anything that is not a package.
 */
package oracle.jbo.dt.ui.main.tree;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;

public class DtuContainerTree extends DtuJboTree
{
    public DtuContainerTree()
    {
    }

    protected boolean isObjectAllowed(JboBaseObject object)
    {
        return (object instanceof JboPackage);
    }

    protected void containerNodeChildManagement(MutableTreeNode parent,
                                                MutableTreeNode newLoc,
                                                Object object)
    { }     //overridden

    protected void checkObjectForLoad(Object object) { }    //overridden

    public JboPackage getSelectedContainer()
    {
        // Returns null when nothing is selected or when the selected node holds anything other
        // than a package.
        MutableTreeNode newLoc = getSelection();
        if (newLoc != null)
        {
            Object object = ((DefaultMutableTreeNode)newLoc).getUserObject();
            if (object instanceof JboPackage)
                return (JboPackage)object;
        }
        return null;
    }

    public void setSelectedObject(Object jbo)
    {
        if (jbo instanceof JboPackage)
            super.setSelectedObject(jbo);
    }
}
