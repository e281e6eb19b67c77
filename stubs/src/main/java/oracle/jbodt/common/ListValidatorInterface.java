// Working replacement for the business components design-time common library's ListValidatorInterface.
package oracle.jbodt.common;

public interface ListValidatorInterface
{
  static final Object mRhsTypeVals = null;

  int getBindingStyle();

  java.util.ArrayList getList();

  int getRhsType();

  String getSQL();
}
