package oracle.jbo.dt.ui.wizards.wiztemplate.panels;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resource bundle for the wizard panels. Each key is an index into s_contents, so a constant must
 * equal the position of its entry in this table and in every localized table.
 */
public final class Res extends ArrayResourceBundle  {

   /**
    * Text for the wizard title.
    */
   
  public final static int TITLE_WIZARD                = 0;
  
  /**
   * Text for the page title.
   */
  public final static int TITLE_PROJECT_TYPE          = 1;
  
  /**
   * Used for an error dialog.
   */
  public final static int ERR_TITLE                   = 2;
  
  /**
   * Text for an error message dialog.
   */
  public final static int ERROR_MESSAGE                = 3;

  /**
   * Text for the wizard welcome message.
   */
  public final static int WELCOME_MSG                 = 4;

  /**
   * Text for a title on a border of a panel.
   */
  public final static int TITLE_BORDER                = 5;
  
  /**
   * Mnemonic for Page Type select list in a wizard title.
   */
  public final static int PAGE_SELECT_MNEMONIC        = 6;

  /**
   * Text for a message on the last panel of the wizard. The message tells
   * the user that the last panel of the wizard has been completed and
   * will be followed immediately by the finish wizard operation.
   */
  public final static int MSG_DONE = 7;
  
  /**
   * Text for a message on the last panel of the wizard. The message tells
   * the user that the last panel of the wizard has been completed and
   * will be followed immediately by the finish wizard operation.
   */
  public final static int MSG_FINISH = 8;


  /**
   * Get the singleton instance of this resource bundle.
   *
   * @return The singleton instance.
   */
  public static final ArrayResourceBundle getInstance()
  {
    // Returns the bundle picked by BundleLoader, which may be a locale subclass such as Res_en or
    // Res_ja rather than this class.
    return s_bundle;
  }

  /**
   * Subclasses should override this method and supply their contents.
   *
   * @return The contents
   */
  protected Object[] getContents()
  {
    return s_contents;
  }

  /**
   * Get the value of a string resource.
   *
   * @param key The resource key
   * @return The value of the string as defined in <code>s_contents</code> table.
   */
  public static String getString(int key)
  {
    return s_bundle.getStringImpl(key);
  }

  /**
   * Get the value of a character resource.
   *
   * @param key The resource key
   * @return The value of the character as defined in <code>s_contents</code> table.
   */
  public static char getChar(int key)
  {
    return s_bundle.getCharImpl(key);
  }

  /**
   * Get the value of a integer resource.
   *
   * @param key The resource key
   * @return The value of the integer as defined in <code>s_contents</code> table.
   */
  public static Integer getInteger(int key)
  {
    return s_bundle.getIntegerImpl(key);
  }

  /**
   * Get the value of a mnemonic resource.
   *
   * @param key The resource key
   * @return The value of the mnemonic as defined in <code>s_contents</code> table.
   */
  public static char getMnemonic(int key)
  {
    // Mnemonics come from the same table as text. PAGE_SELECT_MNEMONIC is stored as the
    // one-character string "S".
    return s_bundle.getMnemonicImpl(key);
  }
  
  /**
   * All static getters read through this instance, so the locale chosen at class load applies to
   * every lookup.
   */
  private static final ArrayResourceBundle s_bundle;

  static
  {
    // Loading by this class's name and loader lets the locale-specific subclass in this package be
    // found and returned.
    s_bundle = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
                           Res.class.getClassLoader());

  }

  /**
   * Translatable strings are placed here.
   *
   */  
  private static final Object s_contents[] = { 
        "Element Wizard",                               // TITLE_WIZARD
        "Element Wizard",                               // TITLE_PROJECT_TYPE
        "Application Error",                            // ERR_TITLE
        "Application Error",                            // ERROR_MESSAGE
        "Welcome to the Page Wizard.",                  // WELCOME_MSG
        "Select a Page Type",                           // TITLE_BORDER
        "S",                                            // PAGE_SELECT_MNEMONIC
        "You have completed the Data Page Wizard.",     // MSG_DONE
        "When you click Finish, databound JSP pages will be generated according to your selections." // MSG_FINISH
  };
}
