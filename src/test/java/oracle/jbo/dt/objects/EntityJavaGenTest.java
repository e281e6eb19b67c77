package oracle.jbo.dt.objects;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import oracle.jbo.dt.test.BcTestProject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * An entity whose Java generation is on is saved, its row class is written
 * through the Java source model and is a valid class with the attribute's accessors; a later
 * save re-reads the class, adds to it without duplicating members and drops a removed attribute's.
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

  /** Entity Dept on table DEPT with key attribute Deptno and Java generation on, saved once. */
  private JboEntity saveDept() throws Exception
  {
    JboApplication app = project.getApplication();
    JboPackage pkg = app.findOrCreatePackage("model");
    JboEntity dept = new JboEntity();
    dept.setName("Dept");
    dept.setDBObjectName("DEPT");
    pkg.addChild(dept);
    addAttribute(dept, "Deptno", "DEPTNO", "NUMBER", "Number").setPrimaryKey(true);
    dept.setJavaGenerated(true);
    dept.saveObject(false, false);
    app.saveObject(false, false);
    return dept;
  }

  private static JboEntityAttr addAttribute(JboEntity entity, String name, String column, String sqlType, String javaType)
  {
    JboEntityAttr attr = new JboEntityAttr(entity.getDBObjectName(), column, sqlType, null, javaType);
    attr.setName(name);
    entity.addAttribute(attr);
    return attr;
  }

  private File implFile()
  {
    return new File(project.getSourceDir(), "model" + File.separator + "DeptImpl.java");
  }

  @Test(timeout = 60000)
  public void entityRowClassIsGeneratedAndKeptOnSecondSave() throws Exception
  {
    JboEntity dept = saveDept();
    File impl = implFile();
    assertTrue(impl.getPath(), impl.isFile());
    ClassOrInterfaceDeclaration cls = parse(impl);
    assertEquals(1, cls.getMethodsByName("getDeptno").size());
    assertEquals(1, cls.getMethodsByName("setDeptno").size());
    assertNoDuplicates(cls);

    // The next save re-reads the class and adds to it.
    addAttribute(dept, "Dname", "DNAME", "VARCHAR2", "String");
    dept.saveObject(false, false);
    cls = parse(impl);
    assertEquals(1, cls.getMethodsByName("getDeptno").size());
    assertEquals(1, cls.getMethodsByName("getDname").size());
    assertNoDuplicates(cls);
  }

  @Test(timeout = 60000)
  public void accessorsTurnedOffStayOffOnReload() throws Exception
  {
    JboEntity dept = saveDept();
    // "Access" is part of "VarAccess", the variable accessors' option, which stays on.
    dept.setGenerateAccessors(false);
    dept.setGenerateVariableAccessors(true);
    dept.saveObject(false, false);
    dept.reload();
    assertFalse(dept.getGenerateAccessors());
  }

  @Test(timeout = 60000)
  public void removedAttributeLosesItsMembers() throws Exception
  {
    JboEntity dept = saveDept();
    JboEntityAttr dname = addAttribute(dept, "Dname", "DNAME", "VARCHAR2", "String");
    dept.saveObject(false, false);
    assertEquals(1, parse(implFile()).getMethodsByName("getDname").size());

    dept.removeAttribute(dname);
    dept.saveObject(false, false);
    ClassOrInterfaceDeclaration cls = parse(implFile());
    // Accessors, index constant and the attributes enum's constant are gone.
    assertFalse(cls.toString(), cls.toString().toLowerCase().contains("dname"));
    assertEquals(1, cls.getMethodsByName("getDeptno").size());
    assertNoDuplicates(cls);
  }
}
