/*
 * Stacks optional top and bottom buttons and the required up and down buttons between two empty
 * filler panels in one GridBagLayout. Its width comes from the layout and its height from the
 * table scroller.
 */
package oracle.jbo.dt.ui.main.controls;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 *  Class which lays out the top, up, down and bottom buttons between two fillers.
 *  Its preferred height is taken from the supplied table scroller.
 */
class DtcButtonContainer extends TransparentPanel
{
  protected JScrollPane mTableScroller = null;
  protected JPanel      mButtonPanel = null;

  /**
   * The scroller must be non-null, because getPreferredSize reads it on every layout pass.
   */
  DtcButtonContainer(JButton topButton, JButton upButton, JButton downButton,
                     JButton bottomButton, JScrollPane tableScroller)
  {
    mTableScroller = tableScroller;
    jbInit(topButton, upButton, downButton, bottomButton);
  }

  protected void jbInit(JButton topButton, JButton upButton, JButton downButton,
                     JButton bottomButton)
  {
    setLayout(new GridBagLayout());
    TransparentPanel topFiller = new TransparentPanel();
    TransparentPanel bottomFiller = new TransparentPanel();

    // The fillers use BOTH fill and a nonzero weight where every button has zero, so the fillers
    // take up the spare space and keep the buttons grouped together.
    add(topFiller, new GridConstraints(0, 0, 1, 1, 0, 1,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH,
                        new Insets(0,0,0,0),0,0));

    // The top and bottom buttons are optional and are skipped when null; their grid cells are
    // simply left empty.
    if (topButton != null)
    {
      add(topButton, new GridConstraints(0, 1, 1, 1, 0, 0,
                          GridBagConstraints.CENTER,
                          GridBagConstraints.NONE,
                          new Insets(0,2,0,2),0,0));
    }
    
    add(upButton, new GridConstraints(0, 2, 1, 1, 0, 0,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.NONE,
                        new Insets(0,2,0,2),0,0));
    
    // The top inset of 3 puts a small gap between the up and down buttons.
    add(downButton, new GridConstraints(0, 3, 1, 1, 0, 0,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.NONE,
                        new Insets(3,2,0,2),0,0));
    if (bottomButton != null)
    {
      add(bottomButton, new GridConstraints(0, 4, 1, 1, 0, 0,
                          GridBagConstraints.CENTER,
                          GridBagConstraints.NONE, new Insets(0,2,0,2),0,0));
    }
    add(bottomFiller, new GridConstraints(0, 5, 1, 1, 0, 1,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH,
                        new Insets(0,0,0,0),0,0));
  }

  /**
   * The width comes from this panel's own layout, but the height is copied from the scroller, so
   * the button column stays exactly as tall as the table beside it.
   */
  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    Dimension d2 = mTableScroller.getPreferredSize();
    d.height = d2.height;
    return d;
  }
}
