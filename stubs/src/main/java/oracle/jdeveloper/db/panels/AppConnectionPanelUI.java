// Stand-in for the host IDE's connection chooser: a combo box of the named database connections, with buttons to add a connection or edit the chosen one.
package oracle.jdeveloper.db.panels;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ItemListener;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.ide.Context;
import oracle.jdeveloper.db.DatabaseConnections;

public class AppConnectionPanelUI extends JPanel
{
  private final JLabel _prompt = new JLabel("Connection:");
  private final JComboBox _combo = new JComboBox();
  private final JButton _new = new JButton("New...");
  private final JButton _edit = new JButton("Edit...");
  private Context _context;

  public AppConnectionPanelUI(boolean showButtons)
  {
    super(new BorderLayout(5, 0));
    add(_prompt, BorderLayout.WEST);
    add(_combo, BorderLayout.CENTER);
    if (showButtons)
    {
      JPanel buttons = new JPanel(new GridLayout(1, 2, 5, 0));
      buttons.add(_new);
      buttons.add(_edit);
      add(buttons, BorderLayout.EAST);
    }
    _new.addActionListener(e -> editConnection(null));
    _edit.addActionListener(e -> editConnection(getConnectionName()));
    resetConnections();
  }

  public void setConnectionPrompt(String prompt)
  {
    _prompt.setText(prompt);
    _prompt.setVisible(prompt != null && prompt.length() > 0);
  }

  public void addComboListener(ItemListener listener)
  {
    _combo.addItemListener(listener);
  }

  public void setContext(Context context)
  {
    _context = context;
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _combo.setEnabled(enabled);
    _new.setEnabled(enabled);
    _edit.setEnabled(enabled);
  }

  /** Lists the connections again, keeping the choice; returns how many there are. */
  public int resetConnections()
  {
    Object selected = _combo.getSelectedItem();
    _combo.removeAllItems();
    for (String name : DatabaseConnections.getInstance().listConnections())
      _combo.addItem(name);
    if (selected != null)
      _combo.setSelectedItem(selected);
    return _combo.getItemCount();
  }

  public void setConnectionName(String name)
  {
    _combo.setSelectedItem(name);
  }

  public String getConnectionName()
  {
    Object o = _combo.getSelectedItem();
    return o == null ? null : o.toString();
  }

  /** Asks for a connection's name, JDBC URL, user and password, and keeps it. */
  private void editConnection(String name)
  {
    DatabaseConnections dc = DatabaseConnections.getInstance();
    Properties props = name == null ? new Properties() : dc.getProperties(name);
    if (props == null)
      props = new Properties();
    JTextField nameField = new JTextField(name == null ? "" : name, 25);
    JTextField urlField = new JTextField(props.getProperty(DatabaseConnections.URL, ""), 25);
    JTextField userField = new JTextField(props.getProperty(DatabaseConnections.USER, ""), 25);
    JPasswordField passwordField = new JPasswordField(props.getProperty(DatabaseConnections.PASSWORD, ""), 25);
    JPanel form = new JPanel(new GridLayout(4, 2, 5, 5));
    form.add(new JLabel("Name:"));
    form.add(nameField);
    form.add(new JLabel("JDBC URL:"));
    form.add(urlField);
    form.add(new JLabel("User:"));
    form.add(userField);
    form.add(new JLabel("Password:"));
    form.add(passwordField);
    int answer = JOptionPane.showConfirmDialog(this, form, name == null ? "New Connection" : "Edit Connection",
                                               JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
    String newName = nameField.getText().trim();
    if (answer != JOptionPane.OK_OPTION || newName.length() == 0)
      return;
    props.setProperty(DatabaseConnections.URL, urlField.getText().trim());
    props.setProperty(DatabaseConnections.USER, userField.getText().trim());
    props.setProperty(DatabaseConnections.PASSWORD, new String(passwordField.getPassword()));
    if (name == null)
      dc.addConnection(newName, props);
    else
      dc.updateConnection(name, newName, props);
    dc.saveConnections();
    resetConnections();
    setConnectionName(newName);
  }
}
