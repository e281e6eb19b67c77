// Working replacement for the data binding metadata API's definition container: the attribute (or accessor) definitions of a structure, iterable and found by name.
package oracle.binding.meta;

public interface DefinitionContainer extends Iterable
{
  Object find(String name);
}
