/*
 * Shows an application module's data model as a tree of view references, with each view link usage
 * nested under its source reference and the destination reference reached through it. setAppModule
 * and refresh clear the tree and rebuild it through populateTree, which reuses or creates the
 * root, stores the module in it and recursively adds the top-level view references. addViewRef and
 * addViewLink add nodes at the current selection when it matches the link's destination or source
 * view. isRecursive checks the selection's subtree and its ancestors so a reference is not nested
 * inside itself.
 */
package oracle.jbo.dt.ui.main.tree;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;

public class DtuDataModelTree extends DtuJboTree
{
    /**
     * When null, populateTree builds only the root and adds no view references.
     */
    JboAppModule appModule = null;
    /**
     * Super module of appModule at the last rebuild, compared in setAppModule to detect a change
     * in inheritance.
     */
    JboAppModule origSuper = null;

    boolean mPopulated = false;
    public DtuDataModelTree()
    {
        getTree().setCellRenderer(new AMTreeCellRenderer(this));
    }

    public void setAppModule(JboAppModule appMod)
    {
        // repopulate when the module or its super module has changed
        if ( (appMod != appModule) ||
            (appMod != null && appMod.getSuperObjectNoException(appMod) != origSuper) )
        {
            // The order matters: old nodes are cleared and the new module is stored before
            // populateTree reads it, and the root is selected afterwards.
            removeAll();
            appModule = appMod;
			populateTree();
            setSelectedObject(top);
            // Recorded after the rebuild for the next comparison, so calling setAppModule(am)
            // twice with an unchanged super module skips the second rebuild.
            origSuper = (appMod != null) ? (JboAppModule)appMod.getSuperObjectNoException(appMod) : null;
        }
    }

    public void refresh()
    {
        if (appModule != null)
        {
            removeAll();
			populateTree();
            setSelectedObject(top);
        }
    }

    public void refreshCell(Object object)
    {
        // Does nothing without a selection; otherwise the selected node's user object is replaced
        // and the same node is selected again.
        MutableTreeNode tempLoc = getSelection();
        if (tempLoc != null)
        {
            tempLoc.setUserObject(object);
            setSelectedObject((MutableTreeNode)null);
            setSelectedObject(tempLoc);
        }
    }

	protected Comparator createComparator()
	{
		return new DtuDataModelTreeSortedComparator();
	}

    public JboAppModule getAppModule()
    {
        return appModule;
    }

    protected void populateTree()
    {
        // Listeners are attached only once, guarded by bInit, so repeated rebuilds do not register
        // this tree twice.
        if (!bInit)
        {
            tree.addTreeSelectionListener(this);
            tree.addTreeExpansionListener(this);
            tree.addTreeWillExpandListener(this);
            bInit = true;
        }

        // create the root of the tree if needed
        if (top != null)
            top.removeAllChildren();
        else
            addChild(null, Res.getString(Res.OBJECTS));

        if (appModule != null)
        {
            top.setUserObject(appModule);

			mPopulated = false;
            populateObject(top, appModule);
			mPopulated = true;
        }
    }

    // overridden
    protected void populateObject(MutableTreeNode newLoc, JboBaseObject object)
    {
        if (object instanceof JboAppModule)
            addViewRefs(newLoc, (JboAppModule)object);
    }

    // populate only the view references that have no parent view link
    protected void addViewRefs(MutableTreeNode newLoc, JboAppModule am)
    {
        // Both lists are fetched once, and the view link usage list is passed down the recursion
        // to find each reference's child links.
        ArrayList voRefs = am.getExtendedViewReferenceList(false);
        ArrayList vlRefs = am.getExtendedViewLinkUsagesList(false);
        for (int i = 0; i < voRefs.size(); i++)
        {
            JboViewReference vr = (JboViewReference)voRefs.get(i);
            // References that have a parent view link instance are skipped here because the
            // recursion reaches them as link destinations.
            if (vr.getParentViewLinkInstance() == null)
                addViewRefs(newLoc, vr, null, null, vlRefs);
        }
    }

    // populate recursively
    protected void addViewRefs(MutableTreeNode newLoc,
                               JboViewReference master, JboViewLinkUsage masterVLU,
                               HashMap qRefs, ArrayList vlRefs)
    {
        MutableTreeNode tempLoc;
        // At the top level the node holds the reference itself; when nested, it holds the link
        // usage that leads to the reference.
        if (masterVLU == null)
            tempLoc = addChild(newLoc, master);
        else
            tempLoc = addChild(newLoc, masterVLU);

        expandNode(tempLoc);

        // populate all child views
        master.getFullName();
        ArrayList childLinks = master.getExtendedChildViewLinkInstancesList(vlRefs);
        for (int i = 0; i < childLinks.size(); i++)
        {
            JboViewLinkUsage vlu = (JboViewLinkUsage)childLinks.get(i);
            JboViewReference dstRef = vlu.getDstViewRef();
            // Link usages without a destination reference are left out, which ends that branch.
            if (dstRef != null)
                addViewRefs(tempLoc, dstRef, vlu, null, vlRefs);
        }
    }

	public void expandNode(MutableTreeNode loc) {
		super.expandNode(loc);
	}

    public void addViewRef(JboViewReference ref)
    {
        MutableTreeNode tempLoc = null;
        JboViewLinkUsage curViewLinkRef = getSelectedViewLink();
        // if the selected object is a valid ref to query view then add the new ref at the selection
        JboViewLink viewLink;
        // The reference goes under the selected link usage only if the usage is free or already
        // points at ref and the link's destination view is ref's view; for example, selecting a
        // usage to view Emp and adding a reference to view Dept falls through to the root.
        if (curViewLinkRef != null && (curViewLinkRef.getDstViewRef() == null || curViewLinkRef.getDstViewRef() == ref) &&
                (viewLink = curViewLinkRef.getViewLink()) != null &&
                viewLink.getDstView().equals(ref.getView()))
        {
            // A reference not yet in the tree becomes the usage's destination; one that is already
            // present gets a text placeholder node instead, unless nesting it there would recurse.
            if (find(ref) == null)
            {
                curViewLinkRef.setDstViewRef(ref);
                tempLoc = addChild(getSelection(), ref);
            }
            else if (!isRecursive(getSelection(), ref))
                tempLoc = addChild(getSelection(), "Placeholder for " + ref.getName());
        }
        else    // otherwise add new ref at the top
        {
            tempLoc = addChild(top, ref);
        }

        if (tempLoc != null)
            expandNode(tempLoc);

        expandNode(getSelection());
    }

    public boolean isRecursive(Object ref)
    {
        return isRecursive(getSelection(), ref);
    }

    public boolean isRecursive(MutableTreeNode loc, Object ref)
    {
        if (loc == null)
            return false;

        // search all children of the loc
        Object locObj = ((DefaultMutableTreeNode)loc).getUserObject();
        // For each child, a subtree that contains loc's own object or ref counts as recursion.
        int count = loc.getChildCount();
        for (int i=0; i < count; i++)
        {
            MutableTreeNode myLoc = (MutableTreeNode)loc.getChildAt(i);

            // check for a self reference
            MutableTreeNode newLoc = find(myLoc, locObj);

            // if the object already exists in any of the child objects, a recursion is detected
            if (newLoc != null)
                return true;

            // recursive search check
            newLoc = find(myLoc, ref);
            if (newLoc != null)
                return true;
        }

        // lastly, the ref must not appear in the parent branches
        TreeNode node = ((DefaultMutableTreeNode)loc).getParent();
        // Walks up at most 100 ancestors and compares by identity, so ref being any ancestor's
        // user object counts as recursion.
        for (int limit=100; (node != null) && (limit-- > 0); node = node.getParent())
        {
            if (ref == ((DefaultMutableTreeNode)node).getUserObject())
                return true;
        }
        return false;
    }

    public void addViewLink(JboViewLinkUsage ref)
    {
        if (find(ref) == null)
        {
            JboView srcView = ref.getSrcView();
            JboViewReference srcViewRef = getSelectedViewRef();
            // If no view reference is selected, the destination reference of a selected link usage
            // serves as the source.
            if (srcViewRef == null)
            {
                JboViewLinkUsage srcQARef = getSelectedViewLink();
                if (srcQARef != null)
                    srcViewRef = srcQARef.getDstViewRef();
            }
            // The link is attached only when its source view matches the chosen reference's view,
            // and the usage's source reference is set before its node is added.
            if (srcViewRef != null && srcView.equals(srcViewRef.getView()))
            {
                ref.setSrcViewRef(srcViewRef);
                MutableTreeNode tempLoc = addChild(getSelection(), ref);
                expandNode(tempLoc);
            }
        }
    }

    public JboViewLinkUsage getSelectedViewLink()
    {
        MutableTreeNode newLoc = getSelection();
        if (newLoc != null)
        {
            Object object = ((DefaultMutableTreeNode)newLoc).getUserObject();
            if (object instanceof JboViewLinkUsage)
                return (JboViewLinkUsage)object;
        }
        return null;
    }

    public JboViewReference getSelectedViewRef()
    {
        MutableTreeNode newLoc = getSelection();
        if (newLoc != null)
        {
            Object object = ((DefaultMutableTreeNode)newLoc).getUserObject();
            if (object instanceof JboViewReference)
                return (JboViewReference)object;
        }
        return null;
    }

    /**
     * Only view references and link usages are selected; any other object leaves the selection
     * unchanged.
     */
    public void setSelectedObject(JboNamedObject jbo)
    {
        if (jbo instanceof JboViewReference)
            super.setSelectedObject(jbo);
        else if (jbo instanceof JboViewLinkUsage)
            super.setSelectedObject(jbo);
    }

    //displays all the repository packages
    protected boolean isPackageContainerOnly()
    {
        return true;
    }

    protected void containerNodeChildManagement(MutableTreeNode parent,
                                                MutableTreeNode newLoc,
                                                Object object)
    { }//overridden

	/**
	 * Expands every child but recurses only through view reference and link usage nodes, so
	 * placeholder text nodes are expanded and not descended into.
	 */
	protected void expandChildNodes(MutableTreeNode parent) {
        int count = parent.getChildCount();
        for (int i=0; i < count; i++)
		{
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)parent.getChildAt(i);
			expandNode(node);
			Object object = node.getUserObject();
			if (object instanceof JboViewReference || 
				object instanceof JboViewLinkUsage) 
			{
				expandChildNodes(node);
			}
		}
	}
}
