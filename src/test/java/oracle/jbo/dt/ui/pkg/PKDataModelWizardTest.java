/*
 * Drives the package's wizards that turn database tables into business components: the entity page
 * listing the tables, then the data model wizard with its view and application module pages. The
 * two GUI tests need a display and skip when headless. They run Swing work through onEdt and step
 * pages with WizardDriver. The end-to-end test instead starts a dialog-handling thread, runs the
 * package menu action and checks the XML files written to the model source folder. It also checks
 * that renaming an entity rewrites the association file that refers to it.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.Cursor;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;

import oracle.jbo.dt.kava.ui.bced.BceMenuManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.test.WizardDriver;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static oracle.jbo.dt.test.WizardDriver.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * "business components from tables" on a package: entities (and their association) from
 * the chosen tables, then the default data model wizard: views, view link and an application
 * module.
 */
public class PKDataModelWizardTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private BcTestProject project;
  /**
   * Thread that answers the dialogs in createsEntitiesViewsAndAppModuleFromTables, kept in a field
   * so tearDown can interrupt it.
   */
  private Thread driver;

  @After
  public void tearDown() throws Exception
  {
    if (driver != null)
      driver.interrupt();
    if (project != null)
      project.close();
  }

  /** A view's name typed again unchanged in the rename field is kept, and the wizard moves on. */
  @Test(timeout = 60000)
  public void renameBackToTheSameViewNameLeavesThePage() throws Exception
  {
    // The wizard is shown on screen, so the test is skipped without a display.
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    project = new BcTestProject(tmp.newFolder("proj"));
    JboApplication app = project.getApplication();
    JboPackage pkg = app.findOrCreatePackage("model");
    app.saveObject(false, false);
    // The wizards read the default business package, so it is set before the first page is built.
    app.setDefaultBusinessPackage(pkg);
    WizardDriver.entity(pkg, "Dept", "DEPT", "Deptno:DEPTNO:NUMBER(2)", "Dname:DNAME:VARCHAR2(14)");

    final PKDataModelWizard wizard = onEdt(() -> new PKDataModelWizard(null, app));
    WizardDriver steps = new WizardDriver(wizard);
    steps.nextTo(wizard.viewPanel);
    final PKViewPanel views = wizard.viewPanel;
    // The three steps run on the event thread in one task. Add all creates the views, selecting
    // index 0 fills the rename field with DeptView, and setting the field to its own text is the
    // unchanged retyping.
    String name = onEdt(() -> {
      views.buttonPanel.getAddAllButton().doClick();
      views.entityList.setSelectedIndex(0);
      views.renameEdit.setText(views.renameEdit.getText());
      return views.renameEdit.getText();
    });
    assertEquals("DeptView", name);
    // Reaching the application module page proves the view page accepted the unchanged name.
    // Cancel then closes the wizard without finishing it.
    steps.nextTo(wizard.amPanel);
    steps.press(oracle.jbo.dt.ui.main.dlg.Res.CANCELBUTTON);
  }

  /** A table list that cannot be fetched (no connection) still gives the cursor back. */
  @Test(timeout = 30000)
  public void failedTableListRestoresTheCursor() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    project = new BcTestProject(tmp.newFolder("proj"));
    JboApplication app = project.getApplication();
    app.setDefaultBusinessPackage(app.findOrCreatePackage("model"));
    final PKEntityPanel2 panel = onEdt(() -> new PKEntityPanel2(new DtuWizardPanelDialog(null, null, app), app));
    onEdt(() -> { panel.optionPanel.tableCheck.setSelected(true); return null; });
    // run() is called directly rather than start(), so the table fetch and its cleanup finish on
    // the test thread before the cursor is read.
    new PKTableListThread2(panel).run();
    assertEquals(Cursor.DEFAULT_CURSOR, panel.getCursor().getType());
  }

  @Test(timeout = 30000)
  public void createsEntitiesViewsAndAppModuleFromTables() throws Exception
  {
    project = new BcTestProject(tmp.newFolder("proj"));
    // EMP's foreign key to DEPT is what gives the wizard an association to create, and from it a
    // view link.
    project.execute("create table DEPT (DEPTNO NUMBER(2) not null primary key, DNAME VARCHAR2(14))",
                    "create table EMP (EMPNO NUMBER(4) not null primary key, ENAME VARCHAR2(10),"
                    + " DEPTNO NUMBER(2), constraint EMP_DEPT_FK foreign key (DEPTNO) references DEPT(DEPTNO))");
    JboApplication app = project.getApplication();
    JboPackage pkg = app.findOrCreatePackage("model");
    pkg.saveObject(false, false);
    app.saveObject(false, false);
    app.setDefaultBusinessPackage(pkg);

    final String next = oracle.jbo.dt.ui.main.dlg.Res.getString(oracle.jbo.dt.ui.main.dlg.Res.NEXTBUTTON);
    final String finish = oracle.jbo.dt.ui.main.dlg.Res.getString(oracle.jbo.dt.ui.main.dlg.Res.FINISHBUTTON);
    driver = BcTestProject.driveDialogs(dlg ->
      {
        if (dlg instanceof DtuWizardPanelDialog &&
            ((DtuWizardPanelDialog)dlg).getWizardPanel() instanceof PKEntityPanel2)
        {
          // Lists the tables (a thread of their own fetches them) and waits for them.
          PKEntityPanel2 panel = (PKEntityPanel2)((DtuWizardPanelDialog)dlg).getWizardPanel();
          panel.optionPanel.tableCheck.setSelected(true);
          // Until the table thread has listed both tables the handler returns false, so the same
          // dialog is handled again on a later pass.
          if (panel.selectPanel.getAvailableItemsSize() < 2)
            return false;
          panel.selectPanel.addAllItems();
          // Checking nextDlgCheck makes finishing the entity page go on to the data model wizard,
          // which the rest of the handler drives.
          panel.nextDlgCheck.setSelected(true);
          ((DtuWizardPanelDialog)dlg).dismissDialog(false);
          return true;
        }
        PKViewPanel views = BcTestProject.find(dlg, PKViewPanel.class);
        // Any dialog without a showing PKViewPanel, including the data model wizard's earlier
        // pages, gets Next pressed. Returning false keeps it coming back until the view page is
        // showing.
        if (views == null || !views.isShowing())
        {
          // The data model wizard: on to the views page (offered again once there).
          BcTestProject.click(dlg, next);
          return false;
        }
        views.buttonPanel.getAddAllButton().doClick();
        // On the view page all views are added and Finish is pressed. The handler's result is
        // whether that button was found and clicked.
        return BcTestProject.click(dlg, finish);
      });
    BceMenuManager menus = new BceMenuManager(null, app);
    ArrayList items = new ArrayList();
    menus.addContextMenus(app, pkg, items, true);
    String caption = menus.getCreateMenuDisplayText(117);
    String command = BcTestProject.menuCommand(items, caption);
    assertNotNull("package menu offers " + caption, command);
    menus.doAction(app, pkg, command);

    File model = new File(project.getSourceDir(), "model");
    // File.list gives no fixed order, so the names are sorted in a TreeSet before being compared
    // as one string. common is a subfolder written next to the components.
    assertEquals("[AppModule.xml, Dept.xml, DeptView.xml, Emp.xml, EmpDeptFkAssoc.xml, EmpDeptFkLink.xml,"
                 + " EmpView.xml, common]", new TreeSet<String>(Arrays.asList(model.list())).toString());
    String am = new String(Files.readAllBytes(new File(model, "AppModule.xml").toPath()), StandardCharsets.UTF_8);
    // The application module names both views and the view link by package-qualified name, so it
    // uses every created view and link.
    assertTrue(am, am.contains("\"model.DeptView\"") && am.contains("\"model.EmpView\"")
                   && am.contains("\"model.EmpDeptFkLink\""));
    String emp = new String(Files.readAllBytes(new File(model, "Emp.xml").toPath()), StandardCharsets.UTF_8);
    assertTrue(emp, emp.contains("ColumnName=\"ENAME\"") && emp.contains("PrimaryKey=\"true\""));

    // Renamed, the entity is followed by the association and the view that use it.
    ((JboEntity)pkg.findContainedObjectByName("Dept")).rename("Department");
    // The association file is read again from disk after rename, so the check covers what rename
    // wrote, not the object in memory.
    String assoc = new String(Files.readAllBytes(new File(model, "EmpDeptFkAssoc.xml").toPath()), StandardCharsets.UTF_8);
    assertTrue(assoc, assoc.contains("Owner=\"model.Department\"") && !assoc.contains("\"model.Dept\""));
  }
}
