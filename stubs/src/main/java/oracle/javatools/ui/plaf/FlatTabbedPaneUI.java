// Stand-in for the host IDE's flat tabbed pane look: the basic tabbed pane without the content border.
package oracle.javatools.ui.plaf;

import java.awt.Graphics;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

public class FlatTabbedPaneUI extends BasicTabbedPaneUI
{
  protected void paintContentBorder(Graphics g, int tabPlacement, int selectedIndex)
  {
  }
}
