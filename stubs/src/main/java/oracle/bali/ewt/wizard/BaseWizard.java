// Stand-in for the host IDE's wizard: wizard panel: its pages one at a time under their title; Back, Next, Finish and Cancel move through them and tell the listeners.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Font;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class BaseWizard extends JPanel
{
  /** The property changed when what the buttons may do changes. */
  public static final String PROPERTY_STATE = "wizardState";

  private final List<WizardPage> _pages = new ArrayList<WizardPage>();
  private final List<WizardListener> _listeners = new ArrayList<WizardListener>();
  private final JLabel _title = new JLabel();
  private final JPanel _cards = new JPanel(new CardLayout());
  private final JLabel _image = new JLabel();
  private int _current = -1;
  private boolean _mustFinish;
  private boolean _finished;

  public BaseWizard()
  {
    super(new BorderLayout());
    _title.setFont(_title.getFont().deriveFont(Font.BOLD, 14f));
    _title.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    add(_title, BorderLayout.NORTH);
    add(_image, BorderLayout.WEST);
    _cards.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
    add(_cards, BorderLayout.CENTER);
  }

  // ----- pages

  public void addPage(WizardPage page)
  {
    addPage(page, null);
  }

  /** Adds the page before another (at the end when that one is null or not in the wizard). */
  public void addPage(WizardPage page, WizardPage before)
  {
    int at = before == null ? -1 : _pages.indexOf(before);
    WizardPage current = getCurrentPage();
    if (at < 0)
    {
      _pages.add(page);
    }
    else
    {
      _pages.add(at, page);
    }
    page.setWizard(this);
    if (page.getContent() != null)
    {
      _cards.add(page.getContent(), String.valueOf(System.identityHashCode(page)));
    }
    _current = current == null ? -1 : _pages.indexOf(current);
    if (_current < 0 && isShowing())
    {
      setCurrentPageIndex(firstVisible(0, 1));
    }
    fireState();
  }

  public void removePage(WizardPage page)
  {
    WizardPage current = getCurrentPage();
    if (!_pages.remove(page))
    {
      return;
    }
    page.setWizard(null);
    if (page.getContent() != null)
    {
      _cards.remove(page.getContent());
    }
    if (page == current)
    {
      _current = -1;
      int next = firstVisible(0, 1);
      if (next >= 0)
      {
        setCurrentPageIndex(next);
      }
    }
    else
    {
      _current = current == null ? -1 : _pages.indexOf(current);
    }
    fireState();
  }

  /** Replaces all pages, keeping the current one when it stays. */
  protected void setPages(List<WizardPage> pages)
  {
    WizardPage current = getCurrentPage();
    for (WizardPage p : new ArrayList<WizardPage>(_pages))
    {
      if (!pages.contains(p))
      {
        removePage(p);
      }
    }
    WizardPage before = null;
    for (int i = pages.size() - 1; i >= 0; i--)
    {
      WizardPage p = pages.get(i);
      if (!_pages.contains(p))
      {
        addPage(p, before);
      }
      before = p;
    }
    _pages.sort((a, b) -> pages.indexOf(a) - pages.indexOf(b));
    _current = current == null ? -1 : _pages.indexOf(current);
    fireState();
  }

  public int getPageCount()
  {
    return _pages.size();
  }

  public WizardPage getPageAt(int index)
  {
    return _pages.get(index);
  }

  public int getCurrentPageIndex()
  {
    return _current;
  }

  public WizardPage getCurrentPage()
  {
    return _current >= 0 && _current < _pages.size() ? _pages.get(_current) : null;
  }

  /** Shows the page at that index and tells the listeners. */
  public void setCurrentPageIndex(int index)
  {
    if (index < 0 || index >= _pages.size())
    {
      return;
    }
    _current = index;
    WizardPage page = _pages.get(index);
    _title.setText(page.getTitle() != null ? page.getTitle() : page.getLabel());
    _image.setIcon(page instanceof ImageWizardPage && ((ImageWizardPage) page).getImage() != null ?
                   new javax.swing.ImageIcon(((ImageWizardPage) page).getImage()) : null);
    if (page.getContent() != null)
    {
      if (page.getContent().getParent() != _cards)
      {
        _cards.add(page.getContent(), String.valueOf(System.identityHashCode(page)));
      }
      ((CardLayout) _cards.getLayout()).show(_cards, String.valueOf(System.identityHashCode(page)));
    }
    fire(WizardEvent.WIZARD_SELECTION_CHANGED, page);
    fireState();
    revalidate();
    repaint();
  }

  void pageChanged(WizardPage page)
  {
    if (page == getCurrentPage())
    {
      _title.setText(page.getTitle() != null ? page.getTitle() : page.getLabel());
    }
    fireState();
  }

  private int firstVisible(int from, int step)
  {
    for (int i = from; i >= 0 && i < _pages.size(); i += step)
    {
      if (_pages.get(i).isVisible())
      {
        return i;
      }
    }
    return -1;
  }

  /** Shows the first page, when none is shown yet. */
  public void start()
  {
    _finished = false;
    if (getCurrentPage() == null)
    {
      setCurrentPageIndex(firstVisible(0, 1));
    }
  }

  // ----- what the buttons may do

  public boolean canGoBack()
  {
    WizardPage p = getCurrentPage();
    return p != null && p.canGoBack() && firstVisible(_current - 1, -1) >= 0;
  }

  public boolean canGoNext()
  {
    WizardPage p = getCurrentPage();
    return p != null && p.canAdvance() && firstVisible(_current + 1, 1) >= 0;
  }

  /** Finish is offered when the page can advance and, if the wizard must be finished, on the last page only. */
  public boolean canFinish()
  {
    WizardPage p = getCurrentPage();
    return p != null && p.canAdvance() && (!_mustFinish || firstVisible(_current + 1, 1) < 0);
  }

  public void setMustFinish(boolean mustFinish)
  {
    _mustFinish = mustFinish;
    fireState();
  }

  public boolean isMustFinish()
  {
    return _mustFinish;
  }

  // ----- moves

  private boolean validateCurrent()
  {
    WizardPage page = getCurrentPage();
    if (page == null)
    {
      return true;
    }
    WizardEvent e = new WizardEvent(this, WizardEvent.WIZARD_VALIDATE_PAGE, page);
    return page.validate(e);
  }

  /** Validates the page and moves to the next visible one. */
  public boolean next()
  {
    if (!canGoNext() || !validateCurrent())
    {
      return false;
    }
    setCurrentPageIndex(firstVisible(_current + 1, 1));
    return true;
  }

  /** Moves to the previous visible page. */
  public boolean back()
  {
    if (!canGoBack())
    {
      return false;
    }
    setCurrentPageIndex(firstVisible(_current - 1, -1));
    return true;
  }

  /** Validates the page, then tells the listeners to apply their state and that the wizard finished. */
  public boolean finish()
  {
    if (!canFinish() || !validateCurrent())
    {
      return false;
    }
    WizardPage page = getCurrentPage();
    fire(WizardEvent.WIZARD_APPLY_STATE, page);
    fire(WizardEvent.WIZARD_FINISHED, page);
    _finished = true;
    fire(WizardEvent.WIZARD_CLOSED, page);
    return true;
  }

  public void cancel()
  {
    WizardPage page = getCurrentPage();
    fire(WizardEvent.WIZARD_CANCELED, page);
    fire(WizardEvent.WIZARD_CLOSED, page);
  }

  public boolean isFinished()
  {
    return _finished;
  }

  // ----- listeners

  public void addWizardListener(WizardListener listener)
  {
    _listeners.add(listener);
  }

  public void removeWizardListener(WizardListener listener)
  {
    _listeners.remove(listener);
  }

  protected void fire(int id, WizardPage page)
  {
    WizardEvent e = new WizardEvent(this, id, page);
    for (WizardListener l : new ArrayList<WizardListener>(_listeners))
    {
      switch (id)
      {
        case WizardEvent.WIZARD_SELECTION_CHANGED:
          l.wizardSelectionChanged(e);
          break;
        case WizardEvent.WIZARD_APPLY_STATE:
          l.wizardApplyState(e);
          break;
        case WizardEvent.WIZARD_FINISHED:
          l.wizardFinished(e);
          break;
        case WizardEvent.WIZARD_CANCELED:
          l.wizardCanceled(e);
          break;
        case WizardEvent.WIZARD_CLOSED:
          if (l instanceof WizardListener2)
          {
            ((WizardListener2) l).wizardClosed(e);
          }
          break;
        default:
          break;
      }
    }
  }

  private void fireState()
  {
    firePropertyChange(PROPERTY_STATE, null, Integer.valueOf(_current));
  }

  public void addStateListener(PropertyChangeListener listener)
  {
    addPropertyChangeListener(PROPERTY_STATE, listener);
  }

  public Component getHeader()
  {
    return _title;
  }
}
