package oracle.jbo.dt.ui.main;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.dlg.DtjDialog;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Dialog for entering an object name and selecting an ordered list of items.
 */
public class DtuSelectFromListDialog extends DtjDialog
{
	/**
	 * Set true only when an object was given and its name passes validation. With a null object,
	 * okAction succeeds but this stays false.
	 */
	public boolean dialogOK = false;

	JPanel panel1 = new JPanel();
	DtuOrderedSelectPanel selectPanel1 = new DtuOrderedSelectPanel();
	JLabel classLabel = new JLabel();
	JTextField classFld = new JTextField();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	/**
	 * Hidden until setHintText gets non-empty text.
	 */
	DtuHintText hintLabel = new DtuHintText("x");

	JboNamedObject mJbo;
	String helpSuffix = null;

	/**
	 * Dialog constructor
	 */
	public DtuSelectFromListDialog(Frame frame, JboNamedObject jbo, String title, String helpUrlSuffix, String label, String field, String attributes, boolean modal)
	{
		super(frame, title);

		initSelectFromListDialog(jbo,helpUrlSuffix,label,field,attributes,modal);		
	}

	/**
	 * Dialog constructor with a parent dialog
	 */
	public DtuSelectFromListDialog( Dialog parentDlg, 
									Frame frame, 
									JboNamedObject jbo, 
									String title, 
									String helpUrlSuffix, 
									String label, 
									String field, 
									String attributes, 
									boolean modal)
	{
		super(parentDlg,frame, title);

		initSelectFromListDialog(jbo,helpUrlSuffix,label,field,attributes,modal);		
	}

	protected void initSelectFromListDialog(JboNamedObject jbo, 
											String helpUrlSuffix, 
											String label, 
											String field, 
											String attributes, 
											boolean modal)
	{
		try
		{
			helpSuffix = helpUrlSuffix;
			mJbo = jbo;

			// Without an object the name label and field are hidden, and okAction skips name
			// validation.
			if(jbo == null)
			{
				classLabel.setVisible(false);
				classFld.setVisible(false);
			}

			jbInit();

			// Must follow jbInit, which sets a default label text that this call then replaces.
			ResourceUtils.resLabel(classLabel, classFld, label);
	
			classFld.setText(field);

			// Null leaves the select panel's default list labels.
			selectPanel1.addToSelectPanelLabels(attributes);

			DtuUtil.CenterToScreen(this);
		
		} 
		catch(Exception ex)
		{
			// Errors are only printed; the dialog is still constructed.
			ex.printStackTrace();
		}
	}

	/**
	 * Initialization method for object fields.
	 */
	public void jbInit() throws Exception
	{
		panel1.setLayout(gridBagLayout1);
		
		panel1.add(classLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE
            ,new Insets(5, 10, 5, 0), 0, 0));
		
		// The name label is on row 0, the list panel on row 1, and the hint on row 2. The list
		// panel spans 3 columns and alone takes extra height (weighty 1.0).
		panel1.add(selectPanel1, new GridConstraints(0, 1, 3, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH
            ,new Insets(5, 5, 5, 5), 0, 0));		
		
		panel1.add(hintLabel, new GridConstraints(0, 2, 3, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.BOTH
            ,new Insets(0, 5, 0, 0), 0, 0));
		
		panel1.add(classFld, new GridConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
            ,new Insets(5, 5, 5, 5), 0, 0));
		
		classFld.setEnabled(true);
		
		classLabel.setText(Res.getString(Res.SEL_OBJECTCLASS));
		
		hintLabel.setVisible(false);

		setContent(panel1);
	}

	/**
	 * Returns the component that should be highlighted when the help button is pressed.
	 */
	protected JComponent getHelpComponent()
	{
		return panel1;
	}

	/**
	 * Return the name of the html document for the help page.
	 * 
	 */
	public String getHelpUrl()
	{
		// Built from the runtime class name plus the suffix; a null suffix yields "_null".
		return DtuDialog.getClassHelpUrl(getClass().getName() + "_" + helpSuffix);
	}

	/**
	 * Main handler for Help button
	 */
	public void helpAction()
	{
		String helpString = getHelpUrl();
		DtuUtil.help(helpString);
	}

	/**
	 * Resizes dialog.
	 */
	public void setVisible( boolean bVis)
	{
		// The dialog is resized on every show, before it becomes visible.
		if(bVis)
			DtuWizardPanelDialog.sizeLargeWizard(this, panel1);
		
		super.setVisible(bVis);
	}

	/**
	 * Sets whether vertical buttons are visible or not.
	 *
	 * @param	show	Shows vertical buttons if true, hides otherwise
	 */
	public void showVerticalButtons(boolean show)
	{
		selectPanel1.buttonPanel.setVisible(show);
	}

	/**
	 * Sets list items.  Call prior to showing dialog.
	 *
	 */
	public void setListItems(String [] aList, String [] sList)
	{
		// Call before the dialog is shown.
		selectPanel1.selectPanel.setListItems(aList, sList);
	}

	/**
	 * Returns select panel object
	 */
	public DtuSelectPanel getSelectPanel()
	{
		return selectPanel1.selectPanel;
	}
	 
	/**
	 * Sets the hint text and makes it visible.
	 */
	public void setHintText(String str)
	{
		// Null or empty text is ignored, so a hint that is already shown cannot be hidden through
		// this method.
		if((str != null) && ( str.length()> 0))
		{
			hintLabel.setText(str);
			hintLabel.setVisible(true);
		}
	}

	/**
	 * Sets the Title for the select List Panel
	 */
	public void setListPanelTitle(String str)
	{
		if((str != null) && ( str.length()> 0))
		{
			selectPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), str));
		}
	}

	/**
	 * Returns Name in component name field.
	 *
	 * @return	String
	 */
	public String getObjectName()
	{
		return classFld.getText();
	}

	/**
	 * Returns selected items.
	 *
	 * @return	String[]
	 */
	public String[] getSelectedItems()
	{
		return selectPanel1.selectPanel.getSelectedItems();
	}


	/**
	 * Ok handler
	 */
	public boolean okAction()
	{
		if(mJbo != null)
		{
			// An invalid name returns false without calling super.okAction.
			if(DtuUtil.checkValidName(this, null, null, null, classFld.getText(), false))
			{
				dialogOK = true;
				return super.okAction();
			}
		}
		else
			return super.okAction();
		return false;
	
	}
}
