// Stand-in for the host IDE's iconic button look: a button that shows only its icon, with no border or fill.
package oracle.javatools.ui.plaf;

import javax.swing.JButton;
import javax.swing.plaf.basic.BasicButtonUI;

public class IconicButtonUI extends BasicButtonUI
{
  public static void install(JButton button)
  {
    button.setUI(new IconicButtonUI());
    button.setBorderPainted(false);
    button.setContentAreaFilled(false);
    button.setFocusPainted(false);
    button.setOpaque(false);
  }
}
