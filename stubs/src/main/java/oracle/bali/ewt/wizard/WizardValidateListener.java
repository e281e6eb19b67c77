// Stand-in for the host IDE's wizard: page validation listener: cancelling the event keeps the user on the page.
package oracle.bali.ewt.wizard;

public interface WizardValidateListener
{
  void wizardValidatePage(WizardEvent event);
}
