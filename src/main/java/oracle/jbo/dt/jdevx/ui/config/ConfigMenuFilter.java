package oracle.jbo.dt.jdevx.ui.config;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.JMenuItem;

import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuFilter;
import oracle.ide.controls.MenuItem;
import oracle.jdevimpl.runner.debug.JDebugger;
import oracle.jdevimpl.runner.run.JRunner;

/**
 * This filters Configuration context menu entries. It accepts menu items
 * whose action listeners include a ConfigMenuListener, as well as the
 * context menu Run and Debug commands.
 * 
 */
public final class ConfigMenuFilter implements MenuFilter {

    // Command IDs for Debug and Run commands in the context menu
  private static final int CONTEXTMENU_DEBUG_CMD_ID = JDebugger.getContextMenuDebugCommandID();
  /**
   * Both command IDs are read once, when the class loads.
   */
  private static final int CONTEXTMENU_RUN_CMD_ID = JRunner.getContextMenuRunCommandID();

  /**
   * Filters any menu item with an associated ConfigMenuListener.
   */
  public boolean accept(Component component) {
    // first check that the menu item's action listener is the ConfigMenuListener.
    if (component instanceof JMenuItem) {
      JMenuItem menuItem = (JMenuItem)component;
      ActionListener[] listeners = menuItem.getActionListeners();

      // A JMenuItem that has listeners but no ConfigMenuListener is not rejected here. It still
      // goes on to the IDE MenuItem check below.
      if (listeners == null) {
        return false;
      }
      for (ActionListener listener : listeners) {
        if (listener instanceof ConfigMenuListener) {
          return true;
        }
      }
    }
    
    // check to see if this in an Oracle menu item
    if (component instanceof MenuItem) {
      MenuItem menuItem = (MenuItem)component;
      Action action = menuItem.getAction();
      
      // check to see if this is the Run or Debug of the project
      if (action instanceof IdeAction) {
        IdeAction ideAction = (IdeAction)action;
        int cmd = ideAction.getCommandId();
        // Only the context-menu Run and Debug commands pass. Any other IDE action, or a MenuItem
        // whose action is not an IdeAction, is rejected.
        return (cmd == CONTEXTMENU_DEBUG_CMD_ID || cmd == CONTEXTMENU_RUN_CMD_ID);
      }
    } 
    return false;
  }
}
