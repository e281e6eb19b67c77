package oracle.jbo.dt.system;

import java.net.URL;
import java.util.Map;
import java.util.Set;

import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleType;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbodt.common.ResourceBundleDef;
import oracle.jbodt.common.ResourceDefFactory;

import org.w3c.dom.Element;

/**
 * BC4J Package specific Resource Bundle utilities.
 * Used internally by BC4J authoring objects to load/add/update resource bundles. 
 * Use the getResBundleUtil method of the SysUtil interface to access an
 * instance of the ResUtil interface:
 *  SysResUtilI resUtil = (SysResUtilI)SysUtil.getResBundleUtil;
 *  
 * Note that this interface is not guaranteed to be stable across releases.
 * </P>
 * 
 * @see SysUtil 
 */
public interface SysResUtilI
{
  /**
   * Has the same signature as addEntryNoDialog. The two differ only in name.
   */
  public boolean addEntry(String key, String value, Map<String, String> map, Object owner);
  
  public void deleteAllProperties(Object bundle);
  
  /**
   * Returns a raw Map, so callers must cast the keys and values.
   */
  public Map loadProperties(Object bundle);
  
  /**
   * This takes only a node URL. The similarly named createNodeResourBundle below takes a
   * definition and an owner instead.
   */
  public Object createNodeResourceBundle(URL nodeURL);
  public Object createResourceBundle(String propName, URL u, ResourceBundleDef def, PropertyStorage data);
  public Object createResourceBundle(URL u, Element e, ResourceBundleDef def);

  public Object getNodeResourceBundle(URL nodeURL, String bundleName, PropertyStorage storage);

  public ResourceBundleType getDefaultResourceBundleType(PropertyStorage storage);
  
  public String getString(String key, Object bundle);

  public Set<String> keySet(Object bundle);

  public void deleteResourceBundleNode(Object handle);

  public void saveResourceBundle(Object handle);
  
  public ResourceBundleDef getResourceBundleDef(JboApplication application);

  public ResourceBundleDef getDefaultResourceBundleDef(ResourceDefFactory factory);
  
  public Object createNodeResourBundle(ResourceBundleDef def, JboBaseObject owner);
  /**
   * The create flag selects between lookup only and lookup with creation.
   */
  public Object getBundle(PropertyStorage storage, String propName, boolean create);
  public void setBundleForProject(JboApplication application, boolean bundleValue);
  
  /**
   * The policy is returned as a bare int.
   */
  public int getResourceBundleCreationPolicy(PropertyStorage storage);

  public boolean addEntryNoDialog(String key, String value, Map<String, String> map, Object owner);
}
