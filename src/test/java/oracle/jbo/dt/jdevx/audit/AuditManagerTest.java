/*
 * Writes a bc4j.xcfg whose pool settings break a rule, plus a view with a binding style, and opens
 * the Model folder in the host. The audit then runs three ways: the package's AuditManager on one
 * file's context, again on a corrected copy, and the IDE's Audit over the whole project followed
 * by its default transforms. The context is built once and repointed with setNode, so its project
 * and workspace stay set for the second check.
 */
package oracle.jbo.dt.jdevx.audit;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.List;

import javax.swing.SwingUtilities;

import host.HostTestProject;
import host.IdeAudit;
import host.IdeHost;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.jdevimpl.audit.core.DefaultAuditModel;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The business components audit rules as the host registers them, run on a configuration file.
 */
public class AuditManagerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void configurationRulesReportViolations() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    File xcfg = new File(dir, "src/model/common/bc4j.xcfg");
    // A jbo.recyclethreshold of 20 above a jbo.ampool.maxpoolsize of 10 is the case the pool size
    // message is expected for.
    HostTestProject.write(xcfg,
          "<BC4JConfig xmlns=\"http://xmlns.oracle.com/bc4j/configuration\" version=\"11.1\">\n"
          + "  <AppModuleConfigBag ApplicationName=\"model.AppModule\">\n"
          + "    <AppModuleConfig name=\"AppModuleLocal\" ApplicationName=\"model.AppModule\" DeployPlatform=\"LOCAL\">\n"
          + "      <AM-Pooling jbo.recyclethreshold=\"20\" jbo.ampool.maxpoolsize=\"10\"/>\n"
          + "      <Database jbo.locking.mode=\"optimistic\"/>\n"
          + "      <Security AppModuleJndiName=\"model.AppModule\"/>\n"
          + "    </AppModuleConfig>\n"
          + "  </AppModuleConfigBag>\n"
          + "</BC4JConfig>\n");
    // A view with the OracleName binding style, whose message the project audit is checked for
    // below.
    HostTestProject.write(new File(dir, "src/model/DeptView.xml"),
          "<ViewObject xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"DeptView\" BindingStyle=\"OracleName\"/>\n");
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(xcfg.getPath()));
      Context context = Context.newIdeContext(node);
      // The context gets the active project and workspace along with the configuration node.
      context.setProject(Ide.getActiveProject());
      context.setWorkspace(Ide.getActiveWorkspace());
      // The expected text comes from the audit bundle, so the check follows whatever wording the
      // bundle holds.
      String message = AuditResourceBundle.getBundle().getString(AuditResourceBundle.CONFIG_POOLSIZE_MESSAGE);
      List<String> violations = AuditManager.getInstance().getAllViolations(context);
      assertTrue(violations.toString(), violations.contains(message));

      // A recycle threshold equal to the maximum pool size passes.
      File passing = new File(dir, "src/model2/common/bc4j.xcfg");
      // The copy under model2 differs only in its threshold: 20 becomes 10, which equals the
      // maximum pool size of 10.
      HostTestProject.write(passing, new String(Files.readAllBytes(xcfg.toPath()), "UTF-8").replace("\"20\"", "\"10\""));
      context.setNode(NodeFactory.findOrCreate(URLFactory.newFileURL(passing.getPath())));
      violations = AuditManager.getInstance().getAllViolations(context);
      assertFalse(violations.toString(), violations.contains(message));

      // The IDE's Audit action over the project logs the violation, and Apply Fixes fixes the file.
      DefaultAuditModel model = IdeAudit.auditProject(host.project);
      // At least one violation is counted for the original configuration file.
      assertTrue(model.getCount(URLFactory.newFileURL(xcfg.getPath()), null) > 0);
      assertTrue(model.getViolations().toString(), model.getViolations().toString().contains("Binding style 'OracleName'"));
      // Applying the default transforms to the model must rewrite the threshold on disk to 10.
      oracle.jdeveloper.audit.AuditManager.getAuditManager().createTransformer().applyDefaultTransforms(null, model, null, null);
      String fixed = new String(Files.readAllBytes(xcfg.toPath()), "UTF-8");
      assertTrue(fixed, fixed.contains("jbo.recyclethreshold=\"10\""));
    }
  }

}
