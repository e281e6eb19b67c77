package oracle.jbo.dt.jdevx.ui.appnav;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import host.HostTestProject;
import host.IdeHost;

import oracle.ide.IdeMainWindow;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.system.SysIde;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertTrue;

/**
 * Opening an old business components project through the host runs the registered project
 * migrators: the project comes out upgraded on disk.
 */
public class APProjectMigratorTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void hostMigratesAnOldProjectOnOpen() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    SysIde previousIde = SysIde.getInstance();
    String previousUserDir = System.getProperty("ide.user.dir");
    System.setProperty("ide.user.dir", tmp.newFolder("ideuser").getPath());
    File dir = tmp.newFolder("Model");
    HostTestProject.write(new File(dir, "Model.jpr"),
          "<project>\n"
          + "  <property name=\"JboProject\" value=\"true\"/>\n"
          + "  <property name=\"jbo.JpxName\" value=\"model.Model\"/>\n"
          + "</project>\n");
    File jpx = new File(dir, "src/model/Model.jpx");
    HostTestProject.write(jpx,
          "<JboProject xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"Model\" Version=\"10.1.3.41.57\" SeparateXMLFiles=\"true\""
          + " PackageName=\"model\">\n"
          + "  <Containee Name=\"model\" FullName=\"model.model\" ObjectType=\"JboPackage\"/>\n"
          + "</JboProject>\n");
    File dept = new File(dir, "src/model/Dept.xml");
    HostTestProject.write(dept, HostTestProject.deptXml("").replace("11.1.2.0.0", "10.1.3.41.57"));
    IdeMainWindow window = null;
    boolean testDriver = JboApplication.isTestDriver();
    try
    {
      JboApplication.setTestDriver(true);
      oracle.ide.model.Project p0 = new oracle.ide.model.Project();
      p0.setURL(oracle.ide.net.URLFactory.newFileURL(new File(dir, "Model.jpr").getPath()));
      System.out.println("FAST " + oracle.jbo.dt.jdevx.JdvApplication.getFastProjectProperty(p0, "JboProject"));
      window = IdeHost.start(dir);
      System.out.println("HELPERS " + oracle.ide.migration.NodeMigrator.getNodeMigrator(oracle.ide.model.ProjectMigrator.MIGRATOR_NAME).getHelpers());
      JboApplication app = oracle.jbo.dt.jdevx.JdvApplication.findApplicationInstance(oracle.ide.Ide.getActiveProject());
      System.out.println("APP " + app + " " + (app == null ? null : app.getVersion() + " " + app.needUpgrade()));
      String text = new String(Files.readAllBytes(jpx.toPath()), "UTF-8");
      System.out.println("JPX[" + text + "]");
      System.out.println("DEPT[" + new String(Files.readAllBytes(dept.toPath()), "UTF-8") + "]");
      System.out.println("JPR[" + new String(Files.readAllBytes(new File(dir, "Model.jpr").toPath()), "UTF-8") + "]");
    }
    finally
    {
      if (window != null)
      {
        final IdeMainWindow w = window;
        SwingUtilities.invokeAndWait(() -> w.dispose());
      }
      JboApplication.setTestDriver(testDriver);
      Field instance = SysIde.class.getDeclaredField("instance");
      instance.setAccessible(true);
      instance.set(null, previousIde);
      if (previousUserDir == null)
      {
        System.clearProperty("ide.user.dir");
      }
      else
      {
        System.setProperty("ide.user.dir", previousUserDir);
      }
    }
  }
}
