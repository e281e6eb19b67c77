/*
 * Checks that the package's context-menu action, found by the caption of resource 72, opens
 * PKDBObjectPanel and that finishing the panel creates tables only for the entities moved to the
 * chosen list. Each test builds entities in a temporary project and starts a thread that handles
 * dialogs. It then runs the menu action on the test thread and reads the columns back from the
 * project's database. The handler works the panel, finishes it and hides the summary dialog that
 * follows. The handler thread is started before doAction, so it is already running when the
 * panel's dialog appears.
 */
package oracle.jbo.dt.ui.pkg;

import java.util.ArrayList;

import oracle.jbo.dt.kava.ui.bced.BceMenuManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The package's "create database objects" menu item runs PKDBObjectPanel, whose finish
 * creates the tables of the chosen entities in the project's database.
 */
public class PKDBObjectPanelTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private BcTestProject project;
  /**
   * Thread that handles the dialogs, kept in a field so tearDown can stop it even when an
   * assertion fails first.
   */
  private Thread driver;

  @After
  public void tearDown() throws Exception
  {
    // Either field may still be null when a test fails before assigning it. The driver is
    // interrupted before the project is closed.
    if (driver != null)
      driver.interrupt();
    if (project != null)
      project.close();
  }

  /**
   * Adds an entity mapped to table to pkg, with one attribute per row of columns. The first three
   * fields of a row go to the JboEntityAttr constructor after the table name, and the fourth
   * becomes the attribute name.
   */
  private static JboEntity addEntity(JboPackage pkg, String name, String table, String[][] columns)
  {
    JboEntity entity = new JboEntity();
    entity.setName(name);
    entity.setDBObjectName(table);
    pkg.addChild(entity);
    for (String[] col : columns)
    {
      JboEntityAttr attr = new JboEntityAttr(table, col[0], col[1], null, col[2]);
      attr.setName(col[3]);
      // Any fifth element, whatever its value, marks the attribute as primary key, so {"DEPTNO",
      // "NUMBER", "Number", "Deptno", "pk"} gives a key attribute and a four-element row does not.
      attr.setPrimaryKey(col.length > 4);
      entity.addAttribute(attr);
    }
    return entity;
  }

  @Test(timeout = 60000)
  public void addMovesTheSelectedEntitiesAndFinishCreatesOnlyTheirTables() throws Exception
  {
    project = new BcTestProject(tmp.newFolder("proj"));
    JboApplication app = project.getApplication();
    JboPackage pkg = app.findOrCreatePackage("model");
    addEntity(pkg, "Dept", "DEPT", new String[][] {{"DEPTNO", "NUMBER", "Number", "Deptno", "pk"}});
    addEntity(pkg, "Emp", "EMP", new String[][] {{"EMPNO", "NUMBER", "Number", "Empno", "pk"}});
    addEntity(pkg, "Loc", "LOC", new String[][] {{"LOCNO", "NUMBER", "Number", "Locno", "pk"}});

    // Selects the first two of the three entities, adds them, then finishes; closes the summary.
    final String summaryTitle = Res.getString(203);
    // The handler returns true for each dialog it has dealt with and false for any other.
    driver = BcTestProject.driveDialogs(dlg ->
      {
        if (dlg instanceof DtuWizardPanelDialog &&
            ((DtuWizardPanelDialog)dlg).getWizardPanel() instanceof PKDBObjectPanel)
        {
          PKDBObjectPanel panel = (PKDBObjectPanel)((DtuWizardPanelDialog)dlg).getWizardPanel();
          // The assertions expect the available list in the order the entities were added, so
          // indices 0 and 1 are Dept and Emp, and Loc stays behind.
          panel.allDBObjList.setSelectedIndices(new int[] {0, 1});
          // dismissDialog(false) is how the handler finishes the panel after the entities are
          // added.
          panel.addAction();
          ((DtuWizardPanelDialog)dlg).dismissDialog(false);
          return true;
        }
        if (summaryTitle.equals(dlg.getTitle()))
        {
          dlg.setVisible(false);
          return true;
        }
        return false;
      });

    BceMenuManager menus = new BceMenuManager(null, app);
    ArrayList items = new ArrayList();
    menus.addContextMenus(app, pkg, items, true);
    String command = BcTestProject.menuCommand(items, oracle.jbo.dt.ui.main.Res.getString(72).replace("&", ""));
    menus.doAction(app, pkg, command);

    // Each created column comes back as one "NAME TYPE" line in the database's own type names.
    // Here NUMBER is reported as DECFLOAT.
    assertEquals("DEPTNO DECFLOAT\n", project.columns("DEPT"));
    assertEquals("EMPNO DECFLOAT\n", project.columns("EMP"));
    // An empty listing for LOC shows that no table was made for the entity that was not selected.
    assertEquals("", project.columns("LOC"));
  }

  @Test(timeout = 60000)
  public void finishCreatesTheEntitiesTablesReplacingOldOnes() throws Exception
  {
    project = new BcTestProject(tmp.newFolder("proj"));
    JboApplication app = project.getApplication();
    JboPackage pkg = app.findOrCreatePackage("model");
    addEntity(pkg, "Dept", "DEPT", new String[][] {{"DEPTNO", "NUMBER", "Number", "Deptno", "pk"},
                                                   {"DNAME", "VARCHAR2(30)", "String", "Dname"}});
    addEntity(pkg, "Emp", "EMP", new String[][] {{"EMPNO", "NUMBER", "Number", "Empno", "pk"},
                                                 {"ENAME", "VARCHAR2", "String", "Ename"}});
    // An old DEPT table is there already: it is dropped and created anew.
    project.execute("create table DEPT (OLDCOL NUMBER)");

    // Adds all entities on the panel, then finishes; closes the summary that follows.
    final String summaryTitle = Res.getString(203);
    driver = BcTestProject.driveDialogs(dlg ->
      {
        if (dlg instanceof DtuWizardPanelDialog &&
            ((DtuWizardPanelDialog)dlg).getWizardPanel() instanceof PKDBObjectPanel)
        {
          ((PKDBObjectPanel)((DtuWizardPanelDialog)dlg).getWizardPanel()).addAllAction();
          ((DtuWizardPanelDialog)dlg).dismissDialog(false);
          return true;
        }
        // The old table's prompt: go on.
        if (BcTestProject.answer(dlg, "Yes"))
          return true;
        if (summaryTitle.equals(dlg.getTitle()))
        {
          dlg.setVisible(false);
          return true;
        }
        return false;
      });

    BceMenuManager menus = new BceMenuManager(null, app);
    ArrayList items = new ArrayList();
    menus.addContextMenus(app, pkg, items, true);
    String caption = oracle.jbo.dt.ui.main.Res.getString(72).replace("&", "");
    String command = BcTestProject.menuCommand(items, caption);
    // Fails with the caption in the message if the package menu has no item with that text, rather
    // than passing null to doAction.
    assertNotNull("package menu offers " + caption, command);
    menus.doAction(app, pkg, command);

    // VARCHAR2(30) and the bare VARCHAR2 both come back as CHARACTER VARYING. OLDCOL is gone, so
    // the table built before the test was replaced, not extended.
    assertEquals("DEPTNO DECFLOAT\nDNAME CHARACTER VARYING\n", project.columns("DEPT"));
    assertEquals("EMPNO DECFLOAT\nENAME CHARACTER VARYING\n", project.columns("EMP"));
  }
}
