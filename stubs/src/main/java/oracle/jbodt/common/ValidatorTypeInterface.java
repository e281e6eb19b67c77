// Working replacement for the business components design-time common library's rule type interface: a registered rule class with its name, display name, bean and editor.
package oracle.jbodt.common;

public interface ValidatorTypeInterface
{
  Object getBeanInstance();

  String getDisplayName();

  Object getIdeProject();

  String getName();

  Object getTypeEditor();

  String getTypeName();

  void setChanges(java.util.HashMap ht);

  void setDisplayName(String dName);

  void setName(String name);

  void setTypeName(String name);

  void updateEdits();
}
