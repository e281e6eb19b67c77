package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese strings. The constants are array indexes, so entries must stay in the same order as in
 * Res.
 */
public final class Res_ja extends ArrayResourceBundle {

    /////////////////////////////////////////////////////////////////////
    // public constants exposed by this ResourceBundle
    /////////////////////////////////////////////////////////////////////

    protected Object[] getContents() {
      return contents;
    }
    
    //{1} is invalid.  Could not set Type to {1}.
    public static final int INVALID_COLUMN_TYPE = 0;
    //Type must be entered.
    public static final int EMPTY_COLUMN_TYPE = 1;
    //You are about to create a new resource in this object's local bundle. Your changes will not modify the currently selected resource. Continue ?
    public static final int OVERRIDE_SHARED_RESOURCE = 2;
    //Confirm override
    public static final int OVERRIDE_SHARED_RESOURCE_TITLE = 3;
    

    /**
     * Each entry translates the Res entry at the same index and keeps its {1} placeholders.
     */
    private static final Object[] contents = {
      "{1}は無効です。タイプを{1}に設定できませんでした。",
      "タイプを入力する必要があります。",
      "このオブジェクトのローカル・バンドルで新しいリソースを作成しようとしています。この変更によって、現在選択されているリソースは変更されません。続行しますか。",
      "オーバーライドの確認",
    };
    
}
