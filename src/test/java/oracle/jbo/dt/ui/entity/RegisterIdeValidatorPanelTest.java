/*
 * A user library is built in a temporary folder holding TestRule's class file and registered with
 * the library manager, and the Preferences page is shown in a frame. A dialog handler picks that
 * library in the chooser that the page's add button opens. The page's table then lists the
 * library's rule class, whose row is ticked, named and described before the page is left and an
 * apply is fired. ValidatorLibraryXMLUtil reads the registration back, and the finally block
 * removes the library node and the user library.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTable;

import oracle.ide.net.URLPath;
import oracle.ide.panels.ApplyNotifier;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.jbo.dt.jdevx.ui.idesettings.IDSOptionSettings;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.ui.pkg.rules.TestRule;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.library.Library;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static oracle.jbo.dt.test.WizardDriver.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Register custom rule classes: on the Preferences page a library is added through the
 * library chooser, its rule class is ticked and named, and on apply the class is registered for
 * the library in jboglobalrules.xml.
 */
public class RegisterIdeValidatorPanelTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void registeredRuleClassLandsInGlobalRules() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    BcTestProject project = new BcTestProject(tmp.newFolder("proj"));
    // A library of the user's holding a custom rule class.
    File libDir = tmp.newFolder("rules");
    // The class file goes under its package path, so the library folder is a class root that can
    // load TestRule.
    File classFile = new File(libDir, TestRule.class.getName().replace('.', '/') + ".class");
    classFile.getParentFile().mkdirs();
    try (InputStream in = TestRule.class.getResourceAsStream("TestRule.class"))
    {
      Files.copy(in, classFile.toPath());
    }
    // The temporary root's name makes the library name differ from run to run.
    final String libName = "Rules " + tmp.getRoot().getName();
    JLibrary lib = new JLibrary(libName, new URLPath(libDir.toURI().toURL()));
    JLibraryManager.getUserLibraries().add(lib);
    Thread chooser = null;
    JFrame frame = null;
    try
    {
      // The page as the Preferences dialog builds and shows it.
      final ApplyNotifier dialog = new ApplyNotifier();
      final IDSOptionSettings nav = new IDSOptionSettings(RegisterIdeValidatorPanel.getClassesLabel(),
                                                          RegisterIdeValidatorPanel.class);
      RegisterIdeValidatorPanel.initSettings(nav);
      final TraversableContext tc = new TraversableContext(new Namespace(), TraversableContext.FORWARD_TRAVERSAL);
      // The page is made by the settings entry and tied to the ApplyNotifier, whose fireApply
      // drives the apply later.
      final RegisterIdeValidatorPanel page = onEdt(() -> (RegisterIdeValidatorPanel)nav.newTraversable(dialog));
      frame = onEdt(() -> {
        JFrame f = new JFrame();
        f.add(page.getComponent());
        f.pack();
        f.setVisible(true);
        page.onEntry(tc);
        return f;
      });

      // The library chooser: pick the library and press OK.
      chooser = BcTestProject.driveDialogs(d -> {
        JList list = BcTestProject.find(d, JList.class);
        if (list == null)
          return false;
        for (int i = 0; i < list.getModel().getSize(); i++)
          if (libName.equals(((Library)list.getModel().getElementAt(i)).getName()))
            list.setSelectedIndex(i);
        return BcTestProject.click(d, "OK");
      });
      final JTable table = onEdt(() -> {
        // The add library button is found by its resource label and clicked on the EDT; the
        // chooser it opens is answered by the handler above.
        assertTrue("add library button", BcTestProject.click((java.awt.Container)page.getComponent(), Res.getString(719)));
        return BcTestProject.find((java.awt.Container)page.getComponent(), JTable.class);
      });
      assertNotNull(table);
      onEdt(() -> {
        // Columns as used here: 0 the tick, 1 the rule name, 2 the class name, 3 the description;
        // the library must yield exactly one row.
        assertEquals("rule classes of the library", 1, table.getRowCount());
        assertEquals(TestRule.class.getName(), table.getValueAt(0, 2));
        table.setValueAt(Boolean.TRUE, 0, 0);
        table.setValueAt("MyRule", 0, 1);
        table.setValueAt("Checks a value", 0, 3);
        // The page is left with onExit before fireApply runs.
        page.onExit(tc);
        dialog.fireApply(tc);
        return null;
      });

      IdeValidatorInfo[] infos = new ValidatorLibraryXMLUtil().getValidatorClasses(libName);
      assertNotNull("library registered", infos);
      assertEquals(1, infos.length);
      assertEquals(TestRule.class.getName(), infos[0].getValidatorClassName());
      assertEquals("MyRule", infos[0].getValidatorName());
      assertEquals("Checks a value", infos[0].getValidatorDesc());
    }
    finally
    {
      if (chooser != null)
        chooser.interrupt();
      if (frame != null)
        frame.dispose();
      // Runs whether or not the test passed, so neither the registration nor the library outlives
      // it.
      new ValidatorLibraryXMLUtil().removeLibraryNode(libName);
      JLibraryManager.getUserLibraries().remove(lib);
      project.close();
    }
  }
}
