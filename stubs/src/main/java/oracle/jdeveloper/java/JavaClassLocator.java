// Stand-in for the host IDE's class locator: the names of the classes found on a source and class path.
package oracle.jdeveloper.java;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;

public class JavaClassLocator
{
  private final URLPath _sourcePath;
  private final URLPath _classPath;

  public JavaClassLocator(URLPath sourcePath, URLPath classPath)
  {
    _sourcePath = sourcePath;
    _classPath = classPath;
  }

  /** The qualified names of the top-level classes in the folders and jars of both paths. */
  public Collection<String> getAllClasses()
  {
    TreeSet<String> names = new TreeSet<String>();
    for (URLPath path : new URLPath[] { _sourcePath, _classPath })
    {
      for (URL url : path.getEntries())
      {
        File f = URLFileSystem.toFile(url);
        if (f == null)
          continue;
        if (f.isDirectory())
          collect(f, "", names);
        else if (f.isFile() && f.getName().endsWith(".jar"))
          collectJar(f, names);
      }
    }
    return names;
  }

  private static void collect(File dir, String prefix, Collection<String> names)
  {
    File[] files = dir.listFiles();
    if (files == null)
      return;
    for (File f : files)
    {
      String n = f.getName();
      if (f.isDirectory())
        collect(f, prefix + n + ".", names);
      else if ((n.endsWith(".java") || n.endsWith(".class")) && n.indexOf('$') < 0)
        names.add(prefix + n.substring(0, n.lastIndexOf('.')));
    }
  }

  private static void collectJar(File jar, Collection<String> names)
  {
    try (JarFile jf = new JarFile(jar))
    {
      for (Enumeration<JarEntry> e = jf.entries(); e.hasMoreElements(); )
      {
        String n = e.nextElement().getName();
        if (n.endsWith(".class") && n.indexOf('$') < 0)
          names.add(n.substring(0, n.length() - 6).replace('/', '.'));
      }
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
    }
  }
}
