// Example of the host IDE's part: the starter factory the tester's factory hands its starts to, running the tester as a Java process.
package host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.runner.AbstractStarterFactory;
import oracle.ide.runner.RunProcess;
import oracle.ide.runner.Starter;
import oracle.jbo.dt.jdevx.jbotester.JdxTester;
import oracle.jbo.dt.jdevx.jbotester.TesterStarterFactory;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboAppModule;

public class IdeTester extends AbstractStarterFactory
{
    /** The tester's main class, in the runtime's tester jar. */
    public static final String MAIN_CLASS = "oracle.jbo.jbotester.TesterMain";

    /** Registers the tester's start handlers, hands this factory to it and names the tester jar. */
    public static void register() throws Exception
    {
        TesterStarterFactory.register();
        Method m = TesterStarterFactory.class.getDeclaredMethod("setStarterFactory", AbstractStarterFactory.class);
        m.setAccessible(true);
        m.invoke(null, new IdeTester());
        File jar = new File(Class.forName(MAIN_CLASS).getProtectionDomain().getCodeSource().getLocation().toURI());
        JdxTester.setTestJar(jar.getPath());
    }

    public Object canStart(RunProcess runProcess, Node node, List errors)
    {
        return null;
    }

    public Starter createStarter(RunProcess runProcess, Node node, Object canStartResult)
    {
        if (canStartResult instanceof JdxXcfgNode.Configuration)
        {
            // A configuration runs with its own properties, under its name.
            JdxXcfgNode.Configuration config = (JdxXcfgNode.Configuration) canStartResult;
            Hashtable properties = JboConfigFile.getConfiguration(config.getElement());
            return new TesterStarter(null, runProcess.getContext().getProject(), properties);
        }
        return canStartResult instanceof JboAppModule ? new TesterStarter((JboAppModule) canStartResult, null, null) : null;
    }

    /** Runs the tester on an application module with the command line JdxTester builds. */
    public static class TesterStarter implements Starter
    {
        private final JboAppModule _appModule;
        private final Project _project;
        private final Hashtable _config;
        private Process _process;

        TesterStarter(JboAppModule appModule, Project project, Hashtable config)
        {
            _appModule = appModule;
            _project = project;
            _config = config;
        }

        /** Starts the tester process, unless the tester gives no command line (e.g. no configuration). */
        public void start() throws Exception
        {
            JdxTester tester = _appModule != null ? new JdxTester(this, _appModule) : new JdxTester(this, _project, _config);
            if (tester.getArgs().length == 0)
            {
                return;
            }
            List<String> command = new ArrayList<String>();
            command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
            if (tester.getJavaOptions() != null)
            {
                command.addAll(Arrays.asList(tester.getJavaOptions()));
            }
            command.add("-cp");
            command.add(tester.getClassPath());
            command.add(MAIN_CLASS);
            command.addAll(Arrays.asList(tester.getArgs()));
            _process = new ProcessBuilder(command).redirectErrorStream(true).start();
        }

        public void terminate()
        {
            if (_process != null)
            {
                _process.destroy();
            }
        }

        /** Waits for the tester to exit; its output. */
        public String waitFor() throws Exception
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = _process.getInputStream())
            {
                in.transferTo(out);
            }
            _process.waitFor();
            return out.toString();
        }

        public int exitValue()
        {
            return _process.exitValue();
        }
    }
}
