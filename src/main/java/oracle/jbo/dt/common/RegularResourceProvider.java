/*
 * Resource provider that returns its bundle class as source text for a given name.
 */
package oracle.jbo.dt.common;

import java.util.HashMap;

public interface RegularResourceProvider
  extends ResourceProvider
{
  void setMessageBundleClassName(String packageName, String name);
  String getMessageBundleClassContents(HashMap msgMap);
}
