package oracle.jbo.dt.jdevx.ui.editors.view;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.event.ListSelectionEvent;

import oracle.jbo.dt.jdevx.ui.editors.JdvXmlModelAdapter;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeCommand;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepJavaPage;
import oracle.jbo.dt.jdevx.ui.editors.common.security.JesSecurity;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.view.VOCustomGenerationPanel;
import oracle.jbo.dt.ui.view.VOExportPanel;
import oracle.jbo.dt.ui.view.VORowExportPanel;

import org.w3c.dom.Node;

/**
 * Editor page for Java generation options
 */
public class VoeJavaPage extends JepJavaPage {
  /// table containing virtual methods exposed
  protected ClientExportPage mExportTableHeader;
  /// table containing virtual row methods exposed
  protected ClientRowExportPage mRowExportTableHeader;

  /// recursion buster for valueChanged
  static boolean bInListSel = false;
  /// recursion buster for updateSelection
  static boolean bInListSelect2 = false;

  public VoeJavaPage(JeoBaseEditor editor) {
    super(editor);
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /** Initialize GUI components. */
  protected void jbInit() throws Exception {
    // The null check makes a repeated call a no-op, so the two tables, their listeners and the
    // page children are added only once.
    if (mExportTableHeader == null) {
      mExportTableHeader = new ClientExportPage(this);
      mExportTableHeader.initToolbar(null, Res.getString(Res.EDIT_CLIENT_INTERFACE), null, this);
      mExportTableHeader.setCollapsed(false);

      mRowExportTableHeader = new ClientRowExportPage(this);
      mRowExportTableHeader.initToolbar(null,  Res.getString(Res.EDIT_ROW_CLIENT_INTERFACE), null, this);
      mRowExportTableHeader.setCollapsed(false);

      add(mExportTableHeader);
      add(mRowExportTableHeader);

      // This page listens to both tables. Selection changes go to valueChanged, which keeps only
      // one table selected at a time.
      mExportTableHeader.getTable().getSelectionModel().addListSelectionListener(this);
      mExportTableHeader.getTable().addMouseListener(this);
      mRowExportTableHeader.getTable().getSelectionModel().addListSelectionListener(this);
      mRowExportTableHeader.getTable().addMouseListener(this);
    }
  }

  /**
   * Set availability of toolbar corresponding with the view exported methods list
   * @param bNew availability of add button
   * @param bEdit availability of edit button
   * @param bDelete availability of delete button
   */
  public void setExportToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete) {
    mExportTableHeader.setToolbarEnabled(bNew, bEdit, bDelete);
  }

  /**
   * Set availability of toolbar corresponding with the view row exported methods list
   * @param bNew availability of add button
   * @param bEdit availability of edit button
   * @param bDelete availability of delete button
   */
  public void setRowExportToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete) {
    mRowExportTableHeader.setToolbarEnabled(bNew, bEdit, bDelete);
  }

  /** 
   * Update all components before making the page visible
   */
  @Override
  protected void refreshPanel() {
    super.refreshPanel();

    // updating the custom list selection model may generate list selection events in the process.
    // these events are handled synchronously, so we have to deactivate the selection listeners
    // before a modification of a ListSelectionModel.
    mExportTableHeader.getTable().getSelectionModel().removeListSelectionListener(this);
    mRowExportTableHeader.getTable().getSelectionModel().removeListSelectionListener(this);

    // set the object model of the custom list boxes
    mExportTableHeader.setModel((JboView)mObject);
    mRowExportTableHeader.setModel((JboView)mObject);
    
    mExportTableHeader.getTable().getSelectionModel().addListSelectionListener(this);
    mRowExportTableHeader.getTable().getSelectionModel().addListSelectionListener(this);

    // Runs after the listeners are restored, so the one-table-selected rule is applied once to the
    // final state.
    updateSelection();
  }

  /** Determine the current component to be set from the given selection event. */
  @Override
  protected void setCurrentComponentFromSelectionEvent(ListSelectionEvent e) {
    Object src = e.getSource();

      // Events from any other selection model leave the current component unchanged.
      if (src == mExportTableHeader.getTable().getSelectionModel()) {
        setCurrentComponent(mExportTableHeader.getTable());
      }
      else
      if (src == mRowExportTableHeader.getTable().getSelectionModel()) {
        setCurrentComponent(mRowExportTableHeader.getTable());
      }
  }

  /**
   * @see JeoIdeCommand
   */
  protected static class VoeEditJavaOptionsCommand extends JeoIdeCommand {
    /// The view object being edited
    protected JboView mVO;

    public VoeEditJavaOptionsCommand(JboView vo, VoeJavaPage pg) {
      super(vo, pg, VoeEditJavaOptionsCommand.class.getName(), Res.getString(Res.EDIT_JAVA_OPTIONS_COMMAND));
      mVO = vo;
      // This command is never recorded for undo.
      mbUndoable = false;
    }

    @Override
    public boolean doCmd() {
      if (mVO != null) {
        saveClone();
        if (((VoeJavaPage)mPage).doEditJavaOptions()) {
          return true;
        }
      }
      return false;
    }
  }

  /** Invoke command for Edit Java Options */
  protected void invokeEditJavaOptions() {
    VoeEditJavaOptionsCommand cmd = new VoeEditJavaOptionsCommand((JboView)mObject, this);
    cmd.invoke();
  }

  /**
   * Edit Java Options
   * @return true if any changes have been made
   */
  protected boolean doEditJavaOptions() {
    JboView vo = (JboView)mObject;
    // Edits are made on a clone, and the dialog is told not to save. The real view object changes
    // only when the dialog is confirmed and copyObject succeeds.
    JboView cloneVO = (JboView)DtuUtil.cloneObject(this, vo);

    try {
      VOCustomGenerationPanel panel = initCustomGenerationPanel(cloneVO);
      panel.setWizardObject(vo.getApplication(), cloneVO, vo);

      DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), panel, vo);
      aDlg.setTitle(Res.getString(Res.EDIT_JAVA_OPTIONS_COMMAND));
      aDlg.setWizardSize(440, 500);
      aDlg.doNotSaveObject();

      if (aDlg.showDialog()) {
        try {
          // update nodeJavaFilesGenerated
          cloneVO.updateNodeJavaFilesGenerated();
          if (DtuUtil.copyObject(this, cloneVO, vo)) {
            DtuUtil.saveObject(this, vo, false, false, false, false);
            // Generate RemoteAccessor code file
            panel.generateRemoteAccessorFile(vo);
            return true;
          }
        }
        catch(Exception ex) {
          DtuUtil.errorMessageDialog(null, null, ex);
          ex.printStackTrace();
        }
      }
    }
    finally {
      // Closes the clone on every path: cancel, no change, success or exception.
      if (cloneVO != null) {
        cloneVO.closeObject();
      }
    }

    return false;
  }

  /** Invoke command for Edit Export Methods */
  protected void invokeEditExportMethods() {
    // The table is expanded before the command runs, so the selection the command restores is in a
    // shown table.
    mExportTableHeader.setCollapsed(false);
    VoeEditExportMethodsCommand cmd = new VoeEditExportMethodsCommand((JboView)mObject, this);
    cmd.invoke();
  }

  /**
   * Edit Export Methods
   * @return true if any changes have been made
   */
  protected boolean doEditExportMethods() {
    JboView vo = (JboView)mObject;
    JboView cloneVO = (JboView)DtuUtil.cloneObject(this, vo);

    try {
      VOExportPanel panel = new VOExportPanel(null);
      panel.setWizardObject(vo.getApplication(), cloneVO, vo);

      DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), panel, vo);
      aDlg.doNotSaveObject();
      aDlg.setSuperSize();

      if (aDlg.showDialog()) {
        try {
          if (DtuUtil.copyObject(this, cloneVO, vo)) {
            DtuUtil.saveObject(this, vo, false, false, false, false);
            return true;
          }
        }
        catch(Exception ex) {
          DtuUtil.errorMessageDialog(null, null, ex);
          ex.printStackTrace();
        }
      }
    }
    finally {
      if (cloneVO != null) {
        cloneVO.closeObject();
      }
    }

    return false;
  }

  /**
   * @see JeoIdeTableCommand
   */
  protected static class VoeEditExportMethodsCommand extends JeoIdeTableCommand {
    /// The view object being edited
    protected JboView mVO;

    public VoeEditExportMethodsCommand(JboView vo, VoeJavaPage pg) {
      super(vo, pg, (JecTable)pg.mExportTableHeader.getTable(), VoeEditExportMethodsCommand.class.getName(), Res.getString(Res.EDIT_EXPORT_METHODS_COMMAND));
      mVO = vo;
      mbUndoable = false; // Prohibiting UNDO
    }

    public VoeEditExportMethodsCommand(JboView vo, JeoEditorPage pg, JecTable table, String className, String uiText) {
      super(vo, pg, table, className, uiText);
      mVO = vo;
      mbUndoable = false; // Prohibiting UNDO
    }

    protected ArrayList getViewExportMethods(JboView vo) {
      return vo.getExtendedVOExportedMethodsList();
    }

    protected boolean doEditMethods() {
      return ((VoeJavaPage)mPage).doEditExportMethods();
    }

    /**
     * Invoke the edit method exports wizard and select the newly exported methods
     * @return false to terminate the execution. true to continue.
     */
    @Override
    public boolean doCmd() {
      if (mVO != null) {
        try {
          saveClone();
          // save the current list of client methods
          ArrayList oldMeths = (ArrayList)getViewExportMethods(mVO).clone();
          // select only the methods that are not in the old list
          if (doEditMethods()) {
            mRedoSelection = new ArrayList();
            ArrayList newMeths = getViewExportMethods(mVO);
            if (newMeths != null) {
              for(int i = 0; i < newMeths.size();i++) {
                JboMethod meth = (JboMethod)newMeths.get(i);
                // Only methods missing from the snapshot are selected. For example, old [a, b] and
                // new [a, b, c] selects just c.
                if (oldMeths == null || JboMethod.hasMethodInMethodsList(meth, oldMeths) == false) {
                  mRedoSelection.add(meth);
                }
              }
            
              // Selects the newly exported methods in the table this command was built with.
              mTable.restoreSelection2(mRedoSelection);
            }

            return true;
          }
        }
        catch(Exception ex) {
          ex.printStackTrace();
        }
      }
      return false;
    }
  }

  /** Invoke command for Edit Row Export Methods */
  protected void invokeEditRowExportMethods() {
    mRowExportTableHeader.setCollapsed(false);
    VoeEditRowExportMethodsCommand cmd = new VoeEditRowExportMethodsCommand((JboView)mObject, this);
    cmd.invoke();
  }

  /**
   * @see JeoIdeTableCommand
   */
  protected static class VoeEditRowExportMethodsCommand extends VoeEditExportMethodsCommand {
    /**
     * Reuses the parent doCmd. Only the table, the method list and the edit call differ, through
     * the two overrides below.
     */
    public VoeEditRowExportMethodsCommand(JboView vo, VoeJavaPage pg) {
      super(vo, pg, (JecTable)pg.mRowExportTableHeader.getTable(), VoeEditRowExportMethodsCommand.class.getName(), Res.getString(Res.EDIT_ROW_EXPORT_METHODS_COMMAND));
    }

    @Override
    protected ArrayList getViewExportMethods(JboView vo) {
      return vo.getExtendedRowExportedMethodsList();
    }

    @Override
    protected boolean doEditMethods() {
      return ((VoeJavaPage)mPage).doEditRowExportMethods();
    }   
  }

  /**
   * Edit Row Export Methods
   * @return true if any changes have been made
   */
  protected boolean doEditRowExportMethods() {
    JboView vo = (JboView)mObject;
    JboView cloneVO = (JboView)DtuUtil.cloneObject(this, vo);

    try {
      VORowExportPanel panel = new VORowExportPanel(null);
      panel.setWizardObject(vo.getApplication(), cloneVO, vo);

      DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), panel, vo);
      aDlg.doNotSaveObject();
      aDlg.setSuperSize();

      if (aDlg.showDialog()) {
        try {
          if (DtuUtil.copyObject(this, cloneVO, vo)) {
            DtuUtil.saveObject(this, vo, false, false, false, false);
            return true;
          }
        }
        catch(Exception ex) {
          DtuUtil.errorMessageDialog(null, null, ex);
          ex.printStackTrace();
        }
      }
    }
    finally {
      if (cloneVO != null) {
        cloneVO.closeObject();
      }
    }

    return false;
  }

  /** Keep only one of the two method tables selected at a time. */
  @Override
  public void updateSelection() {
    super.updateSelection();

    // Clearing the other table fires a selection event, which can call back into this method
    // through valueChanged. While the flag is set, that nested call skips the clearing, so it
    // cannot wipe the table that was just selected.
    if (mCurrentComp != null && bInListSelect2 == false) {
      bInListSelect2 = true;
      try {
        if (mCurrentComp == mExportTableHeader.getTable()) {
          mRowExportTableHeader.getTable().clearSelection();
        }
        else
        if (mCurrentComp == mRowExportTableHeader.getTable()) {
          mExportTableHeader.getTable().clearSelection();
        }
      }
      finally {
        bInListSelect2 = false;
      }
    }
  }

  /**
  * Handle list selection events of the method tables.
  * A boolean recursion buster ensures no nested ListSelectionEvent calls.
  */
  @Override
  public void valueChanged(ListSelectionEvent e) {
    // The flag is static, so it is shared by every instance of this page. Events raised while any
    // instance is handling one are ignored.
    if (!bInListSel) {
      try {
        bInListSel = true;
        Object src = e.getSource();

        if (src == mExportTableHeader.getTable().getSelectionModel()) {
          setCurrentComponent(mExportTableHeader.getTable());
        }
        else
        if (src == mRowExportTableHeader.getTable().getSelectionModel()) {
          setCurrentComponent(mRowExportTableHeader.getTable());
        }
        updateSelection();
      }
      finally {
        bInListSel = false;
      }
    }
  }

  @Override
  public void performAction(ActionEvent e) {
    String actionCommand = e.getActionCommand();

    if (e.getSource() == mClassesHeader) {
      // The match ignores case. Other action commands from these headers do nothing here.
      if (actionCommand.toLowerCase().equals("edit")) {
        invokeEditJavaOptions();
      }
    }
    else
    if (e.getSource() == mExportTableHeader) {
      if (actionCommand.toLowerCase().equals("edit")) {
        invokeEditExportMethods();
      }
    }
    else
    if (e.getSource() == mRowExportTableHeader) {
      if (actionCommand.toLowerCase().equals("edit")) {
        invokeEditRowExportMethods();
      }
    }
  }

  /**
   * Calculate and return the URL to help page
   * @return URL to help page as a string
   */
  @Override
  public String getHelpUrl() {
    // An explicitly set help URL takes precedence over the class-based lookup.
    if (helpUrl != null) {
      return helpUrl;
    }
    return DtuDialog.getClassHelpUrl(this.getClass().getName(), JesSecurity.isJaasPlus());
  }

  /** Search and select the given XML node in the available sub-panels
  * @param n the XML node
  * @param adapter JdvXmlModelAdapter helper object
  * @return true if the element was found and selected; false otherwise.
  */
  @Override
  public boolean searchAndSelectElement(Node n, JdvXmlModelAdapter adapter) {
    // The export table is searched first. Whichever table holds the node is expanded, and the
    // search stops there.
    if (searchAndSelectElement(n, adapter, mExportTableHeader.getTable())) {
      mExportTableHeader.setCollapsed(false);
      return true;
    }
    if (searchAndSelectElement(n, adapter, mRowExportTableHeader.getTable())) {
      mRowExportTableHeader.setCollapsed(false);
      return true;
    }
    return false;
  }

  /**
   * Customization override
   * @param vo the data object
   * @return VOCustomGenerationPanel
   */
  protected VOCustomGenerationPanel initCustomGenerationPanel(JboView vo) {
    // Subclasses may override this to supply another generation panel. It uses the application of
    // the page's object, not of the given clone.
    return new VOCustomGenerationPanel(null, mObject.getApplication(), vo);
  }
}
