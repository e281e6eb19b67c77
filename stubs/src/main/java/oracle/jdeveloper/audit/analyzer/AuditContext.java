// Stand-in for the host IDE: AuditContext, with the members the project calls.
package oracle.jdeveloper.audit.analyzer;

public class AuditContext
{
  public oracle.jdeveloper.audit.analyzer.ViolationReport report(oracle.jdeveloper.audit.analyzer.Rule rule)
  {
    return null;
  }
  public oracle.jdeveloper.audit.analyzer.ViolationReport report(oracle.jdeveloper.audit.analyzer.Rule rule, Object o)
  {
    return null;
  }
  public Object getModel()
  {
    return null;
  }
  public oracle.ide.model.Project getProject()
  {
    return null;
  }
  public oracle.jdeveloper.audit.model.ModelAdapter getModelAdapter()
  {
    return null;
  }
}
