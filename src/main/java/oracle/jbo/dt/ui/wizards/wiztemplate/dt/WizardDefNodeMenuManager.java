/*
 * Adds the preview, settings and save items to the context menu each time it is about to show. The
 * three items are built once on first use and then reused. Each time, they receive the popup's
 * current context and are added after a separator.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import javax.swing.JPopupMenu;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;

public class WizardDefNodeMenuManager implements ContextMenuListener{
    PreviewMenu previewMenu = null;
    SettingsMenu settingsMenu = null;
    RegisterMenu registerMenu = null;
    public void menuWillShow(ContextMenu popup){
      if ( previewMenu == null ){
          previewMenu = new PreviewMenu();
          settingsMenu = new SettingsMenu();
          registerMenu = new RegisterMenu();
      }
      previewMenu.setContext(popup.getContext());
      settingsMenu.setContext(popup.getContext());
      registerMenu.setContext(popup.getContext());
      popup.addSeparator();
        JPopupMenu popupMenu = (JPopupMenu)popup.getGUI(true);
        popupMenu.add(previewMenu);
        popupMenu.add(settingsMenu);
        popupMenu.add(registerMenu);
    }
    public void menuWillHide(ContextMenu popup){
    }
    /**
     * Returning false leaves the node's default action to the IDE.
     */
    public boolean handleDefaultAction(Context context){
        return(false);
      }
}
