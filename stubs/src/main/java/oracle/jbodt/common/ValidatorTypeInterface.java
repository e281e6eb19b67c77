// Working replacement for the business components design-time common library's ValidatorTypeInterface.
package oracle.jbodt.common;

public interface ValidatorTypeInterface
{
  Object getBeanInstance();

  String getDisplayName();

  Object getIdeProject();

  String getName();

  java.awt.Component getTypeEditor();

  String getTypeName();

  java.util.ArrayList readChildList(Object obj, oracle.jbo.dt.objects.JboValidatorType jboValidatorType, String str, String str2, java.util.ArrayList arrayList, Object obj2);

  void runInProjectTransaction(Runnable runnable, Object obj, Object obj2);

  void setChanges(java.util.HashMap hashMap);

  void setDisplayName(String str);

  void setName(Object obj);

  void setTypeName(Object obj);

  void updateEdits();
}
