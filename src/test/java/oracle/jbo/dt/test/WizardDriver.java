package oracle.jbo.dt.test;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.Res;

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
    // The IDE home holds formatinfo.xml, which the attribute and variable hint pages read once; a
    // missing one stops them with a message. Tests without an IDE home get a temporary one.
    if (System.getProperty("ide.home") == null)
    {
      try
      {
        File home = Files.createTempDirectory("idehome").toFile();
        Files.write(new File(home, "formatinfo.xml").toPath(), "<FORMATINFO/>".getBytes(StandardCharsets.UTF_8));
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

  /** Shows the wizard and waits until its dialog is visible. */
  public WizardDriver(final DtuWizard wizard) throws Exception
  {
    this.wizard = wizard;
    SwingUtilities.invokeLater(() -> result.set(wizard.showDialog()));
    long end = System.currentTimeMillis() + 30000;
    while (onEdt(() -> wizard.getDialog() == null || !wizard.getDialog().isVisible()))
    {
      assertTrue("wizard shown", System.currentTimeMillis() < end);
      Thread.sleep(100);
    }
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
    assertNotNull("wizard closed", result.get());
    return result.get();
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
