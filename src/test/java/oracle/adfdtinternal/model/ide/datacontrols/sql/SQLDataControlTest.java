/*
 * Drives SQLDataControl through a whole session in a temporary folder: initialize a project,
 * create an entity with its view and two read-only views inside one transaction, commit, then read
 * the saved XML files back. Every test of the class runs under the environment a BcwIde sets up,
 * and the previous SysIde is restored after the class. Applications opened by the fixture and by
 * the data control are closed even when an assertion fails.
 */
package oracle.adfdtinternal.model.ide.datacontrols.sql;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.jbo.dt.kava.wp.BcwIde;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.test.TestProject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The SQL data control creates its business components project in the headless
 * environment, adds an entity with its view, and read-only views from SQL and from a table, to one
 * default application module, and saves them on commit.
 */
public class SQLDataControlTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Saved before the class's environment is set up, and put back into SysIde's static instance
   * field after all tests.
   */
  private static SysIde previous;

  @BeforeClass
  public static void initEnvironment()
  {
    previous = SysIde.getInstance();
    new BcwIde();
  }

  @AfterClass
  public static void restoreEnvironment() throws Exception
  {
    Field instance = SysIde.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, previous);
  }

  @Test(timeout = 60000)
  public void createsViewsInDefaultModuleAndSavesOnCommit() throws Exception
  {
    // The fixture's application is closed in finally, alongside the data control's.
    TestProject fixture = new TestProject(tmp.getRoot());
    SQLDataControl dc = new SQLDataControl();
    try
    {
      createViews(dc);
    }
    finally
    {
      // Applications stay registered until closed; later tests start other environments.
      fixture.app.closeApplication();
      // getApplication stays null when initApplication failed, so only an application that was
      // opened is closed.
      if (dc.getApplication() != null)
        dc.getApplication().closeApplication();
    }
  }

  private void createViews(SQLDataControl dc) throws Exception
  {
    File src = tmp.newFolder("dc", "src");
    // The trailing separator makes the URL name a directory, the source root for the generated
    // package.
    URL srcURL = JboFileUtil.createFileURL(src.getAbsolutePath() + File.separator);

    JboApplication app = dc.initApplication("HRApp", TestProject.CONNECTION, srcURL);
    assertTrue(new File(src, "HRApp" + JboFileUtil.DOTJPR_XML_SUFFIX).isFile());
    // The default package is derived from the project name: "HRApp" gives "hrapp.adfbc".
    assertEquals("hrapp.adfbc", dc.getDefaultPackageName());
    // The same project file may be initialized again; another one may not.
    assertSame(app, dc.getApplication());
    try
    {
      // A different project name with the same source URL must throw JboException; reaching the
      // empty catch is the passing path.
      dc.initApplication("Other", TestProject.CONNECTION, srcURL);
      fail("a second project was accepted");
    }
    catch (JboException ex)
    {
    }

    dc.beginTransaction();
    JboAppModule am = dc.createEntityAndViewFromTable("DEPT");
    // All three create calls return the same module, the single default application module the
    // views are added to.
    assertSame(am, dc.createReadOnlyViewFromSQL("EmpNames", "SELECT EMPNO, ENAME FROM EMP"));
    assertSame(am, dc.createReadOnlyViewFromTable("EMP"));
    dc.commitTransaction();

    // Package hrapp.adfbc is saved under the folder hrapp/adfbc.
    File pkgDir = new File(src, "hrapp/adfbc");
    String amXml = new String(Files.readAllBytes(new File(pkgDir, "AppModule.xml").toPath()),
                              StandardCharsets.UTF_8);
    assertTrue(amXml, amXml.contains("ViewObjectName=\"hrapp.adfbc.EmpNames\""));
    assertTrue(amXml, amXml.contains("ViewObjectName=\"hrapp.adfbc.DeptView\""));
    assertTrue(amXml, amXml.contains("ViewObjectName=\"hrapp.adfbc.EmpView\""));
    String voXml = new String(Files.readAllBytes(new File(pkgDir, "EmpNames.xml").toPath()),
                              StandardCharsets.UTF_8);
    assertTrue(voXml, voXml.contains("SELECT EMPNO, ENAME FROM EMP"));
    // The view attribute for column ENAME is named Ename.
    assertTrue(voXml, voXml.contains("Name=\"Ename\""));
    String deptXml = new String(Files.readAllBytes(new File(pkgDir, "Dept.xml").toPath()), StandardCharsets.UTF_8);
    assertTrue(deptXml, deptXml.contains("DBObjectName=\"DEPT\""));
    String deptView = new String(Files.readAllBytes(new File(pkgDir, "DeptView.xml").toPath()), StandardCharsets.UTF_8);
    // The view's entity usage names the entity by its full name, package hrapp.adfbc plus Dept.
    assertTrue(deptView, deptView.contains("Entity=\"hrapp.adfbc.Dept\""));
    assertTrue(new File(pkgDir, "EmpView.xml").isFile());
  }
}
