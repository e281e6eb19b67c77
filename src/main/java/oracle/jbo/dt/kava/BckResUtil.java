/*
 * Adds resource bundle entries and creates bundles for business components while a design-time
 * resource bundle manager is installed. Most operations first check whether the global
 * ResourceBundleManager is the runtime ResourceBundleManagerRT. If it is, they swap in a new
 * ResourceBundleManagerImpl, do the work through the superclass or the IDE resource utility, then
 * clear that manager's types and install a fresh ResourceBundleManagerRT. The global manager is
 * state shared with every other caller, so the swap, work, restore order must be kept. A static
 * cache remembers, per Kava project, whether one bundle serves the whole project.
 */
package oracle.jbo.dt.kava;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.ideimpl.resourcebundle.ResourceBundleManagerImpl;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleManagerRT;
import oracle.javatools.resourcebundle.ResourceBundleType;
import oracle.jbo.JboException;
import oracle.jbo.dt.jdevx.JdvSysResUtil;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbodt.common.ResourceBundleDef;
import oracle.jbodt.common.ResourceDefFactory;
import oracle.jbodt.common.ResourceFactoryManager;

/**
 * Backend Business Components Resources utility class
 * This class provides the resource bundle entity to be added/use. 
 */
public class BckResUtil extends JdvSysResUtil {

    /**
     * Maps a project object to the Boolean its isBundleForProject method returned. It is static,
     * so all instances share it. Only KavaProject instances are ever added, so any other project
     * repeats the reflective check on each call.
     */
    private static HashMap mBundleForProj = new HashMap(10);
    
    /**
        Add a translatable string to the default bundle
     */
    @Override
    public boolean addEntry(String key, String text, Map<String,String> metadata, Object bundleObject){
        // convertRTResourceManagerToDT replaces the runtime manager globally and returns the new
        // one. A non-null dtRM is the only sign that a runtime manager must be put back
        // afterwards.
        ResourceBundleManager rm = ResourceBundleManager.getResourceBundleManager();
        ResourceBundleManagerImpl dtRM = null;
        if (rm instanceof ResourceBundleManagerRT) {
            dtRM = convertRTResourceManagerToDT(rm);
        }
        // Calls the superclass no-dialog add, the same call addEntryNoDialog makes, while the
        // design-time manager is installed.
        boolean b = super.addEntryNoDialog(key, text, metadata, bundleObject);
        if (dtRM != null) {
            // Empties the design-time manager's types and then installs a new
            // ResourceBundleManagerRT, not the instance found on entry, as the global manager.
            ResourceBundleManager.getResourceBundleManager().getResourceBundleTypes().clear();
            ResourceBundleManager.getResourceBundleManager();
            ResourceBundleManager.setResourceBundleManager(new ResourceBundleManagerRT());
        }
        return b;
    }

    
    /**
        Add a translatable string to the default bundle without showing a dialog
     */
    @Override
    public boolean addEntryNoDialog(String key, String text, Map<String,String> metadata, Object bundleObject){
        ResourceBundleManager rm = ResourceBundleManager.getResourceBundleManager();
        ResourceBundleManagerImpl dtRM = null;
        if (rm instanceof ResourceBundleManagerRT) {
            dtRM = convertRTResourceManagerToDT(rm);
        }
        boolean b = super.addEntryNoDialog(key, text, metadata, bundleObject);
        if (dtRM != null) {
            ResourceBundleManager.getResourceBundleManager().getResourceBundleTypes().clear();
            ResourceBundleManager.getResourceBundleManager();
            ResourceBundleManager.setResourceBundleManager(new ResourceBundleManagerRT());            
        }
        return b;
    }

    
    @Override
    public ResourceBundleDef getResourceBundleDef(JboApplication app) {
        // A null application, or a project object that is not PropertyStorage, returns null before
        // the manager is swapped, so those paths need no restore. Otherwise the default bundle
        // type is read from the project's properties and the design-time registry looks up the
        // factory for that type. A null factory also yields null.
        PropertyStorage propertyStorage = null;
        if (app == null) return null;
        Object projObject = app.getIdeProject();
        if ((projObject instanceof PropertyStorage) ) {
            propertyStorage = (PropertyStorage)projObject;
        }
        
        if (propertyStorage == null) {
            return  null;
        }
        ResourceBundleManager rm = ResourceBundleManager.getResourceBundleManager();
        ResourceBundleManagerImpl dtRM = null;
        if (rm instanceof ResourceBundleManagerRT) {
            dtRM = convertRTResourceManagerToDT(rm);
        }
        ResourceBundleType type = SysIde.getInstance().getResUtil().getDefaultResourceBundleType(propertyStorage);
        ResourceDefFactory defFactory = ResourceFactoryManager.getDTResourceRegistry().findCustomResourceBundleFactory(type);
        ResourceBundleDef rBdef = null;
        if (defFactory != null) {
            rBdef = defFactory.createResourceBundle();
        }
        if (dtRM != null) {
            ResourceBundleManager.getResourceBundleManager().getResourceBundleTypes().clear();
            ResourceBundleManager.getResourceBundleManager();
            ResourceBundleManager.setResourceBundleManager(new ResourceBundleManagerRT());
        }
        return rBdef;
    }


    @Override
    public ResourceBundleDef getDefaultResourceBundleDef(ResourceDefFactory defaultFactory) {
        // A null defaultFactory gives a null result, yet the manager is still swapped and
        // restored.
        ResourceBundleManager rm = ResourceBundleManager.getResourceBundleManager();
        ResourceBundleManagerImpl dtRM = null;
        if (rm instanceof ResourceBundleManagerRT) {
            dtRM = convertRTResourceManagerToDT(rm);
        }
        ResourceBundleDef rBdef = null;
        if (defaultFactory != null) {
            rBdef = defaultFactory.createResourceBundle();
        }
        if ( dtRM != null ) {
            ResourceBundleManager.getResourceBundleManager().getResourceBundleTypes().clear();
            ResourceBundleManager.getResourceBundleManager();
            ResourceBundleManager.setResourceBundleManager(new ResourceBundleManagerRT());
        }
        return rBdef;
    }

    /*
      Checks (reflectively) whether the given project is a Kava project
      whose resource bundle is kept per project. Results are cached per project.
    */
    public static boolean isBundleForProject( Object projObject){
        // A cached Boolean means the reflective check already ran for this project; null means it
        // has not.
        Boolean val = (Boolean) mBundleForProj.get(projObject);
        if(val == null){      
            try {
              // The Kava project class is found by name at run time. A load failure, or a failure
              // calling the method, is added as a detail of a new JboException, which is then
              // thrown.
              Class kavaProjClass = Class.forName("oracle.jbo.kava.KavaProject");
              // A project that is not a KavaProject leaves val null, is not cached, and yields
              // false.
              if (kavaProjClass.isInstance(projObject)) {
                Method isProjBundleMethod =
                  kavaProjClass.getMethod("isBundleForProject");
                val = (Boolean)isProjBundleMethod.invoke(projObject);
                mBundleForProj.put(projObject, val);
              }
            } catch (Exception e) {
                JboException jboEx = new JboException("isBundleForProject error");
                jboEx.addToDetails(e);
                throw jboEx;
            }
        }
        return Boolean.TRUE.equals(val);         
      }

    /**
     * Create a resource bundle for a Node (Application Module or View)
     */
    @Override
    public Object createNodeResourBundle(ResourceBundleDef resourceBundleDef, JboBaseObject baseObject) {
        // Chooses the bundle's owner and its property storage. If the project is PropertyStorage,
        // its properties are passed on and baseObject owns the bundle. Otherwise, if the project
        // keeps one bundle per project, the application becomes the owner, its package name and
        // XML file URL are used, and the storage stays null.
        PropertyStorage propertyStorage = null;
        ResourceBundleManager rm = ResourceBundleManager.getResourceBundleManager();
        ResourceBundleManagerImpl dtRM = null;
        if (rm instanceof ResourceBundleManagerRT) {
            dtRM = convertRTResourceManagerToDT(rm);
        }
        // baseObject must be non-null. If its application is null, baseObject owns the bundle and
        // no storage is passed.
        JboApplication app = baseObject.getApplication();
        JboBaseObject resBundleOwnerObj = baseObject;
        if (app != null) {
            Object projObject = app.getIdeProject();
            if (projObject instanceof PropertyStorage) {
                propertyStorage = (PropertyStorage)projObject;
            }
            else if(isBundleForProject(projObject)){ 
                // the bundle is owned by the project, not by the object
                resBundleOwnerObj = app;
            }
        }
        NodeResourceBundle nodeResourceBundle = 
            (NodeResourceBundle)SysIde.getInstance().getResUtil().createResourceBundle(resBundleOwnerObj.getPackageName(), resBundleOwnerObj.getXMLFileURL(), 
                resourceBundleDef, propertyStorage);
        if (dtRM != null) {
            ResourceBundleManager.getResourceBundleManager().getResourceBundleTypes().clear();
            ResourceBundleManager.getResourceBundleManager();
            ResourceBundleManager.setResourceBundleManager(new ResourceBundleManagerRT());
        }
        return nodeResourceBundle;
    }

    /**
     * Empties the runtime manager's bundle types and makes a new design-time manager the global
     * one. The manager is returned so the caller knows to restore a runtime manager later.
     */
    private ResourceBundleManagerImpl convertRTResourceManagerToDT(ResourceBundleManager rm) {
        rm.getResourceBundleTypes().clear();
        ResourceBundleManagerImpl dtRM = new ResourceBundleManagerImpl();
        ResourceBundleManager.setResourceBundleManager(dtRM);            
        return dtRM;
    }

}
