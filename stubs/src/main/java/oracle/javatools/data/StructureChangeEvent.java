// Stand-in for the host IDE's structure change event: a value in a HashStructure changed.
package oracle.javatools.data;

import java.util.EventObject;

public class StructureChangeEvent extends EventObject
{
  public StructureChangeEvent(HashStructure source)
  {
    super(source);
  }
}
