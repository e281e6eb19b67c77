package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.Position;
import javax.swing.table.TableModel;

import host.HostTestProject;
import host.IdeInspector;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.util.ContextualPropertyChangeEvent;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.JdxExplorer;
import oracle.jbo.dt.jdevx.ui.editors.entity.EoeEditor;
import oracle.jbo.dt.jdevx.ui.xmlef.editors.view.BindingStyleEditor;
import oracle.jbo.dt.jdevx.ui.xmlef.validators.association.AssociationEndValidator;
import oracle.jbo.dt.objects.JboAssociation;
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
 * edited property is saved in its XML; Customize... opens the component's editor; the open
 * inspector follows an attribute selected in the structure pane, and its name's validator.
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
    HostTestProject.write(deptXml, HostTestProject.deptXml("").replace("</Entity>",
      "  <Attribute Name=\"Dname\" ColumnName=\"DNAME\" SQLType=\"VARCHAR\" Type=\"java.lang.String\" ColumnType=\"VARCHAR2\" TableName=\"DEPT\"/>\n</Entity>"));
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
      // The open inspector follows Dname's selection in the structure pane to the attribute's rows and validator.
      final JDialog[] inspector = new JDialog[1];
      final JdxExplorer explorer = new JdxExplorer();
      SwingUtilities.invokeAndWait(() -> { inspector[0] = IdeInspector.show(context); explorer.setContext(context); });
      final JTree tree = explorer.getJTree();
      SwingUtilities.invokeAndWait(() -> tree.setSelectionPath(tree.getNextMatch("Dname", 0, Position.Bias.Forward)));
      final TableModel attr = BcTestProject.find(inspector[0], JTable.class).getModel();
      driver = BcTestProject.driveDialogs(dlg ->
        {
          JOptionPane pane = BcTestProject.find(dlg, JOptionPane.class);
          message[0] = pane != null ? String.valueOf(pane.getMessage()) : message[0];
          return BcTestProject.answer(dlg, "OK");
        });
      SwingUtilities.invokeAndWait(() -> attr.setValueAt("Deptno", 2, 1));
      driver.interrupt();
      assertEquals(Res.getString(Res.ATTR_UNIQUE_ERROR), message[0]);
      SwingUtilities.invokeAndWait(() -> attr.setValueAt("DeptName", 2, 1));
      saved = new String(Files.readAllBytes(deptXml.toPath()), "UTF-8");
      assertTrue(saved, saved.contains("Name=\"DeptName\""));
    }
  }

  /** An accessor's association end may name the destination end of an association, as well as the source end. */
  @Test(timeout = 60000)
  public void associationEndTakesADestinationEnd() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    try (HostTestProject host = new HostTestProject(tmp.newFolder("Model"), tmp.newFolder("ideuser")))
    {
      JdvXmlNode node = (JdvXmlNode)NodeFactory.findOrCreate(URLFactory.newFileURL(host.deptXml.getPath()));
      NavigatorWindow navigator = NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow();
      Context context = new Context(Ide.getActiveWorkspace(), navigator.getProject());
      context.setElement(node);
      SwingUtilities.invokeAndWait(() -> navigator.getContextMenu().prepare(context));
      JboAssociation assoc = new JboAssociation();
      assoc.setName("EmpDeptFkAssoc");
      assoc.getSrcEnd().setName("Dept");
      assoc.getDstEnd().setName("Emp");
      SwingUtilities.invokeAndWait(() -> node.getJboObject().getPackage().addChild(assoc));
      JDevXmlContext ctx = JDevXmlContext.getXmlContext(node, host.project);
      new AssociationEndValidator().vetoableChange(new ContextualPropertyChangeEvent(
        ctx.getModel().getDocument().getDocumentElement(), "AssociationEnd", "", "model.EmpDeptFkAssoc.Emp", ctx));
    }
  }
}
