/*
 * Swing tree of view accessors in which each accessor node has a child node for every attribute of
 * its view. Both accessor lists taken from the superclass are sorted before use. Selection helpers
 * map between tree nodes and accessor or attribute objects, and depend on attributes sitting
 * directly under their accessor node.
 */
package oracle.jbo.dt.ui.view;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.ui.main.tree.DtuViewAccessorTree;

public class ViewAccessorTree extends DtuViewAccessorTree {
    public ViewAccessorTree(JboObject owner) {

        super(owner);
    }

    /**
     * Adds the accessor node first, so attribute nodes can be attached beneath it.
     */
    protected void populateObject(MutableTreeNode node,JboViewAccessor va) {
        MutableTreeNode nodeAccessor = this.addChild(node,va);
        populateAttributes(nodeAccessor,va);
    }

    protected void populateAttributes(MutableTreeNode node,JboViewAccessor accessor) {
        if (accessor != null && accessor.getView() != null)
        {
            ArrayList attrs = accessor.getView().getExtendedAttributesList();
            // The null check is inside the loop condition, so a null attribute list adds no
            // children.
            for (int i=0;null != attrs && i<attrs.size();i++) {
                this.addChild(node,attrs.get(i));
            }
        }
    }

    /**
     * Finds the accessor's node and then that attribute's node under it. Nothing is selected when
     * the owner has no accessor by that name or the accessor has no view.
     */
    public void selectAttribute(String vaName,String attrName) {
        JboViewAccessor va = this.mViewAccessorOwner.findViewAccessorByName(vaName);
        if (va != null && va.getView() != null) {
          this.setSelectedNode(find(find(va),va.getView().findAttributeByName(attrName)));
        }
    }

    /**
     * Returns null when nothing is selected or when the selected node holds anything other than a
     * JboAttribute, such as an accessor.
     */
    public JboAttribute getSelectedAttribute() {
		MutableTreeNode newLoc = getSelection();
        if (newLoc != null)
        {
            Object object = ((DefaultMutableTreeNode)newLoc).getUserObject();
            if (object instanceof JboAttribute)
                return (JboAttribute)object;
        }

    	return null;
    }

    public JboViewAccessor getViewAccessorBySelectedAttribute()
    {
        // The cast holds because populateAttributes places attribute nodes directly under their
        // accessor node.
        if (getSelectedAttribute() != null)
            return (JboViewAccessor)getSelectedUserObjectParent();
    	return null;
    }

    // Sort the list
    protected List getEntityViewAccessorList(JboView view) {
        return sortList(super.getEntityViewAccessorList(view));
    }

    protected List getViewAccessorList(JboObject object) {
        return sortList(super.getViewAccessorList(object));
    }

    /**
     * Sorts a copy by the elements' natural ordering, which requires them to be Comparable. The
     * result is a fixed-size list backed by that copy, so the superclass's list is not changed.
     */
    private List sortList(List list) {
        Object[] array = list.toArray();
        Arrays.sort(array);
        return Arrays.asList(array);
    }
}
