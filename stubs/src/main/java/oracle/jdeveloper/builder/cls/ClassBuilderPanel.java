// Stand-in for the host IDE's new-class page: the class name, package and base class of a ClassBuilderModel.
package oracle.jdeveloper.builder.cls;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.lang.model.SourceVersion;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.jdeveloper.controls.PackagePopup;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

public class ClassBuilderPanel extends JPanel implements BaliWizardPanel
{
  private final JTextField _name = new JTextField(25);
  private final PackagePopup _package = new PackagePopup();
  private final JComboBox _extends = new JComboBox();

  public ClassBuilderPanel()
  {
    super(new GridBagLayout());
    _extends.setEditable(true);
    addRow(0, "Name:", _name);
    addRow(1, "Package:", _package);
    addRow(2, "Extends:", _extends);
  }

  private void addRow(int row, String label, java.awt.Component field)
  {
    GridBagConstraints gc = new GridBagConstraints();
    gc.gridy = row;
    gc.insets = new Insets(4, 4, 4, 4);
    gc.anchor = GridBagConstraints.WEST;
    add(new JLabel(label), gc);
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.weightx = 1;
    add(field, gc);
  }

  public void initializeFromState(BaliWizardState state)
  {
    ClassBuilderModel model = (ClassBuilderModel) state;
    _name.setText(model.getClassName());
    _package.setProject(model.getProject());
    _package.setText(model.getPackageName());
    _extends.removeAllItems();
    for (String base : model.getDefaultBaseClasses())
      _extends.addItem(base);
    _extends.setSelectedItem(model.getBaseClass());
  }

  /** Checks the name and package are Java names and the base class is allowed. */
  public boolean validateAndWriteToState(BaliWizardState state)
  {
    ClassBuilderModel model = (ClassBuilderModel) state;
    String name = _name.getText().trim();
    String pkg = _package.getText().trim();
    Object base = _extends.getSelectedItem();
    String baseClass = base == null ? "" : base.toString().trim();
    if (!SourceVersion.isIdentifier(name) || SourceVersion.isKeyword(name))
      return error(name);
    if (pkg.length() > 0 && !SourceVersion.isName(pkg))
      return error(pkg);
    if (!model.validateClassType(baseClass))
      return error(baseClass);
    model.setClassName(name);
    model.setPackageName(pkg);
    model.setBaseClass(baseClass);
    return true;
  }

  private boolean error(String value)
  {
    JOptionPane.showMessageDialog(this, "Not a valid name: " + value, "New Class", JOptionPane.ERROR_MESSAGE);
    return false;
  }
}
