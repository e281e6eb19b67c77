// Stand-in for the host IDE: JavaManager, with the members the project calls.
package oracle.jdeveloper.java;

public class JavaManager
{
  public static oracle.jdeveloper.java.JavaManager getJavaManager(oracle.ide.model.Project project)
  {
    return null;
  }
  public oracle.jdeveloper.java.CacheSupport getCacheSupport()
  {
    return null;
  }
  public oracle.javatools.parser.java.v2.model.SourceClass getSourceClass(String s)
  {
    return null;
  }
  public oracle.javatools.parser.java.v2.model.JavaClass getClass(String s)
  {
    return null;
  }
  public static oracle.jdeveloper.java.JavaManager getInstance(oracle.ide.model.Project project)
  {
    return null;
  }
  public void beginTransaction(oracle.javatools.parser.java.v2.model.SourceFile sourceFile)
  {
  }
  public void commitTransaction(oracle.javatools.parser.java.v2.write.SourceTransaction sourceTransaction)
  {
  }
  public Object getFile(java.net.URL uRL)
  {
    return null;
  }
  public ClassLoader getClassLoader()
  {
    return null;
  }
  public static oracle.jdeveloper.java.JavaManager getInstance(oracle.ide.net.URLPath uRLPath, oracle.ide.net.URLPath uRLPath2)
  {
    return null;
  }
  public oracle.jdeveloper.java.JavaClassLocator getJavaClassLocator()
  {
    return null;
  }
  public static oracle.jdeveloper.java.JavaManager getInstance(Object o, oracle.ide.net.URLPath uRLPath)
  {
    return null;
  }
}
