// Stand-in for the host IDE's audit profile: a named set of analyzers to run.
package oracle.jdeveloper.audit.service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Profile
{
  private final String _name;
  private final List<Class> _analyzers;

  public Profile(String name, Class[] analyzers)
  {
    _name = name;
    _analyzers = new ArrayList<Class>(Arrays.asList(analyzers));
  }

  public String getName()
  {
    return _name;
  }

  public List<Class> getAnalyzerClasses()
  {
    return _analyzers;
  }
}
