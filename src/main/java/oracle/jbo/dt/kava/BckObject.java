/*
 * Adapts a JboBaseObject to the SysJboObject and SysResBundleMgr callbacks that the design-time
 * layer makes on its system object. Many callbacks here are empty or return fixed values, and
 * subclasses can override them. The rest compute file URLs from the wrapped object, or hand work
 * to the BckIde instance from SysIde or to static helpers in BckJdev. XML saving runs in phases:
 * preXMLSave obtains an output stream from BckIde, and that same stream is then passed to either
 * postXMLSave or abortXMLSave. The wrapped object is the only state, and setObject can replace it.
 */
package oracle.jbo.dt.kava;

import java.net.URL;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jbo.dt.system.SysResBundleMgr;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.mom.xml.XMLOutputStream;

/**
 * Wrapper class for JboBaseObject, containing JDev specific stuff.
 *
 */
public class BckObject implements SysJboObject, SysResBundleMgr
{
    /**
     * The wrapped design-time object; the methods that do work all read it, so it must be set
     * before they are called.
     */
    protected JboBaseObject object;

    public BckObject(JboBaseObject obj)
    {
        object = obj;
    }

    //=========================================================================
    public JboBaseObject getObject()
    {
        return object;
    }

    //==========================================================================
    public void setObject(JboBaseObject obj)
    {
        object = obj;
    }

    //==========================================================================
    public void resetObject()
    {
    }

    //==========================================================================
    public void resetXMLNode()
    {
    }

    //==========================================================================
    public void closeObject()
    {
    }

    public void removeFileObserver()
    {
    }

    public void addFileObserver()
    {
    }

    public void init()
    {
    }
    
    public void beginIdeTransaction(String undoName)
    {
    
    }
    public void finishIdeTransaction()
    {
    
    }
    public void abortIdeTransaction()
    {
    
    }

    //=========================================================================
    public XMLOutputStream preXMLSave(URL xmlURL)
    {
        // The SysIde singleton is cast to BckIde, so these save calls throw ClassCastException
        // under any other SysIde implementation.
        return ((BckIde) SysIde.getInstance()).createXMLOutputStream(object,
                                                                        xmlURL);
    }

    //=========================================================================
    public void postXMLSave(XMLOutputStream xmlOut, URL xmlURL)
    {
        ((BckIde) SysIde.getInstance()).commitXMLSave(xmlOut, object, xmlURL);
    }

    public void abortXMLSave(XMLOutputStream xmlOut)
    {
        ((BckIde) SysIde.getInstance()).abortXMLSave(xmlOut, object);
    }
    
    //=========================================================================
    protected JboApplication getApplication()
    {
       return object.getApplication();
    }

    //=========================================================================
    protected static BckObject getSysObject(JboBaseObject object)
    {
        // Reads the system object back from the JBO object and casts it, so that object must carry
        // a BckObject.
        return (BckObject) object.getSysObject();
    }
    //=========================================================================
    public void removeOldPackageNode()
    {

    }
    //=========================================================================
    public void expandJboNode()
    {

    }
    //=========================================================================
    public void preRenameNode()
    {
    }

    //=========================================================================
    public void postRenameNode()
    {
        ((BckIde) SysIde.getInstance()).postRenameNode(object);
    }

    //=========================================================================
    public void renameNode(String newName)
    {
        // The old full name is captured before setName changes it, because renameXMLFile receives
        // both the renamed object and the name it had before.
        String oldFullName = object.getFullName();
        object.setName(newName);
        ((BckIde) SysIde.getInstance()).renameXMLFile(object, oldFullName);
    }

    //=========================================================================
    public void renameNode(URL oldURL, URL newURL)
    {
    }
    
    //=========================================================================
    public void renameFile(Object myClass, URL newFileURL)
    {
    }
    
    public boolean renameJavaFiles()
    {
        return false;
    }

    public void objectReloaded(JboBaseObject object)
    {
    
    }
    //-----------------------------------------------------------------------
    public boolean isSourceControlled()
    {
      return false;
    }

    //-----------------------------------------------------------------------
    public boolean sourceControlCheckOut()
    {
      return false;
    }

    //==========================================================================
    public void createJboNode(boolean bNotModify, boolean bHandleVersionErr)
    {
    }

    //==========================================================================
    public void setJboNodeParent()
    {
    }

    //==========================================================================
    public void setJboNode(Object node)
    {
    }

    //=========================================================================
    public Object getJboNode(boolean bNotModify)
    {
        // No IDE node is held at this level, so both node getters return null.
        return null;
    }

    public Object getClientNode()
    {
        return null;
    }
    
    //==========================================================================
    public URL getJboNodeURL()
    {
        String name = object.getName();
        // A null or empty name yields null, rather than a URL for a file named only by the suffix.
        if (name == null || name.length() <= 0)
            return null;

        // The file name is the short name plus the object's node suffix, placed in the object's
        // directory: a name of Dept gives Dept followed by that suffix.
        String fileName = object.getName() + object.getJboNodeSuffix();
        return JboFileUtil.createFileURL(object.getDirectoryURL(), fileName);
    }

    //==========================================================================
    public void saveJavaNodes()
    {
        // Nothing is saved when the IDE reports no Java generation support; otherwise the main,
        // definition and collection classes are saved in turn, and saveJavaClass skips any that
        // are null.
        if (SysIde.getInstance().isJavaGenSupported())
        {
            BckJdev.saveJavaClass(object.getJavaClass());
            BckJdev.saveJavaClass(object.getJavaDefClass());
            BckJdev.saveJavaClass(object.getJavaCollClass());
        }
    }

    /**
     * Empty by default; subclasses may add the IDE structure pane
     * nodes for the JBO node.
     * @param jboNode The parent node to attach these child nodes onto.
     */
    public void addStructurePaneFileNodes(SysStructureNode jboNode)
    {
      
    }

    public void saveObject()
    {
    }

    public void loadResolveReferencesXML()
    {
    }

    public void loadDoneXML()
    {
    }

    public void loadDoneCopyTo(SysJboObject srcObject)
    {
    }

    //==========================================================================
    public void jboNodeLoad()
    {
        // The Java and XML locations are loaded independently, each only when that kind of save is
        // enabled, through the one-argument nodeLoadJavaNode, which is empty in this class.
        if (object.isJavaSaveEnabled())
        {
            nodeLoadJavaNode(object.getJavaFileURL());
        }
        if (object.isXMLSaveEnabled())
        {
            nodeLoadJavaNode(object.getXMLFileURL());
        }
    }
    
    public void nodeLoadJavaNode(URL jotLocURL)
    {
    }

    //==========================================================================
    public void nodeLoadJavaNode(Object parentNode, URL jotLocURL)
    {
        if (JboFileUtil.nodePathExists(jotLocURL))
        {
        }
    }

    public void setJboNodeUpdateEnable(boolean bEnable, boolean bAutoExpand)
    {
    }

    //=========================================================================
    public void writeContents(DefWriter jos) throws DefPersistenceException
    {
    }

    //=========================================================================
    public void readContents(DefElement xmlDoc)
    {
    }

    public Object findJavaFile(Object parentIdeNode, URL fileURL)
    {
        return null;
    }
    
    public void removeObjectNode()
    {
    }

    /**
     * checks if the given "resourceBundle" is the default bundle for the 
     * project
     */
    public boolean isDefaultBundleForProject(Object resourceBundle)
    {

          // The check passes the application's IDE project to BckResUtil; an object with no
          // application gives false.
          JboApplication app = object.getApplication();
          if (app != null)
          {
            Object projObject = app.getIdeProject();
            return BckResUtil.isBundleForProject(projObject);
          }
        return false;
    }

    //=========================================================================
    public void removeObjectFiles(boolean bFromDisk)
    {
        // With bFromDisk false nothing is removed; otherwise the XML file is deleted first, and
        // source files are removed only while the object still has an application.
        if (bFromDisk)
        {
            SysIde.getInstance().deleteFile(object.getXMLFileURL());
            if (getApplication() != null)
            {
                object.removeObjectSourceFiles(false);
            }
        }
    }
    
    public boolean hasXmlNode()
    {
        return true;
    }
    

     public void createXMLNode(boolean bAddChildren)
     {
    
     }
     
     public void movePackageNode(JboPackage newPackage)
     {
    
     }
    
     public void createXcfgNode(boolean bIncludeChildren)
     {

     }

   /**
     * Loads any previously created children into the XML node.
     */
     public void loadXMLChildNodes()
    {
  
    }
    
     public void removeChildNode(JboBaseObject child)
    {
    
            
    } 
    
    /*
     * If there are any structure pane items that need
     * to be iterated through at this point, do so.
     */
    public void refreshIdeStructurePane()
    {
        
    }
    
}
