package oracle.jbo.dt.common.dialogs;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle {

  /**
   * These values must equal those in Res, because callers look up with Res's constants against
   * this array.
   */
  public static final int MSG_DONE = 0;
  public static final int WELCOME_PAGE_LABEL = 1;
  public static final int FINISH_PAGE_LABEL = 2;
  public static final int WIZARD_TITLE = 3;
  public static final int APPMODEL_TITLE = 4;
  public static final int APPMODEL_CLOSE = 5;
  public static final int APPMODEL_HELP = 6;

  protected Object[] getContents() {
      return contents;
  }

  /**
   * Keep the same count and order as Res.contents; a missing entry shifts every later key.
   */
  private static final Object[] contents = {

    /**  MSG_DONE  */
    "\nYou have finished the JSP Element Wizard.",

    /**  WELCOME_PAGE_LABEL  */
    "Welcome",

    /**  FINISH_PAGE_LABEL  */
    "Summary",

    /**  WIZARD_TITLE   {0} = The title of the wizard {1} = current step number
    /   {2} = total number of steps   {3} = Step Label */
    "{0} - Step {1} of {2}: {3}",

    /**  APPMODEL_TITLE */
    "Application Model",

    /**  APPMODEL_CLOSE */
    "Close",

    /**  APPMODEL_HELP  */
    "Help"
  };
}
