/*
 * A text area where Tab and Shift+Tab move focus forward and backward instead of inserting a tab.
 * The key press is consumed so the area never sees it, and every other key passes through.
 */
package oracle.jbo.dt.ui.main.controls;

import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

public class DtcTextArea extends JTextArea
{
  public DtcTextArea()
  {
    super();
  }

  protected void processComponentKeyEvent(KeyEvent e)
  {
    if (e.getID() == KeyEvent.KEY_PRESSED)
    {
      if (e.getKeyCode() == KeyEvent.VK_TAB)
      {
        if (!e.isShiftDown())
        {
          transferFocus();
        }
        else
        {
          transferFocusBackward();
        }
        e.consume();
        return;
      }
    }
    super.processComponentKeyEvent(e);
  }
}
