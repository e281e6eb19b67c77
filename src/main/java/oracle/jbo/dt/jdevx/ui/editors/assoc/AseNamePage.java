/*
 * Adds a collapsed custom-properties panel below the inherited name page controls and sets the
 * association hint text. Each refresh first lets the parent populate its controls, then points the
 * custom-properties panel at the same edited object.
 */
package oracle.jbo.dt.jdevx.ui.editors.assoc;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecCustomProperties;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;

public class AseNamePage
  extends JepNamePage 
{
  /**
   * Created in jbInit2, so it stays null if that method throws before its first line.
   */
  protected JecCustomProperties mCustomPropsPanel = null;

  public AseNamePage(JeoBaseEditor editor)
  {
    super(editor);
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
    mCustomPropsPanel = new JecCustomProperties(this);
    add(mCustomPropsPanel);
    // Starts collapsed so the name fields stay in view when the page opens.
    mCustomPropsPanel.setCollapsed(true);
    setHintText(Res.getString(Res.ASSOC_HINT));
  }

  /**
   * Gets called to populate the page controls.
   */
  protected void refreshPanel()
  {
    super.refreshPanel();
    // The same object is passed for both arguments.
    mCustomPropsPanel.setObject(mObject, mObject);
  }
}
