package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import host.IdeHost;

import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The property inspector's model on an entity the host loaded: an edited property is set on the
 * component and saved in its XML.
 */
public class JpeModelTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void inspectorEditsAndSavesAnEntity() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    System.setProperty("ide.user.dir", tmp.newFolder("ideuser").getPath());
    File dir = tmp.newFolder("Model");
    write(new File(dir, "Model.jpr"),
          "<project>\n"
          + "  <property name=\"JboProject\" value=\"true\"/>\n"
          + "  <property name=\"jbo.JpxName\" value=\"model.Model\"/>\n"
          + "</project>\n");
    write(new File(dir, "src/model/Model.jpx"),
          "<JboProject xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"Model\" Version=\"11.1.2.0.0\" SeparateXMLFiles=\"true\""
          + " PackageName=\"model\">\n"
          + "  <Containee Name=\"model\" FullName=\"model.model\" ObjectType=\"JboPackage\"/>\n"
          + "</JboProject>\n");
    File deptXml = new File(dir, "src/model/Dept.xml");
    write(deptXml,
          "<Entity xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"Dept\" Version=\"11.1.2.0.0\""
          + " DBObjectType=\"table\" DBObjectName=\"DEPT\" AliasName=\"Dept\" BindingStyle=\"OracleName\">\n"
          + "  <Attribute Name=\"Deptno\" ColumnName=\"DEPTNO\" SQLType=\"NUMERIC\" Type=\"java.lang.Integer\""
          + " ColumnType=\"NUMBER\" TableName=\"DEPT\" PrimaryKey=\"true\"/>\n"
          + "</Entity>\n");
    final IdeMainWindow window = IdeHost.start(dir);
    try
    {
      JboApplication app = JdvApplication.findApplicationInstance(Ide.getActiveProject());
      JboEntity dept = (JboEntity)app.findObjectByName("model.Dept");
      JpeModel model = new JpeModel(dept);
      int row = -1;
      for (int r = 0; r < model.getRowCount(); r++)
      {
        if ("_description".equals(model.getValueAt(r, 6)))
          row = r;
      }
      assertTrue("description row in the inspector", row >= 0);
      model.setValueAt("Departments of the company", row, 3);
      assertEquals("Departments of the company", model.getValueAt(row, 3));
      String saved = new String(Files.readAllBytes(deptXml.toPath()), "UTF-8");
      assertTrue(saved, saved.contains("Value=\"Departments of the company\""));
      assertTrue(saved, saved.contains("Name=\"Deptno\""));
    }
    finally
    {
      SwingUtilities.invokeAndWait(() -> window.dispose());
    }
  }

  private static void write(File file, String text) throws Exception
  {
    file.getParentFile().mkdirs();
    try (Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8"))
    {
      w.write(text);
    }
  }
}
