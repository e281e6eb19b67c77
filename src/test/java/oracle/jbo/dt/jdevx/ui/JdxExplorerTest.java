package oracle.jbo.dt.jdevx.ui;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

import host.IdeHost;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The structure pane the addin registers, on an entity selected in the host: its tree shows the
 * entity and its attributes.
 */
public class JdxExplorerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void structurePaneShowsTheSelectedComponent() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    System.setProperty("ide.user.dir", tmp.newFolder("ideuser").getPath());
    File dir = tmp.newFolder("Model");
    write(new File(dir, "Model.jpr"),
          "<project>\n"
          + "  <property name=\"JboProject\" value=\"true\"/>\n"
          + "  <property name=\"jbo.JpxName\" value=\"model.Model\"/>\n"
          + "</project>\n");
    write(new File(dir, "src/model/Model.jpx"),
          "<JboProject xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"Model\" Version=\"11.1.2.0.0\" SeparateXMLFiles=\"true\""
          + " PackageName=\"model\">\n"
          + "  <Containee Name=\"model\" FullName=\"model.model\" ObjectType=\"JboPackage\"/>\n"
          + "</JboProject>\n");
    File deptXml = new File(dir, "src/model/Dept.xml");
    write(deptXml,
          "<Entity xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"Dept\" Version=\"11.1.2.0.0\""
          + " DBObjectType=\"table\" DBObjectName=\"DEPT\" AliasName=\"Dept\" BindingStyle=\"OracleName\">\n"
          + "  <Attribute Name=\"Deptno\" ColumnName=\"DEPTNO\" SQLType=\"NUMERIC\" Type=\"java.lang.Integer\""
          + " ColumnType=\"NUMBER\" TableName=\"DEPT\" PrimaryKey=\"true\"/>\n"
          + "</Entity>\n");
    final IdeMainWindow window = IdeHost.start(dir);
    try
    {
      Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(deptXml.getPath()));
      ExplorerManager.Registration r = ExplorerManager.getExplorerManager().findRegistration(JdxNode.class);
      assertNotNull("structure pane registered", r);
      assertEquals(JdxExplorer.class, r.explorerClass);
      final JdxExplorer explorer = (JdxExplorer)r.explorerClass.getDeclaredConstructor().newInstance();
      final Context context = Context.newIdeContext(node);
      context.setProject(Ide.getActiveProject());
      context.setSelection(new Element[] { node });
      SwingUtilities.invokeAndWait(() -> explorer.setContext(context));
      JTree tree = explorer.getJTree();
      List<String> rows = new ArrayList<String>();
      collect(tree.getModel(), tree.getModel().getRoot(), rows);
      assertEquals("Dept", rows.get(0));
      assertTrue(rows.toString(), rows.contains("Deptno"));
      assertTrue(rows.toString(), rows.indexOf("Attributes") < rows.indexOf("Deptno"));
    }
    finally
    {
      SwingUtilities.invokeAndWait(() -> window.dispose());
    }
  }

  private static void collect(TreeModel model, Object parent, List<String> rows)
  {
    rows.add(String.valueOf(parent));
    for (int i = 0; i < model.getChildCount(parent); i++)
      collect(model, model.getChild(parent, i), rows);
  }

  private static void write(File file, String text) throws Exception
  {
    file.getParentFile().mkdirs();
    try (Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8"))
    {
      w.write(text);
    }
  }
}
