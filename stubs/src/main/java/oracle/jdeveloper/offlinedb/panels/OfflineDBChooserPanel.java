// Stand-in for the host IDE's offline database chooser: a combo box of the offline databases under the project's database folder; on exit the chosen one's provider is put in the context.
package oracle.jdeveloper.offlinedb.panels;

import java.awt.BorderLayout;
import java.io.File;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

public class OfflineDBChooserPanel extends JPanel
{
  static
  {
    oracle.jdeveloper.offlinedb.browser.ProviderNode.register();
  }

  private final JComboBox _combo = new JComboBox();
  private final JButton _new = new JButton("New...");
  private File _databaseDir;

  public OfflineDBChooserPanel()
  {
    super(new BorderLayout(5, 0));
    add(new JLabel("Offline Database:"), BorderLayout.WEST);
    add(_combo, BorderLayout.CENTER);
    add(_new, BorderLayout.EAST);
    _new.addActionListener(e -> newDatabase());
  }

  public void setAllowOfflineDatabaseEdit(boolean allow)
  {
    _new.setVisible(allow);
  }

  public void setShowProjects(boolean show)
  {
  }

  public void setShowApplications(boolean show)
  {
  }

  /** Lists {project folder}/../database/NAME/NAME.offlinedb, choosing the one selected in the context. */
  public void onEntry(TraversableContext tc)
  {
    Object o = tc == null ? null : tc.get(Context.class.getName());
    Context context = o instanceof Context ? (Context) o : null;
    Project project = context == null ? null : context.getProject();
    if (project != null && project.getBaseDirectory() != null)
      _databaseDir = new File(new File(project.getBaseDirectory()).getParentFile(), "database");
    _combo.removeAllItems();
    File[] dirs = _databaseDir == null ? null : _databaseDir.listFiles();
    if (dirs != null)
      for (File d : dirs)
        if (new File(d, d.getName() + ".offlinedb").isFile())
          _combo.addItem(d.getName());
    Element[] selection = context == null ? null : context.getSelection();
    if (selection != null && selection.length > 0 && selection[0] instanceof oracle.ide.model.Node)
    {
      URL url = ((oracle.ide.model.Node) selection[0]).getURL();
      if (url != null)
      {
        String name = URLFileSystem.getFileName(url);
        _combo.setSelectedItem(name.endsWith(".offlinedb") ? name.substring(0, name.length() - 10) : name);
      }
    }
  }

  /** Puts the chosen offline database's provider under "DBObjectProvider". */
  public void onExit(TraversableContext tc)
  {
    Object name = _combo.getSelectedItem();
    if (name == null || _databaseDir == null)
      return;
    File file = new File(new File(_databaseDir, name.toString()), name + ".offlinedb");
    try
    {
      tc.put("DBObjectProvider", new OfflineDBObjectProvider(name.toString(), file.toURI().toURL()));
    }
    catch (java.net.MalformedURLException ex)
    {
      ex.printStackTrace();
    }
  }

  private void newDatabase()
  {
    if (_databaseDir == null)
      return;
    String name = JOptionPane.showInputDialog(this, "Offline database name:");
    if (name == null || name.trim().length() == 0)
      return;
    name = name.trim();
    File dir = new File(_databaseDir, name);
    dir.mkdirs();
    try
    {
      new File(dir, name + ".offlinedb").createNewFile();
    }
    catch (java.io.IOException ex)
    {
      ex.printStackTrace();
      return;
    }
    _combo.addItem(name);
    _combo.setSelectedItem(name);
  }
}
