/*
 * Holds the Japanese strings under the same keys, 0 through 7, as Res and Res_en.
 */
package oracle.jbo.dt.jdevx.ui.editors.common;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle {
    public static final int UNDER_CONSTRUCTION = 0;
    public static final int UNDER_CONSTRUCTION2 = 1;
    public static final int OBJECT_LABEL = 2;
    public static final int GENERAL = 3;
    public static final int HELP_BTN = 4;
    public static final int HELP_TOOLTIP = 5;
    public static final int EDITOR_OBJECT_VALIDATE_INIT = 6;
    public static final int EDITOR_OBJECT_VALIDATE_INIT_WARNING = 7;

  /**
   * Returns the table array itself, in key order.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * Each entry must stay at the index of its key constant, and the {0} placeholders are kept so
   * that formatting by key inserts the argument as in the other tables.
   */
  private static final Object[] contents = {
            // LOCALIZE THIS - the first 0..n strings
      "エディタは", // UNDER_CONTRUCTION
      "作成中です。", // UNDER_CONTRUCTION2
      "ビジネス・コンポーネント: {0}", // OBJECT_LABEL
      "一般", // GENERAL
      "ヘルプ", // HELP_BTN
      "{0}ページのヘルプを取得します。", // HELP_TOOLTIP
      "警告: このオブジェクトにエラーが発生しており、修正が必要です({0})。", // EDITOR_OBJECT_VALIDATE_INIT
      "このオブジェクトに警告が発生しており、修正が必要です({0})。"     // EDITOR_OBJECT_VALIDATE_INIT_WARNING
    };

}
