package oracle.jbo.dt.jdevx.ui.editors.entity;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecCustomProperties;
import oracle.jbo.dt.objects.JboEntityAttr;

/**
 * Custom property editor for entity object attributes with its own
 * toolbar operation enabler.
 */
class EoeCustomProperties extends JecCustomProperties {
  public EoeCustomProperties(JeoEditorPage page) {
    super(page);
  }

  /*
   * This method overrides the base set toolbar method in order to
   * disable editing custom properties of inherited, non-overridden
   * entity object attributes and on read-only pages.
   */
  public void setToolbarEnabled(boolean bNew,boolean bEdit,boolean bDelete) {
    EoeAttributesPage page=(EoeAttributesPage)getPage();
    boolean bExtended=false;
    if(mObject!=null && mObject instanceof JboEntityAttr) {
      JboEntityAttr attr=(JboEntityAttr)mObject;
      // An inherited attribute is locked unless this entity overrides it.
      bExtended=page!=null && page.isSuperAttr(attr) && !page.isOverrideAttr(attr);
    }
    // These masks can only turn buttons off, never on. All are off with no page, a read-only page,
    // no object, or a locked attribute.
    bNew&=page!=null && !page.isReadOnly() && mObject!=null && !bExtended;
    bEdit&=page!=null && !page.isReadOnly() && mObject!=null && !bExtended;
    bDelete&=page!=null && !page.isReadOnly() && mObject!=null && !bExtended;
    super.setToolbarEnabled(bNew,bEdit,bDelete);
  }
}
