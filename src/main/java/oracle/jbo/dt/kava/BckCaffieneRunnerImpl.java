/*
 * Builds and runs a java command line that invokes the Caffiene java2iiop tool for a CORBA deploy
 * platform, then checks the result. execute gathers the JDK path, the library and project
 * classpaths, the platform's java2iiop options, the output root directory and the remote interface
 * name into one argument list. It makes the application the active project and passes the list to
 * runCommand, which echoes the command to standard output and runs it from the IDE's bin directory
 * through CmdRunner. checkSuccess then fails on a positive exit status or on any expected output
 * file that is missing.
 */
package oracle.jbo.dt.kava;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.jbo.dt.objects.CaffieneRunnerImpl;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboCorbaPlatform;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;

public class BckCaffieneRunnerImpl extends CaffieneRunnerImpl
{
     
  /** Executes java2iiop to generate stubs and java bean classes that Caffiene may use **/   
 public final  void execute( JboCorbaPlatform deployPlatform ) throws Exception
  {     
      JboAppModule appModule = deployPlatform.getOwningAppModule();
      BckIde       ide = (BckIde)(SysIde.getInstance());
      deployPlatform.getRemoteInterfaceName();
      // On Windows, each path argument is wrapped in double quotes so that spaces survive; on
      // other platforms the quote is an empty string.
      String       quoteChar = (JboUtil.isWindows() ? "\"" : "" );
      String       javawPath = ide.getJdkBinPath(appModule.getApplication())+File.separator+"java";      
      String       caffieneClasses = ide.getLibraryClassPath(Res.getString(Res.VISIBROKER_LIBRARY),appModule.getApplication());
      String       classPath = ide.getProjectClassPath(appModule.getApplication());
      ArrayList    args = new ArrayList();
      args.add(javawPath); // The path to java
      args.addAll(getJavaArgs()); // Any parameters to java itself
      args.add("-classpath");               
       if (classPath.endsWith(File.separator)) classPath = classPath+"."; // Avoid a trailing classpath delimiter
      // The library classes come before the project classpath, joined with the platform path
      // separator and passed as a single quoted argument.
      args.add(quoteChar+caffieneClasses+File.pathSeparator+classPath+quoteChar);      
      args.addAll(getCaffieneCommand()); // The path to the caffiene runtime
      args.addAll(deployPlatform.getJava2iiopOptionsAsList()); // The java2iiop options
      args.add("-root_dir");      
      args.add(quoteChar+JboFileUtil.getFileNameFromURL(getOutputRootDir(appModule))+quoteChar); // Full path of the root dir
      args.add(quoteChar+deployPlatform.getFullRemoteIntfClassName()+quoteChar); // The base remote interface
      File  dir = new File(SysIde.getInstance().getIdeRootDir()+File.separator+"bin");
      ide.setActiveProject(appModule.getApplication());
      int stat = runCommand( args, dir, " Java2iiop: "+appModule.getName(), true, false, false);
      checkSuccess( stat, deployPlatform);
  }

    private void checkSuccess( final int exitStatus, 
                               final JboCorbaPlatform deployPlatform ) 
    { 
      // Only a positive exit code counts as failure here; zero or a negative code goes on to the
      // file-existence check.
      if( exitStatus > 0 ) 
        throw new JboException( Res.format( Res.JAVA2IIOP_FAILURE_ERROR, 
                                            new String[] {deployPlatform.getFullRemoteIntfClassName()}) );
        // every expected output file must exist
        ArrayList files = getOutputFileURLs(deployPlatform);
        Iterator i = files.iterator();
        while (i.hasNext())
        {
            URL url = (URL)i.next();
            if (!SysIde.getInstance().fileExists(url))
              throw new JboException(Res.format(Res.JAVA2IIOP_GENERATION_ERROR, new String[]{url.toString()}));
        }
  }

    private int runCommand( final ArrayList args, final File startDir, final String labelName, 
                            final boolean logCommandString, final boolean addToProcessesFolder, 
                            final boolean addToTerminateMenu )
    {
     System.out.println("Running Caffiene...");
     // The argument list must hold only Strings, or toArray throws ArrayStoreException.
     String[] argsArray = (String[])args.toArray(new String[0]);
     try{
              if (logCommandString)             
              {
                for (int i = 0; i < argsArray.length; i++)
                  System.out.print(argsArray[i] + " ");
                System.out.println("");
              }
              int exitStatus = new CmdRunner().runCommand( argsArray, startDir );
              System.out.println("Exited with status "+ exitStatus);
              return exitStatus;
       }
        catch( Exception ex )
        {
          // Any failure to start or run the command becomes a JboException that carries only the
          // message; the original exception is not chained.
          throw new JboException(ex.getMessage());
        }
    }
 }
