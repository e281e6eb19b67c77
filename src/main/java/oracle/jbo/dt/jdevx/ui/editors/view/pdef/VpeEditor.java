package oracle.jbo.dt.jdevx.ui.editors.view.pdef;

import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoPagedEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Editor for view object personalization definitions
 */
public class VpeEditor
        extends JeoPagedEditor {

    VpeAttributesPage mAttrPage;

    public VpeEditor(View editor) {
        super(editor);
        // A failure is only printed. mAttrPage may then be null, and selectObject would throw on
        // an attribute.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();        }
    }

    protected void jbInit() throws Exception {
      mAttrPage = new VpeAttributesPage(this);

    addPage(mAttrPage);

    }



  /**
   * Supplies the PDef name page, which also carries the tuning and custom-property panels.
   */
  protected JepNamePage createNamePage() {
    return new VpeNamePage(this);
  }


  /**
   * Selects an object; attributes are shown on the attributes page
   *
   * @param object the object to select
   */
  public void selectObject(JboNamedObject object) {
    // Objects other than attributes are ignored and leave the current page as it is.
    if (object instanceof JboAttribute) {
      selectPage(mAttrPage);
      mAttrPage.selectObject(object);
    }
  }

}
