// Working replacement for the business components runtime's expression evaluator: a Groovy expression of an attribute or bind variable, parsed (and compiled) on demand.
package oracle.jbo;

import groovy.lang.GroovyShell;
import groovy.lang.Script;

public class ExprEval
{
  private final String mExpression;
  private final int mKind;
  private Script mScript;

  /**
   * An expression of the given kind (-1 when the kind does not matter).
   */
  public ExprEval(String expression, int kind)
  {
    mExpression = expression;
    mKind = kind;
  }

  /**
   * The compiled expression; a syntax error throws with its message.
   */
  public synchronized Script getParsedScript()
  {
    if (mScript == null)
      mScript = new GroovyShell().parse(mExpression);
    return mScript;
  }

  public int getKind()
  {
    return mKind;
  }
}
