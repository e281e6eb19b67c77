/*
 * Shows and edits an application module's service interface in collapsible sections: exported
 * custom methods, exposed view instances with their operation and view criteria details, and the
 * inherited remote-files header. populate fills the method table and the instance list from the
 * module's service support, and selecting exactly one instance fills the two detail tables through
 * valueChanged. The custom-method and view-instance actions run a wizard dialog on a clone of the
 * module and copy the clone back on OK. They then either save directly or call invokeSaveAM2,
 * depending on skipCodeGen. The three edit actions first call hasOldName and stop when it reports
 * old-style metadata.
 */
package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTableHeaderPanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboSDOServicePlatform;
import oracle.jbo.dt.objects.JboSDOServiceSupport;
import oracle.jbo.dt.objects.JboSDOServiceViewUsage;
import oracle.jbo.dt.objects.JboType;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.util.GridConstraints;

public class AmeSdoServiceRemote extends AmeRemote implements
  ListSelectionListener
{
  protected AmeInstanceHeaderPanel mVOInstanceHeader;
  protected TransparentPanel mVOInstancePanel = new TransparentPanel();

  protected JecTableHeaderPanel mExportTableHeader;
  protected JecTable mExportTable = new JecTable();
  protected JScrollPane mExportTableScroller = new JecScrollPane();

  protected JLabel mVOInstanceLabel = new JLabel();
  protected JLabel mCRUDLabel = new JLabel();
  protected JLabel mVCLabel = new JLabel();
  protected JecTable mCRUDTable = new JecTable();
  protected JecScrollPane mCRUDTableScroller = new JecScrollPane();
  protected JecTable mVCTable = new JecTable();
  protected JecScrollPane mVCTableScroller = new JecScrollPane();

  /**
   * The list and its model both come from one DtuList, so clearing or filling the model changes
   * what mVOInstanceList shows and what valueChanged reads.
   */
  protected DtuList mVOInstanceListScroller = new DtuList();
  protected JList mVOInstanceList = mVOInstanceListScroller.getList();
  protected DtuListModel mVOInstanceListModel =
    mVOInstanceListScroller.getListModel();

  public AmeSdoServiceRemote(AmeSdoServicePage page)
  {
    super(page, 4);
    try
    {
      // Any exception while building the sections is printed and swallowed, which leaves the panel
      // partly built instead of failing the constructor.
      jbInit2();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  protected void jbInit2() throws Exception
  {
    String[] exportColumnNames = { Res.getString(Res.METHOD_NAME),
                                   Res.getString(Res.RETURN_TYPE),
                                   Res.getString(Res.PARAMETER_TYPES)
    };
    mExportTable.setColumnNames(exportColumnNames);
    mExportTableScroller.setViewportView(mExportTable);
    mExportTableHeader =
        new JecTableHeaderPanel(Res.getString(Res.SERVICE_CUSTOM_METHODS),
                                mExportTableScroller, mExportTable);
    mExportTableHeader.setHintText(Res.getString(Res.SERVICE_CUSTOM_METHODS_HINT));
    mExportTableHeader.setSubHeader(true);
    mExportTableHeader.setCollapsed(false);
    mExportTableHeader.setItemStrings(Res.getString(Res.METHOD_SINGULAR),
                                      Res.getString(Res.METHOD_PLURAL));
    
    mVOInstancePanel.setLayout(new GridBagLayout());
    mVOInstanceLabel.setText(Res.getString(Res.VO_INSTANCES_LABEL));
    mCRUDLabel.setText(Res.getString(Res.CRUD_OPERATIONS_LABEL));
    mVCLabel.setText(Res.getString(Res.VC_OPERATIONS_LABEL));

    String[] crudColumnNames =
    {
      Res.getString(Res.OPERATION),
      Res.getString(Res.METHOD_NAME)
    };
    mCRUDTable.setColumnNames(crudColumnNames);
    mCRUDTableScroller.setViewportView(mCRUDTable);

    String[] vcColumnNames =
    {
      Res.getString(Res.VIEW_CRITERIA),
      Res.getString(Res.METHOD_NAME),
      Res.getString(Res.PARAMETER_NAMES)
    };
    mVCTable.setColumnNames(vcColumnNames);
    mVCTableScroller.setViewportView(mVCTable);

    mVOInstancePanel.add(mVOInstanceLabel,
                         new GridConstraints(0, 0, 1, 1, 0, 0,
                                             GridBagConstraints.NORTHWEST,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 0, 0), 0, 0));
    // The .33 weight here and the .67 weight on the detail panel split spare space about one third
    // to the instance list and two thirds to the details.
    mVOInstancePanel.add(mVOInstanceListScroller,
                         new GridConstraints(0, 1, 1, 3, .33, 1,
                                             GridBagConstraints.NORTHWEST,
                                             GridBagConstraints.BOTH,
                                             new Insets(0, 0, 0, 0), 0, 0));

    JPanel voInstanceDetailPanel = new TransparentPanel();
    voInstanceDetailPanel.setLayout(new GridBagLayout());
    mVOInstancePanel.add(mCRUDLabel,
                         new GridConstraints(1, 0, 1, 1, 0, 0,
                                             GridBagConstraints.NORTHWEST,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 8, 0, 0), 0, 0));
    mVOInstancePanel.add(voInstanceDetailPanel,
                         new GridConstraints(1, 1, 1, 1, .67, 1,
                                             GridBagConstraints.NORTHWEST,
                                             GridBagConstraints.BOTH,
                                             new Insets(0, 8, 0, 0), 0, 0));
    // Inside the detail panel the operations table and the criteria table carry weights of .7 and
    // .3, and the criteria label sits between them.
    voInstanceDetailPanel.add(mCRUDTableScroller,
                              new GridConstraints(0, 0, 1, 1, 1, .7,
                                                  GridBagConstraints.NORTHWEST,
                                                  GridBagConstraints.BOTH,
                                                  new Insets(0, 0, 0, 0), 0, 0));
    voInstanceDetailPanel.add(mVCLabel,
                              new GridConstraints(0, 1, 1, 1, 0, 0,
                                                  GridBagConstraints.NORTHWEST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(10, 0, 0, 0), 0, 0));
    voInstanceDetailPanel.add(mVCTableScroller,
                              new GridConstraints(0, 2, 1, 1, 1, .3,
                                                  GridBagConstraints.NORTHWEST,
                                                  GridBagConstraints.BOTH,
                                                  new Insets(0, 0, 0, 0), 0, 0));

    mVOInstanceHeader =
      new AmeInstanceHeaderPanel(Res.getString(Res.SERVICE_VIEW_INSTANCES),
                                 mVOInstancePanel);
    mVOInstanceHeader.setHintText(Res.getString(Res.SERVICE_VIEW_INSTANCE_HINT));
    mVOInstanceHeader.setSubHeader(true);
    mVOInstanceHeader.setCollapsed(false);

    // The order of these adds sets the order of the sections: custom methods first, then view
    // instances, then the remote-files header.
    mContents.add(mExportTableHeader);
    mContents.add(mVOInstanceHeader);
    mContents.add(mRemoteFilesHeader);

    // From here on every selection change in the instance list refills or clears the operations
    // and criteria tables.
    mVOInstanceList.addListSelectionListener(this);
    
    initToolbars();
  }

  protected void initToolbars()
  {
    AmeCustomMethodsActionListener customMethodsListener =
      new AmeCustomMethodsActionListener(this);
    mExportTableHeader.initToolbar(null,
                                   Res.getString(Res.EDIT_SERVICE_CUSTOM_METHODS_TOOLTIP),
                                   null, customMethodsListener);
    AmeVOInstanceActionListener viewInstanceListener =
      new AmeVOInstanceActionListener(this);
    mVOInstanceHeader.initToolbar(null,
                                  Res.getString(Res.EDIT_SERVICE_VIEW_INSTANCES_TOOLTIP),
                                  null, viewInstanceListener);
    // The view-instance toolbar starts with only its edit action enabled, and even that is off in
    // MDS customization mode.
    setViewInstanceToolbarEnabled(false, true, false);
  }

  protected void setExportToolbarEnabled(boolean bNew, boolean bEdit, boolean bDel)
  {
    boolean bCustomizable = SysIde.getInstance().isMDSCustomizationMode();

    // A button is enabled only when it is requested and the IDE is not in MDS customization mode.
    // For example, bEdit true in customization mode still gives a disabled edit button.
    mExportTableHeader.setToolbarEnabled(!bCustomizable && bNew,
                                         !bCustomizable && bEdit,
                                         !bCustomizable && bDel);
  }

  protected void setViewInstanceToolbarEnabled(boolean bNew, boolean bEdit, boolean bDel)
  {
    boolean bCustomizable = SysIde.getInstance().isMDSCustomizationMode();

    mVOInstanceHeader.setToolbarEnabled(!bCustomizable && bNew,
                                        !bCustomizable && bEdit,
                                        !bCustomizable && bDel);
  }

  protected void populate(JboAppModule am)
  {
    // The superclass populates first, and the helpers below are then given mObject rather than am.
    super.populate(am);

    populateCustomMethods(mObject);
    populateViewInstances(mObject);
    // Called only for its side effect: with old-style metadata it shows the error dialog each time
    // the panel is populated, and because the result is ignored, population still completes.
    hasOldName();
  }

  protected void populateViewInstances(JboAppModule object)
  {
    // Reads mObject and ignores its parameter. Clearing before addAll replaces the list contents
    // rather than appending to them.
    JboSDOServiceSupport support = mObject.getServiceSupport();

    ArrayList selectedList = support.getServiceViewUsageList();
    mVOInstanceListModel.clear();
    mVOInstanceListModel.addAll(selectedList);
  }

  protected void populateCustomMethods(JboAppModule object)
  {
    // The selection is saved before clearing and restored in finally, so it survives the rebuild
    // even if filling the table throws.
    ArrayList sels = mExportTable.saveSelection();

    try
    {
      mExportTable.clear();
      if (object != null)
      {
        JboAppModule am = object;
        // Get the Methods to be Shown and Exported
        ArrayList meths = am.getServiceSupport().getServiceMethodList();
        addTableMethods(mExportTable, meths);
      }
      mExportTableHeader.updateTableRowCount();
      // Add and delete stay off. Edit is enabled only when the module reports a generated class,
      // and never in customization mode.
      setExportToolbarEnabled(false, object.isClassGenerated(), false);
    }
    finally
    {
      mExportTable.restoreSelection(sels);
    }
  }

  protected void addTableMethods(JecTable table, ArrayList meths)
  {
    // Each row is keyed by its JboMethod and shows the name, the shortened return type and the
    // parameter text, in the column order set in jbInit2.
    for (int i = 0; i < meths.size(); i++)
    {
      JboMethod meth = (JboMethod)meths.get(i);
      String paramText = meth.getParameterText();
      String retType =
        JboType.getShortenedTypeName(meth.getReturnTypeName());

      table.addRow(meth, new Object[] { meth.getName(), retType, paramText });
    }
  }

  protected void setHintText()
  {
  }

  // ListSelectionListener
  public void valueChanged(ListSelectionEvent evt)
  {
    int[] indices = mVOInstanceList.getSelectedIndices();
    // Only a single selection drives the details; no selection or a multiple selection empties
    // both tables.
    if (indices != null && indices.length == 1)
    {
      JboSDOServiceViewUsage svu =
        (JboSDOServiceViewUsage)mVOInstanceList.getSelectedValue();

      populateCRUDMethodTable(svu);
      populateVCTable(svu);
    }
    else
    {
      mCRUDTable.clear();
      mVCTable.clear();
    }
  }

  protected void populateCRUDMethodTable(JboSDOServiceViewUsage svu)
  {
    mCRUDTable.clear();
    int n = JboSDOServiceViewUsage.getOpsCount();
    // Walks every operation index but adds rows only for enabled ones, each keyed by its index.
    // For example, with five operations where only 0 and 2 are enabled, the table gets two rows
    // keyed 0 and 2.
    for (int i = 0; i < n; i++)
    {
      if (svu.isOpEnabled(i))
      {
        mCRUDTable.addRow(i, new Object[] {JboSDOServiceViewUsage.getOpUiName(i),
                                           svu.getOpName(i)
               }
          );
      }
    }
  }

  protected void populateVCTable(JboSDOServiceViewUsage svu)
  {
    mVCTable.clear();

    String[] vcNames = svu.getVCNames();
    // Adds one row per view criteria name, keyed by that name. An empty name array leaves the
    // table empty after the clear above.
    for (int i = 0; i < vcNames.length; i++)
    {
      String vcName = vcNames[i];
      mVCTable.addRow(vcName, new Object[] {vcName,
                                            svu.getVCFindOpName(vcName),
                                            svu.getVCFindOpParams2String(vcName)
               }
          );
    }
  }

  protected void invokeAddRemote()
  {
    // Unlike the edit actions, this runs the wizard on the live module with no old-metadata check.
    // It calls invokeSaveAM2 only when the dialog returns true.
    AmeSDOServiceWizard wizard =
      new AmeSDOServiceWizard(mObject.getApplication(),
                              mObject);
    if (wizard.showDialog())
    {
      invokeSaveAM2();
    }
    return;
  }

  protected void invokeEditRemote()
  {
    if ( hasOldName() )
      return;
    
    // Checkout happens before the wizard opens, ahead of invokeSaveAM2, which runs on OK.
    mObject.checkSourceControlCheckOut();
    AmeSDOServiceWizard wizard =
      new AmeSDOServiceWizard(mObject.getApplication(),
                              mObject);
    if (wizard.showDialog())
    {
      invokeSaveAM2();
    }
    return;
  }
  
  /**
   * Returns false for a null module, or when getPlatform(4096) yields no platform or one without
   * the old name. Otherwise it shows the error dialog and returns true, and callers then do
   * nothing.
   */
  private boolean hasOldName() 
  {
    if ( mObject == null )
      return false;
    JboSDOServicePlatform p = 
      (JboSDOServicePlatform)mObject.getPlatform(4096);
      
    if ( p != null && p.hasOldName() )
    {
      // The message is built inline from the module name, not from the Res strings used elsewhere
      // in this panel.
      DtuUtil.errorMessageDialog(this, 
        "The "+ mObject.getName() + ".xml" + " file contains old-style metadata:\n"+
        "    <Remote Name=\"SDOService\"...>\n" +
        "Please remove the service interface by clicking on the red-cross icon"+
        " and enable it again by clicking on the green-plus icon." +
        " Then manually erase from disk any \"sdoservice\" subfolders left." +
        "\nSee bug 5887045 for more details.", null);
      return true;
    }
      
    return false;
  }

  protected void invokeEditCustomMethods()
  {
    if (mObject != null)
    {
      if ( hasOldName() )
        return;
    	
      try
      {
        JboSDOServiceSupport support = mObject.getServiceSupport();
        
        // save old selection for eventual undo
        ArrayList undoSel = mExportTable.saveSelection();
 
         // save a copy of the old methods list
        ArrayList oldMeths = (ArrayList)support.getServiceMethodList().clone();
        // now run wizard
        if ( doEditCustomMethods() )
        {
          // Without code generation, the change goes through the header's saveObject with an undo
          // selection and a redo selection. The undo selection holds the rows selected before the
          // edit, and the redo selection holds the methods the wizard added. For example, old [a,
          // b] and new [a, b, c] give a redo selection of [c].
          if ( skipCodeGen() )
          {
            // now compute the new selection
            ArrayList redoSelection = new ArrayList();
            // save just the new methods list
            ArrayList newMeths = (ArrayList)support.getServiceMethodList().clone();
            // now compare the old list with the new list; the methods which
            // are now in the new list but were not in old list are new method
            // exports, so they are added to the table selection.
            if ( newMeths != null )
            {
              // Membership is tested with JboMethod.hasMethodInMethodsList against the shallow
              // copy taken before the wizard ran, so methods kept from the old list are not
              // reselected.
              for (int i = 0; i < newMeths.size(); i++)
              {
                JboMethod meth = (JboMethod)newMeths.get(i);
                if ( oldMeths == null || !JboMethod.hasMethodInMethodsList(meth, oldMeths) )
                  redoSelection.add(meth);
              }
            }
            mExportTableHeader.saveObject(mObject, Res.getString(Res.EDIT_SERVICE_CUSTOM_METHODS_COMMAND), undoSel, redoSelection);
          }
          else
            invokeSaveAM2();
        }
      }
      catch (Exception ex)
      {
        // Any failure, including one from the save, is printed here and not rethrown.
        ex.printStackTrace();
      }
    }
  }

  /**
   * Edits a clone, so a cancelled or failed dialog leaves mObject untouched. The dialog is told
   * not to save, and this returns true only after DtuUtil.copyObject succeeds in copying the clone
   * back.
   */
  protected boolean doEditCustomMethods()
  {
    AmeSdoExportPanel panel;
    JboAppModule cloneAM = (JboAppModule)DtuUtil.cloneObject(this, mObject);
    boolean copied;
    try
    {
      panel = new AmeSdoExportPanel(null);
      panel.setWizardObject(mObject.getApplication(), cloneAM, mObject);
      DtuWizardPanelDialog aDlg =
        new DtuWizardPanelDialog(SysIde.getIdeFrame(), panel, mObject);
      aDlg.doNotSaveObject();
      if (!aDlg.showDialog())
      {
        return false;
      }
      // Copy the edited clone back into the object
      try
      {
        // A false result from the copy and an exception both return false; the exception is also
        // reported in an error dialog.
        if (!DtuUtil.copyObject(this, cloneAM, mObject))
        {
          return false;
        }
        copied = true;
      }
      catch (Exception ex)
      {
        DtuUtil.errorMessageDialog(null, null, ex);
        ex.printStackTrace();
        return false;
      }
    }
    finally
    {
      // The clone is closed on every path, including OK, cancel and a failed copy, and it is not
      // used after this method.
      if ( cloneAM != null )
      {
        cloneAM.closeObject();
      }
    }
    return copied;
  }

  protected void invokeEditViewInstances()
  {
    if (mObject != null)
    {
      if ( hasOldName() )
        return;
      
      // Expands the view-instance section whenever an edit starts, before the dialog opens.
      mVOInstanceHeader.setCollapsed(false);
      try
      {
        if (doEditViewInstances())
        {
          // With code generation skipped, the module is saved directly under the view-instance
          // edit command name instead of going through invokeSaveAM2.
          if ( skipCodeGen() )
            DtuUtil.saveObject(this, mObject, false, false, false, false, Res.getString(Res.EDIT_SERVICE_VIEW_INSTANCE_COMMAND));
          else
            invokeSaveAM2();
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Follows the same clone, dialog, copy-back and close steps as doEditCustomMethods. Here the
   * panel gets only the clone, and the dialog opens at a fixed 853 by 593 size.
   */
  protected boolean doEditViewInstances()
  {
    AmeSdoViewInstancePanel panel;
    JboAppModule cloneAM = (JboAppModule)DtuUtil.cloneObject(this, mObject);
    boolean copied;
    try
    {
      panel = new AmeSdoViewInstancePanel(null);
      panel.setWizardObject(mObject.getApplication(), cloneAM);
      DtuWizardPanelDialog aDlg =
        new DtuWizardPanelDialog(SysIde.getIdeFrame(), panel, mObject);
      aDlg.doNotSaveObject();
      aDlg.setWizardSize(853, 593);
      if (!aDlg.showDialog())
      {
        return false;
      }
      // Copy the edited clone back into the object
      try
      {
        if (!DtuUtil.copyObject(this, cloneAM, mObject))
        {
          return false;
        }
        copied = true;
      }
      catch (Exception ex)
      {
        DtuUtil.errorMessageDialog(null, null, ex);
        ex.printStackTrace();
        return false;
      }
    }
    finally
    {
      if ( cloneAM != null )
      {
        cloneAM.closeObject();
      }
    }
    return copied;
  }
  
  private boolean skipCodeGen()
  {
    // Returns true only when the system property olga.sdo.nocodegen is set to true in any letter
    // case. An unset property or any other value returns false, so the default path is
    // invokeSaveAM2.
    String property = System.getProperty("olga.sdo.nocodegen");
    if ( property != null )
      return "true".equalsIgnoreCase(property);
    return false;
  }
  
}
