package oracle.jbo.dt.system;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;

/**
 * The environment's side of the EJB information of an entity: it reads and writes the EJB
 * markup of the entity.
 *
 * Note that this interface is not guaranteed to be stable across releases.
 */
public interface SysEjbInfo
{
  public void closeObject();
  public void writeContents(JboEntity eo, DefWriter writer);
  public void readContents(JboEntity eo, DefElement xmlDoc);
  public void loadDoneXML(JboEntity eo);
}
