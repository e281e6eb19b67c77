// Stand-in for the host IDE: AbstractOerEditorTreePanel, with the members the project calls.
package oracle.jdevimpl.oereditor;

public class AbstractOerEditorTreePanel extends OerEditorPanel
{
  public AbstractOerEditorTreePanel(oracle.jdevimpl.oereditor.OerEditor oerEditor)
  {
    _treePane = new AnnotationTreePane();
    _tree = _treePane.getTree();
  }
  protected void editorShown()
  {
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
  protected void onSave() throws AnnotationException
  {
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
