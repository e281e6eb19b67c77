// Working replacement for the business components design-time common library's ResourceOwner.
package oracle.jbodt.common;

public interface ResourceOwner
{
  boolean canUseResourceBundles();

  void deleteEmptyNodeResourceBundle();

  oracle.javatools.data.PropertyStorage getPropertyStorage();

  oracle.ide.resourcebundle.NodeResourceBundle getResourceBundleWrapper();

  oracle.javatools.resourcebundle.ResourceBundleWrapper getResourceBundleWrapper(boolean b);

  String getResourceString(String str);

  boolean isDefaultBundleForProject();

  void setResourceString(String str, Object obj);

  void setResourceString(String str, String str2, boolean b);
}
