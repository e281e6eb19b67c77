/*
 * Swing panel in a view object editor that lists the object's bind variables in a table and lets
 * the user add, edit, delete, override and reorder them. populateVariableList must run first: it
 * sets the current view object and builds the row list that the action and move methods index
 * into. Add, edit and override open a dialog on a clone of the view object, copy the clone back
 * only when the dialog returns true, then save with undo and redo selections. Delete and move
 * change the live object's variable manager directly, and every selection change refreshes the
 * toolbar and the up/down buttons.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.ViewCriteria;
import oracle.jbo.common.VariableImpl;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTableHeaderPanel;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboVariableManager;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcAction;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcOrderedTablePanel;
import oracle.jbo.dt.ui.main.controls.DtcTableSearchField;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.DtmVariablesPanel;
import oracle.jbo.dt.ui.view.VOBindVariableTabPanel;

/**
 * Title:         View Object Editor Variables Panel
 * Description:   Allows definition of View Object Query bind variables
 */
public class VoeVariables extends JecTableHeaderPanel implements
                                                                       ListSelectionListener,
                                                                       DtcActionListener,
                                                                       ActionListener {
  /**
   * Holds one row per variable; the row object is the JboVariableHelper, which
   * mPage.getSelectionFromTable later returns for the selected rows.
   */
  protected JecTable mVariableTable = new JecTable();
  /**
   * Hidden in jbInit; doUpdateRowCount copies its visibility onto the search field and the up/down
   * buttons.
   */
  protected JScrollPane mVariableTableScroller = new JecScrollPane();
  /**
   * Editor page that supplies the read-only state, converts table selections into helper objects
   * and tracks the current component.
   */
  protected JeoEditorPage mPage;
  /**
   * View object being edited; null until populateVariableList runs, and the add, edit and override
   * actions do nothing while it is null.
   */
  protected JboNamedObject mObject;
  /**
   * Object written by the no-argument saveObject(); populateVariableList sets it together with
   * mObject.
   */
  protected JboBaseObject mSaveObject;
  /**
   * Re-entrancy flag for valueChanged, so selection events raised while it handles one are
   * ignored.
   */
  protected boolean bInListSelect = false;
  protected DtcTableSearchField search = null;
  protected VoeaOrderedVariablesPanel mOrderedTablePanel;
  protected JPanel panel = new JPanel();
  /**
   * Helpers in the same order as the table rows, with temporary view criteria variables removed,
   * so a table row index can be used directly as an index here in moveUp and moveDown.
   */
  protected ArrayList mVariables = null;
  /**
   * Null until initToolbar(String, String, String, DtcActionListener) creates it, which is why
   * setToolbarEnabled checks it.
   */
  protected DtcAction mActionOverride;
 
  public VoeVariables(JeoEditorPage page) {
    // Header title comes from the VARIABLES resource; the other two arguments are passed as null.
    super(Res.getString(Res.VARIABLES), null, null);
 
    // Setup failures are only printed, so the panel may be left partly built.
    try {
      mPage = page;
      // The table is registered with the header panel before jbInit builds the layout around it.
      setTable(mVariableTable);
      jbInit();
      // The panel assembled in jbInit becomes the header panel's body.
      setComponent(panel);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
 
  /**
   * Defines the Variables Panel user interface
   */
  protected void jbInit() throws Exception {
    
    setHintText(Res.getString(Res.BIND_VARIABLE_HINT));

    // Four columns; populateVariableList supplies each row's values in this same order: name,
    // type, value, info.
    String[] attrColumnNames = { Res.getString(Res.NAME),
        Res.getString(Res.TYPE), Res.getString(Res.VALUE),
        Res.getString(Res.INFO) };
    mVariableTable.setColumnNames(attrColumnNames);
    mVariableTableScroller.setViewportView(mVariableTable);
    // This panel is passed as the ActionListener, so up/down button clicks reach actionPerformed.
    mOrderedTablePanel =
        new VoeaOrderedVariablesPanel(this, mVariableTable,
            mVariableTableScroller, this);
    search = new DtcTableSearchField(mVariableTable);
    panel.setLayout(new BorderLayout());
    panel.add(search, BorderLayout.NORTH);
    panel.add(mOrderedTablePanel, BorderLayout.CENTER);
    // Scroller and search field start hidden; the row-count update decides when they show.
    mVariableTableScroller.setVisible(false);
    search.setVisible(false);
    // Selection changes in the table are routed to valueChanged.
    mVariableTable.getSelectionModel().addListSelectionListener(this);
    initToolbar();
  }
 
  protected void initToolbar() {
    initToolbar(Res.getString(Res.NEW_BIND_VAR_TOOLTIP),
        Res.getString(Res.EDIT_BIND_VAR_TOOLTIP),
        Res.getString(Res.DELETE_BIND_VAR_TOOLTIP), this);
    // mObject is still null during construction, so this call turns New off; edit, delete and
    // override need a selection anyway.
    setToolbarEnabled((mObject != null), false, false, false);
  }
 
  public void initToolbar(String newTooltip, String editTooltip,
      String deleteTooltip, DtcActionListener listener) {
    // Builds the standard new, edit and delete actions, then appends an action whose command
    // "override" performAction dispatches to invokeOverrideVariable.
    ArrayList actions =
      createToolbarActions(newTooltip, editTooltip,
                          deleteTooltip, listener);
    //Add Override Variable
    mActionOverride = 
      new DtcAction(this, "override",
                    Res.getString(Res.OVERRIDE_VAR),
                    Res.getString(Res.OVERRIDE_VAR_TOOLTIP), null, listener);
    actions.add(mActionOverride);
    setActions(actions);
  }

  /**
   * Adds the override flag to the inherited three-flag toggle.
   */
  public void setToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete,
                                boolean bOverride) {
    super.setToolbarEnabled(bNew, bEdit, bDelete);
    if (mActionOverride != null) {
      mActionOverride.setEnabled(bOverride);
    }
  }

  /**
   * Populate Variable List for the current View Object
   */
  protected void populateVariableList(JboView vo) {
    mObject = vo;
    mSaveObject = vo;
    // Selection is saved before the table is cleared and restored in the finally block, so the
    // same rows stay selected after the rebuild.
    ArrayList sels = mVariableTable.saveSelection();

    try {
      // The listener is detached so that clear and addRow do not fire valueChanged mid-rebuild; it
      // is attached again in finally even if an exception occurs.
      mVariableTable.getSelectionModel().removeListSelectionListener(this);
      mVariableTable.clear();

      if (vo != null) {
        String where = "where";
        // Helper list for the view object's variables, fetched with the kind strings "where" and
        // "viewcriteria".
        mVariables =
            DtmVariablesPanel.getVariableHelperList(vo, where, "viewcriteria", true);

        if (mVariables != null) {
          for (int i = 0; i<mVariables.size(); i++) {
            JboVariableHelper qAttr =  (JboVariableHelper) mVariables.get(i);
            String valString;

            // A variable not compatible with the "viewcriteria" kind is always listed; a
            // compatible one is listed only if it is not a temporary view criteria variable.
            if (!DtmVariablesPanel.isVariableCompatibleKind(qAttr.getVariable(), "viewcriteria")) {
              // Value column: the default value if it is non-empty, else the transient expression,
              // else an empty string; e.g. a null default and a null expression give "".
              valString = qAttr.getDefaultValue();
              valString =
                  (valString != null && valString.length() > 0) ? valString : qAttr.getTransientExpression();
              valString = valString != null ? valString : "";
              mVariableTable.addRow(qAttr,
                                    new Object[] { qAttr.getName(),
                                    qAttr.getJavaTypeName(), valString,
                                    getTypeDescription(qAttr) });
            }
            else if (!ViewCriteria.isTemporaryVariable(qAttr.getVariable())) {
              valString = qAttr.getDefaultValue();
              valString =
                  (valString != null && valString.length() > 0) ? valString : qAttr.getTransientExpression();
              valString = valString != null ? valString : "";
              mVariableTable.addRow(qAttr,
                                    new Object[] { qAttr.getName(),
                                    qAttr.getJavaTypeName(), valString,
                                    getTypeDescription(qAttr) });
            } else {
              // Temporary view criteria variables are not listed
              mVariables.remove(i);
              i--;
            }
          }
        }
      }

      // Row count is refreshed before doUpdateRowCount reads the scroller's visibility.
      updateTableRowCount();
      mOrderedTablePanel.doUpdateRowCount();
    } finally {
      mVariableTable.restoreSelection(sels);
      // Buttons are recomputed after the selection is restored, so the toolbar matches the rows
      // that end up selected.
      enableButtons();
      mVariableTable.getSelectionModel().addListSelectionListener(this);
    }
  }

  /**
   * Get Type Description for Variable
   */
  private String getTypeDescription(JboVariableHelper helper) {
    // Info column text: the extended or override label for those helper types, and null (an empty
    // cell) for any other type.
    int type = helper.getType();

    if (type == JboVariableHelper.TYPE_EXTENDED) {
      return Res.getString(Res.EXTENDED_LABEL);
    }
    else if (type == JboVariableHelper.TYPE_OVERRIDE) {
      return Res.getString(Res.OVERRIDE_LABEL);
    } else {
      return null;
    }
  }

  /**
   * Invokes the Add Variable dialog
   */
  protected void invokeAddVariable() {
    if (mObject != null) {
      JboView cloneVO = null;

      try {
        // Expands the panel so the result of the action is visible.
        setCollapsed(false);
        // Selection before the change, used as the undo selection when saving.
        ArrayList undoSel = mVariableTable.saveSelection();
        JboView vo = (JboView) mObject;

        // Clone the View Object
        cloneVO = (JboView) DtuUtil.cloneObject(this, vo);
        
        // Name is made unique among the clone's children using the prefix "Variable".
        String testName = cloneVO.getUniqueChildName("Variable");
        
        // Create the variable
        Variable varx= new VariableImpl(testName, String.class);
        JboVariableHelper varHelper = new JboVariableHelper(varx);
        
        varx.setVariableKind("where");
        
        // When the view object's binding style is anything other than 2, the new variable gets
        // extended data holding a single 0.
        if (vo.getBindingStyle() != 2) {
          varx.setExtendedData(new int[] { 0 });
        }
        JboVariableManager varMgr = cloneVO.getVariableManager(true);
        // The new helper is added to the clone's variable manager, created if needed, before the
        // dialog opens so the dialog edits it in place.
        varMgr.addJboVariable(varHelper, false);
        
        // vo is changed and saved only if the dialog returns true and copying the clone back
        // succeeds; the new helper becomes the redo selection.
        if (invokeEditVariable(cloneVO, varHelper)) {
          // Copy the changes back
          if (DtuUtil.copyObject(this, cloneVO, vo)) {
            saveObject(vo,
                       Res.getString(Res.ADD_VARIABLE_COMMAND), undoSel,
                       createSelection(varHelper));
          }
        }
      } catch (Exception oe) {
        oe.printStackTrace();
      } finally {
        if (cloneVO != null) {
          cloneVO.closeObject();
        }
      }
    }
  }

  /**
   * Invokes the Edit Variable dialog for the selected variable
   */
  protected void invokeEditVariable() {
    if (mObject != null) {
      JboView cloneVO = null;

      try {
        setCollapsed(false);
        ArrayList undoSel = mVariableTable.saveSelection();
        JboView vo = (JboView) mObject;

        // Clone the View Object
        cloneVO = (JboView) DtuUtil.cloneObject(this, vo);

        // Only the first selected helper is used; enableButtons allows Edit only when exactly one
        // row is selected.
        ArrayList objs = mPage.getSelectionFromTable(mVariableTable, false);
        
        JboVariableHelper varHelper = (JboVariableHelper) objs.get(0);
        // The selected helper belongs to the live object, so it is swapped for the clone's helper
        // with the same name; if none matches, the live helper stays in objs.
        ArrayList cloneVars =
            DtmVariablesPanel.getVariableHelperList(cloneVO, "where", "viewcriteria", true);

        for (int i = 0; i<cloneVars.size(); i++) {
          if (((JboVariableHelper) cloneVars.get(i)).getName().equals(varHelper.getName())) {
            objs.set(0, cloneVars.get(i));
            break;
          }
        }

        if (invokeEditVariable(cloneVO, (JboVariableHelper) objs.get(0))) {
          // Copy the changes back
          if (DtuUtil.copyObject(this, cloneVO, vo)) {
            saveObject(vo,
                       Res.getString(Res.ADD_VARIABLE_COMMAND), 
        	    		undoSel,
                       createSelection(varHelper));
          }
        }
      } catch (Exception oe) {
        oe.printStackTrace();
      } finally {
        // Remove the cloned object
	if (cloneVO != null) {
          cloneVO.closeObject();
	}
      }
    }
  }

  /**
   * Invokes the Edit Variable dialog for the specified variable
   */
  protected boolean invokeEditVariable(JboView vo, JboVariableHelper varHelper) {
    // Name is captured before the dialog so a rename made in it can be detected afterwards.
    String oldName = varHelper.getName();
    
    VOBindVariableTabPanel aBean = initVOBindVariableTabPanel();
    aBean.setWizardObject(vo.getApplication(), vo);
    //Test the vo for source control out status..
    vo.checkSourceControlCheckOut();

    DtuWizardPanelDialog aDlg =
      new DtuWizardPanelDialog(SysIde.getIdeFrame(), aBean, varHelper);
    // The dialog must not save on its own; callers copy the clone back and save themselves.
    aDlg.doNotSaveObject();
    boolean ret = aDlg.showDialog();
    String newName = varHelper.getName();
      
    // The rename is applied to the passed view object whatever the dialog returns; callers discard
    // the clone when it returns false.
    if (!newName.equals(oldName)) {
      vo.renameBindVariable(oldName, newName);
    }
    return ret;
  }

  /**
   * Invokes Delete Variable for the selected variable
   */
  protected void invokeDeleteVariables() {
    // The check stops at the first selected variable still referenced by the view object, shows an
    // error and deletes nothing.
    ArrayList vals = mPage.getSelectionFromTable(mVariableTable, false);

    if (vals != null && vals.size() > 0) {
      boolean bDelete = true;
      // Check if a variable being deleted is in use
      for (int i = vals.size() - 1; i >= 0; i--) {
        if (((JboView) mObject).isBindVariableReferenced(((JboVariableHelper) vals.get(i)).getName())) {
          DtuUtil.errorMessageDialog(null,
                                              Res.getString(Res.DELETE_BIND_VAR_ERROR),
                                              null);
          bDelete = false;
          break;
        }
      }
      // Panel is expanded whether or not the delete goes ahead.
      setCollapsed(false);

      if (bDelete) {
        doDeleteVariables(vals);
      }
    }
  }

  /**
   * Overrides the selected variable: one declared in this object's own manager is edited like a
   * normal variable; one that is not is cloned into the cloned view object as a new helper and
   * edited there.
   */
  protected void invokeOverrideVariable() {
    if (mObject != null) {
      JboView cloneVO = null;

      try {
        setCollapsed(false);
        ArrayList undoSel = mVariableTable.saveSelection();
        JboView vo = (JboView) mObject;

        // Clone the VO
        cloneVO = (JboView) DtuUtil.cloneObject(this, vo);
        ArrayList objs = mPage.getSelectionFromTable(mVariableTable, false);
        // Uses the live object's manager, not the clone's, to decide whether the variable is
        // declared locally.
        VariableManager varMgr = mObject.getVariableManager();
        JboVariableHelper varHelper = (JboVariableHelper) objs.get(0);
        Variable var = varHelper.getVariable();
        boolean bFoundVar = DtmVariablesPanel.isDeclaredVariable(varMgr, var);

        if (bFoundVar) {
          // Just a normal extension - not an override
          ArrayList cloneVars =
              DtmVariablesPanel.getVariableHelperList(cloneVO, "where", "viewcriteria", true);

          for (int i = 0; i<cloneVars.size(); i++) {
            if (((JboVariableHelper) cloneVars.get(i)).getName().equals(varHelper.getName())) {
              objs.set(0, cloneVars.get(i));
              break;
            }
          }

          if (invokeEditVariable(cloneVO, (JboVariableHelper) objs.get(0))) {
            // Copy the changes back
            if (DtuUtil.copyObject(this, cloneVO, vo)) {
              saveObject(vo, 
                         Res.getString(Res.ADD_VARIABLE_COMMAND), undoSel,
                         createSelection(varHelper));
            }
          }
        } else { // Really an override
          // Clone the Variable
          Variable varx = (Variable)var.clone();
          JboVariableHelper varHelperNew = new JboVariableHelper(varx);

          // Retrieve the ui hints
          HashMap uiHints = varHelper.getUIHints();
          if (uiHints != null) {
            // HashMap.clone is shallow: the new helper gets its own map, but the hint values are
            // shared.
            varHelperNew.setUIHints((HashMap) uiHints.clone());
          }

          JboVariableManager varMgrNew = cloneVO.getVariableManager(true);
          // Added to the clone's manager with the flag true, unlike the false used when adding a
          // new variable.
          varMgrNew.addJboVariable(varHelperNew, true);

          if (invokeEditVariable(cloneVO, varHelperNew)) {
            // Copy the changes back
            if (DtuUtil.copyObject(this, cloneVO, vo)) {
              saveObject(vo,
                         Res.getString(Res.ADD_VARIABLE_COMMAND), undoSel,
                         createSelection(varHelperNew));
            }
          }
        }
      } catch (Exception oe) {
        oe.printStackTrace();
      } finally {
        // Remove the cloned object
        if (cloneVO != null) {
          cloneVO.closeObject();
        }
      }
    }
  }

  /**
   * Deletes directly on the live view object without a clone; the redo selection is the next row
   * after the deleted ones when the first helper is a base variable, otherwise a selection of that
   * same helper.
   */
  protected boolean doDeleteVariables(ArrayList objs) {
    ArrayList undoSel = mVariableTable.saveSelection();
    ArrayList redoSels = null;

    if (objs != null && objs.size() > 0) {
      JboVariableHelper var = (JboVariableHelper) objs.get(0);

      if (var.getType() == JboVariableHelper.TYPE_BASE) {
        redoSels = mVariableTable.nextSelectionAfterDelete();
      } else {
        redoSels =
            mVariableTable.createSelection(var);
      }
    }
    JboView vo = (JboView) mObject;
    VariableManager varMgr = vo.getVariableManager();
    
    // Variables are removed by name from the live manager, walking the list backward.
    for (int i = objs.size() - 1; i >= 0; i--) {
      varMgr.removeVariable(((JboVariableHelper) objs.get(i)).getName());
    }

    saveObject(vo, 
               Res.getString(Res.DELETE_VARIABLE_COMMAND), undoSel, redoSels);
    return true;
  }
  
  /**
   * Saves mSaveObject, if set, with all four flags false.
   */
  protected void saveObject() {
    if (mSaveObject != null) {
      DtuUtil.saveObject(null, mSaveObject,
                                  false, false, false, false);
    }
  }

  /**
   * Occurs when user selects an item from the variable list
   */
  public void valueChanged(ListSelectionEvent e) {
    // Guard against inlist selection events
    if (!bInListSelect) {
      // The flag is reset in finally, so an exception cannot leave later selection events blocked.
      try {
        bInListSelect = true;
        Object src = e.getSource();

        // Variables List has been selected
        if (src == mVariableTable.getSelectionModel()) {
          // Only events from the table's own selection model make the table the page's current
          // component and refresh the buttons.
          mPage.setCurrentComponent(mVariableTable);
          enableButtons();
        }
        // Every event that passes the guard refreshes the page's selection.
        mPage.updateSelection();
      } finally {
        bInListSelect = false;
      }
    }
  }

  protected void enableButtons() {
    // A read-only page disables New and, through it, Edit and Delete.
    boolean bNew = !mPage.isReadOnly();
    int valSize = mVariableTable.getSelectedRowCount();
    // Edit needs exactly one selected row; Delete needs at least one.
    boolean bEdit = (bNew && (mVariableTable.getSelectedRowCount() == 1));
    boolean bDel = (bNew && (mVariableTable.getSelectedRowCount() > 0));
    boolean bOverride = false;

    if (bDel) {
      // Extended variables are restricted only when the view object has a super object: a single
      // extended row can only be overridden, and in a multi-row selection any extended row
      // disables Delete.
      if (((JboView)mObject).hasSuperObject()) {
        ArrayList vals = mPage.getSelectionFromTable(mVariableTable, false);
        if (valSize == 1) {
          JboVariableHelper attr = (JboVariableHelper) vals.get(0);
          int attrType = attr.getType();
          bEdit = (attrType != JboVariableHelper.TYPE_EXTENDED);
          bDel = (attrType != JboVariableHelper.TYPE_EXTENDED);
          bOverride = (attrType == JboVariableHelper.TYPE_EXTENDED);
        } else {
          for (int i = 0; i<valSize; i++) {
            JboVariableHelper attr = (JboVariableHelper) vals.get(i);
            if (attr.getType() == JboVariableHelper.TYPE_EXTENDED) {
              bDel = false;
              break;
            }
          }
        }
      }
    }
    setToolbarEnabled(bNew, bEdit, bDel, bOverride);
    // Up/down buttons are refreshed along with the toolbar.
    mOrderedTablePanel.enableButtons();
  }

  /**
   * Process toolbar action events on the Variables panel.
   */
  public void performAction(ActionEvent e) {
    Object src = e.getSource();
    String actionCommand = e.getActionCommand();

    // Commands are compared in lower case; "new" and "add" both add, and unknown commands are
    // ignored.
    if (actionCommand.toLowerCase().equals("new") ||
        actionCommand.toLowerCase().equals("add")) {
      invokeAddVariable();
    } else if (actionCommand.toLowerCase().equals("edit")) {
      invokeEditVariable();
    } else if (actionCommand.toLowerCase().equals("delete")) {
      invokeDeleteVariables();
    } else if (actionCommand.toLowerCase().equals("override")) {
      invokeOverrideVariable();
    }
  }

  /**
   * Process AWT ActionPerformed Events for the table
   */
  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();

    // Only the ordered panel's up and down buttons are handled here.
    if (src == mOrderedTablePanel.getUpButton()) {
      moveUp();
    } else if (src == mOrderedTablePanel.getDownButton()) {
      moveDown();
    }
  }

  /**
   * Move the Selected Variable(s) Up in the list.
   */
  void moveUp() {
    ArrayList undoSel = mVariableTable.saveSelection();
    int[] selValues = mVariableTable.getSelectedRows();

    if ((selValues != null) && (selValues.length > 0)) {
      
      // Nothing moves when the first selected row is already at the top.
      if (selValues[0] > 0) { 
        JboView vo = (JboView) mObject;
        VariableManager varMgr = vo.getVariableManager();
        JboBaseObject superObj = vo.getSuperObject((JboView) mObject);
        VariableManager superVarMgr =
            superObj != null ? superObj.getVariableManager() : null;
        mVariableTable.getSelectedRows();
        ArrayList movedAttrs = new ArrayList();
        // The reordering is built on a copy; mVariables itself is not modified here.
        ArrayList newAttrs = (ArrayList) mVariables.clone();
        // Insert position: one above the first moved variable's position in the copy.
        int nTo = -1;
        
        for (int i = 0; i<selValues.length; i++) {
          int index = selValues[i];
          
          if (index> 0) {
            JboVariableHelper qa =
              (JboVariableHelper) mVariables.get(index);
            JboVariableHelper earlier_qa =
              (JboVariableHelper) mVariables.get(index -1);
	    
            // A variable moves only if neither it nor the variable above it belongs to the super
            // object.
            if (!DtmVariablesPanel.isSuperVariable(varMgr, superVarMgr,
                                                    qa) &&
                !DtmVariablesPanel.isSuperVariable(varMgr, superVarMgr,
                                                    earlier_qa)) {
              int idx = newAttrs.indexOf(qa);
              
              if (idx > 0) {
                if (nTo < 0) {
                  nTo = idx -1;
                }
                newAttrs.remove(qa);
                movedAttrs.add(qa);
              }
            }
          }
        }
	
        // Example: [A,B,C,D] with rows 2 and 3 selected gives nTo=1, newAttrs=[A,B], moved=[C,D];
        // inserting D then C at 1 yields [A,C,D,B].
        if (movedAttrs.size() > 0) {
          // Iterate backwards to keep the original order when inserting at nTo.
          for (int i = movedAttrs.size() - 1; i>= 0; i--) {
            Object qa = movedAttrs.get(i);
            newAttrs.add(nTo, qa);
          }
          // Super object variables are removed before storing, so only this object's own variables
          // are written to its manager.
          filterSuperAttrs(newAttrs, varMgr, superVarMgr);
	  
          vo.getVariableManager().setJboVariables(newAttrs);
          // The moved helpers serve as the redo selection.
          JecTableHeaderPanel.saveObject(vo, null, mVariableTable,
                                                  Res.getString(Res.MOVE_ATTRIBUTES_COMMAND),
                                                  undoSel, movedAttrs);
        }
      }
    }
  }

  /**
   * Move the Selected Variable(s) Down in the list.
   */
  void moveDown() {
    ArrayList undoSel = mVariableTable.saveSelection();
    int[] selValues = mVariableTable.getSelectedRows();

    if ((selValues != null) && (selValues.length > 0)) {
      mVariableTable.getSelectedRows();
      JboView vo = (JboView) mObject;
      VariableManager varMgr = vo.getVariableManager();
      JboBaseObject superObj = vo.getSuperObject((JboView) mObject);
      VariableManager superVarMgr =
          superObj != null ? superObj.getVariableManager() : null;
  
      // Make sure the last index is not already the last in the list.
      if (selValues[selValues.length - 1] < mVariables.size() - 1) {
        ArrayList movedAttrs = new ArrayList();
        ArrayList newAttrs = (ArrayList) mVariables.clone();
        int nTo = -1;
  
        // In the for loop we build two things: 
        // 1., A new attribute ordering w/o the selected attributes.
        // 2., A list of selected attributes
        for (int i = selValues.length - 1; i>= 0; i--) {
          JboVariableHelper qa = (JboVariableHelper) mVariables.get(selValues[i]);
          // don't reorder type super variables
          if (!DtmVariablesPanel.isSuperVariable(varMgr, superVarMgr,
                                                  qa)) {
            // Remove the selected attributes from the new list 
            // and save the index 
            int idx = newAttrs.indexOf(qa);
            
            if (idx >= 0) {
              if (nTo < 0) {
                nTo = idx + 1; // Set new index
              }
              newAttrs.remove(qa); // Remove because we need to reinsert after group move 
              movedAttrs.add(qa);
              nTo--;
            }
          }
        }
	  
        // Example: [A,B,C,D] with rows 0 and 1 selected gives newAttrs=[C,D], moved=[B,A] and
        // nTo=0 after the loop; this step makes it 1, and inserting B then A at 1 yields
        // [C,A,B,D].
        nTo++; // now we need index after
	  
        if (movedAttrs.size() > 0) {
          // Iterate forwards because the moved list is in reverse order.
          for (int i = 0; i < movedAttrs.size(); i++) {
            Object qa = movedAttrs.get(i);
            newAttrs.add(nTo, qa);
          }
          // As in moveUp, super object variables are removed before the new order is stored.
          filterSuperAttrs(newAttrs, varMgr, superVarMgr);
	  
          vo.getVariableManager().setJboVariables(newAttrs);
          JecTableHeaderPanel.saveObject(vo, null, mVariableTable,
                                                  Res.getString(Res.MOVE_ATTRIBUTES_COMMAND),
                                                  undoSel, movedAttrs);
        }
      }
    }
  }

  /**
   * Filter out super type variables from current view
   */
  protected void filterSuperAttrs(ArrayList newAttrs, VariableManager varMgr,
                                  VariableManager superVarMgr) {
    // With no super manager nothing is removed; the list is walked backward so a removal does not
    // shift entries not yet checked.
    if (superVarMgr != null) {
      for (int i = newAttrs.size() - 1; i>= 0; i--) {
        JboVariableHelper varH = (JboVariableHelper) newAttrs.get(i);
        if ((varH.getType() == JboVariableHelper.TYPE_EXTENDED)) {
          if (DtmVariablesPanel.isSuperVariable(varMgr, superVarMgr,
                                                 varH)) {
            // Remove Attributes that belong to super object
            newAttrs.remove(i);
          }
        }
      }
    }
  }
  
  /**
   * Factory for the bean shown in the variable dialog; subclasses can override it to supply a
   * different panel.
   */
  protected VOBindVariableTabPanel initVOBindVariableTabPanel() {
    return new VOBindVariableTabPanel(null, null);
  }

  /**
   * Ordered-table panel that adds up/down buttons around the variables table and enables them from
   * the outer panel's state.
   */
  protected class VoeaOrderedVariablesPanel extends DtcOrderedTablePanel {
    /**
     * The outer VoeVariables; mPage.mPage is therefore the editor page.
     */
    VoeVariables mPage;

    public VoeaOrderedVariablesPanel(VoeVariables page, JTable table,
                                     JScrollPane tableScroller,
                                     ActionListener list) {
      super(table, tableScroller, list);
      mPage = page;
    }
    protected void enableButtons() {
      // View object is taken from the editor page rather than from the outer mObject.
      JboView vo = (JboView) mPage.mPage.getObject();
      int[] indices = mTable.getSelectedRows();      
    
      // Both buttons are disabled on a read-only page or before populateVariableList has built the
      // list.
      if (mPage.mPage.isReadOnly() || mPage.mVariables == null) {
        mUpButton.setEnabled(false);
        mDownButton.setEnabled(false);
      } else {
        DtmVariablesPanel.enableOrderButtons(vo, mPage.mVariables, 
                                              mUpButton, mDownButton, 
                                              indices);
      }
    }
    /**
     * Up/down buttons and the search field show only while the table scroller is visible; the
     * surrounding panel is always shown.
     */
    protected void doUpdateRowCount() {
      boolean bVis = mPage.mVariableTableScroller.isVisible();
      mUpButton.setVisible(bVis);
      mDownButton.setVisible(bVis);
      mPage.search.setVisible(bVis);
      mPage.panel.setVisible(true);
    }
    /**
     * Both listener hooks simply delegate to the inherited implementation.
     */
    protected void addListListener() {
      super.addListListener();
    }
    protected void removeListListener() {
      super.removeListListener();
    }
  }
}
