/*
 * Routes action, commit and focus-loss events from the tuning panel into EoeTuningPanel.doCommit,
 * each with an undo label; if a commit fails after a text field loses focus for good, focus is put
 * back on that field.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.JTextField;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.ui.main.controls.DtcCommitListener;

class EoeTuningListener implements ActionListener, DtcCommitListener, FocusListener
{
  protected EoeTuningPanel mPanel = null;

  public EoeTuningListener(EoeTuningPanel tp)
  {
    mPanel = tp;
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    // The batch check box gets one undo label and any other action source gets the other.
    mPanel.doCommit(Res.getString((src == mPanel.getBatchCheck()) ? 105 : 106));
  }

  public boolean commit(JComponent comp)
  {
    return mPanel.doCommit(Res.getString(Res.BATCH_THRESHOLD_UNDO));
  }

  public void focusGained(FocusEvent e)
  {
  }

  public void focusLost(FocusEvent e)
  {
    Object src = e.getSource();

    if (src instanceof JTextField)
    {
      // Temporary focus losses, such as a switch to another window, are skipped so that only a
      // real move away commits.
      if (!e.isTemporary())
      {
        if (!mPanel.doCommit(Res.getString(Res.BATCH_THRESHOLD_UNDO)))
        {
          JeoEditorPage.resetFocus((JTextField) src);
        }
      }//end if
    }
  }

}
