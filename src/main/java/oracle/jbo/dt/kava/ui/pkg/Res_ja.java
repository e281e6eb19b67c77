/*
 * Japanese string table with the same 37 index constants as Res and a contents array in the same
 * order, so each constant selects the translation of the matching English entry. Most entries are
 * translated, but indices 11 to 13, 16 to 19 and 24 keep their English text unchanged in this
 * table.
 */
package oracle.jbo.dt.kava.ui.pkg;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final, with only constants and contents. The base class performs the lookups through
 * getContents.
 */
public final class Res_ja extends ArrayResourceBundle
{
   // NOTE TO TRANSLATORS:
   //
   // Do not localize the NAMES of any of these ints.
   //
    public static final int CONNECTION_NAME_ = 0;

    /**
     * The values must match Res exactly, because callers pass Res's constants. A shifted value
     * here would show a different Japanese string for the same request.
     */
    public static final int ADD_ = 1;

    public static final int USER_NAME_ = 2;

    public static final int CONNECT_STRING_ = 3;

    public static final int EDIT_ = 4;

    public static final int TEST_CONNECTION = 5;

    public static final int CONNECTIONS = 6;

    public static final int SUCCESSFUL_CONNECTION = 7;

    public static final int CONNECTION_COMPLETE = 8;

    public static final int CONNECTION_PROMPT = 9;

    public static final int CONNECTION_SAVE_ERROR = 10;

    public static final int DEFAULT_CONNECT_NAME = 11;

    public static final int DEFAULT_IIOP_NAME = 12;

    public static final int DEFAULT_HTTP_NAME = 13;

    public static final int SQL_LABEL = 14;

    public static final int TYPEMAP_LABEL = 15;

    public static final int SQL_O8 = 16;

    public static final int SQL_O7 = 17;

    public static final int SQL_OLITE = 18;

    /**
     * Entries 16 to 19 stay in English here, so these labels read the same in both locales.
     */
    public static final int SQL_JDBC = 19;

    public static final int CONNECTION_NAME_TREE = 20;

    public static final int SQLFLAVOR_NAME = 21;

    public static final int TYPEMAP_NAME = 22;

    /**
     * Entry 23 is translated, while entry 24, the next index, stays in English.
     */
    public static final int CONNECTERRORXX = 23;

    public static final int JDBCDRIVERERRORXX = 24;

    public static final int UNABLE_TO_CONNECT_ = 25;

    public static final int CONNECTIONWAIT = 26;

    public static final int CONNECTIONTESTWAIT = 27;

    /**
     * The {0} placeholder sits in a different place in the Japanese sentence, but it must still be
     * present for format to insert the requested name. The same applies to entries 20 to 22 and
     * 26.
     */
    public static final int RECONNECTERROR = 28;

    public static final int PLEASECONNECT = 29;

    public static final int CONNECTION_DIALOG = 30;

    public static final int CONNECTION_NAME = 31;

    public static final int CONNECTION_ERROR_ = 32;

    public static final int COULDN_T_LOAD_THE = 33;

    public static final int ERRORTITLE = 34;

    public static final int NONAMEERROR = 35;

    public static final int CONNECTSUCCESS = 36;

    /**
     * Returns this class's own array to the base class for index lookups.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    // NOTE TO TRANSLATORS:
    // 
    // On this array, only localize the values (text) of the array,
    // and never the language name (en, ja, etc) or
    // they will not load.
    private static final Object[] contents = {"接続名:", 
                                                "追加...", 
                                                "ユーザー名:", 
                                                "接続文字列:", 
                                                "編集...", 
                                                "接続のテスト", 
                                                "接続", 
                                                "接続に成功", 
                                                "接続の完了", 
                                                "ビジネス・コンポーネント・プロジェクトに使用する、名前付きデータベース接続を選択してください。", 
                                                "接続定義ファイルの保存でエラーが発生しました。", 
                                                "Connection", 
                                                "IIOPConnect", 
                                                "HTTPConnect", 
                                                "SQLスタイル:",
                                                "型マップ:",
                                                "Oracle8",
                                                "Oracle7", 
                                                "Oracle Lite", 
                                                "SQL92", 
                                                "接続: {0}", 
                                                "SQL言語: {0}", 
                                                "型マップ: {0}", 
                                                "接続エラー", 
                                                "JDBCDriverError", 
                                                "接続できません。", 
                                                "{0}に接続中", 
                                                "接続", 
                                                "要求した名前指定の接続({0})は定義されていません。別の接続を指定してください:", 
                                                "使用する接続を指定してください:", 
                                                "接続ダイアログ", 
                                                "接続名", 
                                                "接続エラー。", 
                                                "ドライバをロードできません。", 
                                                "エラー", 
                                                "このコンポーネントの名前を指定してください。", 
                                                "接続に成功しました。"};
}
