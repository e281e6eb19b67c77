// Stand-in for the host IDE: SearchCriteria, with the members the project calls.
package oracle.jdeveloper.refactoring.model;

public class SearchCriteria
{
  public int getSearchType()
  {
    return 0;
  }
}
