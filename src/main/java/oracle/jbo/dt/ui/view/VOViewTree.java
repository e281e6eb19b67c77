/*
 * Shows a view object's attributes in a base tree built on a caller-supplied model, with a shared
 * icon renderer. The tree allows discontiguous multi-selection, and selection listeners are
 * registered directly on the underlying JTree.
 */
package oracle.jbo.dt.ui.view;

import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.main.tree.DtuTreeCellRenderer;

/**
 * VO view entity tree
 */
public class VOViewTree extends DtuBaseTree {
	// ==========================================================================

	static final int OFFSET = 16;

	VOAttributesPanel attrPanel = null;
	JboView vo = null;

	// --==-==--===-=--=-=--=-=--===-
	// METH: VOViewTree
	// DESC: Class Constructor
	// --==-==--===-=--=-=--=-=--===-
	public VOViewTree(JboView mvo, VOAttributesPanel panel, DefaultTreeModel aTreeModel) {

		super();
		attrPanel = panel;
		// vo must be assigned before setTreeModel, which passes it to the base class with the
		// model.
		vo = mvo;

		setTreeModel(aTreeModel);
		// Set Icons to be shown in tree
		getTree().setCellRenderer(new DtuTreeCellRenderer(this));
		// Lets users select several unrelated nodes at once.
		getTree().getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
	}
	
	public void setTreeModel(DefaultTreeModel aTreeModel) {
		setTreeModel(vo, aTreeModel);
	}
	
	public void addTreeSelectionListener(TreeSelectionListener listener) {
		getTree().addTreeSelectionListener(listener);
	}
	
	public void removeTreeSelectionListener(TreeSelectionListener listener) {
		getTree().removeTreeSelectionListener(listener);
	}

}
