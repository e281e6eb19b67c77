package oracle.jbo.dt.jdevx.ui.editors.entity;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecHeaderPanel;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.ui.entity.EOTuningPanel;

public class EoeTuning extends JecHeaderPanel
{
  protected JeoEditorPage mPage;

  protected JboEntity mObject;

  /**
   * Tuning panel shown inside this header panel.
   */
  protected EOTuningPanel mTuningPanel;
  
  public EoeTuning(JeoEditorPage page)
  {
    super(Res.getString(Res.TUNING), null);

    // Any exception from jbInit is printed and swallowed, so the header can end up without its
    // tuning component.
    try
    {
      // mPage is set before jbInit because the tuning panel reads mTuning.mPage when it is
      // entered.
      mPage = page;
      jbInit();
      setComponent(mTuningPanel);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  protected void jbInit() throws Exception
  {
    mTuningPanel = new EoeTuningPanel(this);
    setCollapsed(true); // default collapsed
   
    // Take the hint text over from the tuning panel
    String hint = mTuningPanel.getHintText();
    setHintText(hint);
  }


  public void setObject(JboEntity object)
  {
    // Save object to use during commitment of data
    mObject = object;

    // A null object is stored but the tuning panel is not updated.
    if (object != null)
    {
      mTuningPanel.setObject(mObject);
      mTuningPanel.enter(mObject);
    }
  }

}
