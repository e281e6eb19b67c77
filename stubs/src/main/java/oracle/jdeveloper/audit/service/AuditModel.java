// Stand-in for the host IDE: AuditModel, with the members the project calls.
package oracle.jdeveloper.audit.service;

public class AuditModel
{
  public static class Count
  {
  
    public static final String VISIBLE_ISSUES = "VISIBLE_ISSUES";
}
}
