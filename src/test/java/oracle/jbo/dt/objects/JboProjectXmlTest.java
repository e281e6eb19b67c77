/*
 * Checks that saving a business components project writes the expected XML. The test method starts
 * a second, headless JVM on this class's own main with a fresh folder, waits up to 120 seconds and
 * requires exit code 0. main builds project Model, package model and entity Dept through BckIde
 * and JboApplication, records each error the application reports through its UI listener, and
 * exits with 1 if there were any. The test then parses the project file and Dept's XML file with a
 * namespace-aware DOM parser and checks their elements and attributes.
 */
package oracle.jbo.dt.objects;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jbo.dt.kava.BckIde;
import oracle.jbo.dt.kava.ui.BcuProject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * In the headless environment: a project's package and entity are written to the project
 * file and to the entity's XML file. The headless environment runs in a process of its own, as it
 * does for its callers, apart from the IDE state other tests leave behind.
 */
public class JboProjectXmlTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Creates project Model with package model and entity Dept (table DEPT, key attribute Deptno)
   * under the folder given, and saves them. Exits with 1 when the application reported an error.
   */
  public static void main(String[] args) throws Exception
  {
    File dir = new File(args[0]);
    // Filled by errorMessageBox; final so the anonymous listener can add to it.
    final List<String> errors = new ArrayList<String>();
    BckIde ide = new BckIde();
    // The IDE project holds the source path; it lives beside the business components project file.
    ide.createJdevProject(new File(dir, "Model.jpr").getAbsolutePath(), dir.getAbsolutePath(), null,
                          dir.getAbsolutePath());
    // The trailing separator makes the URL a directory; it serves as all three folder URLs of the
    // BcuProject.
    URL srcURL = JboFileUtil.createFileURL(dir.getAbsolutePath() + File.separator);
    // The project file name is Model plus DOTJPR_XML_SUFFIX, the same name the test method reads
    // back.
    URL jpxURL = JboFileUtil.createFileURL(new File(dir, "Model" + JboFileUtil.DOTJPR_XML_SUFFIX).getAbsolutePath());
    JboApplication app = new JboApplication(new BcuProject(jpxURL, srcURL, srcURL, srcURL));
    app.setName("Model");
    // A listener without a UI: message boxes return 0 and show nothing, errors are collected
    // instead of shown, and no database connection is handed out.
    app.setUIListener(new JboUIListener()
    {
      public int messageBox(String title, String message, int buttons, int icon)
      {
        return 0;
      }

      public void errorMessageBox(String message, Throwable ex)
      {
        // Keeps the message and, when there is an exception, appends its toString after a colon.
        errors.add(message + ((ex != null) ? ": " + ex : ""));
      }

      public Connection getConnection(JboApplication app, String connectName)
      {
        return null;
      }

      public void updateUI()
      {
      }
    });

    JboPackage pkg = app.findOrCreatePackage("model");
    JboEntity dept = new JboEntity();
    dept.setName("Dept");
    dept.setDBObjectName("DEPT");
    pkg.addChild(dept);
    JboEntityAttr deptno = new JboEntityAttr("DEPT", "DEPTNO", "NUMBER", null, "Number");
    deptno.setName("Deptno");
    deptno.setPrimaryKey(true);
    dept.addAttribute(deptno);
    dept.saveObject(false, false);
    app.saveObject(false, false);

    // Printed so the errors end up in the output the parent test uses as its failure message.
    System.out.println(errors);
    // Exit code 0 only when no error was reported; System.exit also ends any non-daemon threads
    // the environment started.
    System.exit(errors.isEmpty() ? 0 : 1);
  }

  /**
   * Namespace-aware parsing, so getLocalName and getElementsByTagNameNS with "*" match elements
   * whatever namespace the writer used.
   */
  private static Element read(File file) throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    Document doc = factory.newDocumentBuilder().parse(file);
    return doc.getDocumentElement();
  }

  @Test
  public void packageAndEntityAreSavedToXml() throws Exception
  {
    File dir = tmp.newFolder("src");
    // The java launcher of the JDK running this test.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // Same class path as the running test, and headless, so no window can open; stderr is merged
    // into stdout so a single read collects both.
    Process process = new ProcessBuilder(java, "-Djava.awt.headless=true",
                                         "-cp", System.getProperty("java.class.path"),
                                         JboProjectXmlTest.class.getName(), dir.getAbsolutePath())
                        .redirectErrorStream(true).start();
    // Reads to the end of the stream before waitFor, so the child cannot stall on a full output
    // pipe; readAllBytes returns once the child closes its output.
    String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // waitFor with a timeout returns false if the child is still running after 120 seconds.
    assertTrue(output, process.waitFor(120, TimeUnit.SECONDS));
    assertEquals(output, 0, process.exitValue());

    Element project = read(new File(dir, "Model" + JboFileUtil.DOTJPR_XML_SUFFIX));
    assertEquals("JboProject", project.getLocalName());
    assertEquals("Model", project.getAttribute("Name"));
    // Exactly one Containee in any namespace, and it must be the model package.
    NodeList containees = project.getElementsByTagNameNS("*", "Containee");
    assertEquals(1, containees.getLength());
    assertEquals("model", ((Element)containees.item(0)).getAttribute("Name"));
    assertEquals("JboPackage", ((Element)containees.item(0)).getAttribute("ObjectType"));

    // Dept's file sits in the model package folder under the project folder.
    Element entity = read(new File(dir, "model" + File.separator + "Dept" + JboFileUtil.DOTXML_SUFFIX));
    assertEquals("Entity", entity.getLocalName());
    assertEquals("Dept", entity.getAttribute("Name"));
    assertEquals("DEPT", entity.getAttribute("DBObjectName"));
    NodeList attrs = entity.getElementsByTagNameNS("*", "Attribute");
    assertEquals(1, attrs.getLength());
    Element attr = (Element)attrs.item(0);
    assertEquals("Deptno", attr.getAttribute("Name"));
    assertEquals("DEPTNO", attr.getAttribute("ColumnName"));
    // Boolean.parseBoolean is true only for "true", ignoring case, so a missing attribute fails.
    assertTrue(Boolean.parseBoolean(attr.getAttribute("PrimaryKey")));
  }
}
