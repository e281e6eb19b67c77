/*
 * Checks that XcfgEditor opens an application module's bc4j.xcfg, edits its configurations and
 * saves them. Before any test, a system property enables the editor so the host registers it at
 * startup. The test writes a module and a configuration file with two configurations,
 * AppModuleLocal as the default. It opens the file on the event thread, changes the default
 * through the combo box, copies the selected configuration, adds a new one and saves through the
 * IDE command. The find and tables helpers walk the Swing component tree to reach the controls.
 */
package oracle.jbo.dt.jdevx.ui.editors.config;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import host.HostTestProject;
import host.IdeHost;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * With the bc4j.xcfg editor enabled, the host opens an AM's configuration file in
 * XcfgEditor; choosing the default configuration, Copy and New on its page and the IDE's Save
 * write bc4j.xcfg.
 */
public class XcfgEditorTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The property must be set before any host starts, because the editor is registered only while
   * the host starts its addins.
   */
  @BeforeClass
  public static void enableEditor()
  {
    // The host registers the editor while it starts its addins, once a run.
    System.setProperty("xcfg.editor", "true");
  }

  @Test(timeout = 60000)
  public void editorSetsTheDefaultConfigurationAndSaves() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    HostTestProject.write(new File(dir, "src/model/AppModule.xml"),
                          "<AppModule xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"AppModule\" Version=\"11.1.2.0.0\"/>\n");
    // The file sits in model/common next to the module, which is where it is written here.
    File xcfg = new File(dir, "src/model/common/bc4j.xcfg");
    HostTestProject.write(xcfg,
          "<BC4JConfig version=\"11.1\" xmlns=\"http://xmlns.oracle.com/bc4j/configuration\">\n"
          + "   <AppModuleConfigBag ApplicationName=\"model.AppModule\" default=\"AppModuleLocal\">\n"
          + "      <AppModuleConfig ApplicationName=\"model.AppModule\" jbo.project=\"Model\" name=\"AppModuleLocal\">\n"
          + "         <Security AppModuleJndiName=\"model.AppModule\"/>\n"
          + "      </AppModuleConfig>\n"
          + "      <AppModuleConfig ApplicationName=\"model.AppModule\" jbo.project=\"Model\" name=\"AppModuleShared\">\n"
          + "         <Security AppModuleJndiName=\"model.AppModule\"/>\n"
          + "      </AppModuleConfig>\n"
          + "   </AppModuleConfigBag>\n"
          + "</BC4JConfig>\n");

    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(xcfg.getPath()));
      Context context = Context.newIdeContext(node);
      context.setProject(Ide.getActiveProject());
      final Editor[] ed = new Editor[1];
      SwingUtilities.invokeAndWait(() -> ed[0] = EditorManager.getEditorManager().openEditor(context));
      // The message includes the opened editor so a failure shows which editor the host picked.
      assertTrue("the configuration editor opens bc4j.xcfg: " + ed[0], ed[0] instanceof XcfgEditor);
      final Component gui = ((XcfgEditor)ed[0]).getGUI();
      assertTrue(gui instanceof ConfigEditor);
      // The first JComboBox in depth-first order is taken as the default chooser, which lists one
      // item per configuration.
      final JComboBox combo = find((Container)gui, JComboBox.class);
      assertNotNull(combo);
      assertEquals(2, combo.getItemCount());
      assertEquals("AppModuleLocal", combo.getSelectedItem());
      SwingUtilities.invokeAndWait(() -> combo.setSelectedItem("AppModuleShared"));
      // The page's copy action copies the selected configuration under a free name.
      final ConfigPage page = find((Container)gui, ConfigPage.class);
      // The second JecTable in depth-first order holds the configurations, listed in file order,
      // so row 1 is AppModuleShared.
      final JecTable configs = (JecTable)tables((Container)gui, new ArrayList<JecTable>()).get(1);
      assertEquals("AppModuleShared", configs.getValueAt(1, 0));
      // Row 1 is selected first because the copy action works on the selected configuration.
      SwingUtilities.invokeAndWait(() -> configs.getSelectionModel().setSelectionInterval(1, 1));
      SwingUtilities.invokeAndWait(() -> page.getActionListener().performAction(new ActionEvent(configs, 0, "copy")));
      // New adds a configuration of the module, named and with its default settings.
      SwingUtilities.invokeAndWait(() -> page.getActionListener().performAction(new ActionEvent(configs, 0, "new")));
      // The page lists the new configuration, chosen, and offers it as the default.
      assertEquals("AppModuleConfig1", configs.getValueAt(configs.getSelectedRow(), 0));
      // Four items: the two original configurations, the copy and the new one.
      assertEquals(4, combo.getItemCount());
      SwingUtilities.invokeAndWait(() -> IdeAction.find(IdeHost.SAVE_CMD_ID).performAction(Context.newIdeContext(node)));
      String xml = new String(Files.readAllBytes(xcfg.toPath()), StandardCharsets.UTF_8);
      // The default chosen in the combo is written out, and the copy is saved as
      // AppModuleShared_1.
      assertTrue(xml, xml.contains("default=\"AppModuleShared\""));
      assertTrue(xml, xml.contains("name=\"AppModuleLocal\""));
      assertTrue(xml, xml.contains("name=\"AppModuleShared_1\""));
      assertTrue(xml, xml.contains("name=\"AppModuleConfig1\""));
      assertTrue(xml, xml.contains("DeployPlatform=\"LOCAL\""));
      // Splitting on "<AppModuleConfig " with a trailing space skips AppModuleConfigBag. Four
      // elements give five pieces, so one is subtracted.
      assertEquals(xml, 4, xml.split("<AppModuleConfig ").length - 1);
    }
  }

  /**
   * Collects every JecTable in depth-first order into the given list and does not search inside a
   * JecTable's own children.
   */
  private static List<JecTable> tables(Container c, List<JecTable> found)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof JecTable)
        found.add((JecTable)child);
      else if (child instanceof Container)
        tables((Container)child, found);
    }
    return found;
  }

  /**
   * Returns the first component of the given type in depth-first order, checking each child before
   * its descendants, or null when none is found.
   */
  private static <T> T find(Container c, Class<T> type)
  {
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child))
        return type.cast(child);
      if (child instanceof Container)
      {
        T t = find((Container)child, type);
        if (t != null)
          return t;
      }
    }
    return null;
  }
}
