// Stand-in for the host IDE's asset editor tree: a JTree whose nodes hold annotation entries, built and expanded by the editor.
package oracle.jdevimpl.oereditor;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

public class AnnotationTreePane extends JScrollPane
{
  private final JTree _tree = new JTree((DefaultTreeModel) null);
  private DefaultTreeModel _model;

  public AnnotationTreePane()
  {
    setViewportView(_tree);
  }

  public JTree getTree()
  {
    return _tree;
  }

  public DefaultTreeModel getModel()
  {
    return _model;
  }

  /** A model whose root node holds the given entry. */
  public DefaultTreeModel createTreeModel(Object root)
  {
    _model = new DefaultTreeModel(root instanceof MutableTreeNode ? (MutableTreeNode) root : new DefaultMutableTreeNode(root));
    return _model;
  }

  public MutableTreeNode getRoot()
  {
    return _model == null ? null : (MutableTreeNode) _model.getRoot();
  }

  /** Adds a tree node holding the entry under the parent; returns it. */
  public MutableTreeNode addChild(MutableTreeNode parent, Object child)
  {
    MutableTreeNode node = new DefaultMutableTreeNode(child);
    _model.insertNodeInto(node, parent, parent.getChildCount());
    return node;
  }

  public void expandNode(MutableTreeNode node)
  {
    if (node instanceof DefaultMutableTreeNode)
      _tree.expandPath(new TreePath(((DefaultMutableTreeNode) node).getPath()));
  }

  public void removeAll()
  {
    if (getRoot() != null)
    {
      while (getRoot().getChildCount() > 0)
        _model.removeNodeFromParent((MutableTreeNode) getRoot().getChildAt(0));
    }
  }
}
