// Stand-in for the host IDE: OverviewTabPanel, with the members the project calls.
package oracle.jdevimpl.oereditor;

public class OverviewTabPanel extends AnnotationPanel
{
  public OverviewTabPanel(oracle.jdevimpl.oereditor.OerEditorPanel oerEditorPanel, int i)
  {
    _container = oerEditorPanel;
    _gridy = i;
  }
  protected OerEditorPanel _container;
  protected javax.swing.JTextField _nameEdit = new javax.swing.JTextField();
  public javax.swing.JLabel _nameLabel = new javax.swing.JLabel("Name:");
  public int _gridy;
  public void revertDisplayName(Object o)
  {
  }
}
