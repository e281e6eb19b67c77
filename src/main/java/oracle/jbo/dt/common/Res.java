/*
 * Holds the design-time common strings as a positional array indexed by the int constants. Its
 * static getters all read one bundle, which is loaded when the class initializes.
 */
package oracle.jbo.dt.common;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res
  extends ArrayResourceBundle
{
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

  public static final int ERR_TITLE                      = 0;
  public static final int MSG_UPDATING                   = 1;
  public static final int MSG_COULD_NOT_LOCATE_PROFILE   = 2;
  public static final int MSG_ERROR_IN_PROJECT_MANAGER   = 3;

  /**
   * Positions, not source lines, match the constants: MSG_UPDATING and
   * MSG_COULD_NOT_LOCATE_PROFILE share one line as indices 1 and 2.
   */
  private static final Object[] contents =
    {
    "Application Error",
    "*** Updating Tag Library :", "could not locate common EJB profile in: " ,
    "Error occured in ProjectManager"
  };
}
