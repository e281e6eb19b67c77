/*
 * Adds an attribute to a view through the New Attribute dialog of VOWizard's attributes page, then
 * edits another attribute with VOAttributeWizard. Both results are checked in the view's saved
 * XML. The click that opens the New Attribute dialog is queued on the event thread, and the test
 * polls the open windows for the dialog. The test fills the name and presses OK, then finishes the
 * wizard through WizardDriver. The project is closed in a finally block even when a step fails.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.jbo.dt.kava.ui.bced.BceMenuManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.test.WizardDriver;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static oracle.jbo.dt.test.WizardDriver.onEdt;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A view attribute added with the New Attribute dialog of the view wizard's attributes
 * page, and one edited with the attribute wizard (as BcuMenuManager.invokeEOAttributeDialog opens
 * it for a view attribute).
 */
public class VOAttributeTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 90000)
  public void addsAndEditsViewAttributes() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    BcTestProject project = new BcTestProject(tmp.newFolder("proj"));
    try
    {
      new BceMenuManager(null, null);
      final JboApplication app = project.getApplication();
      app.saveObject(false, false);
      JboPackage pkg = app.findOrCreatePackage("model");
      // The view is built directly on a Dept entity with attributes Deptno and Dname, so the
      // wizard opens on an existing view.
      final JboView view = JboView.createDefaultView(pkg, WizardDriver.entity(pkg, "Dept", "DEPT",
                                   "Deptno:DEPTNO:NUMBER(2)", "Dname:DNAME:VARCHAR2(14)"), "DeptView");
      File xml = new File(project.getSourceDir(), "model/DeptView.xml");

      // New attribute, from the attributes page of the view wizard.
      final VOWizard wizard = onEdt(() -> new VOWizard(null, app, view, false));
      WizardDriver driver = new WizardDriver(wizard);
      driver.nextTo(wizard.addAttrPanel);
      // leaveOpen gets a predicate accepting every dialog while the New Attribute dialog is
      // handled by the test. It is given one accepting none again before finishing.
      driver.leaveOpen(d -> true);
      // invokeLater queues the click without waiting for it, so the test thread stays free to find
      // and fill the dialog the click opens.
      SwingUtilities.invokeLater(() -> wizard.addAttrPanel.addNewAttrButton.doClick());
      final Dialog dialog = waitForDialog(wizard);
      onEdt(() -> {
        JTextField name = BcTestProject.find(dialog, JTextField.class);
        assertNotNull("attribute name field", name);
        name.setText("Loc");
        assertTrue("OK pressed", BcTestProject.click(dialog, "OK"));
        return null;
      });
      driver.leaveOpen(d -> false);
      assertTrue("view wizard finished", driver.finish());
      String text = read(xml);
      int loc = text.indexOf("Name=\"Loc\"");
      // loc > 0 finds the new attribute, and the <ViewAttribute tag that opens it must start after
      // Dname's name. For example, with Dname at 400 and Loc at 900, the tag before 900 has to
      // begin past 400.
      assertTrue(text, loc > 0 && text.lastIndexOf("<ViewAttribute", loc) > text.indexOf("Name=\"Dname\""));

      // Edit: the attribute wizard makes Dname never updatable.
      final JboViewAttr dname = (JboViewAttr)view.findAttributeByName("Dname");
      VOAttributeWizard attrWizard = onEdt(() -> new VOAttributeWizard(null, app, dname));
      driver = new WizardDriver(attrWizard);
      driver.click(oracle.jbo.dt.ui.entity.Res.getString(106));
      assertTrue("attribute wizard finished", driver.finish());
      text = read(xml);
      int start = text.lastIndexOf("<ViewAttribute", text.indexOf("Name=\"Dname\""));
      // Cuts Dname's start tag from its <ViewAttribute up to the first '>', so the check only sees
      // that element's attributes.
      String element = text.substring(start, text.indexOf(">", start));
      assertTrue(element, element.contains("IsUpdateable=\"false\""));
    }
    finally
    {
      project.close();
    }
  }

  /**
   * Polls every 100 ms for up to 20 seconds for a showing dialog other than the wizard's own. It
   * returns the first one in Window.getWindows order, or fails with an AssertionError.
   */
  private static Dialog waitForDialog(VOWizard wizard) throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end)
    {
      for (Window w : Window.getWindows())
      {
        if (w instanceof Dialog && w.isShowing() && w != wizard.getDialog())
          return (Dialog)w;
      }
      Thread.sleep(100);
    }
    throw new AssertionError("new attribute dialog shown");
  }

  private static String read(File file) throws Exception
  {
    // The existence check makes a missing file fail with its path as the message, rather than with
    // an exception from readAllBytes.
    assertTrue(file.getPath(), file.exists());
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }
}
