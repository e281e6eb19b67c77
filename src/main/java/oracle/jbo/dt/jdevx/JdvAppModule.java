/*
 * Links an application module's design-time object to its IDE nodes: its Java files, its
 * exported-interface and client proxy classes and, for three-tier modules, the nodes of each
 * deploy platform. Most operations call the superclass first and then extend the work to these
 * extra files, reading their URLs and class names from the wrapped JboAppModule. Renaming, moving
 * and saving feed into checkRunner and updateProjectDeployProfilesForRenameAppModule, which do
 * nothing in this class. Deletion turns node updates off while it removes files and turns them
 * back on in a finally block.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysAppModule;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * This class represents the App Module node in the IDE.
 */
public class JdvAppModule extends JdvObject implements SysAppModule
{
    /**
     * Wraps the given design-time object; the methods below cast it to JboAppModule, so it is
     * expected to be one or they throw ClassCastException.
     */
    public JdvAppModule(JboBaseObject obj)
    {
        super(obj);
    }
    
    /**
     * Overridden from JdvObject. Adds the export interface and client files
     * to the hashmap containing the renameClasses.
     */
    protected void addRenameClasses(HashMap map)
    {
        Object myClass;
        String newClassName;
        // The superclass fills the map first, then the export interface, client class and platform
        // classes are added to that same map.
        super.addRenameClasses(map);
        if(((JboAppModule)object).hasModuleExportedMethods())
        {
            newClassName = ((JboAppModule)object).getFullExportIntfClassName();
            myClass = ((JboAppModule)object).getJavaExportIntfClass();
            addRenameClass(map, (JavaClass)myClass, newClassName);
        }
        // is a proxy class needed
        if(((JboAppModule)object).isClientProxyNeeded())
        {
            newClassName = ((JboAppModule)object).getFullClientClassName();
            myClass = ((JboAppModule)object).getClassSource();
            addRenameClass(map, (JavaClass)myClass, newClassName);
        }
        // Only three-tier modules pass the map on to each deploy platform, whose sys object must
        // be a JdvDeployPlatform or the cast fails.
        if(((JboAppModule)object).isThreeTier())
        {
            ArrayList platforms = ((JboAppModule)object).getPlatformsList();
            if(platforms.size() > 0)
            {
                JboDeployPlatform platform;
                for(int i = 0; i < platforms.size(); i++)
                {
                    platform  = (JboDeployPlatform)platforms.get(i);
                    ((JdvDeployPlatform)platform.getSysObject())
                                       .addRenameClasses(map);
                }
            }
        }
    }
        
    /**
     * Overriden from JdvObject. Loads the Java nodes of the application
     * module and the platform nodes.
     */
    public void jboNodeLoad()
    {
        // Superclass loading runs first; each extra Java node is then loaded only when its flag is
        // set, e.g. the export interface only when the module has exported methods.
        super.jboNodeLoad();
        if(object.isJavaSaveEnabled())
        {
            nodeLoadJavaNode(object.getJavaFileURL());
        }
        
        if(object.isDefClassGenerated())
        {
            nodeLoadJavaNode(object.getDefJavaFileURL());
        }
        if(((JboAppModule)object).hasModuleExportedMethods())
        {
            nodeLoadJavaNode(((JboAppModule)object).getExportIntfFileURL());
        }
        // is a proxy class needed
        if(((JboAppModule)object).isClientProxyNeeded())
        {
            nodeLoadJavaNode(((JboAppModule)object).getClientFileURL());
        }
        // For three-tier modules, each platform node's immediate subfolders are asked for their
        // children; the returned iterator is discarded, so the call is made only for what
        // getChildren does when invoked.
        if(((JboAppModule)object).isThreeTier())
        {
            ArrayList platforms = ((JboAppModule)object).getPlatformsList();
            if(platforms.size() > 0)
            {
                JboDeployPlatform platform;
                for(int i = 0; i < platforms.size(); i++)
                {
                    platform  = (JboDeployPlatform)platforms.get(i);
                    Folder node = (Folder)((JdvDeployPlatform)platform.getSysObject())
                                       .getNode();
                    if(node != null)
                    {
                        for(Iterator it = node.getChildren(); it.hasNext();)
                        {
                            Object elem = it.next();
                            if(elem instanceof Folder)
                            {
                                Folder cFolder = (Folder)elem;
                                cFolder.getChildren();
                            }
                        }
                    }
                }
            }
        }
    }
    
    public void renameFile(Object myClass, URL newFileURL)
    {
        // The old file URL must be read before the superclass rename, since the class is looked up
        // here by its current file; with no file found the URL stays null and checkRunner is
        // skipped.
        URL oldFileURL = null;
        Object file = getJavaUtil().getFileFromClass(myClass);
        oldFileURL = (file != null) ? (URL)((JavaFile)file).getURL() : null;
        
        super.renameFile(myClass, newFileURL);

        if(oldFileURL != null)
        {
            checkRunner((Project)getApplication().getIdeProject(),
                         oldFileURL, newFileURL);
        }
    }    

    protected void renameNode(Element node, Folder parentNode, URL newFileURL)
    {
        super.renameNode(node, parentNode, newFileURL);
        // Deploy profiles are updated only after the node itself has been renamed; that method
        // does nothing in this class.
        updateProjectDeployProfilesForRenameAppModule();
    }
    
    public void movePackageNode(JboPackage newPkg)
    {
        super.movePackageNode(newPkg);
        updateProjectDeployProfilesForRenameAppModule();
        
        // Unlike addRenameClasses, this loop does not check isThreeTier; every platform with an
        // open node has it closed and its reference set to null after the move.
        ArrayList platforms = ((JboAppModule)object).getPlatformsList();
        if(platforms.size() > 0)
        {
            JboDeployPlatform platform;
            for(int i = 0; i < platforms.size(); i++)
            {
                platform  = (JboDeployPlatform)platforms.get(i);
                JdvDeployPlatform plat = 
                ((JdvDeployPlatform)platform.getSysObject());
                if(plat.node != null)
                {
                    ((JdvBaseNode)plat.node).closeObject();
                    plat.node = null;
                }
            }
        }
    }    
        
    protected void updateProjectDeployProfilesForRenameAppModule()
    {
    }
    
    public void saveObject()
    {
        super.saveObject();
        // checkRunner is called only when Java saving is enabled, with a null old URL because a
        // save renames nothing.
        if(((JboAppModule)object).isJavaSaveEnabled())
        {
            JdvApplication jdvApp = (JdvApplication)getApplication().getSysObject();
            checkRunner((Project)getApplication().getIdeProject(),
                         null, 
                         ((JboAppModule)object).getJavaFileURL());
        }
    }

    /**
     * Receives the project and the old and new Java file URLs; it is empty here, so rename and
     * save do nothing beyond the calls shown.
     */
    protected void checkRunner(Project proj, URL oldFileURL, URL newFileURL)
    {
    }
    
    protected Folder doCreateCommonNode(Folder parentNode, URL myUrl,
                        boolean bNotModify, JboDeployPlatform plat)
    {
        // Returns null when there is no parent; the platform is attached only when the recognizer
        // yields a JdvCommonNode, so other node types come back without one.
        Folder node = null;
        if(parentNode != null)
        {
            node = (Folder)JdvRecognizer.getInstance()
                .createJboNode(object, parentNode, /* node URL */
                               myUrl, false);
            if((node != null) && (node instanceof JdvCommonNode))
                ((JdvCommonNode)node).setPlatform(plat);
        }
        return node;
    }
    
    /**
     * Remove all files when this object is deleted or renamed
     */
    public void removeObjectFiles(boolean bFromDisk)
    {
        try
        {
            // Node updates stay off while files are removed; the finally block turns them back on
            // even if a deletion throws.
            setJboNodeUpdateEnable(false, false);
            if(((JboAppModule)object).isClassGenerated())
                JdvIde.getInstance().deleteFileNode((JboAppModule)object, 
                                       ((JboAppModule)object).getJavaFileURL(),
                                       bFromDisk);
            if(((JboAppModule)object).isDefClassGenerated())
                JdvIde.getInstance().deleteFileNode((JboAppModule)object,
                                       ((JboAppModule)object).getDefJavaFileURL(),
                                       bFromDisk);
            // The client file is removed under the module when a proxy is needed or methods are
            // exported; the call after this block also drops any project-level node for the same
            // URL without touching disk.
            if (((JboAppModule)object).isClientProxyNeeded() ||
                    ((JboAppModule)object).hasExportedMethods())
            {
                JdvIde.getInstance().deleteFileNode((JboAppModule)object, 
                                       ((JboAppModule)object).getClientFileURL(),
                                       bFromDisk);
            }
            JdvIde.getInstance().deleteFileNode(getApplication().getIdeProject(), 
                                       ((JboAppModule)object).getClientFileURL(),
                                       false);
           
            if (((JboAppModule)object).hasExportedMethods())
            {
                JdvIde.getInstance().deleteFileNode((JboAppModule)object, 
                                       ((JboAppModule)object).getExportIntfFileURL(),
                                       bFromDisk);
            }
            ArrayList platforms = ((JboAppModule)object).getPlatformsList();
            // Platform files are removed only for modules that are not read-only and have at least
            // one platform; the client file is then deleted again from the client node and from
            // the project.
            if((platforms.size() > 0) && !object.isReadOnly())
            {
                JboDeployPlatform platform;
                for(int i = 0; i < platforms.size(); i++)
                {
                    platform  = (JboDeployPlatform)platforms.get(i);
                    ((JdvDeployPlatform)platform.getSysObject())
                                      .removeObjectFiles(bFromDisk);
                }
               if(((JboAppModule)object).isClientProxyNeeded())
                 JdvIde.getInstance().deleteFileNode(((JboAppModule)object)
                                                     .getClientNode(),
                                                     ((JboAppModule)object)
                                                     .getClientFileURL(),
                                                     bFromDisk);
                //delete the same client file if the app and client is on
                //the same platform
                JdvIde.getInstance().deleteFileNode(((JboAppModule)object)
                                                    .getApplication()
                                                    .getIdeProject(),
                                                    ((JboAppModule)object)
                                                    .getClientFileURL(),
                                                    false);
            }
            // The superclass cleanup runs last, after the module and platform files have been
            // handled.
            super.removeObjectFiles(bFromDisk);
        }
        finally
        {        
            setJboNodeUpdateEnable(true, true);
        }
    }

    /**
     * Writes the contents of this app node to the output stream
     */
    public void writeContents(DefWriter jos) throws DefPersistenceException
    {
        // Writing and reading (below) go straight to the superclass; the module adds no content of
        // its own.
        super.writeContents(jos);
    }      

    /**
     * Reads the contents of this node from the XMLDocument object
     */
    public void readContents(DefElement xmlDoc)
    {
        super.readContents(xmlDoc);
    }
    
    /**
     * Returns the inherited object already cast, so callers avoid repeating the JboAppModule cast.
     */
    protected JboAppModule getAppModule()
    { return (JboAppModule)getObject();}
    
    
}
