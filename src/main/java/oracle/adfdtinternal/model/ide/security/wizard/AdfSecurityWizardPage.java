package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.Component;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ide.help.HelpSystem;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

/**
 * AdfSecurityWizardPage is a generic page for the adf security wizard pages.
 *
 */
public final class AdfSecurityWizardPage extends WizardPage 
                                         implements WizardValidateListener
{
    private final TraversableContext _traversableContext;

  /**
   * super takes label before pageTitle, the reverse of this constructor's order. The help topic is
   * registered on the panel itself.
   */
  public AdfSecurityWizardPage(AdfSecurityPanel content, 
                               String pageTitle, 
                               String label,
                               TraversableContext context,
                               String helpId)
  {
    super(content, label, pageTitle);
    _traversableContext = context;

    addWizardValidateListener(this);
    HelpSystem.getHelpSystem().registerTopic(content, helpId);   
  }

  /**
   * Called when user leaves this page.  The panel will
   * commit the page's state to the model type object.
   */
  public void wizardValidatePage(WizardEvent event)
  {
      // Handles only its own page. A TraversalException shows its message and cancels the event,
      // keeping the wizard on this page.
      if ((event != null) && (event.getPage() == this))
      {
        // just talking to the panel.
          Component gui =  (Component)event.getPage().getContent();
          if (gui instanceof AdfSecurityPanel)
          {
              // trigger the panel's validation and commit
              // any state as needed.
              try
              {
                  ((AdfSecurityPanel)gui).onExit(_traversableContext);
              } 
              catch (TraversalException e)
              {
                  // validation or other issue prevented panel from exiting
                  // gracefully
                  // display the error if it's present.
                  e.showMessageDialog(gui);
                  ((Cancelable)event).cancel();
              }
              // ok.  This panel's page/tab is exiting.
          }
      }
  }

  /**
   * Called on every entry, so onEntry re-stores the shared context each time.
   */
  public void enterPage()
  {
      if (getContent() instanceof AdfSecurityPanel)
          ((AdfSecurityPanel)getContent()).onEntry(_traversableContext);
  }

  /**
   * Nothing to do when the wizard finishes.
   */
  public void wizardFinished()
  {
  }
}
