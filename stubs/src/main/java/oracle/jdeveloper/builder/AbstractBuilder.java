// Stand-in for the host IDE's builder: a one-page wizard whose state is a builder model.
package oracle.jdeveloper.builder;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.jdeveloper.wizard.common.BaliWizard;
import oracle.jdeveloper.wizard.common.BaliWizardState;

public abstract class AbstractBuilder extends BaliWizard
{
  protected Icon largeIcon;

  protected abstract AbstractBuilderModel _buildModel(Context context);

  protected String _getTitleString()
  {
    return "";
  }

  protected BaliWizardState buildState(Context context)
  {
    return _buildModel(context);
  }

  protected String getDialogTitle()
  {
    return _getTitleString();
  }
}
