package oracle.jbo.dt.ui.domain;

import java.awt.Component;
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
 * Job 14: the domain wizard as DtuUtil.invokeDomainWizard (the editor's New Domain) constructs it,
 * creating a String domain in the project's package.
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

      final DOWizard wizard = onEdt(() -> new DOWizard(null, app, null));
      WizardDriver driver = new WizardDriver(wizard);
      driver.nextTo(wizard.namePanel);
      onEdt(() -> {
        wizard.namePanel.namePanel.setName("Email");
        return null;
      });
      driver.nextTo((Component)wizard.getPanelList().get(1));
      assertTrue("wizard finished", driver.finish());

      File xml = new File(project.getSourceDir(), "model/Email.xml");
      assertTrue(xml.getPath(), xml.exists());
      String text = new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8);
      assertTrue(text, text.contains("<Domain") && text.contains("Name=\"Email\""));
      assertTrue(text, text.contains("Name=\"_type\"") && text.contains("Value=\"String\""));
      assertTrue(text, text.contains("Value=\"VARCHAR2\""));
    }
    finally
    {
      project.close();
    }
  }
}
