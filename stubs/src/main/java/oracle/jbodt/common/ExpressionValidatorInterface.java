// Working replacement for the business components design-time common library's ExpressionValidatorInterface.
package oracle.jbodt.common;

public interface ExpressionValidatorInterface
{
  static final Object mRhsTypeVals = null;

  String getExpression();
}
