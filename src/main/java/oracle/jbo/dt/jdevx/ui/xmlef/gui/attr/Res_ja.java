/*
 * Supplies the Japanese labels, tooltips and messages for the attribute editor screens. Each
 * public int constant is a position in the contents array, and getContents hands that array to the
 * ArrayResourceBundle base class. A caller passes a constant such as DISCR_COLUMN (4) and gets the
 * fifth string in contents. The constants and the array entries have to stay in the same order:
 * inserting or removing a string shifts every later id onto the wrong text.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.gui.attr;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can replace the table; the ids below are the only way callers
 * address entries.
 */
public final class Res_ja extends ArrayResourceBundle {

    @Override
    protected Object[] getContents() {
        // Returns the shared static array itself rather than a copy, so every lookup through this
        // bundle reads the same 53 entries.
        return contents;
    }

    // The real resources.
  public static final int TIP_DISCR_COLUMN                      = 0;
  /**
   * The ids run without gaps from 0 to 52, one for each string in contents, in the same order.
   */
  public static final int HINT_ATTR_EXPRESSION                  = 1;
  public static final int TIP_ELEMENT_TYPE                      = 2;
  public static final int TIP_SERIALIZER_CLASS                  = 3;
  /**
   * Tooltip ids 0 to 3 come before their matching labels at 4, 5, 11 and 13, so the label and its
   * tooltip are not neighbours in the array.
   */
  public static final int DISCR_COLUMN                          = 4;
  public static final int ATTR_EXPRESSION                       = 5;
  public static final int DISPLAY_NAME                          = 6;
  public static final int DESCRIPTION                           = 7;
  public static final int LABEL_                                = 8;
  public static final int TYPE_                                 = 9;
  public static final int PROPERTY_SET                          = 10;
  public static final int ELEMENT_TYPE_                         = 11;
  public static final int SUBTYPE_VALUE                         = 12;
  public static final int SERIALIZER_CLASS                      = 13;
  public static final int ATTRIBUTE                             = 14; 
  /**
   * This id selects a full error sentence rather than a short label, although it sits among the
   * field captions.
   */
  public static final int ERROR_DOMAIN_REFRESH_ON               = 15;
  public static final int UPDATEABLE                            = 16;
  public static final int WHILE_NEW                             = 17;
  public static final int ALWAYS                                = 18;
  public static final int NEVER                                 = 19;
  public static final int MANDATORY                             = 20;
  public static final int TIP_MANDATORY                         = 21;
  public static final int VALUE_TYPE                            = 22;
  public static final int DEFAULT_VALUE_TYPE                    = 23;
  public static final int VALUE_LITERAL                         = 24;
  public static final int VALUE_EXPRESSION                      = 25;
  public static final int VALUE_SQL                             = 26;
  public static final int VALUE                                 = 27;
  public static final int DEFAULT_VALUE                         = 28;
  public static final int RECALCULATE                           = 29;
  /**
   * Its value, 30, still follows on from 29 even though the line's spacing differs.
   */
  public static final int TIP_PERSISTENT_VALUE                 = 30;
  public static final int TIP_TRANSIENT_VALUE                   = 31;
  public static final int TIP_LITERAL                           = 32;
  public static final int TIP_EXPRESSION                        = 33;
  public static final int TIP_SQL                               = 34;
  /**
   * EDIT and TIP_EDIT are separate ids but currently hold the same text, so either one can be
   * changed without affecting the other.
   */
  public static final int EDIT                                  = 35;
  public static final int TIP_EDIT                              = 36;
  public static final int DISPLAYHINT                           = 37;
  public static final int LABEL_TEXT                            = 38;
  public static final int TOOLTIP_TEXT                          = 39;
  public static final int CONTROLTYPE                           = 40;
  public static final int FORMAT_TYPE                           = 41;
  public static final int FORMAT                                = 42;
  public static final int DISPLAYWIDTH                          = 43;
  public static final int DISPLAYHEIGHT                         = 44;
  public static final int FORMTYPE                              = 45;
  public static final int WIDTH_HEIGHT_HINT                     = 46;
  public static final int FORM_TYPE_HINT                        = 47;
  public static final int FIELD_ORDER                           = 48;
  public static final int CATEGORY                              = 49;
  public static final int INVALID_VALUE_ERROR_TITLE             = 50;
  public static final int DISP_WIDTH_ERROR_MSG                  = 51;
  /**
   * As the last id, 52 must equal the array length minus one; a new string goes at the end of
   * contents together with id 53.
   */
  public static final int DISP_HEIGHT_ERROR_MSG                 = 52;

    // The localized resources, indexed by the ids above.
    private static final Object[] contents = {
        "属性が識別子列の場合に、識別子を設定します。",
        "SQL式から属性値を導出するために設定します。",
        "このネストした配列の要素のタイプを定義するドメインを選択します。",
        "この属性のカスタム値シリアライザを入力します。クラスは、oracle.jbo.domain.ValueSerializerを実装している必要があります。",
        "識別子",
        "SQL式から導出:",
        "表示名",
        "説明",
        "名前",
        "タイプ",
        "プロパティ・セット",
        "要素",
        "サブタイプ値",
        "値シリアライザ・クラス",
        "属性",
        "Refresh_on_insertでドメインを適用すること、またはUpdateBatchingでエンティティに対するプロパティを更新することはできません。",
        "更新可能",
        "新規の間",
        "常時",
        "なし",
        "必須",
        "属性値をNULLにできない場合の必須の設定",
        "値タイプ",
        "デフォルト値タイプ",
        "リテラル",
        "式",
        "SQL",
        "値",
        "デフォルト値",
        "式値のリフレッシュ",
        "新しい行でこの属性のデフォルト値を、リテラルか式のどちらかで入力します。  ",
        "新しい行でこの属性の値を、リテラル、式、SQL文のいずれかで入力します。",
        "次の値をリテラル値として処理します。",
        "次の値を式として処理します。",
        "次の値をSQL文として処理します。",
        "値の編集",
        "値の編集",
        "表示",
        "ラベル:",
        "ツールチップ:",
        "コンポーネント:",
        "フォーマット・タイプ:",
        "フォーマット:",
        "表示幅:",
        "高さ:",
        "フォーム・タイプ:",
        "(文字)",
        "ADF Swingクライアントのみ。",
        "フィールド順:",
        "カテゴリ:",
        "無効な値",
        "表示幅に有効な整数値を入力してください。",
        "表示高さに有効な整数値を入力してください。"
    };
}
