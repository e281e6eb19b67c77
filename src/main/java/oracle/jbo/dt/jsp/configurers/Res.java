/*
 * Holds the default message table for these configurers, with each int constant used as an index
 * into it. Static lookups go through one bundle that BundleLoader loads once by this class's name.
 * Each constant must equal the position of its string in contents.
 */
package oracle.jbo.dt.jsp.configurers;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle 
{
  /**
   * getString, getChar and getInteger read from this loaded instance rather than from this class's
   * own contents array.
   */
  private static final ArrayResourceBundle resources = 
                                        (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(), 
                                                                                     Res.class.getClassLoader());
  public static final int ERR_TITLE = 0;
  public static final int MSG_UPDATING = 1;
  public static final int MSG_COULD_NOT_LOCATE_PROFILE = 2;
  public static final int MSG_ERROR_IN_PROJECT_MANAGER = 3;

  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  protected Object[] getContents() 
  {
    return contents;
  }

  public static String getString(int idx) 
  {
    return resources.getStringImpl(idx);
  }
                            
  public static char getChar(int idx) 
  {
    return resources.getCharImpl(idx);
  }

  public static Integer getInteger(int idx) 
  {
    return resources.getIntegerImpl(idx);
  }

    /**
     * Order must match the index constants, for example ERR_TITLE is 0, which maps to "Application
     * Error".
     */
    private static final Object[] contents={
    "Application Error",
    "*** Updating Tag Library :",
    "Could not locate common EJB profile in: ",
    "Error occured in ProjectManager"
    };
}
