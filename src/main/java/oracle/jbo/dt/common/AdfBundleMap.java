/*
 * Looks up one resource key in the bundle held by a shared ResourceInfo and records the key and
 * value there; if the bundle reports the key missing, the cached bundle is released, reloaded for
 * the active project by its id, and checked once more.
 */
package oracle.jbo.dt.common;

import java.util.MissingResourceException;
import java.util.Set;

import oracle.adfdt.model.log.LogUtil;
import oracle.ide.Ide;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.common.JboAbstractMap;

class AdfBundleMap extends JboAbstractMap
{
  /**
   * Reused by every call, so each lookup overwrites the previous key and value.
   */
  ResourceELResolver.ResourceInfo mInfo = new ResourceELResolver.ResourceInfo();

  
  public Object internalGet(String key)
  {

    try
    {
      mInfo.setResKey(key);
      ResourceBundleWrapper resBun = mInfo.getBundle();
      if (resBun == null)
        mInfo.setResValue(null);
      else
        mInfo.setResValue(mInfo.getBundle().getString(key));
    }
    catch (MissingResourceException me)
    {
      String bundleId = mInfo.getBundle().getBundleId();
      ResourceELResolver.sManager.releaseBundle(mInfo.getBundle());
      // A miss may come from a stale cached copy; the fresh bundle replaces the stored one only
      // when it actually contains the key.
      ResourceBundleWrapper resBun = ResourceELResolver.sManager.getBundle(Ide.getActiveProject(), bundleId, false);
      if (resBun == null)
      {
        mInfo.setResValue(null);
        return mInfo;
      }
      Set<String> set = resBun.keySet();
      if (set != null && set.contains(key))
      {
        mInfo.setBundle(resBun);
        mInfo.setResValue(resBun.getString(key));
      }
      else
      {
        LogUtil.getLogger().finer("Unable to find resource \"" + key + "\" in bundle \"" + bundleId + "\"");
        mInfo.setResValue(null);
      }
    }
    return mInfo;
  }

}
