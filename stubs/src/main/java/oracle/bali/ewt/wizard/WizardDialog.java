// Stand-in for the host IDE's WizardDialog (oracle.bali.ewt.wizard), as the project's code uses it.
package oracle.bali.ewt.wizard;

public class WizardDialog extends oracle.bali.ewt.dialog.JEWTDialog
{
  public boolean runDialog()
  {
    return false;
  }
}
