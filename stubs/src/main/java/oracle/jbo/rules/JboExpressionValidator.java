// Working replacement for the business components runtime's expression rule: a Groovy expression over the new value (newValue, oldValue, source) that must be true.
package oracle.jbo.rules;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;

public class JboExpressionValidator extends JboAbstractValidator
{
  private String mExpression;

  public JboExpressionValidator()
  {
  }

  public JboExpressionValidator(boolean inverse, String expression)
  {
    super(inverse);
    mExpression = expression;
  }

  protected boolean validateValue(Object value, JboValidatorContext ctx)
  {
    if (mExpression == null || mExpression.trim().length() == 0)
      return true;
    Binding binding = new Binding();
    binding.setVariable("newValue", value);
    binding.setVariable("oldValue", ctx.getOldValue());
    binding.setVariable("source", ctx.getSource());
    Object result = new GroovyShell(binding).evaluate(mExpression);
    return Boolean.TRUE.equals(result);
  }

  public String getExpression()
  {
    return mExpression;
  }

  public void setExpression(String expression)
  {
    mExpression = expression;
  }
}
