// Stand-in for the host IDE's JDK definition: the Java runtime this program runs on.
package oracle.jdeveloper.library;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class JDK extends Library
{
  private final File _home;

  public JDK()
  {
    this(new File(System.getProperty("java.home")));
  }

  public JDK(File home)
  {
    super("Java " + System.getProperty("java.version"));
    _home = home;
  }

  private File binDir()
  {
    return new File(_home, "bin");
  }

  private File javaFile()
  {
    File exe = new File(binDir(), "java.exe");
    return exe.isFile() ? exe : new File(binDir(), "java");
  }

  /** The path of the java launcher (javaw where there is one). */
  public String getSDKBinJavaExecutableNoConsole()
  {
    File javaw = new File(binDir(), "javaw.exe");
    return (javaw.isFile() ? javaw : javaFile()).getPath();
  }

  public URL getJavaExecutable()
  {
    return toURL(javaFile());
  }

  public String getJavaVersion()
  {
    return System.getProperty("java.specification.version");
  }

  public URL getSDKBinDir()
  {
    return toURL(binDir());
  }

  private static URL toURL(File file)
  {
    try
    {
      return file.toURI().toURL();
    }
    catch (MalformedURLException ex)
    {
      return null;
    }
  }
}
