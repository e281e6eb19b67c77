// Stand-in for the host IDE: Violation, with the members the project calls.
package oracle.jdeveloper.audit.service;

public class Violation
{
  public oracle.jdeveloper.audit.analyzer.Rule getRule()
  {
    return null;
  }
  public oracle.jdeveloper.audit.model.Location getLocation()
  {
    return null;
  }
}
