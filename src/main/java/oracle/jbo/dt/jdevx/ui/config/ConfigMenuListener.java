package oracle.jbo.dt.jdevx.ui.config;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.JMenuItem;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.ui.editors.JeoEditor;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.util.JbuUtil;

/**
 * This listens to the Config Manager context menus (i.e. new,copy,delete, edit config)
 *  
 */
public final class ConfigMenuListener implements ContextMenuListener, ActionListener {
  private static final String ACTION_NEW = "new";
  private static final String ACTION_COPY = "copy";
  private static final String ACTION_EDIT = "edit";
  private static final String ACTION_DELETE = "delete";

  private DtcActionListener actionListener;  
  private ConfigListener configListener;
  private Context context;
  private JboAppModule am;

  public ConfigMenuListener(DtcActionListener actionListener, ConfigListener configListener, Context context, JboAppModule am) {
    this.actionListener = actionListener;
    this.configListener = configListener;
    this.context = context;
    this.am = am;
  }

  public void menuWillShow(ContextMenu contextMenu) {
    // The numbers are Res string ids for the captions, and the call order sets the menu order.
    // Edit is offered only when the active view is a JeoEditor.
    addMenuItem(contextMenu, 16, ACTION_NEW);
    addMenuItem(contextMenu, 18, ACTION_COPY);
    View activeView = context.getView();
    if (activeView instanceof JeoEditor) {
      addMenuItem(contextMenu, 19, ACTION_EDIT);
    }
    addMenuItem(contextMenu, 21, ACTION_DELETE);
  }

  public void menuWillHide(ContextMenu contextMenu) {
    return;
  }

  public boolean handleDefaultAction(Context context) {
    return false;
  } 

  /**
   * Adds a menu item to the context menu.
   * @param contextMenu Context menu.
   * @param resId Resource bundle string id.
   * @param action Action to perform when the item is invoked.
   */
  private void addMenuItem(ContextMenu contextMenu, int resId, String action) {
    String caption = Res.getString(resId);
    // The mnemonic marker is stripped from the caption so it does not show in the item text.
    String text = JbuUtil.stripMnemonic(caption);
    JMenuItem menuItem = new JMenuItem(text);

    // the action command identifies the requested config action
    menuItem.setActionCommand(action);
    menuItem.addActionListener(this);
    contextMenu.add(menuItem);
  }

  /**
   * Invoked when a config action is called.
   * @param e the action details.
   */
  public void actionPerformed(ActionEvent e) {
    // Copy is handled here only when an app module is known. Copy without one, and new, edit and
    // delete, go to the DtcActionListener with the command string set in addMenuItem.
    if ((am != null) && ACTION_COPY.equals(e.getActionCommand())) {
      invokeCopyConfig();
    } else {
      actionListener.performAction(e);
    }
  }

  /**
   * Copies the current configuration under a unique name.
   */
  private void invokeCopyConfig() {
    // The source settings are passed unchanged. Only the target name is new, taken from
    // getUniqueConfigName on the package's config file so it does not clash.
    Hashtable config = ConfigUtil.getConfig(context);
    String srcName = (String)config.get("name");
    JboConfigFile mgr = am.getPackage().getConfigFile();
    String destName = mgr.getUniqueConfigName(srcName);
    mgr.createConfiguration(destName, config);
    
    // notify the listener that a configuration was added
    configListener.configAdded(null);     
  }
}
