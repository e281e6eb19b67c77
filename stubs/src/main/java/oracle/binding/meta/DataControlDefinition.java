// Working replacement for the data binding metadata API's DataControlDefinition.
package oracle.binding.meta;

public interface DataControlDefinition
{
  oracle.binding.meta.StructureDefinition getStructure();
}
