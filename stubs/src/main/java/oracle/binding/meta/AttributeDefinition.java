// Working replacement for the data binding metadata API's attribute definition: what the design time reads of a data control's metadata.
package oracle.binding.meta;

public interface AttributeDefinition
{
  String getFullName();

  String getJavaTypeString();

  String getName();

  boolean isReadOnly();
}
