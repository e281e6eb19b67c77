// Working replacement for the business components runtime's ExprEval.
package oracle.jbo;

public class ExprEval
{
  public ExprEval(String str, int i)
  {
  }

  public void getParsedScript()
  {
  }
}
