/*
 * Lists an entity's business logic groups in one table: first the inherited groups from
 * getExtendedBusLogicGroupsList(false), then the entity's own groups, with mExtendsCount marking
 * where the own groups start. Toolbar actions add, edit or delete groups through wizard dialogs
 * and save them with undo and redo selections. The up and down buttons of the ordered panel
 * reorder the own groups. Every mapping from table rows to the model skips the first mExtendsCount
 * rows, so populateTable must refresh that count whenever the table is refilled. mInPopulate and
 * mInListSelect stop valueChanged from reacting to selection changes made during a refill or
 * during its own handling.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecCommand;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTableHeaderPanel;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboBusLogicGroup;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.BusLogicGroupPanel;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcOrderedTablePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

/**
 * Editor for EO business logic groups.
 */

public class EoeBusLogicGroups extends JecTableHeaderPanel implements ListSelectionListener, DtcActionListener, ActionListener {
  protected JeoEditorPage mPage;
  protected JecTable mTable = new JecTable();
  protected JScrollPane mTableScroller = new JecScrollPane();
  protected JboEntity mObject;
  protected JboBaseObject mSaveObject;
  // Number of inherited business logic groups listed first in the table
  protected int mExtendsCount=0;
  /**
   * mInMove is true only while a move is being saved.
   */
  protected boolean mInListSelect=false, mInPopulate=false, mInMove=false;
  /**
   * Built in jbInit; it wraps the table and scroller and adds the up and down buttons that
   * actionPerformed handles.
   */
  protected EoeaOrderedBusLogicGroupPanel mOrderedTablePanel;

  public EoeBusLogicGroups(JeoEditorPage page) {
    super(Res.getString(Res.BUSLOGIC_GROUPS),null,null);
    try {
      mPage=page;
      setTable(mTable);
      jbInit();
      // mOrderedTablePanel exists only after jbInit, so setComponent must come after it.
      setComponent(mOrderedTablePanel);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  protected void jbInit() throws Exception {
    String[] columnNames={Res.getString(Res.BUSLOGIC_GROUPNAME),
      Res.getString(Res.BUSLOGIC_GROUPATTRNAME)};
    mTable.setColumnNames(columnNames);
    mTableScroller.setViewportView(mTable);

    setHintText(Res.getString(Res.BUSLOGIC_GROUPS_HINT));

    mTable.getSelectionModel().addListSelectionListener(this);

    initToolbar();

    // Passing this as listener routes the up and down button clicks to actionPerformed.
    mOrderedTablePanel=new EoeaOrderedBusLogicGroupPanel(mTable,mTableScroller,this);
    mTableScroller.setVisible(false);
  }

  protected void initToolbar() {
    initToolbar(Res.getString(Res.BUSLOGIC_NEW_GROUP_TOOLTIP),Res.getString(Res.BUSLOGIC_EDIT_GROUP_TOOLTIP),Res.getString(Res.BUSLOGIC_DELETE_GROUP_TOOLTIP),this);
    setToolbarEnabled(mObject!=null,false,false);
  }

  public void setObject(JboBaseObject saveObject,JboNamedObject object) {
    mSaveObject=saveObject;
    mObject=((JboEntity)object);
    if(object!=null) {
      setToolbarEnabled(true,false,false);
      populateTable();
    } else {
      setToolbarEnabled(false,false,false);
      mTable.clear();
      updateTableRowCount();
      // With no entity, the reorder buttons are hidden as well as the rows being cleared.
      mOrderedTablePanel.setButtonsVisible(false);
    }
  }

  protected void populateTable() {
    try {
      mInPopulate=true;
      mTable.clear();
      // With two inherited and three own groups, rows 0 to 1 are inherited, rows 2 to 4 are own,
      // and mExtendsCount becomes 2.
      ArrayList busLogicGroups=mObject.getExtendedBusLogicGroupsList(false);
      for(int i=0;i<busLogicGroups.size();i++) {
        JboBusLogicGroup o=(JboBusLogicGroup)busLogicGroups.get(i);
        mTable.addRow(o, new String[]{o.getName(), o.getDiscrAttrName()});
      }
      mExtendsCount=busLogicGroups.size();
      // The ordered panel is given the count, and its enableButtons also reads mExtendsCount
      // directly from this outer class.
      mOrderedTablePanel.setExtendsCount(mExtendsCount);

      busLogicGroups=mObject.getBusLogicGroupsList();
      for(int i=0;i<busLogicGroups.size();i++) {
        JboBusLogicGroup o=(JboBusLogicGroup)busLogicGroups.get(i);
        mTable.addRow(o, new String[]{o.getName(), o.getDiscrAttrName()});
      }
      updateTableRowCount();


      // Enable/disable order manipulation buttons
      mOrderedTablePanel.setButtonsVisible(!mPage.isReadOnly() && mTable.getRowCount()>0);
    } finally {
      // The flag is reset even if filling throws, otherwise valueChanged would ignore every later
      // selection.
      mInPopulate=false;
    }
  }

  protected void invokeAddBusLogicGroup() {
    if(mObject!=null) {
      setCollapsed(false);
      // The selection is captured before the dialog so undo restores it, while redo selects the
      // new group.
      ArrayList undoSel=mTable.saveSelection();
      JboBusLogicGroup group=new JboBusLogicGroup();
      DtuWizardPanelDialog aDlg=new DtuWizardPanelDialog(SysIde.getIdeFrame(),null,null,true,false);
      BusLogicGroupPanel panel=new BusLogicGroupPanel(mObject,group,true);
      panel.enter(mObject);
      aDlg.setWizardPanel(panel);
      aDlg.doNotSaveObject();
      aDlg.setAutoSize(true);
      if(aDlg.showDialog()) {
        // The group is added to the entity only when the dialog is accepted.
        mObject.addBusLogicGroup(group);
        JecTableHeaderPanel.saveObject(mObject,null,mTable,Res.getString(Res.BUSLOGIC_GROUP_ADD_COMMAND),undoSel,JecCommand.createSelection(group));
      }
    }
  }

  protected void invokeEditBusLogicGroup() {
    if(mObject!=null) {
      setCollapsed(false);
      ArrayList groups=mPage.getSelectionFromTable(mTable,false);
      // Editing needs exactly one selected group, and the panel works on that group object itself,
      // so the same list serves as both undo and redo selection.
      if(groups.size()==1) {
        JboBusLogicGroup group=(JboBusLogicGroup)groups.get(0);
        DtuWizardPanelDialog aDlg=new DtuWizardPanelDialog(SysIde.getIdeFrame(),null,null,true,false);
        BusLogicGroupPanel panel=new BusLogicGroupPanel(mObject,group,false);
        panel.enter(mObject);
        aDlg.setWizardPanel(panel);
        aDlg.doNotSaveObject();
        aDlg.setAutoSize(true);
        if(aDlg.showDialog()) {
          saveObject(mObject,Res.getString(Res.BUSLOGIC_GROUP_EDIT_COMMAND), groups,groups);
        }
      }
    }
  }

  protected void invokeDeleteBusLogicGroups() {
    if(mObject!=null) {
      ArrayList vals=mPage.getSelectionFromTable(mTable,false);
      // Deletion goes ahead only when checkDeleteDependencies approves the selected groups.
      if(vals!=null && vals.size()>0 &&
         BusLogicGroupPanel.checkDeleteDependencies(vals)) {
        setCollapsed(false);
        removeBusLogicGroups(mTable.getSelectedRows());
        saveObject(mObject,Res.getString(Res.BUSLOGIC_GROUP_DELETE_COMMAND), vals, null);
      }
    }
  }

  /**
   * Turns table rows into indexes in the own-group list, changing the array in place: with
   * mExtendsCount 2, rows 3 and 4 become 1 and 2. Inherited rows are never passed here, because
   * valueChanged disables delete when the selection starts among them.
   */
  private void removeBusLogicGroups(int[] rows) {
    if(mExtendsCount>0) {
      for(int i=0;i<rows.length;i++)
        rows[i]=rows[i]-mExtendsCount;
    }
    mObject.removeBusLogicGroups(rows);
  }

  public void valueChanged(ListSelectionEvent e) {
    // Selection changes made while filling the table, or while this handler runs, are ignored.
    if(mInListSelect || mInPopulate) return;
    try {
      mInListSelect=true;
      Object src=e.getSource();
      if(src==mTable.getSelectionModel()) {
        mPage.setCurrentComponent(mTable);
        // getSelectedRow gives the lowest selected row, so with mExtendsCount 2 a selection
        // starting at row 1 allows only new, even if it reaches own rows.
        if(mTable.getSelectedRow()<mExtendsCount) // Cannot edit/delete
          setToolbarEnabled(true, false, false);
        else
          setToolbarEnabled(true,mTable.getSelectedRowCount()==1,mTable.getSelectedRowCount()>0);
      }
      // The page selection is updated even when the event came from another selection model.
      mPage.updateSelection();
    } finally {
      mInListSelect=false;
    }
  }

  public void performAction(ActionEvent e) {
    String actionCommand=e.getActionCommand();
    // Both "new" and "add" create a group, and the comparison ignores case.
    if(actionCommand.toLowerCase().equals("new") || actionCommand.toLowerCase().equals("add")) {
      invokeAddBusLogicGroup();
    } else if(actionCommand.toLowerCase().equals("edit")) {
      invokeEditBusLogicGroup();
    } else if(actionCommand.toLowerCase().equals("delete")) {
      invokeDeleteBusLogicGroups();
    }
  }

  /*
   * Class controlling which hierarchy and order manipulation
   * buttons to display and enable
   */
  class EoeaOrderedBusLogicGroupPanel extends DtcOrderedTablePanel {
    public EoeaOrderedBusLogicGroupPanel(JTable table,JScrollPane tableScroller,ActionListener list) {
      super(table,tableScroller,list);
    }

    /**
     * Up needs the first selected row to lie below the first own row, and down needs the last
     * selected row to lie above the last table row. With mExtendsCount 2 and five rows, selecting
     * row 2 disables up and enables down.
     */
    protected void enableButtons() {
      int[] rows=mTable.getSelectedRows();
      // Nothing selected or an inherited business logic group selected
      if(!(rows.length>0 && rows[0]>=mExtendsCount)) {
        mUpButton.setEnabled(false);
        mDownButton.setEnabled(false);
        return;
      }
      mUpButton.setEnabled(rows[0]>mExtendsCount);
      mDownButton.setEnabled(rows[rows.length-1]<mTable.getRowCount()-1);
    }

    private void setButtonsVisible(boolean isVisible) {
      mUpButton.setVisible(isVisible);
      mDownButton.setVisible(isVisible);
      // When shown, the buttons are enabled at once to fit the current selection.
      if(isVisible) enableButtons();
    }
  }

  public void actionPerformed(ActionEvent e) {
    Object src=e.getSource();
    if(src==mOrderedTablePanel.getUpButton()) {
      moveUp();
    } else if(src==mOrderedTablePanel.getDownButton()) {
      moveDown();
    }
  }

  void moveUp() {
    ArrayList undoSel=mTable.saveSelection();
    int[] selIndexes=mTable.getSelectedRows();
    // The list is indexed like the table rows, inherited groups first, since setBusLogicGroupsList
    // later drops its first mExtendsCount entries.
    ArrayList groups=mObject.getExtendedBusLogicGroupsList(true);
    // Nothing selected
    if(selIndexes.length==0)
      return;
    // Clone the list
    ArrayList newList=(ArrayList)groups.clone();
    // Find group index
    int newIndex=findGroupIndex(selIndexes[0],newList)-1;
    if(newIndex<0)
      return; // Can't move any further
    // Insert selection
    for(int i=selIndexes.length-1;i>=0;i--) {
      Object val=mTable.getRowObject(selIndexes[i]);
      newList.remove(val);
      newList.add(newIndex,val);
    }
    setBusLogicGroupsList(newList);
    mInMove=true;
    // The same selection is used for undo and redo because the moved groups stay selected.
    saveObject(mSaveObject,Res.getString(Res.BUSLOGIC_GROUP_MOVE_COMMAND), undoSel, undoSel);
    mInMove=false;
  }

  void moveDown() {
    ArrayList undoSel=mTable.saveSelection();
    int[] selIndexes=mTable.getSelectedRows();
    ArrayList groups=mObject.getExtendedBusLogicGroupsList(true);
    // Nothing selected
    if(selIndexes.length==0)
      return;
    // Clone the list
    ArrayList newList=(ArrayList)groups.clone();
    // Find group index
    int newIndex=findGroupIndex(selIndexes[selIndexes.length-1],newList)+1;
    if(newIndex<0)
      return; // Can't move any further
    // Insert selection
    for(int i=0;i<selIndexes.length;i++) {
      Object group=mTable.getRowObject(selIndexes[i]);
      newList.remove(group);
      newList.add(newIndex,group);
    }
    setBusLogicGroupsList(newList);
    mInMove=true;
    saveObject(mSaveObject,Res.getString(Res.BUSLOGIC_GROUP_MOVE_COMMAND), undoSel, undoSel);
    mInMove=false;
  }

  /**
   * Finds the row's group in the list using equals, and returns -1 when it is absent.
   */
  private int findGroupIndex(int selIndex, ArrayList groups) {
    Object group=mTable.getRowObject(selIndex);
    int size=groups.size();
    for(int i=0;i<size;i++) {
      if(groups.get(i).equals(group))
        return i;
    }
    return -1;
  }

  protected void setBusLogicGroupsList(ArrayList newList) {
    if(mExtendsCount==0)
      mObject.setBusLogicGroupsList(newList);
    else {
      // The inherited prefix is dropped, and the subList view is copied into a new ArrayList
      // before it is stored on the entity.
      List subList=newList.subList(mExtendsCount,newList.size());
      mObject.setBusLogicGroupsList(new ArrayList(subList));
    }
  }
}
