// Working replacement for the data binding metadata API's structure definition: a named structure with its attribute and accessor definitions.
package oracle.binding.meta;

public interface StructureDefinition
{
  String getName();

  String getFullName();

  DefinitionContainer getAttributeDefinitions();

  DefinitionContainer getAccessorDefinitions();
}
