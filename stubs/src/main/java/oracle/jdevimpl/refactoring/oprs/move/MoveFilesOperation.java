// Stand-in for the host IDE: MoveFilesOperation, with the members the project calls.
package oracle.jdevimpl.refactoring.oprs.move;

public class MoveFilesOperation
{
  public MoveFilesOperation(oracle.ide.Context context, oracle.jdeveloper.refactoring.criteria.MoveFilesCriteria moveFilesCriteria)
  {
  }
  public boolean runRefactoring(boolean b)
  {
    return false;
  }
}
