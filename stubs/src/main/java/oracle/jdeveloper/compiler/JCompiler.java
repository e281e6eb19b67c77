// Stand-in for the host IDE's Java compiler: compiles the Java sources of the context's project (or the one file of its node) with the JDK compiler into the output folder.
package oracle.jdeveloper.compiler;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

public class JCompiler extends oracle.ide.compiler.Compiler
{
  private static final JCompiler _instance = new JCompiler();
  private final List<Translator> _translators = new ArrayList<Translator>();

  public static JCompiler getInstance()
  {
    return _instance;
  }

  public void registerTranslator(Translator translator)
  {
    _translators.add(translator);
  }

  /** Compiles; returns true when the compiler reported no error. */
  public boolean compile(Context context, boolean rebuild, boolean wait)
  {
    Project project = context == null ? null : context.getProject();
    List<String> files = new ArrayList<String>();
    URL nodeURL = context == null || context.getNode() == null ? null : context.getNode().getURL();
    if (nodeURL != null && nodeURL.getPath().endsWith(".java"))
      files.add(URLFileSystem.toFile(nodeURL).getPath());
    else
      for (File root : PathsConfiguration.getSourceRoots(project))
        collect(root, files);
    if (files.isEmpty())
      return true;
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    if (javac == null)
      return false;
    File out = URLFileSystem.toFile(JavaProject.getInstance(project).getOutputDirectory());
    out.mkdirs();
    StringBuilder cp = new StringBuilder(System.getProperty("java.class.path"));
    for (URL u : PathsConfiguration.getInstance(project).getClassPath().getEntries())
    {
      File f = URLFileSystem.toFile(u);
      if (f != null)
        cp.append(File.pathSeparator).append(f.getPath());
    }
    List<String> args = new ArrayList<String>();
    args.add("-d");
    args.add(out.getPath());
    args.add("-cp");
    args.add(cp.toString());
    args.addAll(files);
    return javac.run(null, null, null, args.toArray(new String[args.size()])) == 0;
  }

  private static void collect(File dir, List<String> files)
  {
    File[] list = dir.listFiles();
    if (list == null)
      return;
    for (File f : list)
    {
      if (f.isDirectory())
        collect(f, files);
      else if (f.getName().endsWith(".java"))
        files.add(f.getPath());
    }
  }
}
