// Stand-in for the host IDE's dynamic wizard: the empty sequence.
package oracle.bali.ewt.wizard.dWizard;

import oracle.bali.ewt.wizard.WizardPage;

public class NullSequence extends AbstractSequence
{
  private static final NullSequence INSTANCE = new NullSequence();

  private NullSequence()
  {
  }

  public static WizardSequence2 getWizardSequence()
  {
    return INSTANCE;
  }

  public int getPageCount()
  {
    return 0;
  }

  public WizardPage getPageAt(int index)
  {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }
}
