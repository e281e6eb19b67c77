package oracle.jbo.dt.jdevx.ui.appnav;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import host.HostTestProject;
import host.IdeHost;

import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.model.JProjectLibraries;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertTrue;

/**
 * Opening an old business components project through the host runs the registered project
 * migrators before the project opens: the project comes out migrated.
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
          + "  <property name=\"oracle.jdevimpl.config.JProjectLibraries/libraryReferences\" value=\"BC4J HTML\"/>\n"
          + "</project>\n");
    HostTestProject.write(new File(dir, "src/model/Model.jpx"),
          "<JboProject xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"Model\" Version=\"11.1.2.0.0\" SeparateXMLFiles=\"true\""
          + " PackageName=\"model\">\n"
          + "  <Containee Name=\"model\" FullName=\"model.model\" ObjectType=\"JboPackage\"/>\n"
          + "</JboProject>\n");
    HostTestProject.write(new File(dir, "src/model/Dept.xml"), HostTestProject.deptXml(""));
    IdeMainWindow window = null;
    try
    {
      window = IdeHost.start(dir);
      // The web project's old BC4J HTML library gains the ADF Web Runtime, with the application's
      // shared library descriptor beside it.
      String[] libs = JProjectLibraries.getInstance(Ide.getActiveProject()).getLibraryList();
      assertTrue(Arrays.asList(libs).toString(), Arrays.asList(libs).contains("ADF Web Runtime"));
      assertTrue(new File(dir, "src/META-INF/weblogic-application.xml").isFile());
    }
    finally
    {
      if (window != null)
      {
        final IdeMainWindow w = window;
        SwingUtilities.invokeAndWait(() -> w.dispose());
      }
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
