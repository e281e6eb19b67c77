/*
 * Supplies the Japanese user-interface texts for an editor of view objects: labels, tooltips,
 * command names, hints and error messages about queries, view criteria, entity usages, attributes,
 * view accessors, lists of values, bind variables and alternate keys. Each public int constant
 * equals the position of its text in the private contents array, which getContents returns to the
 * ArrayResourceBundle superclass. The constants and the array must therefore keep the same order
 * and the same count: 171 entries, numbered 0 through 170.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can alter the table. The keys are the integer positions given by
 * the constants below rather than string keys.
 */
public final class Res_ja
    extends ArrayResourceBundle
{
  
  /**
   * Index 0 selects the first array element, "定義オブジェクトに移動". In the array, each "// n" marker
   * follows the string it numbers. So "名前" is entry 1 even though its marker sits on the line
   * after it.
   */
  public static final int ENTITY_DEFINITION            = 0;

  /**
   * NAME (1) and LOV_NAME (132) hold the same word "名前" but keep separate slots, so each can be
   * retranslated without touching the other.
   */
  public static final int NAME                         = 1;
  
  public static final int ENTITY                       = 2;

  public static final int EXTEND                       = 3;
  public static final int INFO                         = 4;
  public static final int UI_MODEL                     = 5;
  
  /**
   * The text "ビジネス・コンポーネント: {0}" carries one placeholder for one argument. Formatted with a
   * component name such as "Emp", it reads "ビジネス・コンポーネント: Emp".
   */
  public static final int OBJECT_LABEL                 = 6;
  /**
   * SQL_HINT and SQL_IND_HINT are two alternative descriptions of where the data comes from: the
   * SQL query shown below it, or a query built while the application runs.
   */
  public static final int SQL_HINT                     = 7;
  public static final int SQL_IND_HINT                 = 8;
  /**
   * SQL_QUERY (9) and SQL (10) hold the identical text "問合せ". Each still needs its own array slot,
   * or every later index would shift by one.
   */
  public static final int SQL_QUERY                    = 9;
  public static final int SQL                          = 10;
  public static final int VIEW_CRITERIA                = 11;
  /**
   * The tooltip texts (12 to 15) describe the action on the selected or new item, while the
   * *_COMMAND texts (16 to 19) are shorter action names.
   */
  public static final int EDIT_SQL_TOOLTIP             = 12;
  public static final int NEW_CRITERIA_TOOLTIP         = 13;
  public static final int EDIT_CRITERIA_TOOLTIP        = 14;
  public static final int DELETE_CRITERIA_TOOLTIP      = 15;
  public static final int EDIT_SQL_COMMAND             = 16;
  public static final int DELETE_CRITERIA_COMMAND      = 17;
  public static final int ADD_CRITERIA_COMMAND         = 18;
  public static final int EDIT_CRITERIA_COMMAND        = 19;
  public static final int VIEW_CRITERIA_HINT           = 20;
  public static final int USAGES                       = 21;
  /**
   * The usage tooltips 22 and 23 speak of entity instances, while USAGES (21) and USAGE (52) label
   * the same things as entity objects.
   */
  public static final int NEW_USAGE_TOOLTIP            = 22;
  public static final int DELETE_USAGE_TOOLTIP         = 23;
  public static final int USAGE_HINT                   = 24;
  public static final int ADD_EO_INSTANCE              = 25;
  public static final int REMOVE_EO_INSTANCE           = 26;
  public static final int RENAME_EO_INSTANCE           = 27;
  public static final int MODIFY_EO_INSTANCE           = 28;
  public static final int CLIENT_INTERFACE             = 29;
  public static final int CLIENT_ROW_INTERFACE         = 30;
  public static final int DELETE_USAGE_COMMAND         = 31;
  public static final int ADD_USAGE_COMMAND            = 32;
  public static final int VIEW_HINT                    = 33;
  /**
   * DELETE_ATTRIBUTES_COMMAND through EDIT_ATTRIBUTES_COMMAND (34 to 37) are action names for the
   * attribute list. ADD_ATTRIBUTES_COMMAND ends in "..." as a menu item that opens further input.
   */
  public static final int DELETE_ATTRIBUTES_COMMAND    = 34;
  public static final int ADD_ATTRIBUTES_COMMAND       = 35;
  public static final int ADD_ENTITY_ATTRIBUTES_COMMAND= 36;
  public static final int EDIT_ATTRIBUTES_COMMAND      = 37;
  public static final int SET_SOURCE_ORDER_TOOLTIP     = 38;
  public static final int SET_SOURCE_ORDER             = 39;
  public static final int OVERRIDE_ATTR_TOOLTIP        = 40;
  public static final int OVERRIDE_ATTR                = 41;
  public static final int OVERRIDE_ATTR_COMMAND        = 42;
  /**
   * UNRESOLVED_ENTITY_USAGE takes two arguments: {0} is the attribute that couldn't be overridden,
   * and {1} is the usage name whose entity wasn't found.
   */
  public static final int UNRESOLVED_ENTITY_USAGE      = 43;
  /**
   * OVERRIDE_ENTITY_USAGE_ATTRS also takes two arguments, {0} the attribute and {1} the entity
   * instance. Its text warns that the instance and all of its attributes are overridden together.
   */
  public static final int OVERRIDE_ENTITY_USAGE_ATTRS  = 44;
  public static final int NEW_ATTR_TOOLTIP             = 45;
  public static final int EDIT_ATTR_TOOLTIP            = 46;
  public static final int DELETE_ATTR_TOOLTIP          = 47;
  public static final int ATTR_FROM_ENTITY_TOOLTIP     = 48;
  public static final int ATTR_FROM_ENTITY             = 49;
  public static final int TYPE                         = 50;
  public static final int COLUMN                       = 51;
  public static final int USAGE                        = 52;
  public static final int ATTRIBUTES                   = 53;
  public static final int VO_ATTRIBUTES_HINT           = 54;
  public static final int LOV_COLUMN_HINT              = 55;
  public static final int MOVE_ATTRIBUTES_COMMAND      = 56;

  /**
   * The text explains that the selected attributes can't be deleted because the entity's primary
   * key must remain in the view attribute list.
   */
  public static final int PRIMARY_KEY_DELETE_ERROR     = 57;
  /**
   * VIEW_INFOTEXT_2 is only "{0}, {1}", with no words, and joins two arguments. With "A" and "B"
   * it formats as "A, B".
   */
  public static final int VIEW_INFOTEXT_2              = 58;
  public static final int SELECTCOLUMN_MENU            = 59;
  public static final int APPLYSETTINGS_MENU           = 60;

  public static final int METHOD_NAME                  = 61;
  public static final int RETURN_TYPE                  = 62;
  public static final int PARAMETER_TYPES              = 63;

  /**
   * The EDIT_*_INTERFACE entries (64, 65) name the whole view object in their text. The shorter
   * command names 66 and 67 leave it out.
   */
  public static final int EDIT_CLIENT_INTERFACE        = 64;
  public static final int EDIT_ROW_CLIENT_INTERFACE    = 65;

  public static final int EDIT_EXPORT_METHODS_COMMAND  = 66;
  public static final int EDIT_ROW_EXPORT_METHODS_COMMAND = 67;
  public static final int EDIT_JAVA_OPTIONS_COMMAND    = 68;
  public static final int HINT_EXPORT                  = 69;
  public static final int HINT_ROW_EXPORT              = 70;

  /**
   * METHOD_SINGULAR and METHOD_PLURAL both hold "メソッド" because the Japanese word doesn't change
   * with count.
   */
  public static final int METHOD_SINGULAR              = 71;
  public static final int METHOD_PLURAL                = 72;

  public static final int ADD_VIEW_ACCESSOR_COMMAND    = 73;
  public static final int EDIT_VIEW_ACCESSOR_COMMAND   = 74;
  public static final int DELETE_VIEW_ACCESSOR_COMMAND = 75;
  public static final int VIEW_ACCESSORS               = 76;
  public static final int VIEW_ACCESSOR_NAME           = 77;
  public static final int VIEW_INSTANCE_OBJECT         = 78;
  public static final int VIEW_DEFINITION_OBJECT       = 79;

  /**
   * AM_INSTANCE_OBJECT sits beside VIEW_INSTANCE_OBJECT (78) and VIEW_DEFINITION_OBJECT (79) as a
   * third kind of source object a view accessor can name.
   */
  public static final int AM_INSTANCE_OBJECT           = 80;

  public static final int NEW_VA_TOOLTIP               = 81;
  public static final int EDIT_VA_TOOLTIP              = 82;
  public static final int DELETE_VA_TOOLTIP            = 83;
  /**
   * VIEW_ACCESSOR_HINT says view accessors define and filter the data source that list-based
   * validation refers to and lists of values display.
   */
  public static final int VIEW_ACCESSOR_HINT           = 84;

  public static final int LIST_OF_VALUES_HINT          = 85;
  /**
   * DELETEERROR is the view accessor message: deletion is refused while a list of values currently
   * uses the accessor.
   */
  public static final int DELETEERROR                  = 86;

  public static final int OVERRIDE_VA_TOOLTIP          = 87;
  public static final int OVERRIDE_VA                  = 88;
  public static final int LOV_UI_HINTS                 = 89;
  public static final int ADVANCED                     = 90;

  public static final int NEW_LOV_TOOLTIP              = 91;
  public static final int EDIT_LOV_TOOLTIP             = 92;
  public static final int DELETE_LOV_TOOLTIP           = 93;
  public static final int LOV_SUB_HINT                 = 94;
  public static final int STATIC_LIST                  = 95;
  public static final int EDIT_STATIC_TOOLTIP          = 96;
  public static final int EDIT_STATIC_COMMAND          = 97;
  public static final int STATIC_DATA_HINT             = 98;
  /**
   * ROW_SINGULAR and ROW_PLURAL share "行" for the same reason as the method pair.
   */
  public static final int ROW_SINGULAR                 = 99;
  public static final int ROW_PLURAL                   = 100;
  public static final int PL_SQL_LIST                  = 101;
  public static final int EDIT_PL_SQL_TOOLTIP          = 102;
  public static final int EDIT_PL_SQL_COMMAND          = 103;
  public static final int PROC_NAME_LABEL              = 104;
  public static final int PLSQL_HINT                   = 105;

  public static final int NEW_BIND_VAR_TOOLTIP         = 106;
  public static final int EDIT_BIND_VAR_TOOLTIP        = 107;
  public static final int DELETE_BIND_VAR_TOOLTIP      = 108;
  public static final int VARIABLES                    = 109;
  public static final int VALUE                        = 110;

  public static final int DELETE_VARIABLE_COMMAND      = 111;
  public static final int ADD_VARIABLE_COMMAND         = 112;
  public static final int EDIT_VARIABLE_COMMAND        = 113;
  public static final int BIND_VARIABLE_HINT           = 114;
  /**
   * The message refuses deletion because a view criteria still refers to the variable.
   */
  public static final int DELETE_BIND_VAR_ERROR        = 115;

  /**
   * OVERRIDE_VAR_TOOLTIP pairs with OVERRIDE_VAR (117), whose "..." marks an action that opens
   * further input, as OVERRIDE_VA (88) does.
   */
  public static final int OVERRIDE_VAR_TOOLTIP         = 116;
  public static final int OVERRIDE_VAR                 = 117;

  /**
   * EXTENDED_LABEL and OVERRIDE_LABEL are short status words for items that are inherited or
   * overridden.
   */
  public static final int EXTENDED_LABEL               = 118;
  public static final int OVERRIDE_LABEL               = 119;

  public static final int LOV_HEADING                  = 120;
  /**
   * LOV_HEADING_DETAIL fills {0} after "値リスト: ". With the list name "DeptLOV" it reads "値リスト:
   * DeptLOV".
   */
  public static final int LOV_HEADING_DETAIL           = 121;
  public static final int NAME_LABEL                   = 122;
  public static final int LIST_DATA_SOURCE_LABEL       = 123;
  public static final int ADD_FINDER_ATTR_TOOLTIP      = 124;
  public static final int EDIT_FINDER_ATTR_TOOLTIP     = 125;
  public static final int LOV_FINDER_HINT              = 126;
  public static final int LIST_RETURN_VALUES_LABEL     = 127;
  public static final int ADD_LOV_COMMAND              = 128;
  public static final int EDIT_LOV_COMMAND             = 129;
  public static final int DELETE_LOV_COMMAND           = 130;
  public static final int DEFAULT_LOV                  = 131;
  public static final int LOV_NAME                     = 132;
  public static final int BASE_ATTRIBUTES              = 133;
  public static final int SOURCE_ATTRIBUTES            = 134;
  /**
   * LIST_TYPE_WARN ends with a question and serves as a confirmation prompt. It warns that
   * changing the list-type UI hint applies to every list of values on the attribute and may
   * invalidate some or all of their UI hint settings.
   */
  public static final int LIST_TYPE_WARN               = 135;
  /**
   * NONE_SPECIFIED is wrapped in angle brackets, setting it apart from real names in a list.
   */
  public static final int NONE_SPECIFIED               = 136;
  public static final int TUNING                       = 137;
  public static final int TUNING_UNDO                  = 138;

  /**
   * WHERE and ORDER_BY (143) keep the SQL keywords in English; only the surrounding hints are
   * translated.
   */
  public static final int WHERE                        = 139;
  public static final int DECLWHERE_HINT               = 140;
  public static final int EDIT_DECLWHERE_TOOLTIP       = 141;
  public static final int DELETE_DECLWHERE_TOOLTIP     = 142;
  public static final int ORDER_BY                     = 143;
  public static final int SORTCRIT_HINT                = 144;
  public static final int PROPERTY_SET                 = 145;

  /**
   * Within the alternate-key group (146 to 155), tooltips and *_COMMAND entries share identical
   * texts; for example, 149 and 151 both read "代替キーの削除".
   */
  public static final int ALTKEYS                      = 146;
  public static final int ADD_ALTKEY                   = 147;
  public static final int EDIT_ALTKEY                  = 148;
  public static final int DELETE_ALTKEY                = 149;
  /**
   * ALTKEY_HEADING takes one argument, {0}, after "代替キー: ".
   */
  public static final int ALTKEY_HEADING               = 150;
  public static final int DELETE_ALTKEY_COMMAND        = 151;
  public static final int ADD_ALTKEY_COMMAND           = 152;
  public static final int EDIT_ALTKEY_COMMAND          = 153;
  public static final int ALTKEY_NAME                  = 154;
  public static final int ALTKEY_HINT                  = 155;
  public static final int DEFINITION                   = 156;

  /**
   * VALIDATORS, ADD_VALIDATOR_COMMAND and EDIT_VALIDATOR_COMMAND have no delete counterpart among
   * the constants.
   */
  public static final int VALIDATORS                   = 157;
  public static final int ADD_VALIDATOR_COMMAND        = 158;
  public static final int EDIT_VALIDATOR_COMMAND       = 159;

  /**
   * The title and message say that view accessors tied to a list of values are switched to
   * row-level binding.
   */
  public static final int SWITCHER_UPDATE_TITLE        = 160;
  public static final int SWITCHER_UPDATE_MSG          = 161;
  
  /**
   * The COL_* entries (162 to 168) are column headings, including the effective start and end
   * dates and the discriminator type.
   */
  public static final int COL_SQLTYPE                  = 162;
  public static final int COL_ENTITYATTR               = 163;
  public static final int COL_LOV                      = 164;
  public static final int COL_SOURCE_ORDER             = 165;
  public static final int COL_EFFSTARTDATE             = 166;
  public static final int COL_EFFENDDATE               = 167;
  public static final int COL_DISCRIMINATORTYPE        = 168;
  /**
   * VAL_TRUE and VAL_FALSE stay in English. VAL_FALSE, at 170, is the last entry. A new text must
   * be appended after "False" with constant 171. Inserting one mid-array would shift every later
   * text away from its constant.
   */
  public static final int VAL_TRUE                     = 169;
  public static final int VAL_FALSE                    = 170;
  

  /**
   * Returns the static array itself rather than a new one, so every call yields the same instance,
   * and the position of each element is what the constants above depend on.
   */
  protected Object[] getContents()
  {
    return contents;
  }


  // BEGIN LOCALIZE
  private final static Object[] contents = {
    "定義オブジェクトに移動", //  0
    "名前",
    // 1
    "エンティティ",
    // 2
    "拡張対象",
    // 3
    "情報",
    //4
    "概要",
    //5
    "ビジネス・コンポーネント: {0}",
    //6
    "このビュー・オブジェクトのデータは、次のSQL問合せを使用してデータソースから取得されます。",
    //7
    "このビュー・オブジェクトのデータは、アプリケーションの実行中に作成される問合せを使用して取得されます。",
    //8
    "問合せ", //9
    "問合せ",
    //10
    "ビュー基準",
    //11
    "SQL問合せの編集",
    //12
    "新規ビュー基準の作成",
    //13
    "選択したビュー基準の編集",
    //14
    "選択したビュー基準の削除",
    //15
    "SQLの編集",
    //16
    "ビュー基準の削除",
    //17
    "ビュー基準の追加",
    //18
    "ビュー基準の編集",
    //19
    "ビュー基準は、結果をさらに絞り込むために使用する問合せに対する名前付きの式です。",
    //20
    "エンティティ・オブジェクト",
    //21
    "新規エンティティ・インスタンスの作成",
    //22
    "選択したエンティティ・インスタンスの削除",
    //23
    "これらのエンティティ・オブジェクトは、属性およびビジネス・ロジックへのアクセスのためにビュー・オブジェクトにより使用されます。",
    //24
    "エンティティ・インスタンスの追加",
    //25
    "エンティティ・インスタンスの削除",
    //26
    "エンティティ・インスタンスの名前の変更",
    //27
    "エンティティ・インスタンスの変更",
    //28
    "クライアント・インタフェース",
    //29
    "カスタム行インタフェース",
    //30
    "エンティティ・オブジェクトの慣用名の削除",
    //31
    "エンティティ・オブジェクトの慣用名の追加",
    //32
    "ビュー・オブジェクトは、指定のアプリケーション・タスクの特定のニーズのためにビジネス・データを結合、フィルタリング、プロジェクト化およびソートするためのものです。",
    //33
    "属性の削除",
    //34
    "新規属性...",
    //35
    "エンティティ属性の追加",
    //36
    "属性の編集",
    //37
    "ソース・オーダーの設定",
    //38
    "ソース・オーダーの設定",
    //39
    "拡張済エンティティから継承した属性のオーバーライド",
    //40
    "オーバーライド",
    //41
    "継承した属性のオーバーライド",
    //42
    "属性{0}をオーバーライドできませんでした。慣用名{1}のエンティティが見つかりませんでした。",
    //43
    "属性{0}はエンティティ・インスタンス{1}に属しています。エンティティ・インスタンスとその属性のすべてをオーバーライドします。",
    //44
    "新規属性の作成",
    //45
    "選択した属性の編集",
    //46
    "選択した属性の削除",
    //47
    "エンティティ属性からの新規属性の作成",
    //48
    "エンティティからの属性の追加...",
    //49
    "タイプ",
    //50
    "列",
    //51
    "エンティティ・オブジェクトの慣用名",
    //52
    "属性",
    //53
    "ビュー・オブジェクト属性は、エンティティ属性にマップするか、計算またはSQL導出が可能です。",
    //54
    "属性に関連付けられた値リストがあることを示します",
    //55
    "属性の並替え",
    //56
    "選択した属性を削除できません。エンティティの主キーがビュー属性リストに含まれている必要があります。",
    //57
    "{0}, {1}",
    //58
    "列の選択...",
    //59
    "すべてのビュー・オブジェクトに適用",
    //60
    "メソッド名",
    //61
    "戻る",
    //62
    "パラメータ・タイプ",
    //63
    "ビュー・オブジェクト・クライアント・インタフェースの編集",
    //64
    "ビュー・オブジェクト・カスタム行インタフェースの編集",
    //65
    "クライアント・インタフェースの編集",
    //66
    "カスタム行インタフェースの編集",
    //67
    "Javaオプションの選択",
    //68
    "クライアント・インタフェースには、このオブジェクトを使用するクライアントで使用可能なビュー・オブジェクト・クラスからのメソッドが含まれます。",
    //69
    "カスタム行インタフェースには、このオブジェクトを使用するクライアントで使用可能なビュー行クラスからのメソッドが含まれます。",
    //70
    "メソッド",
    //71
    "メソッド",
    //72
    "ビュー・アクセッサの追加",
    //73
    "ビュー・アクセッサの編集",
    //74
    "ビュー・アクセッサの削除",
    //75
    "ビュー・アクセッサ",
    //76
    "アクセッサ名",
    //77
    "ビュー・インスタンス",
    //78
    "ビュー定義",
    //79
    "アプリケーション・モジュール・インスタンス",
    //80
    "新規ビュー・アクセッサの作成",
    //81
    "選択したビュー・アクセッサの編集",
    //82
    "選択したビュー・アクセッサの削除",
    //83
    "ビュー・アクセッサは、リスト・ベース検証で参照されて値リストに表示されるデータソースの定義およびフィルタリングに使用されます。",
    //84
    "値リスト機能を使用して値リストを表示します。",
    //85
    "ビュー・アクセッサは現在値リストで使用されているため、削除できません。",
    //86
    "ベース・エンティティまたは拡張済ビューから継承されたビュー・アクセッサをオーバーライドします。",
    //87
    "オーバーライド...",
    //88
    "リストUIヒント",
    //89
    "詳細",
    //90
    "新規値リストの作成",
    //91
    "選択した値リストの編集",
    //92
    "選択した値リストの削除",
    //93
    "ユーザー・インタフェースで使用する値リストを表示するにはこの属性を有効にします。",
    //94
    "静的値",
    //95
    "このビュー・オブジェクトの静的値リストを編集します。",
    //96
    "静的値リストを編集します。",
    //97
    "このビュー・オブジェクトのデータは、データベース・オブジェクトからのものではなく、この静的値リストからのものです。",
    //98
    "行", //99
    "行",
    //100
    "ストアド・プロシージャ",
    //101
    "このビュー・オブジェクトのストアド・プロシージャを編集します。",
    //102
    "ストアド・プロシージャの編集。",
    //103
    "ストアド・プロシージャ名:",
    //104
    "このビュー・オブジェクトのデータは、次のストアド・プロシージャを実行した結果です。",
    //105
    "新規バインド変数の作成",
    //106
    "選択したバインド変数の編集",
    //107
    "選択したバインド変数の削除",
    //108
    "バインド変数",
    //109
    "値",
    //110
    "バインド変数の削除",
    //111
    "バインド変数の追加",
    //112
    "バインド変数の編集",
    //113
    "名前付きバインド変数は、このビュー・オブジェクトのSQL問合せで使用できます。",
    //114
    "変数を削除できません。ビュー基準が参照しています。",
    //115
    "拡張済ビューから継承した変数をオーバーライドします。",
    //116
    "オーバーライド...",
    //117
    "拡張済",
    //118
    "オーバーライド済",
    //119
    "値リスト",
    //120
    "値リスト: {0}",
    //121
    "リスト・タイプUIヒント:",
    //122
    "値リストの切替え:",
    //123
    "新規属性の作成",
    //124
    "選択した属性の編集",
    //125
    "使用する値リストの名前を返す属性。",
    //126
    "値リスト:",
    //127
    "値リストの追加",
    //128
    "値リストの編集",
    //129
    "値リストの削除",
    //130
    "デフォルト",
    //131
    "名前", //132
    "リスト・データソース",
    //133
    "リスト属性",
    //134
    "リスト・タイプUIヒントは、現在の属性に関連付けられたすべての値リストに適用されます。変更すると、一部またはすべての値リストのUIヒント構成が無効になる場合があります。変更しますか。",
    //135
    "<未指定>",
    //136
    "チューニング",
    //137
    "チューニングの保存",
    //138
    "WHERE",
    //139
    "取得されるデータを決定する式を設定するには「編集」ボタンをクリックします。",
    //140
    "WHERE句式の編集",
    //141
    "WHERE句式の削除",
    //142
    "ORDER BY",
    //143
    "このビュー・オブジェクトのデータは、次のソート基準を使用して取得されます。",
    //144
    "プロパティ・セット:",
    //145
    "代替キー", //146
    "代替キーの追加",
    //147
    "代替キーの編集",
    //148
    "代替キーの削除",
    //149
    "代替キー: {0}",
    //150
    "代替キーの削除",
    //151
    "代替キーの追加",
    //152
    "代替キーの編集",
    //153
    "代替キー名",
    //154
    "実行時に主キー以外の値を使用してビュー行の検索に使用する代替キー定義の追加および編集に使用します",
    //155
    "定義:",
    //156
    "検証ルール",
    //157
    "検証ルールの追加",
    //158
    "検証ルールの編集",
    //159
    "ビュー・アクセッサの更新",
    //160
    "LOVに関連付けられたビュー・アクセッサは、行レベル・バインドを使用するように切り替えられます。",
    //161
    "SQLタイプ",
    //162
    "エンティティ属性",
    //163
    "値リスト",
    //164
    "ソース・オーダー",
    //165
    "有効期間開始日",
    //166
    "有効期間終了日",
    //167
    "識別子のタイプ",
    //168
    "True",
    //169
    "False" //170
  };
  // END LOCALIZE


}
