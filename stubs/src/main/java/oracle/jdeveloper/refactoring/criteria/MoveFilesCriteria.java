// Stand-in for the host IDE: MoveFilesCriteria, with the members the project calls.
package oracle.jdeveloper.refactoring.criteria;

public class MoveFilesCriteria extends oracle.jdeveloper.refactoring.model.SearchCriteria
{
  public void moveUrl(java.net.URL uRL, java.net.URL uRL2)
  {
  }
}
