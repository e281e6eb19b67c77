package oracle.jbo.dt.ui.wizards.wiztemplate.panels;

import oracle.ide.util.ArrayResourceBundle;

/**
 * English resources for the <code>Res</code> class.
 * <p/>
 * @see Res
 */
public final class Res_en extends ArrayResourceBundle
{
  /**
   * Text for the wizard title.
   */
  public final static int TITLE_WIZARD = 0;

  /**
   * Text for the page title.
   */
  public final static int TITLE_PROJECT_TYPE = 1;

  /**
   * Used for an error dialog.
   */
  public final static int ERR_TITLE = 2;

  /**
   * Text for an error message dialog.
   */
  public final static int ERROR_MESSAGE = 3;

  /**
   * Text for the wizard welcome message.
   */
  public final static int WELCOME_MSG = 4;

  /**
   * Text for a title on a border of a panel.
   */
  public final static int TITLE_BORDER = 5;

  /**
   * Mnemonic for Page Type select list in a wizard title.
   */
  public final static int PAGE_SELECT_MNEMONIC = 6;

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
   * Subclasses should override this method and supply their contents.
   *
   * @return The contents
   */
  protected Object[] getContents()
  {
    // Entries are read by the index constants of Res, so this table must keep the same order and
    // length as Res. A new key is appended at the same position in Res, Res_en and Res_ja.
    return s_contents;
  }

  /**
   * English translation of the wizard string resources.
   */
  private static final Object s_contents[] =
  {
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
