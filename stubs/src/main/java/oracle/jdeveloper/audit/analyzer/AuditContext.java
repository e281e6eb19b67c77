// Stand-in for the host IDE's audit context: the file being audited and the construct being visited; violations are reported through it.
package oracle.jdeveloper.audit.analyzer;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelAdapter;
import oracle.jdeveloper.audit.service.Violation;

public class AuditContext
{
  private final ModelAdapter _model;
  private final List<Violation> _reported = new ArrayList<Violation>();
  private Object _construct;

  public AuditContext(ModelAdapter model)
  {
    _model = model;
  }

  public ModelAdapter getModel()
  {
    return _model;
  }

  public ModelAdapter getModelAdapter()
  {
    return _model;
  }

  public Project getProject()
  {
    return _model.getProject();
  }

  public Workspace getWorkspace()
  {
    return _model.getWorkspace();
  }

  public Object getConstruct()
  {
    return _construct;
  }

  public void setConstruct(Object construct)
  {
    _construct = construct;
  }

  /** Reports a violation of the rule at the construct being visited. */
  public ViolationReport report(Rule rule)
  {
    return report(rule, _model.getLocation(_construct));
  }

  public ViolationReport report(Rule rule, Location location)
  {
    ViolationReport report = new ViolationReport(rule, location);
    _reported.add(report);
    return report;
  }

  /** The violations reported since the last call. */
  public List<Violation> takeReported()
  {
    List<Violation> list = new ArrayList<Violation>(_reported);
    _reported.clear();
    return list;
  }
}
