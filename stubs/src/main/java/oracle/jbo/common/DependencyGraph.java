// Working replacement for the business components runtime's DependencyGraph.
package oracle.jbo.common;

public class DependencyGraph
{
  public void addDependencies(String str, java.util.ArrayList arrayList)
  {
  }

  public void getOrderedList()
  {
  }
}
