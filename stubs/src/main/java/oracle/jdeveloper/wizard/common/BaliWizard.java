// Stand-in for the host IDE: BaliWizard, with the members the project calls.
package oracle.jdeveloper.wizard.common;

public class BaliWizard
{
  public boolean invoke(oracle.ide.Context context)
  {
    return false;
  }
  protected oracle.bali.ewt.dialog.JEWTDialog buildDialog(oracle.ide.Context context, oracle.jdeveloper.wizard.common.BaliWizardState baliWizardState)
  {
    return null;
  }
}
