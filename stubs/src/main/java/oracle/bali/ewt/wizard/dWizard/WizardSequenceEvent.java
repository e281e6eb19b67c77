// Stand-in for the host IDE's dynamic wizard: pages added to or removed from a sequence.
package oracle.bali.ewt.wizard.dWizard;

import java.util.EventObject;

public class WizardSequenceEvent extends EventObject
{
  private final int _index;
  private final int _count;

  public WizardSequenceEvent(WizardSequence2 source, int index, int count)
  {
    super(source);
    _index = index;
    _count = count;
  }

  public int getIndex()
  {
    return _index;
  }

  public int getCount()
  {
    return _count;
  }
}
