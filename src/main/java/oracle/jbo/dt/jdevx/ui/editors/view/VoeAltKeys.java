/*
 * Shows the alternate keys of a bound view in a one-column table and lets the user add, edit or
 * delete them from the panel toolbar. setObject binds a view and rebuilds the table. Toolbar
 * clicks reach performAction, which routes to the add, edit or delete path. Each path changes the
 * view and then records an undoable save with before and after selections. Table selection changes
 * drive toolbar enablement and notify the page, with two flags suppressing reentrant and
 * populate-time events.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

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
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewKey;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.view.VOAltKeyPanel;

public class VoeAltKeys
         extends JecTableHeaderPanel
         implements ListSelectionListener,
                    DtcActionListener {

  protected JecTable mAltKeysTable = new JecTable();

  protected JScrollPane mAltKeysTableScroller = new JecScrollPane();

  protected JeoEditorPage mPage;
  protected JboView mObject;

  /**
   * bInListSelect blocks reentry into valueChanged while it runs; mbInPopulate is set only while
   * populateAltKeyList rebuilds the table.
   */
  protected boolean bInListSelect = false;
  protected boolean mbInPopulate = false;

  public VoeAltKeys(JeoEditorPage page) {
    super(Res.getString(Res.ALTKEYS), null, null);
    try {
      mPage = page;

      setTable(mAltKeysTable);

      jbInit();

      ResizeComponent resizer = new ResizeComponent(mAltKeysTableScroller);
      setComponent(resizer);
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  protected void jbInit() throws Exception {
    // CHECKSTYLE:OFF
    String[] hintColumnNames = {Res.getString(Res.ALTKEY_NAME)};
    mAltKeysTable.setColumnNames(hintColumnNames);
    mAltKeysTableScroller.setViewportView(mAltKeysTable);

    setHintText(Res.getString(Res.ALTKEY_HINT));

    mAltKeysTableScroller.setVisible(false);

    mAltKeysTable.getSelectionModel().addListSelectionListener(this);

    initToolbar();
    // CHECKSTYLE:ON
  }

  protected void initToolbar() {
    // CHECKSTYLE:OFF
    initToolbar(Res.getString(Res.ADD_ALTKEY), Res.getString(Res.EDIT_ALTKEY), Res.getString(Res.DELETE_ALTKEY), this);
    // Add is enabled only once a view is bound; edit and delete start disabled because nothing is
    // selected yet.
    setToolbarEnabled(mObject != null, false, false);
    // CHECKSTYLE:ON
  }

  public void initToolbar(String newTooltip, String editTooltip,
                          String deleteTooltip, DtcActionListener listener) {
    super.initToolbar(newTooltip, editTooltip, deleteTooltip, listener);
  }

  public void setToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete) {
    // A read-only page overrides each request, so setToolbarEnabled(true, true, true) still
    // disables all three buttons.
    super.setToolbarEnabled(!mPage.isReadOnly() &&  bNew,
                            !mPage.isReadOnly() &&  bEdit,
                            !mPage.isReadOnly() &&  bDelete);
  }

  public void setObject(JboView object) {
    mObject = object;
    if (object != null) {
      setToolbarEnabled(true, false, false);
      Object[] args = {object.getName()};
      // The view name is formatted into one of two heading resources, chosen by whether the view
      // is a JboBaseObject.
      String text = Res.format(object instanceof JboBaseObject ? 146 : 150, args);
      setHeading(text);
      populateAltKeyList();
    } else {
      setToolbarEnabled(false, false, false);
      mAltKeysTable.clear();
      setHeading(Res.getString(Res.ALTKEYS));
      // Clearing rows and refreshing the count leaves nothing from a previously bound view on
      // screen.
      updateTableRowCount();
    }
  }

  protected void populateAltKeyList() {
    try {
      // The flag is set before clearing, so selection events fired by clear and addRow are ignored
      // by valueChanged. The finally block resets it even if getAltKeys or a cast throws.
      mbInPopulate = true;
      mAltKeysTable.clear();
      ArrayList vals = mObject.getAltKeys();

      if (vals != null) {
        for (int i = 0; i < vals.size(); ++i) {
          // Each row carries the key object itself, which the edit and delete paths cast back from
          // the page's selection.
          JboViewKey val = (JboViewKey) vals.get(i);
          String leftVal = val.getName();
          // CHECKSTYLE:OFF
          mAltKeysTable.addRow(val, new Object[] {leftVal});
          // CHECKSTYLE:ON
        }

        // The row count is refreshed only when getAltKeys returns a list; a null result still
        // leaves the table cleared.
        updateTableRowCount();
      }
    } finally {
      mbInPopulate = false;
    }
  }

  protected void invokeAddAltKey() {
    if (mObject != null) {
      try {
        // The pre-change selection is captured first so that undo can restore it.
        ArrayList undoSel = mAltKeysTable.saveSelection();
        // The name is built from "AltKey" and kept unique against the view's existing alternate
        // keys.
        String proposedName =
                   JboKey.getUniqueKeyName(mObject.getApplication(), mObject, mObject.getAltKeys(),
                                           "AltKey");
        JboViewKey key = new JboViewKey(mObject, proposedName);

        mObject.checkSourceControlCheckOut();

        DtuWizardPanelDialog aDlg =
          new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true,
                                   false);
        VOAltKeyPanel panel =
          new VOAltKeyPanel(aDlg, mObject.getApplication(), mObject, null,
                            key);
        panel.enter(mObject);
        aDlg.setWizardPanel(panel);
        // The dialog does not save; persistence happens through saveObject only after the user
        // confirms.
        aDlg.doNotSaveObject();

        if (aDlg.showDialog()) {
          // The new key joins the view only on confirmation, so cancelling simply discards it.
          mObject.addViewKey(key);
          setCollapsed(false);
          JecTableHeaderPanel.saveObject(mObject, null, mAltKeysTable,
                                         Res.getString(Res.ADD_ALTKEY_COMMAND),
                                         undoSel,
                                         JecCommand.createSelection(key));
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

    if (mObject != null) {
    }
  }

  protected void invokeEditAltKey() {
    if (mObject != null) {
      setCollapsed(false);
      ArrayList keys = mPage.getSelectionFromTable(mAltKeysTable, false);
      // Editing needs exactly one selected key; any other count does nothing. Passing the same
      // list as undo and redo selection keeps the edited key selected.
      if (keys.size() == 1) {
        try {
          JboViewKey key = (JboViewKey) keys.get(0);
          if (editViewKey( mObject, key)) {
              saveObject(mObject, Res.getString(Res.EDIT_ALTKEY_COMMAND),
                         keys, keys);
          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
    }
  }

  /**
   * Method to edit a View Key.
   * @return true if the View Key is edited.
   */
  public static boolean editViewKey( JboView owningView, JboViewKey key) {
      // The dialog edits a copy so that cancelling leaves the original key untouched. On OK, only
      // the name and entity key list are copied back.
      JboViewKey dupKey = new JboViewKey(key);
      dupKey.setNew(false);
      DtuWizardPanelDialog aDlg =
        new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true,
                                 false);
      VOAltKeyPanel panel =
        new VOAltKeyPanel(aDlg, owningView.getApplication(), owningView, null,
                          dupKey);
      panel.enter(owningView);
      aDlg.setWizardPanel(panel);
      aDlg.doNotSaveObject();

      boolean ret = aDlg.showDialog();
      if (ret) {
        key.setName(dupKey.getName());
        key.setEntityKeyList(dupKey.getEntityKeyList());
      }

      return ret;
  }

  protected void invokeDeleteAltKeys() {
    if (mObject != null) {
      ArrayList vals = mPage.getSelectionFromTable(mAltKeysTable, false);

      if ((vals != null) && (vals.size() > 0)) {
        setCollapsed(false);
        deleteAltKeys(vals);
      }
    }
  }

  protected void deleteAltKeys(ArrayList vals) {

    try {
      // The follow-up selection is computed before any key is removed, while the rows still exist.
      ArrayList redoSels = mAltKeysTable.nextSelectionAfterDelete();
      for (int i = 0; i < vals.size(); ++i) {
        JboViewKey val = (JboViewKey) vals.get(i);
        mObject.removeViewKey(val);
      }
      // Deleted keys become the undo selection and the precomputed rows become the redo selection.
      saveObject(mObject, Res.getString(Res.DELETE_ALTKEY_COMMAND), vals,
                 redoSels);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }


  public void valueChanged(ListSelectionEvent e) {
    // Events fired during a rebuild, or while this handler is already running, are ignored.
    if (!bInListSelect && !mbInPopulate) {
      try {
        bInListSelect = true;
        Object src = e.getSource();

        if (src == mAltKeysTable.getSelectionModel()) {
          mPage.setCurrentComponent(mAltKeysTable);
          // Add is requested on, edit needs exactly one selected row, and delete needs at least
          // one.
          setToolbarEnabled(true, mAltKeysTable.getSelectedRowCount() == 1,
                            mAltKeysTable.getSelectedRowCount() > 0);
        }

        // Let the page know that the selection has changed
        mPage.updateSelection();
      } finally {
        bInListSelect = false;
      }
    }
  }

  /**
   * Implements DtcActionListener.performAction(). This method is
   * called when one of the panel's toolbar buttons is clicked.
   */
  public void performAction(ActionEvent e) {
    String actionCommand = e.getActionCommand();

    // Commands are compared in lower case, so "New" and "ADD" both reach the add path;
    // unrecognised commands are ignored.
    if (actionCommand.toLowerCase().equals("new") ||
        actionCommand.toLowerCase().equals("add")) {
      invokeAddAltKey();
    } else if (actionCommand.toLowerCase().equals("edit")) {
      invokeEditAltKey();
    } else if (actionCommand.toLowerCase().equals("delete")) {
      invokeDeleteAltKeys();
    }
  }
}
