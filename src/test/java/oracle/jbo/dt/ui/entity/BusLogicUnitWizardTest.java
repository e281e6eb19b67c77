/*
 * Drives the IDE host from a Dept entity file with a Dname attribute added. The entity editor's
 * group action opens a group dialog, the IDE's Save writes the group into Dept.xml, and the
 * entity's context menu opens the unit wizard, which writes Dept_Region_Ten.xml. A single dialog
 * thread, started before the host, fills whichever dialog appears, telling them apart by the panel
 * they hold. It also records whether the unit dialog stayed open on a group the entity lacks, and
 * is interrupted in the finally block whatever the outcome.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import host.HostTestProject;
import host.IdeHost;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.ui.editors.JeoEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoPagedEditor;
import oracle.jbo.dt.jdevx.ui.editors.entity.EoeBusLogicGroups;
import oracle.jbo.dt.test.BcTestProject;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertTrue;

/**
 * From the IDE host: a business logic group made in the entity editor and saved, then a unit
 * of it through the entity's context menu (New Entity Business Logic Unit); a group the entity
 * lacks keeps the unit wizard open.
 */
public class BusLogicUnitWizardTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void createsAUnitOfAGroupAndRefusesAGroupTheEntityLacks() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    File deptXml = new File(dir, "src/model/Dept.xml");
    HostTestProject.write(deptXml, HostTestProject.deptXml("").replace("</Entity>",
        "  <Attribute Name=\"Dname\" ColumnName=\"DNAME\" SQLType=\"VARCHAR\" Type=\"java.lang.String\""
        + " ColumnType=\"VARCHAR2\" TableName=\"DEPT\"/>\n</Entity>"));
    // Written by the dialog thread and read by the test thread, so it is held atomically; it stays
    // null until the unit branch has run.
    AtomicReference<Boolean> refused = new AtomicReference<Boolean>();
    Thread filler = BcTestProject.driveDialogs(d -> {
      try
      {
        // All three lookups run on every dialog and the branch order decides which wins; a dialog
        // holding none of them is left alone by returning false.
        BusLogicGroupPanel group = BcTestProject.find(d, BusLogicGroupPanel.class);
        BusLogicUnitPanel unit = BcTestProject.find(d, BusLogicUnitPanel.class);
        JOptionPane message = BcTestProject.find(d, JOptionPane.class);
        if (group != null)
        {
          ((JTextField)field(group, "groupNameEdit")).setText("Region");
          ((JComboBox)field(group, "discrAttrCombo")).setSelectedItem("Dname");
        }
        else if (unit != null)
        {
          ((JTextField)field(unit, "unitNameEdit")).setText("Ten");
          // An editable combo accepts a name outside its items, so the wizard is handed a group
          // Dept does not have.
          JComboBox groups = (JComboBox)field(unit, "blGroupCombo");
          groups.setEditable(true);
          groups.setSelectedItem("NoSuchGroup");
          ((JEWTDialog)d).dismissDialog(false);
          // A dialog still showing after that dismiss counts as the refusal; Region is then
          // chosen, and the shared dismiss after the branches closes it.
          refused.set(d.isShowing());
          groups.setSelectedItem("Region");
        }
        else if (message != null)
        {
          // A message box is hidden and reported as handled; it returns early, so the JEWT dismiss
          // call is skipped.
          d.setVisible(false);
          return true;
        }
        else
          return false;
        ((JEWTDialog)d).dismissDialog(false);
      }
      catch (Exception ex)
      {
        throw new RuntimeException(ex);
      }
      return true;
    });
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      // The entity editor's name page makes the group; the IDE's Save writes it.
      Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(deptXml.getPath()));
      Context context = Context.newIdeContext(node);
      context.setProject(Ide.getActiveProject());
      SwingUtilities.invokeAndWait(() -> {
        JeoEditor editor = (JeoEditor)EditorManager.getEditorManager().openEditor(context);
        try
        {
          // The first page's group panel is private and read by reflection; its "new" action opens
          // the group dialog, which the handler fills with Region and Dname.
          EoeBusLogicGroups groups = (EoeBusLogicGroups)field(((JeoPagedEditor)editor.getPanel()).getPage(0), "mBusLogicGroupsPanel");
          groups.performAction(new ActionEvent(groups, 0, "new"));
        }
        catch (Exception ex)
        {
          throw new RuntimeException(ex);
        }
        IdeAction.find(IdeHost.SAVE_CMD_ID).performAction(Context.newIdeContext(node));
      });
      String dept = new String(Files.readAllBytes(deptXml.toPath()), "UTF-8");
      assertTrue(dept, dept.contains("<BusLogicGroup DiscrAttrName=\"Dname\" Name=\"Region\"/>"));

      // The entity's context menu starts the unit wizard on it.
      NavigatorWindow navigator = NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow();
      Context menuContext = new Context(Ide.getActiveWorkspace(), navigator.getProject());
      menuContext.setElement(node);
      SwingUtilities.invokeAndWait(() -> {
        // prepare runs before getGUI so the items match this context; every item whose text
        // mentions Business Logic Unit is clicked.
        navigator.getContextMenu().prepare(menuContext);
        for (Component c : navigator.getContextMenu().getGUI(true).getComponents())
        {
          if (c instanceof JMenuItem && ((JMenuItem)c).getText().contains("Business Logic Unit"))
            ((JMenuItem)c).doClick();
        }
      });
      // The file name joins entity, group and unit names; the loop polls every 100 ms until the
      // file is non-empty, bounded only by the 60 second timeout.
      File unit = new File(dir, "src/model/Dept_Region_Ten.xml");
      while (!unit.exists() || unit.length() == 0)
        Thread.sleep(100);
      assertTrue(refused.get());
      String xml = new String(Files.readAllBytes(unit.toPath()), "UTF-8");
      assertTrue(xml, xml.contains("Extends=\"model.Dept\"") && xml.contains("BusLogicUnitName=\"Ten\""));
    }
    finally
    {
      filler.interrupt();
    }
  }

  /**
   * getDeclaredField searches only the object's own class, so a field declared in a superclass
   * throws NoSuchFieldException.
   */
  private static Object field(Object o, String name) throws Exception
  {
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }
}
