/*
 * Holds the validation panels' localizable strings as a positional array indexed by the int
 * constants. Its static getters and format helpers all read one bundle, which is loaded when the
 * class initializes.
 */
package oracle.adfdtinternal.model.ide.validation.panels;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res
  extends ArrayResourceBundle
{
  /**
   * Looked up by this class's own name and class loader, so the static helpers answer from
   * whatever bundle that lookup returns, not directly from this instance's array.
   */
  private static final ArrayResourceBundle resources =
      (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(),
                                                   Res.class.getClassLoader());

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  protected Object[] getContents()
  {
    return contents;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  public static final int OBJECT_TOOLTIP = 0;

  /**
   * Index 0 is OBJECT_TOOLTIP, a two-argument pattern: formatting "A" and "B" yields "A - B".
   */
  private static final Object[] contents =
    {
    "{0} - {1}"
  };

  public static String format(int index, Object[] args)
  {
    return resources.formatImpl(index, args);
  }

  public static String format(int index, Object param1)
  {
    return resources.formatImpl(index, param1);
  }

  public static String format(int index, Object param1, Object param2)
  {
    return resources.formatImpl(index, param1, param2);
  }
    
  public static String format(int index, Object param1, Object param2, Object param3)
  {
    return resources.formatImpl(index, param1, param2, param3);
  }
    
}
