/*
 * Shows a JList in its scroll pane with a column of shuttle buttons on the east side for
 * reordering it. The up and down buttons always exist, while top and bottom exist only when the
 * all flag is set and are otherwise null. Button clicks go unchanged to the caller's listener,
 * which does the moving. A selection listener on the list decides whether up and down may be
 * enabled.
 */
package oracle.jbo.dt.ui.main.controls;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.dt.ui.main.DtuShuttleButton;
import oracle.jbo.dt.util.GridConstraints;

/***
 * Type: DtcOrderedListPanel extends JPanel implements ListSelectionListener
 * Desc: This is the base class for the ordered list shuttle
 */
public class DtcOrderedListPanel extends JPanel implements ListSelectionListener, ActionListener
{
  protected JList mList = null;
  protected JScrollPane mListScroller = null;
  protected ActionListener mActionListener = null;

  protected DtuShuttleButton mTopButton = null;
  protected DtuShuttleButton mUpButton = null;
  protected DtuShuttleButton mDownButton = null;
  protected DtuShuttleButton mBottomButton = null;

  /**
   * Number of leading rows that may not be moved: selected indices below it are skipped when
   * deciding which buttons to enable, and the default of -1 lets every index count.
   */
  protected int mExtendsCount = -1;

  public DtcOrderedListPanel(JList list, JScrollPane listScroller, ActionListener actList) {
    super();

    // Any failure while building is printed and swallowed, so the constructor still returns a
    // panel that may be only partly built.
    try {
      mList = list;
      mListScroller = listScroller;
      mActionListener = actList;
      jbInit(false);
    }
    catch (Throwable t) {
      t.printStackTrace();
    }
  }

  public DtcOrderedListPanel(JList table, JScrollPane listScroller, boolean all, ActionListener actList) {
    super();

    try {
      mList = table;
      mListScroller = listScroller;
      mActionListener = actList;
      jbInit(all);
    }
    catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * Needs mList, mListScroller and mActionListener already assigned, which the constructors do
   * before calling it.
   */
  protected void jbInit(boolean all)
  {
    this.setLayout(new BorderLayout());

    setLayout(new BorderLayout());

    add(mListScroller, BorderLayout.CENTER);

    // buttons are top up down bottom
    if (all) {
      mTopButton = new DtuShuttleButton(256);
      mBottomButton = new DtuShuttleButton(512);
    }

    mUpButton = new DtuShuttleButton(16);
    mDownButton = new DtuShuttleButton(32);

    DtcButtonContainer btnContainer = new DtcButtonContainer(mTopButton, mUpButton, mDownButton, mBottomButton, mListScroller);

    add(btnContainer, BorderLayout.EAST);

    // Up and down start disabled, and only a later selection change turns them on through
    // enableButtons.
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
    mList.getSelectionModel().addListSelectionListener(this);
  }

  public void setExtendsCount(int count)
  {
    mExtendsCount = count;
  }

  public DtuShuttleButton getUpButton() { return mUpButton; }
  public DtuShuttleButton getDownButton() { return mDownButton; }

  public DtuShuttleButton getTopButton() { return mTopButton; }
  public DtuShuttleButton getBottomButton() { return mBottomButton; }

  public JList getTable() { return mList; }

  /**
   * Up needs the first movable selected index to be above row 0. Down needs the last selected
   * index to be movable and not already the last row. Example with extends count 2, list size 6
   * and selection {1, 3, 5}: index 1 is skipped, so minIndex is 3 and up is enabled. maxIndex is
   * 5, which equals size-1, so down is disabled.
   */
  protected void enableButtons()
  {
    int minIndex = -1;
    int maxIndex = -1;
    // JList returns these in increasing order, so the last entry is the highest selected index.
    int[] indices = mList.getSelectedIndices();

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
    boolean bDownEnable = (maxIndex >= 0 && maxIndex < mList.getModel().getSize()-1);

    mUpButton.setEnabled(bUpEnable);
    mDownButton.setEnabled(bDownEnable);
  }

  /**
   * Forwards the button's own event, so the receiver can tell the buttons apart by comparing the
   * source with the getters; with a null listener, clicks are dropped.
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
   * While removed, selection changes no longer refresh the buttons; addListListener restores the
   * listening that jbInit set up.
   */
  protected void removeListListener()
  {
    mList.getSelectionModel().removeListSelectionListener(this);
  }

  protected void addListListener()
  {
    mList.getSelectionModel().addListSelectionListener(this);
  }

  /**
   * A transparent column holding the shuttle buttons, sized to the list scroller's preferred
   * height.
   */
  class DtcButtonContainer extends TransparentPanel
  {
    protected JScrollPane mListScroller = null;
    protected JPanel mButtonPanel = null;

    DtcButtonContainer(JButton topButton, JButton upButton,
                       JButton downButton, JButton bottomButton,
                       JScrollPane listScroller) {
      super();

      mListScroller = listScroller;

      jbInit(topButton, upButton, downButton, bottomButton);
    }

    /**
     * Fillers at positions 0 and 5 get weight 1.0 and vertical fill while the buttons get none.
     * Spare height therefore goes to the fillers, and the buttons stay centred in top, up, down,
     * bottom order. A null top or bottom button is simply left out.
     */
    protected void jbInit(JButton topButton, JButton upButton,
                          JButton downButton, JButton bottomButton)
    {
      setLayout(new GridBagLayout());

      TransparentPanel topFiller = new TransparentPanel();
      TransparentPanel bottomFiller = new TransparentPanel();

      add(topFiller, new GridConstraints(0, 0, 1, 1, 0.0, 1.0,
                                         GridBagConstraints.CENTER, GridBagConstraints.VERTICAL,
                                          new Insets(0, 0, 0, 0), 0, 0) );

      if (topButton != null) {
        add(topButton, new GridConstraints(0, 1, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                            new Insets(0, 2, 0, 2), 0, 0) );
      }

      add(upButton, new GridConstraints(0, 2, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                          new Insets(0, 2, 0, 2), 0, 0) );

      add(downButton, new GridConstraints(0, 3, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                            new Insets(3, 2, 0, 2), 0, 0) );

      if (bottomButton != null) {
        add(bottomButton, new GridConstraints(0, 4, 1, 1, 0.0, 0.0,
                                              GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                               new Insets(0, 2, 0, 2), 0, 0) );
      }

      add(bottomFiller, new GridConstraints(0, 5, 1, 1, 0.0, 1.0,
                                            GridBagConstraints.CENTER, GridBagConstraints.VERTICAL,
                                             new Insets(0, 0, 0, 0), 0, 0) );
    }

    /**
     * Width comes from the button layout but height from the scroller's preferred height, so the
     * button column asks for the same height as the list.
     */
    public Dimension getPreferredSize()
    {
      Dimension d = super.getPreferredSize();
      Dimension d2 = mListScroller.getPreferredSize();
      d.height = d2.height;
      return d;
    }
  }
}
