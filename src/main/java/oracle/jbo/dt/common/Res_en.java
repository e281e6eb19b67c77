/*
 * Carries the same four strings, index constants and order as the base Res bundle; keeping
 * positions aligned across these classes keeps each constant pointing at its matching message.
 */
package oracle.jbo.dt.common;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle
{
  protected Object[] getContents()
  {
    return contents;
  }

  public static final int ERR_TITLE = 0;
  public static final int MSG_UPDATING                   = 1;
  public static final int MSG_COULD_NOT_LOCATE_PROFILE   = 2;
  public static final int MSG_ERROR_IN_PROJECT_MANAGER   = 3;

  private static final Object[] contents =
    {
    "Application Error",
     "*** Updating Tag Library :", "could not locate common EJB profile in: " ,
     "Error occured in ProjectManager"
  };
}
