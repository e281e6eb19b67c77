package oracle.jbo.dt.jdevx.ui.config;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import oracle.ide.IdeMainWindow;
import oracle.ide.navigator.NavigatorManager;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.system.SysIde;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 21: in the IDE host, the configuration manager of an application module copies a
 * configuration, a property set through the configuration wrapper is kept, and finishing writes
 * both to bc4j.xcfg.
 */
public class ConfigMgrPanelTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void copiesAndEditsConfigurationsOfAnApplicationModule() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    SysIde previousIde = SysIde.getInstance();
    String previousUserDir = System.getProperty("ide.user.dir");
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
    write(new File(dir, "src/model/AppModule.xml"),
          "<AppModule xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"AppModule\" Version=\"11.1.2.0.0\"/>\n");
    File xcfg = new File(dir, "src/model/common/bc4j.xcfg");
    write(xcfg,
          "<BC4JConfig version=\"11.1\" xmlns=\"http://xmlns.oracle.com/bc4j/configuration\">\n"
          + "   <AppModuleConfigBag ApplicationName=\"model.AppModule\">\n"
          + "      <AppModuleConfig ApplicationName=\"model.AppModule\" jbo.project=\"Model\" name=\"AppModuleLocal\">\n"
          + "         <Security AppModuleJndiName=\"model.AppModule\"/>\n"
          + "      </AppModuleConfig>\n"
          + "   </AppModuleConfigBag>\n"
          + "</BC4JConfig>\n");

    final IdeMainWindow[] started = new IdeMainWindow[1];
    JboApplication app = null;
    try
    {
      // The host initializes its addins once a JVM; an earlier test may have put another
      // environment in place since.
      if (!(SysIde.getInstance() instanceof JdvIde))
      {
        new JdvIde();
      }
      started[0] = host.IdeHost.start(dir);
      app = JdvApplication.findApplicationInstance(
        NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow().getProject());
      JboAppModule am = (JboAppModule)app.findObjectByName("model.AppModule");
      URL cfgURL = JboConfigFile.getConfigFileURL(am);
      assertEquals(xcfg.getCanonicalFile(), new File(cfgURL.getFile()).getCanonicalFile());

      ConfigMgrPanel panel = new ConfigMgrPanel(cfgURL, am);
      panel.refresh();
      assertEquals(1, panel.connections.getModel().getSize());
      assertEquals("AppModuleLocal", panel.connections.getSelectedValue());
      panel.copyButton.doClick();
      assertEquals(2, panel.connections.getModel().getSize());

      JboConfig copy = new JboConfig(am, "AppModuleLocal1", panel);
      copy.setProperty_jbo_ampool_maxpoolsize("7");
      assertEquals("7", copy.getProperty_jbo_ampool_maxpoolsize());
      assertTrue(panel.onFinish(null));

      String xml = new String(Files.readAllBytes(xcfg.toPath()), StandardCharsets.UTF_8);
      assertTrue(xml, xml.contains("name=\"AppModuleLocal\""));
      assertTrue(xml, xml.contains("name=\"AppModuleLocal1\""));
      assertTrue(xml, xml.contains("jbo.ampool.maxpoolsize=\"7\""));
      assertEquals(xml, 1, xml.split("maxpoolsize").length - 1);
    }
    finally
    {
      if (app != null)
      {
        app.closeApplication();
      }
      if (started[0] != null)
      {
        SwingUtilities.invokeAndWait(() -> started[0].dispose());
      }
      Field instance = SysIde.class.getDeclaredField("instance");
      instance.setAccessible(true);
      instance.set(null, previousIde);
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

  private static void write(File file, String text) throws Exception
  {
    file.getParentFile().mkdirs();
    try (Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8"))
    {
      w.write(text);
    }
  }
}
