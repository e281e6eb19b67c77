package oracle.jbo.dt.ui.main.controls;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.javatools.ui.search.SearchEvent;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.main.tree.DtuTreeCellRenderer;

/**
 * Extends DtcSearchField to search within the tree.
 */
public class DtcTreeSearchField extends DtcSearchField implements TreeSelectionListener {
    /**
     * Null when built without a tree; then no selection listener is registered and every search
     * does nothing beyond the base class.
     */
    DtuBaseTree mDtcTree = null;

    public DtcTreeSearchField(DtuBaseTree tree) {
        mDtcTree = tree;
        if (mDtcTree != null) {
            mDtcTree.getTree().getSelectionModel().addTreeSelectionListener(this);
        }
    }

    @Override
    public void searchPerformed(SearchEvent e) {

        // The base class handles the event first; the empty and clear cases below return only
        // after that.
        super.searchPerformed(e);

        // figure out what the user typed
        String searchText = e.getSearchText().toLowerCase();

        // if the SearchEvent came because the user clicked on the Clear button,
        // or if the search field is empty, bail out now
        if (e.isFromClear() || searchText == null || (searchText.length() == 0))
            return; // nothing to do here

        if (mDtcTree != null) {
            // figure out where in the list the user wants to start searching
            TreePath[] path = mDtcTree.getTree().getSelectionPaths();
            TreePath selObject = null;

            // as a special case, if the search was performed as a result of a keypress,
            // first iterate over all selected items and see if any matches the searchText
            // and if so, skip further filtering
            if (e.isTriggeredByKeypress() && path != null && path.length > 0) {
                // On a keypress, keep an already selected node that still matches, so typing more
                // letters narrows on it instead of jumping to the next match.
                for (int i = 0; i < path.length; i++) {
                    if (attrMatchesSearchText(path[i], searchText)) {
                        selObject = path[i];
                        break;
                    }
                }
            }

            if (selObject == null) {
                // All paths in depth-first preorder, root first, including nodes under collapsed
                // parents (expanded is false).
                ArrayList<TreePath> treePaths = getPaths(mDtcTree.getTree(), false);

                // in all cases, we search from after the first item in path
                int startIndex = 0;
                if (path != null && path.length > 0) {
                    // indexOf relies on TreePath equality; a selection not found in the list makes
                    // the search start from index 0.
                    int idx = treePaths.indexOf(path[0]);
                    startIndex = idx >= 0 ? idx : 0;
                }
                if (e.getDirection() == SearchEvent.Direction.FORWARD) {
                    // Forward scans startIndex+1 to the end, then wraps over 0..startIndex, so the
                    // current node is checked last. With 10 paths and start 4: 5..9, then 0..4.
                    selObject = forwardTreePathSearch(treePaths, searchText, startIndex, treePaths.size() - 1);
                    if (selObject == null) {
                        // User did not find the pattern in the forward search, so wrap around
                        selObject = forwardTreePathSearch(treePaths, searchText, -1, startIndex);
                    }
                } else if (e.getDirection() == SearchEvent.Direction.BACKWARD) {
                    // Backward scans startIndex-1 down to 0, then wraps from the last index down
                    // to startIndex. With 10 paths and start 4: 3..0, then 9..4.
                    selObject = reverseTreePathSearch(treePaths, searchText, startIndex, 0);
                    if (selObject == null) {
                        // User did not find the pattern in the backward search, so wrap around
                        selObject = reverseTreePathSearch(treePaths, searchText, treePaths.size(), startIndex);
                    }
                }
            }

            try {
                // Marks the selection changes below as search-driven. The flag is static, so it is
                // shared by every instance, and finally clears it even if selecting throws.
                bInSearchSelect = true;

                if (selObject != null) {
                    // select the new object in main window and scroll selection into view
                    // using setSelectionPath(), then scrollPathToVisible()
                    if (path != null && path.length == 1 && path[0] == selObject) {
                        // selected object is same as previous one, so don't re-select it
                    } else {
                        JTree tree = mDtcTree.getTree();
                        // Replaces the current selection with the matched path.
                        tree.setSelectionPath(selObject);
                        tree.scrollPathToVisible(selObject);
                    }
                } else {
                    // if we get to this point, that means there's no tree node
                    // matching the pattern that the user typed, so we clear the tree selection
                    TreePath[] paths = mDtcTree.getTree().getSelectionPaths();
                    mDtcTree.getTree().removeSelectionPaths(paths);
                }
            } finally {
                bInSearchSelect = false;
            }
        }
    }

    /**
     * Collects every path under the model root in preorder; with expanded true, only visible paths
     * are kept.
     */
    protected ArrayList<TreePath> getPaths(JTree tree, boolean expanded) {
        TreeNode root = (TreeNode) tree.getModel().getRoot();
        ArrayList<TreePath> list = new ArrayList<TreePath>();
        getPaths(tree, new TreePath(root), expanded, list);
        return list;
    }

    protected void getPaths(JTree tree, TreePath parent, boolean expanded, ArrayList<TreePath> list) {
        // A hidden node prunes its whole subtree, because its descendants cannot be visible
        // either.
        if (expanded && !tree.isVisible(parent))
            return;
        list.add(parent);

        TreeNode node = (TreeNode) parent.getLastPathComponent();
        if (node.getChildCount() < 0)
            return;

        Enumeration e = node.children();
        while (e.hasMoreElements()) {
            TreeNode n = (TreeNode) e.nextElement();
            TreePath path = parent.pathByAddingChild(n);
            getPaths(tree, path, expanded, list);
        }
    }

    /**
     * Case-insensitive prefix match. Only the name is lower-cased, so searchText must already be
     * lower case. For example, "emp" matches "EmpView" but "view" does not.
     */
    protected boolean attrMatchesSearchText(JboNamedObject namedObj, String searchText) {
        String name = namedObj.getName().toLowerCase();
        return (name.indexOf(searchText) == 0) ? true : false;
    }

    /**
     * Case-insensitive substring match on the text the renderer would display, with toString() as
     * the fallback. Nodes must be DefaultMutableTreeNode and the renderer a DtuTreeCellRenderer,
     * or the casts throw.
     */
    protected boolean attrMatchesSearchText(TreePath path, String searchText) {
        String name = null;
        JTree tree = mDtcTree.getTree();
        DefaultMutableTreeNode last = (DefaultMutableTreeNode) path.getLastPathComponent();
        DtuTreeCellRenderer cellRenderer = (DtuTreeCellRenderer) tree.getCellRenderer();

        // Rendered as unselected and unfocused, so the matched text does not depend on the current
        // selection.
        Component cellRendererComponent =
            cellRenderer.getTreeCellRendererComponent(tree, last, false, tree.isExpanded(path), last.isLeaf(),
                                                      tree.getRowForPath(path), false);
        if (cellRendererComponent != null) {
            name = cellRendererComponent.getAccessibleContext().getAccessibleName();
        } else {
            name = last.toString();
        }
        return name.toUpperCase().contains(searchText.toUpperCase()) ? true : false;
    }

    /**
     * Searches the specified list, starting after the given start index, and going
     * forward to the stop index (inclusive) for an item whose name starts with the given searchText.
     *
     * @param namedObjects list of objects to be searched
     * @param searchText pattern to be searched
     * @param startIndex index after which the search starts
     * @param stopIndex last index to be searched
     *
     * @return the first matching object, or null if no match was found
     */
    protected JboNamedObject forwardSearch(ArrayList namedObjects, String searchText, int startIndex, int stopIndex) {
        JboNamedObject selNamedObj = null;
        // A startIndex of -1 starts at element 0. stopIndex must be below the list size. Elements
        // that are not JboNamedObject are skipped.
        for (int i = startIndex + 1; i <= stopIndex; i++) {
            Object object = namedObjects.get(i);
            if (object instanceof JboNamedObject) {
                JboNamedObject namedObj = (JboNamedObject) object;
                if (attrMatchesSearchText(namedObj, searchText)) {
                    selNamedObj = namedObj;
                    break;
                }
            }
        }
        return selNamedObj;
    }

    protected TreePath forwardTreePathSearch(ArrayList<TreePath> treePaths, String searchText, int startIndex,
                                             int stopIndex) {
        TreePath selPath = null;
        // A startIndex of -1 starts at element 0; stopIndex must be below treePaths.size().
        for (int i = startIndex + 1; i <= stopIndex; i++) {
            TreePath object = treePaths.get(i);
            if (attrMatchesSearchText(object, searchText)) {
                selPath = object;
                break;
            }
        }
        return selPath;
    }

    /**
     * Searches the specified list, starting before the given start index, and going
     * backward to the stop index (inclusive) for an item whose name starts with the given searchText.
     *
     * @param namedObjects list of objects to be searched
     * @param searchText pattern to be searched
     * @param startIndex index before which the search starts
     * @param stopIndex last index to be searched
     *
     * @return the first matching object, or null if no match was found
     */
    protected JboNamedObject reverseSearch(ArrayList namedObjects, String searchText, int startIndex, int stopIndex) {
        JboNamedObject selNamedObj = null;
        // A startIndex equal to the list size starts at the last element; stopIndex must be 0 or
        // more.
        for (int i = startIndex - 1; i >= stopIndex; i--) {
            Object object = namedObjects.get(i);
            if (object instanceof JboNamedObject) {
                JboNamedObject namedObj = (JboNamedObject) object;
                if (attrMatchesSearchText(namedObj, searchText)) {
                    selNamedObj = namedObj;
                    break;
                }
            }
        }
        return selNamedObj;
    }

    protected TreePath reverseTreePathSearch(ArrayList<TreePath> treePaths, String searchText, int startIndex,
                                             int stopIndex) {
        TreePath selPath = null;
        // A startIndex of treePaths.size() starts at the last path; stopIndex must be 0 or more.
        for (int i = startIndex - 1; i >= stopIndex; i--) {
            TreePath object = treePaths.get(i);
            if (attrMatchesSearchText(object, searchText)) {
                selPath = object;
                break;
            }
        }
        return selPath;
    }

    private static boolean bInSearchSelect = false;

    @Override
    public void valueChanged(TreeSelectionEvent e) {
        if (!bInSearchSelect) {
        }
    }

    /**
     * Lets other code mark its own selection changes as search-driven; this affects all instances.
     */
    public static void setInSearchSelect(boolean bInSearchSelect) {
        DtcTreeSearchField.bInSearchSelect = bInSearchSelect;
    }

    public static boolean isInSearchSelect() {
        return bInSearchSelect;
    }
}
