// Stand-in for the host IDE: Auditor, with the members the project calls.
package oracle.jdeveloper.audit.service;

public class Auditor
{
  public void setProfile(oracle.jdeveloper.audit.service.Profile profile)
  {
  }
  public void addAuditListener(Object o)
  {
  }
  public boolean addNode(oracle.ide.model.Node node, oracle.ide.model.Project project, oracle.ide.model.Workspace workspace)
  {
    return false;
  }
  public void run()
  {
  }
  public void addUrl(java.net.URL uRL, oracle.ide.model.Project project, oracle.ide.model.Workspace workspace)
  {
  }
  public void audit()
  {
  }
  public void removeAuditListener(oracle.jdeveloper.audit.service.AuditListener auditListener)
  {
  }
  public void cancel()
  {
  }
}
