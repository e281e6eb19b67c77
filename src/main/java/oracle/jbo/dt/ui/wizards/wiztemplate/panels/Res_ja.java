package oracle.jbo.dt.ui.wizards.wiztemplate.panels;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese resources for the <code>Res</code> class.
 * <p/>
 * @see Res
 */
public final class Res_ja extends ArrayResourceBundle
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
    // Must stay aligned entry for entry with the Res table, since lookups use the Res index
    // constants. The mnemonic entry stays the Latin letter "S" while the labels are translated.
    return s_contents;
  }

  /**
   * Japanese translation of the wizard string resources.
   */
  private static final Object s_contents[] =
  {
    "エレメント・ウィザード",                               // TITLE_WIZARD
    "エレメント・ウィザード",                               // TITLE_PROJECT_TYPE
    "アプリケーション・エラー",                            // ERR_TITLE
    "アプリケーション・エラー",                            // ERROR_MESSAGE
    "ページ・ウィザードへようこそ",                  // WELCOME_MSG
    "ページ・タイプの選択",                           // TITLE_BORDER
    "S",                                            // PAGE_SELECT_MNEMONIC
    "DataPageウィザードが完了しました。",     // MSG_DONE
    "「終了」をクリックすると、選択に応じてデータバインドされたJSPページが生成されます。" // MSG_FINISH

  };
}
