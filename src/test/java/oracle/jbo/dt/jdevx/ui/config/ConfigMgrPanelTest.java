/*
 * Creates a Model project with an empty application module and a bc4j.xcfg that holds one
 * configuration. It opens the project in the IDE host and hands the project's application to
 * editConfigurations, closing the application in finally. editConfigurations opens bc4j.xcfg from
 * the navigator and drives the configuration manager panel in its editor: copy, a pool size set
 * through a JboConfig, and finish. It then uses Edit... and New... through answerConfigDialog, and
 * last checks Cancel. After each saving step the file on disk is read back and searched; all finds
 * Swing components by type for both helpers.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import host.HostTestProject;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * In the IDE host, bc4j.xcfg opened from the navigator shows the configuration manager
 * of its application module; it copies a configuration, a property set through the configuration
 * wrapper is kept, and finishing writes both to bc4j.xcfg; New... and Edit... through the
 * configuration dialog write a whole configuration and change one in place.
 */
public class ConfigMgrPanelTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void copiesAndEditsConfigurationsOfAnApplicationModule() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    HostTestProject.write(new File(dir, "src/model/AppModule.xml"),
                          "<AppModule xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"AppModule\" Version=\"11.1.2.0.0\"/>\n");
    File xcfg = new File(dir, "src/model/common/bc4j.xcfg");
    HostTestProject.write(xcfg,
          "<BC4JConfig version=\"11.1\" xmlns=\"http://xmlns.oracle.com/bc4j/configuration\">\n"
          + "   <AppModuleConfigBag ApplicationName=\"model.AppModule\">\n"
          + "      <AppModuleConfig ApplicationName=\"model.AppModule\" jbo.project=\"Model\" name=\"AppModuleLocal\">\n"
          + "         <Security AppModuleJndiName=\"model.AppModule\"/>\n"
          + "      </AppModuleConfig>\n"
          + "   </AppModuleConfigBag>\n"
          + "</BC4JConfig>\n");

    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      JboApplication app = JdvApplication.findApplicationInstance(host.project);
      try
      {
        editConfigurations(app, xcfg);
      }
      finally
      {
        // Applications stay registered until closed.
        app.closeApplication();
      }
    }
  }

  private static void editConfigurations(JboApplication app, File xcfg) throws Exception
  {
    JboAppModule am = (JboAppModule)app.findObjectByName("model.AppModule");
    URL cfgURL = JboConfigFile.getConfigFileURL(am);
    // Compared as canonical files, so different path forms of the same file still match.
    assertEquals(xcfg.getCanonicalFile(), new File(cfgURL.getFile()).getCanonicalFile());

    NavigatorWindow navigator = NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow();
    final Context context = new Context(Ide.getActiveWorkspace(), navigator.getProject());
    context.setView(navigator);
    // bc4j.xcfg shows in the navigator under its package folder.
    for (Element folder : navigator.childrenOf(navigator.getProject()))
      for (Element file : navigator.childrenOf(folder))
        if ("model.common".equals(folder.getShortLabel()) && "bc4j.xcfg".equals(file.getShortLabel()))
          context.setNode((Node)file);
    // The nested loop above sets the node only for bc4j.xcfg under model.common; if nothing
    // matches, this assertion fails.
    assertEquals(NodeFactory.findOrCreate(cfgURL), context.getNode());
    final Editor[] ed = new Editor[1];
    // Opened on the event thread; the one-element array carries the editor out of the lambda.
    SwingUtilities.invokeAndWait(() -> ed[0] = EditorManager.getEditorManager().openEditor(context));
    assertTrue("the configuration editor opens bc4j.xcfg: " + ed[0], ed[0].getGUI() instanceof ConfigEditor);
    // Takes the first ConfigMgrPanel found depth-first in the editor's components; get(0) throws
    // if there is none.
    ConfigMgrPanel panel = all((Container)ed[0].getGUI(), ConfigMgrPanel.class, new ArrayList<ConfigMgrPanel>()).get(0);
    assertEquals(1, panel.connections.getModel().getSize());
    assertEquals("AppModuleLocal", panel.connections.getSelectedValue());
    // Copying the selected configuration adds a second entry, taking the size from 1 to 2.
    panel.copyButton.doClick();
    assertEquals(2, panel.connections.getModel().getSize());

    // Wraps the copy, named AppModuleLocal1 as the file check below shows, together with the
    // panel.
    JboConfig copy = new JboConfig(am, "AppModuleLocal1", panel);
    copy.setProperty_jbo_ampool_maxpoolsize("7");
    assertEquals("7", copy.getProperty_jbo_ampool_maxpoolsize());
    // Finishing must report success; it writes both configurations to bc4j.xcfg.
    assertTrue(panel.onFinish(null));

    String xml = new String(Files.readAllBytes(xcfg.toPath()), StandardCharsets.UTF_8);
    assertTrue(xml, xml.contains("name=\"AppModuleLocal\""));
    assertTrue(xml, xml.contains("name=\"AppModuleLocal1\""));
    assertTrue(xml, xml.contains("jbo.ampool.maxpoolsize=\"7\""));
    // Counts occurrences as the split length minus one. For example, "a maxpoolsize b" splits into
    // 2 pieces, which is one occurrence, so the pool size must be written exactly once.
    assertEquals(xml, 1, xml.split("maxpoolsize").length - 1);

    // Selects the original so that Edit... works on it rather than on the copy.
    panel.connections.setSelectedValue("AppModuleLocal", true);
    // A null name leaves the dialog's name field as it is, so only jbo.project changes.
    answerConfigDialog(panel.editButton, null, "jbo.project", "Model2");
    // New offers the pool size among the configuration's properties.
    answerConfigDialog(panel.newButton, "AppModuleTest", "jbo.ampool.maxpoolsize", "5");
    xml = new String(Files.readAllBytes(xcfg.toPath()), StandardCharsets.UTF_8);
    assertTrue(xml, xml.contains("jbo.project=\"Model2\""));
    assertTrue(xml, xml.contains("name=\"AppModuleLocal\""));
    assertTrue(xml, xml.contains("name=\"AppModuleTest\""));
    assertTrue(xml, xml.contains("DeployPlatform=\"LOCAL\""));
    assertTrue(xml, xml.contains("jbo.ampool.maxpoolsize=\"5\""));

    // Cancel after a finish puts the file back, and the package's configurations with it.
    panel.copyButton.doClick();
    // Cancels after the earlier finish while a new, unsaved copy is pending.
    panel.onCancel(null);
    // Loads the file on disk separately and compares its configuration names with the package's
    // in-memory list, so both must agree after cancel.
    JboConfigFile onDisk = new JboConfigFile();
    onDisk.loadConfigFromFile(am.getPackage(), cfgURL);
    assertEquals(Arrays.asList(onDisk.getConfigurationNameList("model.AppModule")),
                 Arrays.asList(am.getPackage().getConfigFile().getConfigurationNameList("model.AppModule")));
  }

  /** Presses the button, then in the configuration dialog sets the name or a property and presses OK. */
  private static void answerConfigDialog(AbstractButton button, String name, String property, String value)
    throws Exception
  {
    // Uses invokeLater rather than invokeAndWait, so this thread can go on to look for the dialog
    // while the click's handler runs on the event thread.
    SwingUtilities.invokeLater(button::doClick);
    JDialog dialog = null;
    // Polls up to 100 times with 200 ms sleeps, about 20 seconds, for a showing JDialog whose
    // title ends in " Configuration". If several match, the last one wins.
    for (int i = 0; i < 100 && dialog == null; i++, Thread.sleep(200))
      for (Window w : Window.getWindows())
        if (w.isShowing() && w instanceof JDialog && ((JDialog)w).getTitle().endsWith(" Configuration"))
          dialog = (JDialog)w;
    assertNotNull("configuration dialog", dialog);
    final JDialog shown = dialog;
    SwingUtilities.invokeAndWait(() -> {
        if (name != null)
          all(shown, JTextField.class, new ArrayList<JTextField>()).get(0).setText(name);
        // Sets column 1 on every row of every table whose column 0 equals the property. If no row
        // matches, nothing is set, and only the later file checks catch it.
        for (JTable t : all(shown, JTable.class, new ArrayList<JTable>()))
          for (int row = 0; row < t.getRowCount(); row++)
            if (t.getValueAt(row, 0).equals(property))
              t.setValueAt(value, row, 1);
        // Pressing the root pane's default button stands for OK.
        shown.getRootPane().getDefaultButton().doClick();
      });
    // Waits up to 50 × 200 ms, about 10 seconds, for the dialog to close.
    for (int i = 0; i < 50 && shown.isShowing(); i++)
      Thread.sleep(200);
    // An empty task on the event thread returns only after the events queued before it have run.
    SwingUtilities.invokeAndWait(() -> { });
  }

  /**
   * Walks c's children depth-first, adding each instance of type to found and descending into
   * every Container. c itself is never added, and the same list is returned.
   */
  private static <T> List<T> all(Container c, Class<T> type, List<T> found)
  {
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child))
        found.add(type.cast(child));
      if (child instanceof Container)
        all((Container)child, type, found);
    }
    return found;
  }
}
