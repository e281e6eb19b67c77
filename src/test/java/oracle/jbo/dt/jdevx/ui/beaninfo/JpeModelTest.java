package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import host.HostTestProject;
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
    File dir = tmp.newFolder("Model");
    File deptXml = new File(dir, "src/model/Dept.xml");
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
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
  }

}
