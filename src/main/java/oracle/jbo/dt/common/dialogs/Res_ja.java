package oracle.jbo.dt.common.dialogs;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle {

  /**
   * These values must equal those in Res, because lookups use Res's constants against this array.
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
   * Same order and count as Res.contents. The {0} to {3} markers must stay in each text, though
   * the words around them may move.
   */
  private static final Object[] contents = {

    /**  MSG_DONE  */
    "\nJSP要素ウィザードが完了しました。",

    /**  WELCOME_PAGE_LABEL  */
    "ようこそ",

    /**  FINISH_PAGE_LABEL  */
    "サマリー",

    /**  WIZARD_TITLE   {0} = The title of the wizard {1} = current step number
    /   {2} = total number of steps   {3} = Step Label */
    "{0} - ステップ{1}/{2}: {3}",

    /**  APPMODEL_TITLE */
    "アプリケーション・モデル",

    /**  APPMODEL_CLOSE */
    "閉じる",

    /**  APPMODEL_HELP  */
    "ヘルプ"
  };
}
