/*
 * Opens each new class dialog through DtuMenuManager on the event thread, finds the
 * ClassBuilderPanel in whichever dialog shows it, fills in the class and package names and presses
 * OK. The test then checks the value the menu call returned and the Java source written under the
 * project's src folder. runDialog handles the threading: the call runs later on the event thread
 * while the test thread polls for the dialog. That way, a call that stays inside its dialog does
 * not stop the test from working that dialog. The find, all and collect helpers walk the Swing
 * component tree depth first.
 */
package oracle.jbo.dt.jdevx.ui.misc;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import host.HostTestProject;

import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jdeveloper.builder.cls.ClassBuilderPanel;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The host's new message bundle and new rule class dialogs: each writes its class into the
 * project's sources and hands back what the caller registers.
 */
public class NewClassDialogTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void newClassDialogsWriteTheirClasses() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    try (HostTestProject host = new HostTestProject(tmp.newFolder("Model"), tmp.newFolder("ideuser")))
    {
      final JboApplication app = JdvApplication.findApplicationInstance(host.project);
      assertNotNull(app);

      // The class is named ModelMessages and its package is set to model, so the call is expected
      // to return model.ModelMessages and to write src/model/ModelMessages.java.
      String bundle = runDialog(() -> DtuMenuManager.getInstance().invokeNewMessageBundleClassDialog(app),
                                "ModelMessages");
      assertEquals("model.ModelMessages", bundle);
      String text = read(new File(host.dir, "src/model/ModelMessages.java"));
      assertTrue(text, text.contains("extends java.util.ListResourceBundle"));
      assertTrue(text, text.contains("getContents"));

      // The map is handed to the rule dialog call empty and raw-typed.
      HashMap rules = new HashMap();
      JboValidatorType rule = runDialog(() -> DtuMenuManager.getInstance().invokeNewRuleClassDialog(app, rules),
                                        "DeptRule");
      assertNotNull(rule);
      assertEquals("model.DeptRule", rule.getTypeName());
      text = read(new File(host.dir, "src/model/DeptRule.java"));
      assertTrue(text, text.contains("JboValidatorInterface"));
    }
  }

  /** Runs the dialog's call, names the class in its page and presses OK; returns what the call gave. */
  private static <T> T runDialog(Callable<T> call, final String className) throws Exception
  {
    // FutureTask wraps the call so its result, or the exception it threw, can be taken on this
    // thread after OK.
    FutureTask<T> task = new FutureTask<T>(call);
    SwingUtilities.invokeLater(task);
    ClassBuilderPanel panel = null;
    JDialog dialog = null;
    // Polls every 100 ms, up to 200 times (about 20 seconds), for a showing dialog that contains a
    // ClassBuilderPanel; the assignment inside the condition keeps the panel that ended the
    // search.
    for (int i = 0; i < 200 && panel == null; i++)
    {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
      {
        if (w instanceof JDialog && w.isShowing() && (panel = find((JDialog) w, ClassBuilderPanel.class)) != null)
        {
          dialog = (JDialog) w;
          break;
        }
      }
    }
    assertNotNull("new class dialog", panel);
    final ClassBuilderPanel p = panel;
    final JDialog d = dialog;
    SwingUtilities.invokeAndWait(() ->
      {
        JTextField[] fields = all(p, JTextField.class);
        // Field order follows the depth-first walk: the first text field gets the class name and
        // the second the package. A panel with fewer than two fields throws
        // ArrayIndexOutOfBoundsException here.
        fields[0].setText(className);
        fields[1].setText("model");
        // Every button labeled OK in the dialog is clicked, not only the first.
        for (AbstractButton b : all(d, AbstractButton.class))
        {
          if ("OK".equals(b.getText()))
          {
            b.doClick();
          }
        }
      });
    // Waits up to 30 seconds for the dialog call to return; a TimeoutException fails the test, and
    // an exception from the call arrives as an ExecutionException.
    return task.get(30, TimeUnit.SECONDS);
  }

  private static String read(File f) throws Exception
  {
    return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
  }

  /**
   * Returns the first match in depth-first order, or null when the tree holds none.
   */
  private static <T> T find(Container root, Class<T> type)
  {
    T[] found = all(root, type);
    return found.length > 0 ? found[0] : null;
  }

  @SuppressWarnings("unchecked")
  private static <T> T[] all(Container root, Class<T> type)
  {
    java.util.List<T> list = new java.util.ArrayList<T>();
    collect(root, type, list);
    // Array.newInstance creates an array of the real element type, so callers can treat the result
    // as, for example, a JTextField[] without a ClassCastException.
    return list.toArray((T[]) java.lang.reflect.Array.newInstance(type, list.size()));
  }

  /**
   * Adds matches in pre-order: a component comes before its children, and siblings keep the order
   * getComponents gives. A match that is itself a Container is searched as well.
   */
  private static <T> void collect(Container root, Class<T> type, java.util.List<T> list)
  {
    for (Component c : root.getComponents())
    {
      if (type.isInstance(c))
      {
        list.add(type.cast(c));
      }
      if (c instanceof Container)
      {
        collect((Container) c, type, list);
      }
    }
  }
}
