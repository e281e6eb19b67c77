/*
 * Supplies the Japanese texts for the business component design-time UI as one fixed array of
 * strings, paired with int constants that name each entry by its position. The constants and the
 * array must stay in step: constant N refers to the string at index N, from 0 to 45, so each of
 * the 46 strings has exactly one constant.
 */
package oracle.jbo.dt.kava.ui;

import oracle.ide.util.ArrayResourceBundle;

/**
 * This extension class represents the contents of the <code>Res</code> class
 * for the ja locale.
 */
public final class Res_ja
  extends ArrayResourceBundle
{
    /**
     * Order here is the whole contract with the constants below. Inserting or removing an entry
     * shifts every later index, so the constant beside it would name the wrong text. Some entries
     * repeat the same text (indices 12 and 13, and indices 16 and 43), but each keeps its own slot
     * and constant. Entries with {0} or {1} hold placeholders to be filled with names such as a
     * file, package or component.
     */
    private static final Object[] contents =
    {
        "ビジネス・コンポーネント・マネージャ",
        "ファイル:",
        "コンポーネント:",
         "パッケージのインポート...",
         "ビュー",
         "定義",
         "コンポーネント",
         "ビジネス・プロパティ",
         "ビジネス・コンポーネント・プロパティ",
         "{0}に属する既存のビジネス・コンポーネントをロードしますか。",
         "ビジネス・コンポーネント・プロジェクト",
         "ウィザードをオープンする際のエラー",
         "ビジネス・コンポーネント",
         "ビジネス・コンポーネント",
         "これはビジネス・コンポーネント・プロジェクトではないため、{0}を作成できません。ビジネス・コンポーネント用にプロジェクトを初期化しますか。",
         "ビジネス・コンポーネント・プロジェクトにはパッケージがないため、{0}を作成できません。パッケージを作成しますか。",
         "ビジネス・コンポーネント...",
         "BC4Jのフォームまたはサーブレット・プロジェクトに、ビジネス・コンポーネントは追加できません。",
         "アクティブなプロジェクトがありません。",
         "追加のエラー",
         "オブジェクト・ノードにファイルを追加する際のエラーです。かわりにプロジェクトに追加してください。",
         "削除エラー",
         "コンポーネントは、それに依存している関係を先に削除しなければ削除できません。",
         "コンポーネントの削除",
         "コンポーネントのロード中にエラーが発生しました:",
         "ビジネス・コンポーネントをロードできません。",
         "ビジネス・コンポーネントをロードできません。プロジェクト・ソースパスに{0}が見つかりません。",
         "ソースパスまたはクラスパスで、JBOのXMLファイル({0})が見つかりません。",
         "クラスパスにXMLファイル({0})があります。これらのオブジェクトをプロジェクトに追加しますか。",
         "ビジネス・コンポーネント・プロジェクト{0}を追加しますか。",
         "プロジェクトにはすでにビジネス・コンポーネントが含まれています。{0}を追加できません。",
         "ビジネス・コンポーネントを追加できません。",
         "このファイルで表されるコンポーネントはすでに定義されています。\n   {0}",
         "パッケージ{0}をビジネス・コンポーネントとして追加しますか。",
         "コンポーネント{0}をパッケージ{1}に追加しますか。",
         "コンポーネント{0}をパッケージ{1}に追加できません。",
         "デプロイメント・プロファイル",
         "ビジネス・コンポーネントのデプロイ...",
         "メニュー操作の起動エラー:",
         "ビュー・リンクは、リンクしたビューの1つがないため編集できません。",
         "アソシエーションは、関連付けられたエンティティの1つがないため編集できません。",
         "ルールの登録",
         "{0}の作成...",
         "ビジネス・コンポーネント...",
         "ビジネス・コンポーネント・テスト",
         "ビジネス・コンポーネント・ブラウザの初期化"
     };

    /**
     * Each value equals its string's position in contents, counted from zero; for example,
     * BUSINESS_OBJECT = 0 picks the first entry and TESTER_WAIT_TEXT = 45 picks the last. A new
     * constant needs the next free number and a matching string appended at the same position.
     */
    public static final int BUSINESS_OBJECT        = 0;
    public static final int FILE_LABEL             = 1;
    public static final int OBJECT_LABEL           = 2;
    public static final int ADDPACKAGE             = 3;
    public static final int VIEWMENU               = 4;
    public static final int DEFINITION             = 5;
    public static final int OBJECTS                = 6;
    public static final int JBOOPTION_WIZARDNAME   = 7;
    public static final int JBOOPTION_WIZARDMENU   = 8;
    public static final int OPEN_EXISTING          = 9;
    public static final int BUSINESS_PROJECT      = 10;
    public static final int WIZARD_OPEN_ERROR     = 11;
    public static final int APPWIZARDNAME         = 12;
    public static final int APPWIZARDPROJECTTYPE  = 13;
    /**
     * WIZARDERR1 = 14 and WIZARDERR2 = 15 each select a message with a {0} slot, so whoever shows
     * them must provide one argument.
     */
    public static final int WIZARDERR1            = 14;
    public static final int WIZARDERR2            = 15;
    public static final int APPWIZARDMENU         = 16;
    public static final int DACPROJECTERROR       = 17;
    public static final int ACTIVEPROJECTERROR    = 18;
    public static final int ADDERRORTITLE         = 19;
    public static final int ADDERRORMSG           = 20;
    public static final int DELETEERRORTITLE      = 21;
    public static final int DELETEERRORMSG        = 22;
    public static final int DELETECONTAINERTITLE  = 23;
    public static final int OBJECTLOADERROR       = 24;
    public static final int BUSINESSOBJECTLOADERROR    = 25;
    public static final int SOURCEPATHERROR       = 26;
    public static final int XML_SOURCEPATH_ERROR  = 27;
    public static final int CONFIRM_CLASSPATH_ADDXML = 28;
    public static final int CONFIRM_ADDAPPLICATION = 29;
    public static final int EXISTING_JPX_ERROR    = 30;
    public static final int XML_ADD_ERROR         = 31;
    public static final int ALREADY_DEFINED       = 32;
    public static final int CONFIRM_ADDPACKAGE    = 33;
    public static final int CONFIRM_ADDOBJECTTOPACKAGE     = 34;
    public static final int OBJECT_ADD_ERROR      = 35;
    public static final int DEPLOYMENU            = 36;
    public static final int QUICKDEPLOYMENU       = 37;
    public static final int MENU_ACTION_ERROR     = 38;
    public static final int LINKEND_LOADERROR     = 39;
    public static final int ASSOCEND_LOADERROR    = 40;
    public static final int RegisterRulesDialogTitle     = 41;
    public static final int CREATEITEMMENU        = 42;
    public static final int NEW_JBO_ITEM          = 43;
    public static final int TESTER_WAIT_TITLE     = 44;
    public static final int TESTER_WAIT_TEXT      = 45;

  
    /**
     * Hands the ArrayResourceBundle base class the array it serves texts from, which ties these
     * index constants to real strings for the ja locale.
     */
    protected Object[] getContents() 
    {
        // Returns the shared static array itself, not a copy, so every caller sees the same
        // entries.
        return contents;
    }
}
