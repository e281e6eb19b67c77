/*
 * Sends the tuning panel's action, commit, focus-loss and Enter-key events to
 * VoeTuningPanel.doCommit, always with the tuning undo text. For focus loss and Enter, the commit
 * is put off with SwingUtilities.invokeLater, so it runs after the current event has been handled.
 * If a deferred commit fails, focus goes back to the text field so the user can correct the value.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.ui.main.controls.DtcCommitListener;

//===========================================================================
class VoeTuningListener implements ActionListener, DtcCommitListener,
FocusListener, KeyListener
//===========================================================================
{
	protected VoeTuningPanel mPanel = null;
	protected static boolean bInSave = false;

	public VoeTuningListener(VoeTuningPanel tp)
	{
		mPanel = tp;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		// The event source is cast to JComponent so doCommit can check which control changed.
		mPanel.doCommit((JComponent)src, Res.getString(Res.TUNING_UNDO));
	}

	/**
	 * The boolean tells the caller whether the settings were accepted.
	 */
	public boolean commit(JComponent comp)
	{
		return mPanel.doCommit(comp, Res.getString(Res.TUNING_UNDO));
	}

	public void focusGained(FocusEvent e)
	{
	}

	public void focusLost(FocusEvent e)
	{
		Object src = e.getSource();

		// Only text fields commit on focus loss, and temporary focus changes are ignored, such as
		// switching windows.
		if (src instanceof JTextField && !e.isTemporary())
		{
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					if (!mPanel.doCommit((JComponent)src, Res.getString(Res.TUNING_UNDO)))
					{
						// A failed commit returns focus to the field, so the user cannot leave a
						// value that was rejected.
						JeoEditorPage.resetFocus((JComponent)src);
					}
				}
			});
		}
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
		// Enter is detected by its newline key character, and only text fields are committed this
		// way.
		if (e.getKeyChar() == '\n')
		{
			Object src = e.getSource();
			if (src instanceof JTextField)
			{
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						if (!mPanel.doCommit((JComponent)src,
								Res.getString(Res.TUNING_UNDO)))
						{
							JeoEditorPage.resetFocus((JComponent)src);
						}

					}
				});
			}
		}
	}

	public void keyReleased(KeyEvent e)
	{
	}

}
