package oracle.jbo.dt.jdevx.oer.panels;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Application resource accessor.
 * Japanese locale, Japanese language.
 * <p>
 * The resource constants repeat those of the english bundle.
 */
public final class Res_ja extends ArrayResourceBundle {
  /**
   * Gets the resource bundle constants and string values.
   * <p>
   * Standard constants are in the order of their values, just to make it easy to flip back
   * and forth between the constants and the tail of the contents table.
   *
   * @return  the resource bundle contents
   */
  protected Object[] getContents() {
    // Japanese variant. Each index must hold the translation of the matching entry in Res.
    return Res_ja.contents;
  }


  /**
   * Application message resources (String and Integer).
   */
  public static final int LIFECYCLE_LABEL            = 0;
  public static final int COMPATIBILITY_LABEL        = 1;
  public static final int ENDPOINT_URL_LABEL         = 2;
  public static final int INIT_ERROR_MSG             = 3;
  public static final int ASYNC_NAME_LABEL           = 4;
  public static final int ASYNC_CALLBACK_NAME_LABEL  = 5;
  public static final int PARAMETER_TYPE_LABEL       = 6;
  public static final int REFERENCE_SDO_LABEL        = 7;
  public static final int RETURN_TYPE_LABEL          = 8;
  public static final int KEY_ATTRIBUTE_LABEL        = 9;
  public static final int ATTRIBUTE_TYPE_LABEL       = 10;
  public static final int TITLE_WARNING              = 11;
  public static final int CHOOSE_DISPLAY_NAME        = 12;

  /**
   * Same length and order as the table in Res, so id 11 must stay the translation of "Warning".
   * The constants above repeat Res's values and must stay equal to them.
   */
  private static final Object[] contents = {
    // String and Integer
    // BEGIN TRANSLATABLE
    "ライフサイクル:",
    "互換性:",
    "サービスのWSDL URL:",
    "パネルを初期化できません。",
    "非同期名:",
    "非同期コールバック名:",
    "パラメータ・タイプ:",
    "参照SDO:",
    "戻りタイプ:",
    "キー属性",
    "属性タイプ:",
    "警告",
    "表示名の選択"
    // END TRANSLATABLE
  };
}
