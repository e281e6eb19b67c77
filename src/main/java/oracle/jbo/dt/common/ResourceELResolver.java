/*
 * Resolves resource expressions such as ${adfBundle['bundleId']['key']} to strings by installing
 * an adfBundle map in the ADF application scope and handing the expression to the ADF expression
 * evaluator. The outer map's internalGet receives the bundle id and stores the found bundle in a
 * shared AdfBundleMap, whose own internalGet takes the key and yields the ResourceInfo that the
 * resolve methods unwrap. Bundles come from the IDE resource bundle manager, optionally scoped to
 * a resource object's project for the length of one call.
 */
package oracle.jbo.dt.common;

import java.net.URL;
import java.util.Map;

import oracle.adf.share.ADFContext;
import oracle.adfdt.model.log.LogUtil;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.resourcebundle.ResourceBundleManagerDT;
import oracle.ide.resourcebundle.ResourceBundleUtils;
import oracle.ideimpl.resourcebundle.ResourceBundleManagerImpl;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.common.JboAbstractMap;
import oracle.jbo.dt.objects.JboResourceObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbodt.common.ResourceOwner;

public class ResourceELResolver
{
  
  private static final String RES_EL_PREFIX = "${adfBundle";
  private static final String RES_JSF_EL_PREFIX = "#{adfBundle";
  private static final String ADF_BUNDLE = "adfBundle";
  private static final String EL_LEFT_SQUARE_BRACKET = "['";
  private static final String EL_RIGHT_SQUARE_BRACKET = "']";
  private static final String RIGHT_CURLY_BRACKET = "}";
  
  /**
   * Uses the platform's manager when it is a design-time manager, otherwise a private
   * ResourceBundleManagerImpl instance.
   */
  static ResourceBundleManagerDT sManager = getManager();
  /**
   * Set only while resolve(String, JboResourceObject) runs; null means lookups use the active
   * project.
   */
  private static JboResourceObject jboResourceObj = null;

  private static ResourceBundleManagerDT getManager()
  {
    ResourceBundleManager rbm = ResourceBundleManager.getResourceBundleManager();
    if (rbm instanceof ResourceBundleManagerDT)
    {
      return (ResourceBundleManagerDT)rbm;
    }
    return new ResourceBundleManagerImpl();
  }


  private static void initAdfBundleFinder()
  {
    Map app = ADFContext.getCurrent().getApplicationScope();
    // Installs the map at most once per application scope; later calls reuse it and its shared
    // AdfBundleMap.
    if (!app.containsKey(ADF_BUNDLE))
    {
      app.put(ADF_BUNDLE, new JboAbstractMap()
        {
          private AdfBundleMap mMap = new AdfBundleMap();

          
          public Object internalGet(String bkey)
          {
            ResourceBundleWrapper bundle = getResourceBundle(bkey);
            mMap.mInfo.setBundle(bundle);
            return mMap;
          }
        });
    }
  }

  private static ResourceBundleWrapper getResourceBundle(String bkey)
  {
    ResourceBundleWrapper bundle = null;
    if (null != jboResourceObj)
    {
      Project jboProject = (Project)jboResourceObj.getApplication().getIdeProject();
      if (null == jboProject)
      {
        jboProject = Ide.getActiveProject();
      }
      // Objects read from an archive or a jar URL are looked up in the ADF library at their source
      // path rather than through the project.
      if (jboResourceObj.isArchiveFile() || SysIde.getInstance().isJarURL(jboResourceObj.getXMLFileURL()))
      {
        URL jarUrl = jboResourceObj.getSourcePathURL();
        bundle = ResourceBundleUtils.findBundleInADFLibrary(jboProject, jarUrl, bkey);
      }
      else
      {
        bundle = sManager.getBundle(jboProject, bkey, false);
      }
    }
    else 
    { 
      bundle = sManager.getBundle(Ide.getActiveProject(), bkey, false);
    }
    // A missing bundle, or one whose id differs from the requested one, triggers a second lookup
    // with no project.
    if (bundle == null || !bundle.getBundleId().equals(bkey))
    {    
      bundle = sManager.getBundle(null, bkey);
    }
    return bundle;
  }

  /**
   * Returns resKey unchanged when resOwner is null or its own bundle has the id bundleId;
   * otherwise qualifies the key as an expression naming that bundle.
   */
  public static String getKey(String resKey, String bundleId, ResourceOwner resOwner)
  {
    // If resOwner is not specified, do not try to change the resourceId.
    String resId = resKey;
    if (resOwner != null)
    {
      ResourceBundleWrapper thisBnd = resOwner.getResourceBundleWrapper(false);
      String thisbundleId = null;
      if (thisBnd != null)
      {
        thisbundleId = thisBnd.getBundleId();
      }
      if ((thisbundleId == null) || (!thisbundleId.equals(bundleId)))
      {
        resId = getKey(bundleId, resKey);
      }
    }
    return resId;
  }

  /**
   * Example: bundleId "AppBundle" and resKey "title" give ${adfBundle['AppBundle']['title']}.
   */
  public static String getKey(String bundleId, String resKey)
  {
    StringBuffer resEL = new StringBuffer(RES_EL_PREFIX);
    resEL.append(EL_LEFT_SQUARE_BRACKET).append(bundleId).append(EL_RIGHT_SQUARE_BRACKET);
    resEL.append(EL_LEFT_SQUARE_BRACKET).append(resKey).append(EL_RIGHT_SQUARE_BRACKET);
    resEL.append(RIGHT_CURLY_BRACKET);
    return resEL.toString();
  }

  /**
   * Accepts both the ${ and the #{ form, though getKey produces only the ${ form.
   */
  public static boolean isResKeyEL(String resKey)
  {
    return (resKey != null && (resKey.startsWith(RES_EL_PREFIX)||resKey.startsWith(RES_JSF_EL_PREFIX)));
  }

  public static String resolve(String resKey)
  {
    if (resKey == null)
      return null;
    var info = (ResourceInfo)resolveEL(resKey);
    if (info == null)
      return null;
    return info.getResValue();
  }
  
  public static String resolve(String resKey, JboResourceObject obj)
  {
    if (resKey == null)
      return null;
    // The finally block clears the object even if evaluation throws, so later resolve(String)
    // calls fall back to the active project.
    jboResourceObj = obj;
    ResourceInfo info;
    try
    {
      info = (ResourceInfo)resolveEL(resKey);
    }
    finally
    {
      jboResourceObj = null;
    }
    if (info == null)
      return null;
    return info.getResValue();
  }

  public static ResourceInfo resolveInfo(String resKey)
  {
    if (resKey == null)
      return null;
    return (ResourceInfo)resolveEL(resKey);
  }

  /**
   * Returns null, after logging, if installing the adfBundle map throws; otherwise whatever the
   * evaluator yields.
   */
  private static Object resolveEL(String key)
  {
    try
    {
      initAdfBundleFinder();
    }
    catch (Exception e)
    {
      LogUtil.getLogger().finer("Exception occurred  while adding AdfBundleFinder to ApplicationScope" + e.getMessage());
      return null;
    }
    return ADFContext.getCurrent().getExpressionEvaluator().evaluate(key);
  }

  private ResourceELResolver()
    {
    super();
  }

  /**
   * Result of one lookup; setters are package-private so only this package fills it in.
   */
  public static final class ResourceInfo
    {
    private ResourceBundleWrapper mResBundle = null;
    private String mResKey = null;
    private String mResValue = null;
    
    ResourceInfo()
    {
    }
    void setBundle(ResourceBundleWrapper bundle)
    {
      mResBundle = bundle;
    }
    void setResKey(String key)
    {
      mResKey = key;
    }
    public ResourceBundleWrapper getBundle()
    {
      return mResBundle;
    }
    public String getResKey()
    {
      return mResKey;
    }
    void setResValue(String val)
    {
      mResValue = val;
    }
    public String getResValue()
    {
      return mResValue;
    }

  }
}
