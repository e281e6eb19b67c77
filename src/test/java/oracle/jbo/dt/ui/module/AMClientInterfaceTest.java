package oracle.jbo.dt.ui.module;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.javatools.parser.java.v2.internal.JpModel;
import oracle.jbo.dt.kava.ui.bced.BceMenuManager;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboPermission;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.test.WizardDriver;
import oracle.jbo.dt.ui.main.dlg.DtuMddNavigable;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static oracle.jbo.dt.test.WizardDriver.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Remote and client interfaces: the edit wizard's remote page is entered and left, then a
 * public method of the module's generated class, exported on the client interface page (under
 * Java), lands in the module XML's ClientInterface and in the generated client interface.
 */
public class AMClientInterfaceTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void exportedMethodIsWrittenToTheClientInterface() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    BcTestProject project = new BcTestProject(tmp.newFolder("proj"));
    try
    {
      final JboApplication app = project.getApplication();
      final JboAppModule am = moduleWithGreet(project);

      final EditWizard wizard = onEdt(() -> new EditWizard(app, am));
      WizardDriver driver = new WizardDriver(wizard);
      // The remote page first (its service settings are entered and left), then the client
      // interface page under the Java page.
      final AMRemotePanel remote = onEdt(() -> wizard.select(AMRemotePanel.class));
      assertTrue("remote page shown", onEdt(() -> remote.isShowing()));
      final AMExportPanel page = onEdt(() -> wizard.select(AMExportPanel.class));
      assertNotNull("client interface page", page);
      onEdt(() -> {
        assertTrue("client interface page shown", page.isShowing());
        page.methodsPanel.addAllItems();
        return null;
      });
      assertTrue("wizard finished", driver.finish());
      // No remote target was chosen: the module stays without one.
      assertEquals(0, am.getRemoteType());

      String text = read(new File(project.getSourceDir(), "model/AppModule.xml"));
      assertTrue(text, text.contains("<ClientInterface") && text.contains("Name=\"greet\""));
      text = read(new File(project.getSourceDir(), "model/common/AppModule.java"));
      assertTrue(text, text.contains("interface AppModule") && text.contains("greet(java.lang.String name);"));
    }
    finally
    {
      project.close();
    }
  }

  @Test(timeout = 60000)
  public void methodPermissionFollowsTheXmlWhenTheMethodsAreChosenAgain() throws Exception
  {
    BcTestProject project = new BcTestProject(tmp.newFolder("proj"));
    try
    {
      JboAppModule am = moduleWithGreet(project);
      exportWithPermission(am);
      // Read back from its XML, the module gets the methods chosen again from the class (no
      // permission on them), then is saved: the stored permission stays.
      am.reload();
      am.setExportedMethodsList(am.getExportableMethods(true));
      am.saveObject(false, false);
      File xml = new File(project.getSourceDir(), "model/AppModule.xml");
      String text = read(xml);
      assertTrue(text, text.contains("<Permission") && text.contains("MethodPermission"));

      // Once the permission is taken out of the file and the module reads it again, it stays out.
      Files.write(xml.toPath(), text.replaceAll("<Permission[^>]*/>", "").getBytes(StandardCharsets.UTF_8));
      am.reload();
      am.setExportedMethodsList(am.getExportableMethods(true));
      am.saveObject(false, false);
      text = read(xml);
      assertTrue(text, text.contains("Name=\"greet\"") && !text.contains("<Permission"));
    }
    finally
    {
      project.close();
    }
  }

  /** A module with generated Java whose class has the public method greet. */
  private static JboAppModule moduleWithGreet(BcTestProject project) throws Exception
  {
    new BceMenuManager(null, null);
    JboApplication app = project.getApplication();
    app.saveObject(false, false);
    JboPackage pkg = app.findOrCreatePackage("model");
    JboAppModule am = new JboAppModule();
    am.setName("AppModule");
    pkg.addChild(am);
    am.setJavaGenerated(true);
    am.saveObject(false, false);

    File impl = new File(project.getSourceDir(), "model/AppModuleImpl.java");
    String text = read(impl);
    int end = text.lastIndexOf('}');
    text = text.substring(0, end) + "\n  public String greet(String name)\n  {\n    return name;\n  }\n}\n";
    Files.write(impl.toPath(), text.getBytes(StandardCharsets.UTF_8));
    // The class was changed outside the source model: it reads the file again.
    JpModel.forget(impl.toURI().toURL());
    return am;
  }

  /** Exports the module's method greet with a method permission and saves the module. */
  private static void exportWithPermission(JboAppModule am) throws Exception
  {
    ArrayList methods = am.getExportableMethods(true);
    JboPermission permission = new JboPermission();
    permission.setPermissionClass("oracle.adf.share.security.authorization.MethodPermission");
    ((JboMethod)methods.get(0)).setPermission(permission);
    am.setExportedMethodsList(methods);
    am.saveObject(false, false);
  }

  /** The edit wizard as the editor opens it; its client interface page sits under the Java page. */
  private static class EditWizard extends AMWizard
  {
    EditWizard(JboApplication app, JboAppModule am)
    {
      super(null, app, am);
    }

    /** Picks the page in the page tree, as the user does. */
    <T> T select(Class<T> type)
    {
      Enumeration nodes = ((DefaultMutableTreeNode)panelTree.getModel().getRoot()).depthFirstEnumeration();
      while (nodes.hasMoreElements())
      {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodes.nextElement();
        if (node.getUserObject() instanceof DtuMddNavigable
            && type.isInstance(((DtuMddNavigable)node.getUserObject()).getPanel()))
        {
          panelTree.setSelectionPath(new TreePath(node.getPath()));
          return type.cast(((DtuMddNavigable)node.getUserObject()).getPanel());
        }
      }
      return null;
    }
  }

  private static String read(File file) throws Exception
  {
    assertTrue(file.getPath(), file.exists());
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }
}
