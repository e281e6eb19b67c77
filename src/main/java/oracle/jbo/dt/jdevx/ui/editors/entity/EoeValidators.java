package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTableHeaderPanel;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcOrderedTablePanel;
import oracle.jbo.dt.ui.main.tree.PreDefinedValidator;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ValidationManager;

/**
 * Header panel that lists the validators of an entity or attribute. It has new/edit/delete on the
 * toolbar and up/down ordering. For attributes, predefined mandatory and precision/scale rows come
 * first; they can be edited but not deleted, and they disable the move buttons.
 */
public class EoeValidators extends JecTableHeaderPanel implements ListSelectionListener, DtcActionListener, ActionListener
{
  /**
   * Table of validators.
   */
  protected JecTable mValidatorTable = new JecTable();

  /**
   * Scroller for validator table.
   */
  protected JScrollPane mValidatorTableScroller = new JecScrollPane();
  
  /**
   * Page to which this panel belongs.
   */
  protected JeoEditorPage mPage;

  /**
   * Current object being edited.
   */
  protected JboNamedObject mObject;

  /**
   * Saved original object.
   */
  protected JboBaseObject mSaveObject;

  /**
   * Number of predefined validators present..
   */
  protected int numPreDefValidators=0;
  
  /**
   * Recursive list selection.
   */
  protected boolean bInListSelect = false;
  /**
   * Prevent valueChanged callbacks when the entity is being populated.
   */
  protected boolean mbInPopulate = false;

  /**
   * Bracket for moving validators.
   */
  protected boolean bInMove = false;
  protected EoeaOrderedValidatorPanel mOrderedTablePanel;
  
  /**
   * Creates the validators panel.
   *
   * @param page page to which this panel belongs
   * @param title heading title
   */
  public EoeValidators(JeoEditorPage page, String title)
  {
    super(title, null, null);

    try
    {
      mPage = page;
      setTable(mValidatorTable);
      // jbInit2 creates mOrderedTablePanel, so it must run before setComponent.
      jbInit2();
      setComponent(mOrderedTablePanel);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * UI initialization continued.
   * @throws Exception exception
   */
  protected void jbInit2() throws Exception
  {
    // Configure table
    String[] hintColumnNames = { Res.getString(Res.VALIDATOR), Res.getString(Res.VALIDATOR_TYPE) };
    mValidatorTable.setColumnNames(hintColumnNames);
    mValidatorTableScroller.setViewportView(mValidatorTable);
    setHintText(Res.getString(Res.VALIDATORS_HINT));

    // Turn off table scroller
    mValidatorTableScroller.setVisible(false);

    // Add list selection listener to table
    mValidatorTable.getSelectionModel().addListSelectionListener(this);

    // Setup toolbar
    initToolbar();
    
    mOrderedTablePanel = new EoeaOrderedValidatorPanel(this, mValidatorTable, mValidatorTableScroller, this);
  }


  /**
   * Initializes toolbar.
   */
  protected void initToolbar()
  {
    initToolbar(Res.getString(Res.ADD_VALIDATOR), Res.getString(Res.EDIT_VALIDATOR), Res.getString(Res.DELETE_VALIDATOR), this);
    // mObject is still null during construction, so all buttons start disabled until setObject.
    setToolbarEnabled(mObject != null, false, false);
  }


  public void initToolbar(String newTooltip, String editTooltip, String deleteTooltip, DtcActionListener listener)
  {
    super.initToolbar(newTooltip, editTooltip, deleteTooltip, listener);
  }
  
  /**
   * Controls enabled states of toolbar items.
   *
   * @param bNew true if new is enabled
   * @param bEdit true if edit is enabled
   * @param bDelete true if delete is enabled
   */
  public void setToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete)
  {
    boolean bExtended = false;
    // An inherited attribute that this entity does not override is shown read-only. mPage must
    // then be an EoeAttributesPage, or the cast fails.
    if (mObject != null && mObject instanceof JboEntityAttr)
    {
      EoeAttributesPage attrPage = (EoeAttributesPage)mPage;
      JboEntityAttr attr = (JboEntityAttr)mObject;
      bExtended = (attr != null) && attrPage.isSuperAttr(attr) && !attrPage.isOverrideAttr(attr);
    }
   
    // Disable everything if read in read only mode
    bNew &= !mPage.isReadOnly() && mObject != null && !bExtended;
    bEdit &= !mPage.isReadOnly() && mObject != null && !bExtended;
    bDelete &= !mPage.isReadOnly() && mObject != null && !bExtended;

    super.setToolbarEnabled(bNew, bEdit, bDelete);
  }


  /**
   * Sets a ValidationManager object to edit.
   *
   * @param saveObject object to commit updates to
   * @param object ValidationManager object
   */
  public void setObject(JboBaseObject saveObject,
                        JboNamedObject object)
  {
    mSaveObject = saveObject;
    mObject = object;

    if (object != null)
    {
      setToolbarEnabled(true, false, false);

      Object[] args = {object.getName()};

      // The heading is set only for objects that are not JboBaseObject; otherwise it is left
      // unchanged.
      if ((object instanceof JboBaseObject)==false) // may not be a jbo object
      {
        String text = Res.format(Res.VALIDATOR_HEADING, args);
        setHeading(text);
      }
      populateValidatorList();
    }
    else
    {
      setToolbarEnabled(false, false, false);
      mValidatorTable.clear();
      setHeading(Res.getString(Res.VALIDATORS));
      updateTableRowCount();
      mOrderedTablePanel.setButtonsVisible(false);
    }
  }

  /**
   * Populates list box with list of validators for current entity.
   */
  protected void populateValidatorList()
  {
    try
    {
       // The flag is cleared in finally, so an exception while filling the table cannot leave
       // selection events blocked.
       mbInPopulate = true; // Don't respond to list changes

      mValidatorTable.clear();
      this.numPreDefValidators = 0;
      ArrayList vals;
    
      // mObject must be a JboEntity or a JboAttribute; anything else fails the cast.
      if (mObject instanceof JboEntity)
        vals =  ((JboEntity)mObject).getValidatorsList();
      else
        vals =  ((JboAttribute)mObject).getValidatorsList();
      // Add default validators
      if(mObject instanceof JboEntityAttr)
       {
         // Predefined rows are added first, so they occupy the top table rows. Stored
         // PreDefinedValidator entries are skipped below so they are not listed twice.
         PreDefinedValidator[] preDefinedValidators = getPredefinedValidators((JboEntityAttr)mObject,vals);
         if(preDefinedValidators!=null)
         {
          this.numPreDefValidators = preDefinedValidators.length; 
          for (int i = 0; i<this.numPreDefValidators; i++)
           {
              String leftVal = preDefinedValidators[i].toString(); 
              mValidatorTable.addRow(preDefinedValidators[i],new Object[] {leftVal , Res.getString(Res.DB_CONSTRAINTS)});
           }//end for
         }//end if  
       }//end if
       // Add actual validators
      for (int i = 0; i < vals.size(); i++)
      {
        
        BaseValidator val = (BaseValidator)vals.get( i);
        if(!(val instanceof PreDefinedValidator))
        {       
         mValidatorTable.addRow(val,  new Object[] {val.toString(), val.getObjectTypeName()});
        }//end if 
      }//end for

      updateTableRowCount();
      // The move buttons are shown only when the page is editable and the table has at least one
      // row.
      mOrderedTablePanel.setButtonsVisible(!mPage.isReadOnly() && mValidatorTable.getRowCount() > 0);
    }
    finally
    {
        mbInPopulate = false;
    }
  }


  /**
   * Note use of Jbo's rules edit panel.
   */
  protected void invokeAddValidator()
  {
    if (mObject != null)
    {
      try
      {
        setCollapsed(false);

        // Save selection
        ArrayList undoSel = mValidatorTable.saveSelection();

        // Get current obj
        JboValidationManager obj = (JboValidationManager)mObject;

        // Invoke Jbo's edit panel dialog
        BaseValidator val =
          RulesPanel.invokeRulesEditPanel(null, 
                                          (JboEntity)mSaveObject, 
                                          obj, 
                                          null,   
                                          ((JboEntity)mSaveObject).getExtendedAttributesList(false).toArray());
        // When the dialog returns null, nothing is saved.
        if (val != null)
        {
          ArrayList vals = new ArrayList();
          vals.add(val);
          saveObject(mSaveObject,  Res.getString(Res.ADD_VALIDATOR_COMMAND),  undoSel, vals);
        }
      }

      catch (Exception ex)
      {
         ex.printStackTrace();
         JOptionPane.showMessageDialog(null, ex.toString(), null, JOptionPane.ERROR_MESSAGE);
      }
    }
  }


  /**
   * Note use of Jbo's rules edit panel.
   */
  protected void invokeEditValidator()
  {
    if (mObject != null)
    {
      setCollapsed(false);

      // Get current user object
      JboValidationManager obj = (JboValidationManager)mObject;

      // Get list of selected objs
      ArrayList vals = mPage.getSelectionFromTable(mValidatorTable, false);

      // Edit works only with exactly one selected row; with any other count it does nothing.
      if (vals.size() == 1)
      {
        try
        {
          // Invoke Jbo's edit panel dialog
          BaseValidator val =
                                    RulesPanel.invokeRulesEditPanel(null,
                                                                    (JboEntity)mSaveObject,
                                                                    obj, 
                                                                    (BaseValidator)vals.get(0),
                                                                    ((JboEntity)mSaveObject).getExtendedAttributesList(false).toArray());

          if (val != null)
          {
            saveObject(mSaveObject,  Res.getString(Res.EDIT_VALIDATOR_COMMAND),  vals, vals);
          }
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }
    }
  }


  /**
   * Invokes delete function.
   */
  protected void invokeDeleteValidators()
  {
    if (mObject != null)
    {
      // Get current selection
      ArrayList vals = mPage.getSelectionFromTable(mValidatorTable, false);

      if (vals != null && vals.size() > 0)
      {
        setCollapsed(false);
        deleteValidators(vals);
       }//end if
    }//end if
  }

  /**
   * Removes the given validators and saves the object.
   * @param vals ArrayList of sel objs
   */
  protected void deleteValidators(ArrayList vals)
  {
    try
    {
      JboValidationManager obj = (JboValidationManager)mObject;
      // Remove selected objs
      for (int i = 0; i < vals.size(); i++)
      {
        BaseValidator val = (BaseValidator)vals.get(i);
        obj.removeValidator(val);
      }

      // Save necessary objects
      saveObject(mSaveObject,  Res.getString(Res.DELETE_VALIDATORS_COMMAND),  vals, null);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }



  /**
   * Updates the toolbar when the table selection changes.
   * @param e ListSelectionEvent instance
   */
  public void valueChanged(ListSelectionEvent e)
  {
    // bInListSelect blocks re-entry if the updates below change the selection. mbInPopulate
    // ignores events fired while the table is being refilled.
    if (!bInListSelect && !mbInPopulate)
    {
      try
      {
        bInListSelect = true;
        Object src = e.getSource();

        // Update enabled state of toolbar buttons
        if (src == mValidatorTable.getSelectionModel())
        {
          mPage.setCurrentComponent(mValidatorTable);
          Object validatorObject = null;
          if(mValidatorTable.getSelectedRow()>=0)
             validatorObject = mValidatorTable.getRowObject(mValidatorTable.getSelectedRow());
          // A predefined row can be edited but never deleted.
          if(validatorObject!=null && validatorObject instanceof PreDefinedValidator)
          {
            setToolbarEnabled(true,  true,  false);
          }
          else
          {
             setToolbarEnabled(true,  mValidatorTable.getSelectedRowCount() == 1,  mValidatorTable.getSelectedRowCount() > 0);
          }//end if   
        }//end if

        // Update status
        mPage.updateSelection();
      } // end try
      finally
      {
        bInListSelect = false;
      }
    }
  }


 

  /**
   * New move up action. Moves selected validators up by one. We use the bracketing
   * variable bInMove so that when validators are moved the view doesn't see this
   * as a list changed event which will select only the first validator moved.
   */
  void moveUp()
  {
    ArrayList undoSel = mValidatorTable.saveSelection();
    int[] selIndexes = mValidatorTable.getSelectedRows();
    ArrayList vals = ((ValidationManager)mObject).getValidatorsList();
    if (selIndexes.length == 0)
    {
      return;
    }
     
    // The work is done on a copy; the manager's list is replaced only through setValidatorsList.
    ArrayList newList = (ArrayList)vals.clone();
    // The target is one above the first selected validator's list position. A result of -1
    // (already at the top, or not found) returns without change. Example: list [a,b,c,d,e] with
    // d,e selected gives newIndex 2, and the loop yields [a,b,d,e,c].
    int newIndex = findValIndex(selIndexes[0], newList) - 1;
    if (newIndex < 0)
    {
      return;
    }
    
    // Moving the last selected item first keeps the selected items in table order. Non-adjacent
    // selections are gathered into one block at newIndex.
    for (int i = selIndexes.length - 1; i >= 0; i--)
    {
      Object val = mValidatorTable.getRowObject(selIndexes[i]);

      newList.remove(val);
      newList.add(newIndex, val);
    }

    setValidatorsList(newList);

    bInMove = true;
    saveObject(mSaveObject, Res.getString(Res.MOVE_VALIDATORS_COMMAND), undoSel, undoSel);
    bInMove = false;
  }


  /**
   * New move down action. Moves selected validators down by one. We use the bracketing
   * variable bInMove so that when validators are moved the view doesn't see this
   * as a list changed event which will select only the first validator moved.
   */
  void moveDown()
  {
    
    ArrayList undoSel = mValidatorTable.saveSelection();
    int[] selIndexes = mValidatorTable.getSelectedRows();
    ArrayList vals = ((ValidationManager)mObject).getValidatorsList();
    if (selIndexes.length == 0)
    {
      return;
    }
    ArrayList newList = (ArrayList)vals.clone();
    // The target is one past the last selected validator's list position. Example: list
    // [a,b,c,d,e] with b,c selected gives newIndex 3, and the forward loop yields [a,d,b,c,e].
    int newIndex = findValIndex(selIndexes[selIndexes.length - 1], newList) + 1;
    if (newIndex < 0)
    {
      return;
    }
    
    for (int i = 0; i < selIndexes.length; i++)
    {
      Object val = mValidatorTable.getRowObject(selIndexes[i]);
      newList.remove(val);
      newList.add(newIndex, val);
    }
    setValidatorsList(newList);

    bInMove = true;
    saveObject(mSaveObject, Res.getString(Res.MOVE_VALIDATORS_COMMAND), undoSel, undoSel);
    bInMove = false;
  }


  /**
   * Returns the listed index of a val.
   *
   * @param selIndex index in table (ordering is same as list)
   * @param vals ArrayList of vals in list
   * @return list index of val located at selRow in table
   */
  private int findValIndex(int selIndex, ArrayList vals)
  {
    // Search for val
    Object val = mValidatorTable.getRowObject(selIndex);
    // Matching uses equals and returns the first hit, so table rows map to list positions even
    // with predefined rows on top.
    for (int valIndex = 0; valIndex < vals.size(); valIndex++)
    {
      if (vals.get(valIndex).equals(val))
      {
        return(valIndex);
      }
    }

    // val not found.... should not happen.
    return(-1);
  }

  /**
   * Replaces validators list.
   *
   * @param newList new validators list
   */
  protected void setValidatorsList(ArrayList newList)
  {
    ((ValidationManager)mObject).setValidatorsList(newList);
  }
  
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    if (src == mOrderedTablePanel.getUpButton())
    {
      moveUp();
    }
    else if (src == mOrderedTablePanel.getDownButton())
    {
      moveDown();
    }
  }

  public void performAction(ActionEvent e)
  {
    e.getSource();

    String actionCommand = e.getActionCommand();

    // Commands are compared case-insensitively, and both "new" and "add" start an add.
    if (actionCommand.toLowerCase().equals("new") || actionCommand.toLowerCase().equals("add"))
    {
      invokeAddValidator();
    }
    else if (actionCommand.toLowerCase().equals("edit"))
    {
      invokeEditValidator();
    }
    else if (actionCommand.toLowerCase().equals("delete"))
    {
      invokeDeleteValidators();
    }
  }
  
  
  /**
   * Up/down buttons for the validator table. Their enabled state depends on where the selection
   * sits among the manager's validators.
   */
  class EoeaOrderedValidatorPanel extends DtcOrderedTablePanel
  {
    EoeValidators mPage;
    public EoeaOrderedValidatorPanel(EoeValidators page, JTable table, JScrollPane tableScroller, ActionListener list)
    {
      super(table, tableScroller, list);
      mPage = page;
    }
  
    protected void addListListener()
    {
      super.addListListener();
    }
  
    protected void removeListListener()
    {
      super.removeListListener();
    }
  
    public void valueChanged(ListSelectionEvent e)
    {
      // Button states are not recomputed while validators are being moved or the table is being
      // repopulated.
      if (!EoeValidators.this.bInMove && !EoeValidators.this.mbInPopulate)
      {
        enableButtons();
      }
    }
  
    /**
     * Enables movement buttons depending upon the selection.
     */
    protected void enableButtons()
    {
      int[] selectedRows = EoeValidators.this.mValidatorTable.getSelectedRows();
      if(selectedRows.length >0)
      {
        Object firstValidatorObject = EoeValidators.this.mValidatorTable.getRowObject(selectedRows[0]);
        Object lastValidatorObject = EoeValidators.this.mValidatorTable.getRowObject(selectedRows[selectedRows.length -1]);
        // If the first selected row is predefined or is not a validator, both buttons are
        // disabled.
        if (firstValidatorObject instanceof PreDefinedValidator || !(firstValidatorObject instanceof BaseValidator))
        {
            mUpButton.setEnabled(false);
            mDownButton.setEnabled(false);
        }
        else
        {
           if(firstValidatorObject instanceof BaseValidator)
          {
            BaseValidator firstValidator = (BaseValidator)firstValidatorObject;
            // Positions come from the manager's validator array, not from the table rows.
            BaseValidator[] peers = firstValidator.getManager().getValidators();
            int i,index;
            for (index=0; index<peers.length; index++)
            {
                if (firstValidator.equals(peers[index]))
                    break;
            } 
            // Up is enabled only if a non-predefined validator comes before the first selected
            // one. Example: with peers [P,v1,v2], selecting v1 disables up and selecting v2
            // enables it.
            for (i=0; i<index; i++)
            {
                if (!(peers[i] instanceof PreDefinedValidator))
                   break;
            } 
            mUpButton.setEnabled(i != index && index < peers.length);
            // With several rows selected, down is judged from the last selected validator. With
            // one row, index still holds the first validator's position.
            if(selectedRows.length>1)
            {
              BaseValidator lastValidator = (BaseValidator)lastValidatorObject;
              for (index=0; index<peers.length; index++)
              {
                if (lastValidator.equals(peers[index]))
                    break;
              }
            } 
             for (i=index+1; i<peers.length; i++)
            {
                if (!(peers[i] instanceof PreDefinedValidator))
                   break;
            } 
            // Down is enabled only if the selection is not last and a non-predefined validator
            // follows it.
            mDownButton.setEnabled(index < (peers.length-1) && i < peers.length);
          }//end if BaseValidator
        }//end if    
      }
      else
      {
        mUpButton.setEnabled(false);
        mDownButton.setEnabled(false);
      }//end if
    }
  
    protected void setButtonsVisible(boolean bVis)
    {
      mUpButton.setVisible(bVis);
      mDownButton.setVisible(bVis);
      // enableButtons runs only when the buttons are shown, so hidden buttons keep their old
      // state.
      if (bVis)
      {
        enableButtons();
      }
    }
  
    protected void updateTableRowCount()
    {
      mPage.mValidatorTable.updateTableRowCount();
  
      boolean bVis = mPage.mValidatorTableScroller.isVisible();
      mUpButton.setVisible(bVis);
      mDownButton.setVisible(bVis);
    }
  }
  
  /**
   * Builds the attribute's predefined validators, with mandatory first and precision/scale last.
   * Stored ones with the same name are reused. Returns null when neither applies, otherwise an
   * array of length 1 or 2.
   */
  public PreDefinedValidator[] getPredefinedValidators(JboEntityAttr mObject,ArrayList vals)
  {
    PreDefinedValidator mandatoryValidator= null,precisionValidator = null,returnvals[];
    int validatorCount = 0;
    HashMap predefOverrideMap = new HashMap();
    int precisionValue = mObject.getPrecision();
    int scaleValue = mObject.getScale();
    if(vals!=null)
    {
      for (int i=0; i<vals.size(); i++)
      {
        BaseValidator val = (BaseValidator)vals.get(i);
        if(val instanceof PreDefinedValidator)
        {       
          PreDefinedValidator pdVal = (PreDefinedValidator)val;
          // Keyed by validator name; a later duplicate name replaces the earlier entry.
          predefOverrideMap.put(pdVal.getStrValidatorName(),pdVal);
        }//end if  
      }//end for
    }//end if
    
   String[] precisionArgs;
   // A scale of -127 formats with precision alone. Otherwise both values are used, e.g. precision
   // 10 and scale 2 give {"10","2"}.
   if(scaleValue == -127)
   {
       precisionArgs = new String[] {precisionValue+""};
   }
   else
   {
       
    precisionArgs = new String[] {precisionValue+"", scaleValue+""};
   }
    if(mObject.isMandatory())
    {
      mandatoryValidator = getPreDefinedValidator(Res.getString(Res.VALIDATOR_MANDATORY), "MANDATORY", predefOverrideMap);
      validatorCount++;
    }
    if(precisionValue > 0 || scaleValue > 0)
    {
      String name;
      if(scaleValue == -127)
      {
        name =  Res.format(Res.VALIDATOR_PRECISION_NOSCALE, precisionArgs);   
      }
      else
      {
        name =  Res.format(Res.VALIDATOR_PRECISION, precisionArgs);   
      }//end if
      precisionValidator = getPreDefinedValidator(name, "PRECISION_SCALE", predefOverrideMap);
      validatorCount++;
      
    }
    if(validatorCount==0)
    {
      return null;
    }
    returnvals = new PreDefinedValidator[validatorCount];
    if(mObject.isMandatory())
    {
      returnvals[0] = mandatoryValidator;
    }//end if 
    if(precisionValue > 0 || scaleValue > 0)
    {
      // The precision validator takes the last slot: index 1 when a mandatory validator exists,
      // otherwise index 0.
      returnvals[returnvals.length-1] = precisionValidator;    
    }//end if
    return returnvals;    
  }
  public boolean isReadOnly()
  {
    return(mPage.isReadOnly());
  }
  
  private PreDefinedValidator getPreDefinedValidator(String name,String subtype,HashMap overrideMap)
  {
    // Lookup is by display name, so a stored precision validator whose name was built from
    // different values is not matched, and a new one is created.
    PreDefinedValidator val = (PreDefinedValidator)overrideMap.get(name);
    if(val==null)
    {
     // A new validator is built from the panel's current object and mSaveObject, which must be a
     // JboEntity.
     val = new PreDefinedValidator(mObject,(JboEntity)mSaveObject,(JboValidationManager)mObject);
     val.setStrValidatorName(name);
     val.setSubtype(subtype);
    }//end if
    return val;
  
  }
  protected void setButtonsVisible(boolean bVis)
  {
    mOrderedTablePanel.setButtonsVisible(bVis);
  }
}
