/*
 * Builds and queries a Swing tree that mirrors a view criteria structure. setViewCriteria rebuilds
 * the tree only when the criteria object changes. populateTree then creates the model and fills it
 * through three populateContainerChildren overloads, which recurse through criteria, rows, items,
 * nested criteria and resolved usages. The other methods walk upward from the selected node to
 * find the enclosing row or criteria, or to test whether the selection lies under a usage or a
 * view link item. Usages are resolved against the top-level viewCriteria's view, so that field
 * must be set before those lookups run.
 */
package oracle.jbo.dt.ui.view;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.objects.JboViewCriteriaItem;
import oracle.jbo.dt.objects.JboViewCriteriaItemCompound;
import oracle.jbo.dt.objects.JboViewCriteriaRow;
import oracle.jbo.dt.objects.JboViewCriteriaUsage;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;

/**
 * VO ViewCriteria navigable tree
 */
public class VOViewCriteriaTree extends DtuBaseTree {

	protected JboViewCriteria viewCriteria; // ViewCriteria shown in Tree
	/**
	 * Set to true by the first populateTree call.
	 */
	protected boolean bInit = false;

	public VOViewCriteriaTree() {
		super();
		mCellRenderer = new VOViewCriteriaTreeCellRenderer(this);
		getTree().setCellRenderer(mCellRenderer);
	}

	public void setViewCriteria(JboViewCriteria vcr) {

		// Rebuilds when a different object is passed, or when null is passed and no root exists
		// yet; passing null twice creates the placeholder root once, and passing the current
		// criteria again changes nothing.
		if (viewCriteria != vcr || (vcr == null && top == null)) {
			removeAll();
			viewCriteria = vcr;
			populateTree();
		}
	}

	protected void populateTree() {
		if (!bInit) bInit = true;
		// Any existing tree is cleared first so a rebuild starts from an empty root.
		if (top != null) {
			removeAll();
		}

		if (viewCriteria != null) {
			// Children are added under the root before the model is installed on the tree and all
			// nodes are expanded.
			createTreeModel(viewCriteria);
			populateContainerChildren(top, viewCriteria);
			setTreeModel();
			expandAllNodes();
		} else if (top == null) { // create Base, empty tree
			// With no criteria, a placeholder root with a single-space label gives the tree
			// something to show.
			createTreeModel(" ");
			setTreeModel();
		}
	}

	/**
	 * populateContainerChildren - recurse through the tree of children
	 */
	protected void populateContainerChildren(MutableTreeNode newLoc, JboViewCriteria viewC) {
		// Children may be rows, nested criteria or usages; null entries and any other types are
		// skipped.
		ArrayList vcChildren = viewC.getChildren();
		MutableTreeNode parentNode = newLoc;

		for (int i = 0; i < vcChildren.size(); i++) {
			Object vcr = vcChildren.get(i);
			if (vcr == null) continue;
			if (vcr instanceof JboViewCriteriaRow) {
				MutableTreeNode rowNode = addChild(newLoc, vcr);
				populateContainerChildren(rowNode, (JboViewCriteriaRow)vcr);
			} else if (vcr instanceof JboViewCriteria) {
				MutableTreeNode vcNode = addChild(newLoc, vcr);
				populateContainerChildren(vcNode, (JboViewCriteria)vcr);
			} else if (vcr instanceof JboViewCriteriaUsage) {
				// The usage node is added even when its reference does not resolve, in which case
				// it stays a leaf.
				MutableTreeNode vcNode = addChild(newLoc, vcr);
				JboViewCriteria vcx = (JboViewCriteria)((JboViewCriteriaUsage)vcr).getReferencedObject(viewC.getView());
				if (vcx != null) populateContainerChildren(vcNode, vcx);
			}
		}
	}

	protected void populateContainerChildren(MutableTreeNode newLoc, JboViewCriteriaRow vcr) {
		ArrayList critList = vcr.getViewCriteriaItemList();
		MutableTreeNode parentNode = newLoc;
		// index counts items across the whole row, including members flattened out of compound
		// items. For item A followed by compound [B, C], the indices are 0, 1, 2, so only A gets
		// no conjunction.
		int index = 0;

		for (int i = 0; i < critList.size(); i++) {
			Object vcron = critList.get(i);
			if (vcron == null) continue;

			if (vcron instanceof JboViewCriteriaItemCompound) {
				ArrayList vals = ((JboViewCriteriaItemCompound)vcron).getItemList();
				for (int j = 0; j < vals.size(); j++) {
					// Compound items get no node of their own; their members go directly under the
					// row node.
					JboViewCriteriaItem it = (JboViewCriteriaItem)vals.get(j);
					populateContainerChildren(newLoc, vcr, it, index++);
				}
			} else if (vcron instanceof JboViewCriteriaItem) {
				populateContainerChildren(newLoc, vcr, (JboViewCriteriaItem)vcron, index++);
			}
		}
	}

	protected void populateContainerChildren(MutableTreeNode newLoc, JboViewCriteriaRow vcr, JboViewCriteriaItem item,
	                                         int index) {
		// The first item in a row records a null operator, and each later item records its own
		// conjunction.
		String treeOpString = (index == 0) ? null : item.getConjunction();
		item.addTreeOperatorString(treeOpString);
		MutableTreeNode itemNode = addChild(newLoc, item);
		// A directly nested criteria wins over a nested usage; either one is placed under the
		// item's node.
		if (item.getNested() != null) {
			JboViewCriteria vc = item.getNested();
			MutableTreeNode vcNode = addChild(itemNode, vc);
			populateContainerChildren(vcNode, vc);
		} else if (item.getNestedUsage() != null) {
			JboViewCriteria vc =
				(JboViewCriteria)item.getNestedUsage().getReferencedObject(viewCriteria.getView()); // internal usage
			// Unlike usages found among criteria children, this usage node is added only when its
			// reference resolves.
			if (vc != null) { //valid view usage with viewcriteria subschema
				MutableTreeNode vcNode = addChild(itemNode, item.getNestedUsage());
				populateContainerChildren(vcNode, vc);
			}
		}
	}

	/**
	 * Returns the selected row or its nearest row ancestor, or null when nothing is selected or no
	 * row encloses the selection.
	 */
	protected JboViewCriteriaRow getSelectedCriteriaRow() {
		Object selObj = getSelectedUserObject();
		if (selObj != null) {
			// Row selected
			if (selObj instanceof JboViewCriteriaRow)
				return (JboViewCriteriaRow)selObj;

			// Look for previous parent node that is a Row
			DefaultMutableTreeNode sel = (DefaultMutableTreeNode)getSelection();
			return getParentCriteriaRow(sel);
		}
		return null;
	}

	protected JboViewCriteriaRow getParentCriteriaRow(DefaultMutableTreeNode node) {
		DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)node.getParent();
		while (parentNode != null) {
			Object parentObj = parentNode.getUserObject();
			if (parentObj instanceof JboViewCriteriaRow) {
				return (JboViewCriteriaRow)parentObj;
			}
			parentNode = (DefaultMutableTreeNode)parentNode.getParent();
		}
		return null;
	}

	/**
	 * Unlike the row lookup, this falls back to the top-level viewCriteria, so it returns non-null
	 * whenever a criteria is set.
	 */
	protected JboViewCriteria getSelectedCriteria() {
		Object selObj = getSelectedUserObject();
		if (selObj != null) {
			// ViewCriteria selected
			if (selObj instanceof JboViewCriteria)
				return (JboViewCriteria)selObj;

			// Look for previous parent node that is a ViewCriteria
			DefaultMutableTreeNode sel = (DefaultMutableTreeNode)getSelection();
			JboViewCriteria vcr = getParentCriteria(sel);
			if (vcr != null) return vcr;
		}

		return viewCriteria;
	}

	protected JboViewCriteria getSelectedParentCriteria() {
		MutableTreeNode sel = getSelection();
		if (sel != null) {
			return getParentCriteria((DefaultMutableTreeNode)sel);
		}
		return null;
	}

	/**
	 * The walk starts at the parent, so the node itself is never returned. It stops at the first
	 * criteria, at the first usage (whose resolved target may be null), or at an item with a
	 * nested criteria or nested usage. Items without either are passed over.
	 */
	protected JboViewCriteria getParentCriteria(DefaultMutableTreeNode node) {
		DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)node.getParent();
		while (parentNode != null) {
			Object parentObj = parentNode.getUserObject();
			if (parentObj instanceof JboViewCriteria) {
				return (JboViewCriteria)parentObj;
			} else if (parentObj instanceof JboViewCriteriaUsage) {
				return (JboViewCriteria)((JboViewCriteriaUsage)parentObj).getReferencedObject(viewCriteria.getView());
			} else if (parentObj instanceof JboViewCriteriaItem) { // nested ViewCriteria
				JboViewCriteriaItem item = (JboViewCriteriaItem)parentObj;
				if (item.getNested() != null) {
					return item.getNested();
				} else if (item.getNestedUsage() != null) { // internal usage
					return (JboViewCriteria)item.getNestedUsage().getReferencedObject(viewCriteria.getView());
				}
			}
			parentNode = (DefaultMutableTreeNode)parentNode.getParent();
		}
		return null;
	}

	protected boolean isSelectionCriteriaUsage() {
		MutableTreeNode sel = getSelection();
		return isNodeCriteriaUsage(sel);
	}

	/**
	 * Checks the node itself and every ancestor; returns false for a null node.
	 */
	protected boolean isNodeCriteriaUsage(MutableTreeNode sel) {
		int i = 0;
		while (sel != null) {
			Object obj = ((DefaultMutableTreeNode)sel).getUserObject();
			if (obj != null && obj instanceof JboViewCriteriaUsage) {
				return true;
			}
			sel = (DefaultMutableTreeNode)sel.getParent();
			i++;
		}
		return false;
	}

	protected boolean isSelectionInsideCriteriaUsage() {
		MutableTreeNode sel = getSelection();
		return isNodeInsideCriteriaUsage(sel);
	}

	protected boolean isNodeInsideCriteriaUsage(MutableTreeNode sel) {
		if (sel == null)
			return false;
		// Starting from the parent means a usage node is not inside itself, while its descendants
		// are.
		return isNodeCriteriaUsage((MutableTreeNode)sel.getParent());
	}

	protected boolean isSelectionViewLink() {
		MutableTreeNode sel = getSelection();
		return isNodeViewLink(sel);
	}

	/**
	 * True when the node or any ancestor is an item whose view attribute is a JboViewLinkEnd.
	 */
	protected boolean isNodeViewLink(MutableTreeNode sel) {
		int i = 0;
		while (sel != null) {
			Object obj = ((DefaultMutableTreeNode)sel).getUserObject();
			if (obj != null && obj instanceof JboViewCriteriaItem) {
				JboViewCriteriaItem item = (JboViewCriteriaItem)obj;
				JboNamedObject attr = item.getViewAttr();
				if (attr != null && attr instanceof JboViewLinkEnd) {
					return true;
				}
			}
			sel = (DefaultMutableTreeNode)sel.getParent();
			i++;
		}
		return false;
	}

}
