// Stand-in for the host IDE's XML transform context: the violation being fixed in an XML file.
package oracle.jdeveloper.audit.xml;

import oracle.ide.model.Project;
import oracle.jdeveloper.audit.service.Violation;

public class XmlTransformContext
{
  private final Violation _violation;

  public XmlTransformContext(Violation violation)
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
