/*
 * Adapts a JboEjbInfo to SysEjbInfo, holding it until closeObject drops it, along with an ejb id
 * string. In the code shown, the persistence hooks and rename steps do nothing. The static
 * project, container and id lookups return null, and isPrimaryKey returns false. getEjbId(app)
 * returns mEjbId, which nothing in this class assigns.
 */
package oracle.jbo.dt.jdevx;

import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEjbInfo;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.system.SysEjbInfo;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;

public class JdvEjbInfo implements SysEjbInfo
{
  protected JboEjbInfo info;
  protected String mEjbId = null;
  /**
   * Same text as JdvEJBPlatform's MNAME_ejbId, but nothing in this class reads it.
   */
  public static String PNAME_ejbId = "_ejbId";

  public JdvEjbInfo(JboEjbInfo obj)
  {
    info = obj;
  }

  public JboEjbInfo getEjbInfo()
  {
    return info;
  }
  
  public void closeObject()
  {
    info = null;
  }
  
  public void writeContents(JboEntity eo, DefWriter jos)
    throws DefPersistenceException
  {
  }

  public void readContents(JboEntity eo, DefElement xmlDoc)
  {
  }

  public void loadDoneXML(JboEntity eo)
  {
  }

  protected static Project getProject(JboApplication app, JboEjbInfo info)
  {
    return null;
  }

  public String getEjbId(JboApplication app)
  {
    return mEjbId;
  }

  protected static EjbModuleContainer getEjbModuleContainer(JboApplication app, JboEjbInfo info)
  {
    return null;
  }

  /**
   * JdvEJBPlatform calls this with a null info to resolve ids by EJB name. A null result keeps its
   * cached id null and leaves its bean matching to the name comparison.
   */
  protected static String getEjbId(JboApplication app, JboEjbInfo info, String jndiName)
  {
    return null;
  }
  
  protected EjbEngine getEjbEngine(JboApplication app)
  {
    return null;
  }

  protected Entity getEntityBean(JboApplication app)
  {
    return null;
  }

  protected void checkEjbRename(JboEntity eo)
  {
  }


  protected void doEjbRename(JboEntity eo, Entity eb, EjbEngine ejbEngine)
  {
  }
  public boolean  isPrimaryKey(JboApplication app, JboEntity eo, String attrName)
  {
    return false;
  }
}
