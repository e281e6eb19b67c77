/*
 * Paged editor for a domain, made up of an attributes page, a Java page and a domain-specific name
 * page supplied through createNamePage. selectObject brings the attributes page forward for
 * attribute objects and hands any other object to the base editor.
 */
package oracle.jbo.dt.jdevx.ui.editors.domain;

import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoPagedEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepJavaPage;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;
import oracle.jbo.dt.objects.JboDomainAttr;
import oracle.jbo.dt.objects.JboNamedObject;

// ---------------------------------------------------------------------
// ---    File: DoeEditor.java
// ---------------------------------------------------------------------
public class DoeEditor extends JeoPagedEditor
{
  DoeAttributesPage mAttrPage;
  JepJavaPage mJavaPage;

  public DoeEditor(View editor)
  {
    super(editor);

    try
    {
      jbInit();
    } catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   *  Construction of the page editor with all its pages
   */
  protected void jbInit() throws Exception
  {
    // Pages are added in this order, attributes first and then Java.
    mAttrPage = new DoeAttributesPage(this);
    addPage(mAttrPage);
    mJavaPage = new DoeJavaPage(this);
    addPage(mJavaPage);
  }
    
  protected JepNamePage createNamePage()
  {
    return new DoeNamePage(this);
  }

  public void selectObject( JboNamedObject object)
  {
    if ( object instanceof JboDomainAttr )
    {
      // The page is brought forward first, and then the attribute is selected in that page's
      // table.
      selectPage(mAttrPage);
      mAttrPage.selectObject(object);
    }
    else
      super.selectObject(object);
  }
}
