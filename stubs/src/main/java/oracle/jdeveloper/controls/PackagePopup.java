// Stand-in for the host IDE's package field: a text field for a Java package name, with a button that offers the project's packages.
package oracle.jdeveloper.controls;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.Document;

import oracle.ide.model.Project;

public class PackagePopup extends JPanel implements ActionListener
{
  protected final JTextField _field = new JTextField();
  protected final JButton _button = new JButton("...");
  protected Project _project;

  public PackagePopup()
  {
    super(new BorderLayout(2, 0));
    add(_field, BorderLayout.CENTER);
    add(_button, BorderLayout.EAST);
    _button.addActionListener(this);
  }

  public void setProject(Project project)
  {
    _project = project;
  }

  public String getText()
  {
    return _field.getText();
  }

  public void setText(String text)
  {
    _field.setText(text);
  }

  public Document getDocument()
  {
    return _field.getDocument();
  }

  public boolean isEditable()
  {
    return _field.isEditable();
  }

  public void setEditable(boolean editable)
  {
    _field.setEditable(editable);
    _button.setEnabled(editable);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _field.setEnabled(enabled);
    _button.setEnabled(enabled);
  }

  /**
   * Offers the packages found under the project's source path.
   */
  public void actionPerformed(ActionEvent e)
  {
    Set<String> names = new TreeSet<String>();
    for (File root : oracle.jdeveloper.model.PathsConfiguration.getSourceRoots(_project))
      collect(root, "", names);
    Object choice = JOptionPane.showInputDialog(this, "Package:", "Browse Packages",
                                                JOptionPane.PLAIN_MESSAGE, null,
                                                names.isEmpty() ? null : names.toArray(), getText());
    if (choice != null)
      setText(choice.toString());
  }

  private static void collect(File dir, String prefix, Set<String> names)
  {
    File[] files = dir.listFiles();
    if (files == null)
      return;
    for (File f : files)
    {
      if (f.isDirectory())
      {
        String name = prefix.length() == 0 ? f.getName() : prefix + "." + f.getName();
        names.add(name);
        collect(f, name, names);
      }
    }
  }
}
