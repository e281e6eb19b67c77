package oracle.jbo.dt.ui.domain;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.jbo.dt.kava.ui.bced.BceMenuManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.test.WizardDriver;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static oracle.jbo.dt.test.WizardDriver.onEdt;
import static org.junit.Assert.assertTrue;

/**
 * The domain wizard as DtuUtil.invokeDomainWizard (the editor's New Domain) constructs it,
 * creating a String and a Number domain in the project's package, with their Java; the project,
 * opened again, finds them.
 */
public class DOWizardTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void createsADomain() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    BcTestProject project = new BcTestProject(tmp.newFolder("proj"));
    try
    {
      new BceMenuManager(null, null);
      final JboApplication app = project.getApplication();
      app.saveObject(false, false);
      app.findOrCreatePackage("model");

      create(app, "Email", "String");
      File xml = new File(project.getSourceDir(), "model/Email.xml");
      assertTrue(xml.getPath(), xml.exists());
      String text = new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8);
      assertTrue(text, text.contains("<Domain") && text.contains("Name=\"Email\""));
      assertTrue(text, text.contains("Name=\"_type\"") && text.contains("Value=\"String\""));
      assertTrue(text, text.contains("Value=\"VARCHAR2\""));

      // The generated Java lies in the folder of its package, the package's common one.
      create(app, "Salary", "Number");
      for (String name : new String[] { "Email", "Salary" })
      {
        File java = new File(project.getSourceDir(), "model/common/" + name + ".java");
        assertTrue(java.getPath(), java.exists());
        text = new String(Files.readAllBytes(java.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.startsWith("package model.common;"));
      }

      // Opened again, the project loads its package, which holds domains but no views, for its domains.
      app.resetObject();
      assertTrue(app.getAllDomainsMap().keySet().toString(), app.getAllDomainsMap().containsKey("model.Email"));
    }
    finally
    {
      project.close();
    }
  }

  private static void create(JboApplication app, final String name, final String type) throws Exception
  {
    final DOWizard wizard = onEdt(() -> new DOWizard(null, app, null));
    WizardDriver driver = new WizardDriver(wizard);
    driver.nextTo(wizard.namePanel);
    onEdt(() -> {
      wizard.namePanel.namePanel.setName(name);
      return null;
    });
    final DOPropertiesPanel properties = (DOPropertiesPanel)wizard.getPanelList().get(1);
    driver.nextTo(properties);
    onEdt(() -> {
      properties.sPanel.domainCombo.setSelectedItem(type);
      return null;
    });
    assertTrue("wizard finished", driver.finish());
  }
}
