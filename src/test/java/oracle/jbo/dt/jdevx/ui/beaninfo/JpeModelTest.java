package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import host.HostTestProject;
import host.IdeInspector;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.ui.editors.entity.EoeEditor;
import oracle.jbo.dt.jdevx.ui.xmlef.editors.view.BindingStyleEditor;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.ui.entity.Res;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The host's property inspector on an entity, as its navigator context menu opens it: the XML
 * attributes (through the editors the metadata names) and the component's bean properties; an
 * edited property is saved in its XML; Customize... opens the component's editor.
 */
public class JpeModelTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void inspectorEditsAndSavesAnEntity() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    File deptXml = new File(dir, "src/model/Dept.xml");
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      NavigatorWindow navigator = NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow();
      Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(deptXml.getPath()));
      Context context = new Context(Ide.getActiveWorkspace(), navigator.getProject());
      context.setElement(node);
      SwingUtilities.invokeAndWait(() -> navigator.getContextMenu().prepare(context));
      TableModel table = new IdeInspector.InspectorTableModel(IdeInspector.findPropertyModel(context));
      int row = -1;
      int nameRow = -1;
      for (int r = 0; r < table.getRowCount(); r++)
      {
        if ("Object Description".equals(table.getValueAt(r, 0)))
          row = r;
        if ("Name".equals(table.getValueAt(r, 0)))
          nameRow = r;
      }
      assertEquals("DEPT", table.getValueAt(2, 1));
      // The metadata names the binding style's editor, which shows the value's label.
      assertEquals(BindingStyleEditor.displayList[0], table.getValueAt(1, 1));
      assertTrue("description row in the inspector", row >= 0);
      table.setValueAt("Departments of the company", row, 1);
      assertEquals("Departments of the company", table.getValueAt(row, 1));
      String saved = new String(Files.readAllBytes(deptXml.toPath()), "UTF-8");
      assertTrue(saved, saved.contains("Value=\"Departments of the company\""));
      assertTrue(saved, saved.contains("Name=\"Deptno\""));
      // The metadata names the name's validator: an empty name is refused with its message.
      final String[] message = new String[1];
      Thread driver = BcTestProject.driveDialogs(dlg ->
        {
          message[0] = String.valueOf(BcTestProject.find(dlg, JOptionPane.class).getMessage());
          return BcTestProject.answer(dlg, "OK");
        });
      final int name = nameRow;
      SwingUtilities.invokeAndWait(() -> table.setValueAt("", name, 1));
      driver.interrupt();
      assertEquals(Res.getString(Res.NAME_CHANGE_ERROR) + "\n\n", message[0]);
      assertEquals("Dept", table.getValueAt(nameRow, 1));
      assertTrue(new String(Files.readAllBytes(deptXml.toPath()), "UTF-8").contains("Name=\"Dept\""));
      // The metadata names the entity's customizer: the inspector's Customize... opens its editor.
      final JButton customize = IdeInspector.createCustomizeButton(context);
      SwingUtilities.invokeAndWait(() -> customize.doClick());
      // The editor fills its pages on the event thread, before the project closes.
      SwingUtilities.invokeAndWait(() -> { });
      assertTrue(Ide.getMainWindow().getEditorTabs().getSelectedComponent() instanceof EoeEditor);
    }
  }
}
