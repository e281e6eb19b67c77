/*
 * Fills the panel's PL/SQL tree from a background thread, showing a wait cursor and a status
 * message while it works. The tree itself is always built on the Swing event thread, and a
 * synchronized abandon flag lets another thread cancel the fill before it starts.
 */
package oracle.jbo.dt.ui.view;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import oracle.jbo.dt.system.SysIde;

/**
 * Populates the PL/SQL tree of the panel in the background.
 */

final class PLSQLListThread extends Thread{
    PLSQLNamePanel panel;
    boolean  bAbandonResults = false;
    PLSQLListThread( PLSQLNamePanel plsqlPanel ) {
        panel = plsqlPanel;
    }
  
    /**
     * Synchronized so a flag set from another thread is seen by run; nothing here clears it again.
     */
    public final synchronized void setAbandonResults() {
        bAbandonResults = true;
    }
  
    public final synchronized boolean getAbandonResults() {
        return bAbandonResults;
    }
  
    public final void run() {
        JDialog dlg = null;
        Object busyCursor = null;
        if (panel.getParentDialog() != null ) {
            dlg = panel.getParentDialog().getDialog();
            if ( dlg != null ) {
                // The wait cursor is only shown when the panel sits in a real dialog; the returned
                // token is kept to restore it later.
                busyCursor = SysIde.getInstance().enableWaitCursor(panel, true, null);
            }
        }
        SysIde.getInstance().setStatusMessage(Res.getString(Res.GETDBOBJECTLIST),"");
        try {
            // Checked once, just before filling, so abandoning after this point does not stop a
            // fill already under way.
            if( ( panel.getParentDialog() != null ) && ( !getAbandonResults() ) ) {
                if ( SwingUtilities.isEventDispatchThread() )
                    panel.doPopulatePLSQLtree();
                else {
                    PLSQLListThreadUI plsqlListUI = new PLSQLListThreadUI( panel );
                    SwingUtilities.invokeAndWait( plsqlListUI );
                }
            }
        } catch ( Throwable th)  {
        } finally{
            // Runs even when the fill throws, which is otherwise ignored, so the status line and
            // cursor are always reset.
            SysIde.getInstance().setStatusMessage("","");
            if ( busyCursor != null )
                SysIde.getInstance().enableWaitCursor( panel,  false, busyCursor);
        }
    }
}
