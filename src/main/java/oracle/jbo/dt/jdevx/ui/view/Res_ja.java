/*
 * Japanese bundle with the same six keys as Res, which index its own contents array.
 */
package oracle.jbo.dt.jdevx.ui.view;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja
extends ArrayResourceBundle {

	public static final int QUERY_BUILDER_ERROR = 0;
	public static final int EDIT_QUERY = 1;
	public static final int WHERE_PANEL_TITLE = 2;
	public static final int ORDER_PANEL_TITLE = 3;
	public static final int UNSUPPORTED_DB_ERROR = 4;
	public static final int SQL_EXPLAINPANE = 5;

	protected Object[] getContents() {
		return contents;
	}

	/**
	 * Japanese texts in the same order as Res, so each key selects the matching message.
	 */
	private static final Object[] contents = {
		"問合せの解析中にエラーが発生しました。",
		"SQL文",
		"WHERE句",
		"順序",
    "クエリー・ビルダーはOracle以外のデータベースには使用できません。",
	  "SQL実行計画",
     
		
	};

}
