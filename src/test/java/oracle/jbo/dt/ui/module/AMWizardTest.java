/*
 * Creates an application module through AMWizard with WizardDriver: it moves to the data model
 * page, adds an existing view and finishes. The test then checks the module XML and bc4j.xcfg.
 * Next it opens AMVoiWizard on the resulting instance, goes to its tuning page, clicks a button
 * found by its resource label and finishes, and checks that the ViewUsage element now has
 * MaxFetchSize="0". Swing objects are built and touched only inside onEdt. The test is skipped
 * when headless.
 */
package oracle.jbo.dt.ui.module;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.jbo.dt.kava.ui.bced.BceMenuManager;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.test.WizardDriver;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static oracle.jbo.dt.test.WizardDriver.onEdt;
import static org.junit.Assert.assertTrue;

/**
 * The application module wizard as the stand-alone editor constructs it
 * (BcuMenuManager.invokeAMWizard): a module with an instance of a view, saved with its default
 * configurations in bc4j.xcfg; then the instance edited with the view instance wizard.
 */
public class AMWizardTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void createsAModuleWithAViewInstanceAndEditsTheInstance() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    BcTestProject project = new BcTestProject(tmp.newFolder("proj"));
    try
    {
      new BceMenuManager(null, null);
      final JboApplication app = project.getApplication();
      app.saveObject(false, false);
      JboPackage pkg = app.findOrCreatePackage("model");
      final JboView view = new JboView();
      view.setName("DeptView");
      pkg.addChild(view);
      view.saveObject(false, false);

      // A null module makes the wizard create a new one; its name is read back from getObject
      // later.
      final AMWizard wizard = onEdt(() -> new AMWizard(null, app, null));
      WizardDriver driver = new WizardDriver(wizard);
      // nextTo advances page by page until the data model page is current.
      driver.nextTo(wizard.modelPanel);
      onEdt(() -> {
        // Selecting the view and pressing Add creates an instance named after the view with 1
        // appended, DeptView1.
        wizard.modelPanel.queryTree.setSelectedObject(view);
        wizard.modelPanel.buttonPanel.getAddButton().doClick();
        return null;
      });
      assertTrue("wizard finished", driver.finish());

      // The module name is the wizard's default, so every file path and expected attribute is
      // built from it.
      String name = wizard.getObject().getName();
      String text = read(new File(project.getSourceDir(), "model/" + name + ".xml"));
      assertTrue(text, text.contains("<AppModule") && text.contains("Name=\"" + name + "\""));
      assertTrue(text, text.contains("<ViewUsage") && text.contains("Name=\"DeptView1\"")
                 && text.contains("ViewObjectName=\"model.DeptView\""));
      text = read(new File(project.getSourceDir(), "model/common/bc4j.xcfg"));
      assertTrue(text, text.contains("ApplicationName=\"model." + name + "\""));
      // Both the Local and Shared configurations are expected, each prefixed with the module name.
      assertTrue(text, text.contains("name=\"" + name + "Local\"") && text.contains("name=\"" + name + "Shared\""));
      assertTrue(text, text.contains("JDBCName=\"" + BcTestProject.CONNECTION + "\""));

      // The view instance edited as the data model page's Edit button opens it: fetch no rows.
      JboAppModule am = (JboAppModule)wizard.getObject();
      // The instance is found by the name the data model page gave it.
      final JboViewReference voi = (JboViewReference)am.findContainedObjectByName("DeptView1");
      AMVoiWizard voiWizard = onEdt(() -> new AMVoiWizard(null, app, voi));
      driver = new WizardDriver(voiWizard);
      driver.nextTo(voiWizard.tuningPanel);
      // The label comes from the view package's Res, which the full name distinguishes from this
      // package's Res.
      driver.click(oracle.jbo.dt.ui.view.Res.getString(264));
      assertTrue("view instance wizard finished", driver.finish());
      text = read(new File(project.getSourceDir(), "model/" + name + ".xml"));
      // Searching backwards from the DeptView1 name attribute finds the start of the ViewUsage
      // element that holds it. The substring up to the next '>' then limits the check to that
      // element's attributes.
      int start = text.lastIndexOf("<ViewUsage", text.indexOf("Name=\"DeptView1\""));
      assertTrue(text, start >= 0);
      String element = text.substring(start, text.indexOf(">", start));
      assertTrue(element, element.contains("MaxFetchSize=\"0\""));
    }
    finally
    {
      // The project is closed in finally so it is released even when an assertion fails.
      project.close();
    }
  }

  private static String read(File file) throws Exception
  {
    // A missing file fails with its path as the message instead of an I/O exception.
    assertTrue(file.getPath(), file.exists());
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }
}
