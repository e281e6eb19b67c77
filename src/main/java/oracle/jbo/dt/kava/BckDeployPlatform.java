/*
 * Wraps a JboDeployPlatform as the IDE-side SysDeployPlatform, exposing it through both
 * getPlatform and getObject and dropping it in closeObject. The URL helpers build node file paths
 * from the app module's node path and the lowercased platform name: a `.remote` path, with
 * `.common` and `.server` paths nested beneath it. getEJBTransactionType maps the platform's class
 * to an EJB transaction type. Most node, project and persistence members have empty bodies or
 * return null, and subclasses such as BckEJBPlatform override some of them.
 */
package oracle.jbo.dt.kava;

import java.io.File;
import java.net.URL;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBMSBPlatform;
import oracle.jbo.dt.objects.JboCMSBPlatform;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysDeployPlatform;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class BckDeployPlatform implements SysDeployPlatform
{

  protected JboDeployPlatform platform;

  public BckDeployPlatform( JboDeployPlatform obj )
  {       
     platform = obj;
  }

  public JboDeployPlatform getPlatform()
  { 
    return platform; 
  }
  
  public void setPlatform(JboDeployPlatform obj)
  { 
    platform = obj; 
  }
  
  public void setObject(JboNamedObject object)
  {
    // Objects of any other type are ignored, and the current platform is left unchanged.
    if (object instanceof JboDeployPlatform)
      setPlatform((JboDeployPlatform)object);
  }
  
  public JboNamedObject getObject()
  { 
    return platform; 
  }
  
  public Object getJboNode(boolean bNotModify)
  {
    return null;
  }

  public void createJboNode(boolean bNotModify)
  {
  }

  public void setJboNode(Object node)
  {
  }


  public void closeObject()
  {
    // After this call, getApplication, getAppModule and the URL helpers dereference a null
    // platform, so they must not be called.
    platform = null;
  }

  

  protected JboApplication getApplication()
  {
    return platform.getBaseObject().getApplication();
  }

  protected JboAppModule getAppModule()
  {
    return platform.getAppModule();
  }

  protected BckAppModule getBckAppModule()
  {
    // The cast assumes the app module's system object is a BckAppModule.
    return (BckAppModule)platform.getAppModule().getSysObject();
  }

  public Object createNode(boolean bNotModify)
  {
      return null;
  }

  public void removeNode()
  {
  }

  public void removeObjectFiles( boolean bFromDisk )
  {
  }

  public Object createServerNode(boolean bNotModify)
  {
    return null;
  }

  public void removeServerNode()
  {
  }

  public Object createServerNode(URL fileURL, boolean bNotModify)
  {
      return null;
  }

  public void saveServerNode(URL fileURL)
  {
	  
  }
  
  protected URL getNodeURL()
  {
    // The result is the app module node's file path, a separator, the lowercased platform name and
    // ".remote"; for example, /m/AppMod with platform "EJB" gives /m/AppMod/ejb.remote.
    return BckIde.createURL(BckIde.getFileNameFromURL(getBckAppModule().getJboNodeURL())+File.separatorChar+
                             platform.getPlatformName().toLowerCase()+".remote");
  }

  protected URL getCommonNodeURL()
  {
    // Treats the .remote path as a directory, so /m/AppMod/ejb.remote yields
    // /m/AppMod/ejb.remote/ejb.common, and getServerNodeURL likewise yields ejb.server.
    return getCommonServerNodeURL(BckIde.getFileNameFromURL(getNodeURL()),".common");
  }

  protected URL getServerNodeURL()
  {
    return getCommonServerNodeURL(BckIde.getFileNameFromURL(getNodeURL()),".server");
  }

  protected URL getCommonServerNodeURL(String commonURL, String suffix)
  {
    // Returns null when the base URL could not be turned into a file name.
    if (commonURL != null )
      return BckIde.createURL(commonURL+File.separatorChar+
        platform.getPlatformName().toLowerCase()+suffix);
    return null;
  }

  public Object createCommonNode(boolean bNotModify)
  {
    return null;
  }

  public void removeCommonNode()
  {
  }

  public void addServerFileNodes()
  {
  }

  public void addCommonFileNodes()
  {
  }
  
  public void loadCommonNodes()
  {
  }

  public void switchFilesBetweenLocalAndRemote()
  {
  }

  public void renameObjectSourceFiles()
  {
  }

  public void preRenameInit()
  {
  }

  public boolean hasCommonNodes()
  {
    return true;
  }

    public Object getClientProject(boolean bCreate)
    {
        return null;
    }

    public URL getClientProjectURL()
    {
        return null;
    }

    public void setClientProject(Object ideProject)
    {
    }

    public void setClientProjectURL(URL projectDirName, String projName)
    {
    }

    public void upgradeAll() 
    {
    }       

    public void removeOldClientProxyClass(String fullClassName)
    {
    }

  /**
    JBO stream writing
  */
  public void writeContents(DefWriter jos) throws DefPersistenceException 
  {
  }

  /**
    JBO stream reading
  */
  public void readContents(DefElement xmlDoc) 
  {
  }

  /**
    Call when loading a copyTo (clone) was done
  */
  public void loadDoneCopyTo(SysDeployPlatform srcObject) 
  {
  }

  /**
    Call when loading XML
  */
  public void loadDoneXML() 
  {
  }  

    public String getModelConnectionName() 
    { 
        return null; 
    }  

  public void addClientProjectDeployPath() 
  { 
  }  

  public void addProjectDeployPath() 
  { 
  }  
  
  public void addProjectEjbNode() 
  { 
  }
  
  
  public String getEJBTransactionType()
  {
      // A container-managed platform gives "Container" and a bean-managed one gives "Bean"; any
      // other platform gives null.
      if (JboUtil.isInstanceOf(platform, JboCMSBPlatform.class))
          return "Container";
      else if (JboUtil.isInstanceOf(platform, JboBMSBPlatform.class))
          return "Bean";
      return null;
  }
  
  protected SysJavaUtil getJavaUtil()
  {
    return SysIde.getJavaUtil();
  }
   
}
