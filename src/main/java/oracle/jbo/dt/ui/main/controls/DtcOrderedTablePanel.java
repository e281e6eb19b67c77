/*
 * The same ordered shuttle, built for a JTable whose scroller is wrapped in a ResizeComponent in
 * the centre. Button clicks are forwarded unchanged to the caller's listener. A listener on the
 * table's row selection model refreshes the buttons, and here the top and bottom buttons, when
 * they exist, follow the up and down states.
 */
package oracle.jbo.dt.ui.main.controls;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.javatools.ui.ResizeComponent;
import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.dt.ui.main.DtuShuttleButton;

/***
 * Type: DtcOrderedTablePanel extends TransparentPanel implements ListSelectionListener
 * Desc: This is the base class for the ordered table shuttle
 */
public class DtcOrderedTablePanel extends TransparentPanel implements ListSelectionListener, ActionListener
{
  protected JTable mTable = null;
  protected JScrollPane mTableScroller = null;
  protected ActionListener mActionListener = null;

  protected DtuShuttleButton mTopButton = null;
  protected DtuShuttleButton mUpButton = null;
  protected DtuShuttleButton mDownButton = null;
  protected DtuShuttleButton mBottomButton = null;

  /**
   * Rows with an index below this count are not treated as movable; -1 admits every row.
   */
  protected int mExtendsCount = -1;

  public DtcOrderedTablePanel(JTable table, JScrollPane tableScroller, ActionListener actList) {
    super();

    // A failure during construction is printed and swallowed, which can leave the panel only
    // partly built.
    try {
      mTable = table;
      mTableScroller = tableScroller;
      mActionListener = actList;
      jbInit(false);
    }
    catch (Throwable t) {
      t.printStackTrace();
    }
  }

  public DtcOrderedTablePanel(JTable table, JScrollPane tableScroller, boolean all, ActionListener actList) {
    super();

    try {
      mTable = table;
      mTableScroller = tableScroller;
      mActionListener = actList;
      jbInit(all);
    }
    catch (Throwable t) {
      t.printStackTrace();
    }
  }

  protected void jbInit(boolean all)
  {
    this.setLayout(new BorderLayout());

    setLayout(new BorderLayout());

    // The scroller sits inside a ResizeComponent rather than directly in the centre, while the
    // button container still takes its height from the bare scroller.
    ResizeComponent resizer = new ResizeComponent(mTableScroller);
    add(resizer, BorderLayout.CENTER);

    // buttons are top up down bottom
    if (all) {
      mTopButton = new DtuShuttleButton(256);
      mBottomButton = new DtuShuttleButton(512);
    }

    mUpButton = new DtuShuttleButton(16);
    mDownButton = new DtuShuttleButton(32);

    DtcButtonContainer btnContainer = new DtcButtonContainer(mTopButton, mUpButton, mDownButton, mBottomButton, mTableScroller);

    add(btnContainer, BorderLayout.EAST);

    mUpButton.setEnabled(false);
    mDownButton.setEnabled(false);

    mUpButton.addActionListener(this);
    mDownButton.addActionListener(this);

    if (mTopButton != null) {
      mTopButton.setEnabled(false);
      mBottomButton.setEnabled(false);

      mTopButton.addActionListener(this);
      mBottomButton.addActionListener(this);
    }

    // Listen to the list, so we can disable/enable buttons
    mTable.getSelectionModel().addListSelectionListener(this);
  }

  public void setExtendsCount(int count)
  {
    mExtendsCount = count;
  }

  public DtuShuttleButton getUpButton() { return mUpButton; }
  public DtuShuttleButton getDownButton() { return mDownButton; }

  public DtuShuttleButton getTopButton() { return mTopButton; }
  public DtuShuttleButton getBottomButton() { return mBottomButton; }

  public JTable getTable() { return mTable; }

  /**
   * Example with extends count 0, row count 4 and selected rows {0, 2}: minIndex is 0, so up and
   * top stay disabled. maxIndex is 2, which is below 3, so down and bottom are enabled.
   */
  protected void enableButtons()
  {
    int minIndex = -1;
    int maxIndex = -1;
    // The last entry of this array is taken as the highest selected row.
    int[] indices = mTable.getSelectedRows();

    if (indices != null && indices.length > 0) {
      for (int k = 0; k < indices.length; k++) {
        if (indices[k] >= mExtendsCount) {
          minIndex = indices[k];
          break;
        }
      }
      // for maxIndex, we want to check last
      maxIndex = (indices[indices.length-1] >= mExtendsCount ? indices[indices.length-1] : -1);
    }

    boolean bUpEnable = (minIndex > 0);
    boolean bDownEnable = (maxIndex >= 0 && maxIndex < mTable.getRowCount()-1);

    mUpButton.setEnabled(bUpEnable);
    mDownButton.setEnabled(bDownEnable);

    // Top follows up and bottom follows down: each is allowed exactly when the matching single
    // step is.
    if (mTopButton != null) {
      mTopButton.setEnabled(bUpEnable);
      mBottomButton.setEnabled(bDownEnable);
    }
  }

  /**
   * The event keeps the button as its source, so the receiver can tell which one was pressed.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (mActionListener != null) mActionListener.actionPerformed(e);
  }

  public void valueChanged(ListSelectionEvent e)
  {
    enableButtons();
  }

  /**
   * While detached, row selection changes do not update the buttons.
   */
  protected void removeListListener()
  {
    mTable.getSelectionModel().removeListSelectionListener(this);
  }

  protected void addListListener()
  {
    mTable.getSelectionModel().addListSelectionListener(this);
  }
}
