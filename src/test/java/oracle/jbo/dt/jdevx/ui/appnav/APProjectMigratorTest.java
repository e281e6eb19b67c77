/*
 * Writes an old business components project: a .jpr that refers to the BC4J HTML library, a .jpx,
 * and a Dept.xml whose key attribute carries a LABEL hint under Properties. The test starts the
 * IDE host on that folder, then checks the project's libraries, the new weblogic-application.xml
 * and the rewritten Dept.xml on disk. The SysIde singleton and the ide.user.dir property are saved
 * first and restored in finally, and the host window is disposed there too.
 */
package oracle.jbo.dt.jdevx.ui.appnav;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import host.HostTestProject;
import host.IdeHost;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.model.JProjectLibraries;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertTrue;

/**
 * Opening an old business components project through the host runs the registered project
 * migrators before the project opens: the project comes out migrated, and so do its components'
 * XML files when the host sets them up.
 */
public class APProjectMigratorTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void hostMigratesAnOldProjectOnOpen() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    // Captured before the host starts so the finally block can put both back.
    SysIde previousIde = SysIde.getInstance();
    String previousUserDir = System.getProperty("ide.user.dir");
    // A fresh user folder keeps the host's settings apart from any real one.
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
    File deptXml = new File(dir, "src/model/Dept.xml");
    // Turns the self-closing primary key attribute into one that holds a Properties element with a
    // LABEL, then closes it with </Attribute>. If the sample lacks that exact text, nothing is
    // replaced and the last assertion fails.
    HostTestProject.write(deptXml, HostTestProject.deptXml("").replace("PrimaryKey=\"true\"/>",
      "PrimaryKey=\"true\">\n    <Properties><LABEL ResId=\"model.Dept.Deptno_LABEL\"/></Properties>\n  </Attribute>"));
    // Stays null if start throws, so finally disposes a window only when one exists.
    IdeMainWindow window = null;
    try
    {
      window = IdeHost.start(dir);
      // The web project's old BC4J HTML library gains the ADF Web Runtime, with the application's
      // shared library descriptor beside it.
      String[] libs = JProjectLibraries.getInstance(Ide.getActiveProject()).getLibraryList();
      assertTrue(Arrays.asList(libs).toString(), Arrays.asList(libs).contains("ADF Web Runtime"));
      assertTrue(new File(dir, "src/META-INF/weblogic-application.xml").isFile());
      // Setting up a component's XML context moves its old hints under Properties into SchemaBasedProperties.
      JDevXmlContext.getXmlContext((XMLSourceNode) NodeFactory.findOrCreate(URLFactory.newFileURL(deptXml.getPath())), Ide.getActiveProject());
      // Read from disk, so the check sees what was saved rather than the in-memory model.
      String saved = new String(Files.readAllBytes(deptXml.toPath()), "UTF-8");
      assertTrue(saved, saved.contains("<SchemaBasedProperties><LABEL ResId=\"model.Dept.Deptno_LABEL\"/></SchemaBasedProperties>"));
    }
    finally
    {
      if (window != null)
      {
        // Copied to a final local because the lambda cannot capture window, which is reassigned.
        final IdeMainWindow w = window;
        SwingUtilities.invokeAndWait(() -> w.dispose());
      }
      // Restores the earlier singleton by writing the private static field through reflection,
      // with null as the target.
      Field instance = SysIde.class.getDeclaredField("instance");
      instance.setAccessible(true);
      instance.set(null, previousIde);
      // System.setProperty throws on a null value, so a property that was unset is cleared
      // instead.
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
