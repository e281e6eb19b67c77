/*
 * Tests the component editors registered in the IDE host by building component XML files in a
 * temporary Model folder, opening them, and checking what is written back to disk. The first test
 * needs no host: it runs the element writer's table update on an in-memory DOM. The other tests
 * are skipped without a display. Each one writes its files, starts a HostTestProject and opens an
 * editor on the Swing event thread through EditorManager. It then drives pages by clicking buttons
 * found by their text, or by reading private fields and methods through reflection. Finally it
 * triggers the IDE Save command or saves the object directly and checks the saved file text. The
 * openPagedEditor and button helpers share the opening and the search steps.
 */
package oracle.jbo.dt.jdevx.ui.editors;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;

import host.HostTestProject;
import host.IdeHost;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.editors.app.ApeImportsPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoPagedEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepJavaPage;
import oracle.jbo.dt.jdevx.ui.editors.entity.EoeEditor;
import oracle.jbo.dt.jdevx.ui.editors.entity.EoeGroovy;
import oracle.jbo.dt.jdevx.ui.editors.view.VoeAttrColumnHelper;
import oracle.jbo.dt.jdevx.ui.editors.view.VoeAttributesPage;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.ui.main.tree.AMViewTree;
import oracle.jbo.dt.ui.main.tree.DtuDataModelTree;
import oracle.jbo.dt.ui.module.AMDataModelPanel;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The component editor the addin registers, as the host opens it on an entity: a tuning option
 * and the Java page's options dialog change the entity, which is saved; on a module, its Data
 * Model page adds a view instance.
 */
public class JeoEditorTest
{
  /** A view on entity Dept with its one attribute. */
  private static final String DEPT_VIEW_XML =
          "<ViewObject xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"DeptView\" Version=\"11.1.2.0.0\" SelectList=\"Dept.DEPTNO\""
          + " FromList=\"DEPT Dept\" BindingStyle=\"OracleName\" CustomQuery=\"false\">\n"
          + "  <EntityUsage Name=\"Dept\" Entity=\"model.Dept\"/>\n"
          + "  <ViewAttribute Name=\"Deptno\" EntityAttrName=\"Deptno\" EntityUsage=\"Dept\" AliasName=\"DEPTNO\"/>\n"
          + "</ViewObject>\n";

  /**
   * Each test gets a fresh temporary folder that is deleted afterwards, so files written by one
   * test never reach another.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * This test never starts the host, so it also runs without a display.
   */
  @Test
  public void savingATableDropsEveryRemovedEntry() throws Exception
  {
    // The host's writer saves a component's properties; two adjacent ones were removed.
    javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
    // Namespace awareness is required because the lookup below uses getElementsByTagNameNS, which
    // does not match elements parsed without namespaces.
    f.setNamespaceAware(true);
    org.w3c.dom.Document doc = f.newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(
          "<Entity xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"Dept\"><Properties><Property Name=\"A\" Value=\"1\"/>"
          + "<Property Name=\"B\" Value=\"2\"/><Property Name=\"C\" Value=\"3\"/></Properties></Entity>")));
    // The table keeps only C, so the A and B entries, which sit next to each other, must both be
    // dropped from the Properties element.
    java.util.HashMap table = new java.util.HashMap();
    table.put("C", "3");
    new oracle.jbo.dt.jdevx.JdvElementDefWriter(doc.getDocumentElement(), null, null)
      .writeTable(null, "Properties", "Property", "Name", "Value", table);
    // The wildcard namespace matches Property elements in the bc4j namespace they were parsed in.
    org.w3c.dom.NodeList left = doc.getElementsByTagNameNS("*", "Property");
    // Three entries go in and one stays in the table, so exactly one element must be left; a
    // writer that dropped only one of two adjacent removals would leave two.
    assertEquals(1, left.getLength());
    assertEquals("C", ((org.w3c.dom.Element)left.item(0)).getAttribute("Name"));
  }

  /** A query kept as plain text, not CDATA, stays in the file when the view is saved. */
  @Test(timeout = 60000)
  public void savingAViewKeepsItsPlainTextQuery() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    File voXml = new File(dir, "src/model/DeptView.xml");
    // The query is plain element text inside SQLQuery with no CDATA section, which is the case
    // this test covers.
    HostTestProject.write(voXml,
          "<ViewObject xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"DeptView\" Version=\"11.1.2.0.0\""
          + " BindingStyle=\"OracleName\" CustomQuery=\"true\">\n"
          + "  <SQLQuery>SELECT DEPTNO FROM DEPT</SQLQuery>\n"
          + "  <ViewAttribute Name=\"Deptno\" IsPersistent=\"false\" Type=\"java.lang.Integer\" ColumnType=\"NUMBER\""
          + " AliasName=\"DEPTNO\" Expression=\"DEPTNO\" SQLType=\"NUMERIC\"/>\n"
          + "</ViewObject>\n");
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      JdvXmlNode node = (JdvXmlNode)NodeFactory.findOrCreate(URLFactory.newFileURL(voXml.getPath()));
      node.checkForLoad(host.project);
      // The object is saved directly without an editor, and the file is then read as UTF-8 to find
      // the query text.
      node.getJboObject().saveObject(false, false);
      String saved = new String(Files.readAllBytes(voXml.toPath()), "UTF-8");
      assertTrue(saved, saved.contains("SELECT DEPTNO FROM DEPT"));
    }
  }

  /** Business events in an indented design-time section are written back when the entity is saved. */
  @Test(timeout = 30000)
  public void savingAnEntityKeepsItsIndentedEvents() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    File deptXml = new File(dir, "src/model/Dept.xml");
    // String.replace inserts the DesignTime block before every two-space-indented "<Attribute" in
    // the entity, giving indented AttrArray items to write back.
    HostTestProject.write(deptXml, HostTestProject.deptXml("").replace("  <Attribute",
          "  <DesignTime>\n    <AttrArray Name=\"_publishEvents\">\n      <Item Value=\"DeptChanged\"/>\n    </AttrArray>\n"
          + "    <AttrArray Name=\"_DeptChanged\">\n      <Item Value=\"Deptno\"/>\n    </AttrArray>\n  </DesignTime>\n  <Attribute"));
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      JdvXmlNode node = (JdvXmlNode)NodeFactory.findOrCreate(URLFactory.newFileURL(deptXml.getPath()));
      node.checkForLoad(host.project);
      node.getJboObject().saveObject(false, false);
      String saved = new String(Files.readAllBytes(deptXml.toPath()), "UTF-8");
      // Both arrays are checked, the published event name and the attribute listed under it.
      assertTrue(saved, saved.contains("<Item Value=\"DeptChanged\"/>"));
      assertTrue(saved, saved.contains("<Item Value=\"Deptno\"/>"));
    }
  }

  @Test(timeout = 60000)
  public void editorsOpenAndSaveTheirComponent() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    File deptXml = new File(dir, "src/model/Dept.xml");
    File amXml = new File(dir, "src/model/AppModule.xml");
    HostTestProject.write(new File(dir, "src/model/DeptView.xml"), DEPT_VIEW_XML);
    HostTestProject.write(amXml, "<AppModule xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"AppModule\" Version=\"11.1.2.0.0\"/>\n");
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(deptXml.getPath()));
      // The context is tied to the active project so the editor resolves the component within the
      // host project.
      Context context = Context.newIdeContext(node);
      context.setProject(Ide.getActiveProject());
      // A one-element array lets the lambda that runs on the event thread hand the opened editor
      // back to the test thread.
      final Editor[] ed = new Editor[1];
      // invokeAndWait opens the editor on the event thread and returns only after it has been
      // created.
      SwingUtilities.invokeAndWait(() -> ed[0] = EditorManager.getEditorManager().openEditor(context));
      assertTrue("the business components editor opens the entity", ed[0] instanceof JeoEditor);
      JeoEditor jeo = (JeoEditor)ed[0];
      assertEquals("model.Dept", jeo.getObject().getFullName());
      assertTrue(jeo.getPanel() instanceof EoeEditor);
      final JeoPagedEditor paged = (JeoPagedEditor)jeo.getPanel();
      // The name page's tuning section edits the entity's XML; the IDE's Save writes it.
      final AbstractButton retain = button(paged, oracle.jbo.dt.ui.entity.Res.getString(504).replace("&", ""));
      SwingUtilities.invokeAndWait(() -> retain.doClick());
      // Runs the host's Save command on a fresh context of the same node, and the file is read
      // right after that.
      SwingUtilities.invokeAndWait(() -> IdeAction.find(IdeHost.SAVE_CMD_ID).performAction(Context.newIdeContext(node)));
      String tuned = new String(Files.readAllBytes(deptXml.toPath()), "UTF-8");
      assertTrue(tuned, tuned.contains("AssociationAccessorRetained=\"true\""));
      // The attribute's Type must still be present, so the tuning change must not lose the rest of
      // the entity.
      assertTrue(tuned, tuned.contains("Type=\"java.lang.Integer\""));

      // The Java page's options dialog changes the entity and saves it.
      final JeoEditorPage javaPage = paged.getPage(3);
      SwingUtilities.invokeAndWait(() -> paged.selectPage(javaPage));
      java.lang.reflect.Field header = JepJavaPage.class.getDeclaredField("mClassesHeader");
      header.setAccessible(true);
      // The private classes header becomes the source of the action event, so the page handles the
      // event as if that header fired it.
      final Object source = header.get(javaPage);
      final String generate = oracle.jbo.dt.ui.entity.Res.getString(245).replace("&", "");
      final boolean[] checked = new boolean[1];
      // The options dialog is modal and blocks the invokeAndWait below, so a Swing Timer clicks
      // inside it. Each tick fires every 300 ms and scans the showing dialogs. The first tick that
      // finds the button labeled with the resource text clicks it and sets checked. Later ticks
      // click OK, which closes the dialog and lets invokeAndWait return.
      javax.swing.Timer driver = new javax.swing.Timer(300, e -> {
        for (Window w : Window.getWindows())
        {
          if (w instanceof JDialog && w.isShowing())
          {
            AbstractButton b = button((Container)w, checked[0] ? "OK" : generate);
            if (b != null)
            {
              b.doClick();
              checked[0] = true;
            }
          }
        }
      });
      driver.start();
      SwingUtilities.invokeAndWait(() -> ((JepJavaPage)javaPage).performAction(new ActionEvent(source, 0, "edit")));
      // The timer is stopped so it does not click buttons in dialogs opened later in this test.
      driver.stop();
      assertTrue("options dialog applied", checked[0]);
      String saved = new String(Files.readAllBytes(deptXml.toPath()), "UTF-8");
      // RowClass naming model.DeptImpl shows the dialog's change was applied and written out
      // without a separate Save.
      assertTrue(saved, saved.contains("RowClass=\"model.DeptImpl\""));
      assertTrue(saved, saved.contains("Name=\"Deptno\""));

      // The module editor's Data Model page adds an instance of the view.
      Context amContext = Context.newIdeContext(NodeFactory.findOrCreate(URLFactory.newFileURL(amXml.getPath())));
      amContext.setProject(Ide.getActiveProject());
      SwingUtilities.invokeAndWait(() -> ed[0] = EditorManager.getEditorManager().openEditor(amContext));
      final JeoPagedEditor ame = (JeoPagedEditor)((JeoEditor)ed[0]).getPanel();
      // Page 1 of the module editor holds the AMDataModelPanel that is searched for next.
      SwingUtilities.invokeAndWait(() -> ame.selectPage(ame.getPage(1)));
      final AMDataModelPanel model = BcTestProject.find(ame.getPage(1), AMDataModelPanel.class);
      SwingUtilities.invokeAndWait(() -> {
          // Selection and addition run in one event-thread task, so the view is selected in the
          // tree when addViewAction reads it.
          BcTestProject.find(model, AMViewTree.class).setSelectedObject(jeo.getObject().getApplication().findObjectByName("model.DeptView"));
          model.addViewAction();
        });
      // The module file is read without calling Save, so adding the instance must write the file
      // itself, naming the usage DeptView1.
      assertTrue(new String(Files.readAllBytes(amXml.toPath()), "UTF-8").contains("<ViewUsage Name=\"DeptView1\""));
      // The page settles: no refresh keeps selecting in its data model tree.
      final int[] selections = new int[1];
      // The first pause lets pending refreshes finish before the listener is added. The second
      // pause counts any selections made after that. The empty invokeAndWait then flushes events
      // already queued, so they are counted before the check.
      Thread.sleep(2000);
      SwingUtilities.invokeAndWait(() -> BcTestProject.find(model, DtuDataModelTree.class).getTree().addTreeSelectionListener(e -> selections[0]++));
      Thread.sleep(2000);
      SwingUtilities.invokeAndWait(() -> { });
      assertEquals(0, selections[0]);
    }
  }

  @Test(timeout = 60000)
  public void rulesPageShowsAnEmptyExpression() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    File deptXml = new File(dir, "src/model/Dept.xml");
    // Adds a transient String attribute, Label, whose TransientExpression element is empty, just
    // before the closing Entity tag.
    HostTestProject.write(deptXml, HostTestProject.deptXml("").replace("</Entity>",
          "  <Attribute Name=\"Label\" IsQueriable=\"false\" IsPersistent=\"false\" ColumnName=\"$none$\""
          + " Type=\"java.lang.String\" ColumnType=\"$none$\" SQLType=\"VARCHAR\">\n"
          + "    <TransientExpression/>\n  </Attribute>\n</Entity>"));
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      Context context = Context.newIdeContext(NodeFactory.findOrCreate(URLFactory.newFileURL(deptXml.getPath())));
      context.setProject(Ide.getActiveProject());
      final Editor[] ed = new Editor[1];
      SwingUtilities.invokeAndWait(() -> ed[0] = EditorManager.getEditorManager().openEditor(context));
      final JeoPagedEditor paged = (JeoPagedEditor)((JeoEditor)ed[0]).getPanel();
      final EoeGroovy groovy = BcTestProject.find(paged, EoeGroovy.class);
      final JboNamedObject label = ((JboEntity)((JeoEditor)ed[0]).getObject()).findAttributeByName("Label");
      // Choosing the attribute's expression in the rules tree loads it into the Groovy pane.
      SwingUtilities.invokeAndWait(() -> groovy.setObject(label));
      // Even an empty expression gets a snippet file name built from the entity, the attribute and
      // ".TransientExpression[0].groovy".
      assertEquals("model.Dept.Label.TransientExpression[0].groovy", groovy.getGroovyPane().getFileName());
    }
  }

  @Test(timeout = 60000)
  public void viewEditorMovesTheSelectedAttributeOfASortedTable() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    File viewXml = new File(dir, "src/model/DeptView.xml");
    String[] names = { "Deptno", "Dname", "Loc" };
    StringBuilder eo = new StringBuilder(), vo = new StringBuilder();
    for (String n : names)
    {
      eo.append("  <Attribute Name=\"" + n + "\" ColumnName=\"" + n.toUpperCase() + "\" SQLType=\"VARCHAR\" Type=\"java.lang.String\""
                + " ColumnType=\"VARCHAR2\" TableName=\"DEPT\"" + (n == names[0] ? " PrimaryKey=\"true\"" : "") + "/>\n");
      vo.append("  <ViewAttribute Name=\"" + n + "\" EntityAttrName=\"" + n + "\" EntityUsage=\"Dept\" AliasName=\"" + n.toUpperCase() + "\"/>\n");
    }
    // With (?s) and a greedy ".*", the match runs from the first two-space "<Attribute" to the
    // last "/>" line end, and all of it is replaced by the three generated attributes.
    HostTestProject.write(new File(dir, "src/model/Dept.xml"), HostTestProject.deptXml("").replaceFirst("(?s)  <Attribute.*/>\n", eo.toString()));
    HostTestProject.write(viewXml,
          "<ViewObject xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"DeptView\" Version=\"11.1.2.0.0\""
          + " BindingStyle=\"OracleName\" CustomQuery=\"false\">\n"
          + "  <EntityUsage Name=\"Dept\" Entity=\"model.Dept\"/>\n" + vo + "</ViewObject>\n");
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(viewXml.getPath()));
      Context context = Context.newIdeContext(node);
      context.setProject(Ide.getActiveProject());
      final Editor[] ed = new Editor[1];
      SwingUtilities.invokeAndWait(() -> ed[0] = EditorManager.getEditorManager().openEditor(context));
      final JeoPagedEditor paged = (JeoPagedEditor)((JeoEditor)ed[0]).getPanel();
      final VoeAttributesPage attrs = BcTestProject.find(paged, VoeAttributesPage.class);
      SwingUtilities.invokeAndWait(() -> paged.selectPage(attrs));
      java.lang.reflect.Field tableField = VoeAttributesPage.class.getDeclaredField("mAttrTable");
      tableField.setAccessible(true);
      // The attribute table and moveUp are private, so reflection reaches them without going
      // through the toolbar.
      final JTable table = (JTable)tableField.get(attrs);
      final java.lang.reflect.Method moveUp = VoeAttributesPage.class.getDeclaredMethod("moveUp", boolean.class);
      moveUp.setAccessible(true);
      // Sorted by name, descending, the first row shows Loc; moving it up puts it before Dname.
      SwingUtilities.invokeAndWait(() -> {
          // Sorting column 0 by name in descending order shows Loc, Dname and Deptno. View row 0
          // is therefore model row 2, since the model order is Deptno 0, Dname 1, Loc 2.
          table.getRowSorter().setSortKeys(Collections.singletonList(new RowSorter.SortKey(0, SortOrder.DESCENDING)));
          table.setRowSelectionInterval(0, 0);
        });
      assertEquals(2, table.convertRowIndexToModel(0));
      SwingUtilities.invokeAndWait(() -> {
          try
          {
            // Reflection throws checked exceptions that a Runnable cannot throw, so they are
            // wrapped in a RuntimeException.
            moveUp.invoke(attrs, false);
          }
          catch (Exception e)
          {
            throw new RuntimeException(e);
          }
        });
      SwingUtilities.invokeAndWait(() -> IdeAction.find(IdeHost.SAVE_CMD_ID).performAction(Context.newIdeContext(node)));
      String saved = new String(Files.readAllBytes(viewXml.toPath()), "UTF-8");
      // The expected order Deptno, Loc, Dname means Loc moved from model index 2 to 1. indexOf
      // also matches inside EntityAttrName, but that text sits in the same element, so the
      // positions still follow the attribute order.
      assertTrue(saved, saved.indexOf("Name=\"Deptno\"") < saved.indexOf("Name=\"Loc\"")
                        && saved.indexOf("Name=\"Loc\"") < saved.indexOf("Name=\"Dname\""));
    }
  }

  /** With secondary imports visible, the project editor's Imports page offers Refactor. */
  @Test(timeout = 60000)
  public void importsPageOffersRefactorWhenSecondaryImportsAreVisible() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    // The property is set before the host starts and is cleared in the outer finally, after the
    // host has closed, whether or not the test passes.
    System.setProperty("jbo.SecondaryADFLibVisible", "true");
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      final JeoPagedEditor ape = openPagedEditor(new File(dir, "src/model/Model.jpx"));
      final ApeImportsPage imports = BcTestProject.find(ape, ApeImportsPage.class);
      SwingUtilities.invokeAndWait(() -> ape.selectPage(imports));
      AbstractButton refactor = button(imports, oracle.jbo.dt.jdevx.ui.editors.app.Res.getString(79));
      assertNotNull("the Refactor action is on the Imports page", refactor);
      // The button must be both present and enabled.
      assertTrue(refactor.isEnabled());
    }
    finally
    {
      System.clearProperty("jbo.SecondaryADFLibVisible");
    }
  }

  /** A blank saved column setting gives the view's attribute table the system columns. */
  @Test(timeout = 60000)
  public void viewEditorShowsTheSystemColumnsForABlankSetting() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    File viewXml = new File(dir, "src/model/DeptView.xml");
    HostTestProject.write(viewXml, DEPT_VIEW_XML);
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      // The user's column settings file holds an empty entry for the view.
      java.lang.reflect.Field helperField = VoeAttributesPage.class.getDeclaredField("columnHelper");
      helperField.setAccessible(true);
      java.lang.reflect.Method props = VoeAttrColumnHelper.class.getDeclaredMethod("getProperties");
      props.setAccessible(true);
      // The column helper is read from a static field (get with null). The value it returns holds
      // the user's column settings, in which the view gets a blank entry here.
      final java.util.Properties settings = (java.util.Properties)props.invoke(helperField.get(null));
      settings.setProperty("model.DeptView", "");
      try
      {
        final JeoPagedEditor paged = openPagedEditor(viewXml);
        final VoeAttributesPage attrs = BcTestProject.find(paged, VoeAttributesPage.class);
        SwingUtilities.invokeAndWait(() -> paged.selectPage(attrs));
        java.lang.reflect.Field tableField = VoeAttributesPage.class.getDeclaredField("mAttrTable");
        tableField.setAccessible(true);
        // With the blank setting, the table must show 5 columns rather than none or a stored
        // subset.
        assertEquals(5, ((JTable)tableField.get(attrs)).getColumnCount());
      }
      finally
      {
        // The entry is removed in the finally block so later tests do not inherit the blank
        // setting.
        settings.remove("model.DeptView");
      }
    }
  }

  /** Opens the host's editor on a component file of the active project. */
  private static JeoPagedEditor openPagedEditor(File file) throws Exception
  {
    // Follows the same steps the tests above write inline: build a node context on the active
    // project, open the editor on the event thread, and return its paged panel.
    Context context = Context.newIdeContext(NodeFactory.findOrCreate(URLFactory.newFileURL(file.getPath())));
    context.setProject(Ide.getActiveProject());
    final Editor[] ed = new Editor[1];
    SwingUtilities.invokeAndWait(() -> ed[0] = EditorManager.getEditorManager().openEditor(context));
    return (JeoPagedEditor)((JeoEditor)ed[0]).getPanel();
  }

  /**
   * Searches the tree depth-first and returns the first AbstractButton whose text equals the given
   * text exactly, or null if none matches.
   */
  private static AbstractButton button(Container c, String text)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof AbstractButton && text.equals(((AbstractButton)child).getText()))
        return (AbstractButton)child;
      // A button that does not match is still searched as a container, since AbstractButton is
      // itself a Container.
      if (child instanceof Container)
      {
        AbstractButton b = button((Container)child, text);
        if (b != null)
          return b;
      }
    }
    return null;
  }

}
