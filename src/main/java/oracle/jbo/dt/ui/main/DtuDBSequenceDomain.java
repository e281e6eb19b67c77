/*
 * Wraps a named object as a reference whose name and string form are both fixed to DBSequence.
 */
package oracle.jbo.dt.ui.main;

import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObjectReference;

class DtuDBSequenceDomain extends JboObjectReference
{
  
  public DtuDBSequenceDomain(JboNamedObject dom)
  {
    super(dom);
    setName("DBSequence");
  }

  public String toString()
  {
    return("DBSequence");
  }
}
