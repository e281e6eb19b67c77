/*
 * Each test creates an H2 database in Oracle mode, registers it as a named connection, points the
 * project's application at it and runs the new package gallery wizard. A background driver from
 * BcTestProject.driveDialogs handles each dialog it is given. The package name page gets hr,
 * message boxes are hidden and their text recorded, and Next is pressed until the tables page
 * shows. Once there, the test's predicate picks the tables and Finish is pressed. The tests then
 * require that no message was recorded and read the generated .jpx and entity XML. connect changes
 * the bc4j.connections.file system property; tearDown restores it and interrupts the driver, which
 * is why both are kept in fields.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.function.Predicate;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import host.HostTestProject;

import oracle.ide.Context;
import oracle.ide.wizard.Wizard;
import oracle.ide.wizard.WizardManager;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.JdxPKAddin;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.dlg.Res;
import oracle.jdeveloper.db.DatabaseConnections;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * From the IDE host: a new package through the host's gallery entry, then (the
 * package dialog's check box left ticked) entity objects from the database's tables through
 * XPKComponentWizard.
 */
public class XPKComponentWizardTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Dialog driver thread started by newPackageHr; tearDown interrupts it so it does not outlive
   * the test.
   */
  private Thread driver;
  /**
   * Value of bc4j.connections.file before connect changed it; null means the property was unset
   * and tearDown clears it again.
   */
  private String previousConnections;

  @After
  public void tearDown()
  {
    if (driver != null)
      driver.interrupt();
    // Restoring the earlier value, rather than always clearing it, leaves a setting made outside
    // the test as it was.
    if (previousConnections == null)
      System.clearProperty("bc4j.connections.file");
    else
      System.setProperty("bc4j.connections.file", previousConnections);
  }

  @Test(timeout = 90000)
  public void newPackageFromGalleryThenEntitiesFromTables() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    // LOC's columns reappear in the assertions below: CITY as attribute City, and LOCID under
    // hr.Loc.Locid.
    connect("HostH2", "create table LOC (LOCID NUMBER(4) not null primary key, CITY VARCHAR2(20))");

    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      // Points the application at the connection just registered, whose database holds LOC.
      JdvApplication.findApplicationInstance(host.project).getConnection().setNamedConnection("HostH2");
      final Wizard wizard = packageWizard();
      assertNotNull("gallery entry for a new package", wizard);
      final Context context = host.window.getNavigatorContext();
      assertTrue(wizard.isAvailable(context));

      // Returns false until at least one table is listed, so Finish is not pressed against an
      // empty list.
      List<Object> messages = newPackageHr(wizard, context, tables ->
        {
          JList from = tables.getDBObjectsPanel().getShuttle().getFromPicker().getList();
          if (from.getModel().getSize() < 1)
            return false;
          tables.getDBObjectsPanel().getShuttle().move(true);
          return true;
        });

      // An empty list prints as "[]", so a failure here shows the text of every message box the
      // wizard raised.
      assertEquals("messages", "[]", messages.toString());
      String jpx = read(new File(dir, "src/model/Model.jpx"));
      // The new hr package must be listed in the project's .jpx.
      assertTrue(jpx, jpx.contains("Name=\"hr\" ObjectType=\"JboPackage\" PackageName=\"hr\""));
      String loc = read(new File(dir, "src/hr/Loc.xml"));
      // Loc.xml must map table LOC, with column CITY as attribute City and an item for
      // hr.Loc.Locid.
      assertTrue(loc, loc.contains("DBObjectName=\"LOC\"") && loc.contains("ColumnName=\"CITY\"") && loc.contains(" Name=\"City\"")
                      && loc.contains("<Item Value=\"hr.Loc.Locid\"/>"));
    }
  }

  @Test(timeout = 90000)
  public void tablesPickedUnderAnotherPackageGoToTheChosenOne() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    // Two tables, so the predicate can pick them under different package names.
    connect("HostH2Two", "create table LOC (LOCID NUMBER(4) not null primary key)",
            "create table REGION (REGID NUMBER(4) not null primary key)");

    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      JdvApplication.findApplicationInstance(host.project).getConnection().setNamedConnection("HostH2Two");
      final Wizard wizard = packageWizard();
      final Context context = host.window.getNavigatorContext();
      List<Object> messages = newPackageHr(wizard, context, tables ->
        {
          JList from = tables.getDBObjectsPanel().getShuttle().getFromPicker().getList();
          // Waits until both tables are listed. After the first move takes index 0 (LOC), REGION
          // is expected at index 0 for the second move.
          if (from.getModel().getSize() < 2)
            return false;
          // LOC is picked under hr, REGION under model; the user then goes back to hr.
          from.setSelectedIndex(0);
          tables.getDBObjectsPanel().getShuttle().move(false);
          tables.setPackageName("model");
          from.setSelectedIndex(0);
          tables.getDBObjectsPanel().getShuttle().move(false);
          // Ending on hr is the case under test: the assertions expect both entities under hr,
          // even though REGION was moved while model was the chosen package.
          tables.setPackageName("hr");
          return true;
        });

      assertEquals("messages", "[]", messages.toString());
      assertTrue(read(new File(dir, "src/hr/Loc.xml")).contains("DBObjectName=\"LOC\""));
      assertTrue(read(new File(dir, "src/hr/Region.xml")).contains("DBObjectName=\"REGION\""));
    }
  }

  /**
   * Runs the package wizard: the package hr ("create entity objects" stays ticked), Next up to the
   * tables page, the picks, then Finish once they are made. Message boxes are closed and their
   * texts returned.
   */
  private List<Object> newPackageHr(final Wizard wizard, final Context context,
                                    final Predicate<XPKEntityFromTablePanel> pick) throws Exception
  {
    // The Next label comes from the same resource bundle the dialogs use, so the click matches the
    // localized button text.
    final String next = Res.getString(Res.NEXTBUTTON);
    // Messages are added on the driver thread and read on the test thread, so the list is
    // synchronized.
    final List<Object> messages = Collections.synchronizedList(new ArrayList<Object>());
    // The driver is started before the wizard, so it is already watching when the first dialog
    // opens; each dialog goes through the branches below in order.
    driver = BcTestProject.driveDialogs(dlg ->
      {
        // The package name page gets hr and is dismissed; its other controls are left alone, so
        // creating entity objects stays ticked.
        if (dlg instanceof DtuWizardPanelDialog &&
            ((DtuWizardPanelDialog)dlg).getWizardPanel() instanceof XPKNamePanel)
        {
          BcTestProject.find(dlg, JTextField.class).setText("hr");
          ((DtuWizardPanelDialog)dlg).dismissDialog(false);
          return true;
        }
        // Any message box is hidden and its message kept, so a warning shows up in the test's
        // empty-list check.
        JOptionPane message = BcTestProject.find(dlg, JOptionPane.class);
        if (message != null)
        {
          messages.add(message.getMessage());
          dlg.setVisible(false);
          return true;
        }
        XPKEntityFromTablePanel tables = BcTestProject.find(dlg, XPKEntityFromTablePanel.class);
        // Until the tables page is on screen, each pass presses Next and returns false.
        if (tables == null || !tables.isShowing())
        {
          BcTestProject.click(dlg, next);
          return false;
        }
        // The && skips Finish whenever the predicate returns false, so Finish is pressed only
        // after the picks are made.
        return pick.test(tables) && BcTestProject.click(dlg, Res.getString(Res.FINISHBUTTON));
      });
    // Runs the wizard on the event thread; the driver answers its dialogs in the meantime.
    SwingUtilities.invokeAndWait(() -> wizard.invoke(context));
    return messages;
  }

  /** A database with the tables, and the named connection on it. */
  private void connect(String name, String... tables) throws Exception
  {
    // The user owns a schema of its name, as in Oracle.
    String url = "jdbc:h2:file:" + new File(tmp.getRoot(), "db").getAbsolutePath()
      + ";MODE=Oracle;INIT=CREATE SCHEMA IF NOT EXISTS SA\\;SET SCHEMA SA";
    // The statements run on a file database under the temporary folder; the connection registered
    // below uses the same URL, so the wizard sees these tables.
    try (Connection c = DriverManager.getConnection(url, "sa", "sa"); Statement s = c.createStatement())
    {
      for (String table : tables)
        s.execute(table);
    }
    // Saved before being overwritten so tearDown can put it back.
    previousConnections = System.getProperty("bc4j.connections.file");
    // The connections file is placed under the temporary folder, so registering below does not
    // touch the file the property named before.
    System.setProperty("bc4j.connections.file", new File(tmp.getRoot(), "connections.xml").getPath());
    Properties props = new Properties();
    props.setProperty(DatabaseConnections.URL, url);
    props.setProperty(DatabaseConnections.USER, "sa");
    props.setProperty(DatabaseConnections.PASSWORD, "sa");
    // Registers the connection under the given name with the same URL and credentials used above.
    DatabaseConnections.getInstance().addConnection(name, props);
  }

  /** The gallery entry for a new package. */
  private static Wizard packageWizard()
  {
    // Keeps the last JdxPKAddin among the registered wizards, or null when there is none.
    Wizard addin = null;
    for (Wizard w : WizardManager.getInstance().getWizards())
    {
      if (w instanceof JdxPKAddin)
        addin = w;
    }
    return addin;
  }

  private static String read(File file) throws Exception
  {
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }
}
