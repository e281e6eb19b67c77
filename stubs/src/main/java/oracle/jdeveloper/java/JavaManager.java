// Stand-in for the host IDE's Java manager: finds and opens a project's Java sources through the source model, and loads its compiled classes.
package oracle.jdeveloper.java;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.parser.java.v2.internal.JpCompiledClass;
import oracle.javatools.parser.java.v2.internal.JpModel;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jdeveloper.model.PathsConfiguration;

public class JavaManager
{
  private final URLPath _sourcePath;
  private final URLPath _classPath;
  private ClassLoader _loader;

  protected JavaManager(URLPath sourcePath, URLPath classPath)
  {
    _sourcePath = sourcePath == null ? new URLPath() : sourcePath;
    _classPath = classPath == null ? new URLPath() : classPath;
  }

  protected JavaManager(Project project)
  {
    this(PathsConfiguration.getInstance(project).getSourcePath(), PathsConfiguration.getInstance(project).getClassPath());
  }

  public static JavaManager getJavaManager(Project project)
  {
    return getInstance(project);
  }

  public static JavaManager getInstance(Project project)
  {
    return new JavaManager(project);
  }

  public static JavaManager getInstance(URLPath sourcePath, URLPath classPath)
  {
    return new JavaManager(sourcePath, classPath);
  }

  public static JavaManager getInstance(Object jdk, URLPath classPath)
  {
    return new JavaManager(null, classPath);
  }

  public CacheSupport getCacheSupport()
  {
    return new CacheSupport();
  }

  public JavaClassLocator getJavaClassLocator()
  {
    return new JavaClassLocator(_sourcePath, _classPath);
  }

  /** The source file at the URL (empty when the file does not exist yet). */
  public JavaFile getFile(URL url)
  {
    return url == null ? null : JpModel.open(url);
  }

  /** The class of that name from the sources on the source path, or null. */
  public SourceClass getSourceClass(String qualifiedName)
  {
    SourceClass open = JpModel.findOpenClass(qualifiedName);
    if (open != null)
      return open;
    String outer = qualifiedName;
    while (outer != null)
    {
      String path = outer.replace('.', '/') + ".java";
      for (URL root : _sourcePath.getEntries())
      {
        URL url = URLFactory.newURL(root, path);
        if (url != null && URLFileSystem.exists(url))
        {
          JavaClass jc = JpModel.open(url).getClass(qualifiedName);
          if (jc instanceof SourceClass)
            return (SourceClass) jc;
        }
      }
      int dot = outer.lastIndexOf('.');
      outer = dot < 0 ? null : outer.substring(0, dot);
    }
    return null;
  }

  /** The class of that name: from the sources on the source path, else compiled on the class path. */
  public JavaClass getClass(String qualifiedName)
  {
    JavaClass jc = getSourceClass(qualifiedName);
    return jc != null ? jc : JpCompiledClass.find(qualifiedName, getClassLoader());
  }

  public void beginTransaction(SourceFile file)
  {
    JpModel.beginTransaction(file);
  }

  /** Writes the transaction's file and ends the transaction. */
  public void commitTransaction(SourceTransaction txn)
  {
    try
    {
      JpModel.commit(txn);
    }
    catch (IOException ex)
    {
      throw new IllegalStateException(ex);
    }
  }

  /** A class loader over the class path, in front of the program's own classes. */
  public synchronized ClassLoader getClassLoader()
  {
    if (_loader == null)
      _loader = new URLClassLoader(_classPath.getEntries(), JavaManager.class.getClassLoader());
    return _loader;
  }
}
