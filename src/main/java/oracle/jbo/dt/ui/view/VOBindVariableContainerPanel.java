/*
 * Bind-variable page for a view: createPanels builds the variable list panel and a tab editor that
 * receives that same list panel, and both are built with the parent dialog.
 */
package oracle.jbo.dt.ui.view;

import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.misc.DtmVariableContainerPanel;

public class VOBindVariableContainerPanel extends DtmVariableContainerPanel {
  public VOBindVariableContainerPanel(DtuWizard theWizard) {
    super(theWizard);
  }

  protected void createPanels() {
    varsPanel = new VOBindVariablesPanel((DtuWizard)parentDlg);
    varPanel =
        new VOBindVariableTabPanel((DtuWizard)parentDlg, (VOBindVariablesPanel)varsPanel);
  }

  public String getPanelName() {
    return Res.getString(Res.BIND_PARAM_NAME);
  }
}
