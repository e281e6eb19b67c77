/*
 * Binds a JboPackage design-time object to the IDE project tree by loading, creating, closing and
 * removing the package node, the package XML node and the package's config (xcfg) file node.
 * Loading runs the superclass load and then loads the config node. Closing closes the config node
 * before handing over to the superclass. Removing object files also removes the config node and
 * the project property keyed by the package name. Whether package XML is loaded or created depends
 * on isDynamicPackage and the application's copy and save settings for package XML. The node
 * parent is the application's node in a JPX container, otherwise the IDE project.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;

import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Project;
import oracle.ide.vcs.VCSManager;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.model.JavaSourceNode;

public class JdvPackage extends JdvObject
{
  /**
   * Set through setChildrenBatchMode; it starts as false.
   */
  protected boolean bBatchChildren = false;
  /**
   * Flag read and written through setAddPackageNode and isAddPackageNode; it stays false until a
   * caller sets it.
   */
  protected boolean bAddPackageNode = false;

  public static String PACKAGE_REVISION_KEY="oracle.jbo.package";

  public JdvPackage(JboBaseObject obj)
  {
    super(obj);
  }

  public void closeObject()
  {
    // The config file node is closed first, and only if its file exists, before the superclass
    // close runs.
    closeXcfgNode();
    super.closeObject();
  }

  public void createJboNode(boolean bNotModify, boolean bParent)
  {
    super.createJboNode(bNotModify, bParent);
  }

  public void jboNodeLoad()
  {
    super.jboNodeLoad();
    // After the superclass load, the config file node is loaded as well, through nodeLoadJavaNode
    // on the config file URL.
    loadXcfgNode();
  }

  protected void jboNodeLoadXML()
  {
    // A non-dynamic package always loads its XML; a dynamic package loads it only when the
    // application copies package XML files.
    if(!((JboPackage)object).isDynamicPackage() || getApplication().isCopyPackageXMLFiles())
      super.jboNodeLoadXML();
  }
  public void loadXMLChildNodes()
  {
    // The application object is itself a package here (getNodeOwnerPackage casts it to
    // JboPackage), so both checks skip it: no structure pane init and no child node creation.
    if(!(object instanceof JboApplication) && jboNode != null)
      ((JdvNode)jboNode).initStructurePane();

    if(!(object instanceof JboApplication))
    {
      int childCount = ((JboPackage)object).getChildrenSize();
      // Each non-null child that has a system object gets its node created with bNotModify=true
      // and bParent=true, so child nodes exist before the package XML is loaded at the end.
      for(int i=0; i < childCount; i++)
      {
        JboBaseObject obj = ((JboPackage)object).getChild(i);
        if (obj != null)
        {
          if (obj.getSysObject() != null)
            ((JdvObject)obj.getSysObject()).createJboNode(true,true);
        }
      }
    }
    jboNodeLoadXML();
  }
  
  public boolean isSourceControlled() 
  {
    // With no VCS manager nothing counts as versioned. Otherwise the URL tested follows where
    // package XML lives: the XML file URL when the application copies package XML files, else the
    // package URL.
    if(VCSManager.getVCSManager() != null)
    {
      if(object.getApplication().isCopyPackageXMLFiles())
      {
        return (VCSManager.getVCSManager().isVersioned(((JboPackage)object).getXMLFileURL()));
      }else
      {
        return (VCSManager.getVCSManager().isVersioned(((JboPackage)object).getPackageURL()));
      }
    }else
    {
      return false;
    }   
  }
  public void setAddPackageNode(boolean bAdd)
  {
    bAddPackageNode = bAdd;
  }

  public boolean isAddPackageNode()
  {
    return bAddPackageNode;
  }

  public void removeOldPackageNode()
  {
    // Looks up, in the IDE project, the node at the URL the package had before (getJboNodeURLOld).
    URL oldURL = getJboNodeURLOld();
    Project jpr = (Project) getApplication().getIdeProject();
    Element oldNode = ((JdvIde)SysIde.getInstance()).getNode(jpr, oldURL);

    // If the old package node is still there, remove it and make sure
    // the current package node is part of the project.
    if(oldNode != null)
    {
      // Removal is retried up to five times, re-querying the project after each try and logging
      // each failure; the loop stops as soon as the lookup returns null.
      for( int i=0; i < 5; i++)
      {
        JdvIde.removeNode(getApplication(), (Folder) jpr, oldURL);
        oldNode = ((JdvIde)SysIde.getInstance()).getNode(jpr, oldURL);
        if(oldNode == null)
          break;
        Diagnostic.println("********** Node not removed from project("+i+"): "+oldURL.toString());
      }

      // After the old node is handled, the current node is added to the project if it is missing;
      // if it is already a child, only an add-child update message is sent.
      if(jboNode != null)
      {
        if(!jpr.containsChild(jboNode))
          JdvIde.addChildNode(getApplication(), (Folder)jpr, jboNode, false);
        else
          JdvIde.sendAddChildUpdateMessage(getApplication(), (Folder)jpr, jboNode, false);
      }
    }
  }
  
  public void removeChildNode(JboBaseObject object)
  {
  }

  public void removeObjectFiles(boolean bFromDisk)
  {
    // Order: superclass files, then the config node (deleted from disk when bFromDisk), then the
    // project property named by getPackageRevisionKey.
    super.removeObjectFiles(bFromDisk);
    removeXcfgNode(bFromDisk);
    Project project = (Project) ((JboPackage)object).getApplication().getIdeProject();
    JdvApplication.removeProjectProperty(project, getPackageRevisionKey());
  }

  public void removeObjectNode()
  {
    // In a JPX container the superclass removes the node; otherwise the node is removed from the
    // parent returned by getJboNodeParent, and jboNode is cleared even when there was nothing to
    // remove.
    if(JdvIde.isJpxContainer())
    {
      super.removeObjectNode();
    }
    else
    {
      if(object != null && jboNode != null)
      {
        JdvIde.removeNode(getApplication(), getSysObject(object).getJboNodeParent(), jboNode);
      }
      jboNode = null;
    }
  }

  protected void closeXcfgNode()
  {
    URL xcfgURL = JboConfigFile.getConfigFileURL(object);
    if(SysIde.getInstance().fileExists(xcfgURL))
    {
      SysIde.getInstance().closeFileNode(xcfgURL);
    }
  }

  public void loadXcfgNode()
  {
    nodeLoadJavaNode(JboConfigFile.getConfigFileURL(object));
  }

  protected void removeXcfgNode(boolean bFromDisk)
  {
    URL xcfgURL = JboConfigFile.getConfigFileURL(object);
    JdvIde.getInstance().deleteFileNode(object, xcfgURL, bFromDisk);
  }

  protected JboPackage getNodeOwnerPackage()
  {
    // Node ownership always goes to the application, cast to JboPackage.
    return (JboPackage) object.getApplication();
  }

  public void createXcfgNode(boolean bNotModify)
  {
    URL fURL = JboConfigFile.getConfigFileURL(object);
    // Makes sure the directories for the config file URL exist before any node is created for it.
    JboFileUtil.guaranteeFilePath(fURL);

    // The package XML node is created first when absent; the config node is then created under the
    // package's own node, fetched with the same bNotModify.
    if(mXMLNode == null)
      createXMLNode(bNotModify);

    Folder parentNode = (Folder) getJboNode(bNotModify);

    JdvIde.createNode((JboPackage) object, object, parentNode, fURL, (Project) ((JboPackage) object).getApplication().getIdeProject(), false);
  }

  public void createXMLNode(boolean bNotModify)
  {
    URL xmlURL = ((JboPackage) object).getXMLFileURL();

    // Nothing is done if an XML node exists. A non-dynamic package always gets one; a dynamic
    // package gets one only when its XML file exists, or in a Kava environment where the
    // application saves package XML files.
    if(mXMLNode == null && (!((JboPackage) object).isDynamicPackage() ||
      (SysIde.getInstance().fileExists(xmlURL)) || (JboUtil.isKavaEnvironment() && getApplication().isSavePackageXMLFiles())))
    {
        super.createXMLNode(bNotModify);
    }
  }

  public Folder getJboNodeParent()
  {
    if(JdvIde.isJpxContainer())
    {
      // The parent is the application's node; if that node does not exist yet, it is created with
      // bParent=true and then fetched with bNotModify=false.
      Folder appParent = super.getJboNodeParent();
      if(appParent == null)
      {
        JboApplication app = object.getApplication();
        ((JdvObject) app.getSysObject()).createJboNode(false, true);
        appParent = (Folder) ((JdvObject) app.getSysObject()).getJboNode(false);
      }
      return appParent;
    }
    else
    {
      // Outside a JPX container, package nodes sit directly under the IDE project.
      return (Folder) object.getApplication().getIdeProject();
    }
  }

  public void setChildrenBatchMode(boolean bBatchMode)
  {
    bBatchChildren = bBatchMode;
  }

  public void setJboNodeParent()
  {
  }

  public void saveObject()
  {
    super.saveObject();
    // The application's own package is skipped.
    if (object != ((JboPackage)object).getApplication()
        && ((JboPackage)object).isNewPackage())
    {
      // Runs only when isNewPackage reports true, after the superclass save.
      updateProjectDeployProfilesForNewPackage();
    } 
   }
  
  protected String getPackageRevisionKey()
  {
    // Example: a package named "model" gives the key "oracle.jbo.package.model".
    return PACKAGE_REVISION_KEY+"."+((JboPackage)object).getPackageName();
  }
  
  protected void updateProjectDeployProfilesForNewPackage()
  {
    // Hook for subclasses.
  }
  /**
   * Adds url to deletedUrls when it is a Java source file of an EJB under subpkg and no
   * application object has the matching name; info[1] and info[2] serve as package name and file
   * name.
   */
  protected void processCommonServerPackageFiles(JboApplication app, Element node, URL url, URL pkgUrl, String subpkg, ArrayList deletedUrls)
  {
    if (node instanceof JavaSourceNode)
    {
      JboBaseObject obj = null;
      Object info[] = JboUtil.getFileURLObjectInfo(app, app.getIdeProject(), url, false);
      if (info != null)
      {
        // index <= 0 rejects both a missing "<subpkg>.ejb" segment and one at the very start,
        // since index - 1 below must be a valid end position.
        int index = ((String)info[1]).indexOf(subpkg + ".ejb");
        if (index <= 0)
        {
          // this is not an EJB source file that is resident in the common package
          return;
        }
        // Keeps the package text before the dot that precedes the subpackage; e.g.
        // info[1]="app.common.ejb" with subpkg "common" gives index 4 and package "app".
        info[1] = ((String)info[1]).substring(0,index - 1);

        // The file name is stripped of EJB endings so that "<package>.<name>" can be looked up as
        // an object name in the application.
        info[2] = JboUtil.stripEjbEndingsOffFileName((String)info[2]);

        String objName = (String)info[1] + '.' + (String)info[2];

        obj = (JboBaseObject)app.findObjectByName(objName);
      }
      // obj is also null when getFileURLObjectInfo returns null, so such source files are queued
      // for deletion too.
      if (obj == null)
      {
        // No matching object: the source file is to be removed.
        deletedUrls.add(url);
      }
    }
  }
}
