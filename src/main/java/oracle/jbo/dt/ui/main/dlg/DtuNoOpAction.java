/*
 * Action that does nothing when performed, where an Action is required.
 */
package oracle.jbo.dt.ui.main.dlg;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Simple no operation action.
 */
class DtuNoOpAction extends AbstractAction {
  public DtuNoOpAction() {}
  public void actionPerformed(ActionEvent e) {}
}
