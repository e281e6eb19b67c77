package oracle.jbo.dt.jdevx.ui.editors.viewlink;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecCustomProperties;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;

/**
 * The Name page for the view link editor which displays the name
 * and other related information.
 *
 * VleNamePage shares all functionality with JepNamePage except
 * it provides custom property panel to allow editing custom properties.
 */
public class VleNamePage extends JepNamePage
{
  protected JecCustomProperties mCustomPropsPanel = null;

  public VleNamePage(JeoBaseEditor editor)
  {
    super(editor, true);
    try
    {
      jbInit2();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  protected void jbInit2() throws Exception
  {
    // add custom property panel
    mCustomPropsPanel = new JecCustomProperties(this);
    add(mCustomPropsPanel);
    mCustomPropsPanel.setCollapsed(true);

    setHintText(Res.getString(Res.VIEWLINK_HINT));
  }

  protected void refreshPanel()
  {
    super.refreshPanel();

    // refresh custom properties panel contents
    mCustomPropsPanel.setObject(mObject, mObject);
  }
}
