// Stand-in for the host IDE's violation report: a violation just reported, to which the analyzer adds parameters.
package oracle.jdeveloper.audit.analyzer;

import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.service.Violation;

public class ViolationReport extends Violation
{
  public ViolationReport(Rule rule, Location location)
  {
    super(rule, location);
  }

  public void addParameter(String name, Object value)
  {
    getParameters().put(name, value);
  }
}
