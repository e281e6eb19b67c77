/*
 * Shows a placeholder wizard page whose only content is a label with the panel name, inset 40
 * pixels from the top and left, and reports that same name as its panel name.
 */
package oracle.jbo.dt.ui.main.dlg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

import oracle.jbo.dt.util.GridConstraints;

public class DtuBlankWizardPanel extends DtuWizardPanel
{
  /**
   * Used both as the label text and as the value of getPanelName.
   */
  protected String name;

  public DtuBlankWizardPanel(DtiDialog dlg, String panelName)
  {
    super(dlg);
    this.name=panelName;
    jbInit();
  }

  public void jbInit()
  {
    this.setLayout(new GridBagLayout());

    JLabel label = new JLabel();

    label.setText(this.name);

    this.add(label, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(40, 40, 0, 0), 0, 0));
  }

  public String getPanelName()
  {
    return this.name;
  }
}
