package oracle.jbo.dt.ui.main.controls;

import java.awt.event.ActionEvent;

/**
 * Receives events from DtcAction after any enclosing heading has been expanded.
 */
public interface DtcActionListener
{
  /**
   * Called when an action is performed. The action command of the event
   * identifies the action, e.g. "NEW", "EDIT" or "DELETE".
   */
  public void performAction(ActionEvent event);
}
