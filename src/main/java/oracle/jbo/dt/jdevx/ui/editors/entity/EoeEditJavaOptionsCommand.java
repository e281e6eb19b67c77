/*
 * Non-undoable command that, for a non-null entity, saves a clone and then has
 * EoeJavaPage.doEditJavaOptions edit the Java options; it succeeds only when that method returns
 * true.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeCommand;
import oracle.jbo.dt.objects.JboEntity;

/**
 * Entity object java options edit command class.
 */
class EoeEditJavaOptionsCommand extends JeoIdeCommand {
  protected JboEntity mEO;

  public EoeEditJavaOptionsCommand(JboEntity eo, EoeJavaPage pg) {
    super(eo, pg, EoeEditJavaOptionsCommand.class.getName(), Res.getString(Res.EDIT_JAVA_OPTIONS_COMMAND));
    mEO=eo;
    mbUndoable=false;
  }

  public boolean doCmd() {
    if(mEO!=null) {
      saveClone();
      if(((EoeJavaPage)mPage).doEditJavaOptions()) {
        return true;
      }
    }
    return false;
  }
}
