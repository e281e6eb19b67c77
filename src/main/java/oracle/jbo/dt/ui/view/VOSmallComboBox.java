/*
 * Combo box that reports a preferred and minimum width of 10 pixels but keeps JComboBox's height,
 * so layouts can shrink it narrow.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Dimension;

import javax.swing.JComboBox;

class VOSmallComboBox extends JComboBox
{
  public VOSmallComboBox()
  {
  }

  public Dimension getPreferredSize()
  {
    Dimension dim = super.getPreferredSize();
    dim.width = 10;
    return dim;
  }

  public Dimension getMinimumSize()
  {
    Dimension dim = super.getMinimumSize();
    dim.width = 10;
    return dim;
  }
}
