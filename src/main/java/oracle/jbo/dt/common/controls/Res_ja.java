/*
 * Japanese variant of the Res bundle: each entry translates the base string at the same index, so
 * a new key is appended at the matching position.
 */
package oracle.jbo.dt.common.controls;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle {


    public static final int TEXT_ERROR = 0;
    public static final int TEXT_TITLE = 1;
    public static final int TEXT_EMPTY = 2;
    public static final int TEXT_DATAMODEL = 3;
    public static final int ONLY_SELECT_VIEWLINKS = 4;
    public static final int SELECT_VIEWOBJECT = 5;

    protected Object[] getContents() {
        return contents;
    }

    private static final Object[] contents = {
        "エラー", "タイトル", "空", "データ・モデル",
            "ビュー・リンクのみ選択できます。ビュー・リンクを選択してください。",
            "ビュー・オブジェクトを選択してください。"};
    }
