// Stand-in for the host IDE's dynamic wizard: dynamic wizard: its pages are those of a sequence, kept up to date as the sequence changes.
package oracle.bali.ewt.wizard.dWizard;

import java.awt.Color;
import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardPage;

public class DWizard extends Wizard implements WizardSequenceListener
{
  private WizardSequence2 _sequence;
  private boolean _roadmapVisible;
  private boolean _visitedLinkEnabled;
  private Color[] _headerGradient;
  private Image _logo;

  public void setSequence(WizardSequence2 sequence)
  {
    if (_sequence != null)
    {
      _sequence.removeWizardSequenceListener(this);
    }
    _sequence = sequence;
    if (sequence != null)
    {
      sequence.addWizardSequenceListener(this);
    }
    sync();
  }

  public WizardSequence2 getSequence()
  {
    return _sequence;
  }

  private void sync()
  {
    List<WizardPage> pages = new ArrayList<WizardPage>();
    if (_sequence != null)
    {
      for (int i = 0; i < _sequence.getPageCount(); i++)
      {
        pages.add(_sequence.getPageAt(i));
      }
    }
    setPages(pages);
  }

  public void pagesAdded(WizardSequenceEvent event)
  {
    sync();
  }

  public void pagesRemoved(WizardSequenceEvent event)
  {
    sync();
  }

  public void setRoadmapVisible(boolean visible)
  {
    _roadmapVisible = visible;
  }

  public boolean isRoadmapVisible()
  {
    return _roadmapVisible;
  }

  public void setVisitedLinkEnabled(boolean enabled)
  {
    _visitedLinkEnabled = enabled;
  }

  public void setHeaderGradientBackground(Color[] colors)
  {
    _headerGradient = colors;
    if (colors != null && colors.length > 0)
    {
      getHeader().setBackground(colors[colors.length - 1]);
      ((javax.swing.JComponent) getHeader()).setOpaque(true);
    }
  }

  public void setLogoImage(Image logo)
  {
    _logo = logo;
  }

  public Image getLogoImage()
  {
    return _logo;
  }
}
