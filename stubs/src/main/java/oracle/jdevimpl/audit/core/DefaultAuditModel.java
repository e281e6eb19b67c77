// Stand-in for the host IDE's audit results: keeps every issue the auditor reports.
package oracle.jdevimpl.audit.core;

import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.audit.analyzer.Metric;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelAdapter;
import oracle.jdeveloper.audit.service.AuditListener;
import oracle.jdeveloper.audit.service.AuditModel;
import oracle.jdeveloper.audit.service.Auditor;
import oracle.jdeveloper.audit.service.Violation;

public class DefaultAuditModel implements AuditModel, AuditListener
{
  private final List<Violation> _violations = new ArrayList<Violation>();

  /** The model itself stands for the root of its results. */
  public Object getRoot()
  {
    return this;
  }

  /** The issues under the node: all of them for the root, those of a file for its URL. */
  public int getCount(Object node, Count count)
  {
    if (node == this || node == null)
      return _violations.size();
    int n = 0;
    for (Violation v : _violations)
      if (node.equals(v.getLocation().getModel().getUrl()))
        n++;
    return n;
  }

  public List<Violation> getViolations()
  {
    return _violations;
  }

  public void auditorCleared(Auditor auditor)
  {
    _violations.clear();
  }

  public void auditStarted(Auditor auditor, List<Metric> columns, List<Location> locations, Location root, Class type)
  {
    _violations.clear();
  }

  public void phaseStarted(Auditor auditor, String phaseName)
  {
  }

  public void auditStopped(Auditor auditor, boolean cancelled)
  {
  }

  public void modelEntered(Auditor auditor, ModelAdapter model)
  {
  }

  public void modelExited(Auditor auditor, ModelAdapter model)
  {
  }

  public void locationEntered(Auditor auditor, Location location, Class type)
  {
  }

  public void locationExited(Auditor auditor, Location location)
  {
  }

  public void issueReported(Auditor auditor, Violation issue, int transformMask)
  {
    _violations.add(issue);
  }

  public void valueReported(Auditor auditor, Location location, Metric metric, Object newValue)
  {
  }
}
