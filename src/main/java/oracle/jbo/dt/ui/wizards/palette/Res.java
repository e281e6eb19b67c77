/*
 * Supplies the palette wizard's message strings by integer index. The static getters and
 * getInstance all work through one shared bundle, which BundleLoader loads once for this class
 * name with this class's loader. The index constants give positions in the contents array.
 */
package oracle.jbo.dt.ui.wizards.palette;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  protected Object[] getContents()
  {
    return contents;
  }

  public static String getString(int index)
  {
    return resources.getStringImpl(index);
  }

  public static char getChar(int index)
  {
    return resources.getCharImpl(index);
  }

  public static Integer getInteger(int index)
  {
    return resources.getIntegerImpl(index);
  }

  /**
   * Each constant is a position in contents, so the constant values and the order of the array
   * entries must stay aligned here and in each locale-specific variant.
   */
  public static final int NO_BUSINESS_PROJECTS = 0;
  public static final int APPLICATION_ERRROR = 1;

  private static final Object[] contents =
    { "Could not find any BC4J projects in your workspace.",
      "Application Error", 
    };

  /**
   * contents is declared above this field, so it is initialized first; the cast requires
   * BundleLoader to return an ArrayResourceBundle, and getString, getChar and getInteger all read
   * this one instance.
   */
  private static final ArrayResourceBundle resources = 
      (ArrayResourceBundle)BundleLoader.getBundle(
          Res.class.getName(), Res.class.getClassLoader());
}
