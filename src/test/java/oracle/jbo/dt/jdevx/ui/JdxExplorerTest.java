/*
 * Opens a node for Dept.xml in a host test project and looks up the structure pane registered for
 * JdxNode. It builds the pane from its registered class and gives it an IDE context that selects
 * the node. collect then flattens the pane's tree into a preorder list of row labels, and the test
 * checks their order: the entity first, then its Attributes folder ahead of the Deptno attribute.
 */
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

import host.HostTestProject;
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
    // Skipped rather than failed when there is no display, because the IDE host and its Swing pane
    // need one.
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    File deptXml = new File(dir, "src/model/Dept.xml");
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(deptXml.getPath()));
      ExplorerManager.Registration r = ExplorerManager.getExplorerManager().findRegistration(JdxNode.class);
      assertNotNull("structure pane registered", r);
      assertEquals(JdxExplorer.class, r.explorerClass);
      // The registration holds a class rather than an instance, so the pane is built through its
      // no-argument constructor.
      final JdxExplorer explorer = (JdxExplorer)r.explorerClass.getDeclaredConstructor().newInstance();
      final Context context = Context.newIdeContext(node);
      context.setProject(Ide.getActiveProject());
      context.setSelection(new Element[] { node });
      // Runs on the event thread and waits for it to finish, so the tree is filled before it is
      // read below.
      SwingUtilities.invokeAndWait(() -> explorer.setContext(context));
      JTree tree = explorer.getJTree();
      List<String> rows = new ArrayList<String>();
      collect(tree.getModel(), tree.getModel().getRoot(), rows);
      assertEquals("Dept", rows.get(0));
      assertTrue(rows.toString(), rows.contains("Deptno"));
      // Preorder puts a folder ahead of what it holds: for example, rows [Dept, Attributes,
      // Deptno] give 1 < 2.
      assertTrue(rows.toString(), rows.indexOf("Attributes") < rows.indexOf("Deptno"));
    }
  }

  /**
   * Adds each node's label before recursing into its children in order, so the list is depth-first
   * preorder and its first entry is the root.
   */
  private static void collect(TreeModel model, Object parent, List<String> rows)
  {
    rows.add(String.valueOf(parent));
    for (int i = 0; i < model.getChildCount(parent); i++)
      collect(model, model.getChild(parent, i), rows);
  }

}
