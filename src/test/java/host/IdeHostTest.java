/*
 * Writes a one-entity project into a temporary folder, starts the host on it, then queries the
 * host's live singletons for what the addins contributed. Swing state is read and driven only
 * inside invokeAndWait or invokeLater blocks on the event thread. The assertions run on the test
 * thread once those blocks return. The SysIde singleton and the ide.user.dir property are saved
 * before the host starts and put back in the finally block, so later tests in the same JVM see the
 * previous environment.
 */
package host;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.MenuManager;
import oracle.ide.model.Element;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.wizard.Wizard;
import oracle.ide.wizard.WizardManager;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.jdevx.ui.JdxEOAddin;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.system.SysIde;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Starts the IDE host example on a small business components project and checks what the addins
 * registered: the navigator's nodes and their context menu, File > New, and one gallery wizard.
 */
public class IdeHostTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void hostShowsTheProjectAndTheBusinessComponentsWizards() throws Exception
  {
    // The test opens real windows, so without a display it is skipped rather than failed.
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    SysIde previousIde = SysIde.getInstance();
    String previousUserDir = System.getProperty("ide.user.dir");
    // IDE user settings go under the temporary folder and are discarded with it.
    System.setProperty("ide.user.dir", tmp.newFolder("ideuser").getPath());
    File dir = tmp.newFolder("Model");
    // The project file, the package file and the entity XML below form the project on disk that
    // the host is started on.
    write(new File(dir, "Model.jpr"),
          "<project>\n"
          + "  <property name=\"JboProject\" value=\"true\"/>\n"
          + "  <property name=\"jbo.JpxName\" value=\"model.Model\"/>\n"
          + "</project>\n");
    write(new File(dir, "src/model/Model.jpx"),
          "<JboProject xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"Model\" Version=\"11.1.2.0.0\" SeparateXMLFiles=\"true\""
          + " PackageName=\"model\">\n"
          + "  <Containee Name=\"model\" FullName=\"model.model\" ObjectType=\"JboPackage\"/>\n"
          + "</JboProject>\n");
    write(new File(dir, "src/model/Dept.xml"),
          "<Entity xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"Dept\" Version=\"11.1.2.0.0\""
          + " DBObjectType=\"table\" DBObjectName=\"DEPT\" AliasName=\"Dept\" BindingStyle=\"OracleName\">\n"
          + "  <Attribute Name=\"Deptno\" ColumnName=\"DEPTNO\" SQLType=\"NUMERIC\" Type=\"java.lang.Integer\""
          + " ColumnType=\"NUMBER\" TableName=\"DEPT\" PrimaryKey=\"true\"/>\n"
          + "</Entity>\n");

    // A one-element array lets the lambdas in the finally block reach the window. It stays null
    // when start throws, so finally disposes only a window that exists.
    final IdeMainWindow[] started = new IdeMainWindow[1];
    try
    {
      started[0] = IdeHost.start(dir);
      final IdeMainWindow window = started[0];
      assertNotNull(window);
      final NavigatorWindow navigator = NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow();

      // The navigator shows the package and, through the registered filter, the entity as a business components node.
      Element pkg = find(navigator.childrenOf(navigator.getProject()), "model");
      assertNotNull("package folder in the navigator", pkg);
      assertNull("file node filtered out", find(navigator.childrenOf(pkg), "Dept.xml"));
      final Element dept = find(navigator.childrenOf(pkg), "Dept");
      assertNotNull("entity in the navigator", dept);
      assertTrue(dept instanceof JdvNode);

      // Its context menu holds the business components items.
      final List<String> items = new ArrayList<String>();
      // The menu is prepared and read on the event thread; items is filled before invokeAndWait
      // returns, so the assertion below sees the complete list.
      SwingUtilities.invokeAndWait(() ->
        {
          Context context = new Context(Ide.getActiveWorkspace(), navigator.getProject());
          context.setView(navigator);
          context.setElement(dept);
          ContextMenu menu = navigator.getContextMenu();
          menu.prepare(context);
          for (Component c : menu.getGUI(true).getComponents())
          {
            if (c instanceof JMenuItem)
            {
              items.add(((JMenuItem) c).getText());
            }
          }
        });
      boolean opensDept = false;
      for (String item : items)
      {
        // An item counts if its text mentions the entity's name. Items with null text are skipped
        // rather than dereferenced.
        opensDept |= item != null && item.contains("Dept");
      }
      assertTrue("context menu " + items, opensDept && items.size() > 1);

      // File > New lists the business components wizards.
      final List<String> gallery = new ArrayList<String>();
      SwingUtilities.invokeAndWait(() ->
        {
          JMenu newMenu = MenuManager.getJMenu(IdeMainWindow.FILE_NEW_MENU);
          window.fillGalleryMenu(newMenu);
          for (Component c : newMenu.getMenuComponents())
          {
            gallery.add(((JMenuItem) c).getText());
          }
        });
      assertTrue("gallery " + gallery, gallery.contains(JboEntity.getTypeName()));

      // The entity object wizard, invoked through the registered list, opens its dialog.
      Wizard eoWizard = null;
      // There is no break, so if several registered wizards are JdxEOAddin the last one wins.
      for (Wizard w : WizardManager.getInstance().getWizards())
      {
        if (w instanceof JdxEOAddin)
        {
          eoWizard = w;
        }
      }
      assertNotNull(eoWizard);
      final Wizard wizard = eoWizard;
      final Context context = window.getNavigatorContext();
      assertEquals(navigator.getProject(), context.getProject());
      // invokeLater, not invokeAndWait: the wizard shows a modal dialog, which blocks its caller
      // until closed, and the test thread must stay free to find and close it.
      SwingUtilities.invokeLater(() -> wizard.invoke(context));
      JDialog dialog = waitForDialog(20000);
      assertNotNull("wizard dialog", dialog);
      // waitForDialog returns whichever modal dialog shows first, so the title check confirms it
      // is the entity wizard's.
      assertTrue(dialog.getTitle(), dialog.getTitle().contains(JboEntity.getTypeName()));
      // Disposing the dialog lets the invoke call still pending on the event thread return.
      SwingUtilities.invokeAndWait(() -> dialog.dispose());
    }
    finally
    {
      if (started[0] != null)
      {
        SwingUtilities.invokeAndWait(() -> started[0].dispose());
      }
      // The static field named instance is reset through reflection to the SysIde that was current
      // before the host started.
      Field instance = SysIde.class.getDeclaredField("instance");
      instance.setAccessible(true);
      instance.set(null, previousIde);
      if (previousUserDir == null)
      {
        System.clearProperty("ide.user.dir");
      }
      else
      {
        System.setProperty("ide.user.dir", previousUserDir);
      }
    }
  }

  /**
   * Returns the first element whose short label equals label exactly, or null when none matches or
   * the list is empty; label must be non-null.
   */
  private static Element find(List<Element> elements, String label)
  {
    for (Element e : elements)
    {
      if (label.equals(e.getShortLabel()))
      {
        return e;
      }
    }
    return null;
  }

  /**
   * Polls every open window every 100 ms and returns the first showing modal JDialog, or null once
   * millis have passed.
   */
  private static JDialog waitForDialog(long millis) throws InterruptedException
  {
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end)
    {
      for (Window w : Window.getWindows())
      {
        if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal())
        {
          return (JDialog) w;
        }
      }
      Thread.sleep(100);
    }
    return null;
  }

  /**
   * Creates any missing parent folders, then writes the text as UTF-8, replacing an existing file.
   */
  private static void write(File file, String text) throws Exception
  {
    file.getParentFile().mkdirs();
    try (Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8"))
    {
      w.write(text);
    }
  }
}
