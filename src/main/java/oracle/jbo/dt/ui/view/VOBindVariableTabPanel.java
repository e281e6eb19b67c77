/*
 * Tab page for the selected bind variable. Its editor is a VOBindVariablePanel built with only the
 * current view and the application; the wizard, variable manager, helper and attribute list are
 * passed as null.
 */
package oracle.jbo.dt.ui.view;

import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.misc.DtmVariablePanel;
import oracle.jbo.dt.ui.main.misc.DtmVariableTabPanel;

public class VOBindVariableTabPanel extends DtmVariableTabPanel {

  public VOBindVariableTabPanel(DtuWizard theWizard, VOBindVariablesPanel varsPanel) {
    super(theWizard, varsPanel);
  }

  protected DtmVariablePanel createVariablePanel() {
    VOBindVariablePanel panel;
    panel = new VOBindVariablePanel(null, (JboView)theObject, null, null, null, theApp);
    return panel;
  }

  public String getPanelName() {
    return Res.getString(Res.BIND_PARAM_PANEL);
  }
}
