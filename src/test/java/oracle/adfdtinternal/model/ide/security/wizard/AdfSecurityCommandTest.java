/*
 * The first test runs the Configure ADF Security action from the host's Secure menu, on a project
 * whose web.xml is written in advance. A background loop steps through the wizard to Finish, then
 * clicks OK on any other dialog until the action returns, and checks the four generated files. The
 * action runs through invokeLater, with a latch and a failure holder, so the test thread can drive
 * the modal dialogs. The second test needs no display: it calls JpsFilterUtils directly on a
 * weblogic.xml that does not parse.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import host.HostTestProject;

import oracle.adfdtinternal.model.ide.security.jps.JpsFilterUtils;
import oracle.bali.ewt.wizard.WizardDialog;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Configure ADF Security from the host's Secure menu on a web project: the wizard, finished with
 * its defaults, writes adf-config.xml, jps-config.xml, web.xml and weblogic.xml.
 */
public class AdfSecurityCommandTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void configureSecurityWritesTheConfiguration() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    // A web.xml written in advance makes the folder a web project for the wizard to update.
    HostTestProject.write(new File(dir, "public_html/WEB-INF/web.xml"),
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<web-app version=\"2.5\" xmlns=\"http://java.sun.com/xml/ns/javaee\"/>\n");
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      final IdeAction action = IdeAction.find("oracle.adfdtinternal.model.ide.security.wizard.AdfSecurityAddin.CONFIGURE_ADF_SECURITY");
      action.setContext(host.window.getNavigatorContext());
      final AtomicReference<Throwable> failure = new AtomicReference<Throwable>();
      final CountDownLatch done = new CountDownLatch(1);
      // invokeLater, since the wizard is modal and blocks the action until it closes. Any
      // throwable is kept for the assertion below, and the latch counts down in both outcomes.
      SwingUtilities.invokeLater(() ->
        {
          try
          {
            action.performAction(host.window.getNavigatorContext());
          }
          catch (Throwable t)
          {
            failure.set(t);
          }
          done.countDown();
        });
      WizardDialog wizard = (WizardDialog) waitFor(WizardDialog.class);
      // At most 10 rounds: Finish is clicked once it is enabled and showing; otherwise both Next
      // labels are tried, where a label that is missing just returns false.
      for (int i = 0; i < 10 && !click(wizard, "Finish"); i++)
      {
        click(wizard, "Next >");
        click(wizard, "Next");
        Thread.sleep(100);
      }
      // The first time, an information dialog tells about securing the application.
      while (!done.await(100, TimeUnit.MILLISECONDS))
      {
        for (Window w : Window.getWindows())
        {
          if (w instanceof JDialog && w.isShowing() && !(w instanceof WizardDialog))
          {
            click((JDialog) w, "OK");
          }
        }
      }
      // The message shows the caught throwable, so a failure inside the action is reported here.
      assertNull(String.valueOf(failure.get()), failure.get());

      String adfConfig = read(new File(dir, ".adf/META-INF/adf-config.xml"));
      assertTrue(adfConfig, adfConfig.contains("authenticationRequire=\"true\""));
      String jps = read(new File(dir, "src/META-INF/jps-config.xml"));
      assertTrue(jps, jps.contains("<jpsContext name=\"Model\">"));
      String web = read(new File(dir, "public_html/WEB-INF/web.xml"));
      assertTrue(web, web.contains("<filter-name>JpsFilter</filter-name>"));
      assertTrue(web, web.contains("<servlet-name>adfAuthentication</servlet-name>"));
      String weblogic = read(new File(dir, "public_html/WEB-INF/weblogic.xml"));
      assertTrue(weblogic, weblogic.contains("<role-name>valid-users</role-name>"));
    }
  }

  @Test(timeout = 30000)
  public void aWeblogicXmlThatDoesNotParseIsNotOverwritten() throws Exception
  {
    File dir = tmp.newFolder("Web");
    File weblogic = new File(dir, "public_html/WEB-INF/weblogic.xml");
    // The root element is never closed, so the file does not parse.
    String text = "<weblogic-web-app>\n  <context-root>web</context-root>\n";
    HostTestProject.write(weblogic, text);
    Project project = new Project(new File(dir, "Web.jpr").toURI().toURL());
    assertFalse(JpsFilterUtils.writeWebLogic(project, null, 0, "valid-users", "users"));
    // The unparseable file is left exactly as it was written.
    assertEquals(text, read(weblogic));
  }

  private static String read(File f) throws Exception
  {
    return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
  }

  /**
   * Returns the first showing window of the given type, polling every 100 ms for up to 20 seconds,
   * or null.
   */
  private static Window waitFor(Class<?> type) throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end)
    {
      for (Window w : Window.getWindows())
      {
        if (type.isInstance(w) && w.isShowing())
        {
          return w;
        }
      }
      Thread.sleep(100);
    }
    return null;
  }

  /**
   * Returns false without clicking when the button is missing, disabled or not showing. Otherwise
   * it clicks on the event thread and waits for the click to finish.
   */
  private static boolean click(Container root, String label) throws Exception
  {
    final AbstractButton b = find(root, label);
    if (b == null || !b.isEnabled() || !b.isShowing())
    {
      return false;
    }
    SwingUtilities.invokeAndWait(() -> b.doClick());
    return true;
  }

  /**
   * Depth-first search for the first button whose text equals label exactly, or null.
   */
  private static AbstractButton find(Container root, String label)
  {
    for (Component c : root.getComponents())
    {
      if (c instanceof AbstractButton && label.equals(((AbstractButton) c).getText()))
      {
        return (AbstractButton) c;
      }
      if (c instanceof Container)
      {
        AbstractButton b = find((Container) c, label);
        if (b != null)
        {
          return b;
        }
      }
    }
    return null;
  }
}
