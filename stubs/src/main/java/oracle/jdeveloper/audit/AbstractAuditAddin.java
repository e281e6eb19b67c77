// Stand-in for the host IDE's audit addin: an extension that names its analyzers; the stand-in keeps them in one profile named after the addin.
package oracle.jdeveloper.audit;

import oracle.ide.Addin;

public abstract class AbstractAuditAddin implements Addin
{
  public abstract Class[] getAnalyzers();

  public void initialize()
  {
    AuditManager.getAuditManager().createProfile(getClass().getName(), getAnalyzers());
  }
}
