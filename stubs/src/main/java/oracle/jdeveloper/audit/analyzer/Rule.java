// Stand-in for the host IDE: Rule, with the members the project calls.
package oracle.jdeveloper.audit.analyzer;

public class Rule
{
  public Rule(String s, oracle.jdeveloper.audit.analyzer.Category category, Object o, oracle.jdeveloper.audit.service.Localizer localizer, oracle.jdeveloper.audit.transform.Transform transform)
  {
  }
  public void setEnabled(boolean b)
  {
  }
  public boolean isEnabled()
  {
    return false;
  }
  public Rule(Object o, oracle.jdeveloper.audit.analyzer.Category category, oracle.jdeveloper.audit.analyzer.Severity severity, oracle.jdeveloper.audit.service.Localizer localizer)
  {
  }
  public oracle.jdeveloper.audit.analyzer.Category category()
  {
    return null;
  }
  public Rule()
  {
  }
  public String message(oracle.jdeveloper.audit.service.Violation violation)
  {
    return null;
  }
  public String getSeverity()
  {
    return null;
  }
  public String labelOrId()
  {
    return null;
  }
}
