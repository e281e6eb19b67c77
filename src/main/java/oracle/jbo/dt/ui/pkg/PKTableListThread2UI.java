/*
 * Runnable that sets the loaded items as the selectPanel's available items on the event dispatch
 * thread.
 */
package oracle.jbo.dt.ui.pkg;

import java.util.ArrayList;

class PKTableListThread2UI implements Runnable
{
  PKEntityPanel2    panel;
  ArrayList         items;

  public PKTableListThread2UI(PKEntityPanel2 eoPanel, ArrayList comboItems)
  {
    panel= eoPanel;
    items= comboItems;
  }

  public void run()
  {
    panel.selectPanel.setAvailableItems(items);
  }
}
