/*
 * Shows the application's substitutes map as a two-column table and lets the user add entries
 * through a wizard dialog or remove the selected ones. The constructor builds the table, its
 * collapsible header and its toolbar once. refreshPanel then refills the table from a copy of the
 * map while keeping the current selection. Toolbar commands go to performAction, which dispatches
 * on the command text. Both kinds of edit end in JecTableHeaderPanel.saveObject, which is given
 * the selections for undo and redo, while valueChanged keeps the toolbar buttons in step with how
 * many rows are selected.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.javatools.ui.ResizeComponent;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRefTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRefTableItem;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTableHeaderPanel;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.pkg.PKSubsPanel;

public class ApeSubstitutionsPage
  extends JeoEditorPage implements ListSelectionListener, DtcActionListener
{
  /**
   * Created only inside jbInit, and its null state is the guard that stops the table, listeners
   * and toolbar from being set up twice.
   */
  protected DtcHeaderPanel mSubstitutionsTableHeader;
  protected JecRefTable mSubstitutionsTable = new JecRefTable();
  protected JScrollPane mSubstitutionsTableScroller = new JecScrollPane();

  /**
   * Exceptions from jbInit are printed and swallowed, so the page is still constructed even if the
   * header or toolbar was never built.
   */
  public ApeSubstitutionsPage( JeoBaseEditor baseEditor )
  {
    super( baseEditor );
    try
    {
      jbInit();
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
  }

  protected void jbInit() throws Exception
  {
    setPageLayout();
    if( mSubstitutionsTableHeader == null )
    {
      String[] rulesColumnNames = { Res.getString( Res.SUBSTITUTION_NAME ), Res.getString( Res.SUBSTITUTION_TYPE) };
      mSubstitutionsTable.setColumnNames( rulesColumnNames );
      mSubstitutionsTableScroller.setViewportView( mSubstitutionsTable );
      mSubstitutionsTable.setSorted( true );
      // Column 0 holds each substitute's key and column 1 its value, and both are set as reference
      // columns.
      mSubstitutionsTable.setRefColumn( 0 );
      mSubstitutionsTable.setRefColumn2( 1 );
      mSubstitutionsTable.setCollapsible( true );
      ResizeComponent resizer = new ResizeComponent( mSubstitutionsTableScroller );
      // The header has to exist before initSubstitutionsToolbar runs, because the toolbar actions
      // are created on it.
      mSubstitutionsTableHeader = addDynamicPageHeader( Res.getString( Res.SUBSTITUTIONS ), Res.getString( Res.SUBSTITUTIONS_HINT ), resizer );
      mSubstitutionsTable.getSelectionModel().addListSelectionListener( this );
      mSubstitutionsTable.addMouseListener( this );
      initSubstitutionsToolbar();
      mSubstitutionsTableHeader.setCollapsed( false );
    }
  }
  /**
   * Passes this page as the action listener and null for the middle tooltip; the initial state
   * enables only the first button.
   */
  protected void initSubstitutionsToolbar()
  {
    // new and delete items
    ArrayList actions = 
      mSubstitutionsTableHeader.createToolbarActions( Res.getString( Res.NEW_SUBSTITUTIONS_TOOLTIP ), 
                                                      null, 
                                                      Res.getString( Res.DELETE_SUBSTITUTIONS_TOOLTIP ), 
                                                      this );
    mSubstitutionsTableHeader.setActions( actions );
    // set states
    setSubstitutionsToolbarEnabled( true, false, false );
  }

  public void setSubstitutionsToolbarEnabled( boolean newPanelItem,
                                              boolean newTableItem,
                                              boolean delete )
  {
    mSubstitutionsTableHeader.setToolbarEnabled( newPanelItem, newTableItem, delete );
  }
  
  protected void refreshPanel() 
  {
    // mObject must be a JboApplication, or the cast fails.
    populateSubstitutionsList( (JboApplication)mObject );
  }
  
  public void populateSubstitutionsList( JboApplication app ) 
  {
    ArrayList sels = mSubstitutionsTable.saveSelection ();
    try
    {
      mSubstitutionsTable.clear();
      // Iterates a shallow clone, so the loop reads a fixed snapshot. Keys and values come from
      // two enumerations of that same clone and are paired by position; both must be Strings, or
      // the casts throw.
      Hashtable subs = (Hashtable)app.getSubstitutes().clone();
      if( !subs.isEmpty() )
      {
        Enumeration keys = subs.keys();
        Enumeration values = subs.elements();
        while( keys.hasMoreElements() )
        {
          String colText = (String)keys.nextElement();
          String infoText = (String)values.nextElement();
          Object tblObject1 = JecRefTableItem.getTableObject( app, colText ); 
          Object tblObject2 = JecRefTableItem.getTableObject( app, infoText ); 
          // Example: an entry mapping a.Emp to b.MyEmp becomes one row keyed "a.Emp", whose two
          // cells are the table objects looked up for each name.
          mSubstitutionsTable.addRow( colText, new Object[] { tblObject1, tblObject2 } );
        }
      }
      mSubstitutionsTable.updateTableRowCount();
    }
    finally
    {
      // Runs in finally, so the saved selection comes back even if a cast or lookup throws partway
      // through.
      mSubstitutionsTable.restoreSelection (sels);
    }
  }

  protected void deSelectList()
  {
    // Clears this table's selection only when another component is current, so a selection made in
    // this table survives.
    if( mSubstitutionsTable != mCurrentComp )
      mSubstitutionsTable.getSelectionModel().clearSelection();
  }

  protected void invokeAddSubstitution()
  {
    try
    {
      JboApplication app = (JboApplication)mObject;
      // The selection and a clone of the map are taken before the dialog because the map is read
      // from app again afterwards; comparing against the clone is what reveals the added keys.
      ArrayList undoSel = mSubstitutionsTable.saveSelection();
      // clone previous substitutions
      Hashtable oldSubs = (Hashtable)app.getSubstitutes().clone();
      // launch the substitutions panel
      DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog( SysIde.getIdeFrame(), null, null, true, false);
      PKSubsPanel panel = new PKSubsPanel(null);
      panel.setApplication( app );
      aDlg.setWizardPanel(panel);
      aDlg.setWizardSize(800, 500);
      aDlg.doNotSaveObject();
      // Only a confirmed dialog records anything; on cancel, neither the comparison nor saveObject
      // runs.
      if( aDlg.showDialog() )
      {
        ArrayList redoSel = new ArrayList();
        // compare the old and new substitutions
        Hashtable newSubs = app.getSubstitutes();
        if( !newSubs.isEmpty() )
        {
          // find the new ones
          Enumeration keys = newSubs.keys();
          while( keys.hasMoreElements() )
          {
            String key = (String)keys.nextElement();
            // Example: old {A=X} and new {A=X, B=Y} give redoSel [B]. A key whose value changed is
            // not treated as new.
            if( oldSubs.get( key ) == null )
              redoSel.add( key );
          }
        }
        JecTableHeaderPanel.saveObject( app, null, mSubstitutionsTable,
                              Res.getString( Res.ADD_SUBSTITUTIONS_COMMAND ), 
                              undoSel, redoSel );
      }
    } 
    catch( Exception ex )
    {
      ex.printStackTrace();
    }
  }

  protected void deleteSubstitutions()
  {
    JboApplication app = (JboApplication)mObject;
    ArrayList attrs = getSelectionFromTable( mSubstitutionsTable, false );
    if( attrs != null && attrs.size() > 0 )
    {
      try 
      {
        doDeleteSubstitutions( app, attrs );
      }
      catch( Exception ex )
      {
        ex.printStackTrace();
      }
    }
  }
  
  protected void doDeleteSubstitutions( JboApplication app, ArrayList attrs )
  {
    // Update the application's substitutes object
    Hashtable subs = (Hashtable)app.getSubstitutes().clone();
    for( int i = 0; i < attrs.size(); i++ )
    {
      String key = (String)attrs.get( i );
      subs.remove( key );
    }
    app.setSubstitutes( subs );

    // The deleted keys are passed as the undo selection, and no redo selection is given.
    JecTableHeaderPanel.saveObject( app, null, mSubstitutionsTable,
                          Res.getString( Res.DELETE_SUBSTITUTIONS_COMMAND ), 
                          attrs, null );
  }

  public void valueChanged( ListSelectionEvent e )
  {
    try
    {
      Object src = e.getSource();
      if( src == mSubstitutionsTable.getSelectionModel() )
      {
        setCurrentComponent( mSubstitutionsTable );
        // New stays enabled, the middle action needs exactly one row, and delete needs at least
        // one. Two selected rows give (true, false, true).
        setSubstitutionsToolbarEnabled( true, mSubstitutionsTable.getSelectedRowCount() == 1, 
                                        mSubstitutionsTable.getSelectedRowCount() > 0 );
        // save the table selection
        mSubstitutionsTable.saveSelection ();
      }
      // Runs after setCurrentComponent, so when this table fired the event it is current and its
      // selection is kept.
      deSelectList();
      updateSelection();
    }
    finally
    {
    }
  }

  public void performAction( ActionEvent e )
  {
    e.getSource();
    String actionCommand = e.getActionCommand();

    // Commands match case-insensitively, so "New", "add" and "DELETE" all dispatch; any other
    // command is ignored, and a null command throws.
    if( actionCommand.toLowerCase().equals( "new" ) ||
        actionCommand.toLowerCase().equals( "add" ) )
    {
      invokeAddSubstitution();
    }
    else if( actionCommand.toLowerCase().equals( "delete" ) )
    {
      deleteSubstitutions();
    }
  }

  public String getPanelName() 
  {
    return Res.getString( Res.SUBSTITUTIONS );
  }
}
