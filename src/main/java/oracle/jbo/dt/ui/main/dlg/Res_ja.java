/*
 * Supplies the Japanese counterparts of the English wizard and dialog strings, as one array whose
 * positions are named by the int constants declared here. The constant values and the order of
 * entries match Res_en exactly, so an index taken from either class picks the same message in both
 * languages. Placeholders keep their numbers even where the Japanese wording moves them. Ampersand
 * letters are written in parentheses after the text.
 */
package oracle.jbo.dt.ui.main.dlg;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Marked final like the English bundle, so no subclass can change how getContents supplies the
 * index table.
 */
public final class Res_ja extends ArrayResourceBundle
{
  /**
   * Values 0 to 40 must stay identical to those in Res_en. A string added there needs the same
   * constant here and an entry at the same position, or the two languages would return different
   * messages for one index.
   */
  public static final int WELCOMETO                       = 0; 
  public static final int PURPOSE                         = 1; 
  public static final int CLICKNEXT                       = 2; 
  public static final int DISPLAYNEXT                     = 3; 
  public static final int DONEWIZARD                      = 4; 
  public static final int CLICKFINISH                     = 5; 
  public static final int SUMMARYLABEL                    = 6; 
  public static final int BACKBUTTON                      = 7; 
  public static final int NEXTBUTTON                      = 8; 
  public static final int FINISHBUTTON                    = 9; 
  public static final int CANCELBUTTON                    = 10; 
  public static final int HELPBUTTON                      = 11; 
  public static final int APPLY                           = 12; 
  public static final int WIZARDTITLE                     = 13; 
  public static final int EDITORTITLE                     = 14; 
  public static final int OK                              = 15; 
  public static final int WELCOMETITLE                    = 16; 
  public static final int FINISHTITLE                     = 17; 
  /**
   * The Japanese PAGETITLE text writes step {1}/{2}, but all four numbered placeholders remain.
   * Callers therefore pass the same four arguments as for the English title.
   */
  public static final int PAGETITLE                       = 18; 
  public static final int PAGETITLE_EDIT                  = 19; 
  public static final int PAGETITLE_READONLY              = 20; 
  public static final int LOADINGWIZARD                   = 21; 
  public static final int PAGEACTIVATEERROR               = 22; 
  public static final int APPLY_ERROR                     = 23; 
  public static final int WIZARDFINISHERROR               = 24; 
  public static final int DONE                            = 25; 
  public static final int NONE                            = 26; 
  public static final int JAVA_ERRORS                     = 27; 
  /**
   * DIALOG_EXIT_ERROR and DLGINIT_ERROR keep their English pairing: the first has no placeholder,
   * and the second still takes one argument as {0}.
   */
  public static final int DIALOG_EXIT_ERROR               = 28; 
  public static final int DLGINIT_ERROR                   = 29; 
  public static final int WELCOMETAB                      = 30; 
  public static final int FINISHTAB                       = 31; 
  public static final int NAMETAB                         = 32; 
  public static final int NAME                            = 33; 
  public static final int RENAMEWAITTITLE                 = 34; 
  public static final int RENAMEWAIT                      = 35; 
  public static final int RENAME_ERROR                    = 36;
  public static final int EMPTYNAME_ERROR                 = 37;
  public static final int CHECKOUT_ERROR                  = 38;
  public static final int WIZARD_CANCEL_FINISH_EXCEPTION  = 39;
  /**
   * BC4J, at index 40, closes the table, so contents holds 41 entries here just as it does in
   * Res_en.
   */
  public static final int BC4J                            = 40;

  // -- ARRAY

  /**
   * Returns an array of objects which contain
   * the actual resources.
   */
  protected Object[] getContents()
  {
   // Returns the shared static array itself, not a copy, exactly as the English bundle does.
   return contents;
  }

  /**
   * Each entry sits at the index of the constant named in its leading comment, and only that
   * position decides lookup. The WIZARDFINISHERROR entry keeps the embedded newline of the English
   * text. The OK and PAGETITLE_EDIT entries are identical to their English strings.
   */
  private static final Object[] contents =
  {
    /* WELCOMETO                      */ "{0}ウィザードへようこそ。",
    /* PURPOSE                        */ "このウィザードで新規{0}を簡単に作成できます。",
    /* CLICKNEXT                      */ "続行するには、「次へ」をクリックしてください。",
    /* DISPLAYNEXT                    */ "次回このページを表示しない(&S)",
    /* DONEWIZARD                     */ "{0}ウィザードは完了しました。",
    /* CLICKFINISH                    */ "「終了」をクリックすると、{0}が作成されます。",
    /* SUMMARYLABEL                   */ "次のオプションを選択しました:",
    /* BACKBUTTON                     */ "<戻る",
    /* NEXTBUTTON                     */ "次へ>",
    /* FINISHBUTTON                   */ "終了",
    /* CANCELBUTTON                   */ "取消",
    /* HELPBUTTON                     */ "ヘルプ",
    /* APPLY                          */ "適用",
    /* WIZARDTITLE                    */ "{0}の作成",
    /* EDITORTITLE                    */ "{0}の編集",
    /* OK                             */ "OK",
    /* WELCOMETITLE                   */ "{0} - ようこそ",
    /* FINISHTITLE                    */ "{0} - 終了",
    /* PAGETITLE                      */ "{0} - ステップ{1}/{2}: {3}",
    /* PAGETITLE_EDIT                 */ "{0}: {1}",
    /* PAGETITLE_READONLY             */ "{0}: {1} (読取り専用)",
    /* LOADINGWIZARD                  */ "コンポーネント・ウィザードの初期化中:",
    /* PAGEACTIVATEERROR              */ "ウィザード・ページをアクティブにする際にエラーが発生しました。",
    /* APPLY_ERROR                    */ "エラーが発生しました。ウィザードの変更をすべて適用できません。",
    /* WIZARDFINISHERROR              */ "ウィザード操作を完了できません。\nページでエラーが発生しました。",
    /* DONE                           */ "完了。",
    /* NONE                           */ "なし",
    /* JAVA_ERRORS                    */ "警告: このオブジェクトにJavaエラーがあります。それらが修正されるまでウィザードは読取り専用になります。",
    /* DIALOG_EXIT_ERROR              */ "ダイアログ終了エラーです。",
    /* DLGINIT_ERROR                  */ "{0}を初期化できません",
    /* WELCOMETAB                     */ "ようこそ",
    /* FINISHTAB                      */ "サマリー",
    /* NAMETAB                        */ "名前",
    /* NAME                           */ "名前(&M):",
    /* RENAMEWAITTITLE                */ "オブジェクト名の変更",
    /* RENAMEWAIT                     */ "オブジェクト名を{0}から{1}に変更しています。",
    /* RENAME_ERROR                   */ "オブジェクト名を{0}に変更中にエラーが発生しました",
    /* EMPTYNAME_ERROR                */ "名前フィールドが空です。名前が指定されていません。",
    /* CHECKOUT_ERROR                 */ "ソース・コントロールからオブジェクトをチェックアウトできません。",
    /* WIZARD_CANCEL_FINISH_EXCEPTION */ "ウィザードを完了するにはユーザー入力がさらに必要です。",
    /* BC4J                           */ "ADFビジネス・コンポーネント",
  };
}
