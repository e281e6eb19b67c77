/*
 * Supplies the Japanese text for the application module and session bean design-time screens as
 * one flat lookup table. Each public int constant is the index of one entry in the private
 * contents array. The ArrayResourceBundle base class reads that array through getContents, so
 * callers fetch a message by passing one of these constants. No state changes after class loading:
 * the array and every index are fixed when the class initializes, and nothing here depends on call
 * order.
 */
package oracle.jbo.dt.ui.module;

import oracle.ide.util.ArrayResourceBundle;

/**
 * The _ja suffix follows the standard ResourceBundle naming scheme, where a locale-specific bundle
 * carries the locale code after the base name. The class is final and only overrides getContents,
 * so its whole behaviour comes from the order of the constants and the array. Any key added here
 * needs both a constant and an entry at exactly that position.
 */
public final class Res_ja extends ArrayResourceBundle
{
  /**
   * Every constant equals the zero-based position of its string in contents, so the numbers must
   * run 0, 1, 2 with no gaps or repeats. For example, GEN_JAVA at 0 selects the first entry, which
   * ends in the (&G) marker, and GEN_JAVA_2 at 1 selects the near-identical entry ending in (&J).
   * Inserting a string in the middle of the array without renumbering every later constant would
   * shift all following lookups by one and show the wrong text.
   */
  public static final int GEN_JAVA = 0;
  public static final int GEN_JAVA_2 = 1;
  public static final int CUSTOMIZE_MODULE = 2;
  public static final int CUSTOMIZE_DEF_MODULE = 3;
  public static final int TIP_EXTENDS = 4;
  /**
   * ELLIPSES at 5 maps to the literal "..." entry, which is the same in every language. It still
   * needs its own slot so that index 6 and everything after it stay aligned.
   */
  public static final int ELLIPSES = 5;
  public static final int TIP_BROWSING = 6;
  public static final int EXTENDS = 7;
  /**
   * EXTENDS___ at 8 is a different key from EXTENDS at 7. Index 7 holds a plain label ending in a
   * colon, while index 8 holds a label with an (&E) marker and a trailing ellipsis, so the two
   * cannot be swapped.
   */
  public static final int EXTENDS___ = 8;
  public static final int BAD_SUPERCLASS_ERROR = 9;
  public static final int EMPTY_SUPERCLASS = 10;
  public static final int NAMEPANEL_NAME = 11;
  public static final int JAVAPANEL_NAME = 12;
  public static final int BROWSEBTN = 13;
  public static final int JAVA_HINT_TEXT = 14;
  public static final int JAVAEXPORT_HINT_TEXT = 15;
  public static final int EXPORT_INTERFACE_BOX = 16;
  /**
   * TRUE and FALSE point at the untranslated words True and False at indices 17 and 18. Counting
   * from the start of contents confirms the mapping: the entry at position 16 is the export
   * interface template with {0}, and the next two are True and False.
   */
  public static final int TRUE = 17;
  public static final int FALSE = 18;
  public static final int GENJAVATREE = 19;
  public static final int VIEWUSAGETREE = 20;
  public static final int EJBVIEWUSAGETREE = 21;
  public static final int VIEWLINKTREE = 22;
  public static final int EJBVIEWLINKTREE = 23;
  public static final int APPMODULE = 24;
  public static final int SESSION_FACADE = 25;
  public static final int PROPERTY_SET = 26;
  public static final int APPMODULE_HINT = 27;
  public static final int HINT_LABEL_APPLY = 28;
  public static final int EXTENDS_HINT_LABEL = 29;
  public static final int NO_METHODS = 30;
  public static final int NO_EXPORTFILE = 31;
  public static final int NO_INTERFACES = 32;
  public static final int ALL_METHODS = 33;
  public static final int EXPORT_METHODS = 34;
  public static final int JBOEXCEPTION_WARNING = 35;
  public static final int INTERFACE_BUTTON = 36;
  /**
   * CLASSNOTFOUND at 37 selects a template containing {0}. Entries like this hold numbered
   * placeholders in the MessageFormat pattern style rather than finished text, so the braces must
   * survive any edit to the translation.
   */
  public static final int CLASSNOTFOUND = 37;
  public static final int ELEMTYPE = 38;
  public static final int PARAMNAME = 39;
  public static final int JAVATYPE = 40;
  public static final int EXTENDS_TAB = 41;
  public static final int METHODS_TAB = 42;
  public static final int INTERFACES_PANEL_NAME = 43;
  public static final int NESTED_PANEL_NAME = 44;
  /**
   * NESTED_PANEL_NAME and NESTED_PANEL_NAME2 resolve to identical Japanese text at indices 44 and
   * 45. They are still separate slots, so removing one as a duplicate would misalign every later
   * index.
   */
  public static final int NESTED_PANEL_NAME2 = 45;
  public static final int NESTED_HINT_TEXT = 46;
  public static final int AVAILABLE_APPMODULES = 47;
  public static final int APPMODULE_ALIAS = 48;
  public static final int SELECTED_NESTED = 49;
  /**
   * UNIQUE_NAME_ERROR at 50 ends with two newline escapes inside the string itself. Any spacing
   * before further text appended to this message comes from the stored entry, not from the
   * constant.
   */
  public static final int UNIQUE_NAME_ERROR = 50;
  public static final int AVAILABLE_ASSOCS = 51;
  public static final int AVAILABLE_LINK = 52;
  public static final int AVAILABLE_LINK_DEST = 53;
  public static final int SELECTED_VL = 54;
  public static final int LINK_ALIAS = 55;
  public static final int TO_TEXT = 56;
  public static final int NAME_ERROR = 57;
  public static final int SELECTION_ERROR = 58;
  public static final int VLPANEL_NAME = 59;
  public static final int NESTED_SELF_ERROR = 60;
  public static final int ENTITY_BEAN_VIEW_ERROR = 61;
  public static final int PREV_NESTED_ERROR = 62;
  public static final int NONE = 63;
  public static final int AM_RENAME_LABEL = 64;
  public static final int AVAILABLE_VIEWS = 65;
  public static final int VIEW_ALIAS = 66;
  public static final int SELECTED_VIEWS = 67;
  /**
   * REMOVE_VIEW_ERROR at 68 likewise ends with a single embedded newline that belongs to the
   * stored text.
   */
  public static final int REMOVE_VIEW_ERROR = 68;
  public static final int VIEWPANEL_NAME = 69;
  public static final int SELECTED = 70;
  public static final int AVAILABLE = 71;
  public static final int REMOTABLE = 72;
  public static final int PLATFORM_LABEL = 73;
  public static final int TYPE_ = 74;
  public static final int SESSION_BEAN = 75;
  public static final int EDIT_SESSION_BEAN = 76;
  public static final int EJB_CMSB = 77;
  public static final int EJB_BMSB = 78;
  public static final int CM_SERVICE_EJB = 79;
  public static final int BM_SERVICE_EJB = 80;
  public static final int CONNECTION_TITLE = 81;
  public static final int CONNECTION_LABEL = 82;
  public static final int BROWSE = 83;
  public static final int VISIGENICS = 84;
  public static final int J2EE_WEBSERVICE = 85;
  public static final int SDO_SERVICE = 86;
  public static final int CLIENT_PROJECT = 87;
  public static final int CLIENT_PROJECT_DIR = 88;
  public static final int CLIENT_PROJECT_NAME = 89;
  public static final int CORBA_GENERATION = 90;
  public static final int GENERATING_CORBA = 91;
  public static final int REMOTE_ERROR = 92;
  public static final int SELECT_PROJECT = 93;
  public static final int PROJECT_NAME_ERROR = 94;
  public static final int REMOTEPANEL_NAME = 95;
  public static final int CORBA_ERROR = 96;
  public static final int REMOTE_HINT_TEXT = 97;
  public static final int JPR_FILE_DESCRIPTION = 98;
  public static final int SUPER_PLATFORM_ERROR = 99;
  public static final int REMOTE_HINT = 100;
  public static final int SELECT_TARGET = 101;
  public static final int REN_REMOTE = 102;
  public static final int STATELESS = 103;
  public static final int STATEFUL = 104;
  public static final int LOCAL = 105;
  public static final int REMOTE = 106;
  /**
   * From ModelHint at 107 onward, several keys use mixed-case names instead of upper case. They
   * follow the same rule as the rest: the value is only an array position, and the name has no
   * effect on lookup.
   */
  public static final int ModelHint = 107;
  public static final int ModelHintJAWS = 108;
  public static final int ViewsLabel = 109;
  public static final int RefNameLabel = 110;
  public static final int VLRefNameLabel = 111;
  public static final int RenameLabel = 112;
  public static final int VLRenameLabel = 113;
  public static final int DataModelLabel = 114;
  public static final int RenameButtonLabel = 115;
  public static final int SUBTYPE_BTN = 116;
  public static final int AVAILABLE_ = 117;
  public static final int POLY_HINT = 118;
  public static final int AddInstance = 119;
  public static final int RemoveInstance = 120;
  /**
   * RENAME_ERROR and RENAME_ERROR_2 at 121 and 122 have the same Japanese template with {0} and
   * {1}. Each keeps its own entry, so changing the text of one does not change the other.
   */
  public static final int RENAME_ERROR = 121;
  public static final int RENAME_ERROR_2 = 122;
  public static final int EDIT_VIEW_INSTANCE_TIP = 123;
  public static final int SUBTYPE_TIP = 124;
  public static final int DEF_LABEL = 125;
  public static final int VL_DEF_LABEL = 126;
  /**
   * ALTERNATE_INSERT_POSITION_WARNING at 127 uses {2} before {0} and {1}, and uses {2} twice.
   * Placeholders are matched by number, not by where they appear, so a translation may reorder or
   * repeat them freely as long as the numbers stay the same.
   */
  public static final int ALTERNATE_INSERT_POSITION_WARNING = 127;
  public static final int MethodsTitle = 128;
  public static final int SaveError = 129;
  public static final int CorbaSaveError = 130;
  public static final int CorbaError = 131;
  public static final int ExistingMethod = 132;
  public static final int ViewLinkError = 133;
  public static final int ViewLinkSelectError = 134;
  public static final int NeedUsageDetailError = 135;
  public static final int NameUsedError = 136;
  public static final int BadDetailViewError = 137;
  public static final int RecursiveLinkError = 138;
  public static final int BadViewSelectionError = 139;
  public static final int RecursiveAppModuleError = 140;
  public static final int DUPLICATE_VIEW_USAGE_WARNING = 141;
  public static final int ExportTab = 142;
  public static final int SavedDBObjects = 143;
  public static final int DataModel = 144;
  /**
   * APPMODULE_WELCOME_MAIN and APPMODULE_WELCOME_STEPS at 145 and 146 are two parts of one welcome
   * text. The steps entry begins with embedded newlines and dash-prefixed lines, so its layout is
   * carried entirely inside the string.
   */
  public static final int APPMODULE_WELCOME_MAIN = 145;
  public static final int APPMODULE_WELCOME_STEPS = 146;
  public static final int SELECT_EXTENDEDOBJECT = 147;
  public static final int SESSIONBEAN_WIZNAME = 148;
  public static final int SESSION_WELCOME_MAIN = 149;
  public static final int SESSION_WELCOME_STEPS = 150;
  public static final int LOCAL_RB = 151;
  public static final int REMOTE_RB = 152;
  public static final int REMOTE_SESSION_HINT = 153;
  public static final int EJB_NAME = 154;
  public static final int EJBNAME_HINT_TEXT = 155;
  public static final int EJB_NAME_JAWS = 156;
  public static final int CONFIG_LABEL = 157;
  public static final int NEW_BUTTON = 158;
  public static final int EDIT_BUTTON = 159;
  public static final int CONFIG_CREATED = 160;
  public static final int TRANSACTION_TYPE = 161;
  public static final int BEAN_MANAGED = 162;
  public static final int CONTAINER_MANAGED = 163;
  public static final int EJB_INTERFACE_TYPE = 164;
  public static final int REMOTE_INTERFACE = 165;
  public static final int LOCAL_INTERFACE = 166;
  public static final int LOCAL_AND_REMOTE_INTERFACE = 167;
  public static final int SESSION_BEAN_TYPE = 168;
  public static final int STATEFUL_SESSION = 169;
  public static final int STATELESS_SESSION = 170;
  public static final int IMPLEMENT_VALUE_MESSENGER = 171;
  public static final int WEB_SERVICE_NAME = 172;
  public static final int TARGET_NAMESPACE = 173;
  public static final int WEBSERVICE_NAME_ERROR = 174;
  public static final int WEBSERVICE_EXISTS_ERROR = 175;
  public static final int WEBSERVICE_UI_HINT = 176;
  public static final int NULL_TARGET_NAMESPACE_NAME = 177;
  public static final int NULL_WEBSERVICE_NAME = 178;
  public static final int INCOMPATIBLE_WEBSERVICE_VERSION = 179;
  public static final int TUNING_PANEL_TITLE = 180;
  public static final int HINT_TUNING_PANEL = 181;
  public static final int HINT_TUNING_PANEL_IDE = 182;
  public static final int RTUNING_DEFAULT = 183;
  public static final int RTUNING_NONLAZY = 184;
  public static final int RTUNING_LAZY = 185;
  public static final int RTUNING_DEFAULT2 = 186;
  public static final int SESSION_TAB = 187;
  public static final int APPLICATION_TAB = 188;
  public static final int AM_DEF_LABEL = 189;
  public static final int AMUSAGE_PANEL_NAME = 190;
  public static final int HINT_APPLEVELUSAGE = 191;
  public static final int HINT_SESSIONLEVELUSAGE = 192;
  public static final int LABEL_AVAILABLE_APPMODULE = 193;
  public static final int LABEL_APPMODULE_USAGE = 194;
  public static final int LABEL_DEFAULT_NAME = 195;
  public static final int LABEL_INSTANCE_NAME = 196;
  public static final int SDO_SERVICE_NAME = 197;
  public static final int SDO_TARGET_NAMESPACE = 198;
  public static final int SDO_SERVICE_UI_HINT = 199;
  public static final int SDO_GEN_ASYNC_METHODS = 200;
  public static final int SDO_CTRL_HINTS_TITLE = 201;
  public static final int SDO_CTRL_HINTS_HINT = 202;
  public static final int SDO_GEN_CTRL_HINTS_OP = 203;
  public static final int SDO_GEN_ROW_CTRL_HINTS_OP = 204;
  public static final int SDO_DOC_CATEG_TITLE = 205;
  public static final int SDO_DOC_CATEG_HINT = 206;
  public static final int SDO_NO_DOC_CATEGORIES = 207;
  /**
   * FetchSizeError at 208 holds a {0} template. It sits in its numeric slot among the SDO keys
   * even though its name follows a different style.
   */
  public static final int FetchSizeError = 208;
  public static final int RESET_BUTTON = 209;
  /**
   * OBJECT_TOOLTIP at 210 is the highest index and selects the entry "{0} - {1}". That entry
   * contains only two placeholders joined by a dash, so the visible text depends entirely on the
   * values supplied for them.
   */
  public static final int OBJECT_TOOLTIP = 210;

  /**
   * Hands the base class the same static array on every call; no copy is made here. The base class
   * then resolves a key by position, so the length and order of this array define which constants
   * are valid.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Ordered message table whose positions must match the int constants above one for one. Being
   * static final, it is built once during class initialization, before any instance can call
   * getContents. Entries include numbered placeholders, embedded newline escapes and letter
   * markers in the (&X) form, and all of these are part of the stored text. When translating or
   * adding an entry, keep these markers intact and keep its position equal to its constant;
   * duplicate strings are expected and must not be merged.
   */
  private static final Object[] contents = { "Javaファイルの生成(&G)", "Javaファイルの生成(&J)", 
    "アプリケーション・モジュール・クラスの生成(&M)", "アプリケーション・モジュール定義クラスの生成(&D)", 
    "必須サブクラスを拡張するクラスを入力してください。", "...", "サブクラスの参照", 
    "拡張対象:", "クラスの拡張(&E)...", "スーパークラスの指定が不正です。", 
    "スーパークラスが入力されていません。デフォルト値に置換されました。", "名前", "Java", 
    "参照(&O)...", "オプションで、カスタム動作を追加するJavaクラスを生成します。", 
    "このアプリケーション・モジュールを使用しているクライアントで使用可能なメソッドを選択してください。使用可能なメソッドは、単純な属性またはシリアル化可能な属性および返される型が指定されているメソッドです。", 
    "エクスポート・インタフェース: {0}", "True", "False", 
    "AppModuleクラスの生成: {0}", "ビュー・オブジェクト・インスタンス:", 
    "EJBエンティティ・ファサード・インスタンス:", "ビュー・リンク・インスタンス:", 
    "EJBファインダ・ビュー・リンク・インスタンス:", "アプリケーション・モジュール", 
    "EJBアプリケーション・モジュール", "プロパティ・セット(&P):", 
    "アプリケーション・モジュールは、アプリケーションのビュー・オブジェクトおよびビジネス・サービスをアセンブル、パッケージおよびデプロイするためのものです。", 
    "このコンポーネントのクライアント・インタフェース(クライアントからコール可能)に表示するメソッドを選択してください。使用可能なメソッドは、単純な属性およびシリアル化可能な属性および返される型が指定されているメソッドです。", 
    "このコンポーネントのクライアント・インタフェース用に拡張するインタフェースを選択してください。使用可能なインタフェースは、オブジェクトのベース・クラスによって実装されるインタフェースです。", 
    "<使用可能なメソッドがありません>", "<Javaファイルが生成されていません>", 
    "<使用可能なインタフェースがありません>", "使用可能:", "選択済:", 
    "警告: メソッド{0}は、JboExceptionからの継承がない次の例外をスローします。これらの例外は、エクスポート・インタフェースには追加されません。", 
    "インタフェース...", "クラス{0}が見つかりません。", "要素Javaタイプ:", 
    "パラメータ:", "タイプ:", "拡張", "メソッド", 
    "拡張するインタフェースの選択", "アプリケーション・モジュール", "アプリケーション・モジュール", 
    "別の{0}のオブジェクトおよびコードを参照するには、「使用可能」リストから「選択済」リストに移動します。", 
    "使用可能(&V):", "新規アプリケーション・モジュール・インスタンス(&P):", "選択済(&S):", 
    "名前が無効か、または一意ではありません。\n\n", "使用可能なアソシエーション:", 
    "使用可能なリンク元:", "使用可能なリンク先:", "選択済のビュー・リンク:", 
    "リンクの別名:", "TO", "は有効な名前ではありません。別の名前を入力してください。", 
    "ビュー・リンクを定義するための選択が無効です。", "ビュー・リンク", 
    "アプリケーション・モジュールをそれ自体に含めることができません。", 
    "EJBファインダ・ビュー・オブジェクトをアプリケーション・モジュールに含めることはできません。", 
    "このアプリケーション・モジュールはすでに含まれています。", 
    "なし", "アプリケーション・モジュール・インスタンス(&E):", "使用可能なビュー・オブジェクト(&V):", 
    "ビュー・オブジェクトの別名:", "選択済のビュー・オブジェクト:", 
    "ビュー・オブジェクトを削除できません。ビュー・リンクが依存しています。\n", 
    "ビュー・オブジェクト", "選択済:", "使用可能:", 
    "リモート対応のアプリケーション・モジュール(&M)", "対象プラットフォーム", "リモート型:", 
    "EJBセッションBean", "EJBセッションBeanの編集", "セッション・ファサード(CMT)", 
    "セッション・ファサード(BMT)", "サービス・セッション・ファサード(CMT)", 
    "サービス・セッション・ファサード(BMT)", 
    "{0}接続", "{0}接続:", "参照...", "VisiBroker用CORBAサーバー", 
    "J2EE Webサービス", "サービス・インタフェース", 
    "クライアント・プロジェクト(&C)", "ディレクトリ:", "名前:", 
    "リモート対応のコードの生成", "{0}のリモート対応のクライアント・コードの生成", 
    "リモート・クラス・コードの作成でエラーが発生しました。", 
    "プロジェクト(*.jpr)の選択", "不正なプロジェクト名: {0}", "リモート", 
    "オブジェクトに対するリモート対応のコード生成でのエラー", 
    "ヒント: クライアント・メソッド・ファイルが指定したクライアント・プロジェクトに追加されます。プロジェクトがない場合、作成されます。", 
    "JDeveloperプロジェクト・ファイル", 
    "選択したプラットフォームすべてが、これが拡張するアプリケーション・モジュールでサポートされるわけではありません。", 
    "サポートする構成を選択します。", "対象プラットフォーム", 
    "リモート・コードの生成", "ステートレス(&T)", "ステートフル(&F)", "ローカルEJBインタフェース(&L)", 
    "リモート(&R)", "使用可能なビュー・オブジェクトのツリーからビュー・オブジェクトを選択し、データ・モデル・ツリーで親となるインスタンスまたはアプリケーション・モジュールを選択します。次に「>」をクリックし、ビュー・オブジェクトの指定インスタンスをデータ・モデルに作成します。", 
    "右矢印をクリックして、「使用可能なビュー」で選択したビューを「データ・モデル」で選択したアプリケーション・モジュールに組み込みます。", 
    "使用可能なビュー・オブジェクト(&V):", 
    "新規ビュー・インスタンス(&I):", "新規ビュー・リンク・インスタンス(&L):", 
    "ビュー・インスタンス(&W):", "ビュー・リンク・インスタンス(&K):", 
    "データ・モデル(&T):", "名前の変更(&R)", "サブタイプ(&S)", 
    "使用可能(&V):", "このアプリケーション・モジュールで多相ビュー・オブジェクトの使用に含めるビュー・オブジェクトのサブタイプを選択します。", 
    "インスタンスの追加", "インスタンスの削除", 
    "{0}は{1}に名前を変更できません。", 
    "{0}は{1}に名前を変更できません。", 
    "ビュー・インスタンスの設定を編集します。", 
    "多相ビューの使用に含められるビュー・オブジェクトのサブタイプのリストを構成します。", 
    "ビュー定義:", "ビュー・リンク定義:", 
    "{2}のインスタンスを{0}の子として挿入できません。\nかわりに{2}のインスタンスを{1}の子として挿入しますか。", 
    "カスタム・メソッド", "このオブジェクトに対するJavaコード同期中のエラーです。", 
    "オブジェクトのCORBAファイル保存中のエラーです:", "CORBAエラー。", 
    "メソッドが作業単位ですでに存在します。再度追加できません。", 
    "指定したビュー・リンクに対し有効なオブジェクトではありません。", 
    "ビュー・リンクを定義するための有効な選択をしてください。", 
    "{0}の正しく、詳細なビュー参照を選択してください。", "名前{0}は一意ではありません。", 
    "{0}問合せは、{1}ビュー・リンクとともには機能しません。", 
    "次のビュー参照はすでに定義されていて、再帰的に使用されています。\n\n{0}", 
    "ビュー参照を定義するための選択が無効です。", 
    "アプリケーション・モジュール{0}を再帰的に使用することはできません。", 
    "{0}という名前のビュー・オブジェクトのインスタンスはデータ・モデルですでに使用されています。同じインスタンスを使用しますか。", 
    "クライアント・インタフェースの編集", "データベース・オブジェクトの作成", 
    "データ・モデル", 
    "アプリケーション・モジュールは、アプリケーションのビュー・オブジェクトおよびビジネス・サービスをアセンブル、パッケージおよびデプロイするためのものです。", 
    "\n\n次の情報を指定するよう要求されます。\n- アプリケーション・モジュール名およびパッケージ\n- アプリケーション・モジュールのビュー・オブジェクト\n- 参照用のその他のアプリケーション・モジュールの選択\n- 生成するJavaファイル", 
    "拡張するアプリケーション・モジュールの選択:", "EJBアプリケーション・モジュール", 
    "EJBアプリケーション・モジュールは、アプリケーションのEJBエンティティ・ファサードおよびビジネス・サービスをアセンブル、パッケージおよびデプロイするためのものです。", 
    "\n次の情報を指定するよう要求されます:\n- EJBアプリケーション・モジュールの名前およびパッケージ\n- EJBアプリケーション・モジュールのEJBエンティティ・ファサード\n- 生成するJavaファイル", 
    "ローカル・セッションBean(BMT)", "リモート・セッションBean(BMT)", 
    "生成されたセッションBeanがローカルかリモートかを指定し、その名前を指定します。クライアント・オブジェクトを追加するプロジェクトの名前も指定します。", 
    "EJB名(&J):", "ejb.jarデプロイメント・ディスクリプタでBeanを一意に識別します。", 
    "EJB名:", "ローカル構成(&C):", "新規(&W)", "編集(&E)...", 
    "次の構成が作成されました。", "トランザクション(&T):", "Bean管理", 
    "コンテナ管理", "インタフェース(&F):", "リモート", "ローカル", 
    "両方", "セッション・タイプ(&I):", "ステートフル", 
    "ステートレス", 
    "クライアント・データ・バインディングの有効化(&G)", 
    "Webサービス名(&W):", "ターゲット・ネームスペース(&E):", 
    "Webサービス名{0}が有効ではありません", 
    "Webサービス{0}はすでに存在します", 
    "Webサービス名によって、Webアプリケーション内のこのWebサービスが一意に識別されます。\nターゲット・ネームスペースは、このWebサービスが定義されるネームスペースです。", 
    "Webサービスのターゲット・ネームスペースを入力してください。", 
    "このWebサービスの名前を入力してください", 
    "プロジェクトには、J2EE 1.5形式Webサービスと互換性のないWebサービスまたはEJBが含まれるか、EJB拡張機能が無効です。", 
    "チューニング", 
    "遅延ロードを使用すると、ビュー・インスタンスとネストされたアプリケーション・モジュール・インスタンスの実行時インスタンス化を初回使用時まで遅延できます。", 
    "遅延ロードを使用すると、ビュー・インスタンスとネストされたアプリケーション・モジュール・インスタンスの実行時インスタンス化を初回使用時まで遅延できます。新しいアプリケーション・モジュールがこの値を使用します。", 
    "実行時インスタンス化の動作をカスタマイズ(&R)", "遅延なしロード(&O)", 
    "遅延ロード(&L)", "実行時インスタンス化", 
    "セッション", "アプリケーション", "定義:", 
    "アプリケーション・モジュール・インスタンス", 
    "使用可能なツリーからアプリケーション・モジュールを選択し、「>」をクリックして共有アプリケーション・モジュールの指定インスタンスを作成します。インスタンスはアプリケーション・レベルで共有できます。", 
    "使用可能なツリーからアプリケーション・モジュールを選択し、「>」をクリックして共有アプリケーション・モジュールの指定インスタンスを作成します。インスタンスはセッション・レベルで共有できます。", 
    "使用可能なアプリケーション・モジュール(&A):", "アプリケーション・モジュール・インスタンス(&U):", 
    "デフォルト名(&F):", "インスタンス名(&I):", "サービス名(&S):", 
    "ターゲット・ネームスペース(&E):", 
    "サービス・インタフェースは、アプリケーションの統合に使用されるプログラムによるAPIです。", 
    "非同期Webサービス・メソッドの生成(&A)", "コントロール・ヒント・サポート", 
    "サービス・ビュー・インスタンスについて定義された静的コントロール・ヒントを返すメソッドを生成します。", 
    "コントロール・ヒント操作の生成(&C)", "行レベル・コントロール・ヒント操作の生成(&R)", 
    "サービス・カテゴリ", "このサービスを分類する分類を選択してください。", 
    "使用可能なカテゴリなし", "{0}は有効なフェッチ・サイズ値ではありません。", 
    "デフォルトの使用(&U)", "{0} - {1}" };
}
