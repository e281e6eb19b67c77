/*
 * Builds an editor page that shows the stored procedure name of a view object in a read-only
 * monospaced field, with a variables panel beneath it. refreshPanel reloads the procedure name and
 * the variable list from the current object. The toolbar's edit action opens a modal dialog around
 * PLSQLNamePanel. Only when the dialog is accepted is the view object saved through DtuUtil, and
 * the next refresh then shows the new name.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.view.PLSQLNamePanel;
import oracle.jbo.dt.util.GridConstraints;

//===========================================================================
public class VoeStoredProcedurePage extends JeoEditorPage
implements DtcActionListener 
//===========================================================================
{

	//-------------------------------------------------------------------------
	// Select Plsql Components
	
	protected JLabel mProcNameLabel = new JLabel();
	/**
	 * The procedure name is shown read-only, so it can only change through the edit dialog.
	 */
	protected JTextField mProcNameEdit = new JTextField();
	/**
	 * Created once in jbInit, and initToolbar needs it to exist first.
	 */
	protected DtcHeaderPanel mPlSqlHeader;
	/**
	 * Filled by refreshPanel through populateVariableList, so jbInit must have created it before
	 * any refresh.
	 */
	protected VoeVariables mVariablesPanel = null;
			
//-------------------------------------------------------------------------
	// local variables
	static boolean bInListSelect = false;   // don't recurse

	//-----------------------------------------------------------
	public VoeStoredProcedurePage(JeoBaseEditor editor)
	//-----------------------------------------------------------
	{
		super(editor);
		try
		{
			jbInit ();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}

	} // end of constructor

	//-----------------------------------------------------------
	protected void jbInit() throws Exception
	//-----------------------------------------------------------
	{
		// The layout is set before any component is added to the page.
		setPageLayout();
			
		// The null check builds the header, field and variables panel only once, even if jbInit
		// runs again.
		if(mPlSqlHeader == null)
		{
			JPanel editPanel = new TransparentPanel();
	        editPanel.setLayout(new GridBagLayout());
	        
			// create the header
			mPlSqlHeader = new DtcHeaderPanel (
					Res.getString(Res.PL_SQL_LIST),editPanel);
			mPlSqlHeader.setHintText(Res.getString(Res.PLSQL_HINT));
			mPlSqlHeader.setPageHeader(true);
			Font ft = mProcNameEdit.getFont();
			// The name is shown in a monospaced font that keeps the field's current style and
			// size.
			Font monoFont = new Font("Monospaced", ft.getStyle(), ft.getSize());
			mProcNameEdit.setFont(monoFont);
			mProcNameEdit.setEditable(false);
           
			mProcNameLabel.setText(Res.getString(Res.PROC_NAME_LABEL));
			
			// The label keeps its natural size (fill NONE). The field uses HORIZONTAL fill and a
			// 1.0 weight so it stretches across the spare width.
			editPanel.add(mProcNameLabel, new GridConstraints
	                (0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
	                GridBagConstraints.NONE, new Insets (5, 15, 5, 0), 0, 0));
			editPanel.add(mProcNameEdit,  new GridConstraints
	                (1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
	                GridBagConstraints.HORIZONTAL, new Insets (5, 4, 5, 15), 0, 0));
			
	        // The header is added before the variables panel, so it sits above it.
	        add(mPlSqlHeader);            
			
			// Toolbar setup needs mPlSqlHeader, which now exists.
			initToolbar ();
			
			mVariablesPanel = new VoeVariables(this);
			add(mVariablesPanel);
		} 	

	} // end of jbInit()

	//-----------------------------------------------------------
	protected void initToolbar ()
	//-----------------------------------------------------------
	{
		// create the toolbar action list
		ArrayList actions = mPlSqlHeader.createToolbarActions(null,
				Res.getString (102), null, this);

		// The toolbar starts with New and Edit enabled and Delete disabled.
		mPlSqlHeader.setActions (actions);

		// disable the delete button by default
		mPlSqlHeader.setToolbarEnabled (true, true, false);
	} 

	//-----------------------------------------------------------
	protected void refreshPanel()
	//-----------------------------------------------------------
	{      
		// The cast needs mObject to be a JboView, just as populatePlSqlList does.
		populatePlSqlList (mObject);
		mVariablesPanel.populateVariableList((JboView)mObject);
	}


	//-----------------------------------------------------------
	public void populatePlSqlList(JboBaseObject object)
	//-----------------------------------------------------------
	{
		// The field shows whatever getDBProcedure returns for the view object, and the object is
		// cast to JboView first.
		mProcNameEdit.setText(((JboView)object).getDBProcedure());
	} // end of populatePlSqlList()

	//-----------------------------------------------------------
	protected void invokeEditPlSql()
	//-----------------------------------------------------------
	{
		if (mObject != null)
		{
			try
			{

				JboView vo = (JboView) mObject;
                
				DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null ,null , true, false);

				PLSQLNamePanel panel = new PLSQLNamePanel(vo);
				aDlg.setWizardPanel(panel);
				// The dialog does not save on its own, so saving happens only through
				// DtuUtil.saveObject below, when the dialog is accepted.
				aDlg.doNotSaveObject();
				if (aDlg.showDialog())
				{
					// This runs only when showDialog returns true, so a cancelled dialog saves
					// nothing.
					DtuUtil.saveObject(null, vo, false, false,false);
				}
			}
			catch(Exception ex)
			{
				ex.printStackTrace ();
			}
		}
	}

	/**
	 * This is a callback when a button is pressed, and our action
	 * listener is added to the buttons
	 *
	 *
	 */ 
	//-----------------------------------------------------------
	public void performAction(ActionEvent e)
	//-----------------------------------------------------------
	{
		Object src = e.getSource ();
		String actionCommand = e.getActionCommand();
		JboView vo = (JboView) mObject;
		vo.getApplication ();
       
		// The command is matched case-insensitively, and any command other than edit does nothing.
		if (actionCommand.toLowerCase().equals("edit"))
		{
			invokeEditPlSql();
		}

	} // end of performAction()

	//-----------------------------------------------------------
	public String getPanelName()
	//-----------------------------------------------------------
	{
		// The page name reuses the same resource string as the header title.
		return Res.getString(Res.PL_SQL_LIST);	
	}
 


} // end of class VoeStoredProcedurePage
