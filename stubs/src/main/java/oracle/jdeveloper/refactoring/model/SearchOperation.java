// Stand-in for the host IDE: SearchOperation, with the members the project calls.
package oracle.jdeveloper.refactoring.model;

public class SearchOperation
{
  public oracle.jdeveloper.refactoring.model.SearchCriteria getCriteria()
  {
    return null;
  }
}
