/*
 * Wraps a JboEjbInfo so it can be used as a SysEjbInfo; the write, read and post-load hooks do
 * nothing, so only the held reference matters. closeObject drops it, after which getEjbInfo
 * returns null.
 */
package oracle.jbo.dt.kava;

import oracle.jbo.dt.objects.JboEjbInfo;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.system.SysEjbInfo;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class BckEjbInfo implements SysEjbInfo
{
  protected JboEjbInfo  info;

  public BckEjbInfo(JboEjbInfo obj)
  {
    info = obj;
  }

  public JboEjbInfo getEjbInfo()
  {
    return info;
  }

  /**
   * Releases the reference to the EJB info
   */
  @Override
  public void closeObject()
  {
    info = null;
  }

  /**
   * Writes nothing for the entity, so no EJB details reach its saved definition.
   */
  @Override
  public void writeContents(JboEntity eo, DefWriter jos)
    throws DefPersistenceException
  {
  }

  @Override
  public void readContents(JboEntity eo, DefElement xmlDoc)
  {
  }

  @Override
  public void loadDoneXML(JboEntity eo)
  {
  }

}
