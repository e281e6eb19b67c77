// Working replacement for the business components design-time common library's interface of a rule checking that a value is (or is not) in a list, query or attribute values.
package oracle.jbodt.common;

public interface ListValidatorInterface extends BaseValidator
{
  int getBindingStyle();

  java.util.ArrayList getList();

  int getRhsType();

  String getSQL();
}
