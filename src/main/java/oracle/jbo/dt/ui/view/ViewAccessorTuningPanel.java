/*
 * Adapts the inherited view-object tuning panel so that it reads and writes tuning values on one
 * view accessor. The constructor passes null as the superclass's object, stores the accessor, then
 * adds a reset button and hides the iteration-mode, passivation, joins and SQL-generation
 * sub-panels. The fetch and range getters and setters are overridden to go to the stored accessor,
 * so inherited code that calls them works on the accessor. saveSettings checks the text fields and
 * writes max fetch size, fetch size, fetch mode, access mode, range size and cache factor in that
 * order. The reset button resets the accessor and reloads the form.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.util.GridConstraints;

public class ViewAccessorTuningPanel extends VOTuningPanel
{
   /**
    * Accessor being tuned, set by the constructor; getView catches failures, but the other
    * getters, the setters and saveSettings dereference it directly.
    */
   protected JboViewAccessor theVA=null;
   
   public ViewAccessorTuningPanel(DtiWizard wizard, JboApplication jboApp, JboViewAccessor voi)
   {
     // Null goes to the superclass because values come from the accessor through the overridden
     // getters, not from a superclass object.
     super(wizard,jboApp,null);
     theVA=voi;
     // Any Throwable from jbInit2 is caught and dropped, so construction still completes.
     try {
       jbInit2();
     } catch(Throwable t) { }
   }
   protected JButton resetButton = new JButton();
   /**
    * Puts the reset button in grid cell (0,1), anchored east, hides the sub-panels that do not
    * apply to an accessor, and registers this panel as the listener so actionPerformed handles the
    * button.
    */
   protected void jbInit2(){
     ResourceUtils.resButton(resetButton,Res.getString(Res.RESET_BUTTON));
     // reset
     add(resetButton,new GridConstraints(0,1,1,1,0,0,GridBagConstraints.EAST ,
       GridBagConstraints.NONE,new Insets(0,0,0,0),0,0) );
     iterModePanel.setVisible(false);
     passivatePanel.setVisible(false);
     joinsPanel.setVisible(false);
     sqlGenPanel.setVisible(false);
     resetButton.addActionListener(this);
   }
   
  /**
   * Shows the SQL-generation panel only in SQL independence mode; it then hides the enable
   * checkbox and puts the select-all-attributes checkbox at cell (0,0) with a 6-pixel top inset.
   */
  private void resetSQLGenPanelForObj(JboView vo) {
     if(vo.isSQLIndependenceMode()) {
       sqlGenPanel.setVisible(true);
       enableSQLIndependenceCB.setVisible(false);
       sqlGenPanel.add(selectAllAttributesCB, new GridConstraints(0,0,1,1,0,0,GridBagConstraints.NORTHWEST,
                                                                  GridBagConstraints.NONE,new Insets(6,0,0,0),0,0));
     }
     else {
       sqlGenPanel.setVisible(false);
     }
   }
   
   public void enter(NamedObject object)
   {
     super.enter(object);
   }
   
   /**
    * Fetch fields are refreshed first for any object; only a view accessor then gets its access
    * mode selected and its range size and paging cache factor reloaded.
    */
   protected void initValues(JboNamedObject object)
   {
      initFetchValues();

      if(object == null || !(object instanceof JboViewAccessor))
         return;
      
      JboViewAccessor vo = (JboViewAccessor)object;
      joinsPanel.setVisible(false);

      String accessMode = vo.getAccessMode();

      selectAccessMode(accessMode);
      
      initRangeSize();
      initRangePagingCacheFactor();
    }
   // get view object or rowAccessor
   protected JboView getView() {
     // Any failure, including a null accessor, yields null rather than an exception.
     try {        
       return theVA.getView();
     }
     catch(Throwable t) {
        return null;
     }
   }
   
   protected int getRangeSize() {
      return theVA.getRangeSize();  
   }
   protected int getRangePagingCacheFactor() {
      return theVA.getRangePagingCacheFactor();  
   }

   protected int getFetchSize() {
      return theVA.getFetchSize();
   }
  
   protected int getMaxFetchSize() {
      return theVA.getMaxFetchSize();
   }
   
   protected int getFetchMode() {
      return theVA.getFetchMode();
   }
   
   public void setFetchMode(int mode)
   {
      theVA.setFetchMode(mode);
   }
   
   public void setMaxFetchSize(int size)
   {
      theVA.setMaxFetchSize(size);
   }
   public void setFetchSize(int size)
   {
      theVA.setFetchSize(size);
   }
   
   // returns -2 (no fetch mode) when the as-needed option is disabled
   protected int getFetchModeRadioValue()
   {
      if (!rbAsNeeded.isEnabled())
        return -2;
      return super.getFetchModeRadioValue();
   }
   
   
   /**
    * Returns false at the first rejected value, and the setters already called stay applied; for
    * example, a valid max fetch size is already written when the fetch size is then rejected.
    */
   protected boolean saveSettings(boolean bSave)
   {
     String batchSizeStr = null;
     String maxFetchSizeStr = null;

     // max rows to fetch must be > 0 and must be reset before fetch mode as the mode is set based on the value
     try
     {
        // All rows gives -1, otherwise 1; No rows then forces 0, and an enabled max-fetch field
        // replaces the value with its number. Typing "25" stores 25.
        int maxFetch = rbAllRows.isSelected()? -1: 1; // 1 represents a singleton

        if (rbNoRows.isSelected())
          maxFetch = 0;
        else if(maxFetchSizeEdit.isEnabled())
        {
          maxFetchSizeStr = maxFetchSizeEdit.getText().trim();
          // Empty or non-numeric text makes Integer.valueOf throw; the catch below shows the same
          // message as a value of 1 or less.
          maxFetch = maxFetchSizeStr!= null?Integer.valueOf(maxFetchSizeStr).intValue():0;
          if(maxFetch <= 1)
          {
            // The message gets the typed text, or null when the field is empty.
            Object[] args = {
                        (maxFetchSizeStr!=null && maxFetchSizeStr.length()>0)? maxFetchSizeStr: null
                      };
            DtuUtil.errorMessageDialog(
                  this, Res.format(2, args), null);
            return false;
          }
        }
        setMaxFetchSize(maxFetch);
     }
     catch(Exception ex)
     {
       Object[] args = {
                         (maxFetchSizeStr!=null && maxFetchSizeStr.length()>0)? maxFetchSizeStr: null
                       };
       DtuUtil.errorMessageDialog(
             this, Res.format(2, args), null);
       return false;
     }


     // fetch size and fetch mode must be reset in the order below as the mode changes based on the value
     try
     {
        // Fetch size is read only while its field is enabled and must be at least 1: "0" is
        // rejected and "10" is saved.
        if(batchSizeEdit.isEnabled())
        {
           batchSizeStr = batchSizeEdit.getText().trim();
           int batchSize = batchSizeStr!= null?Integer.valueOf(batchSizeStr).intValue():0;
           if(batchSize <= 0)
           {
              Object[] args = {
                         (batchSizeStr!=null && batchSizeStr.length()>0)? batchSizeStr: null
                       };
              DtuUtil.errorMessageDialog(
                   this, Res.format(2, args), null);
              return false;
           }
            setFetchSize(batchSize);
        }
     }
     catch(Exception ex)
     {
       Object[] args = {
                         (batchSizeStr!=null && batchSizeStr.length()>0)? batchSizeStr: null
                       };
       DtuUtil.errorMessageDialog(
             this, Res.format(2, args), null);
       return false;
     }
     // The mode is written only when the radio value differs from fetchModeOrig; it can be -2 when
     // the as-needed option is disabled.
     int fetchMode = getFetchModeRadioValue();

     if (fetchMode != fetchModeOrig)
     {
       setFetchMode(fetchMode);
     }

     // The access mode is stored before the range size because getRangeSizeValue is given the mode
     // just stored on the accessor.
     String value = getAccessModeComboValue();
     theVA.setAccessMode(value);

     int rangeSize = getRangeSizeValue(theVA.getAccessMode());
     
     // A range size of zero or less ends the save with false, after the access mode has already
     // been written.
     if (rangeSize <= 0)
        return false;

     theVA.setRangeSize(rangeSize);

     // set rangePagingCacheFactor
     if(JboView.XML_ACCESS_MODE_RANGE_PAGING_INCR.equals(value) && rangePagingFactorEdit.isEnabled())
     {
        int factor = getRangePagingCacheFactorValue();
        if (factor <= 0)
          return false;

        theVA.setRangePagingCacheFactor(factor);
     }


     return true;
   }
   
   public void actionPerformed(ActionEvent e)
   {
     // Reset asks the accessor to reset its tuning values, then reloads the form through
     // initValues so the fields show them.
     if (e.getSource() == resetButton) 
     {
        theVA.resetTuningParameters();
        initValues(theVA);
     }
     else 
        super.actionPerformed(e);
   }
   public String getHelpUrl()
   {
     // Uses the help entry of VOTuningPanel, so both panels open the same help page.
     return DtuDialog.getClassHelpUrl(VOTuningPanel.class.getName());
   }
}
