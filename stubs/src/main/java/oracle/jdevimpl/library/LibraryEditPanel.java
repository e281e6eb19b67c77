// Stand-in for the host IDE's library editor: a library's name, class, source and doc paths (URLs separated by spaces) and deploy flag.
package oracle.jdevimpl.library;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.net.URLPath;
import oracle.jdeveloper.library.JLibrary;

public class LibraryEditPanel extends LibraryPanel
{
  private final JTextField _name = new JTextField(30);
  private final JTextField _classPath = new JTextField(30);
  private final JTextField _sourcePath = new JTextField(30);
  private final JTextField _docPath = new JTextField(30);
  private final JCheckBox _deploy = new JCheckBox("Deployed by Default");
  private final JLabel _listsLabel = new JLabel();

  public LibraryEditPanel(JLibrary library)
  {
    setLayout(new GridBagLayout());
    addRow(0, "Library Name:", _name);
    addRow(1, "Class Path:", _classPath);
    addRow(2, "Source Path:", _sourcePath);
    addRow(3, "Doc Path:", _docPath);
    addRow(4, "", _deploy);
    addRow(5, "", _listsLabel);
    if (library != null)
    {
      _name.setText(library.getName());
      _classPath.setText(text(library.getClassPath()));
      _sourcePath.setText(text(library.getSourcePath()));
      _docPath.setText(text(library.getDocPath()));
      _deploy.setSelected(library.isDeployedByDefault());
    }
  }

  private void addRow(int row, String label, JComponent field)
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

  public void setListsVisible(boolean visible)
  {
    _listsLabel.setVisible(visible);
  }

  public String getLibraryName()
  {
    return _name.getText().trim();
  }

  public URLPath getClassPath()
  {
    return path(_classPath.getText());
  }

  public URLPath getSourcePath()
  {
    return path(_sourcePath.getText());
  }

  public URLPath getDocPath()
  {
    return path(_docPath.getText());
  }

  public boolean isDeployByDefault()
  {
    return _deploy.isSelected();
  }

  private static String text(URLPath path)
  {
    StringBuilder sb = new StringBuilder();
    for (URL url : path.getEntries())
      sb.append(sb.length() == 0 ? "" : " ").append(url.toExternalForm());
    return sb.toString();
  }

  private static URLPath path(String text)
  {
    URLPath path = new URLPath();
    for (String s : text.trim().split("\\s+"))
    {
      if (s.length() == 0)
        continue;
      try
      {
        path.add(new URL(s));
      }
      catch (MalformedURLException ex)
      {
        URL url = toURL(s);
        if (url != null)
          path.add(url);
      }
    }
    return path;
  }

  private static URL toURL(String file)
  {
    try
    {
      return new java.io.File(file).toURI().toURL();
    }
    catch (MalformedURLException ex)
    {
      return null;
    }
  }
}
