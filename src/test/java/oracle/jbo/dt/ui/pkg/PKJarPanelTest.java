/*
 * Checks the project menu item found by the caption of resource 77, which opens PKJarPanel to
 * import a package from a jar on the class path. The test writes a jar holding a single entity XML
 * under lib/ and puts it on the project's class path. A dialog-handling thread then picks the jar
 * and its entry and finishes the panel. After the import the test waits for the background check
 * thread and then for the event queue, because the project file is saved there. A second import of
 * the same jar must leave the project with one lib package.
 */
package oracle.jbo.dt.ui.pkg;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.SwingUtilities;

import oracle.jbo.dt.kava.ui.bced.BceMenuManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The project's "import package" menu item runs PKJarPanel; choosing a jar of the class
 * path and a component in it imports the component's package from the jar.
 */
public class PKJarPanelTest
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
  public void importsThePackageOfTheChosenJarEntry() throws Exception
  {
    File jar = new File(tmp.newFolder("lib"), "lib.jar");
    // Try-with-resources closes the zip, so the jar's central directory is written before the
    // project reads the jar.
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar)))
    {
      out.putNextEntry(new ZipEntry("lib/Loc.xml"));
      out.write(("<?xml version = '1.0' encoding = 'UTF-8'?>\n"
                 + "<Entity xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"Loc\" Version=\"11.1.2.0.0\""
                 + " DBObjectType=\"table\" DBObjectName=\"LOC\" BindingStyle=\"Oracle\">\n"
                 + "  <Attribute Name=\"Locid\" ColumnName=\"LOCID\" SQLType=\"NUMERIC\""
                 + " Type=\"oracle.jbo.domain.Number\" ColumnType=\"NUMBER\" TableName=\"LOC\" PrimaryKey=\"true\"/>\n"
                 + "</Entity>\n").getBytes(StandardCharsets.UTF_8));
      out.closeEntry();
    }
    project = new BcTestProject(tmp.newFolder("proj"));
    // The jar must be on the class path for PKJarPanel to list it in jarList.
    project.setClassPath(jar.getAbsolutePath());
    JboApplication app = project.getApplication();
    app.findOrCreatePackage("model");
    app.saveObject(false, false);

    driver = BcTestProject.driveDialogs(dlg ->
      {
        if (dlg instanceof DtuWizardPanelDialog &&
            ((DtuWizardPanelDialog)dlg).getWizardPanel() instanceof PKJarPanel)
        {
          PKJarPanel panel = (PKJarPanel)((DtuWizardPanelDialog)dlg).getWizardPanel();
          // The false argument of JList.setSelectedValue only turns off scrolling to the selected
          // item.
          panel.jarList.setSelectedValue(jar.getAbsolutePath(), false);
          panel.jarEntriesList.setSelectedValue("lib/Loc.xml", false);
          ((DtuWizardPanelDialog)dlg).dismissDialog(false);
          return true;
        }
        // The message that the package is there already.
        return BcTestProject.answer(dlg, "OK");
      });
    BceMenuManager menus = new BceMenuManager(null, app);
    ArrayList items = new ArrayList();
    // The project itself is passed as the menu target, giving the project's menu instead of a
    // package's.
    menus.addContextMenus(app, app, items, true);
    String caption = oracle.jbo.dt.ui.main.Res.getString(77).replace("&", "");
    String command = BcTestProject.menuCommand(items, caption);
    assertNotNull("project menu offers " + caption, command);
    menus.doAction(app, app, command);

    JboPackage lib = app.findPackageByName("lib");
    assertNotNull("imported package", lib);
    // The package is marked as coming from an archive, not as one written to the source folder.
    assertTrue(lib.isArchiveFile());
    assertTrue(app.findObjectByName("lib.Loc") instanceof JboEntity);
    // The loaded package's check thread queues a save of the project on the event thread: the
    // project file is read once that save is done.
    for (Thread t : Thread.getAllStackTraces().keySet())
    {
      if ("CheckAppModuleNames".equals(t.getName()))
        t.join();
    }
    // An empty invokeAndWait returns only after the event queue has run what was queued before it,
    // including the save that the joined threads queued.
    SwingUtilities.invokeAndWait(() -> { });
    String jpx = new String(Files.readAllBytes(new File(project.getSourceDir(), "Model.jpx").toPath()),
                            StandardCharsets.UTF_8);
    assertTrue(jpx, jpx.contains("\"lib\""));

    // Importing it again is refused: the project keeps the one package.
    menus.doAction(app, app, command);
    // Counts the project's children that are packages named lib. Exactly one shows that the second
    // import added no duplicate.
    int count = 0;
    for (Object child : app.getChildVector())
      if (child instanceof JboPackage && "lib".equals(((JboPackage)child).getPackageName()))
        count++;
    assertEquals(1, count);
  }
}
