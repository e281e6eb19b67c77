/*
 * Builds the paged association editor by adding the main, SQL and view-object pages in that order,
 * with the name page supplied by createNamePage. Construction errors are printed rather than
 * thrown, so the editor keeps whatever pages were already added.
 */
package oracle.jbo.dt.jdevx.ui.editors.assoc;

import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoPagedEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;

public class AseEditor extends JeoPagedEditor
{
  protected AseMainPage				mMainPage;
  protected AseSqlPage				mSqlPage;
  protected AseViewObjectsPage		mVOPage;

  public AseEditor(View editor)
  {
    super(editor);

    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  protected void jbInit() throws Exception
  {
    mMainPage = new AseMainPage(this);
    addPage(mMainPage);

    mSqlPage = new AseSqlPage(this);
    addPage(mSqlPage);

    mVOPage = new AseViewObjectsPage(this);
    addPage(mVOPage);

  }
  
  protected JepNamePage createNamePage()
  {
    return new AseNamePage(this);
  }

}
