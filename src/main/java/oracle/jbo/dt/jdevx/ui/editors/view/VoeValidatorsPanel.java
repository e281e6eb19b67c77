/*
 * Displays and edits the validators of a view attribute in a table, reusing the entity validators
 * section. populateValidatorList rebuilds the rows from the attribute's validator list. Add and
 * edit both open the rules editor for the single attribute. When the editor returns a validator,
 * the result is saved against mSaveObject with undo text and an updated selection. The
 * mbInPopulate flag is set only while the table is being rebuilt.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.entity.EoeValidators;
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jbodt.common.BaseValidator;

//===========================================================================
/**
 * The VoeValidatorsPanel is the validators section
 */
//===========================================================================
public class VoeValidatorsPanel 
       extends EoeValidators
{
	//-----------------------------------------------------------
    /**
	 * The Constructor
	 */
	//-----------------------------------------------------------
	public VoeValidatorsPanel (JeoEditorPage page, String title)
	{
		// The page and title are passed unchanged to EoeValidators.
		super (page , title);
	} // end of Constructor

    
    //-----------------------------------------------------------
    /**
     * 
     * This will populate the list of validators in the table
     */
    protected void populateValidatorList()
    //-----------------------------------------------------------
    {
        try
        {
            ArrayList vals = null;
    		// The flag stays set for the whole rebuild and is cleared in finally, even when the
    		// rebuild throws.
    		mbInPopulate = true;
            
            // clear table of all rows
            mValidatorTable.clear ();
            // The count of predefined validators is reset to zero, because every row below comes
            // from the attribute's own list.
            numPreDefValidators=0;
            
            // Only a JboViewAttr supplies validators. Any other object leaves vals null, so the
            // loop is skipped and the table stays empty.
            if (mObject instanceof JboViewAttr)
                vals = ((JboViewAttr)mObject).getValidatorsList ();

            for (int i=0; vals != null && i < vals.size (); i++)
            {
                BaseValidator val = (BaseValidator) vals.get (i);
                
                // Each validator is the row key, and the row shows its text and its object type
                // name.
                mValidatorTable.addRow (val, new Object[]
                { 
                    val.toString (), 
                    val.getObjectTypeName()
                });
            }
            
            updateTableRowCount ();
            // The buttons appear only on an editable page with more than one row. With a single
            // validator, for example, they stay hidden.
            setButtonsVisible ((!mPage.isReadOnly()) && (mValidatorTable.getRowCount () > 1));
        }
        finally
        { 
        	mbInPopulate = false;
        }
        
    } // end of populateValidatorList()
    

    //-----------------------------------------------------------
	/**
	 * This will invoke the validator add
	 **/
	protected void invokeAddValidator()
    //-----------------------------------------------------------
	{
		if (mObject != null)
		{
			try
			{		

                // The section is expanded so the change shows after the rules editor closes.
                setCollapsed (false);
                
                // The selection from before the add is recorded for the undo entry.
                ArrayList undoSel = mValidatorTable.saveSelection ();
                
                JboValidationManager obj =   (JboValidationManager) mObject;
                // The rules editor receives mSaveObject as the view, the attribute as both the
                // validation manager and the only target, and null because there is no existing
                // validator.
                BaseValidator val = RulesPanel.invokeRulesEditPanel (null, 
                	(JboView)mSaveObject, obj, null, new JboViewAttr [] 
                	{ (JboViewAttr) mObject });
                
                // A null result means nothing was created, so nothing is saved.
                if (val != null)
                {
                	ArrayList vals = new ArrayList ();
                	vals.add (val);
                	// The new validator, wrapped in a list, becomes the selection after the save.
                	saveObject ( mSaveObject , 
		                    Res.getString (158), undoSel, vals);
                }
			}
			catch(Exception ex)
			{
				ex.printStackTrace ();
				// Failures while adding are printed and also shown to the user in an error dialog.
				JOptionPane.showMessageDialog (null, ex.toString (), null, 
					JOptionPane.ERROR_MESSAGE);
			}
		}	
	} // end of invokeAddValidator()                                     

    
    //-----------------------------------------------------------
	/**
	 * This will invoke the validator edit
	 **/
	protected void invokeEditValidator()
    //-----------------------------------------------------------
	{
		// Without an object the edit action does nothing.
		if (mObject != null)
		{
			// expand the panel
            setCollapsed (false);
            
        	// The attribute is cast so it can be passed as the validation manager.
        	JboValidationManager obj =   (JboValidationManager) mObject;

            // get the current selection
            ArrayList vals = mPage.getSelectionFromTable (mValidatorTable, false); 
            
            // this is only valid if only one was selected
            if (vals.size () == 1)
            {
            	try
            	{
	            	// The single selected validator is passed in for editing. The table selection
	            	// counts as exactly one because of the size check above.
	            	BaseValidator val = RulesPanel.invokeRulesEditPanel (null, 
	                	(JboView)mSaveObject, obj , (BaseValidator)vals.get (0), 
	                	new JboViewAttr [] { (JboViewAttr) mObject });

	                if (val != null)
	                {
	                	// The same selection list serves as both the undo selection and the new
	                	// selection.
	                	saveObject (mSaveObject, 
			                    Res.getString (159), vals, vals);
	                }
            	}
            	catch(Exception ex)
            	{
            		ex.printStackTrace ();
            	}
            } // end of if (vals.size () == 1)
		}	
	} // end of invokeEditValidator()                                     

	
} // end of class VoeValidatorsPanel
