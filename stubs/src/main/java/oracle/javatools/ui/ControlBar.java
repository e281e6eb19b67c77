// Stand-in for the host IDE's control bar: a row (or column) of small tool buttons.
package oracle.javatools.ui;

import java.awt.FlowLayout;

import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class ControlBar extends JPanel
{
  /** Button sets. */
  public static final int ADD_DELETE = 1;
  public static final int ADD_EDIT_REMOVE = 2;

  public ControlBar()
  {
    super(new FlowLayout(FlowLayout.LEADING, 2, 0));
    setOpaque(false);
  }

  /** Alignment of the buttons, a FlowLayout constant. */
  public void setAlignment(int alignment)
  {
    if (getLayout() instanceof FlowLayout)
    {
      ((FlowLayout) getLayout()).setAlignment(alignment);
    }
  }

  /** 0 lays the buttons out in a row, 1 in a column. */
  public void setOrientation(int orientation)
  {
    if (orientation == 1)
    {
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }
    else if (!(getLayout() instanceof FlowLayout))
    {
      setLayout(new FlowLayout(FlowLayout.LEADING, 2, 0));
    }
    revalidate();
  }

  public JButton add(Action action)
  {
    JButton b = new JButton(action);
    if (action.getValue(Action.SMALL_ICON) != null)
    {
      b.setHideActionText(true);
    }
    b.setToolTipText((String) action.getValue(Action.SHORT_DESCRIPTION));
    add(b);
    return b;
  }
}
