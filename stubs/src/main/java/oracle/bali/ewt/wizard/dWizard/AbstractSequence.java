// Stand-in for the host IDE's dynamic wizard: base of the sequences: keeps and tells their listeners.
package oracle.bali.ewt.wizard.dWizard;

import java.util.ArrayList;
import java.util.List;

abstract class AbstractSequence implements WizardSequence2
{
  private final List<WizardSequenceListener> _listeners = new ArrayList<WizardSequenceListener>();

  public void addWizardSequenceListener(WizardSequenceListener listener)
  {
    _listeners.add(listener);
  }

  public void removeWizardSequenceListener(WizardSequenceListener listener)
  {
    _listeners.remove(listener);
  }

  protected void firePagesAdded(int index, int count)
  {
    WizardSequenceEvent e = new WizardSequenceEvent(this, index, count);
    for (WizardSequenceListener l : new ArrayList<WizardSequenceListener>(_listeners))
    {
      l.pagesAdded(e);
    }
  }

  protected void firePagesRemoved(int index, int count)
  {
    WizardSequenceEvent e = new WizardSequenceEvent(this, index, count);
    for (WizardSequenceListener l : new ArrayList<WizardSequenceListener>(_listeners))
    {
      l.pagesRemoved(e);
    }
  }
}
