package oracle.jbo.dt.ui.main.misc;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;

/**
* DtmShuttleGridBagLayout.
* This is a layout implementation for a shuttle panel. It limits the button columns
* to their minimum width so that the lists take the remaining width as the container is resized.
 */
public class DtmShuttleGridBagLayout extends GridBagLayout
{

  Component availList = null;
  Component selectList = null;
  Component orderButtonPanel = null;
  Component buttonPanel = null;

  public void setControls(Component avail, Component select, Component buttons, Component buttonsOrder)
  {
    this.availList = avail;
    this.selectList = select;
    this.buttonPanel = buttons;
    this.orderButtonPanel = buttonsOrder;
  }

  protected void arrangeGrid(Container parent)
  {
    // Widths are recomputed from the current parent width before every arrangement.
    testLayout(parent);    
    super.arrangeGrid(parent);
  }

  protected int testLayout(Container parent)
  {
    // GridBagLayout's columnWidths act as minimum widths for columns 0–3, which hold the available
    // list, the buttons, the selected list and the order buttons. The array is allocated once and
    // overwritten on every layout pass.
    if (columnWidths == null)
    {
      int[] test = new int[] { 0, 0, 0, 0 };
      columnWidths = test;
    }
    int panelWidth = parent.getWidth();
    Dimension btnDim = (buttonPanel!= null)?buttonPanel.getMinimumSize():null;
    Dimension btnDim2 = (orderButtonPanel!= null)?orderButtonPanel.getMinimumSize():null;
    columnWidths[1] = (buttonPanel!= null)?btnDim.width:0;
    columnWidths[3] = (orderButtonPanel!= null)?btnDim2.width:0;

    // the lists share the width left over by the button columns
    int btnWidths = (btnDim != null?btnDim.width:0) + (btnDim2 != null ? btnDim2.width : 0);
    int listWidth;
    if (availList != null && selectList != null)
      listWidth = (panelWidth - btnWidths)/2;
    else
      listWidth = (panelWidth - btnWidths);

    columnWidths[0] = (availList != null)?listWidth:0;
    columnWidths[2] = (selectList != null)?listWidth:0;

    return listWidth;
  }

}
