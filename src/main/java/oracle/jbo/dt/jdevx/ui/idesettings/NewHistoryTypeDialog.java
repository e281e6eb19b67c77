/*
 * Asks for the id and display string of a new history type and adds them to the HistoryTypesModel
 * handed in by the caller. jbInit lays out two label-and-field rows, turns off object saving and
 * sets the title. okAction first lets the superclass accept and then validates in order. The id
 * must parse as an integer from 11 to 127, the display string must be non-empty, and the model
 * must accept the pair. Each failure shows an error message and returns false.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.jbo.common.ResourceUtils;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Dialog for adding new History Type to the history types model list.
 */
class NewHistoryTypeDialog extends DtuWizardPanelDialog 
{
  /**
   * Shared with the caller; a successful OK adds the new type directly to this model.
   */
  private HistoryTypesModel model;
  private JTextField        idField = new JTextField();
  private JLabel            idFieldLabel = new JLabel();  
  private JTextField        displayStringField = new JTextField();
  private JLabel            displayStringFieldLabel = new JLabel();    
  
  public NewHistoryTypeDialog(JPanel parent, HistoryTypesModel model) 
  {
    super(DtuUtil.getParentDialog(parent), SysIde.getIdeFrame(), null, null, false, true);
    this.model = model;
    jbInit();  
  }
  
  private void jbInit() 
  {
    DtuWizardPanel contentPanel = new DtuWizardPanel();
    origSize = new Dimension(100,50);
    setAutoSize(true);
    contentPanel.setLayout(new GridBagLayout());
    // Type ID field
    ResourceUtils.resLabel(idFieldLabel, idField, Res.getString(Res.HISTORY_TYPE_NEW_TYPE_ID));
    // Display String field
    ResourceUtils.resLabel(displayStringFieldLabel, displayStringField, Res.getString(Res.HISTORY_TYPE_NEW_TYPE_DISPLAY_STR));
    // Layout components
    contentPanel.add(idFieldLabel, new GridConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10,5,10,5),0,0));
    contentPanel.add(idField, new GridConstraints(1,0,1,1,1,1,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(10,0,10,5),0,0));
    contentPanel.add(displayStringFieldLabel, new GridConstraints(0,1,1,1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0,5,10,5),0,0));
    contentPanel.add(displayStringField,  new GridConstraints(1,1,1,1,1,1,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0,0,10,5),0,0));
    
    setWizardPanel(contentPanel);              
    doNotSaveObject();
    setTitle(Res.getString(Res.HISTORY_TYPE_NEW_TYPE));
  }
  
  @Override
  public boolean okAction()
  {
    boolean bOK = super.okAction();
    if (bOK){
      // -1 marks an id that failed parsing or the upper bound check.
      int id = -1;
      try
      {
        id = Integer.parseInt(idField.getText());
        // For example, "200" parses but exceeds the byte maximum of 127, so it becomes -1.
        if (id>127){id=-1;} // check for a valid Byte
      }
      catch(NumberFormatException ex)
      {
        id = -1;
      }
      // Together with the check above, this accepts 11 through 127: "10" and "-5" fail here, while
      // "11" passes.
      if (id != -1 && id>10){
        // Only an empty string is rejected; a string of spaces passes.
        if (displayStringField.getText().length() == 0){
          DtuUtil.errorMessageDialog(this, Res.getString(Res.HISTORY_TYPE_NEW_TYPE_INVALID_DISPLAY_STR), null);
          return false;
        }else if (!model.addHistoryType(id, displayStringField.getText())){
          DtuUtil.errorMessageDialog(this, Res.getString(Res.HISTORY_TYPE_NEW_TYPE_DUP_ID), null);            
          return false;
        }else{
          return true;
        }
      }else{
        // The bounds 10 and 127 fill the message's two placeholders.
        DtuUtil.errorMessageDialog(this, Res.format(Res.HISTORY_TYPE_NEW_TYPE_INVALID_ID, new Integer[]{10, 127}), null);
        return false;
      }
    }else{
      return false;
    }
  }
}
