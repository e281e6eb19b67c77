package oracle.jbo.dt.ui.main;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import host.HostTestProject;

import oracle.jbo.Version;
import oracle.jbo.dt.objects.JboApplication;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertTrue;

/**
 * Opening a project of an older version in the host upgrades it (DtuUtil.doFixUpVersion through
 * the project migrator and the loader): the project and its entity come out at the current
 * version on disk.
 */
public class DtuFixUpVersionTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void oldProjectIsUpgradedOnOpen() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    File jpx = new File(dir, "src/model/Model.jpx");
    HostTestProject.write(jpx,
          "<JboProject xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"Model\" Version=\"10.1.3.42.70\" SeparateXMLFiles=\"true\""
          + " PackageName=\"model\">\n"
          + "  <Containee Name=\"model\" FullName=\"model.model\" ObjectType=\"JboPackage\"/>\n"
          + "</JboProject>\n");
    File dept = new File(dir, "src/model/Dept.xml");
    HostTestProject.write(dept, HostTestProject.deptXml("").replace("11.1.2.0.0", "10.1.3.42.70"));
    boolean testDriver = JboApplication.isTestDriver();
    // The "upgrade?" question is answered yes, as the code does for a test driver.
    JboApplication.setTestDriver(true);
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      String text = new String(Files.readAllBytes(jpx.toPath()), StandardCharsets.UTF_8);
      assertTrue(text, text.contains("Version=\"" + Version.getAsString() + "\""));
      text = new String(Files.readAllBytes(dept.toPath()), StandardCharsets.UTF_8);
      assertTrue(text, text.contains("Version=\"" + Version.getAsString() + "\""));
    }
    finally
    {
      JboApplication.setTestDriver(testDriver);
    }
  }
}
