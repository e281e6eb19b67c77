/*
 * Extends the undo/redo command so the table's row selection is captured before and after the
 * first run and restored after each successful undo or redo.
 */
package oracle.jbo.dt.jdevx.ui.editors.common;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.objects.JboBaseObject;

/**
 *  Command class that supports undo/redo and table selection.
 *  @see JeoIdeCommand
 */
public class JeoIdeTableCommand extends JeoIdeCommand
{
  protected ArrayList mUndoSelection = null;
  protected ArrayList mRedoSelection = null;
  protected JecTable mTable = null;

  public JeoIdeTableCommand(JboBaseObject vo, JeoEditorPage pg,
                            JecTable table, String className, String uiText)
  {
    super(vo, pg, className, uiText);
    mTable = table;
  }

  /**
   * Selection is restored only when the object restore succeeded.
   */
  public boolean redoCmd()
  {
    boolean bRet = super.redoCmd();
    if (bRet && mRedoSelection != null && mTable != null)
      mTable.restoreSelection2(mRedoSelection);
    return bRet;
  }

  public boolean undoCmd()
  {
    boolean bRet = super.undoCmd();
    if (bRet && mUndoSelection != null && mTable != null)
      mTable.restoreSelection2(mUndoSelection);
    return bRet;

  }

  /**
   * Each snapshot is taken once: the undo selection before doCmd(), the redo selection only if
   * doCmd() succeeds.
   */
  protected boolean callDoCmd()
  {
    if (mTable != null && mUndoSelection == null)
    {
      mUndoSelection = mTable.saveSelection();
    }
    boolean bRet = doCmd();
    if (bRet && mTable != null && mRedoSelection == null)
      mRedoSelection = mTable.saveSelection();
    return bRet;
  }
}
