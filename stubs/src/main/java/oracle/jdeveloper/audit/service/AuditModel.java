// Stand-in for the host IDE's audit results model: the issues an audit found, counted under a node of the results.
package oracle.jdeveloper.audit.service;

import java.util.List;

public interface AuditModel
{
  enum Count
  {
    VISIBLE_ISSUES, ISSUES
  }

  Object getRoot();

  int getCount(Object node, Count count);

  List<Violation> getViolations();
}
