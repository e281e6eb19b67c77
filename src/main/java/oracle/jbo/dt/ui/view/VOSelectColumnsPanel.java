/*
 * Lets the user choose columns by moving values between an available list and an ordered selected
 * list, where fixed columns can never leave the selected side. The constructor copies the three
 * input lists and builds the controls. Each enter rebuilds both list models from those copies and
 * refreshes the buttons. Shuttle buttons, double-clicks and the ordering buttons lead to
 * moveColumns, moveUp and moveDown, which edit the models and reselect the moved rows. The
 * resulting selection events reach valueChanged, which re-enables buttons, and getSelectedColumns
 * reads the final order from the selected model.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.controls.DtcOrderedListPanel;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class VOSelectColumnsPanel extends DtuWizardPanel implements ActionListener, ListSelectionListener {
  private JLabel mAvailableLabel = new JLabel();
  private DtuList mAvailableListScroller = new DtuList();
  private JList mAvailableList = mAvailableListScroller.getList();
  private DtuListModel mAvailableListModel = (DtuListModel)mAvailableList.getModel();
  private DtuShuttleButtonPanel mShuttlePanel = new DtuShuttleButtonPanel(15);
  private JLabel mSelectedLabel = new JLabel();
  private DtuList mSelectedListScroller = new DtuList();
  private JList mSelectedList = mSelectedListScroller.getList();
  private DtuListModel mSelectedListModel = (DtuListModel)mSelectedList.getModel();
  /**
   * Wraps the selected list with Up, Down, Top and Bottom buttons; it is built with this panel as
   * its listener, so their clicks arrive in actionPerformed.
   */
  private DtcOrderedListPanel mSelectedPanel = null;
  /**
   * initList drops every entry that is also in mSelectedColumns, so afterwards this holds only
   * columns that were not selected at construction.
   */
  private ArrayList mAvailableColumns = null;
  private ArrayList mSelectedColumns = null;
  /**
   * Double-click, Delete and Delete All all leave these columns in the selected list, and they
   * never count toward enabling Delete.
   */
  private ArrayList mFixedColumn = null;

  public VOSelectColumnsPanel(DtiDialog theWizard, ArrayList availableColumns, ArrayList selectedColumns, ArrayList fixedColumn)
  {
    super(theWizard);
    try {
      // Shallow copies keep initList's removals out of the caller's lists; a null argument throws
      // here and the exception is only printed, leaving the panel unbuilt.
      mAvailableColumns = (ArrayList) availableColumns.clone();
      mSelectedColumns = (ArrayList) selectedColumns.clone();
      mFixedColumn = (ArrayList) fixedColumn.clone();
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception {
    setLayout(new GridBagLayout());

    mAvailableList.setModel(mAvailableListModel);
    mAvailableList.setFixedCellHeight(18);
    mAvailableList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // Only the available model gets the case-insensitive comparator; the selected model gets none
    // and keeps the order set with the ordering buttons.
    mAvailableListModel.setComparator(CASE_INSENSITIVE_ORDER);
    mSelectedList.setModel(mSelectedListModel);
    mSelectedList.setFixedCellHeight(18);
    mSelectedList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    mSelectedListModel.setComparator(null);
    mSelectedPanel = new DtcOrderedListPanel(mSelectedList, mSelectedListScroller, true, this);

    ResourceUtils.resLabel(mAvailableLabel, mAvailableListScroller, Res.getString(Res.SELECTCOLUMNS_AVAILABLE));
    ResourceUtils.resLabel(mSelectedLabel, mSelectedListScroller, Res.getString(Res.SELECTCOLUMNS_SELECTED));

    add(mAvailableLabel,
        new GridConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5),
                            0, 0));
    add(mAvailableListScroller,
        new GridConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.WEST,
                            GridBagConstraints.BOTH, new Insets(5, 5, 5, 0),
                            0, 0));
    add(mShuttlePanel,
        new GridConstraints(1, 1, 1, 1, 0, 1, GridBagConstraints.CENTER,
                            GridBagConstraints.NONE, new Insets(5, 5, 5, 0),
                            0, 0));
    add(mSelectedLabel,
        new GridConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5),
                            0, 0));
    add(mSelectedPanel,
        new GridConstraints(2, 1, 1, 1, 1, 1, GridBagConstraints.WEST,
                            GridBagConstraints.BOTH, new Insets(5, 5, 5, 0),
                            0, 0));
    mAvailableList.addListSelectionListener(this);
    mSelectedList.addListSelectionListener(this);
    mShuttlePanel.getAddAllButton().addActionListener(this);
    mShuttlePanel.getAddButton().addActionListener(this);
    mShuttlePanel.getDeleteAllButton().addActionListener(this);
    mShuttlePanel.getDeleteButton().addActionListener(this);
    mAvailableList.addMouseListener(new MouseAdapter()
      {
        public void mouseClicked(MouseEvent evt)
        {
          JList list = (JList)evt.getSource();
          if (evt.getClickCount() == 2)
          {
            // locationToIndex returns -1 only for an empty list; a click below the last row maps
            // to the nearest row, so that row is the one moved.
            int index = list.locationToIndex(evt.getPoint());
            if (index < 0) return;
            ArrayList columns = new ArrayList(Arrays.asList(mAvailableListModel.getElementAt(index)));
            moveColumns(mAvailableListModel, mAvailableList, mSelectedListModel, mSelectedList, columns);
            highlightItems(mSelectedList, mSelectedListModel.getItems(), columns);
          }
        }
      });
    mSelectedList.addMouseListener(new MouseAdapter()
      {
        public void mouseClicked(MouseEvent evt)
        {
          JList list = (JList)evt.getSource();
          if (evt.getClickCount() == 2)
          {
            int index = list.locationToIndex(evt.getPoint());
            if (index < 0) return;
            Object selectedColumn = mSelectedListModel.getElementAt(index);
            if (!mFixedColumn.contains(selectedColumn))
            {
              ArrayList columns = new ArrayList(Collections.singletonList(selectedColumn));
              moveColumns(mSelectedListModel, mSelectedList, mAvailableListModel, mAvailableList, columns);
              highlightItems(mAvailableList, mAvailableListModel.getItems(), columns);
            }
          }
        }
      });
  }

  public void enter(NamedObject object)
  {
    super.enter(object);
    initList();
    enableShuttleButtons();
    enableSelectedPanelButtons();
  }

  protected void initList()
  {
    mAvailableListModel.removeAllElements();
    // Walking backwards lets remove(i) drop selected columns without shifting the indices still to
    // visit, and inserting at 0 keeps the original order. For example, [A,B,C] with B selected
    // adds C and then A, showing [A,C].
    for (int i = mAvailableColumns.size()-1; i >= 0; i--)
    {
      if (!mSelectedColumns.contains(mAvailableColumns.get(i)))
      {
        mAvailableListModel.addElementAt(mAvailableColumns.get(i), 0);
      }
      else
      {
        mAvailableColumns.remove(i);
      }
    }
    // Both models are rebuilt from the constructor's copies rather than from earlier moves, so
    // re-entering the panel discards previous shuttling.
    mSelectedListModel.removeAllElements();
    for (int i = mSelectedColumns.size()-1; i >= 0; i--)
    {
      mSelectedListModel.addElementAt(mSelectedColumns.get(i), 0);
    }
  }

  public void valueChanged(ListSelectionEvent e) {
    // Only the selected list affects the ordering buttons, but both lists affect the shuttle
    // buttons.
    if (e.getSource() == mSelectedList) enableSelectedPanelButtons();
    enableShuttleButtons();
  }

  public ArrayList getSelectedColumns()
  {
    return mSelectedListModel.getItems();
  }

  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();
    if (src == mSelectedPanel.getUpButton()) {
      // None of the ordering branches refreshes those buttons directly; the reselection in
      // highlightItems fires valueChanged on the selected list, which does.
      moveUp(false);
      enableShuttleButtons();
    }
    else if (src == mSelectedPanel.getDownButton()) {
      moveDown(false);
      enableShuttleButtons();
    }
    else if (src == mSelectedPanel.getTopButton()) {
      moveUp(true);
      enableShuttleButtons();
    }
    else if (src == mSelectedPanel.getBottomButton()) {
      moveDown(true);
      enableShuttleButtons();
    }
    else if ((src == mShuttlePanel.getAddButton()) || (src == mAvailableList))
    {
      ArrayList columns = new ArrayList(Arrays.asList(mAvailableList.getSelectedValues()));
      moveColumns(mAvailableListModel, mAvailableList, mSelectedListModel, mSelectedList, columns);
      highlightItems(mSelectedList, mSelectedListModel.getItems(), columns);
      enableShuttleButtons();
    }
    else if (src == mShuttlePanel.getAddAllButton())
    {
      // A copy is needed because moveColumns removes from the available model while iterating over
      // this list.
      ArrayList columns = (ArrayList) mAvailableListModel.getItems().clone();
      moveColumns(mAvailableListModel, mAvailableList, mSelectedListModel, mSelectedList, columns);
      highlightItems(mSelectedList, mSelectedListModel.getItems(), columns);
      enableShuttleButtons();
    }
    else if ((src == mShuttlePanel.getDeleteButton()) || (src == mSelectedList))
    {
      ArrayList columns = getUserSelectedColumns();
      moveColumns(mSelectedListModel, mSelectedList, mAvailableListModel, mAvailableList, columns);
      highlightItems(mAvailableList, mAvailableListModel.getItems(), columns);
      enableShuttleButtons();
    }
    else if (src == mShuttlePanel.getDeleteAllButton())
    {
      ArrayList columns = (ArrayList) mSelectedListModel.getItems().clone();
      columns.removeAll(mFixedColumn);
      moveColumns(mSelectedListModel, mSelectedList, mAvailableListModel, mAvailableList, columns);
      highlightItems(mAvailableList, mAvailableListModel.getItems(), columns);
      enableShuttleButtons();
    }
  }

  /**
   * Moves columns from one model to the other, selects them in the target list, and keeps a
   * selection in the source near where they were. The first column's position is recorded before
   * removal. Afterwards the row now at that position is selected, or the last row if the block
   * reached the end. Example: source [A,B,C,D] moving [C] records 2 and selects D in [A,B,D].
   * Moving [D] records 3, which equals the new size, so C is selected.
   */
  private void moveColumns(DtuListModel fromModel, JList fromList, DtuListModel toModel, JList toList, ArrayList columns)
  {
    int firstindex = (columns.size() > 0)? fromModel.indexOf(columns.get(0)) : -1;
    toModel.addAll(columns);
    for (Object column : columns) {
      int index = fromModel.indexOf(column);
      fromList.removeSelectionInterval(index, index);
      fromModel.removeElementAt(index);
    }
    highlightItems(toList, toModel.getItems(), columns);
    int listsize = fromModel.getSize();
    if (listsize > 0 && firstindex >= 0) {
      if (firstindex < listsize) {
        List columns2 = Collections.singletonList(fromModel.get(firstindex));
        highlightItems(fromList, fromModel.getItems(), columns2);
      } else if (firstindex == listsize) {
        List columns2 = Collections.singletonList(fromModel.get(listsize - 1));
        highlightItems(fromList, fromModel.getItems(), columns2);
      }
    }
  }

  /**
   * Clears the selection, then selects each value's position in items and skips values that are
   * not found; items must follow the list's row order.
   */
  protected void highlightItems(JList toList, ArrayList items, List selValues)
  {
    toList.clearSelection();
    for (int i=0; i < selValues.size(); i++)
    {
      int index = items.indexOf(selValues.get(i));
      if (index >= 0) toList.addSelectionInterval(index, index);
    }
  }

  /**
   * Gathers the selected rows into one block starting one row above the first selection, or at row
   * 0 for Top. Rows are removed last first, so movedColumns is reversed, and inserting each at the
   * same nTo restores their order. Example: [A,B,C,D,E] with B and D selected gives nTo 0, leaves
   * [A,C,E], and inserting D then B yields [B,D,A,C,E].
   */
  protected void moveUp(boolean bAllTheWay)
  {
    Object[] selValues = mSelectedList.getSelectedValues();
    if (selValues.length > 0)
    {
      int nIndex = mSelectedList.getSelectedIndex();
      int[] indices = mSelectedList.getSelectedIndices();
      ArrayList movedColumns = new ArrayList();
      for (int i = selValues.length-1; i >= 0; i--)
      {
        int index = indices[i];
        if (index > 0)
        {
          Object column = mSelectedListModel.getElementAt(index);
          mSelectedListModel.removeElement(selValues[i]);
          movedColumns.add(column);
        }
      }
      if (movedColumns.size() > 0) {
        int nTo = bAllTheWay?0:nIndex-1;
        for (int i = 0; i < movedColumns.size(); i++) {
          mSelectedListModel.addElementAt(movedColumns.get(i), nTo);
        }
        highlightItems(mSelectedList, mSelectedListModel.getItems(), movedColumns);
      }
    }
  }

  /**
   * Returns a new list of the values chosen in the selected list minus the fixed columns; it is
   * empty when no removable column is chosen.
   */
  protected ArrayList getUserSelectedColumns() {
    ArrayList selValues = new ArrayList(Arrays.asList(mSelectedList.getSelectedValues()));
    selValues.removeAll(mFixedColumn);
    return selValues;
  }

  /**
   * Places the selected rows as one block just after the row that followed the last selection, or
   * at the end for Bottom. nTo starts at the last index plus one, drops by one per removal, then
   * gains one. Example: [A,B,C,D,E] with B and D selected takes 4 to 2 and then 3, leaves [A,C,E],
   * and inserting D then B at 3 gives [A,C,E,B,D].
   */
  protected void moveDown(boolean bAllTheWay)
  {
    Object[] selValues = mSelectedList.getSelectedValues();
    if (selValues.length > 0)
    {
      int[] selIndexes = mSelectedList.getSelectedIndices();
      int nTo = selIndexes[selIndexes.length-1] + 1;
      int[] indices = mSelectedList.getSelectedIndices();
      ArrayList movedColumns = new ArrayList();
      for (int i = 0; i < selIndexes.length; i++)
      {
        // earlier removals shift the indices, so take the selected value itself
        Object column = selValues[i];
        mSelectedListModel.removeElement(selValues[i]);
        movedColumns.add(column);
        nTo--;
      }
      nTo++;
      if (movedColumns.size() > 0) {
        if (bAllTheWay) nTo = mSelectedListModel.size();
        for (int i = movedColumns.size() - 1; i >= 0; i--) {
          mSelectedListModel.addElementAt(movedColumns.get(i), nTo);
        }
        highlightItems(mSelectedList, mSelectedListModel.getItems(), movedColumns);
      }
    }
  }

  /**
   * Add needs a selection in the available list, Add All needs any available row, Delete needs a
   * chosen non-fixed column, and Delete All needs only a non-empty selected list.
   */
  protected void enableShuttleButtons()
  {
    Object[] selValues = mAvailableList.getSelectedValues();
    mShuttlePanel.getAddButton().setEnabled(selValues != null && selValues.length > 0);
    mShuttlePanel.getAddAllButton().setEnabled(mAvailableList.getModel().getSize() > 0);
    ArrayList selValueList = getUserSelectedColumns();
    mShuttlePanel.getDeleteButton().setEnabled(selValueList != null && selValueList.size() > 0);
    mShuttlePanel.getDeleteAllButton().setEnabled(mSelectedList.getModel().getSize() > 0);
  }

  /**
   * Selected indices come back ascending, so the first and last bound the block. Up and Top need
   * the first above row 0, and Down and Bottom need the last above the final row. With five rows
   * and rows 1 and 4 selected, Up is enabled and Down is not.
   */
  protected void enableSelectedPanelButtons()
  {
    int[] indices = mSelectedList.getSelectedIndices();
    int minIndex = (indices != null && indices.length > 0)?indices[0]:-1;
    int maxIndex = (indices != null && indices.length > 0)?indices[indices.length-1]:-1;
    mSelectedPanel.getUpButton().setEnabled(minIndex > 0);
    mSelectedPanel.getTopButton().setEnabled(minIndex > 0);
    mSelectedPanel.getDownButton().setEnabled(indices.length > 0 && maxIndex < mSelectedListModel.size()-1);
    mSelectedPanel.getBottomButton().setEnabled(mSelectedPanel.getDownButton().isEnabled());
  }

  public String getPanelName()
  {
    return Res.getString(Res.SELECTCOLUMNS_TITLE);
  }

  public static final Comparator<Object> CASE_INSENSITIVE_ORDER = new MyCaseInsensitiveComparator();
  private static class MyCaseInsensitiveComparator
    implements Comparator<Object>, java.io.Serializable {

    /**
     * Compares the toString text character by character, ignoring case; when one text is a prefix
     * of the other, the shorter sorts first. Differing characters are compared in upper case and
     * then in lower case, so a pair is equal if either mapping matches. Example: "Abc" against
     * "aBd" returns 'c' minus 'd', which is -1, and "Name" against "Names" returns 4 minus 5.
     */
    public int compare(Object obj1, Object obj2) {
      String string1 = obj1.toString();
      String string2 = obj2.toString();
      int length1 = string1.length();
      int length2 = string2.length();
      int index2 = 0;
      for (int index1 = 0; index1 < length1 && index2 < length2; index1++, index2++) {
        char char1 = string1.charAt(index1), char2 = string2.charAt(index2);
        if (char1 != char2) {
            char1 = Character.toUpperCase(char1);
            char2 = Character.toUpperCase(char2);
            if (char1 != char2) {
                char1 = Character.toLowerCase(char1);
                char2 = Character.toLowerCase(char2);
                if (char1 != char2) {
                    // No overflow because of numeric promotion
                    return char1 - char2;
                }
            }
        }
      }
      return length1 - length2;
    }
  }
}
