/*
 * A collapsible table panel that lists an entity's business event definitions by name. Below the
 * table, a details panel shows the payload attributes of the single selected definition. setObject
 * binds the entity and the object to save, caches the entity's event support and fills the table.
 * performAction runs add, edit or remove commands built with this panel, and the add command reads
 * mPage and mTable from it. Buttons stay disabled for a null entity, a read-only page or MDS
 * customization mode.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.javatools.ui.ResizeComponent;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecCommand;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTableHeaderPanel;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboBusEventDef;
import oracle.jbo.dt.objects.JboBusEventSupport;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.BusEventsPanel;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;

public class EoeBusEventsDefs extends JecTableHeaderPanel
  implements ListSelectionListener, DtcActionListener
{
  protected JecTable mTable;
  protected JScrollPane mScroll;
  protected JeoEditorPage mPage;
  protected JboEntity mObject;
  /**
   * The object that the commands save. EoeBusEventsPage passes the same object here as the entity.
   */
  protected JboBaseObject mSaveObject;
  protected boolean bInListSelect;
  private DefDetailsPanel defDetailsPanel;
  /**
   * The event support of mObject, cached by setObject. It is null when no entity is bound.
   */
  private JboBusEventSupport mSupport;

  public EoeBusEventsDefs(JeoEditorPage page)
  {
    super(Res.getString(Res.BUSEVENTS_DEFS), null, null);
    this.mTable = new JecTable();
    this.mScroll = new JecScrollPane();

    this.bInListSelect = false;
    // Created before jbInit, which adds it to the south of mPanel. The setScrollPaneVisible
    // override also hides it.
    this.defDetailsPanel = new DefDetailsPanel();
    try
    {
      this.mPage = page;
      setTable(this.mTable);
      jbInit();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  protected void jbInit()
    throws Exception
  {
    String[] cols = { Res.getString(Res.BUSEVENTS_EVENTNAME) };
    this.mTable.setColumnNames(cols);
    this.mScroll.setViewportView(this.mTable);
    setHintText(Res.getString(Res.BUSEVENTS_DEFS_HINT));
    this.mPanel.add("South", this.defDetailsPanel);

    // Hides the table and, through the override below, the details panel as well.
    setScrollPaneVisible(this.mTable, false);
    this.mTable.getSelectionModel().addListSelectionListener(this);
    initToolbar();
    setCollapsed(false);
    ResizeComponent resizer = new ResizeComponent(this.mScroll);
    setComponent(resizer);

    this.mScroll.setVisible(false);
  }

  protected void initToolbar()
  {
    initToolbar(Res.getString(Res.BUSEVENTS_NEW_DEF_TOOLTIP), Res.getString(Res.BUSEVENTS_EDIT_DEF_TOOLTIP), Res.getString(Res.BUSEVENTS_DELETE_DEF_TOOLTIP), this);
  }

  public void initToolbar(String newTooltip, String editTooltip, String deleteTooltip, DtcActionListener listener)
  {
    super.initToolbar(newTooltip, editTooltip, deleteTooltip, listener);
  }

  public void setToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete)
  {
    super.setToolbarEnabled(bNew, bEdit, bDelete);
  }

  /**
   * Keeps the details panel's visibility in step with the table's. The null check covers calls
   * made before the field is set.
   */
  protected void setScrollPaneVisible(Component tbl, boolean bVis)
  {
    super.setScrollPaneVisible(tbl, bVis);

    if (this.defDetailsPanel != null)
    {
      this.defDetailsPanel.setVisible(bVis);
    }
  }

  public void setObject(JboBaseObject saveObject, JboEntity object)
  {
    this.mSaveObject = saveObject;
    this.mObject = object;
    this.mSupport = (this.mObject == null ? null : this.mObject.getBusEventSupport());
    if (object != null)
    {
      // On a read-only page or in MDS customization mode, no definition can be added.
      if ((this.mPage.isReadOnly()) || (SysIde.getInstance().isMDSCustomizationMode()))
        setToolbarEnabled(false, false, false);
      else
        setToolbarEnabled(true, false, false);
      // populateTable depends on mSupport, which was set above.
      populateTable();
    }
    else
    {
      setToolbarEnabled(false, false, false);
      this.mTable.clear();
    }
  }

  /**
   * Rebuilds the table with one row per event definition, each row keyed by its definition object.
   * Needs a non-null mSupport, so it runs only after setObject is given an entity.
   */
  protected void populateTable()
  {
    this.mTable.clear();
    ArrayList eventDefs = this.mSupport.getEventDefs();
    for (int i = 0; i < eventDefs.size(); i++)
    {
      JboBusEventDef o = (JboBusEventDef)eventDefs.get(i);
      this.mTable.addRow(o, new String[] { o.getName() });
    }
    updateTableRowCount();
  }

  /**
   * Uses the same disabling rules as setObject. Otherwise Edit is enabled for exactly one selected
   * row and Delete for one or more.
   */
  private void enableButtons()
  {
    if ((this.mObject == null) || (this.mPage.isReadOnly()) || (SysIde.getInstance().isMDSCustomizationMode()))
    {
      setToolbarEnabled(false, false, false);
    }
    else
    {
      setToolbarEnabled(true, this.mTable.getSelectedRowCount() == 1, 
        this.mTable.getSelectedRowCount() > 0);
    }
  }

  /**
   * The details show a payload only when exactly one definition is selected. With none or several
   * selected, the text is cleared. The buttons are refreshed for every event.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    Object src = e.getSource();
    if (src == this.mTable.getSelectionModel())
    {
      ArrayList objs = this.mTable.saveSelection();
      JboBusEventDef selObj = (objs != null) && (objs.size() == 1) ? (JboBusEventDef)objs.get(0) : null;
      this.defDetailsPanel.setText(selObj);
    }

    enableButtons();
  }

  public void performAction(ActionEvent e)
  {
    e.getSource();

    String actionCommand = e.getActionCommand();
    if ((actionCommand.toLowerCase().equals("new")) || (actionCommand.toLowerCase().equals("add")))
    {
      EoeAddDefCommand cmd = new EoeAddDefCommand(this.mSaveObject, this.mObject, this);
      cmd.invoke();
    }
    else if (actionCommand.toLowerCase().equals("edit"))
    {
      EoeEditDefCommand cmd = new EoeEditDefCommand(this.mSaveObject, this.mObject, this);
      cmd.invoke();
    }
    else if (actionCommand.toLowerCase().equals("delete"))
    {
      // The remove command gets the selected definitions. A null selection does nothing.
      ArrayList vals = this.mPage.getSelectionFromTable(this.mTable, false);
      this.mTable.saveSelection();
      if (vals != null)
      {
        EoeRemoveDefCommand cmd = new EoeRemoveDefCommand(this.mSaveObject, this.mObject, vals, this);
        cmd.invoke();
      }
    }
  }

  /**
   * Adds a definition directly on mObject, much like EoeAddDefCommand. It saves through the header
   * panel's saveObject, with the earlier selection as undo and the new definition as redo. An
   * exception aborts the IDE transaction.
   */
  protected void invokeAddDef()
  {
    if (this.mObject != null)
      try
      {
        ArrayList undoSel = this.mTable.saveSelection();
        JboBusEventDef def = new JboBusEventDef();
        JboBusEventDef val = BusEventsPanel.invokeDefEditPanel(this.mObject, def);
        if (val != null)
        {
          this.mObject.getBusEventSupport().addEventDef(def);
          this.mObject.getSysObject().beginIdeTransaction(Res.getString(Res.BUSEVENTS_DEF_ADD_COMMAND));
          saveObject(this.mObject, Res.getString(Res.BUSEVENTS_DEF_ADD_COMMAND), undoSel, JecCommand.createSelection(def));
          this.mObject.getBusEventSupport().createEDL();
          this.mObject.getSysObject().finishIdeTransaction();
        }
      }
      catch (Exception ex)
      {
        this.mObject.getSysObject().abortIdeTransaction();
        ex.printStackTrace();
      }
  }
}
