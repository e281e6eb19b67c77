/*
 * An editor page that shows an application's imports in an ApeImportPanel below a dynamic header.
 * The header toolbar carries import, delete, search and validate actions, plus a refactor action
 * when a key check passes. The panel calls back through setToolbarEnabled, which weighs the
 * read-only state and the cached import list to enable the controls. performAction gives every
 * action to the panel first and then handles validate, refactor and search, with search opening a
 * find-object dialog. setObject passes the application to the panel, and refreshPanel resets the
 * import cache before refilling the JPX list.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboValidateObjectException;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.controls.DtcAction;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

public class ApeImportsPage extends JeoEditorPage implements DtcActionListener {

    protected DtcHeaderPanel mImportsHeader;
    protected ApeImportPanel mImportsPanel;

    protected DtcAction actionValidate;
    protected DtcAction actionSearch;
    protected DtcAction actionRefactor;

    /**
     * Constructor
     */
    public ApeImportsPage(JeoBaseEditor editor) {
        super(editor);

        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds all other components of the page
     */
    protected void jbInit() throws Exception {

        // set up the page layout and attach the panel to it
        setPageLayout();

        // The panel is created with a null application, which setObject supplies later; it must
        // exist before the header, because the header's name and hint text are read from it.
        mImportsPanel = new ApeImportPanel(this, null);
        JeoEditorPage.attachPanelToFlatEditor(this, mImportsPanel, null, null);

        mImportsHeader = addDynamicPageHeader(mImportsPanel.getPanelName(), 
                                              mImportsPanel.getHintText().getText(), 
                                              mImportsPanel);

        // The hint is shown in the header, so the panel's own copy is hidden to avoid showing it
        // twice.
        mImportsPanel.getHintText().setVisible(false);

        initToolbar();
    }

    /**
     * Initializes the toolbar
     */
    protected void initToolbar() {

        // createToolbarActions supplies the import and delete actions with their tooltips, and the
        // page's own actions are appended after them.
        ArrayList actions = mImportsHeader.createToolbarActions(Res.getString(Res.IMPORT_TOOLTIP), null, Res.getString(Res.DELETE_IMPORT_TOOLTIP), this);

        actionSearch = new DtcAction(mImportsHeader, "SEARCH_IMPORTS", Res.getString(Res.SEARCH_IMPORTS), Res.getString(Res.SEARCH_IMPORTS_TOOLTIP), null, this);
        actionValidate = new DtcAction(mImportsHeader, "VALIDATE_IMPORTS", Res.getString(Res.VALIDATE_IMPORTS), Res.getString(Res.VALIDATE_IMPORTS_TOOLTIP), null, this);
        actions.add(actionSearch);
        actions.add(actionValidate);

        // The refactor action is created only when the key check passes, so actionRefactor may
        // stay null, and setToolbarEnabled tests for that.
        if (JboApplication.checkKeys(JboApplication.SECONDARY_IMPORTS_VISIBLE_KEY, JboApplication.CMDLINE_SECONDARY_IMPORTS_VISIBLE_KEY)) {
            actionRefactor = new DtcAction(mImportsHeader, "REFACTOR_IMPORTS", Res.getString(Res.REFACTOR_IMPORTS), Res.getString(Res.REFACTOR_IMPORTS_TOOLTIP), null, this);
            actions.add(actionRefactor);
        }

        mImportsHeader.setActions(actions);
        setToolbarEnabled(true, false, false);
    }

    /**
     * Sets the enabled flags of the toolbar buttons and the search field.
     */
    public void setToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete) {

        // bNew and bEdit are ignored: new follows only the read-only state, edit is always off,
        // and delete needs both a writable page and bDelete.
        mImportsHeader.setToolbarEnabled(!isReadOnly(), false, !isReadOnly() && bDelete);

        // Search and validate need a writable page and at least one cached import; for example,
        // with mObject null or an empty cache, bEnable is false and the search field is disabled
        // too.
        ArrayList imports = (mObject != null ? ((JboApplication) mObject).getImportedAppsCache() : null);
        boolean bEnable = (!isReadOnly() && imports != null && imports.size() > 0);

        actionSearch.setEnabled(bEnable);
        actionValidate.setEnabled(bEnable);
        mImportsPanel.setSearchEnable(bEnable);

        if (actionRefactor != null) {
            // Refactor follows the application's secondary-imports visibility and ignores the
            // read-only state.
            boolean bRefactorEnable = (mObject != null ? ((JboApplication) mObject).isSecondaryImportsVisible() : false);
            actionRefactor.setEnabled(bRefactorEnable);
        }
    }

    /**
     * Refreshes the page
     */
    @Override
    protected void refreshPanel() {
        // The import cache is reset before the list is repopulated, so the JPX list reflects the
        // current imports.
        if (mObject != null) {
            ((JboApplication) mObject).resetImportAppsCache();
            mImportsPanel.populateJpxList();
        }
    }

    /**
     * Sets the object to be shown and passes it on to the import panel
     */
    @Override
    public void setObject(JboBaseObject object) {
        super.setObject(object);
        // The object must be a JboApplication, otherwise the cast fails.
        mImportsPanel.setApplication((JboApplication) object);
    }

    /**
     * Highlights the object in the JPX file list
     */
    @Override
    public void selectObject(JboNamedObject object) {
        // Objects other than applications are ignored.
        if (object instanceof JboApplication) {
            mImportsPanel.selectObject((JboApplication) object);
        }
    }

    /**
     * Performs action for the page.
     */
    @Override
    public void performAction(ActionEvent e) {

        // The panel sees every action first, including the page's own commands, and each command
        // is then compared in lower case, so "VALIDATE_IMPORTS" matches "validate_imports".
        mImportsPanel.performAction(e);

        String actionCommand = e.getActionCommand();
        if (actionCommand.toLowerCase().equals("validate_imports") && mObject != null) {

            // A null result means no import problems and logs a single status message; otherwise
            // the exception writes its own messages to the status log.
            JboValidateObjectException ex = ((JboApplication) mObject).validateAppImports();
            if (ex == null) {
                 SysIde.getInstance().addStatusLogMessage(Res.getString(Res.NO_IMPORT_WARNINGS));
            }
            else {
                ex.addStatusLogMessage();
            }
        }

        // Refactor and search share one if/else chain, while validate is tested separately
        // beforehand.
        if (actionCommand.toLowerCase().equals("refactor_imports") && mObject != null) {
            ((JboApplication) mObject).checkSecondaryImportsAllObjects(true);
        }
        else
            if (actionCommand.toLowerCase().equals("search_imports") && mObject != null) {
                findObject();
            }
    }

    protected void findObject() {

        // The find panel gets the import panel so it can drive its selection when the panel is
        // left; the dialog's result is not used.
        ApeFindObjectPanel panel = new ApeFindObjectPanel(mImportsPanel, (JboApplication) mObject);
        SysIde.getInstance();
        DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), panel, null, true, false);
        aDlg.setAutoSize(true);
        if (aDlg.showDialog()) {
        }
    }

    /**
     * Returns the page name (used as the Tab title)
     */
    @Override
    public String getPanelName() {
        return mImportsPanel.getPanelName();
    }

    /**
     * Enables/disables the UI.
     */
    @Override
    public void setEnabled(boolean bEnable) {
        super.setEnabled(bEnable);
        // After the page-wide enable change, the panel's lists get their own reenableLists pass.
        mImportsPanel.reenableLists();
    }
}
