/*
 * Fetches the database user list on a background thread and fills the option panel's user combo
 * with it, passing the default user along. The panel's connection is opened first, since the list
 * is read through it.
 */
package oracle.jbo.dt.ui.view;

import java.util.ArrayList;

import javax.swing.SwingUtilities;

import oracle.jbo.dt.ui.main.DtuUtil;

class PKUserComboThread extends Thread {
    VOSchemaOptionPanel panel;
    String defUser;

    PKUserComboThread(VOSchemaOptionPanel optPanel, String user ) {
        panel = optPanel;
        defUser = user;
    }

    public void run() {
        // Make sure the connection is made first if it needs to be
        panel.theConnection.getConnection();
        
        ArrayList items = DtuUtil.getUserList(panel.theConnection);
        // A null or empty list leaves the combo untouched, as does a panel with no parent dialog.
        if ( items != null && items.size() > 0 ) { 
            try {
                if ( panel.thePanel != null && panel.thePanel.getParentDialog() != null ) {
                    // Swing components must be changed on the event thread, so off it the fill is
                    // queued there and this thread blocks until it ends; any error is swallowed.
                    if ( !SwingUtilities.isEventDispatchThread() ) {
                        PKUserComboThreadUI pkUserComboUI = new PKUserComboThreadUI(panel, items, defUser);
                        SwingUtilities.invokeAndWait(pkUserComboUI);
                    }
                    else
                        panel.populateUserComboItems( items, defUser );
                }
            } catch (Throwable th) {}
        }
    }
}
