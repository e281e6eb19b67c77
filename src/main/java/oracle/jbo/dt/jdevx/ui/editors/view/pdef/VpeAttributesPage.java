package oracle.jbo.dt.jdevx.ui.editors.view.pdef;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.view.VoeAttributesPage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.pdef.JboViewPDef;

/**
 * View Personalization page for attributes
 */
public class VpeAttributesPage
        extends VoeAttributesPage {

  /**
   * Stays null when the page is entered with a plain JboView rather than a PDef.
   */
  protected JboViewPDef mVOPDef = null;

  public VpeAttributesPage(JeoBaseEditor editor) {
    super(editor);
  }

  /**
   * No attributes toolbar is set up for personalization.
   */
  protected void initAttrToolbar() {
  }

  /**
   * The attributes toolbar state is left unchanged for personalization.
   */
  public void setAttrToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete) {
  }

  /**
   * Enter either a VO PDef or a VO object
   * @param object either a VO PDef or a VO object
   */
  public void enter(NamedObject object) {
    // For a PDef, the shown view object comes from getDefObject, which must be a JboView or the
    // cast throws. Any other argument, null included, leaves mVO and mVOPDef as they were from the
    // previous entry.
    if (object != null && object instanceof JboViewPDef) {
      mVO = (JboView)((JboViewPDef)object).getDefObject();
      mVOPDef = (JboViewPDef)object;
    } else if (object != null && object instanceof JboView) {
      mVO = (JboView)object;
      mVOPDef = null;
    }

    // The base page always receives the view object, never the PDef.
    super.enter(mVO);

    // Runs after super.enter so reordering stays disabled even if the base page enabled it while
    // entering.
    mActionSetSourceOrder.setEnabled(false);
  }

  /**
   * These overrides turn menu actions, add, edit, override, delete and reordering into no-ops,
   * which keeps the page read-only.
   */
  protected void doMenuAction(Object source, String command) {
    return;
  }

  protected void invokeAddAttribute() {
    return;
  }

  protected void invokeAddAttributeFromEntity() {
    return;
  }

  protected void invokeEditAttribute() {
    return;
  }

  protected void invokeOverrideAttribute() {
    return;
  }

  protected void invokeDeleteAttributes() {
    return;
  }

  /**
   * No attribute is reported as inherited or overridden, so none is shown as such.
   */
  protected boolean isSuperAttr(JboViewAttr da) {
    return false;
  }

  protected boolean isOverrideAttr(JboViewAttr da) {
    return false;
  }

  protected void moveUp(boolean bAllTheWay) {
    return;
  }

  protected void moveDown(boolean bAllTheWay) {
    return;
  }



}
