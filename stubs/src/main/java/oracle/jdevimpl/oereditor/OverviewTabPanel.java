// Stand-in for the host IDE's asset overview tab: the asset's name field on the first row of a grid, rows below left to subclasses.
package oracle.jdevimpl.oereditor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class OverviewTabPanel extends AnnotationPanel
{
  public OverviewTabPanel(oracle.jdevimpl.oereditor.OerEditorPanel oerEditorPanel, int i)
  {
    _container = oerEditorPanel;
    _gridy = i;
    _nameEdit = getNameEdit();
    setLayout(new GridBagLayout());
    add(_nameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 0));
    add(getNameEditToDisplay(), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                       GridBagConstraints.HORIZONTAL, new Insets(0, 8, 0, 0), 0, 0));
  }
  protected OerEditorPanel _container;
  protected javax.swing.JTextField _nameEdit = new javax.swing.JTextField();
  public javax.swing.JLabel _nameLabel = new javax.swing.JLabel("Name:");
  public int _gridy;
  public void revertDisplayName(Object o)
  {
  }
  /** The field the asset's name is edited in. */
  protected javax.swing.JTextField getNameEdit()
  {
    return _nameEdit;
  }
  /** The component shown for the name on the first row. */
  protected javax.swing.JComponent getNameEditToDisplay()
  {
    return _nameEdit;
  }
}
