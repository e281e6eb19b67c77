// Stand-in for the host IDE: Transformer, with the members the project calls.
package oracle.jdeveloper.audit.service;

public class Transformer
{
  public void applyDefaultTransforms(Object o, oracle.jdevimpl.audit.core.DefaultAuditModel defaultAuditModel, Object[] objects, Object o2)
  {
  }
}
