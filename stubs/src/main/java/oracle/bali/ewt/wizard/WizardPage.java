// Stand-in for the host IDE's wizard: wizard page: a component with a label and title, which may refuse to advance or go back.
package oracle.bali.ewt.wizard;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

public class WizardPage
{
  private Component _content;
  private String _label;
  private String _title;
  private String _description;
  private boolean _canAdvance = true;
  private boolean _canGoBack = true;
  private boolean _branching;
  private boolean _visible = true;
  private BaseWizard _wizard;
  private final List<WizardValidateListener> _validators = new ArrayList<WizardValidateListener>();

  public WizardPage()
  {
    this(null, null, null);
  }

  public WizardPage(Component content, String label)
  {
    this(content, label, label);
  }

  public WizardPage(Component content, String label, String title)
  {
    _content = content;
    _label = label;
    _title = title;
  }

  public Component getContent()
  {
    return _content;
  }

  public void setContent(Component content)
  {
    _content = content;
    changed();
  }

  /** The part of the page the user works in (the content). */
  public Component getInteractiveArea()
  {
    return _content;
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
    changed();
  }

  public String getTitle()
  {
    return _title;
  }

  public void setTitle(String title)
  {
    _title = title;
    changed();
  }

  public void setAccessibleDescription(String description)
  {
    _description = description;
  }

  public String getAccessibleDescription()
  {
    return _description;
  }

  public boolean canAdvance()
  {
    return _canAdvance;
  }

  public void setCanAdvance(boolean canAdvance)
  {
    _canAdvance = canAdvance;
    changed();
  }

  public boolean canGoBack()
  {
    return _canGoBack;
  }

  public void setCanGoBack(boolean canGoBack)
  {
    _canGoBack = canGoBack;
    changed();
  }

  /** A branching page decides which pages follow it. */
  public void setBranching(boolean branching)
  {
    _branching = branching;
  }

  public boolean isBranching()
  {
    return _branching;
  }

  /** A page that is not visible is skipped. */
  public void setVisible(boolean visible)
  {
    _visible = visible;
    changed();
  }

  public boolean isVisible()
  {
    return _visible;
  }

  public void addWizardValidateListener(WizardValidateListener listener)
  {
    _validators.add(listener);
  }

  public void removeWizardValidateListener(WizardValidateListener listener)
  {
    _validators.remove(listener);
  }

  void setWizard(BaseWizard wizard)
  {
    _wizard = wizard;
  }

  public BaseWizard getWizard()
  {
    return _wizard;
  }

  /** Asks the page's validators; false when one cancelled. */
  boolean validate(WizardEvent event)
  {
    for (WizardValidateListener l : new ArrayList<WizardValidateListener>(_validators))
    {
      l.wizardValidatePage(event);
      if (event.isCanceled())
      {
        return false;
      }
    }
    return true;
  }

  private void changed()
  {
    if (_wizard != null)
    {
      _wizard.pageChanged(this);
    }
  }

  public String toString()
  {
    return _label;
  }
}
