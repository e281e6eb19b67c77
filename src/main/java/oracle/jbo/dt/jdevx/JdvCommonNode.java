/*
 * Builds a folder node whose URL suffix picks its caption and what loading adds. On the event
 * thread, load runs doLoad directly; off it, doLoad is handed to a JdvCommonNodeLoadThread. A
 * "remote" suffix asks the deploy platform's JdvDeployPlatform to add common and server file
 * nodes, and "client" asks the object's JdvObject to add client file nodes. Other suffixes load
 * nothing. bLoading guards against nested loads and silences child-added events while children are
 * being added.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import oracle.ide.model.Element;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

public class JdvCommonNode extends JdvBaseNode
{
  protected static final String JBO_REMOTE_NODE_NAME = "JboCommonNode";
  protected JboDeployPlatform mPlatform = null;

  public JdvCommonNode()
  {
    // Clears the attribute flags inherited from the base node.
    getAttributes().clear();
  }

  public void setPlatform(JboDeployPlatform plat)
  {
    mPlatform = plat;
  }

  @Override
  public void setURL(URL url)
  {
    super.setURL(url);
  }

  @Override
  public Icon getIcon()
  {
    String pngName = "folder.png";
    return DtuImageLoader.getImageIcon(pngName);
  }

  @Override
  public String getLabel()
  {
    return getCaption();
  }

  @Override
  public String getLongLabel()
  {
    return getLabel();
  }

  @Override
  protected boolean isLoaded()
  {
    // A node that already has children counts as loaded, so getChildren does not load it again.
    return (bLoaded || size()>0);
  }

  @Override
  public boolean add(Element doc,
                     boolean notifyObservers)
  {
    // Children added during a load fire no per-child events.
    if (bLoading)
    {
      notifyObservers = false;
    }
    return super.add(doc,notifyObservers);
  }

  @Override
  public boolean load()
  {
    if (!SwingUtilities.isEventDispatchThread())
    {
      //
      //outside the AWT event dispatch thread the load is handed over to
      //JdvIde.invokeNoWaitThread
      //
      JdvCommonNodeLoadThread runner = new JdvCommonNodeLoadThread(this);
      JdvIde.invokeNoWaitThread(runner);
      // bRet is read right after handing off, so it stays false unless the runner has already
      // finished.
      return runner.bRet;
    }
    else
    {
      return doLoad();
    }
  }

  protected boolean doLoad()
  {
    if (bLoading==false)
    {
      try
      {
        // bLoading is reset in finally even on return or exception; a nested call meanwhile
        // returns true without loading.
        bLoading = true;
        String suffix = JdvIde.getInstance().getURLSuffix(getURL());        
        if (suffix.equals("remote"))
          return loadDeployNode();
        else if (suffix.equals("client"))
          return loadClientNode();
      }
      finally
      {
        bLoading = false;
      }
    }
    return true;
  }

  @Override
  protected boolean isLoadable()
  {
    // The node is loadable only with an attached JboBaseObject that has a package; this replaces
    // the base rule that ignores the object.
    return (jboObject!=null && ((JboBaseObject)jboObject).getPackage()!=null);
  }

  protected boolean loadPlatformNode()
  {
    if (isLoadable())
    {
      JboDeployPlatform platform = mPlatform;
      
      // Without a preset platform, the platform type comes from the object name in the URL and is
      // looked up on jboObject, which must then be a JboAppModule.
      if (platform == null)
      {
        String typeName = JboUtil.getObjectNameFromFileURL(null, getURL());
        platform = ((JboAppModule)jboObject).getPlatform(JboDeployPlatform.getPlatformType(typeName));
      } 
      
      if (platform != null)
      {       
        ((JdvDeployPlatform)platform.getSysObject()).createCommonNode(false);
        ((JdvDeployPlatform)platform.getSysObject()).createServerNode(false);        
      }
    }
    return true;
  }

  protected boolean loadDeployNode()
  {
    if (isLoadable())
    {
      JboDeployPlatform platform = mPlatform;
      
      if (platform == null)
      {
        String typeName = JboUtil.getObjectNameFromFileURL(null, getURL());
        platform = ((JboAppModule)jboObject).getPlatform(JboDeployPlatform.getPlatformType(typeName));
      } 
      
      if (platform != null)
      {
        JdvIde.getFileNameFromURL(getURL());

        ((JdvDeployPlatform)platform.getSysObject()).addCommonFileNodes();
        ((JdvDeployPlatform)platform.getSysObject()).addServerFileNodes();
      }
    }
    return true;
  }

  protected boolean loadClientNode()
  {
    if (isLoadable())
    {
      ((JdvObject)((JboBaseObject)jboObject).getSysObject()).addClientFileNodes();
    }
    return true;
  }

  public String getCaption()
  {
    String suffix = JdvIde.getInstance().getURLSuffix(getURL());
    // "server", "common" and "client" use resource captions; any other suffix, "remote" included,
    // shows the object name from the URL, or an empty string when there is none.
    if (suffix.equals("server"))
      return Res.getString(Res.REMOTENODENAME);
    else if (suffix.equals("common"))
      return Res.getString(Res.COMMONNODENAME);
    else if (suffix.equals("client"))
      return Res.getString(Res.CLIENTNODENAME);

    String objectName = JboUtil.getObjectNameFromFileURL(null, getURL());

    return (objectName!=null ? objectName : "");
  }
}
