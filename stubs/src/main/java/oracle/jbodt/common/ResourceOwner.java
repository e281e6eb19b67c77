// Working replacement for the business components design-time common library's resource owner: a component whose translatable strings live in a resource bundle.
package oracle.jbodt.common;

public interface ResourceOwner
{
  boolean canUseResourceBundles();

  void deleteEmptyNodeResourceBundle();

  oracle.javatools.data.PropertyStorage getPropertyStorage();

  oracle.javatools.resourcebundle.ResourceBundleWrapper getResourceBundleWrapper();

  oracle.javatools.resourcebundle.ResourceBundleWrapper getResourceBundleWrapper(boolean createNode);

  String getResourceString(String id);

  boolean isDefaultBundleForProject();

  void setResourceString(String id, String res);

  void setResourceString(String key, String text, java.util.Map<String,String> metadata);

  void setResourceString(String id, String res, boolean showWarning);

}
