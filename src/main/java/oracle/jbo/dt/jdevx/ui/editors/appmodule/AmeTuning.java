/*
 * Shows the application module's tuning settings as a collapsible header section on an editor
 * page. The constructor builds the section collapsed and copies the panel's hint text onto the
 * header. setObject passes each non-null module to the panel and enters it. The panel is attached
 * to the flat editor only on the first such call, which bInit records. A null module is stored
 * without touching the panel.
 */
package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecHeaderPanel;
import oracle.jbo.dt.objects.JboAppModule;

public class AmeTuning extends JecHeaderPanel
{
	protected JeoEditorPage mPage;
	protected JboAppModule mObject;

	protected AmeTuningPanel mTuningPanel;
	protected boolean bInit = false;

	public AmeTuning(JeoEditorPage page)
	{
		super(Res.getString(Res.TUNING), null);
		try
		{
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
		mTuningPanel = new AmeTuningPanel(this);
		setCollapsed(true);
		JeoEditorPage.addHorizontalSpacerPanel(mTuningPanel, 5, 0);
		
		String hint = mTuningPanel.getHintText();
		setHintText(hint);
	}

	public void setObject(JboAppModule object)
	{
		mObject = object;
		if (object != null)
		{
			mTuningPanel.setObject(mObject);
			mTuningPanel.enter(mObject);
			if (!bInit)
			{
				JeoEditorPage.attachPanelToFlatEditor(mPage, mTuningPanel, mTuningPanel, mTuningPanel);
				bInit = true;
			}
		}
	}
}
