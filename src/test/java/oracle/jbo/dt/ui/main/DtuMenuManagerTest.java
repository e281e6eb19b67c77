/*
 * Drives BceMenuManager's rename, move-package and delete-from-disk actions on a small project,
 * then checks the XML files on disk and the project's name lookup. A background thread from
 * BcTestProject.driveDialogs handles each dialog the actions open. Its callback fills in the
 * wizard page or presses a button, and returns false for a dialog it does not handle. The thread
 * and the project are held in fields so that tearDown can stop and close them even when an
 * assertion fails. The second test checks that renaming onto an existing name leaves both entities
 * and their files as they were.
 */
package oracle.jbo.dt.ui.main;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.jbo.dt.kava.ui.bced.BceMenuManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.ui.main.dlg.DtuBaseNamePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.DtmMovePackagePanel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Rename, move and delete through the component's menu; the files follow and the
 * references to the component are kept.
 */
public class DtuMenuManagerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private BcTestProject project;
  private Thread driver;

  @After
  public void tearDown() throws Exception
  {
    // The dialog driver is interrupted before the project it works on is closed.
    if (driver != null)
      driver.interrupt();
    if (project != null)
      project.close();
  }

  /**
   * Builds an entity on the given table with one NUMBER primary-key attribute, adds it to the
   * package and saves it, so its XML exists before any menu action runs.
   */
  private static JboEntity addEntity(JboPackage pkg, String name, String table, String column)
    throws Exception
  {
    JboEntity entity = new JboEntity();
    entity.setName(name);
    entity.setDBObjectName(table);
    pkg.addChild(entity);
    JboEntityAttr attr = new JboEntityAttr(table, column, "NUMBER", null, "Number");
    // Keeps the first letter and lowercases the rest, for example DEPTNO becomes Deptno.
    attr.setName(column.substring(0, 1) + column.substring(1).toLowerCase());
    attr.setPrimaryKey(true);
    entity.addAttribute(attr);
    entity.saveObject(false, false);
    return entity;
  }

  private static String read(File file) throws Exception
  {
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }

  @Test(timeout = 60000)
  public void renameMoveAndDeleteKeepFilesAndReferences() throws Exception
  {
    project = new BcTestProject(tmp.newFolder("proj"));
    JboApplication app = project.getApplication();
    JboPackage pkg = app.findOrCreatePackage("model");
    JboEntity dept = addEntity(pkg, "Dept", "DEPT", "DEPTNO");
    JboEntity emp = addEntity(pkg, "Emp", "EMP", "EMPNO");
    // The view is based on Dept, so its XML refers to "model.Dept"; the rename must rewrite that
    // reference.
    JboView view = JboView.createDefaultView(pkg, dept, "DeptView");
    view.saveObject(false, false);
    // The target package exists and is saved before the move page is given model.views.
    app.findOrCreatePackage("model.views").saveObject(false, false);
    app.saveObject(false, false);
    File model = new File(project.getSourceDir(), "model");
    assertTrue(read(new File(model, "DeptView.xml")).contains("\"model.Dept\""));

    // The name page gets "Department" and the move page gets "model.views"; any other wizard page
    // is left unhandled, and every non-wizard dialog is answered with Yes.
    driver = BcTestProject.driveDialogs(dlg ->
      {
        if (dlg instanceof DtuWizardPanelDialog)
        {
          DtuWizardPanelDialog wizard = (DtuWizardPanelDialog)dlg;
          if (wizard.getWizardPanel() instanceof DtuBaseNamePanel)
            ((DtuBaseNamePanel)wizard.getWizardPanel()).getNameEdit().setText("Department");
          else if (wizard.getWizardPanel() instanceof DtmMovePackagePanel)
            ((DtmMovePackagePanel)wizard.getWizardPanel()).setPackageName("model.views");
          else
            return false;
          // false closes the page as accepted; the refused-name test passes true to cancel.
          wizard.dismissDialog(false);
          return true;
        }
        return BcTestProject.answer(dlg, "Yes");
      });
    BceMenuManager menus = new BceMenuManager(null, app);

    // Rename: the entity's file gets the new name and the view's usage points at it.
    menus.doAction(app, dept, menus.stripMnemonic(menus.getRenameMenuText(dept, false)));
    assertTrue(new File(model, "Department.xml").isFile());
    assertFalse(new File(model, "Dept.xml").exists());
    String viewXml = read(new File(model, "DeptView.xml"));
    assertTrue(viewXml, viewXml.contains("\"model.Department\""));
    assertFalse(viewXml, viewXml.contains("\"model.Dept\""));

    // Move: the view goes to the other package's folder.
    menus.doAction(app, view, menus.stripMnemonic(menus.getMovePackageMenuText(view, false)));
    // The package model.views maps to the views subfolder of model.
    assertTrue(new File(model, "views/DeptView.xml").isFile());
    assertFalse(new File(model, "DeptView.xml").exists());
    // The reference rewritten by the rename survives the move.
    assertTrue(read(new File(model, "views/DeptView.xml")).contains("\"model.Department\""));

    // Delete from disk: the file goes and the project no longer knows the entity.
    menus.doAction(app, emp, menus.stripMnemonic(menus.getDeleteFromDiskMenuText(emp, false)));
    assertFalse(new File(model, "Emp.xml").exists());
    // Besides the file, the entity is gone from the project's name lookup.
    assertNull(app.findObjectByName("model.Emp"));
  }

  @Test(timeout = 60000)
  public void renameToATakenNameIsRefused() throws Exception
  {
    project = new BcTestProject(tmp.newFolder("proj"));
    JboApplication app = project.getApplication();
    JboPackage pkg = app.findOrCreatePackage("model");
    JboEntity dept = addEntity(pkg, "Dept", "DEPT", "DEPTNO");
    addEntity(pkg, "Emp", "EMP", "EMPNO");
    app.saveObject(false, false);

    driver = BcTestProject.driveDialogs(dlg ->
      {
        // Only the name page is handled here; every other dialog, such as a message about the
        // taken name, gets OK.
        if (dlg instanceof DtuWizardPanelDialog &&
            ((DtuWizardPanelDialog)dlg).getWizardPanel() instanceof DtuBaseNamePanel)
        {
          DtuWizardPanelDialog wizard = (DtuWizardPanelDialog)dlg;
          ((DtuBaseNamePanel)wizard.getWizardPanel()).getNameEdit().setText("Emp");
          // If the page refuses "Emp" it stays visible, and the next step cancels it.
          wizard.dismissDialog(false);
          // A name the page itself refuses keeps it open: cancel it.
          if (wizard.isVisible())
            wizard.dismissDialog(true);
          return true;
        }
        return BcTestProject.answer(dlg, "OK");
      });
    BceMenuManager menus = new BceMenuManager(null, app);
    menus.doAction(app, dept, menus.stripMnemonic(menus.getRenameMenuText(dept, false)));

    File model = new File(project.getSourceDir(), "model");
    assertTrue(new File(model, "Dept.xml").isFile());
    // Emp.xml still names table EMP, so the existing entity was not overwritten.
    assertTrue(read(new File(model, "Emp.xml")).contains("\"EMP\""));
    // The same object is still registered under its old name.
    assertTrue(app.findObjectByName("model.Dept") == dept);
  }
}
