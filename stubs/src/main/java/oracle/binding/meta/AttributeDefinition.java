// Working replacement for the data binding metadata API's AttributeDefinition.
package oracle.binding.meta;

public interface AttributeDefinition
{
  String getFullName();

  String getJavaTypeString();

  String getName();

  boolean isReadOnly();
}
