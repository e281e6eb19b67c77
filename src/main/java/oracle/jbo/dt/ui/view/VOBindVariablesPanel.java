/*
 * Lists a view's bind variables and sets the panel's variable kind to "where", the kind
 * VOBindVariablePanel writes for required variables. It builds per-variable editors and a
 * VOBindVariableTabPanel that receives this panel.
 */
package oracle.jbo.dt.ui.view;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.misc.DtmVariablePanel;
import oracle.jbo.dt.ui.main.misc.DtmVariableTabPanel;
import oracle.jbo.dt.ui.main.misc.DtmVariablesPanel;

public class VOBindVariablesPanel extends DtmVariablesPanel {
  public VOBindVariablesPanel(DtuWizard theWizard) {
    super(theWizard);
    setPanelVariableKind("where");
  }

  /**
   * Each editor gets the view's variable manager, the given helper and this panel's vars list, so
   * edits act on the view's own variables.
   */
  protected DtmVariablePanel createVariablePanel(JboBaseObject theObject, JboVariableHelper varHelper)
  {
    VOBindVariablePanel panel;
    panel = new VOBindVariablePanel(null, (JboView)theObject,
                               theObject.getVariableManager(), varHelper, vars, theApp);
    return panel;
  }

  protected DtmVariableTabPanel createVariableTabPanel() {
    VOBindVariableTabPanel panel;
    panel = new VOBindVariableTabPanel((DtuWizard)parentDlg, this);
    return panel;
  }

  public String getPanelName() {
    return Res.getString(Res.BIND_PARAM_NAME);
  }
}
