// Stand-in for the host IDE's wizard: listener that also hears when state is saved and the wizard closes.
package oracle.bali.ewt.wizard;

public interface WizardListener2 extends WizardListener
{
  void wizardSaveState(WizardEvent event);

  void wizardClosed(WizardEvent event);
}
