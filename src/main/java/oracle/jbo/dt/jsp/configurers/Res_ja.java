/*
 * Japanese message table that uses the same four indexes as Res. Entries must keep that order.
 */
package oracle.jbo.dt.jsp.configurers;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle {
  public static final int ERR_TITLE = 0;
  public static final int MSG_UPDATING = 1;
  public static final int MSG_COULD_NOT_LOCATE_PROFILE = 2;
  public static final int MSG_ERROR_IN_PROJECT_MANAGER = 3;

  /**
   * Returns the resources.
   * @return the resources.
   */
  protected Object[] getContents() 
  {
    return contents;
  }


    /**
     * The trailing comma adds no element, so there are four entries, indexes 0 to 3.
     */
    private static final Object[] contents={
    "アプリケーション・エラー",
    "*** タグ・ライブラリの更新中 :",
    "EJB共通プロファイルが見つかりませんでした: ",
    "ProjectManagerでエラーが発生しました。",

  };

}
