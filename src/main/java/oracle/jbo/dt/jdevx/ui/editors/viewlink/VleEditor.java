/*
 * Builds the paged view link editor, adding the main page and then the SQL page, and supplies its
 * own name page through createNamePage.
 */
package oracle.jbo.dt.jdevx.ui.editors.viewlink;

import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoPagedEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;

public class VleEditor extends JeoPagedEditor
{
  protected VleMainPage     mMainPage;
  protected VleSqlPage      mSqlPage;


  /////////////////////////////////////////////////////////////////////////
  // constructor
  public VleEditor(View editor)
  {
    super(editor);

    try
    {
      // An exception from jbInit is printed and not rethrown, so the editor can end up with only
      // the pages added before the failure.
      jbInit();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }


  //////////////////////////////////////////////////////////////////////////
  // init gui
  //
  protected void jbInit() throws Exception
  {
    mMainPage = new VleMainPage(this);
    addPage(mMainPage);
    mSqlPage = new  VleSqlPage(this);
    addPage(mSqlPage);
  }

  @Override
  protected JepNamePage createNamePage()
  {
    return new VleNamePage(this);
  }
}
