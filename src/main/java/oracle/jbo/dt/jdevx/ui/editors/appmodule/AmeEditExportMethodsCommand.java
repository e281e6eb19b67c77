/*
 * Runs the edit of the application module's exported methods through the page, then selects in the
 * table each method that the edit added. doCmd takes a snapshot of the current list, calls the
 * doEditMethods hook, reads the list again through getViewExportMethods and compares the two. Both
 * hooks can be overridden, so another page and table can reuse the same flow. The command is never
 * undoable.
 */
package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboMethod;

/**
 * Command class that handles edit of the application module's exported method.
 *
 */
class AmeEditExportMethodsCommand
  extends JeoIdeTableCommand
{
  protected JboAppModule mAM;

  public AmeEditExportMethodsCommand(JboAppModule am,
                                     AmeJavaPage pg)
  {
    super(am, pg, pg.mExportTable,
          AmeEditExportMethodsCommand.class.getName(),
          Res.getString(Res.EDIT_EXPORT_METHODS_COMMAND));
    mAM = am;

    // this command is not undoable
    mbUndoable = false;
  }

  /**
   * Lets a caller supply its own page, table, class name and resource text. The default
   * doEditMethods still casts the page to AmeJavaPage, so a different page needs that hook
   * overridden.
   */
  public AmeEditExportMethodsCommand(JboAppModule am, JeoEditorPage pg,
                                     JecTable table, String className,
                                     String resText)
  {
    super(am, pg, table, className, resText);
    mAM = am;

    // this command is not undoable
    mbUndoable = false;
  }

  protected ArrayList getViewExportMethods(JboAppModule am)
  {
    return am.getExtendedExportedMethodsList();
  }

  protected boolean doEditMethods()
  {
    return ((AmeJavaPage)mPage).doEditExportMethods();
  }

  public boolean doCmd()
  {
    if (mAM != null)
      try
      {
        saveClone();

        ArrayList curMeths = getViewExportMethods(mAM);
        // ArrayList.clone makes a shallow copy, so changes the edit makes to the live list leave
        // this snapshot as it was.
        ArrayList oldMeths = (curMeths != null) ? (ArrayList)curMeths.clone() : null;

        if (doEditMethods())
        {
          mRedoSelection = new ArrayList();

          // find methods added
          ArrayList newMeths = getViewExportMethods(mAM);
          if (newMeths != null)
          {
            // Example: an old list of a and b and a new list of a, b and c select only c. With no
            // old list, every new method is selected.
            for (int i = 0; i < newMeths.size(); i++)
            {
              JboMethod meth = (JboMethod)newMeths.get(i);
              if (oldMeths == null ||
                  !JboMethod.hasMethodInMethodsList(meth, oldMeths))
                mRedoSelection.add(meth);
            }
            mTable.restoreSelection2(mRedoSelection);
          }

          // no undo and redo operation
          return true;
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        return false;
      }

    return false;
  }
}
