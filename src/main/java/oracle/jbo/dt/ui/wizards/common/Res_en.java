/*
 * English bundle holding the same five entries in the same order as Res, so the copied index
 * constants resolve to matching messages in every locale variant.
 */
package oracle.jbo.dt.ui.wizards.common;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle
{
  protected Object[] getContents()
  {
    return contents;
  }

  public final static int ERR_TITLE = 0;
  public final static int TAGINSERT_GIF = 1;
  public final static int MSG_UPDATING= 2;
  public final static int MSG_COULD_NOT_LOCATE_PROFILE = 3;
  public final static int MSG_ERROR_IN_PROJECT_MANAGER = 4;
  private final static Object[] contents =
  {
    "Application Error",
    "TagWizard.gif",
    "*** Updating Tag Library:",
    "Could not locate common EJB profile in: ",
    "Error occurred in ProjectManager"
  };
}
