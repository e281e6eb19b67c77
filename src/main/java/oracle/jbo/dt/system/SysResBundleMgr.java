/*
 * Declares one check: whether a Java project element's bundle is the default bundle.
 */
package oracle.jbo.dt.system;

public interface SysResBundleMgr
{
  public boolean isDefaultBundleForProject(Object javaProjectElement);
}
