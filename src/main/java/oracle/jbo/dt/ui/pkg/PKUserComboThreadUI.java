/*
 * Runnable that carries the fetched user list and default user into populateUserComboItems, so the
 * combo refill runs on whichever thread executes it, here the Swing event thread.
 */
package oracle.jbo.dt.ui.pkg;

import java.util.ArrayList;

class PKUserComboThreadUI implements Runnable {

  PKTableOptionPanel panel;
  ArrayList items;
  String defUser;

  public PKUserComboThreadUI(PKTableOptionPanel optPanel,
                       ArrayList comboItems,
                       String user) {
    panel = optPanel;
    items = comboItems;
    defUser = user;
  }

  public void run() {
    panel.populateUserComboItems(items, defUser);
  }
}
