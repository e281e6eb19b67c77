/*
 * Fetches the schema user list over the panel's connection in the background. It then hands the
 * list to populateUserComboItems on the Swing event thread and waits until the combo is refilled.
 */
package oracle.jbo.dt.ui.pkg;

import java.util.ArrayList;

import javax.swing.SwingUtilities;

import oracle.jbo.dt.ui.main.DtuUtil;

class PKUserComboThread extends Thread{

    PKTableOptionPanel panel;
    String defUser;

    PKUserComboThread(PKTableOptionPanel optPanel, String user) {
        panel = optPanel;
        defUser = user;
    }

    @Override
    public void run() {
        panel.theConnection.getConnection();
        ArrayList items = DtuUtil.getUserList(panel.theConnection);
        // A null or empty list, or a parent panel without a dialog, leaves the combo showing only
        // the default user and the All option.
        if ((items != null) && (items.size() > 0)){
            try {
                if (panel.thePanel != null &&
                    panel.thePanel.getParentDialog() != null) {
                    if (!SwingUtilities.isEventDispatchThread()) {
                        PKUserComboThreadUI ui = new PKUserComboThreadUI(panel, items, defUser);
                        SwingUtilities.invokeAndWait(ui);
                    } else {
                        panel.populateUserComboItems(items, defUser);
                    }
                }
            } catch (Throwable e) {
                // failures while filling the combo are ignored
            }
        }
    }

}
