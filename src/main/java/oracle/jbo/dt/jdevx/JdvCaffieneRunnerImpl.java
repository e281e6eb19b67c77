package oracle.jbo.dt.jdevx;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.runner.SimpleProcess;
import oracle.jbo.dt.objects.CaffieneRunnerImpl;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboCorbaPlatform;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;

/**
 * Builds a Java2iiop command line for a platform's remote interface and runs it in a separate JDK
 * process.
 */
public class JdvCaffieneRunnerImpl extends CaffieneRunnerImpl
{
  public final void execute(JboCorbaPlatform deployPlatform) throws Exception
  {
    JboAppModule appModule = deployPlatform.getOwningAppModule();
    JdvIde ide = (JdvIde)SysIde.getInstance();

    deployPlatform.getRemoteInterfaceName();

    // On Windows, path and class arguments are wrapped in double quotes so paths with spaces stay
    // a single argument.
    String quoteChar = (JboUtil.isWindows()? "\"" : "");

    // get the path to java ....
    List javawPath = ide.getJdkExecutableAsList(appModule.getApplication());

    // With no JDK executable found, this fails before anything is run.
    if (javawPath.size()==0)
    {
      throw new JboException(Res.getString(Res.JAVA2IIOP_COULDNT_FIND_VM));
    }

    // get caffiene library classes
    String caffieneClasses = ide.getLibraryClassPath(Res.getString(Res.VISIBROKER_LIBRARY),appModule.getApplication());
    String classPath = ide.getProjectClassPath(appModule.getApplication());

    // Argument order: java, JVM args, -classpath, the Caffiene command, platform options,
    // -root_dir with its directory, and the remote interface class name last.
    ArrayList args = new ArrayList();
    args.addAll(javawPath); // "java"
    args.addAll(getJavaArgs());
    args.add("-classpath");
    args.add(quoteChar+caffieneClasses+File.pathSeparator+classPath+quoteChar);
    args.addAll(getCaffieneCommand());
    args.addAll(deployPlatform.getJava2iiopOptionsAsList());
    args.add("-root_dir");
    args.add(quoteChar+JboFileUtil.getFileNameFromURL
             (getOutputRootDir(appModule)) +quoteChar);
    args.add(quoteChar+deployPlatform.getFullRemoteIntfClassName()+quoteChar); // com.foo.bar.EmpModuleHome
    // The process runs with the IDE's bin directory as its working directory.
    File dir = new File( SysIde.getInstance().getIdeRootDir()+File.separator+"bin" );
    // the project owning the application module is made active before the command runs
    ide.setActiveProject(appModule.getApplication());
    int stat = runCommand(args, dir, " Java2iiop: " + appModule.getName(), true, false, false);
    checkSuccess(stat, deployPlatform);
  }

  /**
   * Runs a command and labels it in the IDE's process output.
   *
   * @param args command and arguments
   * @param startDir the working directory
   * @param labelName the process label
   * @param logCommandString whether to log the command string
   * @param addToProcessesFolder whether to add the process to the processes folder
   * @param addToTerminateMenu whether to add the process to the terminate menu
   * @return the exit status of the process
   */
  private int runCommand(ArrayList args, File startDir, String labelName, boolean logCommandString, boolean addToProcessesFolder, boolean addToTerminateMenu)
  {
    System.out.println("Running Caffiene...");
    String[] argsArray=(String[]) args.toArray(new String[0]);
    SimpleProcess sp = new SimpleProcess(argsArray);

    sp.setWorkingDirectory(startDir);
    sp.setLabel(labelName);
    sp.setLogCommandString(logCommandString);
    sp.setAddToProcessesFolder(addToProcessesFolder);
    sp.setAddToTerminateMenu(addToTerminateMenu);

    int exitStatus = sp.execAndWait();
    System.out.println("Caffiene exited with status " + exitStatus);
    return exitStatus;
  }
  
  private void checkSuccess(int exitStatus, JboCorbaPlatform deployPlatform)
  {
    // A positive status is a failure. A negative status is accepted only if every expected output
    // file exists. Zero is accepted without checks.
    if (exitStatus > 0) 
    {
        throw new JboException(Res.format(Res.JAVA2IIOP_FAILURE_ERROR, 
                             new String[] {deployPlatform.getFullRemoteIntfClassName() }));
    }
    else if (exitStatus < 0) // check that the output files exist
    {
      ArrayList files = getOutputFileURLs(deployPlatform);
      for (Iterator i = files.iterator(); i.hasNext(); )
      {
        URL url = (URL)i.next();
        if (!SysIde.getInstance().fileExists(url))
        {
          throw new JboException(Res.format(Res.JAVA2IIOP_GENERATION_ERROR,
                                 new String[] {url.toString()}));
        }
      }
    }
  }  
}
