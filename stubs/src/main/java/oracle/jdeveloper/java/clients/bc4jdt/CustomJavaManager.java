// Stand-in for the host IDE: CustomJavaManager, with the members the project calls.
package oracle.jdeveloper.java.clients.bc4jdt;

public class CustomJavaManager extends oracle.jdeveloper.java.JavaManager
{
  public static CustomJavaManager getInstance(oracle.ide.model.Project project)
  {
    return new CustomJavaManager();
  }
}
