// Stand-in for the host IDE: AuditManager, with the members the project calls.
package oracle.jdeveloper.audit;

public class AuditManager
{
  public static oracle.jdeveloper.audit.AuditManager getAuditManager()
  {
    return null;
  }
  public oracle.jdeveloper.audit.service.Auditor createAuditor()
  {
    return null;
  }
  public oracle.jdeveloper.audit.service.Profile createProfile(String s, Class[] classs)
  {
    return null;
  }
  public oracle.jdeveloper.audit.service.Transformer createTransformer()
  {
    return null;
  }
  public void showLogPage(oracle.jdeveloper.audit.service.Auditor auditor, oracle.jdevimpl.audit.core.DefaultAuditModel defaultAuditModel, Object o)
  {
  }
  public java.util.Map getBeans()
  {
    return null;
  }
}
