// Stand-in for the host IDE's EJB model of one bean: its name, descriptor entry and project.
package oracle.jdeveloper.ejb;

import oracle.ide.model.Project;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;

public class EjbEngine
{
  private final Project _project;
  private final Ejb _ejb;

  public EjbEngine(Project project, Ejb ejb)
  {
    _project = project;
    _ejb = ejb;
  }

  public String getEjbName()
  {
    return _ejb == null ? null : _ejb.getEjbName();
  }

  public Project getProject()
  {
    return _project;
  }

  public Ejb getEjb()
  {
    return _ejb;
  }
}
