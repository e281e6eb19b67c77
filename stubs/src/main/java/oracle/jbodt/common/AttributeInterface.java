// Working replacement for the business components design-time common library's attribute interface: what validators and resource code ask of an entity or view attribute.
package oracle.jbodt.common;

public interface AttributeInterface extends oracle.jbo.AttributeDef
{
  void addSchemaBasedTranslatableProperty(String elementName, String nameSpace, String propertyName, String resourcekey, String resourceString, boolean showWarning);

  String getJavaTypeFullName();

  java.util.HashMap getMergedProperties();

  String getName();

  String getNameSpaceUrl();

  String getNamedProperty(String name);

  oracle.jbodt.common.ResourceOwner getResourceOwner();

  int getSQLType();

  String getSchemaBasedTranslatblePropertyKey(String elementName, String nameSpace, String attrName);

  String getSchemaProperty(String propertyName, String propertyNS, String attrName);

  String getTranslatableSchemaProperty(String propertyName, String propertyNS, String attrName);

  java.util.HashMap getUIHints();

  void setUIHints(java.util.HashMap hints);
}
