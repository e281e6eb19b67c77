// Working replacement for the data binding metadata API's datacontrol definition: what the design time reads of a data control's metadata.
package oracle.binding.meta;

public interface DataControlDefinition
{
  oracle.binding.meta.StructureDefinition getStructure();
}
