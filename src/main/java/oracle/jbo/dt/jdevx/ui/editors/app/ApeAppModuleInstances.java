/*
 * Collapsible table panel listing the application module references of one shared scope, with add
 * and delete toolbar actions. setObject stores the application, enables adding and rebuilds the
 * rows from the usage list, keeping only references whose scope matches. Selection changes turn
 * the edit and delete buttons on or off. Toolbar actions arrive in performAction, which starts the
 * add or remove command; those commands read this panel's table and scope.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.javatools.ui.ResizeComponent;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRefTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRefTableItem;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcTableHeaderPanel;

class ApeAppModuleInstances extends DtcTableHeaderPanel
        implements ListSelectionListener, DtcActionListener
{
  /**
   * Rows are keyed by the JboAppModuleReference, and each row shows the instance name and a
   * reference item.
   */
  protected JecRefTable         mAMInstanceTable        = new JecRefTable();
  protected JScrollPane         mAMInstanceTableScroller= new JecScrollPane();

  protected JeoEditorPage       mPage;
  protected JboApplication      mApp;

  /**
   * Reentrancy guard for valueChanged, so a selection event fired while the toolbar is being
   * updated is ignored.
   */
  protected boolean             bInListSelect           = false;

  /**
   * Only references with this exact scope value are listed; ApeAppModulePage passes 2 or 1.
   */
  protected int                 mSharedScope;

 /*--------------------------------------------------------------------------
  Constructors
 ---------------------------------------------------------------------------*/
 public ApeAppModuleInstances(ApeAppModulePage page, int sharedScope)
 {
   // The header title uses resource index 51 for scope 2 and 50 for any other scope.
   super(Res.getString((sharedScope == 2) ? 51 : 50), null, null);
   try
   {
     mPage = page;
     mSharedScope = sharedScope; 
     setTable(mAMInstanceTable);

     jbInit();
   }
   catch (Exception ex)
   {
     ex.printStackTrace();
   }
 }

 /*--------------------------------------------------------------------------
  Initialize the GUI
 ---------------------------------------------------------------------------*/
 protected void jbInit() throws Exception
 {
   String[] AMInstanceColumnNames = {
                                      Res.getString(Res.AM_INSTANCE_NAME),
                                      Res.getString(Res.AM_DEF),
                                    };

   mAMInstanceTable.setColumnNames(AMInstanceColumnNames);
   mAMInstanceTableScroller.setViewportView(mAMInstanceTable);

   mAMInstanceTable.setSorted(true);
   // Column 1, the definition column, holds the JecRefTableItem values.
   mAMInstanceTable.setRefColumn(1);
   mAMInstanceTable.getSelectionModel().addListSelectionListener(this);
   
   initAMInstanceToolbar();
   // Starts expanded, but the scroller is hidden just below.
   setCollapsed(false);
   
    // use resize handle with page scroller...
    ResizeComponent resizer = new ResizeComponent(mAMInstanceTableScroller);
    setComponent(resizer);
    mAMInstanceTableScroller.setVisible(false);
 }

 protected void initAMInstanceToolbar()
 {
   initToolbar(Res.getString(Res.ADD_AM_INSTANCE),      
                             null, 
               Res.getString(Res.DELETE_AM_INSTANCE),      
               this
              );
   // mApp is still null during construction, so every button starts disabled until setObject
   // supplies an application.
   setToolbarEnabled(mApp != null, false, false);
 }
 
 public void initToolbar(String newTooltip, String editTooltip, 
                         String deleteTooltip, DtcActionListener listener)
 {
   super.initToolbar(newTooltip, editTooltip, deleteTooltip, listener);
 }

 public void setToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete)
 {
   super.setToolbarEnabled(bNew, bEdit, bDelete);
 }

 /**
  * Precondition: object must be non-null, because populateAMInstanceList dereferences mApp without
  * a check.
  */
 public void setObject(JboApplication object)
 {
   mApp = object;
   setToolbarEnabled(mApp != null, false, false);
   populateAMInstanceList();
 }
  
 protected void populateAMInstanceList()
 {
   // Rebuilds the rows from scratch, so repeated refreshes do not pile up duplicate rows.
   mAMInstanceTable.clear();
   ArrayList list = mApp.getAppModuleUsageList();
   for(int i=0; null != list && i < list.size(); i++)
   {
     JboAppModuleReference mr = (JboAppModuleReference) list.get(i);
     if (mr.getSharedScope() == mSharedScope)
     {
       String leftVal = mr.getName();
       // A reference that cannot be resolved gives a null module; its row then shows "" in the
       // definition column instead of a reference item.
       JboAppModule am = (JboAppModule)mr.getReferencedObjectNoException(mApp);
       JecRefTableItem refItem = 
         (am != null) ? new JecRefTableItem(am.getXMLFileURL(), am) : null;
       mAMInstanceTable.addRow(mr, new Object[] {leftVal, refItem != null ? (Object)refItem : ""});
     }
   }
   // Called after the loop, so the row count reflects the filtered rows only.
   updateTableRowCount();
 }

 protected void invokeAddAMInstance()
 {
   ApeAddAMInstanceCommand cmd = null;
   cmd = new ApeAddAMInstanceCommand(mApp, (ApeAppModulePage) mPage, this);
   cmd.invoke();
 }

 protected void invokeDeleteAMInstance()
 {
   // ask page for the selected rows
   ArrayList attrs = mPage.getSelectionFromTable(mAMInstanceTable,false);
   if(attrs != null)
   {
     ApeRemoveAMInstancesCommand cmd = null;
     cmd = new ApeRemoveAMInstancesCommand(mApp, attrs,  (ApeAppModulePage) mPage, this);
     cmd.invoke();
   }
 }
 
 /*--------------------------------------------------------------------------
  ListSelectionListener implementation
 ---------------------------------------------------------------------------*/
 public void valueChanged(ListSelectionEvent e)
 {
   if (!bInListSelect)
   {
     try
     {
       // Set inside try so that the finally block always clears it, even when a toolbar update
       // throws.
       bInListSelect = true;
       Object src = e.getSource();

       if (src == mAMInstanceTable.getSelectionModel())
       {
         // Add stays enabled, edit needs exactly one selected row, and delete needs at least one;
         // with 2 rows selected, edit is off and delete is on.
         setToolbarEnabled(true, mAMInstanceTable.getSelectedRowCount() == 1, 
                           mAMInstanceTable.getSelectedRowCount() > 0);
       }
     }
     finally
     {
       bInListSelect = false;
     }
   }
 }

 /*--------------------------------------------------------------------------
  DtcActionListener implementation
 ---------------------------------------------------------------------------*/
 public void performAction(ActionEvent e)
 {
   e.getSource();
   String actionCommand = e.getActionCommand();

   // Commands are compared case-insensitively: "New" or "ADD" starts an add, "Delete" starts a
   // delete, and anything else is ignored.
   if (actionCommand.toLowerCase().equals("new") ||
       actionCommand.toLowerCase().equals("add") )
   {
     invokeAddAMInstance();
   }
   else if (actionCommand.toLowerCase().equals("delete"))
   {
     invokeDeleteAMInstance();
   }
 }

}
