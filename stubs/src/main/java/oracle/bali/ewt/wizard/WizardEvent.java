// Stand-in for the host IDE's wizard: what happened in a wizard, on which page; a validation event may be cancelled to keep the page.
package oracle.bali.ewt.wizard;

import java.util.EventObject;

import oracle.bali.ewt.event.Cancelable;

public class WizardEvent extends EventObject implements Cancelable
{
  public static final int WIZARD_SELECTION_CHANGED = 1;
  public static final int WIZARD_VALIDATE_PAGE = 2;
  public static final int WIZARD_APPLY_STATE = 3;
  public static final int WIZARD_FINISHED = 4;
  public static final int WIZARD_CANCELED = 5;
  public static final int WIZARD_CLOSED = 6;
  public static final int WIZARD_SAVE_STATE = 7;

  private final int _id;
  private final WizardPage _page;
  private boolean _canceled;

  public WizardEvent(BaseWizard source, int id, WizardPage page)
  {
    super(source);
    _id = id;
    _page = page;
  }

  public int getID()
  {
    return _id;
  }

  public WizardPage getPage()
  {
    return _page;
  }

  public BaseWizard getWizard()
  {
    return (BaseWizard) getSource();
  }

  public void cancel()
  {
    _canceled = true;
  }

  public boolean isCanceled()
  {
    return _canceled;
  }
}
