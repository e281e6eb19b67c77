// Working replacement for the data binding metadata API's accessor definition: what the design time reads of a data control's metadata.
package oracle.binding.meta;

public interface AccessorDefinition
{
  oracle.binding.meta.StructureDefinition getStructure();
}
