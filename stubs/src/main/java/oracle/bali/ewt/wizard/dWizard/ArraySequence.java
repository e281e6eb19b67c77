// Stand-in for the host IDE's dynamic wizard: a fixed sequence of pages.
package oracle.bali.ewt.wizard.dWizard;

import oracle.bali.ewt.wizard.WizardPage;

public class ArraySequence extends AbstractSequence
{
  private final WizardPage[] _pages;

  public ArraySequence(WizardPage[] pages)
  {
    _pages = pages.clone();
  }

  public int getPageCount()
  {
    return _pages.length;
  }

  public WizardPage getPageAt(int index)
  {
    return _pages[index];
  }
}
