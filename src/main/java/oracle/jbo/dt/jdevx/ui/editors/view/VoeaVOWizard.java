/*
 * View object wizard opened on an existing view in the IDE frame; its four-argument save step
 * writes nothing and only returns true.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.view.VOWizard;

class VoeaVOWizard extends VOWizard {

    public VoeaVOWizard(JboView vo) {
      super(SysIde.getIdeFrame(), vo.getApplication(), vo, false);
    }

    /**
     * Save the object for the wizard.
     */
    public boolean saveWizardObject(JboBaseObject saveObject, boolean bSaveAll, boolean bWaitDlg, String undoText) {
    return true;
  }
}
