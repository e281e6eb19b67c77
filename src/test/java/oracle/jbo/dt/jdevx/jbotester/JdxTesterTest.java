/*
 * Builds a Model folder with an application module and its configuration, opens it in the host,
 * and follows the run path. The path covers the starter factories the runner holds for the
 * module's node class and the module the factory resolves from the node. It then checks the
 * tester's arguments and the files written under classes, followed by two real runs through the
 * runner. The context is reused: first with the module's XML node selected, then repointed to the
 * configuration node for the second run.
 */
package oracle.jbo.dt.jdevx.jbotester;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

import host.HostTestProject;
import host.IdeHost;
import host.IdeTester;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.runner.AbstractStarterFactory;
import oracle.ide.runner.RunProcess;
import oracle.ide.runner.Runner;
import oracle.ide.runner.Starter;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The business components tester as the host's runner reaches it for an application module: the
 * registered starter factory accepts the module and the tester gets its command line.
 */
public class JdxTesterTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 60000)
  public void runnerStartsTheTesterOnAnApplicationModule() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File dir = tmp.newFolder("Model");
    File amXml = new File(dir, "src/model/AppModule.xml");
    HostTestProject.write(amXml,
          "<AppModule xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"AppModule\" Version=\"11.1.2.0.0\""
          + " ClearCacheOnRollback=\"true\"/>\n");
    // The local configuration names the JDBC connection TestConn; its name, AppModuleLocal, is
    // what the last run selects.
    HostTestProject.write(new File(dir, "src/model/common/bc4j.xcfg"),
          "<BC4JConfig xmlns=\"http://xmlns.oracle.com/bc4j/configuration\" version=\"11.1\">\n"
          + "  <AppModuleConfigBag ApplicationName=\"model.AppModule\">\n"
          + "    <AppModuleConfig name=\"AppModuleLocal\" ApplicationName=\"model.AppModule\" DeployPlatform=\"LOCAL\""
          + " JDBCName=\"TestConn\">\n"
          + "      <Database jbo.locking.mode=\"optimistic\"/>\n"
          + "      <Security AppModuleJndiName=\"model.AppModule\"/>\n"
          + "    </AppModuleConfig>\n"
          + "  </AppModuleConfigBag>\n"
          + "</BC4JConfig>\n");
    try (HostTestProject host = new HostTestProject(dir, tmp.newFolder("ideuser")))
    {
      // The navigator loads the package's components, as opening the package folder does.
      JboApplication app = JdvApplication.findApplicationInstance(Ide.getActiveProject());
      // Found by its full name in the application loaded for the active project; canStart must
      // return this same object.
      JboAppModule am = (JboAppModule)app.findObjectByName("model.AppModule");
      Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(amXml.getPath()));
      Context context = Context.newIdeContext(node);
      context.setProject(Ide.getActiveProject());
      // The node is both the context's node and its selection.
      context.setSelection(new Element[] { node });
      List<AbstractStarterFactory> factories = Runner.getRunner().getStarterFactories(node.getClass());
      // Exactly one factory is registered for this node class, and it must be the tester's.
      assertEquals(1, factories.size());
      AbstractStarterFactory factory = factories.get(0);
      assertTrue(factory instanceof TesterStarterFactory);
      assertTrue(factory.enableRunDebugActions(context));
      // canStart returns the object to start, here expected to be the module found above.
      Object start = factory.canStart(new RunProcess(context, false), context, node, new ArrayList());
      assertEquals(am, start);

      // The tester's command line: the configuration it saved in tester.xcfg and the project's classes.
      JdxTester tester = new JdxTester(new Starter() {}, (JboAppModule)start);
      List<String> args = Arrays.asList(tester.getArgs());
      // The first argument is the -X flag and the second is a configuration name that tester.xcfg
      // must contain.
      assertEquals("-X", args.get(0));
      // Read after getArgs; by then tester.xcfg and tester.properties are expected under the
      // project's classes folder.
      File testerXcfg = new File(dir, "classes/tester.xcfg");
      String saved = new String(Files.readAllBytes(testerXcfg.toPath()), "UTF-8");
      assertTrue(saved, saved.contains("name=\"" + args.get(1) + "\""));
      assertTrue(saved, saved.contains("model.AppModule"));
      assertTrue(tester.getClassPath(), tester.getClassPath().contains(new File(dir, "classes").getPath()));
      assertTrue(new File(dir, "classes/tester.properties").isFile());

      // The runner starts the tester process with that command line, and it exits.
      Starter starter = Runner.getRunner().run(context, false, new ArrayList());
      assertTrue(starter instanceof IdeTester.TesterStarter);
      String output = ((IdeTester.TesterStarter)starter).waitFor();
      assertEquals(0, ((IdeTester.TesterStarter)starter).exitValue());
      // The output must show -X followed by an uppercase hexadecimal name, and the process must
      // exit with 0.
      assertTrue(output, output.matches("(?s).*tester: -X [0-9A-F]+.*"));

      // A configuration selected in the configuration file runs the tester with that configuration.
      JdxXcfgNode xcfg = (JdxXcfgNode)NodeFactory.findOrCreate(URLFactory.newFileURL(new File(dir, "src/model/common/bc4j.xcfg").getPath()));
      // Selecting AppModuleLocal and running on the configuration node must put AppModuleLocal
      // into tester.xcfg at least twice, which a first index that differs from the last index
      // shows.
      xcfg.selectConfig("model.AppModule", "AppModuleLocal");
      context.setNode(xcfg);
      starter = Runner.getRunner().run(context, false, new ArrayList());
      assertTrue(((IdeTester.TesterStarter)starter).waitFor().contains("tester: -X"));
      saved = new String(Files.readAllBytes(testerXcfg.toPath()), "UTF-8");
      assertTrue(saved, saved.indexOf("BC4JConfigName=\"AppModuleLocal\"") != saved.lastIndexOf("BC4JConfigName=\"AppModuleLocal\""));
    }
  }

}
