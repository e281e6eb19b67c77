// Stand-in for the host IDE's dynamic wizard: a sequence that stands for one of several, chosen by the subclass; rechooseSequence switches when the choice changes.
package oracle.bali.ewt.wizard.dWizard;

import oracle.bali.ewt.wizard.WizardPage;

public abstract class DynamicSequence2 extends AbstractSequence implements WizardSequenceListener
{
  private WizardSequence2 _chosen;

  protected abstract WizardSequence2 chooseSequence();

  private WizardSequence2 chosen()
  {
    if (_chosen == null)
    {
      _chosen = chooseSequence();
      if (_chosen != null)
      {
        _chosen.addWizardSequenceListener(this);
      }
    }
    return _chosen;
  }

  /** Asks the subclass again and tells the listeners of the pages that went and came. */
  public void rechooseSequence()
  {
    WizardSequence2 old = chosen();
    WizardSequence2 now = chooseSequence();
    if (now == old)
    {
      return;
    }
    int removed = old != null ? old.getPageCount() : 0;
    if (old != null)
    {
      old.removeWizardSequenceListener(this);
    }
    _chosen = now;
    if (now != null)
    {
      now.addWizardSequenceListener(this);
    }
    if (removed > 0)
    {
      firePagesRemoved(0, removed);
    }
    if (now != null && now.getPageCount() > 0)
    {
      firePagesAdded(0, now.getPageCount());
    }
  }

  public int getPageCount()
  {
    return chosen() != null ? chosen().getPageCount() : 0;
  }

  public WizardPage getPageAt(int index)
  {
    return chosen().getPageAt(index);
  }

  public void pagesAdded(WizardSequenceEvent event)
  {
    firePagesAdded(event.getIndex(), event.getCount());
  }

  public void pagesRemoved(WizardSequenceEvent event)
  {
    firePagesRemoved(event.getIndex(), event.getCount());
  }
}
