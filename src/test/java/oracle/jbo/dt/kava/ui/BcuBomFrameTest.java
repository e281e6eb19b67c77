/*
 * Drives the Business Components Manager window, BcuBomFrame, against a project that TestProject
 * builds in a temporary folder. One test starts the window through BomHost.main and picks the
 * showing frame out of the open windows, then selects entity model.Dept and compares the file
 * viewer's text with Dept's XML file. The other builds the frame itself on the event thread,
 * clicks the first toolbar button and fills in the modal package dialog it opens. Both tests are
 * skipped in a headless JVM and dispose the windows they open in finally blocks.
 */
package oracle.jbo.dt.kava.ui;

import host.BomHost;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.jbo.dt.kava.ui.bced.BceMenuManager;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.test.TestProject;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The Business Components Manager window on a project: selecting a component in its list shows
 * the component's XML file in the file viewer.
 */
public class BcuBomFrameTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void managerShowsTheSelectedComponentsFile() throws Exception
  {
    // Assume marks the test as skipped, not failed, when no display is available.
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    final TestProject project = new TestProject(tmp.getRoot());
    DtuUtil.addJboAppUIListener(project.app);
    // A one-element array, so lambdas run on the event thread can assign and read the frame;
    // finally disposes it only if it was set.
    final BcuBomFrame[] frame = new BcuBomFrame[1];
    try
    {
      // Started as a program hosting the headless environment starts it, on the project file.
      BomHost.main(new String[] { project.jpxFile.getPath() });
      // Keeps the last showing BcuBomFrame found; if none is found, frame[0] stays null and the
      // next line throws NullPointerException.
      for (Window w : Window.getWindows())
        if (w instanceof BcuBomFrame && w.isShowing())
          frame[0] = (BcuBomFrame)w;
      final BcuBomPanel panel = frame[0].getBomPanel();
      assertTrue(panel.fileViewer.fileLabel.getText(),
                 panel.fileViewer.fileLabel.getText().endsWith("Model.jpx"));
      // The project is shown first; a new package can be added from the toolbar.
      assertTrue(panel.buttonBar1.getComponent(0).isEnabled());

      final JboEntity dept = (JboEntity)panel.getApplication().findObjectByName("model.Dept");
      // invokeAndWait returns only after the selection has run on the event thread, so the viewer
      // labels read next already reflect model.Dept.
      SwingUtilities.invokeAndWait(() -> panel.setSelectedObject(dept));
      String expected = new String(Files.readAllBytes(project.deptXml.toPath()), StandardCharsets.UTF_8);
      assertTrue(panel.fileViewer.objectLabel.getText(), panel.fileViewer.objectLabel.getText().endsWith("model.Dept"));
      // The viewer must show exactly the text of Dept's XML file, decoded as UTF-8.
      assertEquals(expected, panel.fileViewer.fileEdit.getText());
    }
    finally
    {
      // Clears the jbo.kava system property so it does not carry into later tests in the same JVM.
      System.clearProperty("jbo.kava");
      if (frame[0] != null)
        SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }
  }

  /** New package, from the manager's package button: the package is added to the project and saved. */
  @Test(timeout = 60000)
  public void newPackageFromTheToolbar() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    final TestProject project = new TestProject(tmp.getRoot());
    DtuUtil.addJboAppUIListener(project.app);
    final BcuBomFrame[] frame = new BcuBomFrame[1];
    try
    {
      SwingUtilities.invokeAndWait(() ->
        {
          frame[0] = new BcuBomFrame(project.app);
          // A BceMenuManager is created only when DtuMenuManager has no instance yet.
          if (DtuMenuManager.getInstance() == null)
            new BceMenuManager(null, null);
          frame[0].setVisible(true);
        });
      final JButton button = (JButton)frame[0].getBomPanel().buttonBar1.getComponent(0);
      // invokeLater, not invokeAndWait: the click opens a modal dialog whose setVisible blocks
      // until the dialog closes, so waiting for the click would hang the test thread.
      SwingUtilities.invokeLater(() -> button.doClick());
      final JDialog dialog = waitForDialog(20000);
      assertNotNull("package dialog", dialog);
      SwingUtilities.invokeAndWait(() ->
        {
          // Types the package name hr into the dialog's text field.
          BcTestProject.find(dialog, JTextField.class).setText("hr");
          // No entity objects from tables this time.
          BcTestProject.find(dialog, JCheckBox.class).setSelected(false);
          assertTrue(BcTestProject.click(dialog, "OK"));
        });
      // Polls for about ten seconds at most (100 tries of 100 ms) for the dialog to close; the
      // loop ends quietly if it stays open, leaving the assertions below to fail.
      for (int i = 0; i < 100 && dialog.isShowing(); i++)
        Thread.sleep(100);
      // The button's action goes on once its dialog has closed.
      SwingUtilities.invokeAndWait(() -> { });
      // The package must exist in the application and be recorded in the .jpx as PackageName="hr".
      assertNotNull(project.app.findPackageByName("hr"));
      String jpx = new String(Files.readAllBytes(project.jpxFile.toPath()), StandardCharsets.UTF_8);
      assertTrue(jpx, jpx.contains("PackageName=\"hr\""));
    }
    finally
    {
      // Disposes any dialog still open, such as the package dialog when an assertion failed before
      // OK was pressed, and then disposes the frame.
      for (Window w : Window.getWindows())
        if (w instanceof JDialog)
          SwingUtilities.invokeAndWait(() -> w.dispose());
      if (frame[0] != null)
        SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }
  }

  /**
   * Checks all windows every 100 ms and returns the first showing modal JDialog, or null once
   * millis has passed. The title is not checked, so any modal dialog matches.
   */
  private static JDialog waitForDialog(long millis) throws InterruptedException
  {
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end)
    {
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isShowing() && ((JDialog)w).isModal())
          return (JDialog)w;
      Thread.sleep(100);
    }
    return null;
  }
}
