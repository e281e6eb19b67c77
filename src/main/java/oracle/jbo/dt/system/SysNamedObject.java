package oracle.jbo.dt.system;

import oracle.jbo.dt.objects.JboNamedObject;

/**
 * The environment's side of a named object that is not a base object (an attribute, an
 * entity usage, an association end...): the node that stands for it in the IDE.
 *
 * Note that this interface is not guaranteed to be stable across releases.
 * <P>
 * @see JboNamedObject
 */
public interface SysNamedObject
{
  /**
   * getObject returns whatever setObject last stored.
   */
  public void setObject(JboNamedObject jboObject);
  public JboNamedObject getObject();
  public void closeObject();
  public void createJboNode(boolean bNotModify);
  public void setJboNode(Object node);
  public Object getJboNode(boolean bNotModify);
}
