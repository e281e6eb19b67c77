/*
 * Japanese message table with the same eight index constants as the English one. getContents
 * returns contents, whose entries are looked up by those indices.
 */
package oracle.jbo.dt.jdevx.oer;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja  extends ArrayResourceBundle  {



  public Res_ja() {
    super();
  }

  protected Object[] getContents() {
    return contents;
  }

  public static final int EMPTY_DISPLAY_NAME_ERROR_MSG = 0;
  public static final int DUP_DISPLAY_NAME_ERROR_MSG = 1;
  public static final int SERVICE_SEARCH_PROMPT = 2;
  public static final int SERVICE_HEADER_HINT = 3;
  public static final int SERVICE_TREE_LABEL = 4;
  public static final int SDO_SEARCH_PROMPT = 5;
  public static final int SDO_HEADER_HINT = 6;
  public static final int SDO_TREE_LABEL = 7;



  /**
   * Keep the entries in constant order. The first two keep their {0} placeholder for one format
   * argument.
   */
  private static final Object[] contents = {
  "アセット{0}には名前が必要です。オブジェクト表示名はサーバーに保存されません。",
  "同じ名前{0}のアセットがサーバーにすでに存在します。オブジェクト表示名はサーバーに保存されません。", 
  "メソッド名",
  "注釈更新をリポジトリに公開するためにアプリケーション・モジュール・ファイルを保存します。",
  "サービス:",
  "属性名",
  "注釈更新をリポジトリに公開するためにビュー・オブジェクト・ファイルを保存します。",
  "サービス・データ・オブジェクト:",
  };
}
