// Stand-in for the host IDE's asset editor tree entry: the label, icon and annotation panel of one tree node (the tree node's user object).
package oracle.jdevimpl.oereditor;

import javax.swing.Icon;

public class AnnotationTreeNode
{
  private final String _label;
  private final AnnotationPanel _panel;
  private final String _panelName;

  public AnnotationTreeNode(String label, AnnotationPanel panel)
  {
    _label = label;
    _panel = panel;
    _panelName = null;
  }

  /** An entry whose panel is known by name (AnnotationPanel.EMPTY_ANNOTATION_PANEL for none). */
  public AnnotationTreeNode(String label, String panelName)
  {
    _label = label;
    _panel = null;
    _panelName = panelName;
  }

  public String getLabel()
  {
    return _label;
  }

  public AnnotationPanel getAnnotationPanel()
  {
    return _panel;
  }

  public String getPanelName()
  {
    return _panelName;
  }

  public Icon getIcon()
  {
    return null;
  }

  public String toString()
  {
    return _label;
  }
}
