/*
 * Attribute wizard for a view object attribute, opened on the IDE frame; saving hands the wizard
 * to the attributes page, which stores the edited attribute.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.view.VOAttributeWizard;

class VoeaVOAttributeWizard extends VOAttributeWizard {

  protected VoeAttributesPage mPage = null;

  public VoeaVOAttributeWizard(JboView vo, JboViewAttr voAttr, VoeAttributesPage pg) {
    super(SysIde.getIdeFrame(), vo.getApplication(), voAttr);
    mPage = pg;
  }

  /**
   * Save the object for the wizard.
   */
  public boolean saveWizardObject(JboBaseObject saveObject, boolean bSaveAll, boolean bWaitDlg) {
    // The page does the save; this method always reports success.
    mPage.saveEditAttrObject(this);
    return true;
  }
}
