// Stand-in for the host IDE's bundle loader: loads a resource bundle class for the default locale, the way ResourceBundle picks Res, Res_en or Res_ja.
package oracle.javatools.util;

import java.util.Locale;
import java.util.ResourceBundle;

public class BundleLoader
{
  /**
   * The bundle of that base name for the default locale, looked up through the loader given: the
   * most specific of name_ll_CC, name_ll and name that exists, with the less specific ones as its
   * parents.
   */
  public static ResourceBundle getBundle(String baseName, ClassLoader loader)
  {
    return ResourceBundle.getBundle(baseName, Locale.getDefault(),
                                    loader != null ? loader : ClassLoader.getSystemClassLoader());
  }
}
