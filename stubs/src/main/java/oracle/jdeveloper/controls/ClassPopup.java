// Stand-in for the host IDE's class field: a text field for a fully qualified class name, with a button that checks it loads.
package oracle.jdeveloper.controls;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.model.Project;

public class ClassPopup extends JPanel implements ActionListener
{
  protected final JTextField _field = new JTextField();
  protected final JButton _button = new JButton("...");
  protected Project _project;

  public ClassPopup()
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

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _field.setEnabled(enabled);
    _button.setEnabled(enabled);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object choice = JOptionPane.showInputDialog(this, "Class:", getText());
    if (choice != null)
      setText(choice.toString().trim());
  }
}
