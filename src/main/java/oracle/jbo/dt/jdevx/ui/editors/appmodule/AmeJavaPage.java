package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;

import oracle.javatools.ui.ResizeComponent;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTableHeaderPanel;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepJavaPage;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboType;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.module.AMExportPanel;
import oracle.jbo.dt.ui.module.AMJavaPanel;

/**
 * Java tab for AM editor
 */
public class AmeJavaPage extends JepJavaPage {

	// Declare variables
	protected  ResizeComponent    mResizer  = null;                // ResizeComponent used for table columns

	protected  JecTableHeaderPanel mExportTableHeader;                // Header panel for export methods table
	protected  JecTable             mExportTable = new JecTable();    // Export methods table
	protected  JScrollPane          mExportTableScroller = new JecScrollPane();
														        // contains the export methods table

	static boolean bInListSelect = false;

	/**
	 * Class Constructor
	 */
	public AmeJavaPage(JeoBaseEditor editor) {
		super(editor);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Initialize all the GUI for the panel
	 */
	protected void jbInit() throws Exception {
		// store information on export methods table header and build table header panel
		if (mExportTableHeader == null) {
			// The three headings must stay in the same order as the row cells built in
			// addTableMethods: method name, return type, then parameter text.
			final String[] exportColumnNames = {Res.getString(Res.METHOD_NAME),
									    		Res.getString(Res.RETURN_TYPE),
									    		Res.getString(Res.PARAMETER_TYPES)
											    };
			mExportTable.setColumnNames(exportColumnNames);
			mExportTable.setAutoCreateRowSorter(true);
			mExportTableScroller.setViewportView(mExportTable);

			// The resizer wraps the scroller, so the header panel built next resizes the scroller
			// rather than the table itself.
			mResizer           = new ResizeComponent(mExportTableScroller);
			mExportTableHeader = new JecTableHeaderPanel(Res.getString(Res.CLIENT_INTERFACE),
							    						mResizer, mExportTable);
			mExportTableHeader.setHintText(Res.getString(Res.HINT_EXPORT));
			mExportTableHeader.setItemStrings(Res.getString(Res.METHOD_SINGULAR),
										   Res.getString(Res.METHOD_PLURAL));
			add(mExportTableHeader);						// add header to panel

			// Must run after mExportTableHeader is assigned, because initClientInterfaceToolbars
			// calls initToolbar on it.
			initClientInterfaceToolbars();							// create toolbars

			// add event handlers to the export methods table
			mExportTable.getSelectionModel().addListSelectionListener(this);
			mExportTable.addMouseListener(this);

			// Make sure the export methods table is not visible, and expand its header
			mExportTableScroller.setVisible(false);
			mExportTableHeader.setCollapsed(false);
		}
	}

	/**
	 * Create toolbars for the export methods table
	 */
	protected void initClientInterfaceToolbars()
	{
		mExportTableHeader.initToolbar(null,
				 Res.getString(Res.EDIT_CLIENT_INTERFACE),
				 null,
				 this);
	}

	/**
	 * Enabled or disable the toolbar butons based on whether Add new is
	 * allowed or if there is a selection to operate on
	 */
	public void setExportToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete) {
		// Make toolbar items available only when we are not in
		// customzation mode
		boolean bCustomization = SysIde.getInstance().isMDSCustomizationMode();
		// Customization mode overrides all three flags, so no button is enabled there whatever the
		// caller passes.
		mExportTableHeader.setToolbarEnabled(bNew && !bCustomization,
									   bEdit && !bCustomization,
									   bDelete && !bCustomization);

	}

	/**
	 * Refresh the panel's contents - generically handled by parent class
	 * and then for the export methods table
	 */
	protected void refreshPanel() {
	    super.refreshPanel();
	    populateClientInterfaces(mObject);
	}

	/**
	 * Refresh contents of the export methods table
	 */
	protected void populateClientInterfaces(JboBaseObject object) {
		// The selection is saved before clear() and restored in the finally block, so it comes
		// back even if populating throws.
		ArrayList sels = mExportTable.saveSelection();
		try {
			// empty the table
			mExportTable.clear();

			// get the exported methods of the object and populate the table
			//  object can be null to simply wipe out the existing contents
			if (object != null) {
				// The object must be a JboAppModule, or this cast throws ClassCastException.
				JboAppModule am = (JboAppModule)object;
				ArrayList meths = am.getExtendedExportedMethodsList();
				addTableMethods(mExportTable, meths);
			}
			// Runs after the rows are added, so the header shows the refreshed count, which is
			// zero when object is null.
			mExportTableHeader.updateTableRowCount();

			// set toolbar buttons enablement
			setExportToolbarEnabled(false, object != null && object.isClassGenerated(), false);
		} finally {
			// restore any prior selections
			mExportTable.restoreSelection(sels);
		}
	}

	/**
	 * Add the methods in 'meths' to the specified 'table'
	 */
	protected void addTableMethods(JecTable table, ArrayList meths) {
		for (int i = 0; i < meths.size(); i++ ) {
			// Every list element must be a JboMethod, or the cast throws.
			JboMethod meth   = (JboMethod)meths.get(i);
            String paramText = meth.getParameterText();
            String retType   = JboType.getShortenedTypeName(meth.getReturnTypeName());
			// The method object itself is stored as the row's object, with the name, short return
			// type and parameter text as cells.
			table.addRow(meth, new Object[] {meth.getName(), retType, paramText});
		}
	}

	/**
	 * Event Handler: Specify which portion (or which table) of the GUI should
	 * be given focus when they select a field in one of the table
	 */
	protected void setCurrentComponentFromSelectionEvent(ListSelectionEvent e) {
	    Object src = e.getSource();
		// Set current component to selected entry in one of the tables
		if (src == mExportTable.getSelectionModel()) {
			setCurrentComponent(mExportTable);
		}
	}

	/**
	 * Invoke the edit Java options command
	 */
	protected void invokeEditJavaOptions() {
		AmeEditJavaOptionsCommand cmd = new AmeEditJavaOptionsCommand((JboAppModule)mObject, this);
		cmd.invoke();
	}

	/**
	 * returns the java panel for the given application module
	 */
	protected AMJavaPanel getApplicationModuleJavaPanel(JboAppModule appModule) {
		return new AMJavaPanel(mObject.getApplication(), appModule);
	}

	/**
	 * Display and handle edit Java options dialog
	 * The dialog works on a clone of the object, which is copied back on confirmation
	 */
	protected boolean doEditJavaOptions() {
		JboAppModule am      = (JboAppModule)mObject;
		// The dialog edits a clone, so cancelling leaves the original untouched.
		JboAppModule cloneAM = (JboAppModule)DtuUtil.cloneObject(this, am);
		try
		{
		    AMJavaPanel panel = getApplicationModuleJavaPanel(cloneAM);
			DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(),
					    						  panel,
												  am);
			aDlg.setTitle(Res.getString(Res.EDIT_JAVA_OPTIONS_COMMAND));
			// The dialog does not save; the original is saved below only after the clone has been
			// copied back.
			aDlg.doNotSaveObject();
			// A false result means the dialog was cancelled: nothing is copied or saved.
			if (!aDlg.showDialog()) {
				return false;
			}
			try {
					// Runs on the clone before copying, so the updated generated-file state is
					// part of what copyObject carries over.
					cloneAM.updateNodeJavaFilesGenerated();
			    // copy 'clone' to original object
			    if (!DtuUtil.copyObject(this, cloneAM, am)) {
			        // If the copy fails, the save is skipped and false is returned.
			        return false;
			    }
			    // now save the entire merged object
			    saveJavaOptions();
			    return true;
			} catch (Exception ex) {
				// Any error while copying or saving is shown to the user and reported as false
				// instead of propagating.
				DtuUtil.errorMessageDialog(null, null, ex);
				ex.printStackTrace();
				return false;
			}
		}
		finally {
		    // The clone is closed on every path: cancel, copy failure, error and success.
		    if (cloneAM != null) {
		    	cloneAM.closeObject();
		    }
		}
	}

	/**
	 * Save the java options that have been edited
	 * Can be invoked only after the dialog has been confirmed
	 */
	public void saveJavaOptions() {
	    // Saves the original object, then refreshes its generated Java file state.
	    DtuUtil.saveObject(this, mObject, false, false, false, false);
		((JboAppModule)mObject).updateNodeJavaFilesGenerated();
	}

	/**
	 * Invoke the edit export methods command
	 */
	protected void invokeEditExportMethods() {
		// The header is expanded before the command runs, so the export table area is open when
		// the dialog results come back.
		mExportTableHeader.setCollapsed(false);
		AmeEditExportMethodsCommand cmd = new AmeEditExportMethodsCommand((JboAppModule)mObject, this);
		cmd.invoke();
	}

	/**
	 * Display and handle edit export methods dialog
	 */
	protected boolean doEditExportMethods() {
		JboAppModule am      = (JboAppModule)mObject;
		JboAppModule cloneAM = (JboAppModule)DtuUtil.cloneObject(this, am);
		try
		{
			AMExportPanel panel = new AMExportPanel(null);
			// The panel edits the clone while also getting the original AM.
			panel.setWizardObject(am.getApplication(), cloneAM, am);
			DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(),
					    						  panel,
												  am);
			aDlg.doNotSaveObject();
			aDlg.setSuperSize();
			if (!aDlg.showDialog()) {
				return false;
			}
			try
			{
			    // copy 'clone' to original object
			    if (!DtuUtil.copyObject(this, cloneAM, am)) {
			        return false;
			    }
			    // now save the entire merged object
			    saveJavaOptions();
			    return true;
			} catch (Exception ex) {
				DtuUtil.errorMessageDialog(null, null, ex);
				ex.printStackTrace();
				return false;
			}
		}
		finally {
		    if (cloneAM != null) {
		    	cloneAM.closeObject();
		    }
		}
	}

	/**
	 * Event Handler: Take the action implied by the events
	 *
	 */
	public void performAction(ActionEvent e) {
	Object src = e.getSource();
	String actionCommand = e.getActionCommand();
		// Sources are matched by identity against the two headers, and the command text is
		// compared case-insensitively; any other command is ignored.
		if (e.getSource() == mClassesHeader) {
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
	}

}
