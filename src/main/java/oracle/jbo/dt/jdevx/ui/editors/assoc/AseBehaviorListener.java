/*
 * Turns every action from the behavior panel, and every commit request, into a commit of that
 * panel.
 */
package oracle.jbo.dt.jdevx.ui.editors.assoc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

import oracle.jbo.dt.ui.main.controls.DtcCommitListener;

class AseBehaviorListener implements ActionListener, DtcCommitListener
{
  protected AseBehaviorPanel mPanel = null;

  public AseBehaviorListener(AseBehaviorPanel tp)
  {
    mPanel = tp;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src instanceof JCheckBox)
    {
      // Checkbox events go to the panel first, so its own state change is applied before doCommit
      // reads it.
      mPanel.actionPerformed(e); // let base class handle it
    }
    mPanel.doCommit(null);
  }

  @Override
  public boolean commit(JComponent comp)
  {
    return mPanel.doCommit(null);
  }
}
