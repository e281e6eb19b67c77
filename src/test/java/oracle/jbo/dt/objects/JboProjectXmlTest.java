package oracle.jbo.dt.objects;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jbo.dt.kava.BckIde;
import oracle.jbo.dt.kava.ui.BcuProject;
import oracle.jbo.dt.system.SysIde;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 2 in the headless environment: a project's package and entity are written to the project
 * file and to the entity's XML file.
 */
public class JboProjectXmlTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** The messages the application reports instead of showing them. */
  private final List<String> errors = new ArrayList<String>();

  /** The environment other tests in this JVM set up, put back afterwards. */
  private static SysIde previous;

  @BeforeClass
  public static void initEnvironment()
  {
    previous = SysIde.getInstance();
    if (!(previous instanceof BckIde))
    {
      new BckIde();
    }
  }

  @AfterClass
  public static void restoreEnvironment() throws Exception
  {
    Field instance = SysIde.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, previous);
  }

  private JboApplication newApplication(File dir)
  {
    // The IDE project holds the source path; it lives beside the business components project file.
    ((BckIde)SysIde.getInstance()).createJdevProject(new File(dir, "Model.jpr").getAbsolutePath(),
                                                      dir.getAbsolutePath(), null,
                                                      dir.getAbsolutePath());
    URL srcURL = JboFileUtil.createFileURL(dir.getAbsolutePath() + File.separator);
    URL jpxURL = JboFileUtil.createFileURL(new File(dir, "Model" + JboFileUtil.DOTJPR_XML_SUFFIX).getAbsolutePath());
    JboApplication app = new JboApplication(new BcuProject(jpxURL, srcURL, srcURL, srcURL));
    app.setName("Model");
    app.setUIListener(new JboUIListener()
    {
      public int messageBox(String title, String message, int buttons, int icon)
      {
        return 0;
      }

      public void errorMessageBox(String message, Throwable ex)
      {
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
    return app;
  }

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
    JboApplication app = newApplication(dir);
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
    assertEquals("[]", errors.toString());

    Element project = read(new File(dir, "Model" + JboFileUtil.DOTJPR_XML_SUFFIX));
    assertEquals("JboProject", project.getLocalName());
    assertEquals("Model", project.getAttribute("Name"));
    NodeList containees = project.getElementsByTagNameNS("*", "Containee");
    assertEquals(1, containees.getLength());
    assertEquals("model", ((Element)containees.item(0)).getAttribute("Name"));
    assertEquals("JboPackage", ((Element)containees.item(0)).getAttribute("ObjectType"));

    Element entity = read(new File(dir, "model" + File.separator + "Dept" + JboFileUtil.DOTXML_SUFFIX));
    assertEquals("Entity", entity.getLocalName());
    assertEquals("Dept", entity.getAttribute("Name"));
    assertEquals("DEPT", entity.getAttribute("DBObjectName"));
    NodeList attrs = entity.getElementsByTagNameNS("*", "Attribute");
    assertEquals(1, attrs.getLength());
    Element attr = (Element)attrs.item(0);
    assertEquals("Deptno", attr.getAttribute("Name"));
    assertEquals("DEPTNO", attr.getAttribute("ColumnName"));
    assertTrue(Boolean.parseBoolean(attr.getAttribute("PrimaryKey")));
  }
}
