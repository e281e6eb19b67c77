// Stand-in for the host IDE's Java manager of the business components design time: the project's Java manager.
package oracle.jdeveloper.java.clients.bc4jdt;

import oracle.ide.model.Project;
import oracle.jdeveloper.java.JavaManager;

public class CustomJavaManager extends JavaManager
{
  protected CustomJavaManager(Project project)
  {
    super(project);
  }

  public static CustomJavaManager getInstance(Project project)
  {
    return new CustomJavaManager(project);
  }
}
