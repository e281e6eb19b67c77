/*
 * Wraps the view object's tuning settings panel in a header panel that starts collapsed and shows
 * the inner panel's hint text in the header. setObject hands a non-null view object to the inner
 * panel and enters it.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecHeaderPanel;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.view.VOTuningPanel;

//===========================================================================
public class VoeTuning extends JecHeaderPanel
//===========================================================================
{
	// the editor page
	protected JeoEditorPage mPage;

	// the object try to wrap
	protected JboView mObject;

	protected VOTuningPanel mTuningPanel;

	public VoeTuning(JeoEditorPage page)
	{
		// The header starts with no component, and the constructor sets it once jbInit has created
		// the panel.
		super(Res.getString(Res.TUNING), null);
		try
		{
			mPage = page;
			jbInit();
			// This call comes after jbInit because mTuningPanel only exists once jbInit has run.
			setComponent(mTuningPanel);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	protected void jbInit() throws Exception
	{
		// The panel gets this wrapper so it can reach mPage when it commits.
		mTuningPanel = new VoeTuningPanel(this);
		setCollapsed(true);
		String hint = mTuningPanel.getHintText();
		setHintText(hint);
	}

	public void setObject(JboView object)
	{
		mObject = object;
		// A null object is still stored, but the panel keeps its previous object.
		if(mObject != null)
		{
			mTuningPanel.setObject(mObject);
			mTuningPanel.enter(mObject);
		}
	}
}
