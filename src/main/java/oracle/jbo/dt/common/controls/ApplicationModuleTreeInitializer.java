/*
 * Puts an already populated application module node into the tree and then expands it. In replace
 * mode the node goes under a new placeholder root, and a new model is installed. In append mode
 * the node is inserted through the existing model as the last child of the root. Expansion then
 * covers either every row or only the path down to the new node.
 */
package oracle.jbo.dt.common.controls;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/** A class to set the model of the tree from the AM node.
 */
class ApplicationModuleTreeInitializer extends Thread {
    ApplicationModuleTree _tree;
    DefaultMutableTreeNode _amNode;
    boolean _appendMode;

    public ApplicationModuleTreeInitializer(ApplicationModuleTree tree,
                                            DefaultMutableTreeNode amNode, boolean appendMode) {
        _tree = tree;
        _amNode = amNode;
        _appendMode = appendMode;
    }

    public void run() {
        DefaultTreeModel treeModel = (DefaultTreeModel) _tree.getModel();

        if (!_appendMode) {
            DefaultMutableTreeNode dummyNode = new DefaultMutableTreeNode("not shown");

            dummyNode.add(_amNode);

            // With asksAllowsChildren false, a node counts as a leaf because it has no children,
            // not because of its allowsChildren flag.
            treeModel = new DefaultTreeModel(dummyNode, false);
            _tree.setModel(treeModel);
        } else {
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) treeModel.getRoot();

            // insertNodeInto fires the model's insertion event, so the view updates; adding
            // straight to root would not notify it.
            treeModel.insertNodeInto(_amNode, root, root.getChildCount());
        }
        
        if(_tree.getExpandAllNodes())
        {
            // getRowCount is read again on each pass because expanding a row adds the rows below
            // it. For example, expanding row 0 shows its children at rows 1 to n, and the loop
            // reaches and expands them later.
            for(int i = 0; i < _tree.getRowCount(); i++)
                _tree.expandPath(_tree.getPathForRow(i));
        }
        else
        {
            TreeNode[] expandNodes = treeModel.getPathToRoot(_amNode);
            TreePath expandPath = new TreePath(expandNodes);
            
            if(expandPath != null)
                _tree.expandPath(expandPath);
        }
    }
}
