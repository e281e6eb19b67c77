// Stand-in for the host IDE's audit listener: told how an audit proceeds and of each issue it finds.
package oracle.jdeveloper.audit.service;

import java.util.List;

import oracle.jdeveloper.audit.analyzer.Metric;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelAdapter;

public interface AuditListener
{
  void auditorCleared(Auditor auditor);

  void auditStarted(Auditor auditor, List<Metric> columns, List<Location> locations, Location root, Class type);

  void phaseStarted(Auditor auditor, String phaseName);

  void auditStopped(Auditor auditor, boolean cancelled);

  void modelEntered(Auditor auditor, ModelAdapter model);

  void modelExited(Auditor auditor, ModelAdapter model);

  void locationEntered(Auditor auditor, Location location, Class type);

  void locationExited(Auditor auditor, Location location);

  void issueReported(Auditor auditor, Violation issue, int transformMask);

  void valueReported(Auditor auditor, Location location, Metric metric, Object newValue);
}
