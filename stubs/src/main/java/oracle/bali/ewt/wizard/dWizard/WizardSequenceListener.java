// Stand-in for the host IDE's dynamic wizard: listener to the pages of a sequence changing.
package oracle.bali.ewt.wizard.dWizard;

public interface WizardSequenceListener
{
  void pagesAdded(WizardSequenceEvent event);

  void pagesRemoved(WizardSequenceEvent event);
}
