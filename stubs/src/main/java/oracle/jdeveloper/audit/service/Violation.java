// Stand-in for the host IDE's audit violation: a rule broken at a location, with named parameters.
package oracle.jdeveloper.audit.service;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.model.Location;

public class Violation
{
  private final Rule _rule;
  private final Location _location;
  private final Map<String, Object> _parameters = new LinkedHashMap<String, Object>();

  public Violation(Rule rule, Location location)
  {
    _rule = rule;
    _location = location;
  }

  public Rule getRule()
  {
    return _rule;
  }

  public Location getLocation()
  {
    return _location;
  }

  public Map<String, Object> getParameters()
  {
    return _parameters;
  }

  public Object getParameter(String name)
  {
    return _parameters.get(name);
  }

  public String toString()
  {
    return _rule.message(this);
  }
}
