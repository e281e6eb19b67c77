/*
 * Runnable that carries the fetched user list and default user onto the Swing event thread so
 * PKUserComboThread can fill the panel's combo.
 */
package oracle.jbo.dt.ui.view;

import java.util.ArrayList;

class PKUserComboThreadUI implements Runnable {
    VOSchemaOptionPanel panel;
    ArrayList items;
    String defUser;

    public PKUserComboThreadUI(VOSchemaOptionPanel optPanel ,ArrayList comItems, String user) {
        panel = optPanel;
        items = comItems;
        defUser = user;
    }

    public void run() {
        panel.populateUserComboItems(items, defUser);    
    }
}
