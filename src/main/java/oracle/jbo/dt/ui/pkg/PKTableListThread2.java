/*
 * Fetches the table list from a PKEntityPanel2's option panel on a background thread and passes it
 * to the panel's selectPanel. A status message is shown while this runs, plus a wait cursor when a
 * dialog is open.
 */
package oracle.jbo.dt.ui.pkg;

import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import oracle.jbo.dt.system.SysIde;

class PKTableListThread2 extends Thread
{
  PKEntityPanel2  panel   = null;
  PKTableListThread2(PKEntityPanel2 eoPanel)
  {
    panel= eoPanel;
  }

  public void run()
  {
    Object cursor= null;
    JDialog  dlg= null;
    if (panel.getParentDialog() != null)
    {
      dlg= panel.getParentDialog().getDialog();
      if (dlg != null)
      {
        cursor= SysIde.getInstance().enableWaitCursor(panel, true, null);
      }
    }
    SysIde.getInstance().setStatusMessage(Res.getString(Res.GETDBOBJECTLIST), "");
    try
    {
      //table list comes from the options panel
      ArrayList items= panel.optionPanel.getTableList();
      // hand the items to the event dispatch thread for the UI update
      if (panel.getParentDialog() != null)
      {
        // invokeAndWait blocks this thread until the items are set on the event dispatch thread;
        // when already on that thread they are set directly.
        if (!SwingUtilities.isEventDispatchThread())
        {
          PKTableListThread2UI ui= new PKTableListThread2UI(panel, items);
          SwingUtilities.invokeAndWait(ui);
        }
        else
        {
          panel.selectPanel.setAvailableItems(items);
        }
      }
    }
    catch(Throwable e)
    {
    }
    finally
    {
      // Status and cursor are reset whether or not loading succeeded.
      SysIde.getInstance().setStatusMessage("", "");
      if (cursor != null)
      {
        SysIde.getInstance().enableWaitCursor(panel, false, cursor);
      }
    }
  }

}
