/*
 * A Japanese counterpart of the association editor's string table, with the same key constants and
 * the same order as the English bundle. Each constant is a zero-based position in the array, and
 * getContents supplies that array to the ArrayResourceBundle base class.
 */
package oracle.jbo.dt.jdevx.ui.editors.assoc;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Its key constants repeat the English bundle's values exactly, so callers can use either class's
 * constants for a lookup.
 */
public final class Res_ja extends ArrayResourceBundle
{

  /**
   * These must keep the same numbers as the English keys; if they differ, the Japanese text for
   * one key would appear where another label belongs.
   */
  public static final int ASSOC_HINT = 0;
  public static final int MAIN_PAGE  = 1;

  public static final int ATTRIBUTES             = 2;
  public static final int MANY_TO_MANY_ATTRIBUTES= 3;
  public static final int SOURCE_ATTRIBUTES      = 4;
  public static final int DEST_ATTRIBUTES        = 5;
  public static final int INTER_ATTRIBUTES       = 6;
  public static final int EDIT_ATTR_TOOLTIP      = 7;
  public static final int DELETE_ATTR_TOOLTIP    = 8;
  public static final int EDIT_ATTRIBUTES_COMMAND= 9;
  public static final int DELETE_ATTRIBUTES_COMMAND=10;
  public static final int CARDINALITY            =11;
  public static final int ACCESORS               =12;
  public static final int EDIT_ACCESSOR_TOOLTIP  =13;
  public static final int EDIT_ACCESSOR_COMMAND  =14;
  public static final int ACCESSOR_HINT          =15;
  public static final int SOURCE_LABEL           =16;
  public static final int SOURCE_EO_LABEL        =17;
  public static final int ACCESSOR_NAME_LABEL    =18;
  public static final int DEST_LABEL             =19;
  public static final int DEST_EO_LABEL          =20;
  public static final int NOT_SELECTED           =21;
  public static final int SOURCE_VO_LABEL        =22;
  public static final int DEST_VO_LABEL          =23;
  public static final int AS_ATTR_HINT           =24;
  
  /**
   * Behavior and SQL page keys, 25 to 34, matching the English table.
   */
  public static final int BEHAVIOR               =25;
  public static final int BEHAVIOR_HINT          =26;
  public static final int SQL                    =27;
  public static final int SQL_QUERY              =28;
  public static final int SQL_HINT               =29;
  public static final int EDIT_SQL_TOOLTIP       =30;
  public static final int SQL_LABEL              =31;
  public static final int REVERSE_SQL_LABEL      =32;
  public static final int VL_CLAUSE_UNDO         =33;
  public static final int AS_CLAUSE_UNDO         =34;
  
  /**
   * Tuning page keys; CUSTOM_VO_HINT at 38 is the last entry.
   */
  public static final int TUNING                  =35;
  public static final int CUSTOM_VIEW             =36;
  public static final int EDIT_CUSTOM_VO_COMMAND =37;
  public static final int CUSTOM_VO_HINT         =38;

  /**
   * Returns the static array itself, not a copy.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * There must be 39 entries in key order. Positions 27 and 28 hold the same text as separate
   * entries, so dropping one would shift SQL_HINT and every later key by one. The last entry has
   * no trailing comma, which is legal but must be added before appending a new message.
   */
  private static final Object[] contents =
  {
      // LOCALIZE THIS
      "アソシエーションは、エンティティ・オブジェクトを関連付け、構成し、それらの関係すべてを取得します。",//ASSOC_HINT is hint for this page
      "関係",    //MAIN_PAGE tab name


      "属性",
      "多対多属性",
      "関連元",
      "関連先",
      "共通部分",
      "選択した属性の編集",
      "選択した属性の削除",
      "属性の編集",
      "属性の削除",
      "カーディナリティ:",
      "アクセッサ",                  // accessors
      "アクセッサの編集",             // tooltip
      "アクセッサの編集",             // command
      "アクセッサは、使用可能な場合、次のオブジェクトの行クラス内に生成されます。",  // Accessors message
      "関連元",                     // source accessor
      "エンティティで公開:",
      "アクセッサ名:",
      "関連先",                // dest accessor
      "エンティティで公開:",
      "選択されていません。",
      "ビュー・オブジェクトで公開:",
      "ビュー・オブジェクトで公開:",
      "関連元と関連先のエンティティ・オブジェクト間の関係を定義する属性です。",//Attributes hint
      "動作",
      "このアソシエーションの動作を指定します。",
      "問合せ",
      "問合せ",
      "これらのWHERE句はベースSQL問合せに追加されます。",
      "WHERE句の編集",
      "関連元から関連先のWHERE句",
      "関連先から関連元のWHERE句",
      "ビュー・リンクSQL変更",
      "アソシエーションSQL変更",
      "チューニング",
      "カスタム・ビュー・オブジェクト",    // List of view objects   
      "カスタム・ビュー・オブジェクトの編集",
      "関連付けられた行を取得するには、問合せの微調整を行う際に使用するエンティティベースのビュー・オブジェクトを選択します。"
      // ADD NEW MESSAGES, ABOVE AND DON'T TRANSLATE
  };
}
