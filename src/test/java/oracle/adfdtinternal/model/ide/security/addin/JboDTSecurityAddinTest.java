/*
 * Starts the host on HostTestProject's entity, builds a structure-pane selection of the entity's
 * XML node, and finds Edit Security in the explorer's context menu. The item is clicked so that
 * its modal dialog opens on the event thread. The test thread polls for that dialog, fills in the
 * permission class and one privilege per operation, and presses OK. It then reads the saved
 * Dept.xml. A latch ties the test thread to the click's return, which happens only once the dialog
 * has closed.
 */
package oracle.adfdtinternal.model.ide.security.addin;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import host.HostTestProject;

import oracle.adfdtinternal.model.ide.security.panel.SecurityPanel;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.selection.XmlSelectionElement;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.JdvXmlNode;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Edit Security on an entity selected in the structure pane: the permission and the privileges
 * given in the dialog are saved in the entity's XML.
 */
public class JboDTSecurityAddinTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void editSecuritySavesTheEntityPermission() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    try (HostTestProject host = new HostTestProject(tmp.newFolder("Model"), tmp.newFolder("ideuser")))
    {
      // Loading the node against the host's project gives it the entity object, which the menu
      // action and the save below need.
      final JdvXmlNode node = (JdvXmlNode) NodeFactory.findOrCreate(URLFactory.newFileURL(host.deptXml));
      node.checkForLoad(host.project);
      assertNotNull(node.getJboObject());

      // The structure pane's selection: the entity's XML node.
      final Context context = new Context(Ide.getActiveWorkspace(), host.project);
      context.setNode(node);
      JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(node, host.project);
      context.setSelection(new Element[] { new XmlSelectionElement(xmlContext, node, null) });

      final JMenuItem[] security = new JMenuItem[1];
      SwingUtilities.invokeAndWait(() ->
        {
          ContextMenu menu = ExplorerManager.getExplorerManager().getContextMenu();
          menu.prepare(context);
          for (Component c : menu.getGUI(true).getComponents())
          {
            if (c instanceof JMenuItem)
            {
              // Menu texts carry no mnemonic marker, so the resource string is compared with its
              // marker stripped.
              if (((JMenuItem) c).getText().equals(StringUtils.stripMnemonic(Res.getString(Res.EDIT_SECURITY))))
                security[0] = (JMenuItem) c;
            }
          }
        });
      assertNotNull(security[0]);
      final CountDownLatch done = new CountDownLatch(1);
      // invokeLater, because the click opens a modal dialog and blocks until it closes. The latch
      // is counted down in finally, so it is released even if the action throws.
      SwingUtilities.invokeLater(() ->
        {
          try
          {
            security[0].doClick();
          }
          finally
          {
            done.countDown();
          }
        });
      JDialog dialog = null;
      SecurityPanel panel = null;
      // Up to 200 rounds of 100 ms, about 20 seconds, waiting for a showing dialog that contains a
      // SecurityPanel.
      for (int i = 0; i < 200 && panel == null; i++)
      {
        Thread.sleep(100);
        for (Window w : Window.getWindows())
        {
          // The assignment inside the condition keeps the found panel; breaking the inner loop and
          // the panel == null test end both loops.
          if (w instanceof JDialog && w.isShowing() && (panel = find((JDialog) w, SecurityPanel.class)) != null)
          {
            dialog = (JDialog) w;
            break;
          }
        }
      }
      assertNotNull("security dialog", panel);
      final SecurityPanel p = panel;
      final JDialog d = dialog;
      SwingUtilities.invokeAndWait(() ->
        {
          // The first text field found depth-first in the panel takes the permission class.
          find(p, JTextField.class).setText("oracle.adf.share.security.authorization.EntityPermission");
          JTable table = find(p, JTable.class);
          // The first row's operation is read; column 0 holds operations and column 1 their
          // privileges.
          assertEquals("read", table.getValueAt(0, 0));
          // Each operation gets the privilege of its name.
          for (int row = 0; row < table.getRowCount(); row++)
            table.setValueAt(table.getValueAt(row, 0), row, 1);
        });
      // Every button labelled OK in the dialog is clicked, each on the event thread.
      for (AbstractButton b : all(d))
      {
        if ("OK".equals(b.getText()))
        {
          SwingUtilities.invokeAndWait(() -> b.doClick());
        }
      }
      // The latch opens only after the click that opened the dialog has returned, that is after OK
      // closed it.
      assertTrue(done.await(20, TimeUnit.SECONDS));
      String xml = new String(Files.readAllBytes(host.deptXml.toPath()), StandardCharsets.UTF_8);
      // The target is the entity's full name: package model plus entity Dept.
      assertTrue(xml, xml.contains("<Permission permissionClass=\"oracle.adf.share.security.authorization.EntityPermission\""
                                   + " target=\"model.Dept\">"));
      assertTrue(xml, xml.contains("<privilege-map operation=\"read\" privilege=\"read\"/>")
                      && xml.contains("<privilege-map operation=\"update\" privilege=\"update\"/>")
                      && xml.contains("<privilege-map operation=\"removeCurrentRow\" privilege=\"removeCurrentRow\"/>"));
      // The regenerated entity keeps its attribute's types.
      assertTrue(xml, xml.contains("SQLType=\"NUMERIC\"") && xml.contains("Type=\"java.lang.Integer\""));
    }
  }

  /**
   * Depth-first search that tests each child before descending into it, returning the first
   * instance of type, or null.
   */
  private static <T> T find(Container root, Class<T> type)
  {
    for (Component c : root.getComponents())
    {
      if (type.isInstance(c))
      {
        return type.cast(c);
      }
      if (c instanceof Container)
      {
        T t = find((Container) c, type);
        if (t != null)
        {
          return t;
        }
      }
    }
    return null;
  }

  /**
   * Collects every AbstractButton in the tree, depth-first. Buttons are containers too, so their
   * children are searched as well.
   */
  private static List<AbstractButton> all(Container root)
  {
    List<AbstractButton> list = new ArrayList<AbstractButton>();
    for (Component c : root.getComponents())
    {
      if (c instanceof AbstractButton)
      {
        list.add((AbstractButton) c);
      }
      if (c instanceof Container)
      {
        list.addAll(all((Container) c));
      }
    }
    return list;
  }
}
