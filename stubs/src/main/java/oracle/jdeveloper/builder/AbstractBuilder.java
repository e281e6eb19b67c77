// Stand-in for the host IDE: AbstractBuilder, with the members the project calls.
package oracle.jdeveloper.builder;

public class AbstractBuilder
{
  public javax.swing.Icon largeIcon;
  protected oracle.bali.ewt.dialog.JEWTDialog buildDialog(oracle.ide.Context context, oracle.jdeveloper.wizard.common.BaliWizardState baliWizardState)
  {
    return null;
  }
  public boolean invoke(oracle.ide.Context context)
  {
    return false;
  }
}
