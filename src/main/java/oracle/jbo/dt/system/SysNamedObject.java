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
  public void closeObject();
  public Object getJboNode(boolean bNotModify);
}
