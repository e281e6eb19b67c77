// Stand-in for the host IDE: RefactoringManager, with the members the project calls.
package oracle.jdeveloper.refactoring;

public class RefactoringManager
{
  public static oracle.jdeveloper.refactoring.RefactoringManager getRefactoringManager()
  {
    return null;
  }
  public static final String SAFE_DELETE_CMD_ID = "SAFE_DELETE_CMD_ID";
  public static final String RENAME_CMD_ID = "RENAME_CMD_ID";
  public static final int MOVE_CMD_ID = 56207;
  public void registerUrlHandler(oracle.jdeveloper.refactoring.model.URLRefactoringHandler uRLRefactoringHandler, double d)
  {
  }
  public void renameClasses(oracle.ide.Context context, java.util.HashMap hashMap)
  {
  }
}
