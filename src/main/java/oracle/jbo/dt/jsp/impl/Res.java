/*
 * Message bundle for this package, looked up by integer index rather than string key. The bundle
 * is loaded once into a static field when the class initializes, and the static getters read
 * entries through it using the index constants. The contents array holds the default text, and
 * Res_en and Res_ja use the same indexes.
 */
package oracle.jbo.dt.jsp.impl;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Contains messages used by this package.
 */
public final class Res extends ArrayResourceBundle
{ 
  /**
   * Loaded once through BundleLoader using this class's name and class loader; every static getter
   * reads from this instance, not from this class's own array.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  /**
   * These indexes select positions in the contents arrays, so each constant must match the array
   * slot it names.
   */
  public final static int ERROR_MESSAGE=0;
  public final static int TECH_NAME=1;
  public final static int TECH_DESCRIPTION=2;

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }
  protected Object[] getContents()
  {
    return contents;
  }
  public static String getString(int key) {
    // Delegates to the loaded bundle, so the text returned depends on which bundle the loader
    // resolved.
    return resources.getStringImpl(key);
  }
  public static char getChar(int key) {
    return resources.getCharImpl(key);
  }
  public static Integer getInteger(int key) {
    return resources.getIntegerImpl(key);

   }
  private final static Object[] contents =
  {
    /* 0 */ "Application Error",
    /* 1 */ "JSP for Business Components",
    /* 2 */ "JSP for Business Components is built using the combined technologies of standard JavaServer Pages and ADF Business Components. Web page designers can use the tag-based approach to generate databound JSP applications with ADF Business Components-specific tags. This technology scope is provided to support users of this older technology.",
  };
}
