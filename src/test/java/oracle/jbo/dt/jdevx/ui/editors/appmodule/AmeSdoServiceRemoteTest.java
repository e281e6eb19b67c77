/*
 * Checks that finishing the service interface wizard from the application module editor writes
 * every generated artifact. The test writes a module flagged for code generation, opens its
 * editor, selects page 4, and finds the AmeSdoServiceRemote panel inside it. It starts a
 * dialog-driving thread before invoking the wizard, because the modal wizard blocks the event
 * thread call. After the wizard returns, it reads the module XML, the Java sources, the schema,
 * the WSDL, the configuration, the connections file and both EJB descriptors. The driver thread is
 * interrupted in the finally block.
 */
package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import host.HostTestProject;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.ui.editors.JeoEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoPagedEditor;
import oracle.jbo.dt.test.BcTestProject;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertTrue;

/**
 * From the IDE host example: the application module editor's Service Interface page runs
 * the service interface wizard, and finishing it writes the interface, its implementation, the
 * schema, the WSDL, the configuration, the service entry and the EJB descriptors.
 */
public class AmeSdoServiceRemoteTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void serviceInterfaceIsGenerated() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    File am = new File(dir, "src/model/HrModule.xml");
    // The DesignTime _isCodegen flag is written here so the test can check that generation keeps
    // it in the rewritten module.
    HostTestProject.write(am, "<AppModule xmlns=\"http://xmlns.oracle.com/bc4j\" ComponentClass=\"model.HrModuleImpl\""
                          + " Name=\"HrModule\" Version=\"11.1.2.0.0\">\n  <DesignTime>\n    <Attr Name=\"_isCodegen\" Value=\"true\"/>\n"
                          + "  </DesignTime>\n</AppModule>\n");
    // The driver is declared outside the try so the finally block can interrupt it even if opening
    // the editor failed.
    Thread driver = null;
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(am.getPath()));
      Context context = Context.newIdeContext(node);
      context.setProject(Ide.getActiveProject());
      final Editor[] ed = new Editor[1];
      SwingUtilities.invokeAndWait(() -> ed[0] = EditorManager.getEditorManager().openEditor(context));
      final JeoPagedEditor paged = (JeoPagedEditor)((JeoEditor)ed[0]).getPanel();
      // Page 4 must contain the AmeSdoServiceRemote panel, because the search below starts from
      // it.
      final JeoEditorPage page = paged.getPage(4);
      SwingUtilities.invokeAndWait(() -> paged.selectPage(page));
      final AmeSdoServiceRemote remote = BcTestProject.find((Container)page, AmeSdoServiceRemote.class);
      // The wizard: Next past its welcome page, then Finish.
      driver = BcTestProject.driveDialogs(dlg -> BcTestProject.click(dlg, "Finish") || (BcTestProject.click(dlg, "Next>") && false));
      // invokeAndWait blocks while the modal wizard is open, and the driver thread answers the
      // wizard's pages meanwhile.
      SwingUtilities.invokeAndWait(() -> remote.invokeAddRemote());

      // The module opens again: its service platform is named, its DesignTime kept with the remote type.
      String xml = read(am);
      // All three parts must hold at once: the Remote entry, the kept codegen flag, and the
      // _deployType value as written.
      assertTrue(xml, xml.contains("<Remote Name=\"ServiceInterface\"") && xml.contains("\"_isCodegen\" Value=\"true\"")
                      && xml.contains("\"_deployType\" Value=\"4096\""));
      File src = new File(dir, "src");
      String svc = "model/common/serviceinterface/HrModuleService";
      assertTrue(read(new File(src, svc + ".java")).contains("interface HrModuleService"));
      assertTrue(read(new File(src, "model/server/serviceinterface/HrModuleServiceImpl.java")).contains("synchronized (HrModuleServiceImpl.class)"));
      assertTrue(new File(src, svc + ".xsd").exists() && new File(src, svc + ".wsdl").exists());
      assertTrue(read(new File(src, "model/common/bc4j.xcfg")).contains("name=\"HrModuleService\""));
      // connections.xml sits under .adf in the project folder, not under src like the other
      // outputs.
      assertTrue(read(new File(dir, ".adf/META-INF/connections.xml")).contains("HrModuleServiceBean#model.common.serviceinterface.HrModuleService"));
      assertTrue(read(new File(src, "META-INF/ejb-jar.xml")).contains("<ejb-name>model.common.HrModuleServiceBean</ejb-name>"));
      assertTrue(read(new File(src, "META-INF/weblogic-ejb-jar.xml")).contains("<ejb-name>model.common.HrModuleServiceBean</ejb-name>"));
    }
    finally
    {
      // The driver is interrupted whether the test passed or failed, so it does not keep polling
      // for dialogs.
      if (driver != null)
        driver.interrupt();
    }
  }

  /**
   * Asserting that the file exists first makes a missing file fail with its path as the message,
   * rather than as an I/O exception.
   */
  private static String read(File file) throws Exception
  {
    assertTrue(file.getPath(), file.exists());
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }
}
