package oracle.jbo.dt.objects;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.jbo.dt.test.BcTestProject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 2, Java part: an entity whose Java generation is on is saved, its row class is written
 * through the Java source model and is a valid class with the attribute's accessors; a second
 * save re-reads the class and keeps it valid.
 */
public class EntityJavaGenTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private BcTestProject project;

  @Before
  public void setUp() throws Exception
  {
    project = new BcTestProject(tmp.newFolder("proj"));
  }

  @After
  public void tearDown() throws Exception
  {
    project.close();
  }

  private static ClassOrInterfaceDeclaration parse(File file) throws Exception
  {
    CompilationUnit unit = StaticJavaParser.parse(file);
    return unit.getClassByName(file.getName().replace(".java", "")).get();
  }

  private static void assertNoDuplicates(ClassOrInterfaceDeclaration cls)
  {
    Set<String> seen = new HashSet<String>();
    for (MethodDeclaration m : cls.getMethods())
      assertTrue("duplicate " + m.getDeclarationAsString(), seen.add(m.getDeclarationAsString(false, false, false)));
  }

  @Test(timeout = 60000)
  public void entityRowClassIsGeneratedAndKeptOnSecondSave() throws Exception
  {
    JboApplication app = project.getApplication();
    JboPackage pkg = app.findOrCreatePackage("model");
    JboEntity dept = new JboEntity();
    dept.setName("Dept");
    dept.setDBObjectName("DEPT");
    pkg.addChild(dept);
    JboEntityAttr deptno = new JboEntityAttr("DEPT", "DEPTNO", "NUMBER", null, "Number");
    deptno.setName("Deptno");
    deptno.setPrimaryKey(true);
    dept.addAttribute(deptno);
    dept.setJavaGenerated(true);
    dept.saveObject(false, false);
    app.saveObject(false, false);

    File impl = new File(project.getSourceDir(), "model" + File.separator + "DeptImpl.java");
    assertTrue(impl.getPath(), impl.isFile());
    ClassOrInterfaceDeclaration cls = parse(impl);
    assertEquals(1, cls.getMethodsByName("getDeptno").size());
    assertEquals(1, cls.getMethodsByName("setDeptno").size());
    assertNoDuplicates(cls);

    JboEntityAttr dname = new JboEntityAttr("DEPT", "DNAME", "VARCHAR2", null, "String");
    dname.setName("Dname");
    dept.addAttribute(dname);
    dept.setXMLDirty(true);
    dept.saveObject(false, false);
    cls = parse(impl);
    assertEquals(1, cls.getMethodsByName("getDeptno").size());
    assertEquals(1, cls.getMethodsByName("getDname").size());
    assertNoDuplicates(cls);
  }
}
