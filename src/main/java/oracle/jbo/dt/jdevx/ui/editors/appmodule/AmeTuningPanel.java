/*
 * Commits tuning edits from a flat editor page: action events and commit callbacks both run
 * doCommit with the tuning undo text. A commit happens only once the panel is initialized and the
 * page is entered; otherwise doCommit reports success. A failed saveValue puts focus back on the
 * component and returns false. The module is saved only when it is dirty or XML-dirty, and it is
 * read from the owning AmeTuning.
 */
package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcCommitListener;
import oracle.jbo.dt.ui.module.AMTuningPanel;

class AmeTuningPanel extends AMTuningPanel implements ActionListener, DtcCommitListener
{
	protected AmeTuning mTuning = null;

	public AmeTuningPanel(AmeTuning tp)
	{
		super(null);
		mTuning = tp;
		hintLabel.setVisible(false);
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		doCommit((JComponent)src, Res.getString(Res.TUNING_UNDO));
	}

	public boolean commit(JComponent comp)
	{
		return doCommit(comp, Res.getString(Res.TUNING_UNDO));
	}
	
	protected boolean doCommit(JComponent comp, String undoText)
	{
		if (this.bInit && mTuning != null && mTuning.mPage != null && mTuning.mPage.isEntered())
		{
			if (!saveValue())
			{
				comp.requestFocus();
				return false;
			}

			if (mTuning.mObject.isXMLDirty() || mTuning.mObject.isDirty()) {
				DtuUtil.saveObject(null,
						theObject,
						false,
						false,
						false,
						false,
						undoText);
			}
		}
		return true;
	}
}
