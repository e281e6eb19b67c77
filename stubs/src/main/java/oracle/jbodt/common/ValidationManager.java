// Working replacement for the business components design-time common library's ValidationManager.
package oracle.jbodt.common;

public interface ValidationManager
{
  void addValidator(oracle.jbodt.common.BaseValidator baseValidator);

  boolean canAcceptValidators();

  String getFullName();

  String getName();

  oracle.jbodt.common.BaseValidator getValidator(int i);

  oracle.jbodt.common.BaseValidator[] getValidators();

  int getValidatorsCount();

  java.util.ArrayList getValidatorsList();

  void removeValidator(oracle.jbodt.common.BaseValidator baseValidator);

  void replaceValidator(oracle.jbo.dt.objects.JboDTExistsValidator jboDTExistsValidator, oracle.jbo.dt.objects.JboDTExistsValidator jboDTExistsValidator2);

  void replaceValidator(oracle.jbodt.common.BaseValidator baseValidator, oracle.jbodt.common.BaseValidator baseValidator2);

  void setValidatorsList(java.util.ArrayList arrayList);
}
