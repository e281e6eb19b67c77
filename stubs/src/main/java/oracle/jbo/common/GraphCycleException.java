// Working replacement for the business components runtime's GraphCycleException.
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
