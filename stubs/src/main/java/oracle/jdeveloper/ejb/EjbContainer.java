// Stand-in for the host IDE's EJB node: one bean of a project's ejb-jar.xml.
package oracle.jdeveloper.ejb;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;

public class EjbContainer extends Node
{
  private Project _project;
  private Ejb _ejb;

  public EjbContainer()
  {
  }

  public EjbContainer(Project project, Ejb ejb)
  {
    _project = project;
    _ejb = ejb;
  }

  public EjbEngine getEjbEngine()
  {
    return new EjbEngine(_project, _ejb);
  }

  public String getShortLabel()
  {
    return _ejb == null ? super.getShortLabel() : _ejb.getEjbName();
  }
}
