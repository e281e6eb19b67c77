/*
 * Japanese variant of the package bundle: the same thirteen indexes map to translated strings in
 * the order the base bundle uses.
 */
package oracle.jbo.dt.validation;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle {

    protected Object[] getContents() {
        return contents;
    }

    /**
     * Kept identical to the indexes in Res, because lookups use Res's constants on whichever
     * bundle was loaded.
     */
    public static final int RegisteredRulesTab = 0;
    public static final int DEL_VALIDATOR = 1;
    public static final int NEW_BUTTON_STR = 2;
    public static final int ADD_BUTTON_STR = 3;
    public static final int CONFIRM = 4;
    public static final int RULE_HINT = 5;

    public static final int REGEX_HINT = 6;
    public static final int REGEX_LIB = 7;
    public static final int ADD_REGEX_LIB = 8;
    public static final int EDIT_REGEX_LIB = 9;
    public static final int REMOVE_REGEX_LIB = 10;
    public static final int REGEX_PANEL_LABEL = 11;
    public static final int REGEX_TABLE_HEADER = 12;

    /**
     * The translations keep the ampersand mnemonics, placed in parentheses after the text; Java
     * allows the final trailing comma, which adds no entry.
     */
    private static final Object[] contents = {

                                      "登録済の検証ルール(&V):",
             "登録済ルールの削除",
             "新規(&W)...",
             "追加(&D)...",
             "確認",
             "新規ルール・クラスの作成には、「新規」をクリックしてください。既存クラスの登録には、「追加」をクリックしてください。",
             "「ライブラリの追加」をクリックし、事前定義済regexプロパティを持つライブラリをこのプロジェクトに追加します。",
             "Regexライブラリ(&L):",
             "ライブラリの追加(&A)",
             "ライブラリの編集(&E)",
             "削除(&R)",
             "Regex設定",
             "ライブラリ名",

    };
}
