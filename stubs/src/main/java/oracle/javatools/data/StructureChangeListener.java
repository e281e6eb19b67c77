// Stand-in for the host IDE's structure change listener.
package oracle.javatools.data;

public abstract class StructureChangeListener
{
  public abstract void structureValuesChanged(StructureChangeEvent event);
}
