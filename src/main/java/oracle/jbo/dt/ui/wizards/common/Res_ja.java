/*
 * Japanese bundle matched by index to Res; the image file name at index 1 stays untranslated, and
 * the trailing comma after the last string adds no sixth entry.
 */
package oracle.jbo.dt.ui.wizards.common;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle
{

  protected Object[] getContents()
  {
    return contents;
  }

  public final static int ERR_TITLE = 0;
  public final static int TAGINSERT_GIF = 1;
  public final static int MSG_UPDATING= 2;
  public final static int MSG_COULD_NOT_LOCATE_PROFILE = 3;
  public final static int MSG_ERROR_IN_PROJECT_MANAGER = 4;
  private final static Object[] contents =
  {
    "アプリケーション・エラー",
    "TagWizard.gif",
    "*** タグ・ライブラリを更新中:",
    "EJB共通プロファイルが見つかりませんでした: ",
    "ProjectManagerでエラーが発生しました",
  };
}
