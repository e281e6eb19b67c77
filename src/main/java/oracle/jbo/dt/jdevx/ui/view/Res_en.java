/*
 * English bundle with the same six keys as Res, each key an index into its own contents array.
 */
package oracle.jbo.dt.jdevx.ui.view;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en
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
	 * Entries must keep Res's order: index 0 is the parse error and index 5 the explain-plan
	 * title.
	 */
	private static final Object[] contents = {
		"Error parsing query.",
		"SQL Statement",
		"Where Clause",
		"Order By",
    "Query Builder not available for non-Oracle databases.",
	  "SQL Explain Plan",
	};

}
