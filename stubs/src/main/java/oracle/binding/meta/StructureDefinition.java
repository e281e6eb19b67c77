// Working replacement for the data binding metadata API's StructureDefinition.
package oracle.binding.meta;

public interface StructureDefinition
{
  Object getAccessorDefinitions();

  Object getAttributeDefinitions();

  Object getFullName();

  String getName();
}
