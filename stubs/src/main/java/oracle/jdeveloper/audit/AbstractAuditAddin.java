// Stand-in for the host IDE: AbstractAuditAddin, with the members the project calls.
package oracle.jdeveloper.audit;

public class AbstractAuditAddin
{
  public Class[] getAnalyzers()
  {
    return null;
  }
}
