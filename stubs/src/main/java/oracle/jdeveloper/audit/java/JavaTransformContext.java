// Stand-in for the host IDE's Java transform context: the violation being fixed in a Java source file.
package oracle.jdeveloper.audit.java;

import oracle.ide.model.Project;
import oracle.jdeveloper.audit.service.Violation;

public class JavaTransformContext
{
  private final Violation _violation;

  public JavaTransformContext(Violation violation)
  {
    _violation = violation;
  }

  public Violation getViolation()
  {
    return _violation;
  }

  public Project getProject()
  {
    return _violation.getLocation().getModel().getProject();
  }

  public Object getParameter(String name)
  {
    return _violation.getParameter(name);
  }
}
