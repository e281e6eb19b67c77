// Stand-in for the host IDE's WizardEvent (oracle.bali.ewt.wizard), as the project's code uses it.
package oracle.bali.ewt.wizard;

public class WizardEvent extends java.util.EventObject
{
  public oracle.bali.ewt.wizard.WizardPage getPage()
  {
    return null;
  }

  public int getID()
  {
    return 0;
  }
}
