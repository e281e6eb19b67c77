// Stand-in for the host IDE: RefactoringManager, with the members the project calls.
package oracle.jdeveloper.refactoring;

public class RefactoringManager
{
  public static oracle.jdeveloper.refactoring.RefactoringManager getRefactoringManager()
  {
    return new RefactoringManager();
  }
  public static final int SAFE_DELETE_CMD_ID = oracle.ide.Ide.findOrCreateCmdID("RefactoringManager.SAFE_DELETE");
  public static final int RENAME_CMD_ID = oracle.ide.Ide.findOrCreateCmdID("RefactoringManager.RENAME");
  public static final int MOVE_CMD_ID = oracle.ide.Ide.findOrCreateCmdID("RefactoringManager.MOVE");
  public void registerUrlHandler(oracle.jdeveloper.refactoring.model.URLRefactoringHandler uRLRefactoringHandler, double d)
  {
  }
  /**
   * Does nothing in this stub, whereas the IDE's manager renames the classes.
   */
  public void renameClasses(oracle.ide.Context context, java.util.HashMap hashMap)
  {
  }
}
