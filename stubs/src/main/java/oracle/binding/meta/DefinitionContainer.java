// Working replacement for the data binding metadata API's DefinitionContainer.
package oracle.binding.meta;

public interface DefinitionContainer
{
  oracle.binding.meta.AttributeDefinition find(String str);
}
