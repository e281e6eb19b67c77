/*
 * Shows an entity's business event publications in a collapsible table, with one row per
 * publication giving its event definition name and event point name. Below that table sits a
 * sub-table with the raise conditions of the selected publication. setObject stores the entity and
 * its event support, then fills the main table. Selecting a row runs valueChanged, which refills
 * the condition sub-table. The only toolbar action is edit: it opens a wizard dialog on a clone of
 * the entity, copies the accepted clone back into the entity and saves it.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.javatools.ui.ResizeComponent;
import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTableHeaderPanel;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboBusEventPub;
import oracle.jbo.dt.objects.JboBusEventRaiseCondition;
import oracle.jbo.dt.objects.JboBusEventSupport;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.BusEventPubPanel;
import oracle.jbo.dt.ui.entity.BusEventsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcToolbarPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

/**
 * Editor for EO business event publishers.
 */
public class EoeBusEventsPubs extends JecTableHeaderPanel
    implements ListSelectionListener, DtcActionListener {
  /**
   * Each row's object is the JboBusEventPub it shows, so saveSelection in valueChanged returns
   * publications.
   */
  protected JecTable mTable = new JecTable();
  protected JScrollPane mScroll = new JecScrollPane();
  protected JeoEditorPage mPage;
  protected JboEntity mObject;
  protected JboBaseObject mSaveObject;
  protected boolean bInListSelect = false;

  private JPanel mCondTablePane = new JPanel();
  private JecTableHeaderPanel mCondsHeader;
  private JecTable mCondsTable = new JecTable();
  private JScrollPane mCondsScroll = new JecScrollPane();
  private TransparentPanel mPanel;
  /**
   * Event support of the current entity, or null when there is none; populateTable dereferences
   * it, so populateTable is reached only through setObject with a non-null entity.
   */
  private JboBusEventSupport mSupport;
  /**
   * Filled from the current entity by BusEventsPanel.populateEventsComboModel each time setObject
   * gets a non-null object.
   */
  private DefaultComboBoxModel mEventsComboModel =
    new DefaultComboBoxModel();

  public EoeBusEventsPubs(JeoEditorPage page) {
    super(Res.getString(Res.BUSEVENTS_PUB), null, null);
    try {
      mPage = page;
      setTable(mTable);
      // jbInit creates mPanel, so it must run before setComponent; if it throws, the exception is
      // only printed and setComponent is skipped.
      jbInit();
      setComponent(mPanel);
      JeoEditorPage.initBackgroundColorContainer(this);
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  protected void jbInit() throws Exception {
    String[] cols =
    { Res.getString(Res.BUSEVENTS_EVENT),
      Res.getString(Res.BUSEVENTS_EVENTPOINT) };
    mTable.setColumnNames(cols);

    mScroll.setViewportView(mTable);

    setHintText(Res.getString(Res.BUSEVENTS_PUBS_HINT));

    ResizeComponent resizer = new ResizeComponent(mScroll);
    mPanel = new TransparentPanel();
    mPanel.setLayout(new BoxLayout(mPanel, BoxLayout.Y_AXIS));
    mPanel.add(resizer);

    cols =
new String[]
{ Res.getString(Res.BUSEVENTS_CUNDITION),
  Res.getString(Res.BUSEVENTS_ATTRIBUTE),
  Res.getString(Res.BUSEVENTS_VALUE) };
    mCondsTable.setColumnNames(cols);

    DtcToolbarPanel mCondsToolbar=new DtcToolbarPanel(mCondsTable);

    // The condition table goes straight into a BorderLayout panel instead of a scroll pane, so its
    // header must be added to NORTH explicitly or no column titles appear.
    mCondTablePane.setLayout(new BorderLayout());
    mCondTablePane.add(mCondsTable,BorderLayout.CENTER);
    mCondTablePane.add(mCondsTable.getTableHeader(),BorderLayout.NORTH);

    mCondsHeader = new JecTableHeaderPanel(Res.getString(
      Res.BUSEVENTS_COND), mCondTablePane, mCondsTable);
    mCondsHeader.setHintText(Res.getString(
      Res.BUSEVENTS_CONDHINT));
    mCondsHeader.setSubHeader(true);
    JeoEditorPage.initBackgroundColor(mCondsTable);
    Border border=BorderFactory.createEtchedBorder();
    mCondTablePane.setBorder(border);
    // Stays hidden until valueChanged finds a single selected publication with at least one raise
    // condition.
    mCondTablePane.setVisible(false);
    // The condition toolbar gets no tooltips and all three buttons disabled, so conditions can
    // only be viewed on this page.
    mCondsToolbar.initToolbar(null,null,null,this);
    mCondsToolbar.setToolbarEnabled(false,false,false);

    mPanel.add(Box.createRigidArea(new Dimension(10,10)));
    mPanel.add(mCondsHeader);
    mScroll.setVisible(false);
    // Row selection in the main table drives the condition sub-table through valueChanged.
    mTable.getSelectionModel().addListSelectionListener(this);
    initToolbar();
  }

  protected void initToolbar() {
    initToolbar(null, Res.getString(Res.BUSEVENTS_EDIT_PUB_TOOLTIP), null, this);
    // At construction mObject is still null, so every button starts disabled; enableButtons
    // decides the real state once setObject runs.
    setToolbarEnabled(mObject != null, false, false);
  }

  public void initToolbar(String newTooltip, String editTooltip, String deleteTooltip,
                          DtcActionListener listener) {
    super.initToolbar(newTooltip, editTooltip, deleteTooltip, listener);
  }

  public void setToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete) {
    super.setToolbarEnabled(bNew, bEdit, bDelete);
  }

  public void setObject(JboBaseObject saveObject, JboNamedObject object) {
    mSaveObject = saveObject;
    // The cast means any non-entity object passed here throws ClassCastException.
    mObject = (JboEntity) object;
    mSupport = mObject==null?null:mObject.getBusEventSupport();
    if (object != null) {
      BusEventsPanel.populateEventsComboModel(mEventsComboModel,mObject);
      populateTable();
    }
    else {
      mTable.clear();
    }

    enableButtons();
  }

  protected void populateTable() {
    mTable.clear();
    ArrayList pubs=mSupport.getEventPubs();
    for(int j=0; j<pubs.size(); j++) {
      JboBusEventPub o = (JboBusEventPub) pubs.get(j);
      mTable.addRow(o, new String[]{
                          o.getDefName(),
                          o.getPointName()
      });
    }

    // Selecting the first row when nothing is selected fires valueChanged, so the conditions of
    // the first publication appear at once.
    if (mTable.getSelectedRow() < 0 && pubs.size() > 0) {
      mTable.getSelectionModel().setSelectionInterval(0, 0);
    }

    updateTableRowCount();
  }

  private void enableButtons() {
    // Edit is the only button ever enabled, and only for a set entity on a writable page outside
    // MDS customization mode.
    if ((mObject != null) && !mPage.isReadOnly() && !SysIde.getInstance().isMDSCustomizationMode()) {
      setToolbarEnabled(false, true, false);
    }
    else {
      setToolbarEnabled(false, false, false);
    }
  }

  public void valueChanged(ListSelectionEvent e) {

    Object src = e.getSource();

    if (src == mTable.getSelectionModel()) {
      ArrayList objs = mTable.saveSelection();
      // show raise conditions only for a single selected publisher
      JboBusEventPub selObj = objs != null && objs.size()==1 ?
                              (JboBusEventPub) objs.get(0) : null;
      // The sub-table is emptied before the check, so zero or several selected rows leave it with
      // no rows.
      mCondsTable.clear();
      if(selObj != null) {
        ArrayList conds=selObj.getRaiseConditions();
        for(int i=0;i<conds.size();i++) {
          JboBusEventRaiseCondition c=
            (JboBusEventRaiseCondition) conds.get(i);
          mCondsTable.addRow(c,new String[] {
                             c.getOperation(), c.getAttrName(), c.getValue()});
        }
        mCondsHeader.updateTableRowCount();
        // A publication with two raise conditions shows the pane; one with none hides it.
        mCondTablePane.setVisible(conds.size()>0);
      }
    }
  }

  public void performAction(ActionEvent e) {
    String actionCommand = e.getActionCommand();

    // Lower-casing the command makes "Edit" and "EDIT" both open the editor.
    if (actionCommand.toLowerCase().equals("edit")) {
      invokeEditPubs();
    }
  }

  private void invokeEditPubs() {
    if (mObject != null) {
      // Both headers are expanded before the dialog so the edited tables are visible afterwards.
      setCollapsed(false);
      mCondsHeader.setCollapsed(false);
      try {
        if (doEditPubs()) {
        }
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Returns true only when the dialog is accepted, the clone is copied back into the entity and
   * the save does not throw; the finally block closes the clone on every path, including the early
   * returns.
   */
  protected boolean doEditPubs() {
    boolean z=false;
    JboEntity cloneEO = (JboEntity) DtuUtil.cloneObject(this,mObject);

    try {
      BusEventPubPanel panel = new BusEventPubPanel(cloneEO);
      DtuWizardPanelDialog aDlg =
        new DtuWizardPanelDialog(SysIde.getIdeFrame(), panel, mObject);

      // The dialog edits the clone, and saving happens below only after the changes are copied
      // back into mObject.
      aDlg.doNotSaveObject();
      aDlg.setWizardSize(853,593);

      if (!aDlg.showDialog()) {
        return false;
      }
      try {
        // A failed copy leaves mObject unsaved and reports false.
        if (!DtuUtil.copyObject(this, cloneEO, mObject)) {
          return false;
        }

        DtuUtil.saveObject(this, mObject, false, false, false,false,
          Res.getString(Res.BUSEVENTS_PUB_EDIT_COMMAND));
        z=true;
      }
      catch (Exception ex) {
        // The error dialog is shown, the trace is printed and false is returned, so a failed save
        // never counts as a successful edit.
        DtuUtil.errorMessageDialog(null, null, ex);
        ex.printStackTrace();
        return false;
      }
    }finally {
      if(cloneEO!=null)
        cloneEO.closeObject();
    }
    return z;
  }
}
