// Working replacement for the ADF shared runtime's loader utility: a class loader over a list of class path URLs.
package oracle.adf.share.common.rc.util;

import java.net.URL;
import java.net.URLClassLoader;

public class LoaderUtil
{
  /**
   * A loader of urls whose parent is parent (a ClassLoader), else this library's loader.
   */
  public static ClassLoader getLoader(URL[] urls, Object parent)
  {
    ClassLoader p = parent instanceof ClassLoader ? (ClassLoader) parent : LoaderUtil.class.getClassLoader();
    return new URLClassLoader(urls != null ? urls : new URL[0], p);
  }
}
