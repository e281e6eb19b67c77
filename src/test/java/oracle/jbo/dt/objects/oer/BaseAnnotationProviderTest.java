package oracle.jbo.dt.objects.oer;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JComboBox;

import host.HostTestProject;

import oracle.ide.Ide;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvObject;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.oer.panels.BaseOverviewTabPanel;
import oracle.jbo.dt.jdevx.oer.panels.ServiceOverviewTabPanel;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jdeveloper.oer.Asset;
import oracle.jdevimpl.oereditor.AnnotationContext;
import oracle.jdevimpl.oereditor.AnnotationProvider;
import oracle.jdevimpl.oereditor.OERConstants;
import oracle.jdevimpl.oereditor.OERHelper;
import oracle.jdevimpl.oereditor.OerEditorPanel;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Asset annotations of an entity the host loaded: its provider publishes the asset through the
 * entity's XML node, the overview's display name is saved in Dept.xml (through its resource key), and the node's save hands
 * the asset's annotations to the catalog.
 */
public class BaseAnnotationProviderTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void annotationsOfAnEntityAreSaved() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      JboApplication app = JdvApplication.findApplicationInstance(Ide.getActiveProject());
      JboEntity dept = (JboEntity)app.findObjectByName("model.Dept");
      JdvXmlNode node = (JdvXmlNode)((JdvObject)dept.getSysObject()).getXMLNode();

      AnnotationProvider provider = dept.getAnnotationProvider(node);
      assertTrue(provider instanceof BaseAnnotationProvider);
      assertSame(provider, dept.getAnnotationProvider(node));
      provider.publishAsset(new AnnotationContext());
      assertEquals("model.Dept", provider.getAssetName());
      assertEquals("Dept", provider.getAssetShortName());

      // The overview's display name is the annotation kept in the component's XML.
      BaseOverviewTabPanel overview = new BaseOverviewTabPanel(new OerEditorPanel());
      overview.getLabelSelector();
      overview.setObject(dept);
      overview.updateDisplayName("Departments");
      String saved = new String(Files.readAllBytes(host.deptXml.toPath()), "UTF-8");
      assertTrue(saved, saved.contains("<LABEL ResId=\"model.Dept_LABEL\"/>"));
      File bundle = new File(dir, "src/model/common/DeptMsgBundle.properties");
      String texts = bundle.exists() ? new String(Files.readAllBytes(bundle.toPath()), "UTF-8") : "";
      assertTrue(texts, texts.contains("Departments"));
      assertTrue(saved, saved.contains("Name=\"Deptno\""));
      assertEquals("Departments", dept.getDisplayName());
      // A service's overview offers the lifecycles to choose from.
      JComboBox lifecycle = BcTestProject.find(new ServiceOverviewTabPanel(new OerEditorPanel()), JComboBox.class);
      assertEquals(OERConstants.Lifecycle.values().length, lifecycle.getItemCount());

      // The asset, renamed to the display name as the editor does, goes with the node's save to
      // the catalog.
      provider.getAsset().setName(dept.getDisplayName());
      OERHelper.INSTANCE.setStringProperty(provider.getAsset(), "description", "All departments");
      node.setDirty(true);
      assertTrue(node.isDirty());
      node.save();
      assertFalse(node.hasOerChanges());
      Asset asset = OERHelper.INSTANCE.getAsset(provider.getAsset().getType(), "Departments");
      assertSame(provider.getAsset(), asset);
      assertEquals("All departments", OERHelper.INSTANCE.getStringProperty(asset, "description"));
    }
  }
}
