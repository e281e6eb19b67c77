/*
 * Provides a form for adding or deleting one method in a business component's row class. jbInit
 * lays out an operation chooser and editors for the method name, return type, one parameter type
 * and name, and the modifier, prefilled with sample values. onFinish reads the editors and calls
 * BcmMethodUtility to add or delete the method. Any exception is reported in an error dialog and
 * turns into false.
 */
package oracle.jbo.dt.jdevx.methods;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

class BcmMethodPanel extends DtuWizardPanel
{
  protected String panelName;

  protected JComboBox operationCombo = new JComboBox();
  protected JLabel nameLabel = new JLabel();
  protected JTextField nameEdit = new JTextField();
  protected JLabel returnLabel = new JLabel();
  protected JTextField returnEdit = new JTextField();
  protected JLabel paramTypeLabel = new JLabel();
  protected JTextField paramTypeEdit = new JTextField();
  protected JLabel paramNameLabel = new JLabel();
  protected JTextField paramNameEdit = new JTextField();
  protected JLabel modifierLabel = new JLabel();
  protected JComboBox modifierCombo = new JComboBox();

  protected JboBaseObject object = null;  // domain object

  /**
   * jbInit runs after panelName and object are set; the component fields already exist from their
   * initializers. Call jbInit only once: each call appends the combo items and adds the components
   * again.
   */
  public BcmMethodPanel(String pName, JboBaseObject obj)
  {
    super();

    panelName = pName;
    object = obj;
    jbInit();
  }

  /**
   * UI Manager construction
   **/
  public void jbInit() 
  {
    // Editors use HORIZONTAL fill so they widen to their cells, while labels use NONE and keep
    // their natural size. operationCombo has no label of its own.
    setLayout(new GridBagLayout());

    // Top Row: Operation
    operationCombo.addItem("Add Method");
    // onFinish relies on this item order: index 0 adds and index 1 deletes. For modifiers, index 0
    // means public and any other index means protected.
    operationCombo.addItem("Delete Method");
    modifierCombo.addItem("PUBLIC");
    modifierCombo.addItem("PROTECTED");

    // Second Row: Method Name
    nameLabel.setText("Method Name:");
    returnLabel.setText("Returns:");
    paramTypeLabel.setText("Parameter Type");
    paramNameLabel.setText("Parameter Name");
    modifierLabel.setText("Modifiers:");

    // Finishing without edits therefore asks to add a public method TestMethod returning void,
    // with parameter int param1.
    nameEdit.setText("TestMethod");
    returnEdit.setText("void");
    paramTypeEdit.setText("int");
    paramNameEdit.setText("param1");

    add(operationCombo, new GridConstraints(0, 0, 2, 1, 1.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
      new Insets(1, 5, 2, 5), 15, 0));

    add(nameLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, 
      GridBagConstraints.WEST, GridBagConstraints.NONE, 
      new Insets(1, 5, 2, 5), 15, 0));         
    add(nameEdit, new GridConstraints(1, 1, 2, 1, 1.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
      new Insets(1, 7, 2, 5), 0, 0));

    add(returnLabel, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, 
      GridBagConstraints.WEST, GridBagConstraints.NONE, 
      new Insets(1, 5, 2, 5), 15, 0));         
    add(returnEdit, new GridConstraints(1, 2, 2, 1, 1.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
      new Insets(1, 5, 2, 5), 15, 0));

    add(paramTypeLabel, new GridConstraints(0, 3, 1, 1, 0.0, 0.0, 
      GridBagConstraints.WEST, GridBagConstraints.NONE, 
      new Insets(1, 5, 2, 5), 15, 0)); 
    add(paramTypeEdit, new GridConstraints(1, 3, 2, 1, 1.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
      new Insets(1, 7, 2, 5), 0, 0));            

    add(paramNameLabel, new GridConstraints(0, 4, 1, 1, 0.0, 0.0, 
      GridBagConstraints.WEST, GridBagConstraints.NONE, 
      new Insets(1, 5, 2, 5), 15, 0)); 
    add(paramNameEdit, new GridConstraints(1, 4, 2, 1, 1.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
      new Insets(1, 7, 2, 5), 0, 0));            

    add(modifierLabel, new GridConstraints(0, 5, 1, 1, 0.0, 0.0, 
      GridBagConstraints.WEST, GridBagConstraints.NONE, 
      new Insets(1, 5, 2, 5), 15, 0)); 
    add(modifierCombo, new GridConstraints(1, 5, 2, 1, 1.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
      new Insets(1, 7, 2, 5), 0, 0));            
  }

  /**
   * Lifecycle method called when the user clicks the finish button.
   * Add/Delete Method using JOT methods. Display
   * an error dialog if things don't work.
   * 
   * @return boolean
   */
  public boolean onFinish(JboNamedObject obj)
  {    
    try 
    {
      // Only one parameter is supported. An empty type text sends null instead of the array, and
      // the name text is then ignored. A type with an empty name still sends a one-row array.
      String[][] params = {{ paramTypeEdit.getText(), paramNameEdit.getText() }};
      if (paramTypeEdit.getText().length() == 0)
      {
        params = (String[][]) null;
      }
 
      // The add and delete calls use the object given to the constructor. Any index other than 0
      // or 1 does nothing and still returns true.
      int index = operationCombo.getSelectedIndex();
      if (index == 0)
      {
        // Example: PROTECTED is index 1, so the modifier becomes 4.
        int index2 = modifierCombo.getSelectedIndex();
        int modifier = 1; // public
        if (index2 != 0)
        {
          modifier = 4; // protected
        }            

        BcmMethodUtility.addMethod(object, BcmMethodUtility.METHOD_FILETYPE_ROW,
          BcmMethodUtility.METHOD_CATEGORY_OTHER, modifier, returnEdit.getText(), 
          nameEdit.getText(), params, null, "Gratuitous comment." );
      }
      else if (index == 1)
      {
        // Deletion passes the return type, name and parameters, but no modifier.
        BcmMethodUtility.deleteMethod(object, BcmMethodUtility.METHOD_FILETYPE_ROW, 
          BcmMethodUtility.METHOD_CATEGORY_OTHER, returnEdit.getText(), 
          nameEdit.getText(), params);
      }

      return true;
    }
    catch (Exception ex)
    {
      // Failures end in this dialog and a false result rather than propagating, so the caller only
      // sees the boolean.
      DtuUtil.errorMessageDialog(null, "Method Error", ex);
      return false;
    }
  }

  /**
   * Gets the panelName attribute of the BcmMethodPanel object
   * 
   * @return The panelName value
   */
  public String getPanelName()
  {
    return panelName;
  }

}
