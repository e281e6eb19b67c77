/*
 * Supplies Japanese message strings through getContents, where each int constant is the index of
 * its message in contents, so the constants and the array order must stay aligned.
 */
package oracle.jbo.dt.jdevx.methods;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle {
  public static final int ILLEGAL_ARGUMENT = 0;
  public static final int NO_ATTRIBUTES = 1;
  public static final int DUPLICATE_METHOD = 2;
  public static final int INVALID_NAME = 3;
  public static final int METHOD_NOT_FOUND = 4;
  public static final int ILLEGAL_FILE = 5;
  public static final int ILLEGAL_MODIFIERS = 6;

  protected Object[] getContents() {
    return contents;
  }

  /**
   * Entries that contain {0} take one format argument.
   */
  private static final Object[] contents = {

    "メソッド定義に不正な引数があります。",

    "属性メソッドについてこの操作は実行できません。",

    "メソッドはすでに定義されています。 {0}",

    "無効な名前: {0}",

    "メソッド{0}が見つかりません。",

    "Javaファイルが存在しません。",

    "修飾子とスーパークラスのメソッドに互換性がありません。",

  };
}
