// Working replacement for the business components design-time common library's interface of a rule given by a script expression.
package oracle.jbodt.common;

public interface ExpressionValidatorInterface extends BaseValidator
{
  String getExpression();
}
