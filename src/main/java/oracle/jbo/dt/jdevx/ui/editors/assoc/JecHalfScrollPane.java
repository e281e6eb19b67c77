/*
 * A scroll pane that reports half the inherited preferred and maximum widths, keeping the heights,
 * so layouts give it half the room.
 */
package oracle.jbo.dt.jdevx.ui.editors.assoc;

import java.awt.Dimension;

import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;

class JecHalfScrollPane extends JecScrollPane
{
  public JecHalfScrollPane()
  {
  }  

  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    // Integer division rounds down, so a width of 301 becomes 150.
    d.width /= 2;
    return d;
  }

  public Dimension getMaximumSize()
  {
    Dimension d = super.getMaximumSize();
    d.width /= 2;
    return d;
  }
}
