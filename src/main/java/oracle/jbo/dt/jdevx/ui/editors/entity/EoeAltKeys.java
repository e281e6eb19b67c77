/*
 * A collapsible table panel that lists an entity's alternate keys, with one row per key showing
 * its name and attributes. Its toolbar adds, edits and deletes keys. setObject binds the entity
 * and fills the table. performAction sends toolbar commands to the add, edit or delete path. Each
 * path changes the entity's key list and saves through the header panel with undo and redo
 * selections. Two flags stop selection events from being handled while the table is refilled or
 * while a selection change is already being processed.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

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
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.EOAltKeyPanel;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

public class EoeAltKeys extends JecTableHeaderPanel
  implements ListSelectionListener, DtcActionListener
{
  protected JecTable mAltKeysTable;
  protected JScrollPane mAltKeysTableScroller;
  protected JeoEditorPage mPage;
  protected JboEntity mObject;
  /**
   * True while valueChanged runs, so selection events raised inside it are ignored.
   */
  protected boolean bInListSelect;
  /**
   * True while populateAltKeyList refills the table, so selection events raised by clearing and
   * adding rows are ignored.
   */
  protected boolean mbInPopulate;

  public EoeAltKeys(JeoEditorPage page)
  {
    super(Res.getString(Res.ALTKEYS), null, null);
    this.mAltKeysTable = new JecTable();
    this.mAltKeysTableScroller = new JecScrollPane();

    this.bInListSelect = false;
    this.mbInPopulate = false;
    try
    {
      this.mPage = page;
      setTable(this.mAltKeysTable);
      jbInit();
      // The scroller is wrapped in a resize component, which becomes the panel's body.
      ResizeComponent resizer = new ResizeComponent(this.mAltKeysTableScroller);
      setComponent(resizer);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  protected void jbInit()
    throws Exception
  {
    String[] hintColumnNames = new String[2];
    hintColumnNames[0] = Res.getString(Res.ALTKEY_NAME);
    hintColumnNames[1] = Res.getString(Res.ALTKEY_ATTRIBUTES);
    this.mAltKeysTable.setColumnNames(hintColumnNames);
    this.mAltKeysTableScroller.setViewportView(this.mAltKeysTable);
    setHintText(Res.getString(Res.ALTKEY_HINT));
    this.mAltKeysTableScroller.setVisible(false);
    this.mAltKeysTable.getSelectionModel().addListSelectionListener(this);
    initToolbar();
  }

  protected void initToolbar()
  {
    initToolbar(Res.getString(Res.ADD_ALTKEY), Res.getString(Res.EDIT_ALTKEY), Res.getString(Res.DELETE_ALTKEY), this);
    // Runs during construction, when mObject is still null, so all buttons start disabled.
    setToolbarEnabled(this.mObject != null, false, false);
  }

  public void initToolbar(String newTooltip, String editTooltip, String deleteTooltip, DtcActionListener listener)
  {
    super.initToolbar(newTooltip, editTooltip, deleteTooltip, listener);
  }

  /**
   * On a read-only page every button is disabled, whatever the caller asks for.
   */
  public void setToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete)
  {
    super.setToolbarEnabled(!this.mPage.isReadOnly() && bNew, !this.mPage.isReadOnly() && bEdit, 
      !this.mPage.isReadOnly() && bDelete);
  }

  public void setObject(JboEntity object)
  {
    this.mObject = object;
    if (object != null)
    {
      setToolbarEnabled(true, false, false);
      Object[] args = { object.getName() };
      // One of two heading formats is chosen by the JboBaseObject check and filled with the
      // entity's name.
      String text = Res.format(!(object instanceof JboBaseObject) ? 112 : 108, 
        args);
      setHeading(text);
      populateAltKeyList();
    }
    else
    {
      // With no entity, the table is emptied, the heading goes back to the plain title, and the
      // row count is refreshed.
      setToolbarEnabled(false, false, false);
      this.mAltKeysTable.clear();
      setHeading(Res.getString(Res.ALTKEYS));
      updateTableRowCount();
    }
  }

  /**
   * Rebuilds the table from mObject's alternate keys, which must be non-null. Each row is keyed by
   * its JboKey and shows its name and its attribute list as one string. The finally block clears
   * the flag even if reading a key throws.
   */
  protected void populateAltKeyList()
  {
    try
    {
      this.mbInPopulate = true;
      this.mAltKeysTable.clear();
      ArrayList vals = this.mObject.getAltKeys();
      for (int i = 0; i < vals.size(); i++)
      {
        JboKey val = (JboKey)vals.get(i);
        String leftVal = val.getName();
        String rightVal = ((JboAttributeList)val.getAttributesList()).getAttrsList();

        this.mAltKeysTable.addRow(val, new Object[] { leftVal, rightVal });
      }
      updateTableRowCount();
    }
    finally
    {
      this.mbInPopulate = false;
    }
  }

  /**
   * Proposes a name based on "AltKey" that is unique among the entity's keys, then opens a new key
   * in a wizard dialog. Only when the dialog returns true is the key added to the entity and
   * saved. The earlier selection is the undo selection and the new key is the redo selection.
   */
  protected void invokeAddAltKey()
  {
    if (this.mObject != null)
      try
      {
        // The selection is taken before any change so it can serve as the undo selection.
        ArrayList undoSel = this.mAltKeysTable.saveSelection();
        String proposedName = JboKey.getUniqueKeyName(this.mObject.getApplication(), 
          this.mObject, this.mObject.getAltKeys(), "AltKey");
        JboKey key = new JboKey(this.mObject, proposedName, true);
        DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);
        EOAltKeyPanel panel = new EOAltKeyPanel(aDlg, this.mObject.getApplication(), this.mObject, 
          null, key);
        panel.enter(this.mObject);
        aDlg.setWizardPanel(panel);
        aDlg.doNotSaveObject();
        if (aDlg.showDialog())
        {
          setCollapsed(false);
          this.mObject.addKey(key);
          JecTableHeaderPanel.saveObject(this.mObject, null, this.mAltKeysTable, Res.getString(Res.ADD_ALTKEY_COMMAND), 
            undoSel, JecCommand.createSelection(key));
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    if (this.mObject != null);
  }

  /**
   * Acts only when exactly one row is selected. The same list is used as both undo and redo
   * selection, so the edited key is selected in both states.
   */
  protected void invokeEditAltKey()
  {
    if (this.mObject != null)
    {
      setCollapsed(false);
      ArrayList keys = this.mPage.getSelectionFromTable(this.mAltKeysTable, false);
      if (keys.size() == 1)
        try
        {
          JboKey key = (JboKey)keys.get(0);
          if (editAltKey(this.mObject, key))
            saveObject(this.mObject, Res.getString(Res.EDIT_ALTKEY_COMMAND), keys, keys);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
    }
  }

  /**
   * The dialog edits a copy, so the key is untouched unless the dialog returns true. On true, only
   * the attribute list is copied back, so other changes made to the copy are dropped. Returns the
   * dialog's result.
   */
  public static boolean editAltKey(JboEntity owningEntity, JboKey key)
  {
    JboKey dupKey = new JboKey(key);
    dupKey.setNew(false);

    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);
    EOAltKeyPanel panel = new EOAltKeyPanel(aDlg, owningEntity.getApplication(), owningEntity, 
      null, dupKey);
    panel.enter(owningEntity);
    aDlg.setWizardPanel(panel);
    aDlg.doNotSaveObject();
    boolean ret = aDlg.showDialog();
    if (ret)
    {
      key.setAttributesList(dupKey.getAttributesList());
    }
    return ret;
  }

  /**
   * Deletes only when at least one row is selected and EOAltKeyPanel.checkDeleteDependencies
   * returns true for those keys.
   */
  protected void invokeDeleteAltKeys()
  {
    if (this.mObject != null)
    {
      ArrayList vals = this.mPage.getSelectionFromTable(this.mAltKeysTable, false);
      if ((vals != null) && (vals.size() > 0))
      {
        if (EOAltKeyPanel.checkDeleteDependencies(vals))
        {
          setCollapsed(false);
          deleteAltKeys(vals);
        }
      }
    }
  }

  protected void deleteAltKeys(ArrayList vals)
  {
    try
    {
      // The next selection is computed before any key is removed and becomes the redo selection.
      // The removed keys are the undo selection.
      ArrayList redoSels = this.mAltKeysTable.nextSelectionAfterDelete();
      for (int i = 0; i < vals.size(); i++)
      {
        JboKey val = (JboKey)vals.get(i);
        this.mObject.removeKey(val);
      }
      saveObject(this.mObject, Res.getString(Res.DELETE_ALTKEY_COMMAND), vals, redoSels);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  public void valueChanged(ListSelectionEvent e)
  {
    // Makes the table the page's current component and enables Edit for exactly one selected row
    // and Delete for one or more. The page's selection is updated for every handled event. The
    // finally block resets the guard even if a step throws.
    if ((!this.bInListSelect) && (!this.mbInPopulate))
    {
      try
      {
        this.bInListSelect = true;
        Object src = e.getSource();
        if (src == this.mAltKeysTable.getSelectionModel())
        {
          this.mPage.setCurrentComponent(this.mAltKeysTable);
          setToolbarEnabled(true, this.mAltKeysTable.getSelectedRowCount() == 1, 
            this.mAltKeysTable.getSelectedRowCount() > 0);
        }
        this.mPage.updateSelection();
      }
      finally
      {
        this.bInListSelect = false;
      }
    }
  }

  public void performAction(ActionEvent e)
  {
    String actionCommand = e.getActionCommand();
    // Commands are compared in lower case, so "New" or "ADD" both start an add. Any other command
    // is ignored.
    if ((actionCommand.toLowerCase().equals("new")) || (actionCommand.toLowerCase().equals("add")))
      invokeAddAltKey();
    else if (actionCommand.toLowerCase().equals("edit"))
      invokeEditAltKey();
    else if (actionCommand.toLowerCase().equals("delete"))
      invokeDeleteAltKeys();
  }
}
