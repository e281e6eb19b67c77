/*
 * Adds one check box, labelled from the DEFAULT_VIEW resource, to the wizard's finish page, set in
 * its own grid panel at row 4 of the inherited main panel. getDefaultViewCheckBox exposes the box
 * so callers can read the user's choice.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuFinishPanel;
import oracle.jbo.dt.util.GridConstraints;

public class EOFinishPanel extends DtuFinishPanel {
  protected JPanel checkPanel = new JPanel();
  protected JCheckBox queryCheck = new JCheckBox();
  public EOFinishPanel(DtiWizard theWizard) {
    super(theWizard);
    myInit();
  }
     
  /**
   * Runs after the superclass constructor, because it adds to the inherited mainPanel.
   */
  public void myInit() {
    checkPanel.setLayout(new GridBagLayout());
    mainPanel.add(checkPanel, new GridConstraints(0, 4, 1, 1,
      1.0, 0.0, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL,
      new Insets(0, 2, 0, 0), 0, 0));
    queryCheck.setText(Res.getString(Res.DEFAULT_VIEW));
    checkPanel.add(queryCheck, new GridConstraints(0, 0, 1, 1,
      1.0, 0.0, GridBagConstraints.CENTER,
      GridBagConstraints.HORIZONTAL,
      new Insets(10, 50, 0, 0), 0, 0));
  }
     
  public JCheckBox getDefaultViewCheckBox() {
    return queryCheck;
  }
}
