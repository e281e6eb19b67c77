package oracle.jbo.dt.test;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.MenuItem;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.jbo.dt.kava.BckIde;
import oracle.jbo.dt.kava.ui.bced.BceIde;
import oracle.jbo.dt.kava.ui.BcuProject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;

import oracle.jdeveloper.db.DatabaseConnections;

/**
 * Test fixture: a business components project in a folder, on an H2 database (Oracle mode) that
 * the project names through the connection settings, in the stand-alone editor's environment.
 */
public class BcTestProject
{
  public static final String CONNECTION = "TestH2";

  private final File dir;
  private final File srcDir;
  private final String url;
  private final SysIde previous;
  private JboApplication app;
  private String classPath;

  public BcTestProject(File dir) throws Exception
  {
    this.dir = dir;
    srcDir = new File(dir, "src");
    srcDir.mkdirs();
    // The user owns a schema of its name, as in Oracle.
    url = "jdbc:h2:file:" + new File(dir, "db").getAbsolutePath()
      + ";MODE=Oracle;INIT=CREATE SCHEMA IF NOT EXISTS SA\\;SET SCHEMA SA";
    System.setProperty("bc4j.connections.file", new File(dir, "connections.xml").getPath());
    Properties props = new Properties();
    props.setProperty(DatabaseConnections.URL, url);
    props.setProperty(DatabaseConnections.USER, "sa");
    props.setProperty(DatabaseConnections.PASSWORD, "sa");
    DatabaseConnections.getInstance().addConnection(CONNECTION, props);
    previous = SysIde.getInstance();
    if (!(previous instanceof BceIde))
      new BceIde();
  }

  /** The project's source folder. */
  public File getSourceDir()
  {
    return srcDir;
  }

  /** Sets the project's class path (entries joined by the path separator), before getApplication. */
  public void setClassPath(String classPath)
  {
    this.classPath = classPath;
  }

  /** Creates the project Model (Model.jpx in the source folder) on the test connection. */
  public JboApplication getApplication()
  {
    if (app == null)
    {
      ((BckIde)SysIde.getInstance()).createJdevProject(new File(srcDir, "Model.jpr").getAbsolutePath(),
                                                        srcDir.getAbsolutePath(), classPath,
                                                        srcDir.getAbsolutePath());
      URL srcURL = JboFileUtil.createFileURL(srcDir.getAbsolutePath() + File.separator);
      URL jpxURL = JboFileUtil.createFileURL(new File(srcDir, "Model" + JboFileUtil.DOTJPR_XML_SUFFIX).getAbsolutePath());
      app = new JboApplication(new BcuProject(jpxURL, srcURL, srcURL, srcURL));
      app.setName("Model");
      DtuUtil.addJboAppUIListener(app);
      app.getConnection().setNamedConnection(CONNECTION);
      // The project's settings for a database in Oracle mode.
      app.setSqlFlavor("Oracle");
      app.setSqlTypeMap("Oracle");
    }
    return app;
  }

  public Connection connect() throws SQLException
  {
    return DriverManager.getConnection(url, "sa", "sa");
  }

  public void execute(String... sql) throws SQLException
  {
    try (Connection c = connect(); Statement s = c.createStatement())
    {
      for (String stmt : sql)
        s.execute(stmt);
    }
  }

  /** The columns of a table as "NAME TYPE" lines, in order; empty when the table is missing. */
  public String columns(String table) throws SQLException
  {
    StringBuilder b = new StringBuilder();
    try (Connection c = connect(); ResultSet rs = c.getMetaData().getColumns(null, null, table, null))
    {
      while (rs.next())
        b.append(rs.getString("COLUMN_NAME")).append(' ').append(rs.getString("TYPE_NAME")).append('\n');
    }
    return b.toString();
  }

  /** Puts back the environment that was there before, and closes the project. */
  public void close() throws Exception
  {
    if (app != null)
    {
      app.getConnection().resetConnection();
      app.closeApplication();
    }
    Field instance = SysIde.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, previous);
  }

  /**
   * The text of the enabled context menu item (Swing or AWT) with the given caption, or null.
   */
  public static String menuCommand(List items, String caption)
  {
    for (Object item : items)
    {
      if (item instanceof AbstractButton && ((AbstractButton)item).isEnabled() &&
          caption.equals(((AbstractButton)item).getText()))
        return ((AbstractButton)item).getText();
      if (item instanceof MenuItem && ((MenuItem)item).isEnabled() &&
          caption.equals(((MenuItem)item).getLabel()))
        return ((MenuItem)item).getLabel();
    }
    return null;
  }

  /**
   * Answers a message box (an option pane in the dialog) with the button of the given label;
   * false when the dialog is no message box.
   */
  public static boolean answer(Dialog dlg, String label)
  {
    JOptionPane pane = find(dlg, JOptionPane.class);
    if (pane == null)
      return false;
    pane.setValue(label);
    return true;
  }

  /** Clicks the enabled button with the given label (its mnemonic mark left out) in the dialog. */
  public static boolean click(Container container, String label)
  {
    String text = label.replace("&", "");
    for (Component c : container.getComponents())
    {
      if (c instanceof AbstractButton && c.isShowing() && c.isEnabled() &&
          text.equals(((AbstractButton)c).getText()))
      {
        ((AbstractButton)c).doClick();
        return true;
      }
      if (c instanceof Container && click((Container)c, label))
        return true;
    }
    return false;
  }

  /** The first component of the given class in the container, depth first, or null. */
  public static <T> T find(Container container, Class<T> type)
  {
    for (Component c : container.getComponents())
    {
      if (type.isInstance(c))
        return type.cast(c);
      if (c instanceof Container)
      {
        T found = find((Container)c, type);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * True while a thread other than the event thread has shown a dialog and does not yet wait for
   * it to close. A modal dialog's own event loop starts only when its thread waits: acted on
   * sooner, a handler that opens a message box would run that loop inside the message box's, and
   * neither would return.
   */
  private static boolean opening()
  {
    for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet())
    {
      if (e.getKey().getName().startsWith("AWT-EventQueue"))
        continue;
      StackTraceElement[] stack = e.getValue();
      int top = 0;
      while (top < stack.length && stack[top].getClassName().equals("java.lang.Object"))
        top++;
      if (top > 0 && top < stack.length &&
          stack[top].getClassName().equals("java.awt.WaitDispatchSupport"))
        continue;
      for (StackTraceElement frame : stack)
      {
        if (frame.getClassName().equals("java.awt.Dialog") && frame.getMethodName().equals("show"))
          return true;
      }
    }
    return false;
  }

  /**
   * Acts on the modal dialogs a job opens: a daemon thread looks every 100 ms for showing dialogs
   * and hands each one, once its opening thread waits for it, to the handler on the event thread;
   * a dialog the handler declines (returns false) is offered again later. Stop it by interrupting
   * the thread: a stopped driver handles no more dialogs, those it had already handed on included.
   */
  public static Thread driveDialogs(final Predicate<Dialog> handler)
  {
    final Set<Window> handled = Collections.newSetFromMap(new IdentityHashMap<Window, Boolean>());
    Thread thread = new Thread(() ->
      {
        final Thread driver = Thread.currentThread();
        while (!Thread.currentThread().isInterrupted())
        {
          // The dialogs showing before the check that no thread is still opening one.
          List<Window> showing = new ArrayList<Window>();
          for (Window w : Window.getWindows())
          {
            if (w instanceof Dialog && w.isShowing())
              showing.add(w);
          }
          if (opening())
            showing.clear();
          for (final Window w : showing)
          {
            if (handled.add(w))
            {
              SwingUtilities.invokeLater(() ->
                {
                  if (driver.isInterrupted() || !driver.isAlive())
                    return;
                  try
                  {
                    if (!handler.test((Dialog)w))
                      handled.remove(w);
                  }
                  catch (RuntimeException ex)
                  {
                    // A failing step closes the dialog, so the job returns and the test fails.
                    ex.printStackTrace();
                    w.setVisible(false);
                  }
                });
            }
          }
          try
          {
            Thread.sleep(100);
          }
          catch (InterruptedException ex)
          {
            driver.interrupt();
          }
        }
      }, "dialog driver");
    thread.setDaemon(true);
    thread.start();
    return thread;
  }
}
