package oracle.jbo.dt.ui.entity;

import java.awt.Frame;

import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

public class EOTableSelectorDialog extends DtuWizardPanelDialog {

    // The sub panel that appears in the dialog
    EOTableSelectorPanel subPanel;


    /**
     * Creates a new EOTableSelectorDialog object.
     *
     * @param aFrame the frame that contains this dialog
     * @param wizard the wizard that is being run
     * @param theApplication the application
     * @param schemaName the initial schema to select
     */
    public EOTableSelectorDialog(Frame aFrame, EOWizard wizard, JboApplication theApplication, String schemaName) {
        super(aFrame, null, null);
        // The sub panel must exist before jbInit, which installs it into the dialog.
        subPanel = new EOTableSelectorPanel(this, wizard, theApplication, schemaName);
        jbInit();
    }

    /**
     * Creates a new EOTableSelectorDialog object.
     *
     * @param aFrame the frame that contains this dialog
     * @param wizard the wizard that is being run
     * @param theApplication the application
     * @param tableName the initial table name filter to use
     * @param schema the schema to browse for tables
     * @param provider the provider for iterating tables
     */
    public EOTableSelectorDialog(Frame aFrame, EOWizard wizard, JboApplication theApplication, 
                                 String tableName, Schema schema, DBObjectProvider provider) {
        
        super(aFrame, null, null);
        
        // Created before jbInit for the same reason as in the other constructor.
        subPanel = new EOTableSelectorPanel(this, wizard, theApplication, tableName, schema, provider);
        
        jbInit();
        
    }

    /**
     * Initializes the dialog box
     */
    private void jbInit() {
        try {
            setWizardPanel(subPanel);
            setWizardSize(600, 400);
            setTitle(Res.getString(Res.TBSEL_PANELNAME));
        } catch (Exception e) {
            // Setup failures are only printed, so construction still completes and the dialog may
            // lack its panel, size or title.
            e.printStackTrace();
        }
    }

    /**
     * Called when the user presses OK.
     *
     * @return true if OK to proceed, false to prevent this action
     */
    public boolean okAction() {
        return super.okAction();
    }

    /**
     * Called when the user presses cancel.
     */
    public void cancelAction() {
        super.cancelAction();
    }
    
    /**
     * Returns the highlighted item, or else the filter text, so a typed name counts even when
     * nothing in the list is chosen; with no selection and an empty filter the result is null.
     */
    public String getSelectedObjectName() {
        String dbName = this.subPanel.getSelectedItem();
        if (dbName == null) {
            String filterText = this.subPanel.objectFilterEdit.getText();
            dbName = (filterText.length() > 0 ? filterText : null);
        }
        return dbName;
    }

    protected Schema getSelectedSchema() {
        return this.subPanel.getSelectedSchema();
    }

    /**
     * Get the name of this panel
     * 
     *
     * @return the name
     */
    public String getPanelName() {
        // Uses the same resource string as the dialog title.
        return Res.getString(Res.TBSEL_PANELNAME);
    }
    
    /**
     * Returns the URL on-line help for this panel
     */
    public String getHelpUrl() {
    	return getClassHelpUrl(this.getClass().getName());
    }
}
