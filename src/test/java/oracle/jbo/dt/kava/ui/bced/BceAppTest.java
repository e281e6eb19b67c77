/*
 * Runs the stand-alone editor end to end through BceApp.main, with a temporary installation folder
 * and user home, and then drives its frame, object tree, menus and dialogs the way a user would.
 * The first test opens a TestProject and checks that the tree shows package model and entity Dept.
 * It then opens the entity wizard from the context menu and deletes the entity through Edit >
 * Delete. The second test makes a new project through File > New and the project wizard, then
 * changes a setting that is saved in its .jpx. Menu items are clicked through invokeLater because
 * they open modal dialogs, waitForDialog polls the window list for each dialog by title, and close
 * disposes the dialogs and the frame in finally.
 */
package oracle.jbo.dt.kava.ui.bced;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.jbo.dt.kava.ui.pkg.KPKConnectPanel;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.ui.pkg.PKOptionPanel;
import oracle.jbo.dt.test.TestProject;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The stand-alone editor, started as its main does on a fresh home: a project made by the test
 * opens with its package and entity, whose context menu opens the entity object wizard; File >
 * New makes a project through the project wizard.
 */
public class BceAppTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void editorShowsTheProjectAndEditsTheEntity() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    // The project files go in their own Model folder, apart from the bced and home folders made in
    // the same temporary root.
    TestProject project = new TestProject(tmp.newFolder("Model"));
    File bced = bcedDir();
    File home = new File(tmp.getRoot(), "home");
    // main receives the installation folder, a user home that does not exist yet, and the project
    // to open; the test then expects home/system to have been created.
    BceApp.main(new String[] { "-bceddir", bced.getPath(), "-userHome", home.getPath(),
                               "-project", project.jpxFile.getPath() });
    final BceFrame frame = BceFrame.getInstance();
    try
    {
      assertNotNull(frame);
      assertTrue(new File(home, "system").isDirectory());

      // The tree shows the project with its one package; expanding the package loads the entity.
      final Object[] found = new Object[2];
      SwingUtilities.invokeAndWait(() ->
        {
          DefaultMutableTreeNode node = find(frame, JboPackage.class);
          found[0] = node.getUserObject();
          frame.getObjectTree().getTree().expandPath(new TreePath(node.getPath()));
        });
      // The entity lookup runs in a second event-thread task, after the expand task has finished,
      // and stays null-safe in case the package has no entity child.
      SwingUtilities.invokeAndWait(() ->
        {
          DefaultMutableTreeNode node = find(frame, JboEntity.class);
          found[1] = (node != null) ? node.getUserObject() : null;
        });
      assertNotNull("package in the tree", found[0]);
      assertEquals("model", ((JboPackage)found[0]).getName());
      assertNotNull("entity in the tree", found[1]);
      JboEntity dept = (JboEntity)found[1];
      assertEquals("Dept", dept.getName());
      assertEquals(2, dept.getAttributeCount());

      // A right click on it shows its context menu; the first item, Open, opens the entity
      // object wizard.
      JPopupMenu menu = contextMenu(frame, find(frame, JboEntity.class));
      // Item 0 is Open, and its text must contain Dept's name.
      final JMenuItem open = (JMenuItem)menu.getComponent(0);
      assertTrue(open.getText(), open.getText().contains(dept.getName()));
      // Posted with invokeLater because the wizard is modal and would block a waiting caller.
      SwingUtilities.invokeLater(() -> open.doClick());
      // (A wait dialog shows while the wizard connects to the database.)
      JDialog dialog = waitForDialog(30000, "Dept");
      assertNotNull("entity object wizard", dialog);
      // The wizard is dismissed without finishing, so Dept is unchanged before the delete step.
      SwingUtilities.invokeAndWait(() -> dialog.dispose());

      // Edit > Delete asks, then removes the entity and its file.
      SwingUtilities.invokeAndWait(() -> frame.setSelectedObject(dept));
      // Menu 1 is Edit; the item is matched by the exact text taken from Res.
      click(frame.getJMenuBar().getMenu(1), Res.getString(Res.DELETE_ITEM));
      JDialog ask = waitForDialog(20000, Res.getString(Res.MESSAGE_TITLE));
      assertNotNull("delete question", ask);
      // The question is answered Yes on the event thread; the removal can finish later, hence the
      // poll below.
      SwingUtilities.invokeAndWait(() -> assertTrue(BcTestProject.answer(ask, "Yes")));
      // Polls for about ten seconds at most, until both Dept's XML file is gone and no entity node
      // is left in the tree.
      for (int i = 0; i < 100 && (project.deptXml.exists() || find(frame, JboEntity.class) != null); i++)
        Thread.sleep(100);
      assertTrue(!project.deptXml.exists() && find(frame, JboEntity.class) == null);
    }
    finally
    {
      close(frame);
    }
  }

  /**
   * File > New: the project name, then the project wizard on a connection; the new project is
   * saved and opened, and its context menu opens its settings.
   */
  @Test(timeout = 120000)
  public void newProjectThroughTheProjectWizard() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    TestProject project = new TestProject(tmp.newFolder("Model"));
    File home = new File(tmp.getRoot(), "home");
    // No -project argument is given, so the wait further down relies on getApplication() staying
    // null until the wizard opens the new project.
    BceApp.main(new String[] { "-bceddir", bcedDir().getPath(), "-userHome", home.getPath() });
    final BceFrame frame = BceFrame.getInstance();
    try
    {
      // Menu 0 is File; its New item opens the project name dialog.
      click(frame.getJMenuBar().getMenu(0), Res.getString(Res.NEW_ITEM));
      JDialog dialog = waitForDialog(20000, Res.getString(Res.PANEL_NAME));
      assertNotNull("project name", dialog);
      // jpxNameEdit is set directly rather than typed into, and OK is pressed in the same
      // event-thread task.
      final BceProjectPanel panel = BcTestProject.find(dialog, BceProjectPanel.class);
      SwingUtilities.invokeAndWait(() ->
        {
          panel.jpxNameEdit.setText("Hr");
          assertTrue(BcTestProject.click(dialog, "OK"));
        });
      // The project wizard is recognised by Package in its title; Next> moves to the page with the
      // connection panel.
      JDialog wizard = waitForDialog(20000, "Package");
      assertNotNull("project wizard", wizard);
      SwingUtilities.invokeAndWait(() -> assertTrue(BcTestProject.click(wizard, "Next>")));
      final KPKConnectPanel connect = BcTestProject.find(wizard, KPKConnectPanel.class);
      SwingUtilities.invokeAndWait(() ->
        {
          // Selects the connection TestProject registers, then Finish creates and opens the
          // project.
          connect.setConnectionName(TestProject.CONNECTION);
          assertTrue(BcTestProject.click(wizard, "Finish"));
        });
      // Waits about 20 seconds at most for the editor to open the new project.
      for (int i = 0; i < 200 && frame.getApplication() == null; i++)
        Thread.sleep(100);
      assertNotNull("project opened", frame.getApplication());
      assertEquals("Hr", frame.getApplication().getName());
      // Oracle comes from oracle.jbo.DefaultTypeMap in the jbo.properties that bcedDir writes.
      assertEquals("Oracle", frame.getApplication().getSqlTypeMapName());
      // New projects are saved under home/myprojects/<name>/<name>.jpx, and the connection name
      // must appear there in quotes.
      File jpx = new File(home, "myprojects/Hr/Hr.jpx");
      String text = new String(Files.readAllBytes(jpx.toPath()), StandardCharsets.UTF_8);
      assertTrue(text, text.contains("\"" + TestProject.CONNECTION + "\""));

      // The project's context menu opens its settings in the project wizard; a changed option
      // is saved in the .jpx.
      JPopupMenu menu = contextMenu(frame, (DefaultMutableTreeNode)frame.getObjectTree().getRoot());
      final JMenuItem open = (JMenuItem)menu.getComponent(0);
      SwingUtilities.invokeLater(() -> open.doClick());
      JDialog settings = waitForDialog(20000, "Hr");
      assertNotNull("project settings", settings);
      // Row 1 of the settings tree selects the options page. XML Files Only must come out as
      // HasJava="false", and the text in PKOptionPanel's field must come out as the comment <!--Hr
      // files--> in the .jpx.
      SwingUtilities.invokeAndWait(() -> BcTestProject.find(settings, JTree.class).setSelectionRow(1));
      SwingUtilities.invokeAndWait(() -> assertTrue(BcTestProject.click(settings, "XML Files Only")));
      SwingUtilities.invokeAndWait(() -> BcTestProject.find(BcTestProject.find(settings, PKOptionPanel.class),
                                                            JTextField.class).setText("Hr files"));
      SwingUtilities.invokeAndWait(() -> assertTrue(BcTestProject.click(settings, "OK")));
      // Read as soon as OK's task has returned, so the save has to happen inside the OK handling.
      text = new String(Files.readAllBytes(jpx.toPath()), StandardCharsets.UTF_8);
      assertTrue(text, text.contains("HasJava=\"false\"") && text.contains("<!--Hr files-->"));
    }
    finally
    {
      close(frame);
    }
  }

  /**
   * The installation folder, whose settings are seeded into the home: the H2 database stands in
   * for Oracle's.
   */
  private File bcedDir() throws Exception
  {
    // Only system/jbo.properties is seeded, with the default type map set to Oracle.
    File bced = tmp.newFolder("bced");
    new File(bced, "system").mkdirs();
    Files.write(new File(bced, "system/jbo.properties").toPath(),
                "oracle.jbo.DefaultTypeMap=Oracle\n".getBytes(StandardCharsets.UTF_8));
    // A cached set of properties from an earlier test in the same JVM would otherwise hide the
    // seeded file.
    JboUtil.props = null; // read again, from the editor's home
    return bced;
  }

  /**
   * Sends a right-button press two pixels inside the node's row bounds straight to the tree on the
   * event thread, with popupTrigger set, so the tree's mouse handling shows its popup. The popup
   * is then taken from the first element of MenuSelectionManager's selected path, and the method
   * fails if no popup is there.
   */
  private static JPopupMenu contextMenu(final BceFrame frame, final DefaultMutableTreeNode node) throws Exception
  {
    final JPopupMenu[] menu = new JPopupMenu[1];
    SwingUtilities.invokeAndWait(() ->
      {
        JTree tree = frame.getObjectTree().getTree();
        Rectangle r = tree.getPathBounds(new TreePath(node.getPath()));
        tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                          InputEvent.BUTTON3_MASK, r.x + 2, r.y + 2, 1, true,
                                          MouseEvent.BUTTON3));
        MenuElement[] shown = MenuSelectionManager.defaultManager().getSelectedPath();
        if (shown.length > 0 && shown[0] instanceof JPopupMenu)
          menu[0] = (JPopupMenu)shown[0];
      });
    assertNotNull("context menu", menu[0]);
    return menu[0];
  }

  /**
   * Finds the item by exact text among the menu's components and clicks it later on the event
   * thread, so a modal dialog it opens cannot block the test. It throws an AssertionError naming
   * the text when no item matches.
   */
  private static void click(JMenu menu, String text) throws Exception
  {
    for (Component c : menu.getMenuComponents())
      if (c instanceof JMenuItem && text.equals(((JMenuItem)c).getText()))
      {
        final JMenuItem item = (JMenuItem)c;
        SwingUtilities.invokeLater(() -> item.doClick());
        return;
      }
    throw new AssertionError(text);
  }

  /**
   * Does nothing for a null frame. Otherwise, in one event-thread task, it disposes every open
   * JDialog, then closes the project and disposes the frame.
   */
  private static void close(final BceFrame frame) throws Exception
  {
    if (frame != null)
      SwingUtilities.invokeAndWait(() ->
        {
          for (Window w : Window.getWindows())
            if (w instanceof JDialog)
              w.dispose();
          frame.closeProject();
          frame.dispose();
        });
  }

  /**
   * Walks the tree breadth-first from the root and returns the first node whose user object is an
   * instance of type and is not the frame's application object itself; returns null when nothing
   * matches.
   */
  private static DefaultMutableTreeNode find(BceFrame frame, Class type)
  {
    Enumeration e = ((DefaultMutableTreeNode)frame.getObjectTree().getRoot()).breadthFirstEnumeration();
    while (e.hasMoreElements())
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.nextElement();
      if (type.isInstance(node.getUserObject()) && node.getUserObject() != frame.getApplication())
        return node;
    }
    return null;
  }

  /** The first modal dialog shown whose title holds the given text, or null after the wait. */
  private static JDialog waitForDialog(long millis, String title) throws InterruptedException
  {
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end)
    {
      // The title goes through String.valueOf, so a dialog without a title is compared as "null"
      // instead of throwing; the first match in Window.getWindows order wins.
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isShowing() && ((JDialog)w).isModal() &&
            String.valueOf(((JDialog)w).getTitle()).contains(title))
          return (JDialog)w;
      Thread.sleep(100);
    }
    return null;
  }
}
