/*
 * Wraps an association behavior panel in a header section that starts collapsed; setObject hands
 * each non-null association to the panel, while a null one only clears mObject.
 */
package oracle.jbo.dt.jdevx.ui.editors.assoc;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.ui.assoc.ASBehaviorPanel;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;

class AseBehavior extends DtcHeaderPanel
{
  protected JeoEditorPage mPage;
  protected JboAssociation mObject;
  protected ASBehaviorPanel mBehaviorPanel;

  public AseBehavior(JeoEditorPage page)
  {
    super(Res.getString(Res.BEHAVIOR), null);
    try
    {
      mPage = page;
      jbInit();
      setComponent(mBehaviorPanel);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  protected void jbInit() throws Exception
  {
    // The panel has to exist before the constructor calls setComponent with it, so it is created
    // here first.
    mBehaviorPanel = new AseBehaviorPanel(this);
    setCollapsed(true);
    setHintText(Res.getString(Res.BEHAVIOR_HINT));
  }

  public void setObject(JboAssociation object)
  {
    mObject = object;
    if (object != null)
      mBehaviorPanel.enter(mObject);
  }
}
