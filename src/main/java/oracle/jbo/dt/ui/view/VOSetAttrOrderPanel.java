/*
 * Lets the user reorder a view's attributes in a single list using Up, Down, Top and Bottom
 * buttons. The list shows a label per attribute, while mAttrs, a copy of the view's attribute
 * list, holds the attributes. moveUp and moveDown edit both together, so row i always shows mAttrs
 * element i. enter rebuilds the labels from mAttrs, selection changes refresh the buttons, and
 * getAttributes returns the reordered copy.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.controls.DtcOrderedListPanel;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class VOSetAttrOrderPanel extends DtuWizardPanel implements ActionListener, ListSelectionListener {
  private DtuHintText mHintText = new DtuHintText();
  private JLabel mAttributesLabel = new JLabel();
  private DtcOrderedListPanel mPanel = null;
  private DtuList attrListScroller = new DtuList();
  private JList attrListBox = attrListScroller.getList();
  private DtuListModel attrListModel = (DtuListModel)attrListBox.getModel();
  private JboView mVO = null;
  /**
   * Attribute copy kept in the same order as the list rows; getAttributes returns this list
   * itself.
   */
  private ArrayList mAttrs = null;

  public VOSetAttrOrderPanel(DtiDialog theWizard, JboView vo)
  {
    super(theWizard);
    try {
      mVO = vo;
      // The shallow clone means reordering changes only this copy's order, not the view's own
      // list.
      mAttrs = (ArrayList) vo.getAttributesList().clone();
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception {

    setLayout(new GridBagLayout());

    attrListBox.setModel(attrListModel);
    attrListBox.setFixedCellHeight(18);
    attrListBox.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    attrListModel.setComparator(null);
    mPanel = new DtcOrderedListPanel(attrListBox, attrListScroller, true, this);

    ResourceUtils.resLabel(mAttributesLabel, attrListScroller, Res.getString(Res.SETATTRORDER_ATTRS));
    mHintText.setText(Res.getString(Res.SETATTRORDER_HINT));

    add(mHintText,
        new GridConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5),
                            0, 0));
    add(mAttributesLabel,
        new GridConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5),
                            0, 0));
    add(mPanel,
        new GridConstraints(0, 2, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                            new Insets(5, 5, 5, 0), 0, 0));
    // Buttons are set once here, before the listener is attached; after that valueChanged keeps
    // them current.
    enableButtons();
    attrListBox.addListSelectionListener(this);
  }

  public void enter(NamedObject object)
  {
    super.enter(object);
    initAttrList();
    enableButtons();
  }

  protected void initAttrList() {
    attrListModel.removeAllElements();
    // The backward loop with inserts at 0 rebuilds the labels in mAttrs order.
    for (int i=mAttrs.size()-1; i >= 0; i--) {
      attrListModel.addElementAt(VOAttributesPanel.getViewAttributeListLabel(mVO, null, (JboViewAttr)mAttrs.get(i)), 0);
    }
  }

  public void valueChanged(ListSelectionEvent e) {
    enableButtons();
  }

  public ArrayList getAttributes()
  {
    return mAttrs;
  }

  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();
    // None of these branches refreshes the buttons itself; the reselection in highlightItems fires
    // valueChanged, which does.
    if (src == mPanel.getUpButton()) {
      moveUp(false);
    }
    else if (src == mPanel.getDownButton()) {
      moveDown(false);
    }
    else if (src == mPanel.getTopButton()) {
      moveUp(true);
    }
    else if (src == mPanel.getBottomButton()) {
      moveDown(true);
    }
  }

  /**
   * Positions found in items are used as row indices, which holds because callers pass mAttrs,
   * kept in the rows' order.
   */
  protected void highlightItems(JList toList, ArrayList items, ArrayList selValues)
  {
    toList.clearSelection();
    for (int i=0; i < selValues.size(); i++)
    {
      int index = items.indexOf(selValues.get(i));
      if (index >= 0) toList.addSelectionInterval(index, index);
    }
  }

  /**
   * Gathers the selected rows, in both the list and mAttrs, into a block one row above the first
   * selection, or at the top. Removing from the last selection backwards and reinserting each at
   * one position keeps their order. A selection at row 0 is skipped.
   */
  protected void moveUp(boolean bAllTheWay)
  {
    Object[] selValues = attrListBox.getSelectedValues();
    if (selValues.length > 0)
    {
      int nIndex = attrListBox.getSelectedIndex();
      int[] indices = attrListBox.getSelectedIndices();
      ArrayList movedAttrs = new ArrayList();
      for (int i = selValues.length-1; i >= 0; i--)
      {
        int index = indices[i];
        if (index > 0)
        {
          // The attribute is read by index before any lower row is removed, because the loop runs
          // from the highest index down.
          JboViewAttr attr = (JboViewAttr) mAttrs.get(index);
          attrListModel.removeElement(selValues[i]);
          mAttrs.remove(attr);
          movedAttrs.add(attr);
        }
      }
      if (movedAttrs.size() > 0) {
        int nTo = bAllTheWay?0:nIndex-1;
        for (int i = 0; i < movedAttrs.size(); i++) {
          JboViewAttr attr = (JboViewAttr) movedAttrs.get(i);
          attrListModel.addElementAt(VOAttributesPanel.getViewAttributeListLabel(mVO,
                                                                                 attr.getOwningUsage(),
                                                                                 attr), nTo);
          mAttrs.add(nTo, attr);
        }
        highlightItems(attrListBox, mAttrs, movedAttrs);
      }
    }
  }

  /**
   * Places the selected rows as a block after the row that followed the last selection, or at the
   * end for Bottom. Removing from the highest index down keeps indices valid, and add(0, ...)
   * keeps movedAttrs in original order. Example: [A,B,C,D] with A and C selected takes nTo from 3
   * to 1 and then 2, leaves [B,D], and yields [B,D,A,C].
   */
  protected void moveDown(boolean bAllTheWay)
  {
    Object[] selValues = attrListBox.getSelectedValues();
    if (selValues.length > 0)
    {
      int[] selIndexes = attrListBox.getSelectedIndices();
      int nTo = selIndexes[selIndexes.length-1]+1;
      int[] indices = attrListBox.getSelectedIndices();
      ArrayList movedAttrs = new ArrayList();
      for (int i = selIndexes.length-1; i >= 0; i--)
      {
        JboViewAttr attr = (JboViewAttr) mAttrs.get(indices[i]);
        attrListModel.removeElement(selValues[i]);
        mAttrs.remove(attr);
        movedAttrs.add(0, attr);
        nTo--;
      }
      nTo++;
      if (movedAttrs.size() > 0) {
        if (bAllTheWay) nTo = mAttrs.size();
        for (int i = movedAttrs.size() - 1; i >= 0; i--) {
          JboViewAttr attr = (JboViewAttr) movedAttrs.get(i);
          attrListModel.addElementAt(VOAttributesPanel.getViewAttributeListLabel(mVO,
                                                                                 attr.getOwningUsage(),
                                                                                 attr), nTo);
          mAttrs.add(nTo, attr);
        }
        highlightItems(attrListBox, mAttrs, movedAttrs);
      }
    }
  }

  /**
   * Up and Down come from VOAttributesPanel.enableOrderButtons, given the view's attribute list
   * and the selected rows; Top and Bottom copy their states when present.
   */
  protected void enableButtons()
  {
    int[] indices = attrListBox.getSelectedIndices();
    ArrayList attrs = mVO.getAttributesList();
    VOAttributesPanel.enableOrderButtons(mVO, attrs, mPanel.getUpButton(), mPanel.getDownButton(), indices);
    if(mPanel.getTopButton() != null)
    {
      mPanel.getTopButton().setEnabled(mPanel.getUpButton().isEnabled());
      mPanel.getBottomButton().setEnabled(mPanel.getDownButton().isEnabled());
    }
  }

  public String getPanelName()
  {
    return Res.getString(Res.SETATTRORDER_TITLE);
  }
}
