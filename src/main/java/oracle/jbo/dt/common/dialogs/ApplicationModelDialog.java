/*
 * Shows an ApplicationModelPanel in a dialog with Close and Help buttons, laid out in a two-column
 * GridBagLayout. The constructor builds the components in jbInit and then centers the window.
 * Callers pass the panel its BaseWizardState through setWizardState. The title and button labels
 * come from Res by index.
 */
package oracle.jbo.dt.common.dialogs;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;

import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.common.wizard.ApplicationModelPanel;
import oracle.jbo.dt.common.wizard.BaseWizardState;

/**  Dialog used to display the Application Model panel
 */
public class ApplicationModelDialog
  extends JDialog {

  /**
   * Created at field initialization, so it exists before jbInit places it and before any
   * setWizardState call forwards to it.
   */
  ApplicationModelPanel _amPanel = new ApplicationModelPanel();
  JButton _closeButton = new JButton();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JButton _helpButton = new JButton();

  /**
   * Delegates with no owner frame, an empty title and no modality; jbInit then replaces the empty
   * title with the one from Res.
   */
  public ApplicationModelDialog() {
    this((Frame)null, "", false);
  }

  public ApplicationModelDialog(Frame parent, String title, boolean modal) {
    super(parent, title, modal);
    try {
      // jbInit must run first because it sets the 571 by 388 size that centerDialog reads;
      // centered before that, the size would be zero and the dialog's top-left corner would sit at
      // the screen center. Any exception is printed and swallowed, and the dialog is kept,
      // possibly half built.
      jbInit();
      centerDialog();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Centers the dialog on the screen.
   */
  public final void centerDialog() {
    Dimension screenSize =
      Toolkit.getDefaultToolkit().getScreenSize();
    setSize(this.getSize());
    Dimension size = this.getSize();
    // Places the dialog at half the spare space on each axis, using integer division: a 1280 by
    // 1024 screen gives x = (1280 - 571) / 2 = 354 and y = (1024 - 388) / 2 = 318; a dialog larger
    // than the screen gets negative coordinates.
    this.setLocation((screenSize.width - size.width) / 2,
                     (screenSize.height - size.height) / 2);
  }

  public void setWizardState(BaseWizardState state) {
    _amPanel.setWizardState(state);
  }

  private void jbInit() throws Exception {
    setSize(new Dimension(571, 388));
    this.getContentPane().setLayout(gridBagLayout1);
    this.setTitle(Res.getString(Res.APPMODEL_TITLE));
    _closeButton.setText(Res.getString(Res.APPMODEL_CLOSE));
    _closeButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          _closeButton_actionPerformed(e);
        }
      });
    _helpButton.setText(Res.getString(Res.APPMODEL_HELP));
    _helpButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          _helpButton_actionPerformed(e);
        }
      });
    // The buttons share row 1: Close is anchored east in column 0 behind a 200-pixel left inset,
    // and Help is anchored west in column 1, so the two sit next to each other.
    getContentPane().add(_closeButton,
                         new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                GridBagConstraints.EAST,
                                                GridBagConstraints.NONE,
                                                new Insets(10, 200, 8, 10), 0,
                                                0));
    // Spans both columns of row 0 with weight 1.0 both ways, so it takes all extra space on
    // resize; the 415 by 261 internal padding enlarges its minimum size.
    getContentPane().add(_amPanel,
                         new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0,
                                                GridBagConstraints.CENTER,
                                                GridBagConstraints.BOTH,
                                                new Insets(10, 10, 0, 10), 415,
                                                261));
    getContentPane().add(_helpButton,
                         new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.NONE,
                                                new Insets(0, 10, 0, 0), 0,
                                                0));
  }

  private void _closeButton_actionPerformed(ActionEvent e) {
    dispose();
  }

  private void _helpButton_actionPerformed(ActionEvent e) {
    // Opens the same fixed topic id whatever the panel shows.
    HelpSystem.getHelpSystem().goTo("f1_bc4jclientcpx_html");
  }
}
