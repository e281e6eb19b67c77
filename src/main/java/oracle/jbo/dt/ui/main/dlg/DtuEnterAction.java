package oracle.jbo.dt.ui.main.dlg;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;

/**
 * Action bound to the Enter key of a component (see DtuWizardPanel.addEnterListener); it
 * hands the event on to the listener. A double click on the component does the same.
 */
class DtuEnterAction extends AbstractAction implements MouseListener {
  ActionListener listener;

  public DtuEnterAction(ActionListener aListener) {
    listener = aListener;
  }

  public void actionPerformed(ActionEvent e) {
    if (listener != null)
      listener.actionPerformed(e);
  }

  public void mouseClicked(MouseEvent e) {
    if (e.getClickCount() == 2)
      actionPerformed(new ActionEvent(e.getSource(), ActionEvent.ACTION_PERFORMED, "released"));
  }

  public void mousePressed(MouseEvent e) {}

  public void mouseReleased(MouseEvent e) {}

  public void mouseEntered(MouseEvent e) {}

  public void mouseExited(MouseEvent e) {}
}
