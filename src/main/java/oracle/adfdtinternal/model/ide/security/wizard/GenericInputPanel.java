/*
 * A labelled single-line text field used as dialog content for entering or editing a name, with
 * the label fixed at the left and the field taking the spare width.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.ide.util.ResourceUtils;

class GenericInputPanel
  extends JPanel
{
  private JLabel nameLabel = new JLabel();
  private JTextField nameField = new JTextField();
  private GridBagLayout mainLayout = new GridBagLayout();

  /**
   * The field starts with the object's toString text, or empty when the object is null; a build
   * failure is printed.
   */
  GenericInputPanel(final Object obj)
  {
    super();

    try
    {
      jbInit();
      nameField.setText((obj != null) ? obj.toString() : null);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private void jbInit()
        throws Exception
  {
    setLayout(mainLayout);
    ResourceUtils.resLabel(nameLabel, nameField, 
                AdfSecurityARB.getString(AdfSecurityARB.NAME));
    // The field sits in column 1 with weightx 1.0, 12 pixels to the right of the label in column
    // 0.
    add(nameField, 
        new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 
                               GridBagConstraints.HORIZONTAL, 
                               new Insets(0, 12, 0, 0), 0, 0));
    add(nameLabel, 
        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 
                               0, 0));
  }

  /**
   * Returns the entered text with surrounding whitespace removed.
   */
  public String getValue()
  {
    final String value = nameField.getText();
    return (value != null) ? value.trim() : null;
  }
}
