/*
 * Paged editor for an application object, which builds its pages once and routes selection
 * requests to the page that shows the selected object. Pages are added in a fixed order: name,
 * imports, substitutions and application modules. selectObject picks the page by the type of the
 * object: the application itself goes to the imports page, and module references go to the module
 * page.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoPagedEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;

public class ApeEditor extends JeoPagedEditor
{
  protected ApeNamePage             mAppNamePage      = null;
  protected ApeImportsPage          mImportsPage      = null;
  protected ApeSubstitutionsPage    mSubsPage         = null;
  protected ApePreloadsPage         mPreloadsPage     = null;
  protected ApeAppModulePage        mAMPage           = null;

  /*--------------------------------------------------------------------------
   Constructors
  ---------------------------------------------------------------------------*/
  public ApeEditor(View editor)
  {
    super(editor);

    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /*--------------------------------------------------------------------------
   Initialize the GUI
  ---------------------------------------------------------------------------*/
  protected void jbInit() throws Exception
  {
    // Page order follows the addPage calls: name, imports, substitutions, then application
    // modules.
    mAppNamePage = new ApeNamePage(this);
    addPage(mAppNamePage);

    mImportsPage = new ApeImportsPage(this);
    addPage(mImportsPage);

    mSubsPage = new ApeSubstitutionsPage(this);
    addPage(mSubsPage);

    mAMPage = new ApeAppModulePage(this);
    addPage(mAMPage);
  }
  
  /**
   * Returns null; the name page for this editor is built in jbInit as ApeNamePage instead.
   */
  protected JepNamePage createNamePage()
  {
    return null;
  }

  public void selectObject(JboNamedObject object)
  {
    if (object instanceof JboApplication)
    {
      // The imports page is shown only when a different application is selected; reselecting the
      // current object changes nothing.
      if (object != getObject())
      {
        selectPage(mImportsPage);
      mImportsPage.selectObject(object);
      }
    }
    else
    if (object instanceof JboAppModuleReference)
    {
      // Any module reference opens the module page, which takes over the selection; objects of
      // other types are ignored.
      selectPage(mAMPage);
      mAMPage.selectObject(object);
    }
  }
}
