/*
 * A transparent spacer panel that pins its preferred, minimum and maximum widths to the fixed
 * indent of 25 and keeps the superclass heights, so it always reserves the same horizontal gap.
 */
package oracle.jbo.dt.ui.main.controls;

import java.awt.Dimension;

import oracle.javatools.ui.TransparentPanel;

class DtcIndentPanel extends TransparentPanel
{
  private static int indent = 25;
  
  public DtcIndentPanel() {
    super();
  }

  public Dimension getPreferredSize()
  {
    Dimension dim = super.getPreferredSize();
    dim.width = indent;
    return dim;
  }

  public Dimension getMinimumSize()
  {
    Dimension dim = super.getMinimumSize();
    dim.width = indent;
    return dim;
  }

  public Dimension getMaximumSize()
  {
    Dimension dim = super.getMaximumSize();
    dim.width = indent;
    return dim;
  }
}
