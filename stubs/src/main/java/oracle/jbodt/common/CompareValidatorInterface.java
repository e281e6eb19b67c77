// Working replacement for the business components design-time common library's CompareValidatorInterface.
package oracle.jbodt.common;

public interface CompareValidatorInterface
{
  static final int COMP_OP_EQUALTO = 1;

  static final int COMP_OP_GREATERTHAN = 2;

  static final int COMP_OP_GREATERTHANEQUALTO = 3;

  static final int COMP_OP_LESSTHAN = 4;

  static final int COMP_OP_LESSTHANEQUALTO = 5;

  static final int COMP_OP_NOTEQUALTO = 6;

  static final int RHSTYPE_ATTR = 7;

  static final int RHSTYPE_BIND = 8;

  static final int RHSTYPE_EXPR = 9;

  static final int RHSTYPE_SQL = 10;

  static final int RHSTYPE_VALUE = 11;

  static final int RHSTYPE_VIEWACCATTR = 12;

  static final Object mCompOperTypeVals = null;

  static final Object mRhsTypeVals = null;

  int getBindingStyle();

  String getRhs();

  int getRhsType();

  int getType();

  boolean isInverse();
}
