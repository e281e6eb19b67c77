// Stand-in for the host IDE: ClasspathHandlerFacade, with the members the project calls.
package oracle.jdeveloper.handler.classpath;

public class ClasspathHandlerFacade
{
  public static java.net.URL resolveClasspathURL(java.net.URL uRL)
  {
    return null;
  }
}
