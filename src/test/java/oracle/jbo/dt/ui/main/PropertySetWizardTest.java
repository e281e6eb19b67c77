/*
 * Runs PropertySetWizard on the event thread for a new JboDomain in package model, while a driver
 * thread answers its dialogs. The driver types a name into PropertySetDetailsPanel and presses OK:
 * the first name, "Model", is refused and the second, "Labels", is accepted. Counters shared with
 * the callback record how often the details panel and other dialogs appeared. The saved domain XML
 * is then checked on disk.
 */
package oracle.jbo.dt.ui.main;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.dt.kava.ui.bced.BceMenuManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.test.BcTestProject;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The property set wizard as JdxPropertySetsAddin starts it (a new domain named after the
 * default package's unique "PropertySet" name), given a refused name and then a good one in its
 * details panel, and OK'd.
 */
public class PropertySetWizardTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void createsAPropertySet() throws Exception
  {
    // Real windows are needed, so the test is skipped on a headless display.
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    BcTestProject project = new BcTestProject(tmp.newFolder("proj"));
    Thread driver = null;
    try
    {
      new BceMenuManager(null, null);
      final JboApplication app = project.getApplication();
      app.saveObject(false, false);
      JboPackage pkg = app.findOrCreatePackage("model");
      app.setDefaultBusinessPackage(pkg);

      final JboDomain domain = new JboDomain();
      // The name is made unique among the package's children, starting from "PropertySet".
      domain.setName(pkg.getUniqueChildName("PropertySet", true, JboDomain.getDefaultNameSuffix(null)));
      final Context context = new Context(null, (Project)app.getIdeProject());
      // The package's own name is refused once, with one message; the next name is taken.
      final int[] shown = new int[2];
      // shown[0] counts visits to the details panel and shown[1] counts other dialogs. For the
      // latter, ++shown[1] > 0 is always true, so the callback returns just the result of clicking
      // OK.
      driver = BcTestProject.driveDialogs(dlg -> {
        PropertySetDetailsPanel panel = BcTestProject.find(dlg, PropertySetDetailsPanel.class);
        if (panel == null)
          return ++shown[1] > 0 && BcTestProject.click(dlg, "OK");
        panel.propSetNameField.setText(++shown[0] == 1 ? "Model" : "Labels");
        // Even after a successful click, the first visit returns false; true is returned only once
        // the second name has been OK'd.
        return BcTestProject.click(dlg, "OK") && shown[0] > 1;
      });
      // invokeAndWait blocks until invoke returns; meanwhile the driver thread handles the modal
      // dialogs.
      SwingUtilities.invokeAndWait(() -> new PropertySetWizard(context, domain, app).invoke(context));
      assertEquals("property set wizard shown twice", 2, shown[0]);
      assertEquals("one refusal", 1, shown[1]);

      File xml = new File(project.getSourceDir(), "model/Labels.xml");
      assertTrue(xml.getPath(), xml.exists());
      String text = new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8);
      assertTrue(text, text.contains("<Domain") && text.contains("Name=\"Labels\""));
      assertTrue(text, !text.contains("_columnType"));
    }
    finally
    {
      // The driver is interrupted before the project is closed, even when an assertion failed.
      if (driver != null)
        driver.interrupt();
      project.close();
    }
  }
}
