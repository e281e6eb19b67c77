/*
 * Adapts the base tuning panel to the flat view object editor. It attaches one VoeTuningListener
 * to its controls through the editor page. doCommit then turns each change into saveSettings, and
 * saves the object only when it is dirty. For the join checkboxes it also saves the application.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import javax.swing.JComponent;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.view.VOTuningPanel;

//===========================================================================
class VoeTuningPanel extends VOTuningPanel
//===========================================================================
{
	protected VoeTuning mTuning = null;

	/**
	 * A single listener instance serves all four listener roles and is removed and re-added in
	 * selectAccessMode.
	 */
	VoeTuningListener list = new VoeTuningListener(this);

	public VoeTuningPanel(VoeTuning tp)
	{
		// All three arguments are null, and mTuning is assigned right after, before the attach
		// call below, which uses it.
		super(null, null, null);
		mTuning = tp;

		// The same listener is passed in all four listener slots.
		JeoEditorPage.attachPanelToFlatEditor(mTuning.mPage, this, list, list,
				list, list);

		// The panel's own hint is hidden, because VoeTuning already shows that hint text in its
		// header.
		hintText.setVisible(false);
	}

	protected boolean doCommit(JComponent comp, String undoText)
	{

		// Commits run only once the panel is initialized and the page has been entered. Otherwise
		// the method returns true without saving anything.
		if (bInit && mTuning != null && mTuning.mPage != null
		        && mTuning.mPage.isEntered())
		{
			// A false result here makes VoeTuningListener put focus back on the field it was
			// called for.
			if (!saveSettings(true))
			{
				return false;
			}
			// make sure object has been saved
			if(theObject != null && (theObject.isXMLDirty() || theObject.isDirty()))
			{
				// The view object is saved only when its XML or its object state is dirty.
				DtuUtil.saveObject(null,theObject,false,false,false,false,undoText);
			}
			// Changes to the join checkboxes also save the owning application.
			if ((comp == useAnsiJoinsCheckBox) || (comp == useInnerJoinCheckBox))
			{
				DtuUtil.saveObject(null,theObject.getApplication(),false,false,false,false,undoText);
			}
		} 
		return true;
	}

	protected void selectAccessMode(String accessMode)
	{
		// clear listener so that the selection doesn't trigger a commit
		accessModeCombo.removeActionListener(list);
		// Because the listener is removed during a programmatic selection, loading a value does
		// not count as a user commit.
		super.selectAccessMode(accessMode);

		// reset listener
		accessModeCombo.addActionListener(list);
	}
}
