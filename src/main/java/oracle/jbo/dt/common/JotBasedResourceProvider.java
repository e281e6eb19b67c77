/*
 * Resource provider that writes its message map into a supplied source class.
 */
package oracle.jbo.dt.common;

import java.util.HashMap;

public interface JotBasedResourceProvider
  extends ResourceProvider
{
  void setMessageBundleJotClass(Object jotClass);
  void generateMessageBundleClass(HashMap msgMap);
}
