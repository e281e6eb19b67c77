package oracle.jbo.dt.ui.module;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.view.VOTuningPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Tuning page for one view object instance of an application module. Values are read from and
 * written to the view reference, not the view definition. The iteration, passivation, joins and
 * SQL generation panels are hidden.
 */
public class  AMVoiTuningPanel extends VOTuningPanel
{
  protected JboViewReference theViewRef = null;
  protected JButton resetButton = new JButton();

  public AMVoiTuningPanel(DtiWizard wizard, JboApplication app, JboViewReference theVoi)
  {
    // No object goes to the superclass because the getters below read theViewRef. That field is
    // assigned only after super returns, so the getters cannot rely on it while the superclass
    // constructor runs.
    super(wizard, app, null);
    theViewRef = theVoi;

    try
    {
      // Runs once theViewRef is set. Any failure while adding the reset button or hiding the
      // panels is ignored, and construction carries on.
      jbInit2();
    }
    catch (Throwable e)
    {
    }
  }
  
  protected void jbInit2()
  {
    // Create the "reset" button
    ResourceUtils.resButton(resetButton, Res.getString(Res.RESET_BUTTON));
    // The reset button sits right-aligned and unstretched in the panel's grid.
    add(resetButton, new GridConstraints(0, 1, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.EAST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));

    // Don't display the iteration panel.
    iterModePanel.setVisible(false);
    
    // Don't display the passivation panel.
    passivatePanel.setVisible(false);
    
    // Don't display the joins panel for a VOI.
    joinsPanel.setVisible(false);    

    // Don't display the SQL generation panel for a VOI.
    sqlGenPanel.setVisible(false);    
 
    // Register the listener for the reset button
    resetButton.addActionListener(this);
  }

  private void resetSQLGenPanelForObj(JboView vo)
  {
    if (vo.isSQLIndependenceMode())
    {
      // Move the "select all attributes" checkbox to this panel.
      sqlGenPanel.setVisible(true);
      enableSQLIndependenceCB.setVisible(false);
      sqlGenPanel.add(selectAllAttributesCB, new GridConstraints(0, 0, 1, 1, 
                                                           0.0, 0.0, 
                                                           GridBagConstraints.NORTHWEST,
                                                           GridBagConstraints.NONE,
                                                           new Insets(6, 0, 0, 0), 
                                                           0, 0));
    }
    else
    {
      sqlGenPanel.setVisible(false);
    } 
  }
  
  public void enter(NamedObject theObj)
  {
    super.enter(theObj);
  }

  /**
   * The fetch controls are filled even when theObj is null. Access mode, range size and cache
   * factor are filled only for a view reference. The reset action calls this again to reload every
   * control.
   */
  protected void initValues(JboNamedObject theObj)
  {
    // Set the values for the fetch size controls
    initFetchValues();

    if (theObj != null)
    {
      if (theObj instanceof JboViewReference)
      {
        JboViewReference theVo = (JboViewReference)theObj;
  
        // Do not display the Joins panel.        
        joinsPanel.setVisible(false);

        // Set the value for the access mode
        String theMode = theVo.getAccessMode();
        selectAccessMode(theMode);
        
        // Set the value for the range size and range paging cache factor
        this.initRangeSize();
        this.initRangePagingCacheFactor();
      }
    }
  }

  /**
   * Returns null on any failure, including theViewRef not being set yet.
   */
  protected JboView getView()
  {
    try
    {
      return theViewRef.getView();
    }
    catch (Throwable t)
    {
      return null;
    }
  }

  /**
   * These getters and setters point the superclass controls at the view instance's own tuning
   * values.
   */
  protected int getRangeSize()
  {
    return theViewRef.getRangeSize();
  }

  protected int getRangePagingCacheFactor()
  {
    return theViewRef.getRangePagingCacheFactor();
  }
  
  protected int getFetchSize()
  {
    return theViewRef.getFetchSize();
  }

  protected int getMaxFetchSize()
  {
    return theViewRef.getMaxFetchSize();
  }

  protected int getFetchMode()
  {
    return theViewRef.getFetchMode();
  }

  public void setFetchMode(int newMode)
  {
    theViewRef.setFetchMode(newMode);
  }

  public void setMaxFetchSize(int newSize)
  {
    theViewRef.setMaxFetchSize(newSize);
  }
  
  public void setFetchSize(int newSize)
  {
    theViewRef.setFetchSize(newSize);
  }

  protected int getFetchModeRadioValue()
  {
    // Keep the old fetch value when the radio buttons are disabled.
    if (!rbAsNeeded.isEnabled())
      return -2;
    // A -2 from the branch above reaches saveSettings, which compares it with fetchModeOrig.
    return super.getFetchModeRadioValue();
  }
  
  // Commit the changes on the ok or apply of the dialog.
  protected boolean saveSettings(boolean bCommit)
  {
    String theSize = null;
    int intSize = 0;

    // Get the max fetch size
    try
    {
      // All rows gives -1 and any other choice starts at 1. No rows then forces 0. An enabled
      // custom editor replaces the value with the typed number.
      if (rbAllRows.isSelected())
      {
        intSize = -1;
      }
      else
      {
        intSize = 1;
      }
       
      if (rbNoRows.isSelected())
      {
        // No rows (Unbounded description)
        intSize = 0;
      }
      else if (maxFetchSizeEdit.isEnabled()) 
      {
        // Empty or non-numeric text makes the Integer constructor throw. The catch below reports
        // that with the same message as an out-of-range value.
        theSize = maxFetchSizeEdit.getText().trim();
        if (theSize != null)
        {
          // If at least one row (Custom), get the value, if not specified leave it at 0.
          intSize = 0;
          intSize = (new Integer(theSize)).intValue();
        }
        
        // just check if max fetch size is greater than 1
        if (intSize <= 1)
        {
          Object[] args = new Object[1];
          // The message shows the typed text, or null when the field was empty.
          args[0] = (theSize != null && theSize.length() > 0)?theSize:null;
          DtuUtil.errorMessageDialog(this, Res.format(208, args), null);
          return false;         
        }
        
      }
      // set the max fetch size
      setMaxFetchSize(intSize);
    }
    catch (Exception e)
    {
      Object[] args = new Object[1];
      args[0] = (theSize != null && theSize.length() > 0)?theSize:null;
      DtuUtil.errorMessageDialog(this, Res.format(208, args), null);
      return false;
    }

    // Get the batch/fetch size
    try
    {
      // The max fetch size is already written by now. A failure from here on returns false without
      // undoing it.
      if (batchSizeEdit.isEnabled())
      {
        theSize = batchSizeEdit.getText().trim();
        if (theSize != null)
        {
          // Get the value, if not specified leave it at 0.
          intSize = 0;
          // The batch size must be at least 1. Its editor is read only while enabled; otherwise
          // the stored fetch size stays as it was.
          intSize = (new Integer(theSize)).intValue();
        }
        
        // check if invalid value: call errorMessageDialog & return false if invalid
        if (intSize <= 0)
        {
          Object[] args = new Object[1];
          args[0] = (theSize != null && theSize.length() > 0)?theSize:null;
          DtuUtil.errorMessageDialog(this, Res.format(208, args), null);
          return false;
        }
        
        // set the fetch size
        setFetchSize(intSize);
      }
    }
    catch (Exception e)
    {
      Object[] args = new Object[1];
      args[0] = (theSize != null && theSize.length() > 0)?theSize:null;
      DtuUtil.errorMessageDialog(this, Res.format(208, args), null);
      return false;
    }

    // Record the fetch mode if it changed
    int theMode = getFetchModeRadioValue();
    // The fetch mode is written only when the radio value differs from the one recorded when the
    // panel was filled.
    if (theMode != fetchModeOrig) 
    {
      setFetchMode(theMode);
    }
    
    // Process the access mode setting
    String theValue = getAccessModeComboValue();
    // The access mode must be stored first, because the range size check below reads it back from
    // theViewRef.
    theViewRef.setAccessMode(theValue);    
    
    // Get the range size value 
    int rangeFetchSize = getRangeSizeValue(theViewRef.getAccessMode()); // this returns -1 if invalid
    // A value of 0 or less ends the save with the access mode and fetch settings already applied.
    if (rangeFetchSize <= 0)
    {
      // Note: an error pop up is already fired by the getRangeSizeValue() method
      return false;
    }
   
    // Set it only if it is valid
    theViewRef.setRangeSize(rangeFetchSize);
    
    // If it is the incremental range paging option that was selected also record the range paging cache factor
    if (JboView.XML_ACCESS_MODE_RANGE_PAGING_INCR.equals(theValue))
    {
      // The cache factor applies only to incremental range paging and only while its editor is
      // enabled. Otherwise the stored factor is kept.
      if (rangePagingFactorEdit.isEnabled())
      {
        int rpCacheFactor = getRangePagingCacheFactorValue();
        if (rpCacheFactor <= 0) // -1 if invalid or unspecified
        {
          // Note: an error pop up is already fired by the getRangePagingCacheFactorValue() method
          return false;
        }
        theViewRef.setRangePagingCacheFactor(rpCacheFactor);
      }
    }

    return true;
  }

  /**
   * Listener for reset button.
   */
  public void actionPerformed(ActionEvent theEvent)
  {
    if (theEvent.getSource() == resetButton)
    {
      // After resetting on the view reference, the controls are reloaded so they show the reset
      // values.
      theViewRef.resetTuningParameters();
      // refresh panel.
      initValues(theViewRef);
    }
    else
    {
      // delegate the work to the super
      super.actionPerformed(theEvent);
    } 
  }
  
  public String getHelpUrl()
  { 
    // Uses the help page of the view object tuning panel.
    return DtuDialog.getClassHelpUrl(VOTuningPanel.class.getName());
  }  
}
