/*
 * Draws view criteria tree nodes with the base renderer's text and icon, then sets each node's
 * tooltip to its object type name when the user object is a JboNamedObject.
 */
package oracle.jbo.dt.ui.view;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.tree.DtuTreeCellRenderer;

/**
 * TreeCellRenderer for VOViewCriteriaTree
 */
public class VOViewCriteriaTreeCellRenderer extends DtuTreeCellRenderer {
	public VOViewCriteriaTreeCellRenderer(VOViewCriteriaTree aTree) {
		super(aTree);
	}

	public void setTextAndIcon(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row,
	                           boolean hasFocus) {
		super.setTextAndIcon(tree, value, selected, expanded, leaf, row, hasFocus);
		Object userObject = ((DefaultMutableTreeNode)value).getUserObject();
		// Other user objects keep whatever tooltip the base call left.
		if (userObject instanceof JboNamedObject) {
			setToolTipText(((JboNamedObject)userObject).getObjectTypeName());
		}
	}

}
