/*
 * Tests the headless environment BckIde: it builds an IDE project and workspace from a project
 * file and a semicolon-separated source path, adds a Java file to that project, and writes EJB
 * deployment descriptors through BckEjbDDGenerator. The tests change the IDE's active project and
 * workspace and can replace the SysIde singleton. setUp records those three values before each
 * test, and tearDown puts them back afterwards, so one test's IDE state does not reach the next.
 * Each test works in a JUnit temporary folder and checks the written files by reading them back as
 * UTF-8 text and looking for expected fragments.
 */
package oracle.jbo.dt.kava;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Properties;

import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.kava.ui.BcuProject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboWebServicePlatform;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.db.DatabaseConnections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The headless environment makes the IDE project and its workspace with the given source
 * path, and writes the EJB deployment descriptors of an application module.
 */
public class BckIdeTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The SysIde instance in place before the test; tearDown writes it back into SysIde's private
   * static field named instance.
   */
  private SysIde previous;
  private Project previousProject;
  private Workspace previousWorkspace;

  /**
   * Captures the global IDE state before the test body changes it; tearDown relies on these fields
   * being filled first.
   */
  @Before
  public void setUp()
  {
    previous = SysIde.getInstance();
    previousProject = Ide.getActiveProject();
    previousWorkspace = Ide.getActiveWorkspace();
  }

  @After
  public void tearDown() throws Exception
  {
    // The workspace is restored before the project, then the saved SysIde is forced back in by
    // reflection, with setAccessible lifting the private access check.
    Ide.setActiveWorkspace(previousWorkspace);
    Ide.setActiveProject(previousProject);
    // getDeclaredField throws NoSuchFieldException if SysIde has no field named instance, and that
    // failure is reported from teardown.
    Field instance = SysIde.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, previous);
  }

  private static String read(File f) throws Exception
  {
    return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
  }

  /**
   * Counts occurrences of part in text, overlapping ones included, because each search restarts
   * one character after the previous match's start. For example, "<session><session>" and
   * "<session>" give matches at 0 and 9, so n is 2.
   */
  private static int count(String text, String part)
  {
    int n = 0;
    for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1))
      n++;
    return n;
  }

  @Test(timeout = 30000)
  public void createsProjectAndEjbDescriptors() throws Exception
  {
    BckIde ide = new BckIde();
    File dir = tmp.getRoot();
    String src = new File(dir, "src").getAbsolutePath();
    String gen = new File(dir, "gen").getAbsolutePath();
    // The source path lists src twice; the assertions below expect the repeat to be dropped and
    // first-seen order kept, giving src then gen.
    ide.createJdevProject(new File(dir, "Model.jpr").getAbsolutePath(), src + ";" + gen + ";" + src, null,
                          new File(dir, "classes").getAbsolutePath());
    assertTrue(Ide.getActiveProject().getURL().toString().endsWith("/Model.jpr"));
    assertTrue(Ide.getActiveWorkspace().getURL().toString().endsWith("/Model.jws"));
    // The result is a raw ArrayList whose entries are cast to URL.
    ArrayList paths = ide.getProjectPathURLs(null, null, false);
    assertEquals(2, paths.size());
    // File.toURI adds a trailing slash only for a directory that already exists, and src is never
    // created, so the expected string appends the slash itself.
    assertEquals(new File(src).toURI().toURL() + "/", ((URL)paths.get(0)).toString());
    assertEquals(new File(gen).toURI().toURL() + "/", ((URL)paths.get(1)).toString());

    File metaInf = tmp.newFolder("META-INF");
    String ejbJar = new File(metaInf, "ejb-jar.xml").getAbsolutePath();
    // Called twice on the same ejb-jar.xml, then every method (*) of bean _DefaultAppModule is
    // given transaction type Required.
    BckEjbDDGenerator.addDefaultAppModuleBean(ejbJar, false, false, true);
    BckEjbDDGenerator.addDefaultAppModuleBean(ejbJar, false, false, true);
    BckEjbDDGenerator.setMethodTransactionTypeForBean("_DefaultAppModule", "*", "Required", ejbJar);
    String xml = read(new File(ejbJar));
    // A bean of the same name is added once.
    assertEquals(xml, 1, count(xml, "<session>"));
    assertTrue(xml, xml.contains("<session-type>Stateful</session-type>"));
    assertTrue(xml, xml.contains("<env-entry-value>Bean</env-entry-value>"));
    assertTrue(xml, xml.contains("<trans-attribute>Required</trans-attribute>"));
    // The generator also writes weblogic-ejb-jar.xml next to ejb-jar.xml in META-INF, and both
    // spellings of the bean name are expected there.
    String wl = read(new File(metaInf, "weblogic-ejb-jar.xml"));
    assertTrue(wl, wl.contains("_DefaultAppModule"));
    assertTrue(wl, wl.contains("$DefaultAppModule"));
  }

  /**
   * An application module's service interface made through the caller's API writes
   * the interface, its implementation, schema, WSDL, configuration, service entry and descriptors.
   */
  @Test(timeout = 60000)
  public void generatesTheServiceInterface() throws Throwable
  {
    File src = tmp.newFolder("src");
    // The connections file is pointed into the temporary folder before any connection is added.
    System.setProperty("bc4j.connections.file", new File(tmp.getRoot(), "connections.xml").getPath());
    Properties props = new Properties();
    // An H2 file database in the temporary folder, in Oracle compatibility mode, registered as
    // named connection Conn for the application below.
    props.setProperty(DatabaseConnections.URL, "jdbc:h2:" + new File(tmp.getRoot(), "db").getAbsolutePath() + ";MODE=Oracle");
    DatabaseConnections.getInstance().addConnection("Conn", props);
    // Source path and output folder are both src, so every generated file the assertions read is
    // looked up under it.
    new BckIde().createJdevProject(new File(src, "Model.jpr").getAbsolutePath(), src.getAbsolutePath(), null,
                                   src.getAbsolutePath());
    // The trailing separator makes the URL a directory; the same URL is passed to BcuProject three
    // times.
    URL srcURL = JboFileUtil.createFileURL(src.getAbsolutePath() + File.separator);
    JboApplication app = new JboApplication(new BcuProject(JboFileUtil.createFileURL(new File(src, "Model.jpx").getAbsolutePath()),
                                                           srcURL, srcURL, srcURL));
    app.setName("Model");
    app.getConnection().setNamedConnection("Conn");
    app.saveObject(false, false);
    JboAppModule am = new JboAppModule();
    am.setName("HrModule");
    app.findOrCreatePackage("model").addChild(am);
    am.setJavaGenerated(true);
    am.saveObject(false, false);
    // The module is switched to the SDO service platform and its service is named;
    // createRemoteClass then generates the service, and saveFileNodes must leave the files checked
    // below on disk.
    am.setRemoteType(JboDeployPlatform.SDO_SERVICE);
    ((JboWebServicePlatform)am.getPlatform(JboDeployPlatform.SDO_SERVICE)).setWebServiceName("HrModuleService");
    JboDeployPlatform.createRemoteClass(am);
    am.saveFileNodes();

    // The interface, schema and WSDL share this base path under common, while the implementation
    // sits under server.
    String svc = "model/common/serviceinterface/HrModuleService";
    assertTrue(read(new File(src, svc + ".java")).contains("interface HrModuleService"));
    String impl = read(new File(src, "model/server/serviceinterface/HrModuleServiceImpl.java"));
    assertTrue(impl, impl.contains("synchronized (HrModuleServiceImpl.class)"));
    assertTrue(new File(src, svc + ".xsd").exists() && new File(src, svc + ".wsdl").exists());
    assertTrue(read(new File(src, "model/common/bc4j.xcfg")).contains("name=\"HrModuleService\""));
    // The ADF connections file holds an entry naming the service bean and its interface, joined by
    // #.
    assertTrue(read(new File(src, ".adf/META-INF/connections.xml")).contains("HrModuleServiceBean#model.common.serviceinterface.HrModuleService"));
    assertTrue(read(new File(src, "ejb-jar.xml")).contains("<ejb-name>model.common.HrModuleServiceBean</ejb-name>"));
    assertTrue(read(new File(src, "weblogic-ejb-jar.xml")).contains("<ejb-name>model.common.HrModuleServiceBean</ejb-name>"));
  }

  /** A Java file made in the headless project is added to the project. */
  @Test(timeout = 30000)
  public void addsANewJavaFileToTheProject() throws Exception
  {
    File dir = tmp.getRoot();
    BckIde ide = new BckIde();
    // Source and output folders are both the temporary root, and the Java file URL does not exist
    // before createJavaFile; the node NodeFactory finds for that URL must be a child of the active
    // project.
    ide.createJdevProject(new File(dir, "Model.jpr").getAbsolutePath(), dir.getAbsolutePath(), null, dir.getAbsolutePath());
    URL url = new File(dir, "model/DeptImpl.java").toURI().toURL();
    ide.createJavaFile(null, null, null, url);
    assertTrue(Ide.getActiveProject().containsChild(NodeFactory.find(url)));
  }
}
