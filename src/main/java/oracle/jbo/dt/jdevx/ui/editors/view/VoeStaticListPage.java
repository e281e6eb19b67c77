/*
 * Builds an editor page that shows a view object's static list data in a table. refreshPanel calls
 * populateStaticList. That method first rebuilds the table columns, but only when the view's
 * extended attribute names have changed in count or order. It then reloads the rows from the
 * view's static list and keeps the user's selection. The toolbar's edit action opens a modal
 * dialog around VOStaticListPanel, and the changes are saved with undo text only when the dialog
 * is accepted. Selection events go through valueChanged, and a static flag shared by all instances
 * stops them from re-entering it.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTableHeaderPanel;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboStaticList;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.view.VOStaticListPanel;

//===========================================================================
public class VoeStaticListPage extends JeoEditorPage
        implements ListSelectionListener, DtcActionListener 
//===========================================================================
{
    //-------------------------------------------------------------------------
    // Static List Components
    //  the header is dynamically created
    protected DtcHeaderPanel mStaticTableHeader;
    /**
     * The table is created with the page, and jbInit places it in the scroll pane below.
     */
    protected JecTable mStaticTable = new JecTable ();
    protected JScrollPane mStaticTableScroller = new JecScrollPane();
    
    /**
     * Holds the column names from the last column rebuild, in attribute order. populateStaticList
     * compares against it to skip rebuilding columns that have not changed.
     */
    protected ArrayList mAttrNames = new ArrayList();

    //-------------------------------------------------------------------------
    // local variables
    static boolean bInListSelect = false;   // don't recurse

    //-----------------------------------------------------------
    public VoeStaticListPage(JeoBaseEditor editor)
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
        // The layout is set before any header is added to the page.
        setPageLayout();
                
        mStaticTableScroller.setViewportView(mStaticTable);
        // The header is created here, so initUsageToolbar has to run after this call because it
        // uses mStaticTableHeader.
        mStaticTableHeader = addDynamicPageHeader(
                Res.getString (95), Res.getString(Res.STATIC_DATA_HINT),
                mStaticTableScroller);
        
        initUsageToolbar ();
        
        // Together with the hidden scroller below, the table section starts collapsed.
        mStaticTable.setCollapsible (true);
        
        mStaticTableScroller.setVisible(false);
        // The page listens for its own table selection changes through valueChanged and for mouse
        // events on the table.
        mStaticTable.getSelectionModel ().addListSelectionListener (this);
        mStaticTable.addMouseListener (this);
        
    } // end of jbInit()

    //-----------------------------------------------------------
    protected void initUsageToolbar ()
    //-----------------------------------------------------------
    {
        // create the toolbar action list
        ArrayList actions = mStaticTableHeader.createToolbarActions(null,
                Res.getString (96), null, this);
        
        // After the actions are set, the toolbar starts with New and Edit enabled and Delete
        // disabled.
        mStaticTableHeader.setActions (actions);
        
        // disable the delete button by default
        setStaticToolbarEnabled (true, true, false);
    } 
    
    //-----------------------------------------------------------
    public void setStaticToolbarEnabled (boolean bNew, boolean bEdit, 
            boolean bDelete)
    //-----------------------------------------------------------
    {
        // The three flags are passed to the header toolbar in order: new, edit, delete.
        mStaticTableHeader.setToolbarEnabled (bNew, bEdit, bDelete);
    }
    
     //-----------------------------------------------------------
    protected void refreshPanel()
    //-----------------------------------------------------------
    {      
        // Refreshing reloads both the columns and the rows from the current object.
        populateStaticList (mObject);
    }
    

    //-----------------------------------------------------------
    public void populateStaticList(JboBaseObject object)
    //-----------------------------------------------------------
    {
    	    	
    	// Column names always come from mObject, not from the parameter, so mObject must be a
    	// JboView here.
    	ArrayList attrs = ((JboView)mObject).getExtendedAttributesList(false);
    	
    	// The columns are rebuilt when the counts differ. For example, 3 cached names against 4
    	// attributes sets this to true at once.
    	boolean bModCols = mAttrNames.size() != attrs.size();

    	// get the attr names and check if they're the same
    	if(!bModCols)
    	{
    		for(int i=0; i<attrs.size(); i++)
        	{
                JboAttribute attr = (JboAttribute) attrs.get(i);
                String attrName = attr.getName();
                // Names are compared by position, so a reordered attribute list also triggers a
                // rebuild.
                if(!attrName.equals((String)mAttrNames.get(i)))
            	{
                	bModCols = true;
                	break;
            	}
        	}	
    	}
    	
    	if(bModCols)
    	{
    		// The cache is refilled from the attributes before the table gets the new column
    		// names, so the next call compares against them.
    		mAttrNames.clear();
    		for(int i=0; i<attrs.size(); i++)
    		{
    			JboAttribute attr = (JboAttribute) attrs.get(i);
    			String attrName = attr.getName();
    			mAttrNames.add(attrName);
    		}

	    	String[] colNames = (String[])mAttrNames.toArray (new String[mAttrNames.size()]);
	    	mStaticTable.setColumnNames (colNames);
    	}
    	
        // The selection is saved before clearing and restored in the finally block, even if the
        // reload throws.
        ArrayList sels = mStaticTable.saveSelection ();

        try
        {
            mStaticTable.clear ();

            // If the object is null or not a JboView, the table is left empty and only its row
            // count is updated.
            if ((object != null) && (object instanceof JboView))
            {
                JboView vo = (JboView) object;
                JboStaticList staticList = vo.getExtendedStaticList();
                if(staticList != null)
                {
	                int rows = staticList.getRows();
	                int cols = staticList.getColumns();
	                // An empty static list, with zero rows or zero columns, adds no rows.
	                if(rows > 0 && cols > 0)
	                {
	                    String contents[][] = staticList.getContents();
	                    for(int i=0; i < rows; i++)
	                    {
		                    String[] rowContent = contents[i];
	                        // Each row's first cell is its key and the whole row supplies the
	                        // column values. For example, the row {"A","1"} is added under key
	                        // "A".
	                        mStaticTable.addRow (contents[i][0], contents[i]);
	                    }
	                }
                }
            }
            
            // The row count is updated after all rows are added, including when no rows were
            // added.
            mStaticTable.updateTableRowCount ();
        }
        finally
        {
            mStaticTable.restoreSelection (sels);
        }
    } // end of populateStaticList()
    
    //-----------------------------------------------------------
    public void valueChanged(ListSelectionEvent e)
    //-----------------------------------------------------------
    {
        // The flag is static, so a selection event in one page is ignored while any page is still
        // handling one.
        if (!bInListSelect)
        {
            try
            {
                bInListSelect = true;
                Object src = e.getSource();

                // if source is the table's selection model, make the
                //  table the current component
                if(src == mStaticTable.getSelectionModel())
                    setCurrentComponent (mStaticTable);

                // call base updateSelection
                updateSelection ();
            }
            finally
            {
                // Clearing the flag in finally keeps later events from being blocked if
                // updateSelection throws.
                bInListSelect = false;
            }
        }

    } //  end of valueChanged()
    
    //-----------------------------------------------------------
    protected void invokeEditStatic()
    //-----------------------------------------------------------
    {
        // Without an object there is nothing to edit, so the action does nothing.
        if (mObject != null)
        {
            try
            {
                // The selection from before the edit is captured for the undo entry passed to
                // saveObject.
                ArrayList undoSel = mStaticTable.saveSelection();
                JboView vo = (JboView) mObject;
               
                DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null ,null , true, false);

                VOStaticListPanel panel = new VOStaticListPanel(vo);
                aDlg.setWizardPanel(panel);
                // The dialog does not save on its own, so the only save is the saveObject call
                // that runs when the dialog is accepted.
                aDlg.doNotSaveObject();
                // showDialog returns true only when the user accepts, so cancelling changes
                // nothing.
                if (aDlg.showDialog())
                {
                    JecTableHeaderPanel.saveObject(vo, null, mStaticTable, 
                            Res.getString (97), undoSel, null);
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
       
        // The command is matched case-insensitively, and any action other than edit is ignored.
        if (actionCommand.toLowerCase().equals("edit"))
        {
        	invokeEditStatic();
        }

    } // end of performAction()

	//-----------------------------------------------------------
	public String getPanelName()
	//-----------------------------------------------------------
	{
		// The panel name is a resource string.
		return Res.getString(Res.STATIC_LIST);	
	}
 


} // end of class VoeStaticListPage
