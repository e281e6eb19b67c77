package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.ide.resourcebundle.ResourceBundleManagerDT;
import oracle.ide.resourcebundle.ResourceBundleOptions;
import oracle.ide.resourcebundle.ResourceBundleUtils;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleOperationResult;
import oracle.javatools.resourcebundle.ResourceBundleType;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysResUtilI;
import oracle.jbodt.common.ResourceBundleDef;
import oracle.jbodt.common.ResourceDefFactory;
import oracle.jbodt.common.ResourceFactoryManager;

import org.w3c.dom.Element;

/**
 * Bridges SysResUtilI to the IDE resource-bundle API. Methods that take an Object act only on a
 * ResourceBundleWrapper, or on a NodeResourceBundle where a node is needed. For anything else,
 * including null, they return false, null or an empty result, so callers never handle IDE types.
 */
public class JdvSysResUtil
  implements SysResUtilI
{   
    public static boolean isEmptyString(String testString)
    {
        // Null and "" are both empty. Whitespace-only text is not.
        return testString == null || testString.length() <= 0;
    }
    
    public JdvSysResUtil()
    {
    }
    
    /**
     * Adds additional entries to the current ResourceBundle object
     * @param key The resource key
     * @param text The message text of the resource
     * @param metadata MetaData of the message.  This might be used for
     *   additional information for later use.
     * @param bundleObject The ResourceBundle object to which the entry will be added.
     * @return true of the addition was successful, false otherwise.
     */
    public boolean addEntry(String key, String text, Map<String, String> metadata,
                            Object bundleObject)
    { 
      if (!(bundleObject instanceof ResourceBundleWrapper)) return false;
      ResourceBundleWrapper bundle = (ResourceBundleWrapper)bundleObject;
      String oldText = null;
      // A failed lookup leaves oldText null, so a missing key is treated as a new entry rather
      // than as an error.
      try { 
          oldText = (String)bundle.getString(key);
      } catch (Exception e) {}
      boolean changed = false;
      try {
      // Decision table: no old text plus non-empty new text adds the entry. Old text plus empty
      // new text deletes it. Two different texts update it. Equal texts, or both empty, change
      // nothing. Example: old "Name" with new "" deletes the key.
      if (isEmptyString(oldText)) {
          if (!isEmptyString(text))
            changed = bundle.addEntry(key, text, metadata);
      } else if (isEmptyString(text)) {
          // A delete leaves changed false, so the result reports only adds and updates.
          bundle.deleteEntry(key);
      } else if (!oldText.equals(text)) {
          changed = bundle.updateEntry(key, text, metadata);
      }
      } catch (Exception ex) {}
      return changed;
    }

    /**
     * Adds additional entries to the current ResourceBundle object with no user
     * interaction
     * @param key The resource key
     * @param text The message text of the resource
     * @param metadata MetaData of the message.  This might be used for
     *   additional information for later use.
     * @param bundleObject The ResourceBundle object to which the entry will be added.
     * @return true of the addition was successful, false otherwise.
     */
    public boolean addEntryNoDialog(String key, String text, Map<String, String> metadata,
                                    Object bundleObject)
    {
      if (!(bundleObject instanceof ResourceBundleWrapper)) return false;
      ResourceBundleWrapper bundle = (ResourceBundleWrapper)bundleObject;
      String oldText = null;
      try { 
          oldText = (String)bundle.getString(key);
      } catch (Exception e) {}
      boolean changed = false;
      try {
        if (isEmptyString(oldText)) 
        {
            if (!isEmptyString(text))
            {
                // The NoDialog calls return a result object rather than a boolean, and a null
                // result counts as no change.
                ResourceBundleOperationResult result = bundle.addEntryNoDialog(key, text, metadata);
                changed = result==null? false: result.getResult();
            }
        } else if (isEmptyString(text)) {
            bundle.deleteEntry(key);
        } else if (!oldText.equals(text)) {
            ResourceBundleOperationResult result = bundle.updateEntryNoDialog(key, text, metadata);
            changed = result==null? false: result.getResult();
        }
      } catch (Exception ex) {}
      return changed;
    }
    
    /**
     * Called to delete all resource entries from a ResourceBundle
     * 
     * @param bundleObject The ResourceBundle for which all entries are to 
     * be deleted.
     */
    public void deleteAllProperties(Object bundleObject)
    {
      if (!(bundleObject instanceof ResourceBundleWrapper)) return;
      ResourceBundleWrapper bundle = (ResourceBundleWrapper)bundleObject;
      Set keySet = bundle.keySet();
      if (keySet != null)
      {
        for (Iterator iter = keySet.iterator(); iter.hasNext();)
        {
          String key = (String)iter.next();
          bundle.deleteEntry(key);
        }
      }
    }

    /**
     * Called to return all of the properties in a resource bundle.
     * 
     * @param bundleObject - For which all the properties will be returned.
     * 
     * @return Map containing all of the properties keys and their values
     *          in a resource bundle.
     */
    public Map loadProperties(Object bundleObject)
    {
      // A non-wrapper argument gets the shared immutable empty map, so callers must not add to the
      // result.
      if (!(bundleObject instanceof ResourceBundleWrapper)) return Collections.EMPTY_MAP;
      ResourceBundleWrapper bundle = (ResourceBundleWrapper)bundleObject;
      Set keySet = bundle.keySet();
      HashMap values = new HashMap();
      if (keySet != null)
      {
        for (Iterator iter = keySet.iterator(); iter.hasNext();)
        {
          String key = (String)iter.next();
          // An exception from getString is not caught and aborts the whole load.
          values.put(key, bundle.getString(key));
        }
      }
      return values;
    }

    /**
     * Create a Resource Bundle Object for a generic Properties file
     * 
     * @param bundleURL - The URL for the properties file for which Resource 
     *                    Bundle will be created
     * 
     * @return Resource Bundle Object for the URL for the Properties file
     */
    public Object createNodeResourceBundle(URL bundleURL)
    {
      // The bundle type is the first registered type whose extension matches the file suffix. If
      // none matches, bundleType is null, the call at 187 fails inside the try, and null is
      // returned.
      ResourceBundleType bundleType = getResourceBundleTypeForExtension(URLFileSystem.getSuffix(bundleURL));   
      Node node = null;
      try
      {
        // A reflection failure while creating the node leaves node null, and the method returns
        // null.
        node = NodeFactory.findOrCreate(bundleURL);
      } catch (IllegalAccessException iaEx) {
      } catch (InstantiationException instEx) {
      }
      NodeResourceBundle nodeResourceBundle = null;
      if (node != null)
      {
        try
        {
          Object obj = bundleType.getResourceBundleWrapperInstance();
          // Only a type whose wrapper is a NodeResourceBundle can be bound to a node. Any other
          // type throws, the exception is caught below, and null is returned.
          if (!(obj instanceof NodeResourceBundle))
          {
            throw new IllegalStateException(bundleType.toString() + " must extend NodeResourceBundle");
          }
          nodeResourceBundle = (NodeResourceBundle)obj;
          nodeResourceBundle.setResourceBundleNode(node);
         }
         catch (Exception ex) {}
      }
      return nodeResourceBundle;
    }
    
    /**
     * Returns a Set of resource entry keys from the current ResourceBundle
     * @param bundleObject The ResourceBundle for which the resource entry 
     * keys will be returned
     * 
     * @return Set of resource entry keys from the specified reource bundle
     */
    public Set<String> keySet(Object bundleObject)
    {
        // A non-wrapper argument gets an immutable empty set.
        if (!(bundleObject instanceof ResourceBundleWrapper)) return Collections.EMPTY_MAP.keySet();
        return ((ResourceBundleWrapper)bundleObject).keySet();
    }
    
    /**
     * Delete the resource bundle
     * @param bundleObject The ResourceBundle node which will be deleted
     */
    public void deleteResourceBundleNode(Object bundleObject)
    {
        if (!(bundleObject instanceof ResourceBundleWrapper)) return;
        URL nodeURl = null;
        // Only a NodeResourceBundle with a node URL is deleted. Other wrappers are left as they
        // are.
        if (bundleObject instanceof NodeResourceBundle)
        {
            NodeResourceBundle bundle = (NodeResourceBundle)bundleObject;
            Node n = bundle.getResourceBundleNode();
            if (n != null) nodeURl = n.getURL();
        }
        try
        {
            if (nodeURl != null)
            {
                // Failures from the manager are swallowed, and the caller gets no signal.
                ResourceBundleManager.getResourceBundleManager().deleteBundle((ResourceBundleWrapper)bundleObject);
            }
        }
        catch (Exception e)
        {
        }
    }
    
    /**
     * 
     * Creates the ResourceBundle for a generic file 
     * @param packageName Name of the package
     * @param urlForTheJboObject URL for the jbo object 
     * @param def the custom resource bundle type 
     * @param propertyStorage - IDE project
     * @return  instance of the custom resource bundle type.
     */
    public Object createResourceBundle(String packageName, URL urlForTheJboObject, 
                                       ResourceBundleDef def,
                                       PropertyStorage propertyStorage)
    {
        return def.createResourceBundle(packageName, urlForTheJboObject, propertyStorage);
    }
    
    /**
     * Creates the ResourceBundle for XML files nodes
     * @param sourcePathURL The source path where the XML file and/or resource will be stored.
     * @param elem The XML element node that is associated with this file.
     * @param def the custom resource bundle type 
     * @return  instance of the custom resource bundle type.
     */  
    public Object createResourceBundle(URL sourcePathURL, Element elem, ResourceBundleDef def)
    {
        return def.createResourceBundle(sourcePathURL, elem);
    }
       
    /**
     * Returns the ResourceBundle from the ResourceBundleManager if a known location
     * @param bundleURL The directory location 
     * @param bundleId - The id that is used to identify this resource bundle
     * @param propertyStorage - IDE project
     * @return The ResourceBundle object
     */  
    public Object getNodeResourceBundle(URL bundleURL, String bundleId, PropertyStorage propertyStorage)
    {
        if (bundleURL == null) return null;
        Object bundle = null;
        ResourceBundleManager resourceBundleManager = ResourceBundleManager.getResourceBundleManager();
        // With the design-time manager, a non-null propertyStorage means the lookup goes by
        // project and bundleId, with creation enabled. In that case bundleURL is only checked for
        // null.
        if (resourceBundleManager instanceof ResourceBundleManagerDT)
        {
            if (propertyStorage==null)
            {
                bundle = ((ResourceBundleManagerDT)resourceBundleManager).getBundle(bundleURL, bundleId); 
            }
            else
            {
                bundle = ((ResourceBundleManagerDT)resourceBundleManager).getBundle(propertyStorage, 
                                                                                         bundleId, true);
            }
        }
        else  //This is the TN implementation
        {
            // Any other manager builds the bundle directly from the file at bundleURL. bundleId
            // and propertyStorage are ignored.
            bundle = createNodeResourceBundle(bundleURL);
        }
        return bundle;
    }

    /**
     * Returns the string associated with the resource key from the 
     * ResourceBundle 
     * @param key The resource entry key to be looked up
     * @param bundleObject The ResourceBundle that contains the resource entry
     * for the corresponding resource key
     * 
     * @return String associated with the resource entry for this resource key
     */
    public String getString(String key, Object bundleObject)
    {
        if (!(bundleObject instanceof ResourceBundleWrapper)) return null;
        try
        {
            return ((ResourceBundleWrapper)bundleObject).getString(key);
        }
        catch (MissingResourceException e)
        {
            // MissingResourceException reaches the caller unchanged. Null is returned only when
            // the argument is not a wrapper.
            throw e; 
        }
    }
    
    /**
     * Returns the default ResourceBundleType (i.e the kind of ResourceBundle this
     * implementation wants IDE to create)
     * @param propertyStorage - Property storage to get the bundle type for a file.
     * @return Type of default resource bundle
     */
    public ResourceBundleType getDefaultResourceBundleType(PropertyStorage propertyStorage)
    {
        return ResourceBundleUtils.getDefaultResourceBundleType(propertyStorage);
    }
    
    /**
     * Method used to save a resource bundle
     * @param bundleObject The ResourceBundle node to be saved
     */
    public void saveResourceBundle(Object bundleObject)
    {
        // Only node-backed bundles can be saved. A save failure reaches the caller as a
        // JboException.
        if (!(bundleObject instanceof NodeResourceBundle)) return;
        NodeResourceBundle bundle = (NodeResourceBundle)bundleObject;
        Node node = bundle.getResourceBundleNode();
        if (node != null)
        {
          try
          {
            node.save();
          }
          catch (Exception e)
          {
            JboException.throwException(null, null, e);
          }
        }
    }
    
    /**
     * Returns a new definition from the factory registered for the project's default bundle type.
     * Returns null when there is no app, the IDE project is not a PropertyStorage, or no factory
     * matches.
     */
    public ResourceBundleDef getResourceBundleDef(JboApplication app)
    {
      if (app == null) return null;
      Object projObject = app.getIdeProject();
      PropertyStorage propertyStorage = null;
      if (projObject instanceof PropertyStorage)
      {
        propertyStorage = (PropertyStorage)projObject;
      }
      else
      {
        // A bundle can only be created if associated with a project
        return null;
      }
      // Resolves the type through SysIde's current SysResUtilI rather than this instance.
      ResourceBundleType type = SysIde.getInstance().getResUtil().getDefaultResourceBundleType(propertyStorage);
      ResourceDefFactory defFactory = ResourceFactoryManager.getDTResourceRegistry().findCustomResourceBundleFactory(type);
      if (defFactory != null)
      {
        return defFactory.createResourceBundle();
      }
      return null;
    }

    public ResourceBundleDef getDefaultResourceBundleDef(ResourceDefFactory defaultFactory)
    {
      if(defaultFactory != null){
        return defaultFactory.createResourceBundle();
      }
      return null;
    }

    /**
     * Create a new Node resource bundle.
     * @param resourceBundleDef
     * @param baseObject - The JBO Base object that needs a resource bundle
     * @return Object for the resource bundle
     */
    public Object createNodeResourBundle(ResourceBundleDef resourceBundleDef, JboBaseObject baseObject)
    {
      // baseObject must be non-null. Without an application, the bundle is created with null
      // property storage. An IDE project that is not a PropertyStorage throws ClassCastException
      // at the cast below.
      JboApplication app = baseObject.getApplication();
      PropertyStorage propertyStorage = null; 
      if (app != null)
      {
        propertyStorage = (PropertyStorage)app.getIdeProject();
      }
      // If the definition creates something other than a NodeResourceBundle, this cast throws
      // ClassCastException.
      NodeResourceBundle nodeResourceBundle = 
                            (NodeResourceBundle)SysIde.getInstance().getResUtil().createResourceBundle(baseObject.getPackageName(),
                                                      baseObject.getXMLFileURL(), resourceBundleDef, propertyStorage);
      return nodeResourceBundle;
    }
    
    /**
     * Interface method used to get the resource bundle for the passed in
     * project and bundle id.
     * @param project The project for which the bundle is to be obtained.
     * @param bundleId String contatining the actual name of the bundle to look
     * up.
     * @param createBundle boolean indicating that a bundle should be created
     * if it was not found.
     * 
     * @return The resource bundle, or null if none is available.
     */
    public Object getBundle(PropertyStorage project, String bundleId,
                                      boolean createBundle)
    {
      // Only the design-time manager can look bundles up by project. Any other manager gives null
      // whatever createBundle is.
      ResourceBundleManager resourceBundleManager = ResourceBundleManager.getResourceBundleManager();
      if (resourceBundleManager instanceof ResourceBundleManagerDT)
      {
        return ((ResourceBundleManagerDT)resourceBundleManager).getBundle(project, bundleId, createBundle);
      }
      else  //This is the TN implementation
      {
         return null;
      }
    }
    
    /**
     * The extension must match exactly, case included. The first registered match wins, and null
     * means no match.
     */
    private static ResourceBundleType getResourceBundleTypeForExtension(String extension)
    {
      ResourceBundleManager bMgr = ResourceBundleManager.getResourceBundleManager();
      List<ResourceBundleType> typeList = bMgr.getResourceBundleTypes();
      for (ResourceBundleType bundleType : typeList)
      {
        if (bundleType.getExtension().equals(extension)) return bundleType;
      }
      return null;
    }

    /**
     * With no app, or a project that is not a PropertyStorage, the policy is applied to the
     * options for null storage.
     */
    public void setBundleForProject(JboApplication app, boolean createBundle)
    {
      Object projectObject = null;
      if (app != null)
      {
        projectObject = app.getIdeProject();
      }
      PropertyStorage projectStorage = null;
      if (projectObject instanceof PropertyStorage)
      {
        projectStorage = (PropertyStorage)projectObject;
      }
      // 0 creates bundles, 1 does not
      if (createBundle)
      {
       ResourceBundleOptions.getInstance(projectStorage).setBundleCreationPolicy(0);
      }
      else
      {
       ResourceBundleOptions.getInstance(projectStorage).setBundleCreationPolicy(1);
      }
    }

  /*
   * Determines the effective bundle creation policy for a given
   * PropertyStorage
   * @param ps, for which the bundle creation policy will be
   * retrieved
   * @return the bundle creation policy.
   */
  public int getResourceBundleCreationPolicy(PropertyStorage ps) {
    // Reads the policy that setBundleCreationPolicy stored for the same storage.
    return ResourceBundleOptions.getInstance(ps).getBundleCreationPolicy();
  }

  public static String getInternalNullValueResId() {
    return ResourceELResolver.getKey("oracle.javatools.resourcebundle.SystemBundle", "NULL_VALUE_RESID");    
  }

}
