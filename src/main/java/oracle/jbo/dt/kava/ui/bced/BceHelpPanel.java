package oracle.jbo.dt.kava.ui.bced;

import java.awt.Window;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The panel that shows a help page in the editor; its parent window is the dialog it stands in.
 */
public class BceHelpPanel extends JPanel
{
  public Window getParentWindow()
  {
    return SwingUtilities.getWindowAncestor(this);
  }
}
