// Working replacement for the data binding metadata API's AccessorDefinition.
package oracle.binding.meta;

public interface AccessorDefinition
{
  oracle.binding.meta.StructureDefinition getStructure();
}
