package oracle.jbo.dt.ui.main;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import host.HostTestProject;
import host.IdeHost;

import oracle.ide.IdeMainWindow;
import oracle.jbo.Version;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.system.SysIde;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertTrue;

/**
 * Opening a project of an older version in the host upgrades it (DtuUtil.doFixUpVersion through
 * the project migrator): the project and its entity come out at the current version on disk.
 */
public class DtuFixUpVersionTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void oldProjectIsUpgradedOnOpen() throws Exception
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
          "<JboProject xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"Model\" Version=\"10.1.3.42.70\" SeparateXMLFiles=\"true\""
          + " PackageName=\"model\">\n"
          + "  <Containee Name=\"model\" FullName=\"model.model\" ObjectType=\"JboPackage\"/>\n"
          + "</JboProject>\n");
    File dept = new File(dir, "src/model/Dept.xml");
    HostTestProject.write(dept, HostTestProject.deptXml("").replace("11.1.2.0.0", "10.1.3.42.70"));
    IdeMainWindow window = null;
    boolean testDriver = JboApplication.isTestDriver();
    // The "upgrade?" question is answered yes, as the code does for a test driver.
    JboApplication.setTestDriver(true);
    try
    {
      window = IdeHost.start(dir);
      String text = new String(Files.readAllBytes(jpx.toPath()), StandardCharsets.UTF_8);
      assertTrue(text, text.contains("Version=\"" + Version.getAsString() + "\""));
      text = new String(Files.readAllBytes(dept.toPath()), StandardCharsets.UTF_8);
      assertTrue(text, text.contains("Version=\"" + Version.getAsString() + "\""));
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
