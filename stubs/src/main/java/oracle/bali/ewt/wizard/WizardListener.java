// Stand-in for the host IDE's wizard: listener to a wizard's page changes and its end.
package oracle.bali.ewt.wizard;

public interface WizardListener
{
  void wizardSelectionChanged(WizardEvent event);

  void wizardApplyState(WizardEvent event);

  void wizardFinished(WizardEvent event);

  void wizardCanceled(WizardEvent event);
}
