// Working replacement for the business components runtime's cycle exception: a dependency graph has a cycle.
package oracle.jbo.common;

public class GraphCycleException extends oracle.jbo.JboException
{

  public GraphCycleException()
  {
  }

  public GraphCycleException(String msg)
  {
    super(msg);
  }
}
