/*
 * Writes an entity row class with two attribute accessors and one other method, and an entity XML
 * that names it as RowClass with a code-generation design-time flag, then opens the project in the
 * host. BcmMethodUtility is driven on the loaded entity: categories are read, then a method is
 * added and deleted. Refused calls must leave the Java file exactly as it was. Private helpers
 * turn category lists into name strings, read the file, and assert a JboException.
 */
package oracle.jbo.dt.jdevx.methods;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import host.HostTestProject;

import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jotx.JtJot2;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The method utilities behind the method test dialog, on an entity of the host's project with a
 * row class: its methods are sorted into categories, and methods are added to and deleted from the
 * class, accessors and duplicates refused.
 */
public class BcmMethodUtilityTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void rowClassMethodsAreListedAddedAndDeleted() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    File java = new File(dir, "src/model/DeptImpl.java");
    HostTestProject.write(java,
      "package model;\n\nimport oracle.jbo.server.EntityImpl;\n\n"
      + "public class DeptImpl extends EntityImpl\n{\n"
      + "  public DeptImpl()\n  {\n  }\n\n"
      + "  public Integer getDeptno()\n  {\n    return (Integer) getAttributeInternal(0);\n  }\n\n"
      + "  public void setDeptno(Integer value)\n  {\n    setAttributeInternal(0, value);\n  }\n\n"
      + "  public void approve()\n  {\n  }\n"
      + "}\n");
    // The replace puts a DesignTime block with _isCodegen before each line that starts with two
    // spaces and <Attribute in the generated entity XML.
    HostTestProject.write(new File(dir, "src/model/Dept.xml"), HostTestProject.deptXml(" RowClass=\"model.DeptImpl\"")
      .replace("  <Attribute", "  <DesignTime>\n    <Attr Name=\"_isCodegen\" Value=\"true\"/>\n  </DesignTime>\n  <Attribute"));
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      JdvXmlNode node = (JdvXmlNode) NodeFactory.findOrCreate(URLFactory.newFileURL(host.deptXml));
      // The entity is loaded for the host's project before getJboObject is read, and the next
      // assertion checks that it is there.
      node.checkForLoad(host.project);
      JboEntity dept = (JboEntity) node.getJboObject();
      assertNotNull(dept);
      // The row class's Java file gets a node of its own as well.
      NodeFactory.findOrCreate(URLFactory.newFileURL(java));

      // The getter and setter sort as attribute methods and approve as other, while nothing is
      // inherited.
      HashMap categories = BcmMethodUtility.getJavaMethodCategories(dept, BcmMethodUtility.METHOD_FILETYPE_ROW);
      assertEquals("[getDeptno, setDeptno]", names(categories, BcmMethodUtility.KEY_CATEGORY_ATTRIBUTES));
      assertEquals("[approve]", names(categories, BcmMethodUtility.KEY_CATEGORY_OTHER));
      assertEquals("[]", names(categories, BcmMethodUtility.KEY_CATEGORY_INHERITED_RT));

      // One parameter, given as a type and name pair, so the added method reads raise(int pct).
      String[][] params = { { "int", "pct" } };
      BcmMethodUtility.addMethod(dept, BcmMethodUtility.METHOD_FILETYPE_ROW, BcmMethodUtility.METHOD_CATEGORY_OTHER,
                                 Modifier.PUBLIC, "void", "raise", params, null, "Raises the budget.");
      String text = read(java);
      assertTrue(text, text.contains("public void raise(int pct)"));
      assertTrue(text, text.contains("Raises the budget."));

      // A second method of the same signature, an accessor and the attribute category are refused.
      refused(() -> BcmMethodUtility.addMethod(dept, BcmMethodUtility.METHOD_FILETYPE_ROW,
                                               BcmMethodUtility.METHOD_CATEGORY_OTHER, Modifier.PUBLIC, "void",
                                               "raise", params, null, null));
      refused(() -> BcmMethodUtility.addMethod(dept, BcmMethodUtility.METHOD_FILETYPE_ROW,
                                               BcmMethodUtility.METHOD_CATEGORY_ATTRIBUTES, Modifier.PUBLIC, "void",
                                               "other", null, null, null));
      refused(() -> BcmMethodUtility.deleteMethod(dept, BcmMethodUtility.METHOD_FILETYPE_ROW,
                                                  BcmMethodUtility.METHOD_CATEGORY_OTHER, "Integer", "getDeptno", null));
      // The refused calls must leave the file exactly as it was right after the add.
      assertEquals(text, read(java));

      // Deleting takes the same return type, name and parameters as the add, and the accessors
      // stay.
      BcmMethodUtility.deleteMethod(dept, BcmMethodUtility.METHOD_FILETYPE_ROW, BcmMethodUtility.METHOD_CATEGORY_OTHER,
                                    "void", "raise", params);
      text = read(java);
      assertFalse(text, text.contains("raise"));
      assertTrue(text, text.contains("public Integer getDeptno()"));
    }
  }

  /**
   * Maps each JavaMethod in the category's list to its name in list order, formatted as
   * List.toString, for example [getDeptno, setDeptno]; a key with no list throws
   * NullPointerException.
   */
  private static String names(HashMap categories, String key)
  {
    List<String> names = new ArrayList<String>();
    for (Object m : (List) categories.get(key))
    {
      names.add(JtJot2.getMethodName((JavaMethod) m));
    }
    return names.toString();
  }

  private static String read(File file) throws Exception
  {
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }

  /**
   * Runs the call and fails the test unless it throws JboException; any other exception also
   * propagates and fails the test.
   */
  private static void refused(Runnable call)
  {
    try
    {
      call.run();
      fail("not refused");
    }
    catch (JboException expected)
    {
    }
  }
}
