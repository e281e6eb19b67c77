// Working replacement for the business components design-time common library's AttributeInterface.
package oracle.jbodt.common;

public interface AttributeInterface
{
  void addSchemaBasedTranslatableProperty(String str, Object obj, String str2, String str3, String str4, boolean b);

  String getJavaTypeFullName();

  java.util.Map getMergedProperties();

  String getName();

  Object getNameSpaceUrl();

  String getNamedProperty(String str);

  oracle.jbodt.common.ResourceOwner getResourceOwner();

  Object getSQLType();

  String getSchemaBasedTranslatblePropertyKey(String str, Object obj, String str2);

  String getSchemaProperty(String str, Object obj, String str2);

  String getTranslatableSchemaProperty(String str, Object obj, String str2);

  java.util.HashMap getUIHints();

  void setUIHints(java.util.HashMap hashMap);
}
