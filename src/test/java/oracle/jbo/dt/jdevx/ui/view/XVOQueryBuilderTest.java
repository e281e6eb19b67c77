/*
 * setUp builds an H2 file database in Oracle mode with a DEPT table and registers it as HostH2 in
 * a connections file under the temporary folder. It also writes a DeptView view object into a new
 * project and opens that project in the host, with the application bound to HostH2. Each test
 * starts a builder or dialog call on the event thread through a FutureTask. It then polls with
 * waitForDialog for the dialog holding the expected panel, works that dialog on the event thread
 * and takes the task's result. tearDown closes the host and restores bc4j.connections.file. The
 * click and all helpers search the component tree depth first.
 */
package oracle.jbo.dt.jdevx.ui.view;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import host.HostTestProject;

import oracle.ide.db.panels.sql.SQLQueryEditDialog;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.panels.MDDPanel;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.InvalidSQLSyntaxException;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.db.panels.ExplainPlanPanel;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The host's SQL query builder and explain plan, on a view object of a project whose connection
 * names an H2 database: the query edited in the builder becomes the view's query, and the explain
 * plan shows the database's plan of a statement.
 */
public class XVOQueryBuilderTest
{
  /**
   * The name under which the connection is registered and by which the application's connection
   * refers to it.
   */
  private static final String CONNECTION = "HostH2";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Opened in setUp and closed in tearDown; the null check in tearDown covers a setUp that stopped
   * early, as when the display check skips the test.
   */
  private HostTestProject host;
  private JboApplication app;
  /**
   * bc4j.connections.file as it was before setUp; null means it was unset.
   */
  private String previousConnections;

  @Before
  public void setUp() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    // The database file lies under the temporary folder, so each test starts from a new database;
    // the same empty password is registered with the connection below.
    String url = "jdbc:h2:" + new File(tmp.getRoot(), "db/model").getAbsolutePath() + ";MODE=Oracle";
    try (Connection c = DriverManager.getConnection(url, "sa", "");
         Statement s = c.createStatement())
    {
      // DEPT has DEPTNO, which the stored query selects, and DNAME, which the edited query adds.
      s.execute("CREATE TABLE DEPT (DEPTNO NUMBER(2) PRIMARY KEY, DNAME VARCHAR2(14))");
    }
    previousConnections = System.getProperty("bc4j.connections.file");
    System.setProperty("bc4j.connections.file", new File(tmp.getRoot(), "connections.xml").getPath());
    Properties props = new Properties();
    props.setProperty(DatabaseConnections.URL, url);
    props.setProperty(DatabaseConnections.USER, "sa");
    props.setProperty(DatabaseConnections.PASSWORD, "");
    DatabaseConnections.getInstance().addConnection(CONNECTION, props);

    File dir = tmp.newFolder("Model");
    // The view's stored query is SELECT DEPTNO FROM DEPT with one attribute, Deptno;
    // queryBuilderSetsTheViewQuery expects getSqlText to return exactly that text.
    HostTestProject.write(new File(dir, "src/model/DeptView.xml"),
      "<ViewObject xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"DeptView\" Version=\"11.1.2.0.0\""
      + " BindingStyle=\"OracleName\" CustomQuery=\"true\">\n"
      + "  <SQLQuery><![CDATA[SELECT DEPTNO FROM DEPT]]></SQLQuery>\n"
      + "  <ViewAttribute Name=\"Deptno\" IsPersistent=\"false\" Type=\"java.lang.Integer\" ColumnType=\"NUMBER\""
      + " AliasName=\"DEPTNO\" Expression=\"DEPTNO\" SQLType=\"NUMERIC\"/>\n"
      + "</ViewObject>\n");
    host = new HostTestProject(dir, tmp.newFolder("ideuser"));
    app = JdvApplication.findApplicationInstance(host.project);
    // Ties the application's connection to HostH2 through both its named connection and its name.
    app.getConnection().updateNamedConnection(CONNECTION);
    app.getConnection().setName(CONNECTION);
  }

  @After
  public void tearDown() throws Exception
  {
    if (host != null)
    {
      host.close();
    }
    if (previousConnections == null)
    {
      System.clearProperty("bc4j.connections.file");
    }
    else
    {
      System.setProperty("bc4j.connections.file", previousConnections);
    }
  }

  @Test(timeout = 120000)
  public void queryBuilderSetsTheViewQuery() throws Exception
  {
    // findOrCreate gives the IDE node for the XML file, and checkForLoad loads it in the host
    // project, after which getJboObject is expected to be the view.
    JdvXmlNode node = (JdvXmlNode) NodeFactory.findOrCreate(URLFactory.newFileURL(new File(host.dir, "src/model/DeptView.xml")));
    node.checkForLoad(host.project);
    final JboView vo = (JboView) node.getJboObject();
    assertNotNull(vo);
    final String sql = XVOQueryBuilder.getSqlText(vo, app);
    assertEquals("SELECT DEPTNO FROM DEPT", sql);

    // The call runs later on the event thread, leaving this thread free to find and work its
    // dialog; its Boolean result comes back through the task.
    FutureTask<Boolean> task = new FutureTask<Boolean>(() -> DtuMenuManager.getInstance().invokeQueryBuilder(app, vo, sql));
    SwingUtilities.invokeLater(task);
    JDialog dialog = waitForDialog(MDDPanel.class);
    SwingUtilities.invokeAndWait(() ->
      {
        // The query page follows the bind variables page.
        all(dialog, MDDPanel.class).get(0).setTree1SelectionRow(1);
        // The first text component in the QueryPanel is taken as the SQL editor, and it must show
        // the view's current query before being replaced.
        JTextComponent text = all(all(dialog, SQLQueryEditDialog.QueryPanel.class).get(0), JTextComponent.class).get(0);
        assertEquals(sql, text.getText());
        // The new query adds DNAME and a WHERE clause; after OK, the view's query clause must hold
        // exactly this text.
        text.setText("SELECT DEPTNO, DNAME FROM DEPT WHERE DEPTNO > 10");
        // OK is clicked in the same event-thread task, so the edited text is already in place when
        // the dialog handles OK.
        click(dialog, "OK");
      });
    // Waits up to 30 seconds for invokeQueryBuilder to return, and requires true.
    assertTrue(task.get(30, TimeUnit.SECONDS));
    assertEquals("SELECT DEPTNO, DNAME FROM DEPT WHERE DEPTNO > 10",
                 ((JboQueryClause) vo.getQueryClause()).getFullSql());
  }

  @Test(timeout = 120000)
  public void explainPlanShowsThePlan() throws Exception
  {
    FutureTask<Object> task = new FutureTask<Object>(() ->
      {
        DtuMenuManager.getInstance().invokeExplainPlanDialog(null, app, "SELECT DNAME FROM DEPT WHERE DEPTNO = 10");
        return null;
      });
    SwingUtilities.invokeLater(task);
    JDialog dialog = waitForDialog(ExplainPlanPanel.class);
    // A one-element array lets the event-thread lambda hand the plan text back to this thread.
    final String[] plan = new String[1];
    SwingUtilities.invokeAndWait(() ->
      {
        plan[0] = all(dialog, ExplainPlanPanel.class).get(0).getPlanText();
        // Disposing closes the dialog so the task can finish within the 30 seconds allowed below.
        dialog.dispose();
      });
    task.get(30, TimeUnit.SECONDS);
    // The plan of a query on DEPT must name the table; the full plan text is the failure message.
    assertTrue(plan[0], plan[0].contains("DEPT"));
  }

  @Test(timeout = 120000)
  public void testQueryIsParsedByTheDatabase() throws Exception
  {
    // An Oracle-flavored project asks for no bind values, also after Project Properties > OK, so Edit
    // Query's Explain Plan is enabled and Test parses the statement through the database's dbms_sql block.
    app.setSqlFlavor("Oracle");
    // The dialog's Boolean result comes back through this task, and the test requires true once OK
    // is pressed.
    FutureTask<Boolean> properties = new FutureTask<Boolean>(() -> ProjectPropertiesDialog.showDialog(null, host.project));
    SwingUtilities.invokeLater(properties);
    JDialog dialog = waitForDialog(MDDPanel.class);
    SwingUtilities.invokeAndWait(() -> click(dialog, "OK"));
    assertTrue(properties.get(30, TimeUnit.SECONDS));
    JboConnection connection = app.getConnection();
    // A statement with the positional bind :1 must pass testSQL without an exception.
    connection.testSQL("SELECT DNAME FROM DEPT WHERE DEPTNO = :1");
    try
    {
      // WHER is a misspelling of WHERE, so the database must reject the statement.
      connection.testSQL("SELECT DNAME FROM DEPT WHER DEPTNO = 10");
      fail("no syntax error");
    }
    catch (InvalidSQLSyntaxException ex)
    {
      // The expected position is the offset where DEPTNO starts: "SELECT DNAME FROM DEPT WHER "
      // has 28 characters, so getPosition must return 28.
      assertEquals("SELECT DNAME FROM DEPT WHER ".length(), ex.getPosition());
    }
  }

  /** The dialog that shows a component of the type (the connection's wait dialog may come first). */
  private static JDialog waitForDialog(Class<?> content) throws Exception
  {
    // Polls every 100 ms for up to 200 rounds, about 20 seconds; any showing dialog without the
    // component is passed over until the wanted one appears.
    for (int i = 0; i < 200; i++)
    {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
      {
        if (w instanceof JDialog && w.isShowing() && !all((JDialog) w, content).isEmpty())
        {
          return (JDialog) w;
        }
      }
    }
    // Fails the test with a plain message when no matching dialog appeared in time.
    throw new AssertionError("no dialog");
  }

  private static void click(Container root, String label)
  {
    // Only the first button, in depth-first order, whose text equals label is clicked; a missing
    // label fails with an AssertionError.
    for (AbstractButton b : all(root, AbstractButton.class))
    {
      if (label.equals(b.getText()))
      {
        b.doClick();
        return;
      }
    }
    throw new AssertionError("no button " + label);
  }

  /**
   * Collects matches depth first, each component before its children; matching containers are
   * searched too, and every call returns a new list.
   */
  private static <T> List<T> all(Container root, Class<T> type)
  {
    List<T> list = new ArrayList<T>();
    for (Component c : root.getComponents())
    {
      if (type.isInstance(c))
      {
        list.add(type.cast(c));
      }
      if (c instanceof Container)
      {
        list.addAll(all((Container) c, type));
      }
    }
    return list;
  }
}
