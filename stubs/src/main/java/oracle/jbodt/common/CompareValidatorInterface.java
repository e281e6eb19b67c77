// Working replacement for the business components design-time common library's interface of a rule comparing an attribute with a value, attribute, query or expression.
package oracle.jbodt.common;

public interface CompareValidatorInterface extends BaseValidator
{
  /** comparison operators: index into mCompOperTypeVals */
  int COMP_OP_EQUALTO = 0;
  int COMP_OP_LESSTHAN = 1;
  int COMP_OP_GREATERTHAN = 2;
  int COMP_OP_LESSTHANEQUALTO = 3;
  int COMP_OP_GREATERTHANEQUALTO = 4;
  int COMP_OP_NOTEQUALTO = 5;

  /** the XML names of the comparison operators */
  String[] mCompOperTypeVals = { "EqualTo", "LessThan", "GreaterThan", "LessThanEqualTo", "GreaterThanEqualTo", "NotEqualTo" };

  int getBindingStyle();

  Object getRhs();

  int getRhsType();

  int getType();

  boolean isInverse();
}
