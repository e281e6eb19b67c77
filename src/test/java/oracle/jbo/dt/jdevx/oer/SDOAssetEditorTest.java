/*
 * Writes a view object with SDO generation and a matching SDO schema, then opens the project in
 * the host. It finds the view among the navigator's package children and clicks the Asset
 * Annotations menu item on the Swing event thread. The annotation provider of the view's XML node
 * is then checked row by row. A display name typed into the editor's text field is checked in both
 * the view XML and the schema on disk.
 */
package oracle.jbo.dt.jdevx.oer;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import host.HostTestProject;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.oer.SDOAnnotationProvider;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jdeveloper.oer.Row;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The asset editor of a view, opened from the navigator's Asset Annotations item: its SDO attribute
 * rows are kept in the asset, and a description set on a row stays.
 */
public class SDOAssetEditorTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void viewAssetKeepsItsAttributeRows() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    // The view has a single attribute, Deptno, which is looked up by name in the asset below.
    HostTestProject.write(new File(dir, "src/model/DeptView.xml"),
          "<ViewObject xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"DeptView\" Version=\"11.1.2.0.0\" SdoGen=\"true\""
          + " SelectList=\"Dept.DEPTNO\" FromList=\"DEPT Dept\" BindingStyle=\"OracleName\" CustomQuery=\"false\">\n"
          + "  <EntityUsage Name=\"Dept\" Entity=\"model.Dept\"/>\n"
          + "  <ViewAttribute Name=\"Deptno\" EntityAttrName=\"Deptno\" EntityUsage=\"Dept\" AliasName=\"DEPTNO\"/>\n"
          + "</ViewObject>\n");
    File xsd = new File(dir, "src/model/common/DeptViewSDO.xsd");
    // The schema holds the DeptViewSDO complex type, inside which the saved display name is
    // expected as documentation.
    HostTestProject.write(xsd, "<schema xmlns=\"http://www.w3.org/2001/XMLSchema\"><complexType name=\"DeptViewSDO\"/></schema>\n");
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      NavigatorWindow navigator = NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow();
      Element view = null;
      // Two levels are searched, packages under the project and components under each package, and
      // the last DeptView label found is kept.
      for (Element pkg : navigator.childrenOf(host.project))
        for (Element e : navigator.childrenOf(pkg))
          if ("DeptView".equals(e.getShortLabel()))
            view = e;
      assertNotNull(view);
      Context context = new Context(Ide.getActiveWorkspace(), host.project);
      context.setView(navigator);
      context.setElement(view);
      final JMenuItem[] item = new JMenuItem[1];
      // Menu preparation and the click run on the event thread, and invokeAndWait blocks until
      // they finish.
      SwingUtilities.invokeAndWait(() ->
        {
          navigator.getContextMenu().prepare(context);
          for (Component c : navigator.getContextMenu().getGUI(true).getComponents())
            if (c instanceof JMenuItem && "Asset Annotations...".equals(((JMenuItem)c).getText()))
              item[0] = (JMenuItem)c;
          // If no item has that text, item[0] stays null, and the click throws on the event
          // thread, which makes invokeAndWait fail the test.
          item[0].doClick();
        });

      // The cast requires the view's first associated file node to be its XML node, whose object
      // supplies the annotation provider.
      JdvXmlNode node = (JdvXmlNode)((JdvNode)view).getAssociatedFileNodes().get(0);
      SDOAnnotationProvider provider = (SDOAnnotationProvider)node.getJboObject().getAnnotationProvider(node);
      Row row = provider.findAssetAttribute("Deptno");
      assertNotNull("attribute row", row);
      assertTrue(provider.isAttributeKey(row));
      assertEquals("java.lang.Integer", provider.getAttributeType(row));
      // The description is read back through a new findAssetAttribute call rather than through the
      // row object just used.
      provider.setAttributeDescription(row, "The department number");
      assertEquals("The department number", provider.getAttributeDescription(provider.findAssetAttribute("Deptno")));

      // The display name typed in the overview is saved in the view's XML and documents its SDO schema.
      final JTextField name = BcTestProject.find(Ide.getMainWindow().getEditorTabs(), JTextField.class);
      // After the text is set, each focus listener gets a focus-lost event, the same signal a user
      // leaving the field would give.
      SwingUtilities.invokeAndWait(() ->
        {
          name.setText("Departments");
          for (FocusListener l : name.getFocusListeners())
            l.focusLost(new FocusEvent(name, FocusEvent.FOCUS_LOST));
        });
      // The view stores a LABEL resource id, model.DeptView_LABEL, rather than the typed text
      // itself.
      assertTrue(new String(Files.readAllBytes(new File(dir, "src/model/DeptView.xml").toPath()), "UTF-8").contains("<LABEL ResId=\"model.DeptView_LABEL\"/>"));
      assertTrue(new String(Files.readAllBytes(xsd.toPath()), "UTF-8").contains("<documentation>Departments</documentation>"));
    }
  }
}
