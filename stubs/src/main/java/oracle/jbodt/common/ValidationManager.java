// Working replacement for the business components design-time common library's validation manager: an object that holds validation rules.
package oracle.jbodt.common;

public interface ValidationManager
{
  void addValidator(oracle.jbodt.common.BaseValidator validator);

  boolean canAcceptValidators();

  String getFullName();

  String getName();

  oracle.jbodt.common.BaseValidator getValidator(int index);

  oracle.jbodt.common.BaseValidator[] getValidators();

  int getValidatorsCount();

  java.util.ArrayList getValidatorsList();

  void removeValidator(oracle.jbodt.common.BaseValidator val);

  void replaceValidator(oracle.jbodt.common.BaseValidator oldVal, oracle.jbodt.common.BaseValidator newVal);

  void setValidatorsList(java.util.ArrayList validatorVector);
}
