package oracle.jbo.dt.common.dialogs;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**  ResourceBundle for the dialogs
 */
public final class Res extends ArrayResourceBundle {

  /**  This contains all the translatable resources used.  Please
   *  note that words in brackets  { } should NOT be translated.
   *  They are variables that are substituted during runtime.  */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
                                                Res.class.getClassLoader());

  /**
   * Each constant is the position of its text in contents: 0 is the first entry and 6 the last.
   * Res_en and Res_ja repeat these values, and all three must stay equal.
   */
  public static final int MSG_DONE = 0;
  public static final int WELCOME_PAGE_LABEL = 1;
  public static final int FINISH_PAGE_LABEL = 2;
  public static final int WIZARD_TITLE = 3;
  public static final int APPMODEL_TITLE = 4;
  public static final int APPMODEL_CLOSE = 5;
  public static final int APPMODEL_HELP = 6;

  /**
   * Returns the bundle that BundleLoader chose for the current locale. That may be Res_ja rather
   * than this class.
   */
  public static final ArrayResourceBundle getInstance() {
      return resources;
  }

  protected Object[] getContents() {
      return contents;
  }

  /**
   * Text comes from the loaded locale bundle, not directly from the array below.
   */
  public static String getString(int key) {
    return resources.getStringImpl(key) ;
  }

  public static char getChar(int key) {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key) {
    return resources.getIntegerImpl(key);
  }

  /**
   * Lookup is by position only. Inserting an entry anywhere but at the end shifts every later key,
   * here and in each locale class.
   */
  private static final Object[] contents =
  {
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
  } ;

  /**
   * With the WIZARD_TITLE pattern, the arguments ("Wizard", 2, 5, "Welcome") give "Wizard - Step 2
   * of 5: Welcome".
   */
  public static String format(int index, Object [] args) {
    return resources.formatImpl(index, args) ;
  }

  public static String format(int index, Object arg1) {
    return resources.formatImpl(index, arg1) ;
  }

  public static String format(int index, Object arg1, Object arg2) {
    return resources.formatImpl(index, arg1, arg2) ;
  }

  public static String format(int index, Object arg1, Object arg2, Object arg3) {
    return resources.formatImpl(index, arg1, arg2, arg3) ;
    }
}
