package oracle.jbo.dt.ui.main;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import oracle.jbo.dt.kava.ui.bced.BceMenuManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboSyncUtil;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The entity's "synchronize with database" menu item runs SyncPanel; Upgrade All adds
 * the table's new column to the entity, which is saved and then needs no more synchronization.
 */
public class SyncPanelTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private BcTestProject project;
  private Thread driver;

  @After
  public void tearDown() throws Exception
  {
    if (driver != null)
      driver.interrupt();
    if (project != null)
      project.close();
  }

  @Test(timeout = 60000)
  public void upgradeAllAddsTheNewColumnToTheEntity() throws Exception
  {
    project = new BcTestProject(tmp.newFolder("proj"));
    project.execute("create table DEPT (DEPTNO NUMBER(2) not null primary key, DNAME VARCHAR2(14),"
                    + " LOC VARCHAR2(13))");
    JboApplication app = project.getApplication();
    JboPackage pkg = app.findOrCreatePackage("model");
    JboEntity dept = new JboEntity();
    dept.setName("Dept");
    dept.setDBObjectName("DEPT");
    pkg.addChild(dept);
    String[][] columns = {{"DEPTNO", "NUMBER(2)", "Number", "Deptno"}, {"DNAME", "VARCHAR2(14)", "String", "Dname"}};
    for (String[] col : columns)
    {
      JboEntityAttr attr = new JboEntityAttr("DEPT", col[0], col[1], null, col[2]);
      attr.setName(col[3]);
      attr.setPrimaryKey(col[0].equals("DEPTNO"));
      dept.addAttribute(attr);
    }
    dept.saveObject(false, false);
    app.saveObject(false, false);

    final SyncPanel[] shown = new SyncPanel[1];
    final int[] answers = new int[1];
    driver = BcTestProject.driveDialogs(dlg ->
      {
        if (dlg instanceof DtuWizardPanelDialog &&
            ((DtuWizardPanelDialog)dlg).getWizardPanel() instanceof SyncPanel)
        {
          shown[0] = (SyncPanel)((DtuWizardPanelDialog)dlg).getWizardPanel();
          shown[0].btnUpgradeAll.doClick();
          ((DtuWizardPanelDialog)dlg).dismissDialog(false);
          return true;
        }
        // Confirms the upgrade; declines to write the summary to a file. Only a message box uses
        // up an answer (the wait dialog of a slow connection has none).
        if (!BcTestProject.answer(dlg, answers[0] == 0 ? "Yes" : "No"))
          return false;
        answers[0]++;
        return true;
      });
    BceMenuManager menus = new BceMenuManager(null, app);
    ArrayList items = new ArrayList();
    menus.addContextMenus(app, dept, items, true);
    String caption = Res.getString(73).replace("&", "");
    String command = BcTestProject.menuCommand(items, caption);
    assertNotNull("entity menu offers " + caption, command);
    menus.doAction(app, dept, command);

    assertNotNull("synchronize dialog shown", shown[0]);
    assertTrue(shown[0].isJboObjectDirty());
    String xml = new String(Files.readAllBytes(new File(project.getSourceDir(), "model/Dept.xml").toPath()),
                            StandardCharsets.UTF_8);
    assertTrue(xml, xml.contains("ColumnName=\"LOC\""));
    // The column types kept their Oracle names, so the entity is in step with the table.
    assertNull(JboSyncUtil.getEntitySyncObject(dept));
  }
}
