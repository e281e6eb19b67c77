// Stand-in for the host IDE's dynamic wizard: sequences one after another; a change in one is told on as a change here.
package oracle.bali.ewt.wizard.dWizard;

import oracle.bali.ewt.wizard.WizardPage;

public class SequenceSeries2 extends AbstractSequence implements WizardSequenceListener
{
  private final WizardSequence2[] _parts;

  public SequenceSeries2(WizardSequence2[] parts)
  {
    _parts = parts.clone();
    for (WizardSequence2 p : _parts)
    {
      p.addWizardSequenceListener(this);
    }
  }

  public int getPageCount()
  {
    int n = 0;
    for (WizardSequence2 p : _parts)
    {
      n += p.getPageCount();
    }
    return n;
  }

  public WizardPage getPageAt(int index)
  {
    for (WizardSequence2 p : _parts)
    {
      if (index < p.getPageCount())
      {
        return p.getPageAt(index);
      }
      index -= p.getPageCount();
    }
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  private int offsetOf(Object part)
  {
    int n = 0;
    for (WizardSequence2 p : _parts)
    {
      if (p == part)
      {
        return n;
      }
      n += p.getPageCount();
    }
    return n;
  }

  public void pagesAdded(WizardSequenceEvent event)
  {
    firePagesAdded(offsetOf(event.getSource()) + event.getIndex(), event.getCount());
  }

  public void pagesRemoved(WizardSequenceEvent event)
  {
    firePagesRemoved(offsetOf(event.getSource()) + event.getIndex(), event.getCount());
  }
}
