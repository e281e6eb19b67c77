/*
 * Editor page for application module instances, made of a header panel above two
 * ApeAppModuleInstances panels, one for shared scope 2 and one for shared scope 1. refreshPanel
 * pushes the edited application into both scope panels, and each panel rebuilds its own table.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;

public class ApeAppModulePage extends JeoEditorPage
{
  protected DtcHeaderPanel         mMainPanel         = null;
  protected ApeAppModuleInstances  mAMAppPanel        = null;
  protected ApeAppModuleInstances  mAMSessPanel       = null;

  /**
   * Construction errors from jbInit are printed and swallowed, so the page may come up partly
   * built.
   */
  public ApeAppModulePage(JeoBaseEditor editor)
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

  protected void jbInit() throws Exception
  {
    // Must come before the add calls, so that the panels are placed by the page layout.
    setPageLayout();

    mMainPanel = new DtcHeaderPanel(getPanelName(), null);
    mMainPanel.setPageHeader(true);
    mMainPanel.setHintText(Res.getString(Res.APPMODULE_TOPHINT));
    add(mMainPanel);

    // shared scope 2: application instances
    mAMAppPanel = new ApeAppModuleInstances(this, 2);
    mAMAppPanel.setHintText(Res.getString(Res.APP_SHARED_AM_HINT));
    add(mAMAppPanel);

    // shared scope 1: session instances
    mAMSessPanel = new ApeAppModuleInstances(this, 1);
    mAMSessPanel.setHintText(Res.getString(Res.SESSION_SHARED_AM_HINT));
    add(mAMSessPanel);
  }

  protected void refreshPanel()
  {
    // Skipping a null object matters, because setObject on the scope panels requires a non-null
    // application.
    if (null != mObject)
    {
      if (mAMAppPanel!= null)
        mAMAppPanel.setObject((JboApplication)mObject);
      if (mAMSessPanel != null)
         mAMSessPanel.setObject((JboApplication)mObject);
    }
  }
  
  public String getPanelName()
  {
    return Res.getString(Res.AM_INSTANCE_PAGE);
  }

}
