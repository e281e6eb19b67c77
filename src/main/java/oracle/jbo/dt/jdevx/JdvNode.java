/*
 * Represents a design-time object as an IDE folder whose children are its file nodes, and keeps
 * the folder's dirty flag in step with them. Each Node child gets this folder attached as an
 * observer when it is added, and detached on remove, removeAll or reset. update() then recomputes
 * the folder's DIRTY attribute, fires an attribute change and raises a file dirty/clean event on
 * the object. load() runs doLoad at once when headless or on the event thread, and otherwise hands
 * it to JdvNodeLoadThread. While doLoad runs, bLoading is set, and add() reads it through
 * isLoading to suppress notifications for this node and for children whose parent is loading.
 * Label, icon, tooltip, type, package and owner come from the object, or from the URL and the set
 * fields when there is none.
 */
package oracle.jbo.dt.jdevx;

import java.awt.GraphicsEnvironment;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Folder;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.marshal.TransientMarker;
import oracle.jbo.dt.jotx.JtURL;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

public class JdvNode extends JdvBaseNode implements Observer
{
  /**
   * typeName, pkgName and jpxURL are answers used only when no object is attached.
   * getType/getLabel read typeName, getPackage reads pkgName, and getOwner reads jpxURL.
   */
  protected String typeName  = null;
  protected String pkgName   = null;
  protected URL jpxURL  = null;
  protected static final String JBO_NODE_NAME = "JdvNode";
  public static String JBONODE_SUFFIX         = JboFileUtil.JBONODE_SUFFIX;
  public static String DOT_JBONODE_SUFFIX     = JboFileUtil.DOT_JBONODE_SUFFIX;

  public JdvNode()
  {
    // The node can be deleted, built, renamed and erased, but "save as" is turned off.
    getAttributes().set(ElementAttributes.DELETEABLE | ElementAttributes.BUILDABLE |
                        ElementAttributes.RENAMEABLE | ElementAttributes.ERASEABLE);
    getAttributes().unset(ElementAttributes.SAVEABLE_AS);
  }

  public void resetObject()
  {
    // Children are detached first so they stop notifying this node once its object is reset.
    removeAllObservers();
    super.resetObject();
  }

  public void setJboObject(JboNamedObject obj) throws TransientMarker
  {
    super.setJboObject(obj);
    // The type name is cached from the object, so getLabel can test for "Package" even when no
    // object is attached.
    if(obj != null)
      typeName = obj.getObjectTypeName();
    if(obj != null && ((JboBaseObject)obj).getObjectTypeName().equals(JboPackage.getTypeName()))
    {
    }
  }

  public boolean add(Element doc, boolean notifyObservers)
  {
    // Children added during a load, whether this node's own or its loading parent's, are added
    // without notifying observers.
    if(isLoading())
      notifyObservers = false;

    boolean bRet = super.add(doc, notifyObservers);
    // Only Node children are observed. update() ignores every other element.
    if(bRet && (doc instanceof Node))
      ((Subject)doc).attach(this);

    return bRet;
  }

  public boolean remove(Element doc, boolean notifyObservers)
  {
    boolean bRet = super.remove(doc, notifyObservers);
    if(bRet && (doc instanceof Node))
      ((Subject)doc).detach(this);

    return bRet;
  }

  public void removeAll(boolean bNotify)
  {
    removeAllObservers();
    super.removeAll(bNotify);
  }

  protected void removeAllObservers()
  {
    for(int i = 0; i <items.size(); i++)
    {
      Object obj = items.get(i);
      if(obj instanceof Node)
        ((Subject)obj).detach(this);
    }
  }

  /**
   * Reacts only to a Node that is one of this folder's children, and only when that child's dirty
   * flag differs from the folder's. The folder's flag is then taken from isDirty() over all
   * children, not from the one child. Example: children A and B are both dirty, so the folder is
   * dirty. A is saved, which differs from the folder's flag, but B keeps isDirty() true. The flag
   * is unchanged, so nothing is fired.
   */
  public void update(Object observed, UpdateMessage change)
  {
    if((observed instanceof Node) && containsChild((Element)observed))
    {
        // The attributes are copied before any change so that fireAttributeChanged can report the
        // old value.
        Attributes myOldAttr = getAttributes().duplicate();
        boolean bNewAttrDirty = ((Node)observed).isDirty();

        if(myOldAttr.isSet(ElementAttributes.DIRTY) != bNewAttrDirty)
        {
          // getChildren is called only on a node that is not yet loaded, and only when no object
          // is attached or that object is not saving.
          if(!isLoaded() && (jboObject == null ||      //ignore load attributes
             !((JboBaseObject)jboObject).isSaving()))
            getChildren();
          boolean bDirty = isDirty();
          if(bDirty != myOldAttr.isSet(ElementAttributes.DIRTY))
          {
            if(bDirty)
              getAttributes().set(ElementAttributes.DIRTY);
            else
              getAttributes().unset(ElementAttributes.DIRTY);

            UpdateMessage.fireAttributeChanged(this, myOldAttr);

            // The dirty/clean bit is OR-ed into the object's pending event id. The event is
            // processed right away unless the object is saving, in which case it stays pending.
            if(jboObject != null)
            {
              ((JboBaseObject)jboObject).setChangeEventId(((JboBaseObject)jboObject).getChangeEventId() |
                                                 JboChangeEvent.EVENT_OBJECT_FILE_DIRTY_CLEAN);
              if(!((JboBaseObject)jboObject).isSaving()) //ignore save attributes
                ((JboBaseObject)jboObject).processJboChangeEvent();
            }
          }
        }
    }
  }

  public void setURL(URL url)
  {
    super.setURL(url);
  }

  public String getToolTipText()
  {
    if(getJboObject() != null)
    {
      Object[] args = {	getJboObject().getObjectTypeName(), 
			    getLongLabel() };
      return  Res.format(Res.OBJECT_TOOLTIP, args);
    }
    else
      return super.getToolTipText();
  }

  /**
   * A package shows its package name, and any other object its full name.
   */
  public String getLongLabel()
  {  
     if(getJboObject() != null)
     {
       if(getJboObject() instanceof JboPackage)
         return getJboObject().getPackageName();
       return getJboObject().getFullName();
     }
     else
       return super.getLongLabel();
  }

  public Icon getIcon()
  {
    return getIcon(this, (JboBaseObject)jboObject);
  }

  /**
   * Starts from package.png. With an object, that object's image location is used. Without one,
   * the URL suffix picks the image. A suffix equal to the generic base-object suffix, or one
   * matching no listed type, keeps package.png.
   */
  public static Icon getIcon(Locatable node, JboBaseObject jboObject)
  {
    String pngName = "package.png";
    if(jboObject != null)
    {
      pngName = jboObject.getImageLoc(false);
    }
    else
    {
      String suffix = JtURL.getURLSuffix(node.getURL());
      if(!suffix.equals(JboBaseObject.getObjectXMLSuffix()))
      {
        if(suffix.equals(JboEntity.getObjectXMLSuffix()))
          pngName = "entityObject.png";
        else if(suffix.equals(JboView.getObjectXMLSuffix()))
          pngName = "viewObject.png";
        else if(suffix.equals(JboAppModule.getObjectXMLSuffix()))
          pngName = "applicationModule.png";
        else if(suffix.equals(JboAssociation.getObjectXMLSuffix()))
		pngName = "bc4jassociation.png";
        else if(suffix.equals(JboViewLink.getObjectXMLSuffix()))
          pngName = "viewlink.png";
        else if(suffix.equals(JboDomain.getObjectXMLSuffix()))
          pngName = "domain.png";
        else if(suffix.equals(JboFileUtil.XCFG_SUFFIX))
          pngName = "xml.png";
      }
    }

    return DtuImageLoader.getImageIcon(pngName);
  }

  /**
   * True only when the object is a package, has no package, or belongs to a package that saves
   * objects in separate XML, and its sys object already has an XML node.
   */
  protected boolean isXMLNodeAvailable()
  {
    if(getJboObject() != null)
    {
      JboPackage pkg = getJboObject().getPackage();
      if(getJboObject().getObjectTypeName().equals(JboPackage.getTypeName()) ||
         pkg == null || pkg.isXMLSeparateObjectSave())
      {
        JdvObject sysObject = (JdvObject)getJboObject().getSysObject();
        if(sysObject != null && sysObject.getXMLNode() != null)
          return true;
      }
    }

    return false;
  }

  /**
   * Packages other than applications show the package name, and other objects their name. With no
   * object and type "Package", the label is element 1 of the file info found through the active
   * project's application. Otherwise the name is parsed from the URL, and "" replaces null.
   */
  public String getLabel()
  {
    if(getJboObject() != null)
    {
      if(JboUtil.isInstanceOf(getJboObject(), JboPackage.class) &&
         !JboUtil.isInstanceOf(getJboObject(), JboApplication.class))
        return getJboObject().getPackageName();
      else
        return jboObject.getName();
    }
    else if(typeName != null && typeName.equals("Package"))
    {
      Project project = Ide.getActiveProject();
      if(project != null)
      {
        JboApplication app = JdvApplication.findApplicationInstance(project);
        Object[] info = JboUtil.getFileURLObjectInfo(app, project, getURL(), false);
        if(info != null)
          return (String)info[1];
      }
    }
    String objectName = JboUtil.getObjectNameFromFileURL(null, getURL());

    return (objectName != null) ? objectName: "";
  }

  public Iterator getChildren()
  {
    return super.getChildren();
  }

  public ArrayList getChildrenList()
  {
    return super.getChildrenList();
  }

  public boolean mayHaveChildren()
  {
    return true;
  }

  /**
   * Besides its own flag, a non-package object in a container counts as loading while its parent
   * node (held by its sys object) is a JdvNode that is loading.
   */
  protected boolean isLoading()
  {
    if(bLoading)
      return true;

    boolean bResult = getJboObject() != null &&
                      !getJboObject().getObjectTypeName().equals(JboPackage.getTypeName()) &&
                      getJboObject().getContainer() != null &&
                      ((JdvObject)getJboObject().getSysObject()).getJboNodeParent() != null;
    if(bResult)
    {
      Folder node = ((JdvObject)getJboObject().getSysObject()).getJboNodeParent();
      if(node instanceof JdvNode)
        return ((JdvNode)node).bLoading;
    }

    return false;
  }

  /**
   * A package object also counts as loaded once the package itself reports loaded, even if this
   * node's bLoaded flag is false.
   */
  public boolean isLoaded()
  {
    return bLoaded || getJboObject() != null &&
           getJboObject().getObjectTypeName().equals(JboPackage.getTypeName()) &&
           ((JboPackage)jboObject).isLoaded();
  }

  /**
   * The check on isLoading stops a second load from starting while one is in progress here or in
   * the parent.
   */
  protected boolean isLoadable()
  {
    return super.isLoadable() && !isLoading() &&
    getJboObject() != null && getJboObject().getContainer()!=null ;
  }

  public ArrayList getAssociatedFileNodes()
  {
    return getAssociatedFileNodes((JboBaseObject)jboObject);
  }

  /**
   * A plain package, not an application, contributes only its XML node, and only when the
   * application saves package XML files. Any other object lists its files through a structure tree
   * that is then flattened. With no object or sys object the list is empty.
   */
  public static ArrayList getAssociatedFileNodes(JboBaseObject jboObject)
  {
    ArrayList fileNodes = new ArrayList();
    if(jboObject != null && jboObject.getSysObject() != null)
    {
      if(jboObject instanceof JboPackage && !(jboObject instanceof JboApplication))
      {
        JboApplication app = jboObject.getApplication();
        if(app != null && app.isSavePackageXMLFiles())
        {
          fileNodes.add(((JdvObject)jboObject.getSysObject()).getXMLNode());
        }
      }
      else
      {
        SysStructureNode node = new SysStructureNode(jboObject.getName());
        jboObject.addStructurePaneFileNodes(node);
        addChildNodesToList(node, fileNodes);
      }
    }

    return fileNodes;
  }

  /**
   * Each structure child that has a file URL becomes an IDE node; a lookup that throws is skipped
   * and adds nothing. A child without a URL is descended into, so grouping entries add their
   * descendants instead.
   */
  public static void addChildNodesToList(SysStructureNode sNode, ArrayList fileNodes)
  {
    ArrayList fileList = sNode.getChildList();
    if(fileList != null)
    {
      for(int i = 0; i < fileList.size(); i++)
      {
        SysStructureNode childNode = (SysStructureNode)fileList.get(i);
        URL fileURL = childNode.getFileURL();
        if(fileURL != null)
        {
          try
          {
            Element node = NodeFactory.findOrCreate(fileURL);
            if(node != null)
              fileNodes.add(node);
          }
          catch(Exception ex)
          {
            
          }
        }
        else
          addChildNodesToList(childNode, fileNodes);
      }
    }
  }

  /**
   * Reports false until the node is loaded. After that it is true as soon as any child, at any
   * depth, is dirty.
   */
  public boolean isDirty()
  {
    if(isLoaded())
    {
      for(int i = 0; i < items.size(); i++)
      {
        Element child = (Element)items.get(i);
        if(isChildNodeDirty(child))
          return true;
      }
    }

    return false;
  }

  /**
   * A Node child answers with its own dirty flag. Any other JdvBaseNode is searched depth-first
   * through its children list.
   */
  protected boolean isChildNodeDirty(Element child)
  {
    if(child instanceof Node)
    {
      if(((Node)child).isDirty())
        return true;
    }
    else if(child instanceof JdvBaseNode)
    {
      ArrayList nodes = ((JdvBaseNode)child).getChildrenList();
      if(nodes != null)
      {
        for(int i = 0; i < nodes.size(); i++)
        {
          Element childx = (Element)nodes.get(i);
          if(isChildNodeDirty(childx))
            return true;
        }
      }
    }

    return false;
  }

  public boolean canRemove(Element element)
  {
    // Only JdvNode elements may be removed from this folder.
    return element != null && JboUtil.isInstanceOf(element, JdvNode.class);
  }

  public void setType(String name)
  {
    typeName = name;
  }

  public String getType()
  {
    if(getJboObject() != null)
      return getJboObject().getObjectTypeName();
    else
      return typeName;
  }

  public void setPackage(String name)
  {
    pkgName = name;
  }

  public String getPackage()
  {
    if(getJboObject() != null)
      return getJboObject().getPackageName();
    else
      return pkgName;
  }

  public void setOwner(URL ownerURL)
  {
    jpxURL = ownerURL;
  }

  public URL getOwner()
  {
    // With an object attached, the owner is the node URL of the object's application, taken
    // through its sys object. Otherwise it is the URL passed to setOwner.
    if(getJboObject() != null)
      return ((JdvApplication)getJboObject().getApplication().getSysObject()).getJboNodeURL();
    else
      return jpxURL;
  }

  public boolean load()
  {
    // off the event thread the load is handed to a runner
    if(!GraphicsEnvironment.isHeadless() && !SwingUtilities.isEventDispatchThread())
    {
      // The result is whatever bRet holds when invokeNoWaitThread returns.
      JdvNodeLoadThread runner = new JdvNodeLoadThread(this);
      JdvIde.invokeNoWaitThread(runner);
      return runner.bRet;
    }
    else
      return doLoad();
  }

  /**
   * An unloadable node or a deleting object counts as success, and so does any Throwable, which is
   * printed. The only false result is when no object can be found after loadProjects. bLoading
   * stays set for the whole call and is cleared in finally, even on failure.
   */
  protected boolean doLoad()
  {
    JboBaseObject object = getJboObject();
    if(!isLoadable() || object != null && object.isDeleting())
      return true;

    bLoading = true;

    try
    {
      // With no object attached, projects are read first so that one may become available. If it
      // belongs to another application, that application's node is loaded first, and a package is
      // then loaded at once.
      if(object == null)
      {
        loadProjects();

        object = getJboObject();
        if(object == null)
          return false;
        
        JboApplication app = object.getApplication();
        if(app != object)
        {
          app.getSysObject().jboNodeLoad();
          if(JboUtil.isInstanceOf(object, JboPackage.class))
          {
            addPackageXML((JboPackage)object);

            loadPackage((JboPackage)object);

            return true;
          }
        }
      }

      // A package that is not loaded, not loading and not closed is loaded from its XML. Any other
      // object loads through its sys object.
      if(object != null && object.getObjectTypeName().equals(JboPackage.getTypeName()) &&
         !((JboPackage)object).isLoaded() && !((JboPackage)object).isLoading() &&
         !((JboPackage)object).isClosed())
      {
        addPackageXML((JboPackage)object);

        loadPackage((JboPackage)object);

        return true;
      }

      if(object != null)
        object.getSysObject().jboNodeLoad();

      return true;
    }
    catch(Throwable ex)
    {
      ex.printStackTrace();
    }
    finally
    {
      bLoading = false;
    }

    return true;
  }

  /**
   * Walks every workspace and every project in it. getSharedPropertiesOnly is called on each
   * project that JdvApplication recognises as a JBO project.
   */
  protected void loadProjects()
  {
      Workspaces wss = Ide.getWorkspaces();
      if(wss != null)
      {
        Iterator it = wss.getChildren();
        if(it != null)
        {
          while(it.hasNext())
          {
            Object ws = it.next();
            if(ws instanceof Workspace)
            {
              Iterator it2 = ((Workspace)ws).getChildren();
              if(it2 != null)
              {
                while(it2.hasNext())
                {
                  Object proj = it2.next();
                  if(proj instanceof Project && JdvApplication.isJboProject((Project)proj))
                    ((Project)proj).getSharedPropertiesOnly();
                }
              }
            }
          }
        }
      }
  }

  /**
   * Returns the package directory, not the XML file, when the package XML exists, or when the
   * package is dynamic and the directory exists. A null result makes loadPackage skip loading.
   */
  protected URL getValidPackageXMLLoc(JboPackage pkg)
  {
    JboApplication app = pkg.getApplication();
    URL urlDir = pkg.getDirectoryURL();
    URL xmlFile = pkg.getXMLFileURL();
    if(isXMLFileExists((Project)app.getIdeProject(), xmlFile))
      return urlDir;
    else if(pkg.isDynamicPackage() && SysIde.getInstance().fileExists(urlDir))
      return urlDir;

    return null;
  }

  public static boolean isXMLFileExists(Project project, URL xmlURL)
  {
    // The project argument is not used. Only the file's existence is checked.
    boolean bExisting = SysIde.getInstance().fileExists(xmlURL);

    return bExisting;
  }

  public static boolean isXMLNodeInProject(Project project, URL xmlFileURL)
  {
    URL nodePath = xmlFileURL;
    if(xmlFileURL != null)
    {
      // When not running as JDeveloper version 2, the .xml suffix is swapped for .jbo before the
      // node lookup, so "pkg/A.xml" is looked up as "pkg/A.jbo". If the conversion fails, the
      // trace is printed and the original URL is used.
      if(!JboUtil.isJDeveloperVersion2())
      {
        try
        {
          nodePath = URLFileSystem.convertSuffix(xmlFileURL, ".xml", ".jbo");
        }
        catch(Exception ex)
        {
          ex.printStackTrace();
        }
      }
      // The node must exist and the original XML URL must be classed as a JBO XML node. A null URL
      // gives false.
      if(SysIde.getInstance().nodeExists(nodePath))
        return JboFileUtil.isJboXMLNode(xmlFileURL);
    }
    return false;
  }

  /**
   * These hooks do nothing or answer false in this class.
   */
  protected void addPackageXML(JboPackage pkg){};

  protected void loadPackage(JboPackage pkg)
  {
    try
    {

      // A package that is already loaded or loading is left alone. This guards against loading the
      // same XML twice.
      if(!pkg.isLoaded() && !pkg.isLoading())
      {
        URL xmlLoc = getValidPackageXMLLoc(pkg);
        if(xmlLoc != null)
        {
          JdvIde.getInstance().setStatusMessage(Res.getString(Res.LOADING), pkg.getPackageName());
          pkg.loadFromXMLFile();
          // When the package needs a configuration, its configuration file is loaded as a node
          // after the XML.
          if(pkg.isConfigNeeded())
            ((JdvObject)pkg.getSysObject()).nodeLoadJavaNode(JboConfigFile.getConfigFileURL(pkg));
        }
      }
    }
    catch(JboException exx)
    {
      String message = JboUtil.getLoadExceptionMessage(pkg.getApplication(), exx);
      // When the JboException wraps a base exception, it is passed to the dialog. Otherwise no
      // exception is passed, and its message is appended to the text instead.
      Throwable baseEx = (exx.getBaseException() != null) ? exx : null;
      if(baseEx == null)
        message += "\n\n"+exx.getMessage()+"\n";

      JdvRecognizer.getInstance().errorMessageBox(message, baseEx);
    }
    catch(Throwable ex)
    {
      String message = JboUtil.getLoadExceptionMessage(pkg.getApplication(), ex);
      JdvRecognizer.getInstance().errorMessageBox(message, ex);
    }
  }

  protected void loadDacNode()
  {
  }

  protected void initStructurePane(){}
  protected boolean isObjectSelected()
  {
    return false;
  }
}
