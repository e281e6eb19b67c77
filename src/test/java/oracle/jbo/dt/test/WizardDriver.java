package oracle.jbo.dt.test;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import oracle.jbo.dt.objects.JboDTTypeMap;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.dlg.DtuWaitDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.Res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Shared test helper: shows a modal wizard as its start does (showDialog) without blocking the
 * test, runs steps on the event thread while it is open, and presses its buttons.
 */
public class WizardDriver
{
  static
  {
    // Tests without an IDE home get a temporary one, where the files the design time keeps in
    // the home (formatinfo.xml, ...) are put.
    if (System.getProperty("ide.home") == null)
    {
      try
      {
        File home = Files.createTempDirectory("idehome").toFile();
        System.setProperty("ide.home", home.getPath());
      }
      catch (IOException ex)
      {
        throw new ExceptionInInitializerError(ex);
      }
    }
  }

  private final DtuWizard wizard;
  private final AtomicReference<Boolean> result = new AtomicReference<Boolean>();
  /** The texts of the other dialogs that showed while the wizard was open (they are closed). */
  private final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
  /** Dialogs the test itself works (a page's sub-dialog); the watcher leaves them alone. */
  private volatile java.util.function.Predicate<Dialog> ownDialogs = d -> false;

  /**
   * Shows the wizard and waits until its dialog is visible. Any other dialog that shows while the
   * wizard is open (a message, an error) is recorded and closed, so a step never waits on it. A
   * wait dialog (connecting, ...) is left to close itself when its operation ends.
   */
  public WizardDriver(final DtuWizard wizard) throws Exception
  {
    this.wizard = wizard;
    Thread watcher = new Thread(() -> {
      while (result.get() == null)
      {
        for (Window w : Window.getWindows())
        {
          if (w instanceof Dialog && w.isShowing() && w != wizard.getDialog() && !(w instanceof DtuWaitDialog)
              && !ownDialogs.test((Dialog)w))
          {
            StringBuilder text = new StringBuilder(String.valueOf(((Dialog)w).getTitle()));
            texts((Dialog)w, text);
            messages.add(text.toString());
            SwingUtilities.invokeLater(() -> w.setVisible(false));
          }
        }
        try
        {
          Thread.sleep(300);
        }
        catch (InterruptedException ex)
        {
          return;
        }
      }
    }, "wizard dialog watcher");
    watcher.setDaemon(true);
    watcher.start();
    SwingUtilities.invokeLater(() -> result.set(wizard.showDialog()));
    long end = System.currentTimeMillis() + 30000;
    while (onEdt(() -> wizard.getDialog() == null || !wizard.getDialog().isVisible()))
    {
      assertTrue("wizard shown", System.currentTimeMillis() < end);
      Thread.sleep(100);
    }
  }

  /** Leaves the dialogs that the test works itself (a page's sub-dialog) to the test. */
  public void leaveOpen(java.util.function.Predicate<Dialog> dialogs)
  {
    ownDialogs = dialogs;
  }

  /** Presses Next until the given page shows. */
  public void nextTo(final Component page) throws Exception
  {
    onEdt(() -> {
      for (int i = 0; i < 20 && !page.isShowing(); i++)
        wizard.nextAction();
      assertTrue("page " + page.getClass().getSimpleName() + " shown", page.isShowing());
      return null;
    });
  }

  /** Presses Finish (OK in an edit wizard) and returns what showDialog returned. */
  public boolean finish() throws Exception
  {
    press(wizard.isEditWizard() ? Res.OK : Res.FINISHBUTTON);
    long end = System.currentTimeMillis() + 30000;
    while (result.get() == null && System.currentTimeMillis() < end)
      Thread.sleep(100);
    assertNotNull("wizard closed; other dialogs " + messages, result.get());
    assertEquals("other dialogs", "[]", messages.toString());
    return result.get();
  }

  private static void texts(Container parent, StringBuilder text)
  {
    for (Component c : parent.getComponents())
    {
      if (c instanceof JLabel)
        text.append(" | ").append(((JLabel)c).getText());
      else if (c instanceof JTextComponent)
        text.append(" | ").append(((JTextComponent)c).getText());
      else if (c instanceof Container)
        texts((Container)c, text);
    }
  }

  /** Presses the wizard button whose label is the dialog bundle's string at index. */
  public void press(final int index) throws Exception
  {
    click(Res.getString(index));
  }

  /** Presses the showing button of the wizard with the label (its mnemonic mark left out). */
  public void click(String label) throws Exception
  {
    final String text = label.replace("&", "");
    onEdt(() -> {
      AbstractButton button = find(wizard.getDialog().getContentPane(), text);
      assertNotNull("button " + text, button);
      assertTrue("button " + text + " enabled", button.isEnabled());
      button.doClick();
      return null;
    });
  }

  private static AbstractButton find(Container parent, String text)
  {
    for (Component c : parent.getComponents())
    {
      if (c instanceof AbstractButton && c.isShowing() && text.equals(((AbstractButton)c).getText()))
        return (AbstractButton)c;
      if (c instanceof Container)
      {
        AbstractButton b = find((Container)c, text);
        if (b != null)
          return b;
      }
    }
    return null;
  }

  /**
   * Adds to the package an entity on a table, with one attribute per column (NAME:COLUMN:TYPE,
   * the first one the primary key), and saves it.
   */
  public static JboEntity entity(JboPackage pkg, String name, String table, String... columns) throws Exception
  {
    JboDTTypeMap tm = pkg.getApplication().getDTTypeMap();
    JboEntity eo = new JboEntity();
    eo.setName(name);
    pkg.addChild(eo);
    eo.setDBObjectType("table");
    eo.setDBObjectName(table);
    eo.setAliasName(name);
    for (int i = 0; i < columns.length; i++)
    {
      String[] parts = columns[i].split(":");
      JboEntityAttr attr = new JboEntityAttr();
      attr.setName(parts[0]);
      attr.setColumnName(parts[1]);
      attr.setColumnType(parts[2], tm);
      attr.setType(tm.columnTypeToAttrType(parts[2].replaceAll("\\(.*", "")));
      attr.setPrimaryKey(i == 0);
      eo.addAttribute(attr);
    }
    eo.saveObject(false, true);
    pkg.saveObject(false, false);
    return eo;
  }

  /** Runs the call on the event thread and returns its value, rethrowing what it threw. */
  public static <T> T onEdt(final Callable<T> call) throws Exception
  {
    final AtomicReference<T> value = new AtomicReference<T>();
    final Throwable[] failure = new Throwable[1];
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        value.set(call.call());
      }
      catch (Throwable ex)
      {
        failure[0] = ex;
      }
    });
    if (failure[0] instanceof Exception)
      throw (Exception)failure[0];
    if (failure[0] != null)
      throw (Error)failure[0];
    return value.get();
  }
}
