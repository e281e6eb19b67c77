package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeCommand;
import oracle.jbo.dt.objects.JboAppModule;

/**
 * Command that handles edit of the application module's java options.
 *
 */
class AmeEditJavaOptionsCommand
  extends JeoIdeCommand
{
  protected JboAppModule mAM;

  public AmeEditJavaOptionsCommand(JboAppModule am, AmeJavaPage pg)
  {
    super(am, pg, AmeEditJavaOptionsCommand.class.getName(),
          Res.getString(Res.EDIT_JAVA_OPTIONS_COMMAND));
    mAM = am;

    // this command is not undoable
    mbUndoable = false;
  }

  public boolean doCmd()
  {
    if (mAM != null)
    {
      // The copy is taken before the dialog opens; if there is no module or the dialog returns
      // false, the command fails.
      saveClone();

      if (((AmeJavaPage)mPage).doEditJavaOptions())
        return true;
    }

    return false;
  }
}
