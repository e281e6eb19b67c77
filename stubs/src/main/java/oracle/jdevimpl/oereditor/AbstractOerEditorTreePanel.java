// Stand-in for the host IDE's asset editor panel: a tree of the asset's entries beside the selected entry's annotation panel (the main tabs for the root).
package oracle.jdevimpl.oereditor;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class AbstractOerEditorTreePanel extends OerEditorPanel
{
  private final JPanel _panelArea = new JPanel(new BorderLayout());
  private DefaultMutableTreeNode _entered;

  /** The panel of the editor's node. */
  public AbstractOerEditorTreePanel(oracle.jdevimpl.oereditor.OerEditor oerEditor)
  {
    _treePane = new AnnotationTreePane();
    _tree = _treePane.getTree();
    if (oerEditor != null && oerEditor.getContext() != null && oerEditor.getContext().getNode() instanceof Annotatable)
    {
      _node = (Annotatable) oerEditor.getContext().getNode();
    }
  }
  /** The tabs the tree's root shows. */
  protected AnnotationPanel[] getMainAnnotationTabs()
  {
    return new AnnotationPanel[0];
  }
  protected AnnotationProvider getAnnotationProvider()
  {
    return null;
  }
  protected void populateTree()
  {
  }
  /**
   * The editor is shown: the main tabs become the root's panel, the node's asset is published to the
   * catalog unless it is there, the tree is filled, and a selected entry's panel is entered and shown.
   */
  protected void editorShown()
  {
    if (_provider != null)
    {
      return;
    }
    final AnnotationPanel[] tabs = getMainAnnotationTabs();
    JTabbedPane tabPane = new JTabbedPane();
    for (AnnotationPanel tab : tabs)
    {
      tabPane.addTab(tab.getClass().getSimpleName().replace("TabPanel", ""), tab);
    }
    _annotationPanel = new AnnotationPanel()
    {
      public void enter(AnnotationContext context) throws AnnotationException
      {
        for (AnnotationPanel tab : tabs)
        {
          tab.enter(context);
        }
      }

      public void leave(AnnotationContext context) throws AnnotationException
      {
        for (AnnotationPanel tab : tabs)
        {
          tab.leave(context);
        }
      }
    };
    _annotationPanel.setLayout(new BorderLayout());
    _annotationPanel.add(tabPane, BorderLayout.CENTER);
    _provider = getAnnotationProvider();
    try
    {
      _provider.publishAsset(new AnnotationContext(null, _provider));
    }
    catch (AnnotationException e)
    {
      e.printStackTrace();
    }
    populateTree();
    setLayout(new BorderLayout());
    add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, _treePane, _panelArea), BorderLayout.CENTER);
    _tree.addTreeSelectionListener(e -> select(e.getNewLeadSelectionPath()));
    _tree.setSelectionRow(0);
  }
  /** Leaves the entered entry's panel (its edits go to the asset), then enters and shows the one of the path. */
  private void select(TreePath path)
  {
    try
    {
      leaveEntered();
      _entered = path == null ? null : (DefaultMutableTreeNode) path.getLastPathComponent();
      _panelArea.removeAll();
      AnnotationPanel panel = panelOf(_entered);
      if (panel != null)
      {
        panel.enter(new AnnotationContext(_entered, _provider));
        _panelArea.add(panel, BorderLayout.CENTER);
      }
      _panelArea.revalidate();
      _panelArea.repaint();
    }
    catch (AnnotationException e)
    {
      e.printStackTrace();
    }
  }
  private void leaveEntered() throws AnnotationException
  {
    AnnotationPanel panel = panelOf(_entered);
    if (panel != null)
    {
      panel.leave(new AnnotationContext(_entered, _provider));
    }
  }
  private static AnnotationPanel panelOf(DefaultMutableTreeNode node)
  {
    Object entry = node == null ? null : node.getUserObject();
    return entry instanceof AnnotationTreeNode ? ((AnnotationTreeNode) entry).getAnnotationPanel() : null;
  }
  public void actionPerformed(java.awt.event.ActionEvent actionEvent)
  {
  }
  protected void refreshAsset()
  {
  }
  protected Annotatable _node;
  protected javax.swing.JTree _tree;
  protected AnnotationTreePane _treePane;
  public oracle.jdevimpl.oereditor.AnnotationPanel _annotationPanel;
  /** Before a save: the entered panel's edits go to the asset. */
  protected void onSave() throws AnnotationException
  {
    leaveEntered();
  }
  protected AnnotationProvider _provider;
  public void setEnabledCreateButton(boolean b)
  {
  }
  public boolean _refreshAssetNeeded;
  protected String getDynamicHintText(boolean b)
  {
    return null;
  }
}
