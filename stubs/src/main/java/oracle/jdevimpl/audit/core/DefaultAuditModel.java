// Stand-in for the host IDE: DefaultAuditModel, with the members the project calls.
package oracle.jdevimpl.audit.core;

public class DefaultAuditModel
{
  public int getCount(Object o, Object o2)
  {
    return 0;
  }
  public Object getRoot()
  {
    return null;
  }
}
