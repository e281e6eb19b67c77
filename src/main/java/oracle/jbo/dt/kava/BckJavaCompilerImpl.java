/*
 * Compiles a single Java source of an application module: it builds one javac command line from
 * the application's SDK bin directory, project class path and output directory, then runs it
 * through CmdRunner with the command echoed to standard output.
 */
package oracle.jbo.dt.kava;

import java.io.File;
import java.net.URL;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.JavaCompiler;
import oracle.jbo.dt.system.SysAppModule;
import oracle.jbo.dt.system.SysIde;

public class BckJavaCompilerImpl implements JavaCompiler
{
  public void compileFile(SysAppModule sysam, URL fileURL) throws Exception
  {
    // sysam must be a BckAppModule.
    JboAppModule am = (JboAppModule)((BckAppModule)sysam).getObject();
    JboApplication app = am.getApplication();
    
    BckIde ide = (BckIde)SysIde.getInstance();
    String jdkPath = ide.getSDKBinDir(app);
    String clsRootDir = JboFileUtil.getFileNameFromURL(app.getOutputDirectoryURL());
    // On Windows every path is wrapped in double quotes so that spaces survive; elsewhere no path
    // is quoted.
    String quoteChar = (JboUtil.isWindows())?"\"":""; 
    String classPath = ide.getProjectClassPath(app);
    // A class path ending in a separator gets a trailing dot, so lib/ becomes lib/.
    if (classPath.endsWith(File.separator))
      classPath += ".";
    
    String fileName = JboFileUtil.getFileNameFromURL(fileURL);
    String compileCmd = (quoteChar + jdkPath + File.separator +"javac" + 
                         quoteChar + " -g" +
                         " -classpath " + quoteChar + classPath + quoteChar +
                         " -d " + quoteChar + clsRootDir + quoteChar + " " +
                         quoteChar + fileName + quoteChar);
    runCommand(compileCmd);
  }

  private void runCommand(String cmd) throws Exception
  {
    System.out.println("Executing command... ");
    System.out.println(cmd);
    // If CmdRunner throws, the exception propagates and the done line is not printed.
    new CmdRunner().runCommand(cmd);
    System.out.println("\n..Done. ");
  }
}
