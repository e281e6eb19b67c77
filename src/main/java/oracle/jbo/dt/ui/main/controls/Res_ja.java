/*
 * Japanese string table with the same key constants and array layout as Res; only getContents is
 * overridden, returning the translated entries.
 */
package oracle.jbo.dt.ui.main.controls;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle {

  // messages
  public static final int HEADING_COUNT_STRING = 0;
  public static final int EMPTY_HEADING_COUNT_STRING = 1;
  public static final int SINGLE_HEADING_COUNT_STRING = 2;
  public static final int HEADING_WITH_COUNT = 3;
  public static final int DEFAULT_HEADING_COUNT_ITEMS = 4;
  public static final int DEFAULT_HEADING_COUNT_ITEM = 5;

  // labels
  public static final int NEW = 6;
  public static final int EDIT = 7;
  public static final int DELETE = 8;
  public static final int DEFAULT_VALUE = 9;
  public static final int TRUE = 10;
  public static final int FALSE = 11;



  protected Object[] getContents() {
    return contents;
  }

  /**
   * Same index order as Res; the entries for DEFAULT_HEADING_COUNT_ITEMS and
   * DEFAULT_HEADING_COUNT_ITEM are identical here, so plural and singular headings read alike.
   */
  private static final Object[] contents = {
    "{1} {2}",
    "{2}がありません",
    "1 {2}",
    "{0} - {1}",
    "アイテム",
    "アイテム",
    "新規",
    "編集",
    "削除",
    "<定義オブジェクト>",
    "True",
    "False",
  };

}
