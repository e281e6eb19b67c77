package oracle.jbo.dt.jdevx.ui.config;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import host.HostTestProject;

import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;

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
    File dir = tmp.newFolder("Model");
    HostTestProject.write(new File(dir, "src/model/AppModule.xml"),
                          "<AppModule xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"AppModule\" Version=\"11.1.2.0.0\"/>\n");
    File xcfg = new File(dir, "src/model/common/bc4j.xcfg");
    HostTestProject.write(xcfg,
          "<BC4JConfig version=\"11.1\" xmlns=\"http://xmlns.oracle.com/bc4j/configuration\">\n"
          + "   <AppModuleConfigBag ApplicationName=\"model.AppModule\">\n"
          + "      <AppModuleConfig ApplicationName=\"model.AppModule\" jbo.project=\"Model\" name=\"AppModuleLocal\">\n"
          + "         <Security AppModuleJndiName=\"model.AppModule\"/>\n"
          + "      </AppModuleConfig>\n"
          + "   </AppModuleConfigBag>\n"
          + "</BC4JConfig>\n");

    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      JboApplication app = JdvApplication.findApplicationInstance(host.project);
      try
      {
        editConfigurations(app, xcfg);
      }
      finally
      {
        // Applications stay registered until closed.
        app.closeApplication();
      }
    }
  }

  private static void editConfigurations(JboApplication app, File xcfg) throws Exception
  {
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
}
