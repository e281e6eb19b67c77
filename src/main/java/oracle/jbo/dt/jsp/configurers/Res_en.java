/*
 * English message table that uses the same four index constants as Res. Position must match
 * constant, with ERR_TITLE at 0.
 */
package oracle.jbo.dt.jsp.configurers;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle {
  public static final int ERR_TITLE = 0;
  public static final int MSG_UPDATING = 1;
  public static final int MSG_COULD_NOT_LOCATE_PROFILE = 2;
  public static final int MSG_ERROR_IN_PROJECT_MANAGER = 3;

  /**
   * Returns the resources.
   * @return the resources.
   */
  protected Object[] getContents() 
  {
    return contents;
  }

    /**
     * The trailing comma adds no element, so the array still holds four entries.
     */
    private static final Object[] contents={
    "Application Error",
    "*** Updating Tag Library :",
    "Could not locate common EJB profile in: ",
    "Error occured in ProjectManager",

  };

}
