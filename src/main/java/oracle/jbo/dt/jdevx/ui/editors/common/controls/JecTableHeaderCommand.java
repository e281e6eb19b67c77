/*
 * Command built from an object, a table and two selection lists that are handed to JecCommand.
 * setSelection expands the header panel when one was given, then restores the given selection or
 * clears the table's selection. It does this later, on the Swing event thread.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;

// ---------------------------------------------------------------------
// ---    File: JecTableHeaderCommand.java
// ---------------------------------------------------------------------
/**
 Undoable command for restoring table selection and header panel
 */
  class
JecTableHeaderCommand
  extends JecCommand
{
  protected JecTable    mTable = null;
  protected DtcHeaderPanel mHeaderPanel = null;

  public 
JecTableHeaderCommand(
  JboBaseObject obj,
  DtcHeaderPanel  headerPanel, 
  JTable        table,
  ArrayList     undoSel, 
  ArrayList     redoSel)
{
  super(obj, "undo_table_sel", undoSel, redoSel);

  // The table must be a JecTable; passing any other JTable makes this cast throw
  // ClassCastException.
  mTable = (JecTable) table;
  mHeaderPanel = headerPanel;
}

  public 
JecTableHeaderCommand(
  JboBaseObject obj,
  JTable    table,
  ArrayList   undoSel, 
  ArrayList   redoSel)
{
  super(obj, "undo_table_sel", undoSel, redoSel);
  mTable = (JecTable) table;
}

  protected void setSelection(final ArrayList sel)
{
  final JecTable       table = mTable;
  final DtcHeaderPanel  headerPanel = mHeaderPanel;
  // The work is queued on the event thread and runs after the current event finishes; the fields
  // are copied into final locals so the anonymous Runnable can use them.
  SwingUtilities.invokeLater(
    new Runnable() 
    {
      public void run() 
      {
         if (headerPanel != null) {
             headerPanel.setCollapsed(false);
         }
           
          if (sel != null && sel.size() > 0) 
          {
            table.restoreSelection2(sel);
          } else {
            // With a null or empty selection and a focused table that has no rows, focus moves to
            // the previous component before the selection is cleared.
            if (table.hasFocus() && table.getRowCount() <= 0) {
              table.transferFocusBackward();
            }
            table.clearSelection();
          }
      }
    }
  );
}

}
